// Stand-in for Stripe Android's DefaultGooglePayRepository (com.stripe.android.googlepaylauncher),
// which no registry here serves. It records whether Google Pay is ready from the finished
// readiness task; without Google Play services that task never succeeds, so it stays not ready.
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

/** Answers whether Google Pay can be used. */
public class DefaultGooglePayRepository {
    public boolean ready;

    /** Stores the readiness task's answer (false when it failed); the app's result holder is unused. */
    public static void a(DefaultGooglePayRepository repository, Object readyResult, Task task) {
        repository.ready = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
    }
}
