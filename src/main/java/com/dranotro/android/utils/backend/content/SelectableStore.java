/*
 * A store option with id, name, coordinates and distance, passable via Parceler; sorting puts the
 * nearest first.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;

import org.parceler.Parcel;

@Parcel
public class SelectableStore implements Comparable<SelectableStore> {
    public long Id;

    public String Name;
    public float Distance;

    public double Lat, Lng;

    @Override
    public int compareTo(@NonNull SelectableStore o) {
        // Float.compare sorts NaN distances after every number.
        return Float.compare(this.Distance, o.Distance);
    }
}
