package io.dranotro.home

import androidx.compose.ui.unit.dp

/** The home screen's large icons. */
val homeIconLarge = 64.dp

/** The side padding of the home screen's cards. */
val homeCardHorizontalPadding = 16.dp
