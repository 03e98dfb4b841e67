/*
 * Handles the server reply to a collect request for the product in ShareProductActivity. On
 * success it either stores the returned tid and moves on to sharing, or closes the progress dialog
 * with a success toast. On a failed result it closes the dialog and shows the server message.
 */
package com.dalrorex.gongxiangApp.ui.share

import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.ui.entity.ProductVO
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.MToastUtil

class CollectProductCallback(
    private val share: Boolean,
    private val activity: ShareProductActivity
) : RequestCallback<ProductVO>() {
    override fun parseNetworkResponse(result: JsonResultModel<ProductVO>) {
        if (result.isSuccess) {
            // The progress dialog is left open on this path.
            if (share) {
                activity.product.tid = result.data.tid
                activity.shareProduct()
            } else {
                DialogUtils.dismiss()
                MToastUtil.showBottomToast("收藏成功")
            }
        } else {
            DialogUtils.dismiss()
            DialogUtils.showDialog(activity, result.msg)
        }
    }

    /**
     * A network failure only closes the dialog and shows no message.
     */
    override fun onFailure(e: Exception) {
        DialogUtils.dismiss()
    }
}
