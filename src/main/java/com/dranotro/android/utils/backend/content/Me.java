/*
 * The current user's profile state from the backend. Equality compares only UserInfo, and
 * toMeRequest wraps that same UserInfo in an update request.
 */
package com.dranotro.android.utils.backend.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dranotro.model.PopupAlert;
import io.dranotro.model.profile.MeRequest;

import java.util.Objects;

public class Me {
    public long UserId;
    @Nullable
    public UserInfo UserInfo;

    public boolean IsRegistered;
    public boolean ShowSurveys2;
    public boolean IsDeveloper;

    public int ActionPoints;
    public int ClubState;

    public String UserLanguage;

    public int DoubleOptInState;
    @Nullable
    public Integer DoubleOptInEmailRetryCount;

    @Nullable
    public PopupAlert PopupAlert;

    @Override
    public boolean equals(Object o) {
        // The instanceof check also returns false for null.
        if (!(o instanceof Me))
            return false;

        final Me other = (Me) o;

        // Two Me objects with different ids or points but equal UserInfo count as equal, as do two
        // with null UserInfo.
        return Objects.equals(this.UserInfo, other.UserInfo);
    }

    @NonNull
    public MeRequest toMeRequest() {
        return new MeRequest(UserInfo);
    }
}
