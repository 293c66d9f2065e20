package unnamed;

import android.content.Intent;

/**
 * Stand-in for androidx's ActivityResult as an IntentSender's result arrives: its result code
 * and data.
 */
public class IntentSenderResult {
    public final int resultCode;
    public final Intent data;

    public IntentSenderResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
