package unnamed;

/**
 * Stand-in for the protobuf-lite message of one item of ItemListMessage (its repeated field);
 * nothing reads its fields.
 */
public class i9a {
}
