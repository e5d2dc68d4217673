/*
 * Launches a coroutine in the given scope that loads the menu stubs off the main thread and sorts
 * them in MenuStub's own order. It then reports failure or an empty list, or shows a single-choice
 * dialog. Each path through showDialog reports one Result to the callback, back in the scope's
 * context.
 */
package io.dranotro.menu

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.dranotro.android.R
import com.dranotro.android.utils.backend.content.MenuStub

import io.dranotro.api.unwrap
import io.dranotro.common.getBackend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lets the user pick one of the backend's menus, nearest store first; the [callback] gets the outcome. */
class MenuSelector(
    private val context: Context,
    private val scope: CoroutineScope,
    private val callback: (Result) -> Unit,
) {
    sealed class Result {
        class Error(val throwable: Throwable) : Result()
        object NoMenus : Result()
        class MenuSelected(val menuStub: MenuStub) : Result()
        object Cancel : Result()
    }

    fun showDialog() {
        scope.launch {
            // Any exception from the request, from unwrap or from sorting is reported as Error,
            // and no dialog is shown.
            val menus = try {
                withContext(Dispatchers.IO) { context.getBackend().api.getMenus().unwrap().orEmpty().sorted() }
            } catch (e: Exception) {
                callback(Result.Error(e))
                return@launch
            }
            if (menus.isEmpty()) {
                callback(Result.NoMenus)
                return@launch
            }
            // Each label joins the store and menu names that are not null, so a menu with both
            // reads "Store: Name". Picking an item also closes the dialog, which fires the dismiss
            // listener; this flag keeps that dismissal from reporting Cancel as well.
            var picked = false
            AlertDialog.Builder(context)
                .setTitle(R.string.menu_select)
                .setItems(menus.map { listOfNotNull(it.StoreName, it.Name).joinToString(": ") }.toTypedArray()) { _, which ->
                    picked = true
                    // which indexes the same sorted list the labels were built from.
                    callback(Result.MenuSelected(menus[which]))
                }
                .setOnDismissListener { if (!picked) callback(Result.Cancel) }
                .show()
        }
    }
}
