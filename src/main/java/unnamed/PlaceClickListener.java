package unnamed;

/**
 * Told which place of a map search result list was tapped.
 */
public interface PlaceClickListener {
    void returnSelectedPlace(int position);
}
