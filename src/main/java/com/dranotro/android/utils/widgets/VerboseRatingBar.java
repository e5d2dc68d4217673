/*
 * A vertical LinearLayout whose rating bar and text come from the verbose_rating_bar binding,
 * inflated into it as soon as the constructor runs.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.VerboseRatingBarBinding;

/**
 * A rating bar with a text that names the rating (verbose_rating_bar).
 */
public class VerboseRatingBar extends LinearLayout {

    public VerboseRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the layout's views to this view as children; nothing stores the binding, so
        // children are reached by id.
        VerboseRatingBarBinding.inflate(LayoutInflater.from(context), this);
    }
}
