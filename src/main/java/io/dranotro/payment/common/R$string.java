/*
 * Paired entries cover payment and withdrawal outcomes (canceled, failed, in progress); only the
 * payment side also has timeout and not-cancelable messages, with no withdrawal counterparts.
 */
package io.dranotro.payment.common;

/**
 * String resource ids for payment status messages
 */
public final class R$string {
    public static int payment_authentication_timeout = 2131952579;
    public static int payment_canceled = 2131952584;
    public static int payment_failed = 2131952588;
    public static int payment_in_progress = 2131952590;
    public static int payment_not_cancelable = 2131952592;
    public static int payment_withdraw_canceled = 2131952626;
    public static int payment_withdraw_failed = 2131952627;
    public static int payment_withdraw_in_progress = 2131952628;
}
