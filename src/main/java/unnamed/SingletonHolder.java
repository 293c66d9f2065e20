/*
 * Keeps a lazily created shared instance, filled once from a7a.R0() under double-checked locking,
 * alongside an eagerly built DEFAULT instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder
{
    public static volatile SingletonHolder instance;
    
    public static final SingletonHolder DEFAULT;
    
    public static SingletonHolder getInstance() {
        final SingletonHolder instance = SingletonHolder.instance;
        if (instance != null) {
            return instance;
        }
        // The second read inside the lock stops two racing threads from both calling a7a.R0().
        // Because instance is volatile, the unlocked first read sees a fully published value.
        synchronized (SingletonHolder.class) {
            final SingletonHolder instance2 = SingletonHolder.instance;
            if (instance2 == null) {
                int check = e6a.a;
                return SingletonHolder.instance = a7a.R0();
            }
            return instance2;
        }
    }
    
    static {
        final SingletonHolder holder = new SingletonHolder();
        Map map = Collections.EMPTY_MAP;
        DEFAULT = holder;
    }
}
