/*
 * Builds a multi-choice dialog from the allergens and additives found in the menu's products,
 * pre-ticked from the current filter. Allergens come first and additives after, so the allergen
 * count is the index that splits the two groups. OK turns the ticks into a new Filter, saves it
 * and passes it to the listener. Cancel neither saves nor notifies. Nothing is shown until show is
 * called.
 */
package com.dranotro.android.stores.menu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dranotro.android.R;

import io.dranotro.menu.Filter;
import io.dranotro.menu.MenuOptions;
import io.dranotro.model.menu.MenuCategory;
import io.dranotro.model.menu.MenuDay;
import io.dranotro.model.menu.MenuProduct;
import io.dranotro.model.menu.MenuResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lets the user tick the allergens and additives of a menu to hide products with them; the menu's
 * display options name which of the two it shows. The filter picked is kept and handed on.
 */
public class MenuFilterDialog {

    public interface OnFilterChangedListener {
        void onFilterChanged(@NonNull Filter filter);
    }

    private final AlertDialog dialog;

    public MenuFilterDialog(@NonNull Context context, @NonNull MenuResponse menu, @NonNull Filter filter,
                            @NonNull OnFilterChangedListener listener) {
        // TreeSets drop names repeated across days and products and keep each group sorted.
        final TreeSet<String> allergens = new TreeSet<>();
        final TreeSet<String> additives = new TreeSet<>();
        for (MenuDay day : menu.getDays()) {
            for (MenuCategory category : day.getCategories()) {
                for (MenuProduct product : category.getProducts()) {
                    allergens.addAll(product.getAllergens());
                    additives.addAll(product.getAdditives());
                }
            }
        }
        // A group the display options do not enable is emptied, so it contributes no rows.
        if (!MenuOptions.ShowAllergens.isSet(menu.getDisplayOptions())) allergens.clear();
        if (!MenuOptions.ShowAdditives.isSet(menu.getDisplayOptions())) additives.clear();

        final List<String> labels = new ArrayList<>();
        for (String allergen : allergens) labels.add(context.getString(R.string.menu_filter_allergen_s, allergen));
        for (String additive : additives) labels.add(context.getString(R.string.menu_filter_additive_s, additive));
        // names runs parallel to labels. Index i below allergens.size() is an allergen and the
        // rest are additives; with 2 allergens and 3 additives, indices 0-1 are allergens and 2-4
        // are additives.
        final List<String> names = new ArrayList<>(allergens);
        names.addAll(additives);
        final boolean[] checked = new boolean[names.size()];
        for (int i = 0; i < names.size(); i++) {
            // Each row starts ticked if its name is already hidden in the group it belongs to.
            checked[i] = i < allergens.size() ? filter.getAllergens().contains(names.get(i))
                    : filter.getAdditives().contains(names.get(i));
        }

        // The click listener writes into the same checked array, so the OK handler reads the
        // latest ticks.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.menu_filter)
                .setMultiChoiceItems(labels.toArray(new String[0]), checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    final Set<String> hiddenAllergens = new HashSet<>();
                    final Set<String> hiddenAdditives = new HashSet<>();
                    for (int i = 0; i < names.size(); i++) {
                        // The same index split sends each ticked name to its set; unticked names
                        // end up outside the new filter.
                        if (checked[i]) (i < allergens.size() ? hiddenAllergens : hiddenAdditives).add(names.get(i));
                    }
                    final Filter changed = new Filter(hiddenAllergens, hiddenAdditives);
                    // The filter is saved before the listener runs, so the listener sees a filter
                    // that is already stored.
                    changed.save(context);
                    listener.onFilterChanged(changed);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
