/*
 * Helpers that build OkHttp objects. One creates a disk cache in a named folder under the app
 * cache directory, sized from the size of its volume. The other wraps a file as a multipart form
 * part, with a media type chosen from the file's extension.
 */
package com.dranotro.android.utils.backend;

import android.content.Context;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.io.File;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class BackendUtils {
    @NonNull
    public static Cache getHttpCache(@NonNull Context c, @NonNull String cacheName) {
        File cacheDir = new File(c.getApplicationContext().getCacheDir(), cacheName);

        // Creates the folder before StatFs measures the volume it sits on.
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        final long size = calculateDiskCacheSize(cacheDir);
        return new Cache(cacheDir, size);
    }

    private static long calculateDiskCacheSize(@NonNull File dir) {
        // A 5 MiB default that stays in place if StatFs throws.
        long size = 5 * 1024 * 1024;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            final long total = ((long) statFs.getBlockCount()) * (long) statFs.getBlockSize();
            // Takes 2% of the volume's total size, not of its free space.
            size = total / 50;
        } catch (IllegalArgumentException ignored) {
        }

        // Clamps the size to between 5 and 50 MiB. A 32 GiB volume gives about 655 MiB, cut to 50;
        // a 100 MiB volume gives 2 MiB, raised to 5.
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);
    }

    @NonNull
    public static MultipartBody.Part wrap(@NonNull File fileToWrap) {
        String mediaType;
        final String name = fileToWrap.getName();
        // Matching is case-sensitive, so any other name, including ".JPG", is sent as image/png.
        if (name.endsWith(".jpg") || name.endsWith(".jpeg"))
            mediaType = "image/jpg";
        else if (name.endsWith(".txt"))
            mediaType = "text/plain";
        else
            mediaType = "image/png";

        // The file name serves as both the form field name and the uploaded filename.
        return MultipartBody.Part.createFormData(fileToWrap.getName(), fileToWrap.getName(),
                RequestBody.create(fileToWrap, MediaType.get(mediaType)));
    }
}
