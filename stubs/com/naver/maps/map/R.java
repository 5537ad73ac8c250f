// Stand-in for the Naver Map SDK's own resource ids (the ids its licence screen uses), written from the
// app's calls; not the real SDK. The stand-in OpenSourceLicenseActivity builds its views in code and gives
// them these ids; the values lie outside the app's 0x7f resource range, so they never clash with R.id.
package com.naver.maps.map;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int navermap_progress = 0x7e0b0001;
        public static final int navermap_container = 0x7e0b0002;
        public static final int navermap_open_source_license = 0x7e0b0003;
    }
}
