/*
 * Data holder with public, all-nullable fields. equals and hashCode both use the same four fields
 * through Objects, so null matches only null and the two sets are compared with their own equals,
 * which ignores element order.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.Set;

/**
 * What the user tells of themselves, and the stores they follow.
 */
public class UserInfo {
    @Nullable
    public String Name;
    @Nullable
    public String ProfileImageUrl;
    @Nullable
    public Set<Long> FavoriteStoreIds;
    @Nullable
    public Set<Long> UnlockedStoreIds;

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and also accepts subclasses of UserInfo.
        if (!(o instanceof UserInfo))
            return false;

        final UserInfo other = (UserInfo) o;

        return Objects.equals(Name, other.Name) && Objects.equals(ProfileImageUrl, other.ProfileImageUrl)
                && Objects.equals(FavoriteStoreIds, other.FavoriteStoreIds)
                && Objects.equals(UnlockedStoreIds, other.UnlockedStoreIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Name, ProfileImageUrl, FavoriteStoreIds, UnlockedStoreIds);
    }
}
