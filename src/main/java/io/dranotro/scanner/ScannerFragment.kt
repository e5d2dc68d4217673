package io.dranotro.scanner

import com.dranotro.android.DrawerFragment

/** The QR code scanner that unlocks a store: a screen of the main activity (the scanner job fills it). */
class ScannerFragment : DrawerFragment()
