/*
 * Reads every row of the geofences table and registers each one with Play services as a circular
 * geofence that never expires and fires once the device has dwelled inside for five minutes.
 * Registration replaces what was there before: the geofences tied to the app's broadcast intent
 * are removed first, then the new list is added. Nothing is registered when Play services is
 * unavailable. Failures of the add step are only logged, so callers get no result. The pattern
 * matches request ids in the form built here, capturing the store id and the row id.
 */
package com.dranotro.android.utils.gms;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.dranotro.android.content.DatabaseHelper;
import com.dranotro.android.utils.L;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Geofences {

    /**
     * Matches ids such as "Geofence/12/7" built in restart, with group 1 the store_id and group 2
     * the row _id.
     */
    private static final Pattern sPatternGeofenceId = Pattern.compile("Geofence/(\\d+)/(\\d+)");
    private static final int LOITERING_DELAY = (int) TimeUnit.MINUTES.toMillis(5);

    /**
     * Registers the rows of the geofences table with Play services, a dwelling geofence each, in
     * place of the earlier registration; where that fails (no Play services, no location
     * permission) it is logged.
     */
    @SuppressLint("MissingPermission")
    public static void restart(@NonNull Context context) {
        final List<Geofence> geofences = new ArrayList<>();
        // The cursor is closed by try-with-resources before any Play services call. Columns are
        // read by index, so they must stay in the order of this SELECT.
        try (Cursor cursor = DatabaseHelper.query(context, "SELECT _id, store_id, latitude, longitude, radius FROM geofences")) {
            while (cursor.moveToNext()) {
                geofences.add(new Geofence.Builder()
                        .setRequestId("Geofence/" + cursor.getLong(1) + "/" + cursor.getLong(0))
                        .setCircularRegion(cursor.getDouble(2), cursor.getDouble(3), cursor.getFloat(4))
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL)
                        .setLoiteringDelay(LOITERING_DELAY)
                        .build());
            }
        }

        // The list is built before this check so the log can report how many geofences were
        // skipped.
        final int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (availability != ConnectionResult.SUCCESS) {
            L.e("Could not register " + geofences.size() + " geofences: no Play services (" + availability + ")");
            return;
        }
        final GeofencingClient client = LocationServices.getGeofencingClient(context);
        // The client requires a pending intent; the app handles no transitions.
        final PendingIntent intent = PendingIntent.getBroadcast(context, 0,
                new Intent("com.dranotro.android.GEOFENCE").setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // Removing by the same pending intent clears the earlier registration. The continuation
        // never looks at removed, so the add runs even if the removal failed. With an empty table
        // only the removal runs, which clears every geofence and adds none. The failure listener
        // sees the add's failure, not a removal failure when the list is empty.
        client.removeGeofences(intent)
                .continueWithTask(removed -> geofences.isEmpty() ? Tasks.<Void>forResult(null) : client.addGeofences(
                        new GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                                .addGeofences(geofences).build(), intent))
                .addOnFailureListener(e -> L.e("Could not register " + geofences.size() + " geofences", e));
    }
}
