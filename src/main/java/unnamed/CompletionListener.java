package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Told when a Play services Task finished, whether it succeeded or not (its OnCompleteListener).
 */
public interface CompletionListener extends OnCompleteListener {
}
