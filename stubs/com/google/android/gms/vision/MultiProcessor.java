// Stand-in for Play services Vision's MultiProcessor (not on Maven Central): one Tracker per detected item id.
package com.google.android.gms.vision;

import android.util.SparseArray;

public class MultiProcessor<T> implements Detector.Processor<T> {
    private final Factory<T> mFactory;
    private final SparseArray<Tracker<T>> mTrackers = new SparseArray<>();

    private MultiProcessor(Factory<T> factory) {
        mFactory = factory;
    }

    public interface Factory<T> {
        Tracker<? extends T> create(T item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void receiveDetections(Detector.Detections<T> detections) {
        final SparseArray<T> items = detections.getDetectedItems();
        // Trackers whose item is gone are told so and dropped.
        for (int i = mTrackers.size() - 1; i >= 0; i--) {
            if (items.indexOfKey(mTrackers.keyAt(i)) < 0) {
                mTrackers.valueAt(i).onMissing(detections);
                mTrackers.valueAt(i).onDone();
                mTrackers.removeAt(i);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            final int id = items.keyAt(i);
            final T item = items.valueAt(i);
            Tracker<T> tracker = mTrackers.get(id);
            if (tracker == null) {
                tracker = (Tracker<T>) mFactory.create(item);
                mTrackers.put(id, tracker);
                tracker.onNewItem(id, item);
            } else {
                tracker.onUpdate(detections, item);
            }
        }
    }

    @Override
    public void release() {
        for (int i = 0; i < mTrackers.size(); i++) mTrackers.valueAt(i).onDone();
        mTrackers.clear();
    }

    public static class Builder<T> {
        private final Factory<T> mFactory;

        public Builder(Factory<T> factory) {
            mFactory = factory;
        }

        /** Typed by the detector it is set on: a factory given as a lambda leaves T unknown. */
        @SuppressWarnings("unchecked")
        public <U> MultiProcessor<U> build() {
            return new MultiProcessor<>((Factory<U>) (Factory<?>) mFactory);
        }
    }
}
