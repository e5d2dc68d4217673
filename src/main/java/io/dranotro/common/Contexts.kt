@file:JvmName("Contexts")

package io.dranotro.common

import android.content.Context
import android.content.SharedPreferences

import io.dranotro.api.Backend

/** The app's settings: one file, "preferences", unless another is named. */
@JvmOverloads
fun Context.getPreferences(name: String = "preferences"): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)

fun Context.getBackend(): Backend = Backend.of(this)

/** The environment the backend named at sign-in, else the backend's own kind. */
fun Context.getEnvironment(): Backend.Type =
    getPreferences().getString("io.dranotro.ENVIRONMENT", null)?.let { Backend.Type.valueOf(it) }
        ?: getBackend().backendType
