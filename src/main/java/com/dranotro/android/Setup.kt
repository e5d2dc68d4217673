/*
 * Holds build-specific app settings: the login fragment class, the onboarding pager pages, the
 * balance display state and whether to offer card linking.
 */
package com.dranotro.android

import android.content.Context

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import io.dranotro.account.RegisterFragment
import io.dranotro.firebase.ConsumerProfileManager

import kotlin.reflect.KClass

object Setup {
    private val LOGIN_FRAGMENT_KCLASS: KClass<out DrawerFragment> = RegisterFragment::class

    @JvmField
    val LOGIN_FRAGMENT: Class<out DrawerFragment> = LOGIN_FRAGMENT_KCLASS.java

    /**
     * Always false, because the literal set does not contain the literal being checked.
     */
    val isProductLinkBasket = setOf("albron", "catharina").contains("panorama")

    @JvmStatic
    fun getOnboardingScreens(context: Context): List<@Composable (PagerState) -> Unit> {
        // Returns five pages in pager order; Start and Menu each appear twice.
        return listOf({ StartPageScreen(it) }, { MenuPageScreen(it) }, { UnlockPageScreen(it) }, { StartPageScreen(it) },
            { MenuPageScreen(it) })
    }

    @JvmStatic
    fun getBalanceState(context: Context, consumerProfileManager: ConsumerProfileManager): BalanceState {
        // Always returns Hidden, so isBalanceVisible is false for every caller.
        return BalanceState.Hidden
    }

    fun showLinkCard(consumerProfileManager: ConsumerProfileManager): Boolean {
        return when {
            // Returns true only with a non-empty CARD_PATTERN and a current profile that is null
            // or has no cards.
            BuildConfig.CARD_PATTERN.isNullOrEmpty() -> false
            consumerProfileManager.current.value?.cards.isNullOrEmpty() -> true
            else -> false
        }
    }

    sealed class BalanceState {
        val isBalanceVisible get() = this is ChargeLocked

        sealed class ChargeLocked : BalanceState() {
            data object ByLogin : ChargeLocked()

            data object ByCard : ChargeLocked()
        }

        data object Hidden : BalanceState()
    }
}
