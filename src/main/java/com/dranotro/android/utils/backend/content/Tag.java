package com.dranotro.android.utils.backend.content;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A tag of the app's tag tree: a category, or a parent of tags.
 */
public class Tag {
    public long Id;
    @Nullable
    public Integer Order;
    public String Name;
    public String PictureUrl;
    /** The tags this one hangs under. */
    @Nullable
    public List<Long> TagIds;
}
