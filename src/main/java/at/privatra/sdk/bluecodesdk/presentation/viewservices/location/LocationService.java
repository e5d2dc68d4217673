/*
 * Abstracts getting the device location asynchronously and checking whether location services are
 * enabled.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.location;

import android.location.Location;

import kotlin.coroutines.Continuation;

public interface LocationService {
    Object getLocation(Continuation<? super Location> continuation);

    boolean isLocationServiceEnabled();
}
