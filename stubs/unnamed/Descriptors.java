package unnamed;

/**
 * Stand-in for the second name under which the merged encoder code takes a field descriptor (the
 * primitive-field overloads of AbstractDataEncoder); it is a FieldDescriptor.
 */
public class Descriptors extends FieldDescriptor {
    public Descriptors(String name) {
        super(name);
    }

    /** The descriptor of the element at index (a list's items, a class's fields). */
    public FieldDescriptor elementAt(int index) {
        return new FieldDescriptor(name + "." + index);
    }
}
