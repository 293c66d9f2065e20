package unnamed;

/**
 * A text module's page and its edited values. Posted on the app's event bus.
 */
public class TextModuleEvent {
    public vip.invit.anna.bean.CardEditInfoModuleBean moduleBean;
    public com.google.gson.internal.LinkedTreeMap editMap;

    public TextModuleEvent() {
    }

    public TextModuleEvent(vip.invit.anna.bean.CardEditInfoModuleBean moduleBean, com.google.gson.internal.LinkedTreeMap editMap) {
        this.moduleBean = moduleBean;
        this.editMap = editMap;
    }
}
