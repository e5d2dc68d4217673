/*
 * A balance transaction record from the backend, with a helper that maps its numeric Type to a
 * localized label.
 */
package com.dranotro.android.utils.backend.content;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dranotro.android.R;

public class BalanceTransaction {
    public long Id;
    public int Type, PSP;
    public String PSPIdentifier;
    public String DranotroIdentifier;
    public double OldBalance;
    public String ReceiptPdfUrl;

    public String getTypeString(@NonNull Context c) {
        // Types 1 to 4 map to pay-in, purchase, refund and payout. Any other value returns null,
        // so callers must handle a missing label.
        switch (Type) {
            case 2:
                return c.getString(R.string.transaction_type_purchase);
            case 1:
                return c.getString(R.string.transaction_type_payin);
            case 3:
                return c.getString(R.string.transaction_type_refund);
            case 4:
                return c.getString(R.string.transaction_type_payout);
            default:
                return null;
        }
    }
}
