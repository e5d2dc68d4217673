/*
 * Lets the user pick a fixed location by dragging a map marker, shows a readable name for it, and
 * then saves it to shared preferences or clears it. mLocation and mLocationName are shared by the
 * drag handler, the save handler and GeocoderTask. Each new position starts a reverse-geocoding
 * task that replaces the coordinate-based name with an address when one is found. mGeocoderTask
 * tracks the latest task, so a newer drag or the view's destruction cancels it. The MapView only
 * works if every fragment lifecycle call is forwarded to it, as the overrides do.
 */
package com.dranotro.android.developer;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dranotro.android.DrawerFragment;
import com.dranotro.android.R;
import com.dranotro.android.databinding.DeveloperLocationBinding;
import com.dranotro.android.utils.L;
import com.dranotro.android.utils.gms.maps.MapUtils;

import io.dranotro.common.Contexts;

import java.io.IOException;
import java.util.List;

public class DeveloperLocationFragment extends DrawerFragment implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener {

    /**
     * Assigned in onCreateView; the lifecycle forwards and GeocoderTask's UI callbacks all read
     * it.
     */
    private DeveloperLocationBinding binding;

    private SharedPreferences mPrefs;
    /**
     * Only the most recent lookup is kept, so that it can be cancelled when a newer position
     * replaces it.
     */
    private AsyncTask<?, ?, ?> mGeocoderTask;

    Geocoder mGeocoder;
    LatLng mLocation;
    String mLocationName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrefs = Contexts.getPreferences(requireContext());
        mGeocoder = new Geocoder(requireContext());
        // Fixed fallback coordinates are used when nothing has been stored yet.
        mLocation = new LatLng(mPrefs.getFloat("com.dranotro.android.LOCATION_LAT", 49.25919f),
                mPrefs.getFloat("com.dranotro.android.LOCATION_LNG", 9.68857f));
        // The fallback name is built from mLocation, so mLocation has to be set on the line above
        // first.
        mLocationName = mPrefs.getString("com.dranotro.android.LOCATION_NAME", generateName(mLocation));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeveloperLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The MapView needs onCreate with the saved state before getMapAsync and the other
        // lifecycle forwards.
        MapUtils.onCreate(binding.map, savedInstanceState);
        binding.map.getMapAsync(this);

        binding.save.setOnClickListener(this::onSaveClick);
        binding.delete.setOnClickListener(this::onDeleteClick);

        // A lookup starts with every new view, and its onPreExecute shows the current name
        // straight away.
        mGeocoderTask = new GeocoderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.map.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, because the MapView belongs to this view's
        // binding. A running lookup goes with it, and the next view starts a new one.
        binding.map.onDestroy();
        if (mGeocoderTask != null)
            mGeocoderTask.cancel(true);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        MapUtils.onSaveInstanceState(binding.map, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map callback can arrive while the fragment is being removed, and no markers or
        // listeners are set up in that case.
        if (isRemoving()) {
            return;
        }

        Context context = requireContext();
        // setMyLocationEnabled throws SecurityException without fine-location permission, so the
        // layer is enabled only when it has been granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        map.setOnMarkerDragListener(this);
        map.getUiSettings().setMapToolbarEnabled(false);
        // The marker is draggable, and dropping it is the only way mLocation changes after
        // onCreate.
        map.addMarker(new MarkerOptions()
                .icon(MapUtils.getMarker(context, R.drawable.ic_map_pin))
                .position(mLocation)
                .draggable(true));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocation, 16));
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        final LatLng newLocation = marker.getPosition();
        // Dropping the marker where it already was keeps the current name and any lookup still
        // running.
        if (newLocation.equals(mLocation))
            return;

        AsyncTask<?, ?, ?> previousGeocoderTask = mGeocoderTask;
        // AsyncTask skips onPostExecute for a cancelled task, so a slower lookup for an old
        // position cannot overwrite the new name.
        if (previousGeocoderTask != null)
            previousGeocoderTask.cancel(true);

        mLocation = newLocation;
        // The coordinate name stands in until the new lookup finds an address.
        mLocationName = generateName(newLocation);

        mGeocoderTask = new GeocoderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private String generateName(LatLng location) {
        // For latitude 1.5 and longitude 2.25 this gives "1.5° – 2.25°"; the digit format follows
        // the default locale.
        return Location.convert(location.latitude,
                Location.FORMAT_DEGREES) + "° – " + Location.convert(location.longitude, Location.FORMAT_DEGREES) + "°";
    }

    private void onSaveClick(View v) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("com.dranotro.android.LOCATION_STATIC", true);
        // Narrowing to float keeps about seven significant digits of each coordinate.
        editor.putLong("com.dranotro.android.LOCATION_ID", -1L);
        editor.putString("com.dranotro.android.LOCATION_NAME", mLocationName);
        editor.putFloat("com.dranotro.android.LOCATION_LAT", (float) mLocation.latitude);
        editor.putFloat("com.dranotro.android.LOCATION_LNG", (float) mLocation.longitude);
        // apply writes in the background, so finish is not held up by disk I/O.
        editor.apply();
        finish();
    }

    private void onDeleteClick(View v) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Only the static flag is cleared; the stored name and coordinates stay, and onCreate
        // reads them again next time.
        editor.putBoolean("com.dranotro.android.LOCATION_STATIC", false);
        editor.apply();
        finish();
    }

    private class GeocoderTask extends AsyncTask<Void, Void, Address> {

        @Override
        protected void onPreExecute() {
            binding.name.setText(mLocationName);
        }

        @Override
        protected Address doInBackground(Void... params) {
            try {
                // Reading the field once keeps latitude and longitude from the same position even
                // if a drag replaces mLocation.
                final LatLng loc = mLocation;
                if (loc == null) {
                    return null;
                }
                final double lat = loc.latitude;
                final double lng = loc.longitude;
                // At most one result is requested. A null or empty list (no geocoding backend or no
                // match) falls through to null.
                final List<Address> addresses = mGeocoder.getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    return addresses.get(0);
                }
            } catch (IOException e) {
                // A failed lookup, such as one with no network, is logged and returns null, which
                // leaves the name unchanged.
                L.e("Error while geocoding " + mLocation, e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Address address) {
            if (address == null) {
                return;
            }
            // The name becomes the first address line, plus ", " and the second line when there is
            // one. For example, "Main St 1" and "Town" give "Main St 1, Town". getAddressLine
            // returns null past the last line, and isEmpty handles that.
            mLocationName = address.getAddressLine(0);
            final String city = address.getAddressLine(1);
            if (!TextUtils.isEmpty(city)) {
                mLocationName += ", " + city;
            }
            binding.name.setText(mLocationName);
        }
    }
}
