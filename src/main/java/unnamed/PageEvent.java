package unnamed;

/**
 * A tap on a module of a card page, as the card editor hears it on the event bus; its one kind is
 * ModuleClickEvent, which the page views post.
 */
public class PageEvent {
}
