package com.mellero.android.privacy;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationDetector {

    private static OrientationDetector instance;
    private final List<Listener> listeners = new ArrayList<>();
    private OrientationEventListener eventListener;
    private int orientation;

    public static OrientationDetector getInstance() {
        if (instance == null) {
            instance = new OrientationDetector();
        }
        return instance;
    }

    /**
     * Watches the device sensor through the given context. Listeners are told when the screen's
     * orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE) differs from the last one
     * seen, so they read the new screen size. A second start replaces the first.
     */
    public void start(final Context context) {
        if (eventListener != null) {
            eventListener.disable();
        }
        orientation = context.getResources().getConfiguration().orientation;
        eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                int current = context.getResources().getConfiguration().orientation;
                if (current != orientation) {
                    orientation = current;
                    for (Listener l : listeners) {
                        l.onOrientationChanged(current);
                    }
                }
            }
        };
        eventListener.enable();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static class Listener {
        public void onOrientationChanged(int orientation) {
        }
    }
}
