/*
 * A survey definition with its stores, validity date and result-publishing settings, passable via
 * Parceler; sorting orders by descending Id.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Survey extends QuestionsBase implements Comparable<Survey> {
    public long Id;
    public String Name, IconUrl;

    public long LoyaltyProgramId, StoreId;
    public List<SelectableStore> Stores;

    public LocalDate ValidTill;

    public boolean AllowResultPublishing;
    public String ResultsUrl;

    @Override
    public int compareTo(@NonNull Survey o) {
        // Swapping the arguments gives descending order; for Ids 5 and 9, 9 comes first.
        return Long.compare(o.Id, this.Id);
    }
}
