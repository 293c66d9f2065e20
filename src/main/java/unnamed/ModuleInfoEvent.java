package unnamed;

/**
 * A module's page and attributes (the field to edit), which the card editor hands to a text
 * editor. Posted on the app's event bus. Both text editors take it: CardDesignTextActivity as
 * this, CardDesignTextActivity2 as the TextModuleEvent it is (editMap = attributes).
 */
public class ModuleInfoEvent extends TextModuleEvent {
    public com.google.gson.internal.LinkedTreeMap attributes;

    public ModuleInfoEvent() {
    }

    public ModuleInfoEvent(vip.invit.anna.bean.CardEditInfoModuleBean moduleBean, com.google.gson.internal.LinkedTreeMap attributes) {
        super(moduleBean, attributes);
        this.attributes = attributes;
    }
}
