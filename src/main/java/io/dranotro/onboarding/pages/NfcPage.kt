/*
 * Holds the NFC step's action as a composable lambda that shows a card scanner button.
 */
package io.dranotro.onboarding.pages

import androidx.compose.runtime.Composable
import com.dranotro.android.R
import io.dranotro.onboarding.CardScannerButton

internal val nfcPageActionButton: @Composable () -> Unit = {
    CardScannerButton(R.string.onboarding_nfc_action)
}
