package io.dranotro.common

import android.content.res.Resources

import com.dranotro.android.R

import java.io.IOException

/** What to tell the user: no connection for network faults, else the error's message or a general text. */
fun Throwable.getUserFriendlyMessage(res: Resources): CharSequence = when (this) {
    is IOException -> res.getString(R.string.error_connection)
    else -> message?.takeIf { it.isNotBlank() } ?: res.getString(R.string.error)
}
