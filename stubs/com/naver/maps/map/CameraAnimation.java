// Stand-in for the Naver Map SDK's CameraAnimation, written from the app's calls; not the real SDK.
package com.naver.maps.map;

/** How a camera move is shown. The stand-in jumps in every case and only reports whether it was animated. */
public enum CameraAnimation {
    None, Linear, Easing, Fly
}
