package com.dranotro.android.stores

import com.dranotro.android.DrawerFragment

/** A store (argument "com.dranotro.android.STORE_ID"): a screen of the main activity (the store job fills it). */
class StoreFragment : DrawerFragment()
