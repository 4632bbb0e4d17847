/*
 * Stand-in for the HMS Jos entry (com.huawei.hms.jos.JosApps): hands out the Jos and app update
 * clients.
 */
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    public static JosAppsClient getJosAppsClient(Activity activity, Object signInId) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}
