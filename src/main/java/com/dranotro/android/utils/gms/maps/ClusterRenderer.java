/*
 * Uses the clustering library's default renderer and changes only single markers: before one is
 * drawn, its MarkerOptions receive the item's own icon. Clustered groups keep the default look.
 */
package com.dranotro.android.utils.gms.maps;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/** Draws each store with its own marker icon. */
public class ClusterRenderer extends DefaultClusterRenderer<MapItem> {

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull MapItem item, @NonNull MarkerOptions markerOptions) {
        markerOptions.icon(item.getIcon());
    }
}
