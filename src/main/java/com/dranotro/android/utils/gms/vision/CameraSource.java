/*
 * Wraps android.hardware.Camera for detection. The Builder fills in facing, requested size, rate
 * and autofocus. start opens the first camera with that facing, picks the nearest supported
 * preview size and fps range, sets NV21 and starts the preview with a frame callback. Frames go to
 * the detector on one worker thread, guarded by mBusy. start, release and setFlashMode are
 * synchronized on the instance.
 */
package com.dranotro.android.utils.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a camera's preview on a surface and hands each frame to a detector on a worker thread;
 * frames that arrive while one is being detected are dropped.
 */
public final class CameraSource {

    private final Detector<?> mDetector;
    /**
     * Compared against CameraInfo.facing; it stays at 0 unless the builder sets it.
     */
    private int mFacing;
    /**
     * These targets are only hints: closest picks the nearest supported size, not an exact match.
     */
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    /**
     * Frames per second; fpsRange multiplies it by 1000 to match the camera's range units.
     */
    private float mRequestedFps = 30f;
    private boolean mAutoFocus;
    private Camera mCamera;
    /**
     * Set in start before the callback is installed; onPreviewFrame reads it to tell the Frame how
     * to interpret each byte array.
     */
    private Size mPreviewSize;
    /**
     * A new single-thread executor is created on each successful start and shut down in release.
     */
    private ExecutorService mExecutor;
    /**
     * True while one frame is queued or being detected; onPreviewFrame claims it and the worker
     * clears it.
     */
    private final AtomicBoolean mBusy = new AtomicBoolean();

    private CameraSource(@NonNull final Detector<?> detector) {
        mDetector = detector;
    }

    /** The preview size the camera runs with; null until started. */
    @Nullable
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    /** Sets a Camera.Parameters flash mode, if the running camera supports it. */
    public synchronized void setFlashMode(@NonNull final String mode) {
        if (mCamera == null) return;
        final Camera.Parameters parameters = mCamera.getParameters();
        final List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    /** Opens the camera of the requested facing and starts its preview on the holder's surface. */
    public synchronized void start(@NonNull final SurfaceHolder holder) throws IOException {
        // Calling start while a camera is open does nothing; it does not restart the camera.
        if (mCamera != null) return;
        int id = -1;
        final Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop ends at the first match, so the lowest-numbered camera with that facing is
        // chosen.
        for (int i = 0, n = Camera.getNumberOfCameras(); i < n && id < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) id = i;
        }
        if (id < 0) throw new IOException("No camera facing " + mFacing);
        // Camera.open is outside the try, so if it throws there is no camera yet to release.
        final Camera camera = Camera.open(id);
        try {
            final Camera.Parameters parameters = camera.getParameters();
            // With no size list, closest returns null and the camera keeps its default preview
            // size.
            final Camera.Size size = closest(parameters.getSupportedPreviewSizes());
            if (size != null) parameters.setPreviewSize(size.width, size.height);
            final int[] fps = fpsRange(parameters.getSupportedPreviewFpsRange());
            if (fps != null) parameters.setPreviewFpsRange(fps[0], fps[1]);
            parameters.setPreviewFormat(ImageFormat.NV21);
            final List<String> focusModes = parameters.getSupportedFocusModes();
            if (mAutoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // The size is read back from the camera so mPreviewSize holds the size actually in
            // effect.
            final Camera.Size previewSize = camera.getParameters().getPreviewSize();
            mPreviewSize = new Size(previewSize.width, previewSize.height);
            // The executor must exist before the callback is installed, because onPreviewFrame
            // submits to it.
            mExecutor = Executors.newSingleThreadExecutor();
            camera.setPreviewCallback(this::onPreviewFrame);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            camera.release();
            throw e;
        }
        // mCamera is assigned only after the preview starts, so a failed start leaves the instance
        // stopped.
        mCamera = camera;
    }

    /** Stops the preview and frees the camera and the detector. */
    public synchronized void release() {
        if (mCamera != null) {
            // Stopping the preview and clearing the callback before release means no frame arrives
            // for a freed camera.
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
            // shutdown lets an already queued detection finish but accepts no new tasks.
            mExecutor.shutdown();
        }
        // The detector is released on every call, even when no camera was running.
        mDetector.release();
    }

    private void onPreviewFrame(final byte[] data, final Camera camera) {
        final Size size = mPreviewSize;
        // compareAndSet claims the busy flag. If another frame still holds it, this frame is
        // skipped; frames are also skipped when the data or the size is missing.
        if (data == null || size == null || !mBusy.compareAndSet(false, true)) return;
        // ByteBuffer.wrap shares the camera's array instead of copying it.
        final Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), size.getWidth(), size.getHeight(), ImageFormat.NV21)
                .build();
        mExecutor.execute(() -> {
            try {
                mDetector.receiveFrame(frame);
            } finally {
                // The flag is cleared in finally, so a detector exception cannot block all later
                // frames.
                mBusy.set(false);
            }
        });
    }

    /** The supported size nearest the requested one. */
    @Nullable
    private Camera.Size closest(@Nullable final List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) for (Camera.Size s : sizes) {
            // The score is the width gap plus the height gap. For a 1024x768 request, 1280x720
            // scores 256+48=304 and 960x720 scores 64+48=112, so 960x720 wins. On a tie the
            // earlier size is kept, because the comparison is strict.
            final int diff = Math.abs(s.width - mRequestedWidth) + Math.abs(s.height - mRequestedHeight);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** The supported range (in fps x 1000) whose ends lie nearest the requested rate. */
    @Nullable
    private int[] fpsRange(@Nullable final List<int[]> ranges) {
        // A request of 30f becomes 30000.
        final int fps = (int) (mRequestedFps * 1000f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) for (int[] r : ranges) {
            // The score is the distance of both range ends from the target. For 30000,
            // [15000,30000] scores 15000 and [30000,30000] scores 0. On a tie the earlier range is
            // kept.
            final int diff = Math.abs(fps - r[0]) + Math.abs(fps - r[1]);
            if (diff < bestDiff) {
                best = r;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Each setter writes into the single CameraSource created in the constructor, so every call to
     * build returns that same instance.
     */
    public static final class Builder {
        private final CameraSource mSource;

        public Builder(@NonNull final Context context, @NonNull final Detector<?> detector) {
            mSource = new CameraSource(detector);
        }

        /** Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
        public Builder setFacing(final int facing) {
            mSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(final int width, final int height) {
            mSource.mRequestedWidth = width;
            mSource.mRequestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(final float fps) {
            mSource.mRequestedFps = fps;
            return this;
        }

        public Builder setAutoFocusEnabled(final boolean enabled) {
            mSource.mAutoFocus = enabled;
            return this;
        }

        @NonNull
        public CameraSource build() {
            return mSource;
        }
    }
}
