package unnamed;

/**
 * Stand-in for protobuf-lite's Internal.EnumVerifier as the message schemas list it: DEFAULT
 * accepts every enum number.
 */
public interface ValueVerifiers {
    /** Whether the number is a known value of the enum. */
    boolean isInRange(int number);

    ValueVerifiers DEFAULT = number -> true;
}
