/*
 * Receives QQ share results from the Tencent SDK and ignores all four outcomes: completion,
 * cancel, error and warning.
 */
package com.dalrorex.gongxiangApp.ui.share

import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError

class QZoneShareListener : DefaultUiListener() {
    override fun onComplete(response: Any) {
    }

    override fun onCancel() {
    }

    override fun onError(e: UiError) {
    }

    override fun onWarning(code: Int) {
    }
}
