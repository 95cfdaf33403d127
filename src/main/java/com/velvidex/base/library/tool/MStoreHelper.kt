/*
 * Persists in MStore whether the game has been entered; it is false until set.
 */
package com.velvidex.base.library.tool

object MStoreHelper {

    /** Set by the game side once the game has been entered. */
    var isEnterGameBefore: Boolean
        get() = MStore.getBoolean("key_enter_game_before")
        set(value) = MStore.putBoolean("key_enter_game_before", value)
}
