/*
 * Stand-in for the HMS app update client (com.huawei.hms.jos.AppUpdateClient). The check answers
 * on the main looper with an intent carrying no upgrade info, unless a test's own call
 * (setUpgradeInfo) gives one; the update dialog is a plain dialog.
 */
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    private static ApkUpgradeInfo upgradeInfo;

    /** Test's own call: the upgrade info the next checks answer with (null for none). */
    public static void setUpgradeInfo(ApkUpgradeInfo info) {
        upgradeInfo = info;
    }

    public void checkAppUpdate(Context context, final CheckUpdateCallBack callBack) {
        final Intent intent = new Intent();
        if (upgradeInfo != null) {
            intent.putExtra("updatesdk_update_info", upgradeInfo);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onUpdateInfo(intent);
            }
        });
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        if (info == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("A new version is available")
                .setPositiveButton("Update", null)
                .setCancelable(!forceUpdate);
        if (!forceUpdate) {
            builder.setNegativeButton("Later", null);
        }
        builder.show();
    }
}
