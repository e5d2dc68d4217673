package com.dranotro.android

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A screen of the main activity: it names its title, subtitle and drawer item, and may handle the
 * back press before the activity does.
 */
open class DrawerFragment : Fragment() {

    init {
        // A screen's onCreateOptionsMenu adds its items to the main activity's toolbar.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    /** The drawer item of this screen; 0: none. */
    open val drawerItemId: Int
        get() = 0

    /** Whether the toolbar shows the drawer toggle rather than "up". */
    protected var mShowDrawerToggle = false

    internal val showDrawerToggle get() = mShowDrawerToggle

    internal var title: CharSequence? = null
        private set
    internal var subtitle: CharSequence? = null
        private set

    open fun setTitle(title: String?) {
        this.title = title
        (activity as? MainActivity)?.updateToolbar()
    }

    fun setTitle(@StringRes title: Int) = setTitle(getString(title))

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        (activity as? MainActivity)?.updateToolbar()
    }

    fun setSubtitle(@StringRes subtitle: Int) = setSubtitle(getString(subtitle))

    /** Leaves this screen for the one before; the last one closes the activity. */
    fun finish() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else activity?.finish()
    }

    /** A screen may put items into the toolbar's options menu. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    /** True when this screen handled the back press. */
    open fun onBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.updateToolbar()
    }
}
