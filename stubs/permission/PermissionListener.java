// Stand-in for the TedPermission 2.x PermissionListener, written from the app's calls; not the real library.
package permission;

import java.util.List;

/** The answer to a PermissionRequest: all granted, or the list of the permissions still denied. */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
