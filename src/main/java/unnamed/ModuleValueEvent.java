package unnamed;

/**
 * Carries the module map whose value changed. Posted on the app's event bus.
 */
public class ModuleValueEvent {
    public com.google.gson.internal.LinkedTreeMap module;

    public ModuleValueEvent(com.google.gson.internal.LinkedTreeMap module) {
        this.module = module;
    }
}
