/*
 * Every call fetches the m_store preferences through BaseApp.app, so the store works only after
 * BaseApp.onCreate has set app. The framework keeps one instance per file name, so repeated
 * fetches share state.
 */
package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

/** The app's key-value store, one SharedPreferences file of the application. */
object MStore {

    private val prefs get() = BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0) = prefs.getInt(key, default)

    /**
     * Falls back to the default when the read gives null.
     */
    fun getString(key: String, default: String) = prefs.getString(key, default) ?: default

    fun getBoolean(key: String) = prefs.getBoolean(key, false)

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
