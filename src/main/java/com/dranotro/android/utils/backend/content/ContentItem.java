/*
 * A content entry that Firestore reads, ignoring unknown properties, and that Parceler can pass
 * around. Media is stored in two layouts. Version 1 keeps everything in CoverMedia, while version
 * 2 and later use MainMedia and DetailsMedia. The @Exclude getters pick the layout by ModelVersion
 * and are left out of Firestore mapping.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import io.dranotro.model.content.Event;
import io.dranotro.model.content.General;
import io.dranotro.model.content.Media;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@IgnoreExtraProperties
public class ContentItem {
    public long ContentId;
    public int Type;
    public String Title;
    public String Message;

    public boolean IsHidden;

    @Nullable
    public List<String> FunctionFilters;
    @Nullable
    public String LinkUrl;
    @Nullable
    public String MenuCardLinkText;

    @Nullable
    public General GeneralNewsDetails;
    @Nullable
    @Deprecated
    public List<Media> CoverMedia;
    @Nullable
    public Media MainMedia;
    @Nullable
    public List<Media> DetailsMedia;
    @Nullable
    public Event EventDetails;
    @Nullable
    public io.dranotro.model.content.Survey SurveyDetails;

    public boolean JumpToReferencedItem;
    @Nullable
    public Long ReferencedItemId;
    @Nullable
    public Long AdditionalReferencedItemId;

    /**
     * Defaults to 1, so data without this field is read with the older CoverMedia layout.
     */
    public int ModelVersion = 1;

    @Exclude
    @Nullable
    public Media getMainMedia() {
        // In version 1 with covers [a, b], a is returned; a null or empty cover list gives null.
        if (ModelVersion >= 2)
            return MainMedia;
        else
            return CoverMedia != null && CoverMedia.size() > 0 ? CoverMedia.get(0) : null;
    }

    @Exclude
    @NonNull
    public List<Media> getDetailsMedia() {
        // Even in version 2, a null DetailsMedia falls back to CoverMedia; the result is never
        // null.
        if (ModelVersion >= 2 && DetailsMedia != null)
            return DetailsMedia;
        else
            return CoverMedia != null ? CoverMedia : Collections.emptyList();
    }
}
