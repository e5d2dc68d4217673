/*
 * Shows a status prompt saying no payment method is available, with a credit-card-off icon. Cancel
 * calls onDismiss and continue calls onContinue.
 */
package io.dranotro.home.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCardOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.dranotro.android.R

/**
 * All labels are read through stringResource while composing and passed straight to GenericStatus.
 * So the texts follow the current locale, and GenericStatus decides the layout.
 */
@Composable
fun PreAuthNoPaymentMethod(onDismiss: () -> Unit, onContinue: () -> Unit) = GenericStatus(
    title = stringResource(id = R.string.smartstore_nopaymentmethod_title),
    status = stringResource(id = R.string.smartstore_nopaymentmethod),
    painter = rememberVectorPainter(Icons.Outlined.CreditCardOff),
    onDismiss = onDismiss,
    onDismissText = stringResource(id = R.string.cancel),
    onActionText = stringResource(id = R.string.smartstore_nopaymentmethod_continue),
    onAction = onContinue
)
