package io.dranotro.payment.privatra;

/**
 * ActivityPrivatraUiBinding expects this layout's root to be a LinearLayout.
 */
public final class R$layout {
    public static int activity_privatra_ui = 2131558437;
}
