// Stand-in for the Naver Map SDK's open-source licence screen, written from the app's calls; not the real SDK.
// It shows a progress bar while the app's LicenseNoticeLoader reads the asset "navermap-sdk/NOTICE" off the
// UI thread, then the loader hides the progress bar and shows the text in the scrolling container.
package com.naver.maps.map.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.maps.map.R;

import java.lang.ref.WeakReference;

import app.notice.LicenseNoticeLoader;

public class OpenSourceLicenseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);

        ProgressBar progress = new ProgressBar(this);
        progress.setId(R.id.navermap_progress);
        root.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ScrollView container = new ScrollView(this);
        container.setId(R.id.navermap_container);
        container.setVisibility(View.GONE);
        TextView license = new TextView(this);
        license.setId(R.id.navermap_open_source_license);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        license.setPadding(padding, padding, padding, padding);
        container.addView(license);
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(root);
        new Thread(new LicenseNoticeLoader(this, new WeakReference<>(this))).start();
    }
}
