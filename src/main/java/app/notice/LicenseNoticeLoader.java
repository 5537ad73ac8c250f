/*
 * Loads the bundled map SDK license notice off the UI thread and shows it in the license activity.
 * run reads the asset "navermap-sdk/NOTICE" into a string and trims it. It then posts a task to
 * the UI thread that hides the progress view, reveals the container and sets the text. The weak
 * reference is checked before reading and again before touching views, so nothing is done once it
 * has been cleared.
 */
package app.notice;

import android.view.View;
import android.widget.TextView;

import com.naver.maps.map.app.OpenSourceLicenseActivity;
import com.naver.maps.map.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class LicenseNoticeLoader implements Runnable {
    public final OpenSourceLicenseActivity activity;
    /**
     * Raw WeakReference. Only get is compared with null, so the element type does not matter here.
     */
    public final WeakReference activityRef;

    public LicenseNoticeLoader(OpenSourceLicenseActivity activity, WeakReference activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
        // Stops before any I/O if the reference is already cleared.
        if (this.activityRef.get() == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        InputStreamReader reader = null;
        try {
            // InputStreamReader without a charset uses the platform default encoding.
            reader = new InputStreamReader(activity.getAssets().open("navermap-sdk/NOTICE"));

            // Reads in 4096-char chunks. For example, a notice of 10000 chars takes reads of 4096,
            // 4096 and 1808, and then -1.
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf, 0, buf.length)) != -1) {
                // Appends only the n chars just read, so stale data left in the buffer is never
                // copied.
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            // show whatever was read before the failure
        } finally {
            // The reader is closed even after a read failure, and a failure during close is
            // ignored.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        // If the asset is missing, the text is empty, but the views are still switched.
        final String licenseNotice = sb.toString().trim();

        // View changes must happen on the UI thread, so the finished string is handed over here.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the reference may be cleared while the task waits in the
                // queue.
                if (activityRef.get() == null) {
                    return;
                }
                // The progress indicator is hidden before the container is shown, so both are
                // never visible at once after load.
                activity.findViewById(R.id.navermap_progress).setVisibility(View.GONE);
                activity.findViewById(R.id.navermap_container).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.navermap_open_source_license)).setText(licenseNotice);
            }
        });
    }
}
