// Stand-in for Firebase common's FirebaseCommonRegistrar (com.google.firebase); see the class
// comment.
package com.google.firebase;

/**
 * Stand-in for Firebase common's FirebaseCommonRegistrar (firebase-common is served, but there this
 * helper is the private safeValue, and the app's merged code calls it as a): only its safe-value
 * helper, which makes a value fit a library-version entry by replacing spaces and slashes with
 * underscores.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
