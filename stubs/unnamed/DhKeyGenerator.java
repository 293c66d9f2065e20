package unnamed;

/**
 * Stand-in for BouncyCastle's DHKeyGenerationParameters: the parameters and the random source.
 */
public final class DhKeyGenerator {
    public final DhParameters params;
    public final Object random;

    public DhKeyGenerator(DhParameters params, Object random) {
        this.params = params;
        this.random = random;
    }
}
