package unnamed;

import java.util.HashMap;

/**
 * A string-to-string map of request parameters or headers, handed to the API calls that take a
 * map (request headers of the music URL, form fields of the account calls).
 */
public class ParamMap extends HashMap<String, String> {

    public ParamMap(int initialCapacity) {
        super(initialCapacity);
    }

    /** A map holding one parameter. */
    public static ParamMap of(String key, String value) {
        ParamMap map = new ParamMap(4);
        map.put(key, value);
        return map;
    }
}
