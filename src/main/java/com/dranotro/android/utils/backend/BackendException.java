package com.dranotro.android.utils.backend;

import androidx.annotation.NonNull;

/**
 * A backend call that failed: no answer, an error status or a body that could not be read.
 */
public class BackendException extends Exception {

    public BackendException(@NonNull String message) {
        super(message);
    }

    public BackendException(@NonNull Throwable cause) {
        super(cause);
    }
}
