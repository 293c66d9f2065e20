package unnamed;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;
import vip.invit.anna.bean.Result;

/**
 * Observer of one API request: unwraps the server's Result. Code 200 hands the data to
 * handleResult (by default onSuccess); any other code, or a failed request, hands an ApiError to
 * handleError (by default onFailure). Subclasses override one pair or the other.
 */
public abstract class ResponseHandler extends DisposableObserver<Result> {
    public static final int CODE_OK = 200;

    /** The message of the last answer (also sent with a success, e.g. "restored"). */
    public String message;

    /** The total of the list that the last answer holds a page of (0 when it names none). */
    public int total;

    @Override
    public void onNext(Result result) {
        this.message = result == null ? null : result.message;
        this.total = result == null ? 0 : result.total;
        if (result == null) {
            handleError(new ApiError(ApiError.NETWORK, ""));
        } else if (result.code == CODE_OK) {
            handleResult(result.data);
        } else {
            handleError(new ApiError(result.code, result.message));
        }
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error keeps its status as the code; anything else is a failed request.
        int code = e instanceof HttpException ? ((HttpException) e).code() : ApiError.NETWORK;
        handleError(new ApiError(code, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public void handleResult(Object data) {
        onSuccess(data);
    }

    public void handleError(ApiError error) {
        onFailure(error);
    }

    /** The data of an answer with code 200. */
    public void onSuccess(Object data) {
    }

    /** A refused or failed request. */
    public void onFailure(ApiError error) {
    }
}
