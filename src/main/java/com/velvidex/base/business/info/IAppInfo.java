/*
 * Contract through which shared code reads the app's identity, build, device, channel, sign-in and
 * lock state. BaseApp.appInfo holds the one instance, which App installs. MParams, FlavorUtils,
 * GroupUtils and BaseApp.isDebug all read it. Two methods return JSONObjects: getAppShellConfig
 * and getJsPrams.
 */
package com.velvidex.base.business.info;

import org.json.JSONObject;

public interface IAppInfo {
    String appName();
    String product();
    String applicationId();
    String appId();
    String pkgId();
    String buglyId();
    String publicKeyG1();
    String jsKeyG10();
    String companyName();
    String appVersion();
    int appVersionCode();
    String adSdkVersion();
    String channel();
    String wxAppId();
    String os();
    String oaid();
    String deviceId();
    String androidId();
    String keFuId();
    boolean isLogin();
    boolean isDebug();
    boolean isLockOne();
    boolean isLockTwo();
    boolean isLock();
    String flavor();
    String gameType();
    String group();
    String marketChannelUi();
    JSONObject getAppShellConfig();
    JSONObject getJsPrams();
    boolean showPrivacyConfirm();
    String getOppoKey();
    String getOppoSecret();
    boolean containA();
    boolean showGuestLoginButton();
}
