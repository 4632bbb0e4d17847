/*
 * Stand-in for the HMS in-app purchase consume result (com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult).
 */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
