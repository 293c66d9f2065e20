package unnamed;

/**
 * Stand-in for the merged Compose interface that StateSaverFunction calls with a position: each
 * method answers the object that stands at that index.
 */
public interface IndexedResolver {
    Object lookup(int position);

    Object fetch(int position);

    Object resolve(int position);

    Object pick(int position);
}
