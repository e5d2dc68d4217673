package com.dranotro.android.utils;

import androidx.annotation.NonNull;

import com.squareup.otto.Bus;

import io.dranotro.Buses;

import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** The app's event bus, {@code io.dranotro.bus}. */
    @NonNull
    public static Bus getBus() {
        return Buses.getBus();
    }

    /** 850 m, or 1.3 km from one kilometre on. */
    @NonNull
    public static String formatDistance(float km) {
        if (km < 1f) return String.format(Locale.getDefault(), "%d m", Math.round(km * 1000f));
        return String.format(Locale.getDefault(), "%.1f km", km);
    }
}
