/*
 * Lists selectable stores, one row per store showing its name and formatted distance, with the
 * store's Id as the row id.
 */
package com.dranotro.android.utils.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranotro.android.R;
import com.dranotro.android.utils.Utils;
import com.dranotro.android.utils.backend.content.SelectableStore;

import io.dranotro.common.adapters.ListAdapter;

import java.util.List;

public class SelectableStoresAdapter extends ListAdapter<SelectableStore> {
    public SelectableStoresAdapter(@NonNull Context c, List<SelectableStore> stores) {
        super(c, R.layout.selectable_store_adapter, stores);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come straight from store Ids; hasStableIds promises they stay tied to their
        // store.
        return getItem(position).Id;
    }

    /**
     * Distance is divided by 1000 before formatting, so a Distance of 2500 is passed as 2.5.
     */
    @Override
    protected void fillView(@NonNull Context c, @NonNull View itemView, @NonNull SelectableStore store) {
        ((TextView) itemView.findViewById(R.id.store_name)).setText(store.Name);
        ((TextView) itemView.findViewById(R.id.store_distance)).setText(Utils.formatDistance(store.Distance / 1000.f));
    }

    @Override
    public boolean hasStableIds() {
        // Tells list views that an id keeps pointing to the same store across data changes.
        return true;
    }
}
