// Stand-in for the statistics service, which is not to be had here: events go to the log.
package com.velvidex.base.library.tool.stat

import com.velvidex.base.library.tool.log.MLog

object MStatNew {
    fun refuseSplashLoad(reason: String) = MLog.d("MStatNew", "refuseSplashLoad: $reason")
}
