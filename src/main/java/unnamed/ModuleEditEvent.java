package unnamed;

/**
 * A module of a card page to edit: its page and its attributes. Posted on the app's event bus.
 */
public class ModuleEditEvent {
    public vip.invit.anna.bean.CardEditInfoModuleBean moduleBean;
    public com.google.gson.internal.LinkedTreeMap attributes;

    public ModuleEditEvent(vip.invit.anna.bean.CardEditInfoModuleBean moduleBean, com.google.gson.internal.LinkedTreeMap attributes) {
        this.moduleBean = moduleBean;
        this.attributes = attributes;
    }
}
