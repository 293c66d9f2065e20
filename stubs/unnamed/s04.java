package unnamed;

/**
 * Stand-in for Compose's composable lambda with a receiver (a kotlin Function3 of receiver,
 * composer and changed flags) under its obfuscated name.
 */
public interface s04 extends kotlin.jvm.functions.Function3 {
}
