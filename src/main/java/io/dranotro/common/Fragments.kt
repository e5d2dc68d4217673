package io.dranotro.common

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dranotro.android.utils.Utils

import kotlin.reflect.KClass

/** Shows the screen in the main activity, on top of the one shown. */
fun FragmentActivity.openFragment(fragment: KClass<out Fragment>, args: Bundle.() -> Unit = {}) =
    Utils.openFragment(this, fragment.java.name, Bundle().apply(args), true)
