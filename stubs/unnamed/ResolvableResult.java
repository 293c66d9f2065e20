package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Stand-in for androidx.concurrent's ResolvableFuture (whose constructor is private): a future
 * that is completed by calling set or setException.
 */
public final class ResolvableResult extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
