/*
 * Reacts to edits in one of two activities chosen by kind, casting target to that activity on each
 * callback. Kind 0 refreshes a name length counter after each change. Any other kind copies the
 * code field's first four characters into four digit views, one per view, while the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;

/**
 * TextWatcher shared by two screens: {@code kind} 0 updates the group name
 * character counter, any other kind spreads the typed code over four digit views.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseDialogActivity target;

    /**
     * target must be a GuestEidtGroupActivity for kind 0 and a PasswordCodeActivity otherwise, or
     * the casts in the callbacks throw ClassCastException.
     */
    public InputTextWatcher(BaseDialogActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleBefore(int start, int n, int count, CharSequence s) {
    }

    private final void handleChange(int start, int n, int count, CharSequence s) {
    }

    private final void handleUpdate(int start, int n, int count, CharSequence s) {
    }

    private final void handleAfter(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int n, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int n, int count) {
        // Kind 0 does its work in afterTextChanged, so nothing happens here.
        switch (kind) {
            case 0:
                break;
            default: {
                PasswordCodeActivity activity = (PasswordCodeActivity) target;
                int length = activity.codeInput.getText().length();
                TextView firstDigit = activity.codeDigit1;
                // With any text, the first view gets the first character; the branches below then
                // fill the views up to the length and clear the rest.
                if (length > 0) {
                    firstDigit.setText(activity.codeInput.getText().toString().substring(0, 1));
                    int codeLength = activity.codeInput.getText().length();
                    if (codeLength != 1) {
                        if (codeLength != 2) {
                            if (codeLength != 3) {
                                // A length above 4 breaks out here, so only view 1 is refreshed
                                // and views 2 to 4 keep their old text.
                                if (codeLength != 4) {
                                    break;
                                }
                                activity.codeDigit1.setText(activity.codeInput.getText().toString().substring(0, 1));
                                activity.codeDigit2.setText(activity.codeInput.getText().toString().substring(1, 2));
                                activity.codeDigit3.setText(activity.codeInput.getText().toString().substring(2, 3));
                                activity.codeDigit4.setText(activity.codeInput.getText().toString().substring(3, 4));
                                break;
                            }
                            activity.codeDigit1.setText(activity.codeInput.getText().toString().substring(0, 1));
                            activity.codeDigit2.setText(activity.codeInput.getText().toString().substring(1, 2));
                            activity.codeDigit3.setText(activity.codeInput.getText().toString().substring(2, 3));
                            activity.codeDigit4.setText("");
                            break;
                        }
                        // Length 2, e.g. "12": the views show 1 and 2, and the last two are
                        // cleared.
                        activity.codeDigit1.setText(activity.codeInput.getText().toString().substring(0, 1));
                        activity.codeDigit2.setText(activity.codeInput.getText().toString().substring(1, 2));
                        activity.codeDigit3.setText("");
                        activity.codeDigit4.setText("");
                        break;
                    }
                    activity.codeDigit1.setText(activity.codeInput.getText().toString().substring(0, 1));
                    activity.codeDigit2.setText("");
                    activity.codeDigit3.setText("");
                    activity.codeDigit4.setText("");
                    break;
                }
                // Empty text clears all four views.
                firstDigit.setText("");
                activity.codeDigit2.setText("");
                activity.codeDigit3.setText("");
                activity.codeDigit4.setText("");
                break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                GuestEidtGroupActivity activity = (GuestEidtGroupActivity) target;
                // An empty name shows "0/30"; otherwise the counter shows the character count,
                // e.g. "party" gives "5/30". The 30 is fixed text, so 35 characters would show
                // "35/30".
                boolean empty = Strings.isEmpty(activity.nameInput);
                TextView counter = activity.nameCounter;
                if (empty) {
                    counter.setText("0/30");
                } else {
                    // String.length counts UTF-16 units, so an emoji made of a surrogate pair
                    // counts as 2.
                    counter.setText(activity.nameInput.getText().toString().length() + "/30");
                }
                return;
            }
            // Code kinds already updated their views in onTextChanged, so nothing remains here.
            default:
                return;
        }
    }
}
