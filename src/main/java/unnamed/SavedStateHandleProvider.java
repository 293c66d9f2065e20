/*
 * Lazily builds per-entry objects for a navigation back stack entry, chosen by kind. Kind 0
 * returns a StateModelFactory for the entry and its arguments, plus the Application when one can
 * be reached. Any other kind returns the entry's SavedStateHandle, obtained through a HandleHolder
 * model for the entry that is backed by the entry's saved-state registry and lifecycle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class SavedStateHandleProvider extends kotlin.jvm.internal.Lambda implements ResultSupplier {
    public final int kind;
    public final BackStackEntry owner;

    public SavedStateHandleProvider(BackStackEntry entry, int i) {
        super(0);
        this.kind = i;
        this.owner = entry;
    }

    @Override
    public final Object invoke() {
        Application application = null;
        BackStackEntry entry = this.owner;
        switch (this.kind) {
            case 0:
                // The Application stays null when the entry has no context or its application
                // context is not an Application.
                Context context = entry.context;
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                return new StateModelFactory(application, entry, entry.arguments);
            default:
                // The handle is served only while the entry is attached to the back stack and not
                // destroyed; both other cases report an illegal state with the message shown.
                if (entry.attachedToBackStack) {
                    androidx.lifecycle.LifecycleRegistry lifecycle = entry.lifecycle;
                    if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                        Check.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    HandleFactory handleFactory = new HandleFactory();
                    handleFactory.registry = entry.savedStateController.registry;
                    handleFactory.lifecycle = lifecycle;
                    // The handle is read from a HandleHolder obtained through a ModelProvider for
                    // this entry, with handleFactory supplying the registry and lifecycle.
                    return ((HandleHolder) new ModelProvider(entry, handleFactory).get(HandleHolder.class)).handle;
                }
                Check.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                return null;
        }
    }
}
