/*
 * Feeds device rotation into an OrientationManager: each reading, in degrees, overwrites its
 * orientation field, while ORIENTATION_UNKNOWN readings (device lying flat) leave the last value
 * in place.
 */
package ads.mediation.sdk.core;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Records the current orientation in its manager.
 */
public class OrientationListener extends OrientationEventListener {

    public final OrientationManager manager;

    public OrientationListener(OrientationManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) manager.orientation = orientation;
    }
}
