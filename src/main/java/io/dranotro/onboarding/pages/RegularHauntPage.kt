/*
 * Supplies the regular haunt step's title as a composable lambda that renders its localized string
 * as Text.
 */
package io.dranotro.onboarding.pages

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotro.android.R

internal val regularHauntPageTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.onboarding_regular_haunt_title))
}
