package unnamed;

/**
 * Stand-in for the LINE SDK's AccessTokenCache: its encryptor, context and preferences name.
 */
public class StorageConfig {
    public Object process;
    public Object bundle;
    public Object countryCode;
}
