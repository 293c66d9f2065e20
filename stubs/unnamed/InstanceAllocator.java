package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Stand-in for Gson's internal UnsafeAllocator holder: creates an instance of a class without
 * running a constructor, through Gson's own UnsafeAllocator.
 */
public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    private final UnsafeAllocator allocator = UnsafeAllocator.create();

    public Object allocate(Class type) throws Exception {
        return allocator.newInstance(type);
    }
}
