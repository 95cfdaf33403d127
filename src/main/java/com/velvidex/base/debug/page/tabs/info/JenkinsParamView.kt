/*
 * A debug page tab that lists the build parameters embedded in the app as key/value rows. initView
 * inflates a list layout and hands an InfoAdapter the rows produced by getData. getData turns a
 * Base64-encoded JSON string into one InfoData per top-level key. Any decoding or parsing failure
 * yields an empty list instead of an exception.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import okio.ByteString.Companion.decodeBase64

import org.json.JSONObject

/**
 * Jenkins打包参数
 */
class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView keeps its
        // previous value.
        weakActivity.get()?.let { activity ->
            mRootView = LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            val recyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
            val adapter = InfoAdapter(activity)
            adapter.keyMinWidth = MScreen.dp2px(110)
            // The data and key width are set before the adapter is attached, so the list's first
            // layout already has its rows.
            adapter.updateData(getData())
            recyclerView?.adapter = adapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        var jenkinsParamStr = "e2luaXRfa3Nfc2RrX3doZW5fbG9jazowLEJVSUxEX1VTRVI6Z3JvdXAxMCx1c2VfYV9sYXVuY2hfdGhlbWU6ZmFsc2UsQlJBTkNIOmcxMC1tYW94aWFuemhlbmdsaSxQQUNLQUdFX1RZUEU6dG91ZmFuZyxCVUlMRF9UWVBFOnJlbGVhc2UsQ0hBTk5FTFM6LUFMSVlVTl9NQU5fQ0hBTk5FTCx2ZXJzaW9uX2NvZGU6MTExLHZlcnNpb25fbmFtZToxLjEuMSxTVFJfREVTQzotLEJVSUxEX05VTUJFUjoxMTcsanVua2NvZGU6ZmFsc2UsbWFya2V0X2NoYW5uZWxfdWk6ZGVmYXVsdCxsaWJfYV9pbmNsdWRlX3N3aXRjaDowfQ=="
        // 检查是否需要解码
        if (!jenkinsParamStr.startsWith("{")) {
            // Text starting with a brace is taken as plain JSON and used as is. Anything else is
            // treated as Base64, and invalid Base64 becomes an empty string, which then fails JSON
            // parsing below.
            jenkinsParamStr = jenkinsParamStr.decodeBase64()?.utf8() ?: ""
        }
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParamStr")

        var jenkinsParamJson: JSONObject
        try {
            // 将字符串按ISO-8859-1转为字节，再按UTF-8转为字符串
            val decodeJenkinsParam = jenkinsParamStr.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $decodeJenkinsParam")
            jenkinsParamJson = JSONObject(decodeJenkinsParam)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            // On any parse failure the tab shows an empty list rather than crashing.
            jenkinsParamJson = JSONObject()
        }

        val list = arrayListOf<InfoData>()
        val iterator = jenkinsParamJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // optString turns numbers and booleans into text, so every value is displayed as a
            // string.
            val value = jenkinsParamJson.optString(key)
            list.add(InfoData(key, value, 1))
        }
        return list
    }

    override fun release() {
    }

}
