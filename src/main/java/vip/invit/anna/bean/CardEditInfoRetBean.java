package vip.invit.anna.bean;

import java.util.List;

/**
 * The editing view of a card: its pages (modules) in order.
 */
public class CardEditInfoRetBean {
    private List<CardEditInfoModuleBean> modules;

    public final List<CardEditInfoModuleBean> getModules() {
        return modules;
    }
}
