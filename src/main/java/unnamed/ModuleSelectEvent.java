package unnamed;

/**
 * A module of a card page that was selected: its page and its attributes. Posted on the app's
 * event bus.
 */
public class ModuleSelectEvent {
    public vip.invit.anna.bean.CardEditInfoModuleBean moduleBean;
    public com.google.gson.internal.LinkedTreeMap module;

    public ModuleSelectEvent(vip.invit.anna.bean.CardEditInfoModuleBean moduleBean, com.google.gson.internal.LinkedTreeMap module) {
        this.moduleBean = moduleBean;
        this.module = module;
    }
}
