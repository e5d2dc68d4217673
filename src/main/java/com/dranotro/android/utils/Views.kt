package com.dranotro.android.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shows [empty] instead of the list while its adapter has no rows. */
fun RecyclerView.updateEmpty(empty: View) {
    val isEmpty = (adapter?.itemCount ?: 0) == 0
    empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    visibility = if (isEmpty) View.GONE else View.VISIBLE
}
