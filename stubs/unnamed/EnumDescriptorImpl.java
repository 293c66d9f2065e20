package unnamed;

/**
 * Stand-in for kotlinx.serialization's internal EnumDescriptor: a generated descriptor whose
 * elements are an enum's entries.
 */
public final class EnumDescriptorImpl extends GeneratedDescriptor {
    public EnumDescriptorImpl(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
