/*
 * Static helpers for Google Maps screens. They build the default camera and marker bitmaps, and
 * fan out items with identical coordinates onto a circle. They also choose between the map's own
 * location provider and a fixed last-known location. MapView state is kept in a bundle nested
 * under one key: onSaveInstanceState writes it and onCreate reads the same key back, so the two
 * must be used together.
 */
package com.dranotro.android.utils.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.dranotro.android.R;

import io.dranotro.common.Contexts;

import java.util.ArrayList;
import java.util.List;

public final class MapUtils {

    @NonNull
    public static CameraUpdate getDefaultCamera() {
        // Zoom 2 is a world-scale view centred on a fixed point.
        return CameraUpdateFactory.newLatLngZoom(new LatLng(49.25918960571289, 9.688570022583008), 2f);
    }

    @NonNull
    public static BitmapDescriptor getMarker(@NonNull Context context, @DrawableRes int id) {
        final Drawable drawable = ContextCompat.getDrawable(context, id);
        // BitmapDescriptorFactory takes bitmaps, so the drawable is rasterized at its intrinsic
        // pixel size.
        return BitmapDescriptorFactory.fromBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
    }

    public static int getMarkerPadding(@NonNull Context context){
        // Returns the pin drawable's intrinsic height in pixels.
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_map_pin);
        return drawable.getIntrinsicHeight();
    }

    /**
     * Spreads items sharing the same position evenly on a circle around that position.
     */
    public static void unclusterMarker(@NonNull List<MapItem> items) {
        // Groups items by LatLng equals/hashCode, so only items with exactly equal coordinates
        // fall into the same group.
        final SimpleArrayMap<LatLng, List<MapItem>> map = new SimpleArrayMap<>();
        for (int i = 0, n = items.size(); i < n; ++i) {
            final MapItem item = items.get(i);

            final LatLng position = item.getPosition();
            List<MapItem> group = map.get(position);
            if (group == null) {
                group = new ArrayList<>();
                map.put(position, group);
            }
            group.add(item);
        }
        for (int i = 0, n = map.size(); i < n; ++i) {
            final LatLng base = map.keyAt(i);
            final List<MapItem> group = map.valueAt(i);

            if (group.size() > 1) {
                // Single items keep their position. For n items the radius is 7.5·n meters and
                // they sit 2π/n apart, starting at bearing 0. For example, 4 items get a 30 m
                // radius at bearings 0, π/2, π and 3π/2, which is north, east, south and west.
                double radius = 15 * group.size() / 2d;
                double step = 2d * Math.PI / group.size();
                for (int s = 0, sn = group.size(); s < sn; ++s) {
                    final MapItem item = group.get(s);
                    item.setPosition(repositionMarker(base, s * step, radius));
                }
            }
        }
    }

    /**
     * Returns the point at the given distance in meters and bearing in radians from {@code from}.
     */
    @NonNull
    private static LatLng repositionMarker(@NonNull LatLng from, double angle, double radius) {
        double fLat = from.latitude * Math.PI / 180;
        double fLng = from.longitude * Math.PI / 180;
        // Dividing the distance by the sphere's radius in meters gives the angular distance in
        // radians used by the spherical formulas below.
        radius = radius / 6378100;
        // Standard spherical destination-point formulas. Bearing 0 moves due north, so latitude
        // grows by the angular distance and longitude stays the same.
        double lat = Math.asin(Math.sin(fLat) * Math.cos(radius) +
                Math.cos(fLat) * Math.sin(radius) * Math.cos(angle));
        double lng = fLng + Math.atan2(Math.sin(angle) * Math.sin(radius) * Math.cos(fLat),
                Math.cos(radius) - Math.sin(fLat) * Math.sin(lat));
        // Converts back to degrees. Longitude is returned as computed, without wrapping.
        return new LatLng((180 / Math.PI) * lat, (180 / Math.PI) * lng);
    }

    public static void prepareGoogleMap(@NonNull Context context, @NonNull GoogleMap map) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && !Contexts.getPreferences(context).getBoolean("com.dranotro.android.LOCATION_STATIC", false)) {
            // A null source hands the location dot back to the map's built-in provider.
            map.setLocationSource(null);
        } else {
            // With the static preference set, the location dot is fed only from the last known
            // location. Without the permission the dot stays off, see below.
            map.setLocationSource(new LocationSource() {
                // The last location is read once, when the source is created, so the dot stays at
                // that point for the life of this source.
                private final Location location = Contexts.getGoogleServicesClient(context).getLastLocation();

                @Override
                public void activate(@NonNull OnLocationChangedListener listener) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void deactivate() {
                }
            });
        }
        // setMyLocationEnabled throws SecurityException without fine location permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    public static void onSaveInstanceState(@NonNull MapView map, @NonNull Bundle outState){
        // The MapView writes into its own bundle, seeded with a copy of outState's entries. That
        // bundle is then nested under a key that onCreate reads back.
        Bundle mapViewSaveState = new Bundle(outState);
        map.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("com.dranotro.android.MAP_VIEW_SAVE_STATE", mapViewSaveState);
    }

    public static void onCreate(@NonNull MapView map, @Nullable Bundle savedInstanceState){
        // Without saved state, such as on first creation, the MapView starts fresh.
        if(savedInstanceState != null){
            map.onCreate(savedInstanceState.getBundle("com.dranotro.android.MAP_VIEW_SAVE_STATE"));
        } else {
            map.onCreate(null);
        }
    }
}
