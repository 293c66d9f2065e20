package unnamed;

/**
 * Carries a module bean and the attributes selected in it. Posted on the app's event bus.
 */
public class BeanEvent {
    public Object bean;
    public Object selected;

    public BeanEvent(Object bean, Object selected) {
        this.bean = bean;
        this.selected = selected;
    }
}
