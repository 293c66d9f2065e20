package unnamed;

/**
 * Stand-in for the lifecycle callbacks of androidx's ActivityRecreator: the activity being
 * recreated, which it watches.
 */
public class RecreatorCallbacks {
    public Object target;
}
