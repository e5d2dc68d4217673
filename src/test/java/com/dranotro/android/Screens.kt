/*
 * Reads what a screen shows when classic views and Compose are mixed. texts walks the view tree,
 * drops hidden subtrees and switches to the semantics tree at each Compose root. click uses the
 * same semantics search to find a clickable node and calls its click action directly, with no
 * touch events.
 */
package com.dranotro.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts shown under [view]: shown TextViews, and the Compose texts (semantics tree). */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // This case is tested before ViewGroup, so a Compose root's texts come from its semantics
    // nodes and not from its child views.
    view is ViewRootForTest -> semantics(view).flatMap { it.texts() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
    else -> emptyList()
}

/** Taps the Compose button under [view] that shows [text]. */
fun click(view: View, text: String) {
    // Children are searched before the node itself, so the deepest clickable node whose subtree
    // shows exactly this text wins.
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
        ?: node.takeIf { SemanticsActions.OnClick in it.config && text in it.texts() }
    val button = semantics(view).firstNotNullOfOrNull { find(it) } ?: error("no button $text in ${texts(view)}")
    button.config[SemanticsActions.OnClick].action!!.invoke()
}

private fun semantics(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
