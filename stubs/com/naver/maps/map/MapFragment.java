// Stand-in for the Naver Map SDK's MapFragment, written from the app's calls; not the real SDK.
// No map is rendered: the fragment shows a light grey placeholder with the text "지도" and hands out one
// NaverMap that keeps the map's state.
package com.naver.maps.map;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private NaverMap naverMap;

    @NonNull
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout placeholder = new FrameLayout(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(0xE4, 0xE4, 0xE4));
        TextView label = new TextView(inflater.getContext());
        label.setText("지도");
        label.setTextColor(Color.GRAY);
        placeholder.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return placeholder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (naverMap == null) naverMap = new NaverMap(view.getContext());
        naverMap.setView(view);
        for (OnMapReadyCallback callback : pendingCallbacks) deliver(callback);
        pendingCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        if (naverMap != null) naverMap.setView(null);
        super.onDestroyView();
    }

    /**
     * Hands the NaverMap to callback on the main thread once this fragment's view exists (posted, never
     * called from inside this method).
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (naverMap != null && getView() != null) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        final NaverMap map = naverMap;
        mainHandler.post(() -> callback.onMapReady(map));
    }
}
