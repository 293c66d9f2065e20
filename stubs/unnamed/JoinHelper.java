package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's joinToString with ", " and a transform (the int is R8's default mask). */
public final class JoinHelper {
    private JoinHelper() {
    }

    public static String joinToString(List items, Function1 transform, int mask) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(transform == null ? String.valueOf(items.get(i)) : String.valueOf(transform.invoke(items.get(i))));
        }
        return text.toString();
    }
}
