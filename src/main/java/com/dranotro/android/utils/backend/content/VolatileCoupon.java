/*
 * Data holder for one coupon's changing state, keyed by the primitive CouponId. Every other field
 * is a nullable box, so an absent value stays null instead of defaulting to zero or false.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.Nullable;

import java.time.LocalDate;
import java.util.Date;

public class VolatileCoupon {
    public long CouponId;
    @Nullable
    public Boolean IsActivated;
    @Nullable
    public Integer AvailableCount;
    @Nullable
    public Boolean Hidden;
    @Nullable
    public Long CustomId;
    @Nullable
    public String CustomTitle;
    @Nullable
    public String CustomDescription;
    @Nullable
    public LocalDate CustomExpirationDate;
    @Nullable
    public Date IssueDate;
    @Nullable
    public Double RemainingValue;
}
