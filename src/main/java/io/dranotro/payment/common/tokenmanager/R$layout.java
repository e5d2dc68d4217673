/*
 * Resource id of the token manager card layout.
 */
package io.dranotro.payment.common.tokenmanager;

public final class R$layout {
    public static int token_manager_card = 2131558800;
}
