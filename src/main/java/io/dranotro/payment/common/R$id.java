/*
 * Ids of the two views that ActivityPaymentProviderBinding.bind must find.
 */
package io.dranotro.payment.common;

public final class R$id {
    public static int progress_bar = 2131362844;
    public static int status = 2131363031;
}
