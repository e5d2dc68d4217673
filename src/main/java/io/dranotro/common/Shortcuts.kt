/*
 * Keeps the app's launcher dynamic shortcuts current and reports shortcut use to the system
 * ShortcutManager. update builds three shortcuts, each reopening the app's launch intent with an
 * extra naming the fragment to start. It replaces every dynamic shortcut with them and then stores
 * the version code and SDK level it ran for. Later calls return early until either value changes.
 * Both methods do nothing when the ShortcutManager service is unavailable.
 */
package io.dranotro.common

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.content.edit
import androidx.core.content.getSystemService
import com.dranotro.android.R
import com.dranotro.android.news.MyNewsFragment
import io.dranotro.menu.MenuFragment
import io.dranotro.recipebook.RecipeBookFragment

object Shortcuts {
    @JvmStatic
    fun reportUsed(context: Context, shortcutId: String) {
        val shortcutManager = context.getSystemService<ShortcutManager>() ?: return
        shortcutManager.reportShortcutUsed(shortcutId)
    }

    @JvmStatic
    fun update(context: Context) {
        val shortcutManager = context.getSystemService<ShortcutManager>() ?: return
        val prefs = context.getPreferences("preferences")
        // The rebuild is skipped only when both stored markers match the hard-coded version code
        // and the running SDK level. On a first run both read the default 0, so the shortcuts are
        // always built.
        if (prefs.getInt("com.dranotro.android.SHORTCUTS_LAST_VERSION_CODE", 0) == 2023011801 &&
            prefs.getInt("com.dranotro.android.SHORTCUTS_LAST_SDK_INT", 0) == Build.VERSION.SDK_INT) return

        val shortcuts = mutableListOf<ShortcutInfo>()

        // Each shortcut gets its own fresh launch intent. requireNotNull throws
        // IllegalArgumentException if the package has no launch activity. The START_FRAGMENT extra
        // carries the fragment's class name.
        shortcuts += ShortcutInfo.Builder(context, "shortcutNews")
            .setIntent(requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
                .apply {
                    putExtra("com.dranotro.android.START_FRAGMENT", MyNewsFragment::class.java.name)
                })
            .setShortLabel(context.getString(R.string.shortcut_news))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_news))
            .setRank(4)
            .build()

        shortcuts += ShortcutInfo.Builder(context, "shortcutRecipeBook")
            .setIntent(requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
                .apply {
                    putExtra("com.dranotro.android.START_FRAGMENT", RecipeBookFragment::class.java.name)
                })
            .setShortLabel(context.getString(R.string.shortcut_recipe_book))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_recipebook))
            .setRank(5)
            .build()

        shortcuts += ShortcutInfo.Builder(context, "shortcutMenu")
            .setIntent(requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
                .apply {
                    putExtra("com.dranotro.android.START_FRAGMENT", MenuFragment::class.java.name)
                })
            .setShortLabel(context.getString(R.string.shortcut_menu))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_menu))
            .setRank(6)
            .build()

        shortcutManager.removeAllDynamicShortcuts()
        shortcutManager.setDynamicShortcuts(shortcuts)

        // The markers are written only after the shortcuts are set. If any step above throws, they
        // stay unchanged and the next call tries again.
        prefs.edit {
            putInt("com.dranotro.android.SHORTCUTS_LAST_VERSION_CODE", 2023011801)
            putInt("com.dranotro.android.SHORTCUTS_LAST_SDK_INT", Build.VERSION.SDK_INT)
        }
    }
}
