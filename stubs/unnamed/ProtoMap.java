package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for the map kind of a protocol value: values by field name.
 */
public class ProtoMap extends LinkedHashMap<String, ProtoValue> {
}
