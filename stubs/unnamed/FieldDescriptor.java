package unnamed;

/**
 * Stand-in for the Firebase encoders' FieldDescriptor: the name of a field that an object encoder
 * writes (AbstractDataEncoder takes it with the field's index).
 */
public class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }

    /** Whether the described value may be null (kotlinx SerialDescriptor.isNullable). */
    public boolean nullable;

    public boolean isNullable() {
        return nullable;
    }
}
