/*
 * Reports how a permission request ended: granted, or denied with the refused permission names.
 */
package com.zenretix.parkbox.app.utils.pickImage;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
