/*
 * Builds a fresh JSON object of shell settings (privacy and agreement links plus display flags)
 * from the app's group, distribution channel, lock state and product. Common flags are added
 * first, then at most one channel branch adds its keys, and the filing number is added last.
 * Inside the final two branches, later puts on the same key replace earlier ones.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils

import org.json.JSONObject

object ShellConfig {

    fun shellInfo(): JSONObject {
        val json = JSONObject()
        // Base path of the per-product privacy pages, e.g. ".../<product>/<product>"
        val privacyInfoBaseUrl = "https://privacy-assets.example/app/privacy/" +
                BaseApp.appInfo.product() + "/" + BaseApp.appInfo.product()

        // The key is only added when the group check passes, so otherwise it is absent rather than
        // false.
        if (GroupUtils.isG5) {
            json.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }
        json.put("checkBoxIsSelected", false)

        // These are else-if branches, so only the first matching channel adds links; if none
        // matches, neither link key is written.
        if (ChannelUtils.isMarketHuaWei()) {
            json.put("custom_privacy", "")
            json.put("custom_agreement", "")
        } else if (ChannelUtils.isMarketHonor()) {
            json.put("custom_privacy", "https://docs.example/doc/honor-privacy")
            json.put("custom_agreement", "https://docs.example/doc/honor-agreement")
        } else if (ChannelUtils.isMarketXiaomi()) {
            json.put("custom_privacy", "https://docs.example/doc/xiaomi-privacy")
            json.put("custom_agreement", "https://docs.example/doc/xiaomi-agreement")
        } else if (ChannelUtils.isMarketOppo()) {
            // The lock and containA checks are independent. When both hold, the second block sets
            // FORCE_USE_GAME_BG back to false and replaces both links, but about_company_name from
            // the first block stays.
            if (AppCache.Lock.isLock()) {
                json.put("FORCE_USE_GAME_BG", true)
                json.put("custom_privacy", "https://privacy-assets.example/app/privacy/g10mxzl/g10mxzl-oppo-privacy.html")
                json.put("custom_agreement", "https://privacy-assets.example/app/privacy/g10mxzl/g10mxzl-oppo-agreement.html")
                json.put("about_company_name", "Example Co.")
            }
            if (BaseApp.appInfo.containA()) {
                json.put("OPPO_ENTER_A", true)
                json.put("FORCE_USE_GAME_BG", false)
                // With product "abc", this gives ".../privacy/abc/abc-oppo-a-privacy.html".
                json.put("custom_privacy", "$privacyInfoBaseUrl-oppo-a-privacy.html")
                json.put("custom_agreement", "$privacyInfoBaseUrl-oppo-a-agreement.html")
            }
        } else if (ChannelUtils.isMarketViVo()) {
            if (AppCache.Lock.isLock()) {
                json.put("FORCE_USE_GAME_BG", true)
                json.put("custom_privacy", "https://privacy-assets.example/app/privacy/g10mxzl/g10mxzl-vivo-privacy.html")
                json.put("custom_agreement", "https://privacy-assets.example/app/privacy/g10mxzl/g10mxzl-vivo-agreement.html")
            }
            // Same override order as above, and it sets the same OPPO_ENTER_A key.
            if (BaseApp.appInfo.containA()) {
                json.put("OPPO_ENTER_A", true)
                json.put("FORCE_USE_GAME_BG", false)
                json.put("custom_privacy", "$privacyInfoBaseUrl-vivo-a-privacy.html")
                json.put("custom_agreement", "$privacyInfoBaseUrl-vivo-a-agreement.html")
            }
        }

        // This runs after every branch, so every result carries the filing number.
        json.put("filingNumber", "ICP备00000000号-1")
        return json
    }

}
