/*
 * Summary of a menu at a store; sorting orders by distance, then store name, then menu name.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dranotro.model.IdNamePair;

public class MenuStub implements Comparable<MenuStub> {
    public long Id;
    public long StoreId;
    public String StoreName;
    public double StoreLat, StoreLng;
    public float Distance;
    @Nullable
    public String Name;
    public IdNamePair[] Categories;

    @Override
    public int compareTo(@NonNull MenuStub o) {
        int result = Float.compare(this.Distance, o.Distance);
        if (result == 0) {
            // Ties in distance compare StoreName, which must be non-null on both sides.
            result = this.StoreName.compareTo(o.StoreName);
            if (result == 0) {
                // Null names count as empty strings, so at the same store and distance an unnamed
                // menu sorts before named ones.
                String thisName = this.Name != null ? this.Name : "";
                String otherName = o.Name != null ? o.Name : "";
                result = thisName.compareTo(otherName);
            }
        }

        return result;
    }
}
