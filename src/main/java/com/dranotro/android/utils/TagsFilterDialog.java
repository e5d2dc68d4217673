/*
 * Dialog for choosing filter tags. Each child of the named tag gets one multi-choice list page in
 * a ViewPager with tabs. OK saves the checked tag ids from all pages under settingsKey and passes
 * them to the listener; reset saves and passes an empty set; cancel changes nothing. Each page's
 * adapter holds an open cursor from construction until dismiss. A given selection is checked again
 * each time the dialog is shown.
 */
package com.dranotro.android.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranotro.android.R;
import com.dranotro.android.databinding.StoresFilterAdapterMultiChoiceBinding;
import com.dranotro.android.databinding.StoresFilterAdapterSingleChoiceBinding;
import com.dranotro.android.utils.adapters.PagerViewAdapter;

import io.dranotro.common.ImageViews;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagsFilterDialog extends AlertDialog {

    public TagsFilterDialog(@NonNull Context context, String tagName, String settingsKey, @Nullable Set<Long> selectedTags, OnFilterChangedListener onFilterChangedListener) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        List<String> titles = new ArrayList<>();
        List<ListView> pages = new ArrayList<>();

        // one page of options for each tag below the given tag
        try (Cursor sections = Tags.getForTagByName(context, tagName)) {
            int nameIndex = sections.getColumnIndex("name");
            int idIndex = sections.getColumnIndex("_id");

            while (sections.moveToNext()) {
                String name = sections.getString(nameIndex);
                Cursor options = Tags.getForTag(context, sections.getLong(idIndex));

                titles.add(name);

                ListView list = (ListView) inflater.inflate(R.layout.list_multi_choice, null, false);
                // singleChoice is false, so the rows use the multi-choice layout.
                list.setAdapter(new TagCursorAdapter(context, options, false));

                pages.add(list);
            }
        }

        View view = inflater.inflate(R.layout.filter, null, false);
        ViewPager pager = view.findViewById(R.id.pager);
        // A 1px gap between pages is filled with the bg_border colour.
        pager.setPageMargin(1);
        pager.setPageMarginDrawable(R.color.bg_border);
        pager.setAdapter(new PagerViewAdapter(titles, pages));
        // no tabs if there is only one page
        TabLayout tabs = view.findViewById(R.id.indicator);
        // With one page, the tabs are hidden and that page's name becomes the dialog title; with
        // more pages, the tabs show the page titles.
        if (titles.size() == 1) {
            tabs.setVisibility(View.GONE);

            setTitle(titles.get(0));
        } else
            tabs.setupWithViewPager(pager);

        // OK and reset share this listener; `which` tells them apart.
        DialogInterface.OnClickListener onClickListener = (d, which) -> {
            // only the ok button keeps the checked choices, reset leaves the set empty
            Set<Long> selectedChoices = new HashSet<>();

            if (which == BUTTON_POSITIVE) {
                for (int i = 0, size = pages.size(); i < size; i++) {
                    ListView optionsList = pages.get(i);
                    Adapter optionsAdapter = optionsList.getAdapter();

                    // The array can hold positions that were unchecked again with value false, so
                    // each value is checked before use.
                    SparseBooleanArray checkedItems = optionsList.getCheckedItemPositions();

                    for (int j = 0, count = checkedItems.size(); j < count; j++) {
                        if (checkedItems.valueAt(j))
                            selectedChoices.add(optionsAdapter.getItemId(checkedItems.keyAt(j)));
                    }
                }
            }

            // Saved before the listener is called, so a listener that reads the preference sees
            // the new value.
            Tags.setFilterTagIds(context, settingsKey, selectedChoices);

            onFilterChangedListener.onFilterChanged(selectedChoices);
        };

        setView(view);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok), onClickListener);
        setButton(BUTTON_NEUTRAL, context.getString(R.string.reset_dialog), onClickListener);
        // A null listener means cancel only closes the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);

        // restore the previous selection now and again whenever the dialog is shown
        if (selectedTags != null && !selectedTags.isEmpty()) {
            setInitialSelection(pages, selectedTags);
            setOnShowListener((dialog) -> setInitialSelection(pages, selectedTags));
        }

        // release all cursors when dialog is dismissed
        setOnDismissListener((dialog) -> {
            for (int i = 0, size = pages.size(); i < size; i++)
                ((TagCursorAdapter) pages.get(i).getAdapter()).changeCursor(null);
        });
    }

    /**
     * For every page, checks each row whose tag id is in selectedTags. It never unchecks rows, and
     * ids that appear on no page are ignored.
     */
    void setInitialSelection(List<ListView> pages, Set<Long> selectedTags) {
        for (int i = 0, size = pages.size(); i < size; i++) {
            ListView optionsList = pages.get(i);
            Adapter optionsAdapter = optionsList.getAdapter();

            for (int j = 0, count = optionsAdapter.getCount(); j < count; j++) {
                if (selectedTags.contains(optionsAdapter.getItemId(j)))
                    optionsList.setItemChecked(j, true);
            }
        }
    }

    /**
     * Binds tag rows from a cursor that needs _id, name and icon_url columns. Flags 0 means no
     * automatic requery and no content observer.
     */
    public static class TagCursorAdapter extends CursorAdapter {

        private final boolean singleChoice;

        public TagCursorAdapter(@NonNull Context context, @NonNull Cursor cursor, boolean singleChoice) {
            super(context, cursor, 0);

            this.singleChoice = singleChoice;
        }

        @Override
        public Cursor getItem(int position) {
            // CursorAdapter returns its cursor already moved to the given position, so this cast
            // only narrows the type.
            return (Cursor) super.getItem(position);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // The same singleChoice flag selects the binding in bindView, so the inflated layout
            // and the binding always match.
            if (singleChoice)
                return StoresFilterAdapterSingleChoiceBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
            else
                return StoresFilterAdapterMultiChoiceBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            String iconUrl = cursor.getString(cursor.getColumnIndex("icon_url"));
            String name = cursor.getString(cursor.getColumnIndex("name"));

            ImageView icon;
            TextView text;

            if (singleChoice) {
                StoresFilterAdapterSingleChoiceBinding binding = StoresFilterAdapterSingleChoiceBinding.bind(view);
                icon = binding.icon;
                text = binding.name;
            } else {
                StoresFilterAdapterMultiChoiceBinding binding = StoresFilterAdapterMultiChoiceBinding.bind(view);
                icon = binding.icon;
                text = binding.name;
            }

            // A transparent placeholder is shown while the icon loads or when the URL is missing.
            ImageViews.loadUrl(icon, iconUrl, android.R.color.transparent);
            text.setText(name);
        }
    }

    public interface OnFilterChangedListener {

        /**
         * Receives the set that was just saved, which is empty after a reset.
         */
        void onFilterChanged(Set<Long> tags);
    }
}
