package ads.mediation.sdk.core;

/**
 * Keeps the listener that follows the device's rotation and the orientation it saw last.
 */
public class OrientationManager {

    public static OrientationManager instance;

    public OrientationListener listener;
    // degrees, as OrientationEventListener reports them
    public int orientation;
}
