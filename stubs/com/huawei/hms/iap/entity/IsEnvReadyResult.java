/*
 * Stand-in for the HMS in-app purchase environment check result (com.huawei.hms.iap.entity.IsEnvReadyResult).
 */
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
