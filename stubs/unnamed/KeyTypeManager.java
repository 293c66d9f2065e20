package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tink's KeyTypeManager (not on the class path), as the merged key-manager wrapper
 * reads it: the primitive factories by primitive class, the key type URL, the key material type
 * and the factory that makes new keys from a key format.
 */
public abstract class KeyTypeManager {
    /** The primitive factories of this manager, by the primitive class each one makes. */
    public final Map<Class<?>, Object> primitiveFactories = new HashMap<>();

    public abstract String getKeyType();

    public abstract KeyMaterialType getKeyMaterialType();

    public abstract KeyFactory getKeyFactory();

    /** Stand-in for KeyTypeManager.KeyFactory: parses, checks and fills a key format. */
    public abstract static class KeyFactory {
        public abstract ProtoMessage parseKeyFormat(ByteSequence serializedFormat) throws ProtoParseException;

        public abstract void validateKeyFormat(ProtoMessage keyFormat) throws GeneralSecurityException;

        public abstract ProtoMessage createKey(ProtoMessage keyFormat) throws GeneralSecurityException;
    }
}
