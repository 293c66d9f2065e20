package unnamed;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stand-in for RxPermissions' step that folds the answers of one request (a buffer of Booleans,
 * one a permission) into one: true only when every permission was granted; an empty buffer
 * answers nothing.
 */
public class ResultMapper implements Function<List<Boolean>, Observable<Boolean>> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Boolean> apply(List<Boolean> answers) {
        if (answers.isEmpty()) {
            return Observable.empty();
        }
        for (Boolean granted : answers) {
            if (!granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
