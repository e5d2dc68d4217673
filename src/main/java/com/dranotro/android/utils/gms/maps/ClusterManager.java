/*
 * Wraps the map-utils cluster manager around MapItem and installs a ClusterRenderer, keeping the
 * renderer so callers can map a marker shown on the map back to its item and the reverse.
 */
package com.dranotro.android.utils.gms.maps;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class ClusterManager extends com.google.maps.android.clustering.ClusterManager<MapItem> {

    private final ClusterRenderer mRenderer;

    public ClusterManager(@NonNull Context context, GoogleMap map) {
        super(context, map);
        // The renderer is kept in a field because the two lookups below query the markers that
        // this same instance created.
        mRenderer = new ClusterRenderer(context, map, this);
        setRenderer(mRenderer);
    }

    public Marker toMarker(MapItem clusterItem){
        return mRenderer.getMarker(clusterItem);
    }

    public MapItem toMapItem(Marker marker) {
        return mRenderer.getClusterItem(marker);
    }
}
