package unnamed;

/**
 * Posted on the app's bus when a place search has filled the address search screen's results:
 * the screen stops its loading state and redraws the list (ResultConsumer kind 7).
 */
public class PlaceService {
}
