/*
 * Drives the main activity from a start intent to a drawer switch and then a database insert.
 * After each step it checks the fragment in the container and the texts visible in the window. The
 * test runs queued main-looper work by hand before each check, so the fragment change and the list
 * refresh are in place when they are read.
 */
package com.dranotro.android

import android.content.Intent
import android.os.Looper
import android.view.View

import androidx.core.content.edit

import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.news.MyNewsFragment
import com.dranotro.android.utils.backend.content.NewsItem

import io.dranotro.common.getPreferences
import io.dranotro.images.initPicasso
import io.dranotro.recipebook.RecipeBookFragment

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MainActivityTest {

    @Test
    fun shortcutAndDrawerOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        initPicasso(app)
        // Onboarding is marked done before the activity is built, so the fragment named by the
        // start intent is expected in the container.
        app.getPreferences().edit(commit = true) { putBoolean("com.dranotro.android.ONBOARDED", true) }
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.START_FRAGMENT, RecipeBookFragment::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // This is a lambda, so each check reads the container's current fragment rather than the
        // one found first.
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        assertTrue("${screen()}", screen() is RecipeBookFragment)
        // The assertion message lists every visible text, so a failure shows what the screen held
        // instead.
        assertTrue(texts(activity.window.decorView).toString(), "No recipes yet." in texts(activity.window.decorView))

        activity.findViewById<View>(R.id.drawer_item_news)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${screen()}", screen() is MyNewsFragment)
        assertTrue(texts(activity.window.decorView).toString(), "No news yet" in texts(activity.window.decorView))

        // News stored in the database reach the list shown
        DatabaseHelper.insertNews(app, NewsItem().apply { NewsId = 1; Title = "Pasta day" })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).toString(), "Pasta day" in texts(activity.window.decorView))
    }
}
