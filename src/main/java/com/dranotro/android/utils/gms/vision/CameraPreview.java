/*
 * A view group that shows the back camera's preview on a child SurfaceView, runs a barcode
 * detector on it, and draws a centred square frame over it. start() builds the camera source and
 * detector if needed, then starts the camera once a surface exists. A start made earlier stays
 * pending in mStartRequested until surfaceCreated or onLayout completes it. stop() releases the
 * source, so the next start builds a new detector with the current barcode formats. Only the first
 * barcode seen after each start reaches the listener, posted to the UI thread.
 */
package com.dranotro.android.utils.gms.vision;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.dranotro.android.R;

import io.dranotro.log.L;

public final class CameraPreview extends ViewGroup implements SurfaceHolder.Callback {

    private final SurfaceView mSurfaceView;
    private CameraSource mCameraSource;
    /**
     * Read only when start() builds the detector, so a change takes effect after stop() and a new
     * start.
     */
    private int mBarcodeFormats = Barcode.QR_CODE;
    /**
     * Set by start() and cleared once the camera runs on a surface, or by stop(). It makes
     * surfaceCreated and onLayout retry the start.
     */
    private boolean mStartRequested;
    private boolean mHasSurface;
    /**
     * The trackers report every new and updated detection, so this flag lets only one decode
     * through per start.
     */
    private boolean mDecoded;
    private final Rect mOverlayFrame = new Rect();
    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    OnDecodeListener mListener;

    public interface OnDecodeListener {

        void onDecode(@NonNull String raw);
    }

    public CameraPreview(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        mOverlayPaint.setColor(getResources().getColor(R.color.camera_viewfinder_border, null));
        mOverlayPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.camera_viewfinder_border));
        mOverlayPaint.setStyle(Paint.Style.STROKE);

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView);
        // A ViewGroup skips its own draw() by default. Without this, the frame overlay would never
        // be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Takes the exact size the parent gives. Under wrap_content it shrinks to the suggested
        // minimum.
        setMeasuredDimension(
                resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = getWidth();
        final int height = getHeight();
        if (changed) {
            // The frame is a centred square half as wide as the shorter side. For a 1080×1920
            // view, border is 540 and the rect is 270,690 to 810,1230.
            final int border = Math.min(width, height) / 2;
            final int left = (width - border) / 2;
            final int top = (height - border) / 2;
            mOverlayFrame.set(left, top, left + border, top + border);
        }
        int surfaceWidth, surfaceHeight;
        if (mCameraSource != null && mCameraSource.getPreviewSize() != null) {
            final Size size = mCameraSource.getPreviewSize();
            // The surface keeps the preview's aspect rotated to portrait, height over width, and
            // always covers the view. For example, a 1600×1024 preview gives a ratio of 0.64. In a
            // 1080×1920 view, 0.5625 is not above 0.64, so the surface is 1228×1920 and laid out
            // from x = -74, with its overflow cropped equally on both sides.
            final float ratio = (float) size.getHeight() / size.getWidth();
            final float viewWidth = width;
            final float viewHeight = height;
            if (viewWidth / viewHeight > ratio) {
                surfaceWidth = width;
                surfaceHeight = (int) (viewWidth / ratio);
            } else {
                surfaceHeight = height;
                surfaceWidth = (int) (viewHeight * ratio);
            }
            mSurfaceView.layout(
                    (width - surfaceWidth) / 2,
                    (height - surfaceHeight) / 2,
                    (width + surfaceWidth) / 2,
                    (height + surfaceHeight) / 2);

            // The start() below calls requestLayout, and it clears mStartRequested once the camera
            // is running, so the layout it triggers does not start again.
            if (mStartRequested) {
                try {
                    start();
                } catch (CameraException e) {
                    L.e("Could not start camera preview", e);
                }
            }
        } else {
            L.d("CameraSource or PreviewSize is empty. Delay proper layout…");
            // Until a preview size is known, the surface simply fills the view.
            mSurfaceView.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw, which paints the children, so the frame sits over the preview.
        canvas.drawRect(mOverlayFrame, mOverlayPaint);
    }

    public void setBarcodeFormats(int flags) {
        mBarcodeFormats = flags;
    }

    public void setTorchState(boolean enabled) {
        // Has no effect before start() or after stop(), when there is no camera source.
        if (mCameraSource != null) {
            if (enabled) {
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
        }
    }

    public void start() throws CameraException {
        if (mCameraSource == null) {
            final Context context = getContext();
            final BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                    .setBarcodeFormats(mBarcodeFormats).build();
            // MultiProcessor creates one tracker per detected barcode, and both its first sighting
            // and each update go to onBarcode.
            barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcode ->
                    new Tracker<Barcode>() {
                        @Override
                        public void onNewItem(int id, Barcode barcode) {
                            onBarcode(barcode);
                        }

                        @Override
                        public void onUpdate(Detector.Detections<Barcode> detections, Barcode barcode) {
                            onBarcode(barcode);
                        }
                    }
            ).build());

            if (!barcodeDetector.isOperational()) {
                L.w("Detector dependencies are not yet available.");

                final IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // Registering a null receiver only reads the sticky storage-low broadcast. A
                // non-null result means the device is low on storage right now. The camera source
                // is still built even when the detector is not operational.
                final boolean hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null;
                if (hasLowStorage) {
                    L.e("Low device storage!");
                    Toast.makeText(context, R.string.scanner_error_low_storage, Toast.LENGTH_LONG).show();
                }
            }
            mCameraSource = new CameraSource.Builder(context.getApplicationContext(), barcodeDetector)
                    .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(1600, 1024)
                    .setRequestedFps(15f)
                    .setAutoFocusEnabled(true)
                    .build();
        }
        // The start stays pending until the camera runs on a surface or stop() drops it, so
        // surfaceCreated or onLayout can complete it. Clearing mDecoded allows one new decode
        // per start.
        mStartRequested = true;
        mDecoded = false;
        if (mHasSurface) {
            // If the camera fails to start, mStartRequested stays true, so a later surfaceCreated
            // or onLayout tries again.
            try {
                mCameraSource.start(mSurfaceView.getHolder());
            } catch (Exception e) {
                throw new CameraException(e);
            }
            // Relayout so onLayout can size the surface to the preview size that is now known.
            requestLayout();
            mStartRequested = false;
        }
    }

    public void stop() {
        // Clearing the pending flag keeps surfaceCreated and onLayout from starting the camera
        // again after a stop.
        mStartRequested = false;
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        mHasSurface = true;
        if (mStartRequested) {
            try {
                start();
            } catch (CameraException e) {
                L.e("Could not start camera preview", e);
            }
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        // ignore
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        // The camera is not released here. A start made while no surface exists waits for the next
        // surfaceCreated.
        mHasSurface = false;
    }

    public void setOnDecodeListener(@NonNull final OnDecodeListener listener) {
        mListener = listener;
    }

    void onBarcode(@NonNull final Barcode barcode) {
        // Once a barcode has been taken, later ones are dropped until start() clears mDecoded. A
        // barcode taken while no listener is set is lost and still blocks later ones.
        if (mDecoded) {
            return;
        }
        mDecoded = true;
        if (mListener != null) {
            // post delivers the raw value on the UI thread, off the thread that calls the
            // trackers.
            post(() -> mListener.onDecode(barcode.rawValue));
        }
    }
}
