package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the null checks that several libraries' helpers were merged into: Kotlin's
 * Intrinsics (checkNotNull, areEqual, lateinit access), RxJava's ObjectHelper.requireNonNull and
 * Guava's element null check.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Whether both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Returns the value, or throws a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    /** Throws a NullPointerException with the message (a null element). */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
