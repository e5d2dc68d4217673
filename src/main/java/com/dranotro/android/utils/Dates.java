/*
 * Date helpers that count whole days since the Unix epoch and shift the current time by the
 * default time zone.
 */
package com.dranotro.android.utils;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class Dates {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static long toEpochDay(@NonNull Date date) {
        // Integer division truncates to whole days, so 2 days and 5 hours of milliseconds gives 2.
        return date.getTime() / TimeUnit.DAYS.toMillis(1);
    }

    public static boolean isNew(long daysSinceEpoch) {
            // A day counts as new for 14 days. If today is epoch day 100, day 87 is new (101 >
            // 100) and day 86 is not (100 is not > 100).
            return daysSinceEpoch + 14 > LocalDate.now().toEpochDay();
    }

    /**
     * Returns the current epoch milliseconds shifted by the offset of the default time zone.
     */
    public static long shiftedTimeMillis() {
        long time = System.currentTimeMillis();
        return time + TimeZone.getDefault().getOffset(time);
    }
}
