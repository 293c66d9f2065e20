package vip.invit.anna.bean;

/**
 * One page (module) of a card in the editor. attributes is the JSON object that maps each field
 * key to that field's attributes (id, module_id, tpl_id, cate_id, cate_child_id, value,
 * inner_style...); Gson fills it as a LinkedTreeMap with numbers as Double. getFields and
 * getModuleMap return the same map under the names the callers use.
 */
public class CardEditInfoModuleBean {
    private int id;
    private int deletable;
    private Object attributes;

    public final int getId() {
        return id;
    }

    /**
     * 1 when the user may delete the page.
     */
    public final int getDeletable() {
        return deletable;
    }

    public final Object getAttributes() {
        return attributes;
    }

    public final Object getFields() {
        return attributes;
    }

    public final Object getModuleMap() {
        return attributes;
    }
}
