package unnamed;

/**
 * A consumer of the app's bus events (RxJava's Consumer): the screens' event handlers implement it
 * and are subscribed through a LambdaObserver.
 */
public interface EventConsumer extends io.reactivex.functions.Consumer<Object> {
}
