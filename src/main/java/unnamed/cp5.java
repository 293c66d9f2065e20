package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A screen's handler of the values an RxJava stream emits (a loaded list, a permission answer).
 */
public interface cp5 extends Consumer<Object> {
    @Override
    void accept(Object value);
}
