/*
 * State for one bonus level. The two arrays may be null, while the primitive fields default to
 * zero.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.Nullable;

public class VolatilePoint {
    public long BonusLevelId;
    public int CollectedPoints;
    @Nullable
    public long[] RecentBarcodeSubmissionIds;
    @Nullable
    public double[] RecentTransactionVolumes;
    public double CarryOverRewardValue;
}
