/*
 * Keeps one shared row-scoped composable lambda that shows a Text built from
 * placeholderString(10), so callers reuse a single instance.
 */
package io.dranotro.home.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import io.dranotro.common.placeholderString

internal object ComposableSingletons {
  internal var placeholderText: @Composable RowScope.() -> Unit = { Text(placeholderString(10)) }
}
