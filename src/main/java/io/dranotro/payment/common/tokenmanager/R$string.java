package io.dranotro.payment.common.tokenmanager;

/**
 * cancel has the same id as the cancel string in the privatra package.
 */
public final class R$string {
    public static int cancel = 2131951770;
    public static int delete = 2131951965;
    public static int payment_token_alert_delete_card = 2131952617;
    public static int payment_token_manage = 2131952620;
    public static int payment_token_new_card = 2131952621;
}
