/*
 * A plain View with only the inflation constructor; it draws its background from XML and nothing
 * of its own.
 */
package com.dranotro.android.utils.widgets.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The page dots below the home slider.
 */
public class CirclePageIndicator extends View {

    public CirclePageIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
