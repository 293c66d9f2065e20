package unnamed;

import android.content.Context;

/**
 * Runs when a sign-in has stored a new user and token: what was kept in memory for the previous
 * account (the guest counts of its cards) is dropped, so the screens fetch the new account's data.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /** Drops the previous account's cached data. */
    public static void clearAccount(Context context) {
        GuestSession.clear();
    }

    /** Same as clearAccount: the session now belongs to the newly signed-in user. */
    public static void refreshSession(Context context) {
        clearAccount(context);
    }
}
