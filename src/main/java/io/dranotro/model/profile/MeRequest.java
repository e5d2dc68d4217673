package io.dranotro.model.profile;

import androidx.annotation.Nullable;

import com.dranotro.android.utils.backend.content.UserInfo;

/**
 * The part of the profile that the user changes.
 */
public class MeRequest {
    @Nullable
    public final UserInfo UserInfo;

    public MeRequest(@Nullable UserInfo userInfo) {
        UserInfo = userInfo;
    }
}
