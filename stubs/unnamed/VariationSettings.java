package unnamed;

/**
 * Stand-in for the variation settings of a resource font (the same FontVariation.Settings, under
 * the name the font loader uses).
 */
public class VariationSettings extends FontVariations {
}
