package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the activity-ktx OnBackPressedCallback built by addCallback(owner) { ... }: runs
 * its block with itself when back is pressed.
 */
public class BackCallback extends OnBackPressedCallback {
    public final Function1 onBack;

    public BackCallback(Function1 onBack, boolean enabled) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        onBack.invoke(this);
    }
}
