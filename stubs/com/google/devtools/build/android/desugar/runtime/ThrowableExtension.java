package com.google.devtools.build.android.desugar.runtime;

/**
 * Stand-in for desugar's runtime helper, which no registry here serves: on this JVM the throwable
 * prints itself.
 */
public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
