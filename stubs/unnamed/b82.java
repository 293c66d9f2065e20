package unnamed;

/**
 * Stand-in for Compose's three-argument composable lambda type (a kotlin Function3 of receiver,
 * composer and changed flags) under its obfuscated name.
 */
public interface b82 extends kotlin.jvm.functions.Function3 {
}
