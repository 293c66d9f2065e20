package unnamed;

/**
 * Stand-in for protobuf's MessageInfoFactory: whether it can describe a message class.
 */
public interface InfoFactory {
    boolean isSupported(Class type);
}
