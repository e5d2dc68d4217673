/*
 * Holds the result of a barcode scan: store and program ids, issued cashback and action points,
 * bill details, and flags for viewing, emailing or returning the bill. It also carries nested
 * option objects and extends QuestionsBase. @Parcel lets Parceler pass it between components.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.Nullable;

import io.dranotro.model.transaction.NewLoyaltyPoint;
import io.dranotro.model.transaction.RedeemedCoupon;
import io.dranotro.model.transaction.ScanDetails;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BarcodeScan extends QuestionsBase {
    public long StoreId, LoyaltyProgramId;
    public String PictureUrl;
    public long BarcodeSubmissionId;
    public double IssuedCashback;
    /**
     * Boxed Integers can be null for no value, unlike the primitive fields, which default to 0.
     */
    public Integer IssuedActionPoints, TotalActionPoints;
    public double BillTotalValue;
    public String BillId;
    public Date BillDate;
    public boolean IsFinal;
    public boolean IsPromo;
    public boolean IsBillViewAllowed;
    public boolean IsBillPerEmailAllowed;
    public boolean IsReturnAllowed;

    public String LoyaltyProgramName;
    public FeedbackOptions FeedbackOptions;
    public PaymentOptions PaymentOptions;
    public PostScanOptions PostScanOptions;
    public List<NewLoyaltyPoint> NewLoyaltyPoints;
    public List<RedeemedCoupon> RedeemedCoupons;
    /**
     * Both the receipt link and the transaction request data may be absent, so callers must check
     * for null.
     */
    @Nullable
    public String ReceiptPdfUrl;
    @Nullable
    public ScanDetails TransactionRequestData;
}
