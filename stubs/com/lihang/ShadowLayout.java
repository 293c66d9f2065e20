// Stand-in for the ShadowLayout library's ShadowLayout (com.lihang), which no registry here serves:
// a frame around its child that casts a shadow (drawn with the platform's elevation).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A frame with a shadow. */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setElevation(4f * getResources().getDisplayMetrics().density);
    }
}
