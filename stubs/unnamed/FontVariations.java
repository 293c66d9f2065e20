package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's FontVariation.Settings: the variation settings ("wght" 700, ...) applied
 * to a variable font.
 */
public class FontVariations {
    public final ArrayList settings = new ArrayList();
}
