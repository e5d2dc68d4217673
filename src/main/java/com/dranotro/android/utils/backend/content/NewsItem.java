/*
 * A news item that adds send date, popover settings, target store ids and opened state to the
 * content entry. getDummyForType builds a sample item for a type index, filling in shared sample
 * fields and then per-type details. Ids it references come from the local database through
 * getFirstId, which reads one row and falls back to a fixed id. Cases 1, 2, 3 and 7 reference a
 * store, coupon, bonus level and menu.
 */
package com.dranotro.android.utils.backend.content;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.dranotro.android.content.DatabaseHelper;

import io.dranotro.common.RegularHaunt;
import io.dranotro.model.content.Event;
import io.dranotro.model.content.General;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
@IgnoreExtraProperties
public class NewsItem extends ContentItem {
    /**
     * Type names by index; for example, index 2 is Coupon, and case 2 fills a coupon id. Index 6
     * has no case, so it gets only the shared fields.
     */
    public static final String[] TYPES = new String[]{"General", "Store", "Coupon", "BonusLevel", "Survey", "Event", "Profile", "MenuCard"};

    public long NewsId;

    public Date SendDate;

    public boolean ShowPopover;
    public Date PopoverExpirationDate;
    public boolean IsOpened;

    @Nullable
    public List<Long> StoreIds;

    public String PictureUrl;

    @Nullable
    public Long CustomId;

    public Long CustomReferencedItemId;

    public boolean HideFromFeed;

    @NonNull
    public static NewsItem getDummyForType(@NonNull Context c, int type) {
        // Picks the first store whose unlock_mode is 0 or that is unlocked. It serves as StoreIds
        // and as the type 1 reference.
        final long firstValidStoreId = getFirstId(c, "s._id", "stores s WHERE (s.unlock_mode = 0 OR s.is_unlocked > 0)");

        final NewsItem result = new NewsItem();
        // Each dummy gets the current millisecond as its id, so two built in the same millisecond
        // share one.
        result.NewsId = System.currentTimeMillis();
        result.Type = type;
        result.Title = "Breaking News: Bier schmeckt lecker!";
        result.Message = "Eine neue Studie hat gezeigt, dass Bier zum Einen lecker schmeckt und zum Anderen auch noch eine positive Auswirkung auf … alles hat!";
        result.PictureUrl = "https://untappd.akamaized.net/site/beer_logos/beer-1722641_3f113_sm.jpeg";
        result.SendDate = new Date();
        result.StoreIds = Collections.singletonList(firstValidStoreId);
        result.IsOpened = false;
        result.ShowPopover = true;
        // The popover expires two hours after creation.
        result.PopoverExpirationDate = new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2));
        switch (type) {
            case 0:
                result.GeneralNewsDetails = new General("Hier geht's zu Google", "http://www.google.de");
                break;
            case 1:
                result.ReferencedItemId = firstValidStoreId;
                break;
            case 2:
                // Joins offers to volatiles on both bonus level and coupon ids, treating null as
                // matching null. It keeps type 1 offers and adds the condition from
                // buildOffersHiddenQuery.
                result.ReferencedItemId = getFirstId(c, "o.c_coupon_id", "offers o LEFT JOIN volatiles v ON ((v.b_id IS NULL AND o.b_bonus_level_id IS NULL) OR v.b_id = o.b_bonus_level_id) AND ((v.c_id IS NULL AND o.c_coupon_id IS NULL) OR v.c_id = o.c_coupon_id) WHERE o.o_type = 1 AND "
                        + DatabaseHelper.buildOffersHiddenQuery());
                break;
            case 3:
                // The same join, but for type 0 offers, and it reads the bonus level id instead.
                result.ReferencedItemId = getFirstId(c, "o.b_bonus_level_id", "offers o LEFT JOIN volatiles v ON ((v.b_id IS NULL AND o.b_bonus_level_id IS NULL) OR v.b_id = o.b_bonus_level_id) AND ((v.c_id IS NULL AND o.c_coupon_id IS NULL) OR v.c_id = o.c_coupon_id) WHERE o.o_type = 0 AND "
                        + DatabaseHelper.buildOffersHiddenQuery());
                break;
            case 4:
                io.dranotro.model.content.Survey details = new io.dranotro.model.content.Survey("Bier? Bier!", "https://untappd.akamaized.net/site/beer_logos/beer-1722641_3f113_sm.jpeg");
                result.SurveyDetails = details;
                // A fixed reference id, the same value getFirstId uses when a query finds nothing.
                result.ReferencedItemId = 1337L;
                break;
            case 5:
                // The event is dated one day after creation.
                result.EventDetails = new Event("http://www.google.de", new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
                break;
            case 7:
                // Both ids come from RegularHaunt's blocking state: the menu id and the store it
                // belongs to.
                final RegularHaunt.State blockingState = RegularHaunt.getBlocking(c);
                result.ReferencedItemId = blockingState.getMenuId();
                result.AdditionalReferencedItemId = blockingState.getStoreId();
                break;
        }

        return result;
    }

    // Falls back to 1337 when the query yields no row.
    private static long getFirstId(@NonNull Context c, String column, String table) {
        final long firstId;
        // try-with-resources closes the cursor even if reading throws. LIMIT 1 without ORDER BY
        // takes whichever row the database returns first.
        try (Cursor cursor = DatabaseHelper.query(c, "SELECT " + column + " FROM " + table + " LIMIT 1")) {
            // moveToFirst returns false when the query yields no rows.
            if (cursor.moveToFirst()) {
                firstId = cursor.getLong(0);
            } else {
                firstId = 1337;
            }
        }
        return firstId;
    }
}
