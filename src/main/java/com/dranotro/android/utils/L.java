/*
 * Static forwarding wrappers over io.dranotro.log.L for Java callers. The one-argument e passes a
 * null throwable, and the private constructor prevents instances.
 */
package com.dranotro.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Java call form of {@link io.dranotro.log.L}.
 */
public final class L {

    private L() {
    }

    public static void d(@NonNull String message) {
        io.dranotro.log.L.d(message);
    }

    public static void i(@NonNull String message) {
        io.dranotro.log.L.i(message);
    }

    public static void e(@NonNull String message) {
        io.dranotro.log.L.e(message, null);
    }

    public static void e(@NonNull String message, @Nullable Throwable throwable) {
        io.dranotro.log.L.e(message, throwable);
    }
}
