package unnamed;

/**
 * Stand-in for kotlinx.serialization's internal EnumSerializer: maps an enum's entries to and from
 * their serial names, as its descriptor lists them.
 */
public final class SimpleEnumSerializer {
    public final String serialName;
    public final Enum<?>[] values;
    public GeneratedDescriptor descriptor;

    public SimpleEnumSerializer(String serialName, Enum<?>[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    /** The serial name of value, which must be one of values. */
    public String encode(Enum<?> value) {
        int index = value.ordinal();
        if (index >= values.length || values[index] != value) {
            throw new IllegalArgumentException(value + " is not a valid enum " + serialName + ", must be one of " + java.util.Arrays.toString(values));
        }
        return descriptor != null ? descriptor.getElementName(index) : value.name();
    }

    /** The entry with this serial name. */
    public Enum<?> decode(String name) {
        int index = descriptor != null ? descriptor.getElementIndex(name) : -3;
        if (descriptor == null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i].name().equals(name)) {
                    index = i;
                }
            }
        }
        if (index < 0 || index >= values.length) {
            throw new IllegalArgumentException(name + " is not among valid " + serialName + " enum names");
        }
        return values[index];
    }
}
