/*
 * Stand-in for the HMS Jos client (com.huawei.hms.jos.JosAppsClient): init has nothing to set up.
 */
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {
    }
}
