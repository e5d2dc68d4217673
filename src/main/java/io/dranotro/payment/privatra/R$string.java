/*
 * String resource ids for the privatra screen; cancel has the same id value as the token manager's
 * cancel.
 */
package io.dranotro.payment.privatra;

public final class R$string {
    public static int cancel = 2131951770;
    public static int payment_privatra_need_card = 2131952580;
    public static int payment_privatra_need_card_explanation = 2131952581;
    public static int payment_settings_privatra = 2131952608;
    public static int register = 2131952766;
}
