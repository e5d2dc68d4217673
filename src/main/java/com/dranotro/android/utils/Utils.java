package com.dranotro.android.utils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotro.android.R;

import com.squareup.otto.Bus;

import io.dranotro.Buses;

import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** The app's event bus, {@code io.dranotro.bus}. */
    @NonNull
    public static Bus getBus() {
        return Buses.getBus();
    }

    /**
     * Shows the screen of that class in the main activity's container; on the back stack, back
     * returns to the screen before.
     */
    public static void openFragment(@NonNull FragmentActivity activity, @NonNull String fragmentClassName,
                                    @Nullable Bundle args, boolean addToBackStack) {
        final Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), fragmentClassName);
        fragment.setArguments(args);
        final var transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack) transaction.addToBackStack(fragmentClassName);
        transaction.commit();
    }

    /**
     * Shows {@code empty} instead of the list while the recycler's adapter has no items, now and
     * after each change of its adapter's data.
     */
    public static void updateEmpty(@NonNull RecyclerView recycler, @NonNull View empty) {
        final RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        final boolean isEmpty = adapter == null || adapter.getItemCount() == 0;
        recycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (adapter == null || recycler.getTag(R.id.recycler_empty) == adapter) return;
        recycler.setTag(R.id.recycler_empty, adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (recycler.getAdapter() == adapter) updateEmpty(recycler, empty);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    /** 850 m, or 1.3 km from one kilometre on. */
    @NonNull
    public static String formatDistance(float km) {
        if (km < 1f) return String.format(Locale.getDefault(), "%d m", Math.round(km * 1000f));
        return String.format(Locale.getDefault(), "%.1f km", km);
    }
}
