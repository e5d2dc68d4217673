package com.dranotro.android.utils.backend.content;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's state that changes often: points per bonus level and the coupons at hand.
 */
public class Volatiles {
    public List<VolatilePoint> CollectedPoints = new ArrayList<>();
    public List<VolatileCoupon> AvailableCoupons = new ArrayList<>();
}
