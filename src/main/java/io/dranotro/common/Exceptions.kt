@file:JvmName("Exceptions")

package io.dranotro.common

import android.content.res.Resources

import com.dranotro.android.R

import java.io.IOException

/** A message for the user: no connection when the network failed (also inside a BackendException), else a general error. */
fun Throwable.getUserFriendlyMessage(resources: Resources): String =
    resources.getString(if (this is IOException || cause is IOException) R.string.error_connection else R.string.error)
