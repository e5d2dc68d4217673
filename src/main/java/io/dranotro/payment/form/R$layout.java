/*
 * Ids of the three layouts inflated by the form binding classes.
 */
package io.dranotro.payment.form;

public final class R$layout {
    public static int activity_form_payment = 2131558438;
    public static int form_field_adapter = 2131558521;
    public static int form_send_adapter = 2131558522;
}
