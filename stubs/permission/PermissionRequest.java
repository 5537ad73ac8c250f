// Stand-in for the TedPermission 2.x request builder (with(context)...check()), written from the app's calls;
// not the real library.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Asks Android for permissions and tells the listener the answer. When all are granted already (or the
 * platform has no runtime permissions) the listener hears onPermissionGranted at once; otherwise
 * PermissionRequestActivity (transparent) asks, shows the denied message if some stay denied, and reports.
 */
public final class PermissionRequest {
    private PermissionRequest() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence deniedMessage;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Shown in a dialog (with a way to the app's settings) when permissions are denied; empty for none. */
        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public void check() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionChecker.isGranted(context, permissions)) {
                listener.onPermissionGranted();
                return;
            }
            int requestId = PermissionRequestActivity.register(listener);
            Intent intent = new Intent(context, PermissionRequestActivity.class)
                    .putExtra(PermissionRequestActivity.EXTRA_REQUEST_ID, requestId)
                    .putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, permissions)
                    .putExtra(PermissionRequestActivity.EXTRA_DENIED_MESSAGE, deniedMessage);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
