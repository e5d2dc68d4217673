/*
 * Behaves as a plain AppCompatSpinner; its lone constructor is the (Context, AttributeSet) form
 * that layout inflation calls, so it comes from a layout file.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner of a multiselect question.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
