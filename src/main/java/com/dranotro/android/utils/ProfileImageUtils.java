/*
 * Uploads or removes the user's profile image on the backend behind a progress dialog, and reads
 * the image URL from the cached user data. Both network operations run as BackgroundDialog tasks
 * and update the backend's cached profile image URL only after the call succeeds. Their onResult
 * is empty, so failures surface only through the default onError toast.
 */
package com.dranotro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotro.android.utils.backend.BackendUtils;
import com.dranotro.android.utils.backend.content.Me;

import io.dranotro.api.Backend;
import io.dranotro.api.Calls;
import io.dranotro.common.Contexts;
import io.dranotro.common.Images;

import java.io.File;
import java.util.List;

public final class ProfileImageUtils {

    public static void uploadProfileImage(@NonNull Context context, int resultCode, Intent data) {
        // Any result code other than RESULT_OK, including a cancelled pick, returns without
        // starting a task.
        if (resultCode != Activity.RESULT_OK)
            return;

        new BackgroundDialog<Void>(context) {

            @Override
            protected Void loadInBackground() throws Exception {
                List<String> files = Images.saveToDisk(mContext, data, "profile_temp");

                // Only the first saved file is uploaded. If nothing was saved, nothing is sent and
                // no error is shown.
                if (!files.isEmpty()) {
                    try {
                        File file = mContext.getFileStreamPath(files.get(0));

                        String imageUrl = Calls.unwrap(
                                Contexts.getBackend(mContext).getApiTolerant().postProfileImage(
                                        BackendUtils.wrap(file)));

                        // This line is reached only if the upload returned without throwing, so a
                        // failed upload keeps the previously cached URL.
                        Contexts.getBackend(mContext).setCachedProfileImageUrl(imageUrl);
                    } finally {
                        // This runs whether or not the upload throws. A thrown exception still
                        // reaches onError through BackgroundDialog.
                        mContext.deleteFile("profile_temp.png");
                    }
                }

                return null;
            }

            @Override
            protected void onResult(Void result) {
            }
        };
    }

    public static void resetProfileImage(@NonNull Context context) {
        new BackgroundDialog<Void>(context) {

            @Override
            protected Void loadInBackground() throws Exception {
                Backend backend = Contexts.getBackend(mContext);

                Calls.unwrap(backend.getApi().deleteProfileImage());

                // This line is reached only if the delete call returned without throwing.
                backend.setCachedProfileImageUrl(null);

                return null;
            }

            @Override
            protected void onResult(Void result) {
            }
        };
    }

    @Nullable
    public static String getProfileImageUrl(@NonNull Context context) {
        Me me = Contexts.getBackend(context).getCachedMe();

        // Returns null when there is no cached user or no user info; ProfileImageUrl itself may
        // also be null.
        if (me != null && me.UserInfo != null)
            return me.UserInfo.ProfileImageUrl;

        return null;
    }
}
