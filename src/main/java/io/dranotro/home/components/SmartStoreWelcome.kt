/*
 * Shows the result of a smart store unlock as a GenericStatus with one done button.
 */
package io.dranotro.home.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.dranotro.android.R

/**
 * extraText defaults to null and is forwarded as secondaryText. No onAction is passed, so only the
 * dismiss handler is wired.
 */
@Composable
fun SmartStoreWelcome(success: Boolean, extraText: String? = null, onDismiss: () -> Unit) =
    GenericStatus(
        title = "",
        status = stringResource(id = if (success) R.string.smartstore_unlock_success else R.string.smartstore_unlock_failure),
        painter = rememberVectorPainter(if (success) Icons.Outlined.CheckCircle else Icons.Outlined.Close),
        onDismiss = onDismiss,
        secondaryText = extraText,
        onDismissText = stringResource(id = R.string.done),
    )
