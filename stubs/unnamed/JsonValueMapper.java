package unnamed;

/**
 * Stand-in for json-smart's JsonReaderI (the mapper a parse builds values with).
 */
public class JsonValueMapper {
    public Object base;
}
