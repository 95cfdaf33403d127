/*
 * In-memory, process-wide state: the server group config, the user token and two lock flags.
 * Nothing here is persisted, so all of it returns to defaults in a new process.
 */
package com.velvidex.base.business.cache

object AppCache {

    object Group {
        /** The group config that the server sends; hotTime is in seconds, isShowAd an open count. */
        data class Data(val hotTime: Int = 30, val isShowAd: Int = 0, val customerId: String = "")

        var data = Data()
    }

    object User {
        /** The signed-in user's token, set by the sign-in service; empty when signed out. */
        var token = ""

        fun isLogin() = token.isNotEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        /**
         * Locked when either flag is set.
         */
        fun isLock() = lockOne || lockTwo
    }
}
