package com.dranotro.android.news

import com.dranotro.android.DrawerFragment

/** The user's news: a screen of the main activity (the news job fills it). */
class MyNewsFragment : DrawerFragment()
