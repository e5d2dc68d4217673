/*
 * Holds one map point for clustering: an index and id chosen by the caller, an icon, and a
 * position. The position is the only mutable field, so overlapping points can be moved apart after
 * construction. Title, snippet and z-index are null, so no text is attached to its marker.
 */
package com.dranotro.android.utils.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MapItem implements ClusterItem {

    private final int mIndex;
    private final long mId;
    /**
     * Not final because MapUtils.unclusterMarker overwrites it to spread items that share a
     * position.
     */
    private LatLng mPosition;
    private final BitmapDescriptor mIcon;

    public MapItem(int index, long id, LatLng position, BitmapDescriptor icon) {
        mIndex = index;
        mId = id;
        mPosition = position;
        mIcon = icon;
    }

    public int getIndex() {
        return mIndex;
    }

    public long getId() {
        return mId;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

    @Nullable
    @Override
    public String getSnippet() {
        return null;
    }

    @Nullable
    @Override
    public Float getZIndex() {
        return null;
    }
}
