package io.dranotro.model.master;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One version of the master data: the stores, their offers (bonus levels and coupons) and
 * geofences, and the counts that the local copy must reach.
 */
public class Master {
    public Date CreationDate;
    public List<Store> Stores = new ArrayList<>();
    public List<BonusLevel> BonusLevels = new ArrayList<>();
    public List<Coupon> Coupons = new ArrayList<>();
    public List<Geofence> Geofences = new ArrayList<>();
    @Nullable
    public IntegrityCheck IntegrityCheck;

    public Date getCreationDate() {
        return CreationDate;
    }

    public List<Store> getStores() {
        return Stores;
    }

    public List<BonusLevel> getBonusLevels() {
        return BonusLevels;
    }

    public List<Coupon> getCoupons() {
        return Coupons;
    }

    public List<Geofence> getGeofences() {
        return Geofences;
    }

    @Nullable
    public IntegrityCheck getIntegrityCheck() {
        return IntegrityCheck;
    }

    public static class Store {
        public long Id;
        public String Name;
        /** 1: following the store also unlocks it; 0: it is open to all. */
        public int UnlockMode;
        @Nullable
        public String UnlockUrl;
        @Nullable
        public List<String> UnlockCodes;
        public double Latitude;
        public double Longitude;
        @Nullable
        public List<Long> TagIds;
    }

    /** An offer that collects points. */
    public static class BonusLevel {
        public long Id;
        public boolean Hidden;
        @Nullable
        public List<Long> StoreIds;
    }

    public static class Coupon {
        public long Id;
        public boolean Hidden;
        /** The last day it holds. */
        @Nullable
        public Date ExpirationDate;
        @Nullable
        public List<Long> StoreIds;
    }

    public static class Geofence {
        public long Id;
        public long StoreId;
        public double Latitude;
        public double Longitude;
        public float Radius;
    }

    public static class IntegrityCheck {
        public int StoreCount;
        public int OfferCount;
    }
}
