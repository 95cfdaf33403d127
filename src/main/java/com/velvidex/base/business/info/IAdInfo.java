/*
 * Contract for the ad settings: SDK app ids, numeric ad positions, and the hot-start hook that
 * BaseApp calls with the seconds spent in the background.
 */
package com.velvidex.base.business.info;

public interface IAdInfo {
    String ttAppId();
    String gdtAppId();
    String ksAppId();
    boolean initKsAdSdk();
    int adPosBanner();
    int adPosFixedPosition();
    int adPosFullscreen();
    int adPosInsertScreen();
    int adPosRewardVideo();
    int adPosSplash();
    int adPosStaticImage();
    void showSplashHotActivityAd(long appInBackgroundDuration);
}
