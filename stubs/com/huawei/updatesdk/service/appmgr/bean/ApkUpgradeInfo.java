/*
 * Stand-in for the HMS update SDK's upgrade info (com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo):
 * passed as a Serializable intent extra.
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
