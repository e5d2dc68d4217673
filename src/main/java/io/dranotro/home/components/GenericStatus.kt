/*
 * Builds a centred home-screen status card in Compose from plain strings and a painter, using the
 * shared icon size and side padding from HomeDimens. The card keeps no state: each part is drawn
 * or left out only from the parameters, and the two button lambdas are its only way to act.
 */
package io.dranotro.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import io.dranotro.home.homeCardHorizontalPadding
import io.dranotro.home.homeIconLarge

/**
 * A status card: icon, title (left out when empty), status, optional secondary text, the dismiss
 * button and, when both its text and action are given, the action button.
 */
@Composable
fun GenericStatus(
    title: String,
    status: String,
    painter: Painter,
    onDismiss: () -> Unit,
    onDismissText: String,
    onActionText: String? = null,
    onAction: (() -> Unit)? = null,
    secondaryText: String? = null,
) = Column(
    Modifier.fillMaxWidth().padding(horizontal = homeCardHorizontalPadding),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The icon is decorative, with no content description, and is tinted with the theme's primary
    // colour, so the painter's own colours do not show.
    Icon(painter, contentDescription = null, Modifier.size(homeIconLarge), tint = MaterialTheme.colors.primary)
    // The check is isNotEmpty, not isNotBlank, so a title of only spaces still takes an h6 line.
    if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
    Text(status, textAlign = TextAlign.Center)
    if (secondaryText != null) Text(secondaryText, style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
    // The row is full width and arranged to the end, so the buttons sit at the right edge, with
    // dismiss first and the action button rightmost.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) { Text(onDismissText) }
        // Both values must be non-null: text without an action, or an action without text, shows
        // no action button and gives no warning.
        if (onActionText != null && onAction != null) Button(onClick = onAction) { Text(onActionText) }
    }
}
