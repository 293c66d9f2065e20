package unnamed;

import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResult: the result code and data.
 */
public class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
