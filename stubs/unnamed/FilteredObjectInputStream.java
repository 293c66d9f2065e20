package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Stand-in for Guava/GMS's class-filtering ObjectInputStream: only the expected class (and the
 * JDK types inside it) may be read.
 */
public final class FilteredObjectInputStream extends ObjectInputStream {
    private final Class expected;

    public FilteredObjectInputStream(Class expected, InputStream in) throws IOException {
        super(in);
        this.expected = expected;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        Class<?> type = super.resolveClass(desc);
        if (type == expected || type.isPrimitive() || type.getName().startsWith("java.")) {
            return type;
        }
        throw new InvalidClassException("Unexpected class", desc.getName());
    }
}
