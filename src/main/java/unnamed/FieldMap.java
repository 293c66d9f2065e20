package unnamed;

import java.util.HashMap;

/**
 * The attributes of one editable field of a card page (key, value, field_css...), by name.
 */
public class FieldMap extends HashMap<String, Object> {
}
