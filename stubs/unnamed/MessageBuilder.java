package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds a mutable message instance,
 * copies it before the first change after build(), and merges another message's set fields in
 * (field by field, by reflection, since there is no generated schema here).
 */
public class MessageBuilder {
    public final Object defaultInstance;
    public Object instance;
    public boolean isBuilt;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = newInstance(defaultInstance);
    }

    /** Replaces the instance with a copy, so a built message is not changed later. */
    public void copyOnWrite() {
        Object copy = newInstance(this.defaultInstance);
        copyFields(this.instance, copy, false);
        this.instance = copy;
    }

    /** Makes the instance safe to change: copies it first when it was already built. */
    public void ensureMutable() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
    }

    /** Copies the fields of other that differ from the defaults into the instance. */
    public void mergeFrom(Object other) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        copyFields(other, this.instance, true);
    }

    /** Marks the instance as built and returns it. */
    public Object build() {
        this.isBuilt = true;
        return this.instance;
    }

    private static Object newInstance(Object prototype) {
        try {
            java.lang.reflect.Constructor<?> constructor = prototype.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void copyFields(Object from, Object to, boolean onlySet) {
        for (Class<?> type = from.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(from);
                    if (onlySet) {
                        Object unset = field.get(this.defaultInstance);
                        if (value == null || value.equals(unset)) {
                            continue;
                        }
                    }
                    field.set(to, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
