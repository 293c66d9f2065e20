package unnamed;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory extension ConstructorSupplier.
 */
public interface ExtractorFactory {
    Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
