/*
 * Resource id of the layout inflated by ActivityPaymentProviderBinding.
 */
package io.dranotro.payment.common;

public final class R$layout {
    public static int activity_payment_provider = 2131558442;
}
