/*
 * Tracks an OkGo download of the product video for ShareProductActivity and shows its percentage
 * in the shared progress dialog. When the download ends, it decides what happens next. On error
 * and on finish, the dialog is closed. If the collect checkbox is checked, collecting with sharing
 * starts; otherwise action 1 goes to shareProduct. Only a finished download with any other action
 * shares the saved file directly, to the platform named in mShareType.
 */
package com.dalrorex.gongxiangApp.ui.share

import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.ui.share.utils.ShareUtils
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.LoggerUtils
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import java.io.File

class DownloadVideoListener(
    private val url: String,
    private val activity: ShareProductActivity,
    private val action: Int
) : DownloadListener(url) {

    override fun onStart(progress: Progress) {
        DialogUtils.setMessage("正在下载视频0%")
    }

    override fun onProgress(progress: Progress) {
        // totalSize is not positive when the length is unknown, so no percentage is shown then;
        // 2,500,000 of 10,000,000 bytes shows 25%.
        if (progress.totalSize > 0) {
            DialogUtils.setMessage("正在下载视频" + (progress.currentSize.toDouble() / progress.totalSize.toDouble() * 100.0).toInt() + "%")
        } else {
            DialogUtils.setMessage("正在下载视频")
        }
        LoggerUtils.e("" + progress.status + progress.currentSize + "/" + progress.totalSize)
    }

    override fun onError(progress: Progress) {
        progress.exception.printStackTrace()
        DialogUtils.dismiss()
        if ((activity.findViewById(R.id.cbCollect) as CheckBox).isChecked) {
            activity.collectProduct(true)
        } else if (action == 1) {
            activity.shareProduct()
        }
    }

    override fun onFinish(file: File, progress: Progress) {
        LoggerUtils.e(file.absolutePath + "------" + progress.status + progress.currentSize + "/" + progress.totalSize)
        val uri = Uri.parse("file://" + file.absolutePath)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        activity.sendBroadcast(intent)
        DialogUtils.dismiss()
        if ((activity.findViewById(R.id.cbCollect) as CheckBox).isChecked) {
            activity.collectProduct(true)
        } else if (action == 1) {
            activity.shareProduct()
        } else {
            val shareFiles = ArrayList<String>()
            shareFiles.add(uri.toString())
            // A share type that matches none of these branches does nothing.
            when (activity.mShareType) {
                "微博" -> {
                    ShareUtils.shareWeiBo(shareFiles, activity.product.description, true)
                }
                "更多" -> {
                    ShareUtil.shareImage(activity, shareFiles[0], "分享视频", true, activity.product.description)
                }
                "抖音" -> ShareUtils.douYun(activity, shareFiles, true)
                "小红书" -> ShareUtils.littleredbook(activity, shareFiles, true)
            }
        }
    }

    override fun onRemove(progress: Progress) {

    }

}
