/*
 * Hosts one DrawerFragment at a time in the fragment container, under a toolbar with a navigation
 * drawer. onCreate wires the drawer toggle, the order of back handling and the drawer items from
 * SCREENS. On a fresh start it then opens the start screen and, on the first launch only, the
 * onboarding, whose result opens another screen. Screens call updateToolbar from their title
 * setters and onResume, and each back-stack change calls it too, so the toolbar follows the screen
 * shown.
 */
package com.dranotro.android

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.dranotro.android.news.MyNewsFragment
import com.dranotro.android.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import io.dranotro.chat.ChatChannelFragment
import io.dranotro.common.getPreferences
import io.dranotro.menu.MenuFragment
import io.dranotro.onboarding.OnboardingActivity
import io.dranotro.recipebook.RecipeBookFragment

/**
 * The launcher: a toolbar, the drawer and the screen ([DrawerFragment]) shown. The first start
 * runs the onboarding, and opens the screen that it returns.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var drawer: DrawerLayout
    private lateinit var toolbar: Toolbar
    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * A result without START_FRAGMENT, as when the onboarding is cancelled, opens nothing; when it
     * is present, extras is non-null and its other entries become the screen's arguments.
     */
    private val onboarding = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val start = result.data?.getStringExtra(START_FRAGMENT) ?: return@registerForActivityResult
        // The screen's arguments: the store, and what else the onboarding names (e.g. the login).
        val args = result.data!!.extras!!.apply { remove(START_FRAGMENT) }
        Utils.openFragment(this, start, args, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        drawer.addDrawerListener(toggle)
        // With the drawer indicator off, the navigation icon is the back arrow, so a tap goes
        // through the same back dispatch as the system back button.
        toolbar.setNavigationOnClickListener { if (!toggle.isDrawerIndicatorEnabled) onBackPressedDispatcher.onBackPressed() else drawer.openDrawer(GravityCompat.START) }
        supportFragmentManager.addOnBackStackChangedListener { updateToolbar() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Order matters: an open drawer closes first, then the screen may consume the
                // press, then the back stack pops, and the activity finishes only with nothing
                // left.
                when {
                    drawer.isDrawerOpen(GravityCompat.START) -> drawer.closeDrawer(GravityCompat.START)
                    current?.onBackPressed() == true -> Unit
                    supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
                    else -> finish()
                }
            }
        })
        for ((item, screen) in SCREENS) {
            findViewById<View>(item)!!.setOnClickListener {
                drawer.closeDrawer(GravityCompat.START)
                Utils.openFragment(this, screen.first.name, screen.second?.let(::Bundle), false)
            }
        }

        // After recreation the fragment manager restores the screen and back stack itself, so
        // opening the start screen again would add a second copy; the onboarding check is skipped
        // too.
        if (savedInstanceState != null) return
        // The start screen, or the one a shortcut names
        val args = intent.getLongExtra(STORE_ID, 0L).takeIf { it > 0 }?.let { bundleOf(STORE_ID to it) }
        Utils.openFragment(this, intent.getStringExtra(START_FRAGMENT) ?: MyNewsFragment::class.java.name, args, false)
        val preferences = getPreferences()
        if (!preferences.getBoolean(ONBOARDED, false)) {
            // The flag is written before the launch, so the onboarding runs at most once, even if
            // it ends without a result.
            preferences.edit { putBoolean(ONBOARDED, true) }
            onboarding.launch(Intent(this, OnboardingActivity::class.java))
        }
    }

    /**
     * Null when the container is empty or holds a fragment that is not a DrawerFragment;
     * updateToolbar then changes nothing, and back goes straight to the back stack.
     */
    private val current get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as? DrawerFragment

    /** Shows the title, subtitle and drawer item of the screen shown. */
    internal fun updateToolbar() {
        val screen = current ?: return
        toolbar.title = screen.title ?: getString(R.string.app_name)
        toolbar.subtitle = screen.subtitle
        // The toggle shows when the screen asks for it or on the root screen with an empty back
        // stack; a screen pushed over the news screen with mShowDrawerToggle false gets the back
        // arrow.
        toggle.isDrawerIndicatorEnabled = screen.showDrawerToggle || supportFragmentManager.backStackEntryCount == 0
        if (!toggle.isDrawerIndicatorEnabled) toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toggle.syncState()
        // An item is selected only when its id equals the screen's drawerItemId, so a screen with
        // 0 selects none.
        for (item in SCREENS.keys) findViewById<View>(item)!!.isSelected = item == screen.drawerItemId
    }

    companion object {
        const val START_FRAGMENT = "com.dranotro.android.START_FRAGMENT"
        const val STORE_ID = "com.dranotro.android.STORE_ID"
        private const val ONBOARDED = "com.dranotro.android.ONBOARDED"

        /** The screens the drawer opens, with their arguments. */
        private val SCREENS = mapOf<Int, Pair<Class<out DrawerFragment>, Bundle?>>(
            R.id.drawer_item_news to (MyNewsFragment::class.java to null),
            R.id.drawer_item_recipe_book to (RecipeBookFragment::class.java to null),
            R.id.drawer_item_chat to (ChatChannelFragment::class.java to null),
            R.id.drawer_item_menu to (MenuFragment::class.java to null),
            R.id.drawer_item_marketplace to (MenuFragment::class.java to bundleOf("io.dranotro.menu.MARKETPLACE" to true)),
        )
    }
}
