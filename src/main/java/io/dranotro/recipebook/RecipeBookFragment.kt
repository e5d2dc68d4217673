/*
 * A drawer screen that inflates the recipe book layout and hides every part of it except the
 * empty-state message. It loads nothing and keeps no reference to the binding.
 */
package io.dranotro.recipebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.dranotro.android.DrawerFragment
import com.dranotro.android.R
import com.dranotro.android.databinding.RecipeBookBinding

/** The user's recipe book; the app holds no recipes yet, so it shows its empty state. */
class RecipeBookFragment : DrawerFragment() {

    /**
     * The drawer entry that this screen belongs to.
     */
    override val drawerItemId get() = R.id.drawer_item_recipe_book

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mShowDrawerToggle = true
        setTitle(R.string.recipe_book)
        val binding = RecipeBookBinding.inflate(inflater, container, false)
        binding.toolbar.isVisible = false
        // Nothing is loaded, so the loading, error and indicator views stay hidden and only the
        // empty text remains.
        binding.loading.isVisible = false
        binding.error.root.isVisible = false
        binding.indicator.isVisible = false
        binding.empty.setText(R.string.recipe_book_empty)
        return binding.root
    }
}
