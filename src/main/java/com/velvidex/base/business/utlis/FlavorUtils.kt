/*
 * Flavor checks that compare appInfo.flavor() exactly, case included, on every read.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    val isShenHeApp: Boolean get() = BaseApp.appInfo.flavor() == "shenhe"
    val isClipApp: Boolean get() = BaseApp.appInfo.flavor() == "clip"
}
