package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-encoders' JsonDataEncoderBuilder settings: the registered object and
 * value encoders, the fallback one and whether null values are skipped.
 */
public final class EncoderConfig {
    public Map objectEncoders = new HashMap();
    public Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
