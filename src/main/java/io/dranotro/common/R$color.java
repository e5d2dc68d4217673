/*
 * Holds the integer resource id used for the toolbar background color.
 */
package io.dranotro.common;

public final class R$color {
    public static int toolbar_background = 2131100561;
}
