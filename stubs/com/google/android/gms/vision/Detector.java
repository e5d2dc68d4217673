// Stand-in for Play services Vision's Detector (not on Maven Central): finds items in frames and hands them to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> mProcessor;

    /** The items found in the frame, by id. */
    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    public void setProcessor(Processor<T> processor) {
        mProcessor = processor;
    }

    /** Detects the frame's items and passes them on to the processor. */
    public void receiveFrame(Frame frame) {
        final Detections<T> detections = new Detections<>(detect(frame));
        synchronized (this) {
            if (mProcessor != null) mProcessor.receiveDetections(detections);
        }
    }

    public synchronized void release() {
        if (mProcessor != null) mProcessor.release();
        mProcessor = null;
    }

    public static class Detections<T> {
        private final SparseArray<T> mItems;

        public Detections(SparseArray<T> items) {
            mItems = items;
        }

        public SparseArray<T> getDetectedItems() {
            return mItems;
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }
}
