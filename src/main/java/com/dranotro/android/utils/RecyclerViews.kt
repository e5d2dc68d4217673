package com.dranotro.android.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** Kotlin form of [Utils.updateEmpty]. */
fun RecyclerView.updateEmpty(empty: View) = Utils.updateEmpty(this, empty)
