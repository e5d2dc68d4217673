/*
 * Renders the failure state of the menu: a large search icon in the primary colour, centred above
 * a centred error message, across the full width.
 */
package io.dranotro.home.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dranotro.android.R
import io.dranotro.home.homeCardHorizontalPadding
import io.dranotro.home.homeIconLarge

@Composable
fun HomeMenuFail(modifier: Modifier = Modifier) {
    // fillMaxWidth is added onto the caller's modifier, so horizontal centring uses all the width
    // the parent allows.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(homeIconLarge),
            tint = MaterialTheme.colors.primary
        )

        Text(
            modifier = Modifier.padding(horizontal = homeCardHorizontalPadding),
            text = stringResource(R.string.error),
            textAlign = TextAlign.Center
        )
    }
}
