/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e): the error an ad callback carries.
 */
package com.qq.e.comm.util;

public class AdError {
    /** The code the stand-in's ads fail with when the SDK was not initialised. */
    public static final int NOT_INITIALISED = 2001;
    /** The code of a show without a loaded ad. */
    public static final int NOT_LOADED = 4014;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
