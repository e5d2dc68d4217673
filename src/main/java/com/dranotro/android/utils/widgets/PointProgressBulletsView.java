/*
 * A bare View with only the inflation constructor; it draws its background and whatever attributes
 * its layout sets, nothing more.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bullets of a large point progress.
 */
public class PointProgressBulletsView extends View {

    public PointProgressBulletsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
