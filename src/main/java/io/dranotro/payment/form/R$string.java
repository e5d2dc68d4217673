/*
 * Resource id of the message for invalid form fields.
 */
package io.dranotro.payment.form;

public final class R$string {
    public static int payment_form_invalid_fields = 2131952589;
}
