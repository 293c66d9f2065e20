package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import vip.invit.anna.bean.CardEditInfoModuleBean;

/**
 * A tapped module of a card page, posted on the app's event bus: the page, the module's attributes,
 * the module paired with it (e.g. the video of a cover image; null if none) and whether the page is
 * editable.
 */
public class ModuleClickEvent extends PageEvent {
    public CardEditInfoModuleBean moduleBean;
    public LinkedTreeMap module;
    public LinkedTreeMap secondaryModule;
    public boolean canEdit;

    public ModuleClickEvent(CardEditInfoModuleBean moduleBean, LinkedTreeMap module, boolean canEdit) {
        this(moduleBean, module, null, canEdit);
    }

    public ModuleClickEvent(CardEditInfoModuleBean moduleBean, LinkedTreeMap module, LinkedTreeMap secondaryModule,
            boolean canEdit) {
        this.moduleBean = moduleBean;
        this.module = module;
        this.secondaryModule = secondaryModule;
        this.canEdit = canEdit;
    }
}
