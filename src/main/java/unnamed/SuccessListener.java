package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Gets the result of a Play services Task that succeeded (its OnSuccessListener).
 */
public interface SuccessListener extends OnSuccessListener {
}
