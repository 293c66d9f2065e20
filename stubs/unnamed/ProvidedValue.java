package unnamed;

/**
 * Stand-in for the value that ProviderHolder's provider supplies (a library singleton with no
 * members called here).
 */
public final class ProvidedValue {
}
