package com.dranotro.android.utils.gms;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Geofences {

    private static final Pattern sPatternGeofenceId = Pattern.compile("Geofence/(\\d+)/(\\d+)");
    /**
     * Five minutes in milliseconds, narrowed to int; 300000 fits easily.
     */
    private static final int LOITERING_DELAY = (int) TimeUnit.MINUTES.toMillis(5);

    public static void restart(@NonNull Context context) {
    }
}
