// Stand-in for the ad SDKs (TT, GDT, KS), which are not to be had here: an SDK counts as valid
// when BaseApp.adInfo holds a non-blank TT or GDT app id.
package com.velvidex.b.base.ad

import com.velvidex.base.business.base.BaseApp

object MixAdManager {
    fun adSdkIsValid_2() = BaseApp.adInfo.ttAppId().isNotBlank() || BaseApp.adInfo.gdtAppId().isNotBlank()
}
