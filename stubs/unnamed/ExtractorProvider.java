package unnamed;

/**
 * Stand-in for a library provider wrapper factory.
 */
public interface ExtractorProvider {
    bz1 wrap(ProviderInput fetcher);
}
