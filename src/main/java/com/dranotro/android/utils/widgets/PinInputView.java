package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.PinInputBinding;

/**
 * The four character cells of a PIN over the EditText that takes the input (pin_input).
 */
public class PinInputView extends FrameLayout {

    public PinInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        PinInputBinding.inflate(LayoutInflater.from(context), this);
    }
}
