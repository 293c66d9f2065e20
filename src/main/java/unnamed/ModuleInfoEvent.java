package unnamed;

/**
 * A module's page and attributes. Posted on the app's event bus.
 */
public class ModuleInfoEvent {
    public vip.invit.anna.bean.CardEditInfoModuleBean moduleBean;
    public com.google.gson.internal.LinkedTreeMap attributes;

    public ModuleInfoEvent() {
    }

    public ModuleInfoEvent(vip.invit.anna.bean.CardEditInfoModuleBean moduleBean, com.google.gson.internal.LinkedTreeMap attributes) {
        this.moduleBean = moduleBean;
        this.attributes = attributes;
    }
}
