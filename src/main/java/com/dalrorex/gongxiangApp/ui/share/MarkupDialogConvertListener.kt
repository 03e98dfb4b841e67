/*
 * Fills in the dialog for editing the markup added to a product's price when sharing. Type 1 is a
 * fixed amount in yuan, and any other type is a percentage. Save is enabled only while the field
 * has text. It stores the value and mode in shared preferences, updates the activity's markupType
 * and price, and refreshes the share settings layout.
 */
package com.dalrorex.gongxiangApp.ui.share

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder
import com.dalrorex.gongxiangApp.widget.ShareSettingLayout

class MarkupDialogConvertListener(
    private val type: Int,
    private val value: String,
    private val activity: ShareProductActivity
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val etUnit = holder.getView<EditText>(R.id.etUnit)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        val tvSave = holder.getView<TextView>(R.id.tvSave)
        val ivClose = holder.getView<ImageView>(R.id.ivClose)

        tvTitle.text = if (type == 1) "修改固定追加" else "修改追加比例"
        etUnit.hint = if (type == 1) "请输入固定追加" else "请输入追加比例"
        tvUnit.text = if (type == 1) "元" else "%"
        tvDesc.text = if (type == 1) "保存后每次分享都会自动按此金额追加" else "保存后每次分享都会自动按此比例追加"

        // The watcher is added before setText, so the prefilled value sets Save's enabled state at
        // once.
        etUnit.addTextChangedListener(MarkupTextWatcher(tvSave))

        etUnit.setText(value)
        DialogUtils.showSoftInputMethod(etUnit)
        tvSave.setOnClickListener {
            val v = etUnit.text.toString()
            // Empty input is ignored: nothing is saved and the dialog stays open.
            if (!TextUtils.isEmpty(v)) {
                if (type == 1) {
                    // Fixed and percent values use separate keys, so switching mode keeps the
                    // other stored value, while the way key records which one is active.
                    DataHelper.setIntergerSF(activity, "gxhy_collect_add_price_way", 1)
                    DataHelper.setStringSF(activity, "vxt_collect_add_price", v)
                    activity.markupType = 1
                } else {
                    DataHelper.setIntergerSF(activity, "gxhy_collect_add_price_way", 0)
                    DataHelper.setStringSF(activity, "vxt_collect_add_percent_price", v)
                    activity.markupType = 0
                }
                DialogUtils.hideSoftInputMethod(activity, etUnit)
                dialog.dismiss()
                activity.updatePrice(v)

                // The flag is written both to the activity and to preferences before the notice
                // opens, so this check skips the notice afterwards.
                if (type == 0 && !activity.isShowedEmptyPriceTip && CommonUtils.stringToInt(v) == 0) {
                    activity.isShowedEmptyPriceTip = true
                    DataHelper.setBooleanSF(activity, "isShowedEmptyPriceTip", true)
                    DialogUtils.showMessageDialog(activity, "提示", "加价比例为0时，将自动帮您清空上家的价格", "我知道了")
                }
                (activity.findViewById(R.id.share_setting) as ShareSettingLayout).initData()
            }
        }
        ivClose.setOnClickListener {
            DialogUtils.hideSoftInputMethod(activity, etUnit)
            dialog.dismiss()
        }
    }
}
