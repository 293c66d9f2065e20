package com.google.firebase;

/**
 * Stand-in for Firebase common's FirebaseCommonRegistrar (not served by the registry): only its
 * safe-value helper, which makes a value fit a library-version entry by replacing spaces and
 * slashes with underscores.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
