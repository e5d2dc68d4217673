/*
 * A plain View made only through layout inflation; apart from the background its XML gives it, it
 * draws nothing of its own.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The premium pass part of a point progress.
 */
public class PointProgressPremiumPassView extends View {

    public PointProgressPremiumPassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
