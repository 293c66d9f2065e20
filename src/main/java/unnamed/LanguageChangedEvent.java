package unnamed;

/**
 * Posted when the user switched the app language.
 */
public class LanguageChangedEvent {
}
