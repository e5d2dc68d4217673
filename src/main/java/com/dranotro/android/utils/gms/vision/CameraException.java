package com.dranotro.android.utils.gms.vision;

import androidx.annotation.NonNull;

/**
 * The camera could not be started.
 */
public final class CameraException extends Exception {

    public CameraException(@NonNull final Throwable cause) {
        super(cause);
    }
}
