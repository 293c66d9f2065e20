package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * Stand-in for appcompat's ActionMenuItem with the fields the toolbar wrapper's inlined code
 * writes made visible: the toolbar's home item (android.R.id.home) that a click on the toolbar's
 * navigation view hands to the window callback, titled with the toolbar's title.
 */
public class ToolbarMenuItem extends ActionMenuItem {
    public int shortcutNumericModifiers;
    public int shortcutAlphabeticModifiers;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public int flags;
    public Context context;
    public CharSequence title;

    public ToolbarMenuItem() {
        super(null, 0, android.R.id.home, 0, 0, null);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public int getNumericModifiers() {
        return shortcutNumericModifiers;
    }

    @Override
    public int getAlphabeticModifiers() {
        return shortcutAlphabeticModifiers;
    }

    @Override
    public boolean isEnabled() {
        return (flags & 16) != 0;
    }
}
