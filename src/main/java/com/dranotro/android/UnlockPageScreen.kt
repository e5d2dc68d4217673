/*
 * Adapts the UnlockPage composable into a singleton of the composable pager-page function type,
 * passing the PagerState straight through.
 */
package com.dranotro.android

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import io.dranotro.onboarding.pages.UnlockPage

object UnlockPageScreen : @Composable (PagerState) -> Unit {
    @Composable
    override fun invoke(pagerState: PagerState) {
        UnlockPage(pagerState)
    }
}
