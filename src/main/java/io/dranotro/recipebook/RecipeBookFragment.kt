package io.dranotro.recipebook

import com.dranotro.android.DrawerFragment

/** The recipe book: a screen of the main activity (its own job fills it). */
class RecipeBookFragment : DrawerFragment()
