package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stand-in for RxPermissions' request step (the registry serves no RxPermissions): on each trigger
 * it answers, per permission, whether the holder's activity has been granted it. The system dialog
 * is not shown; a permission not granted answers false.
 */
public class RequestFunction implements Function<Object, Observable<Boolean>> {
    public final int kind;
    public final Holder holder;
    public final String[] permissions;

    public RequestFunction(int kind, Holder holder, String[] permissions, boolean ignored) {
        this.kind = kind;
        this.holder = holder;
        this.permissions = permissions;
    }

    @Override
    public Observable<Boolean> apply(Object trigger) {
        Activity activity = ((PermissionFragment) holder.value).getActivity();
        List<Boolean> answers = new ArrayList<>();
        for (String permission : permissions) {
            answers.add(activity != null && ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED);
        }
        return Observable.fromIterable(answers);
    }
}
