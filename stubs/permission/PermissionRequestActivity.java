// Part of the stand-in for the TedPermission 2.x API, written from the app's calls; not the real library.
// A transparent helper screen that asks Android for the permissions of one PermissionRequest and reports
// the answer to its listener. Manifest: <activity android:name="permission.PermissionRequestActivity"
// android:exported="false" android:theme="@android:style/Theme.Translucent.NoTitleBar"/>.
package permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequestActivity extends Activity {
    static final String EXTRA_REQUEST_ID = "permission.extra.REQUEST_ID";
    static final String EXTRA_PERMISSIONS = "permission.extra.PERMISSIONS";
    static final String EXTRA_DENIED_MESSAGE = "permission.extra.DENIED_MESSAGE";

    private static final int REQ_PERMISSIONS = 10;
    private static final int REQ_SETTINGS = 11;

    /** Listeners of the requests not answered yet (a listener can't travel in an Intent). */
    private static final Map<Integer, PermissionListener> listeners = new HashMap<>();
    private static int nextRequestId = 1;

    static synchronized int register(PermissionListener listener) {
        int id = nextRequestId++;
        listeners.put(id, listener);
        return id;
    }

    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] requested = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        permissions = requested != null ? requested : new String[0];
        // Asked once; after a re-creation the pending answer still arrives.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQ_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSIONS) return;
        List<String> denied = PermissionChecker.deniedPermissions(this, this.permissions);
        CharSequence deniedMessage = getIntent().getCharSequenceExtra(EXTRA_DENIED_MESSAGE);
        if (denied.isEmpty() || deniedMessage == null || deniedMessage.length() == 0) {
            report(denied);
            return;
        }
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setMessage(deniedMessage)
                .setCancelable(false)
                .setNegativeButton("닫기", (dialog, which) -> report(denied))
                .setPositiveButton("설정", (dialog, which) -> {
                    // The app's page in the system settings; the answer is taken when the user comes back.
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    try {
                        startActivityForResult(settings, REQ_SETTINGS);
                    } catch (RuntimeException e) {
                        report(denied);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SETTINGS) {
            report(PermissionChecker.deniedPermissions(this, permissions));
        }
    }

    private void report(List<String> denied) {
        PermissionListener listener;
        synchronized (PermissionRequestActivity.class) {
            listener = listeners.remove(getIntent().getIntExtra(EXTRA_REQUEST_ID, 0));
        }
        finish();
        overridePendingTransition(0, 0);
        if (listener == null) return;
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }
}
