package io.dranotro.payment.privatra;

/**
 * View ids looked up by ActivityPrivatraUiBinding.bind. If a view is absent, bind throws.
 */
public final class R$id {
    public static int privatra = 2131361967;
    public static int toolbar = 2131363134;
}
