/*
 * An AlertDialog whose content is the input_dialog binding, with overloads that take string
 * resource ids for the message and both buttons.
 */
package io.dranotro.common.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.dranotro.android.databinding.InputDialogBinding

/**
 * A dialog that asks for one line of text.
 */
class InputDialog(context: Context) : AlertDialog(context) {

    /**
     * Public so callers can reach the layout's views; inflated without a parent because setView
     * attaches it.
     */
    val binding: InputDialogBinding = InputDialogBinding.inflate(LayoutInflater.from(getContext()), null, false)

    init {
        setView(binding.root)
    }

    fun setMessage(@StringRes message: Int) = setMessage(context.getString(message))

    /**
     * A null listener still shows the button; a tap then just dismisses the dialog.
     */
    fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener?) =
        setButton(BUTTON_POSITIVE, context.getString(text), listener)

    fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener?) =
        setButton(BUTTON_NEGATIVE, context.getString(text), listener)
}
