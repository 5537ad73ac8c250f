// Stand-in for the Naver Map SDK's OnMapReadyCallback, written from the app's calls; not the real SDK.
package com.naver.maps.map;

import androidx.annotation.NonNull;

/** Receives the NaverMap from MapFragment.getMapAsync, on the main thread. */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull NaverMap naverMap);
}
