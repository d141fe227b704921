/*
 * Callback for a permission request: onGranted on success, onDenied with the denied permissions.
 */
package com.android.partner.tvworkwithalexa.utils;

import java.util.List;

public interface PermissionListener {

    void onGranted();//授权

    void onDenied(List<String> deniedPermission);//取消授权
}
