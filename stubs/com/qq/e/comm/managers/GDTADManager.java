/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): its init manager. The SDK must be initialised with
 * an app id before any ad loads; the stand-in's ads fail to load until then.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTADManager {
    /** The process's one manager; a test may set it back to null. */
    public static GDTADManager instance;

    private String appId;

    public static GDTADManager getInstance() {
        if (instance == null) instance = new GDTADManager();
        return instance;
    }

    public boolean initWith(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) return false;
        this.appId = appId;
        return true;
    }

    public boolean isInitialized() {
        return appId != null;
    }
}
