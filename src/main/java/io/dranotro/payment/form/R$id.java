/*
 * View ids that ActivityFormPaymentBinding.bind requires under its root.
 */
package io.dranotro.payment.form;

public final class R$id {
    public static int fields = 2131362343;
    public static int form = 2131362377;
    public static int progress_bar = 2131362844;
    public static int toolbar = 2131363134;
}
