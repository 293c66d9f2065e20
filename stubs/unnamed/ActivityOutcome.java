package unnamed;

import android.content.Intent;

/**
 * Stand-in for androidx's ActivityResult: the result code and data of an activity.
 */
public class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
