package unnamed;

/**
 * Stand-in for Compose's composable-lambda type (a kotlin Function2 of composer and changed
 * flags) under its obfuscated name.
 */
public interface z72 extends kotlin.jvm.functions.Function2 {
}
