/*
 * TextEvent carrying one CardEditInfoModuleBean, fixed at construction and exposed as a final
 * field.
 */
package unnamed;

import vip.invit.anna.bean.CardEditInfoModuleBean;

public final class EditInfoModuleHolder extends TextEvent {
    public final CardEditInfoModuleBean editInfoModule;

    public EditInfoModuleHolder(CardEditInfoModuleBean cardEditInfoModuleBean) {
        this.editInfoModule = cardEditInfoModuleBean;
    }
}
