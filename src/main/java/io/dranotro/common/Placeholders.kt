package io.dranotro.common

/** Blank text of [length] characters that keeps the width of the text still to come. */
fun placeholderString(length: Int): String = "\u2007".repeat(length)
