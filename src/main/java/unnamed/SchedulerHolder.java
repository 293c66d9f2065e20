/*
 * Holds one shared LocalValueKey, created at class load with StaticLambdas.nullDefault as its
 * default.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final LocalValueKey scheduler;

    static {
        StaticLambdas defaultValue = StaticLambdas.nullDefault;
        scheduler = new LocalValueKey(defaultValue);
    }
}
