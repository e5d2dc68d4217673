/*
 * A vertical LinearLayout that inflates question_pictures into itself in the constructor, so the
 * pictures and label are its direct children from the start.
 */
package com.dranotro.android.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.databinding.QuestionPicturesBinding;

/**
 * The pictures of a question with their label (question_pictures).
 */
public class QuestionPicturesView extends LinearLayout {

    public QuestionPicturesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The binding attaches its views to this layout and is then dropped; look children up by
        // id.
        QuestionPicturesBinding.inflate(LayoutInflater.from(context), this);
    }
}
