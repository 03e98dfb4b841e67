/*
 * Lets the user pick product labels from their own label list and hands the choice back to the
 * calling screen. The caller passes labels chosen earlier as JSON in the "SelectLabel" extra,
 * which initView parses before showing a loading dialog. Each onResume posts the user id to fetch
 * labels, sorts them, binds them to a TagFlowLayout through PAddLabelAdapter and reapplies the
 * earlier choice. The title-bar confirm text and the OK button both return the adapter's selection
 * as JSON under "LabelVOList" with result code 9.
 */
package com.dalrorex.gongxiangApp.ui.label

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.TypeReference
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.base.BaseActivity
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.OkPost
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.ui.entity.LabelCompartor
import com.dalrorex.gongxiangApp.ui.entity.LabelVO
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.JsonUtils
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout
import java.util.Collections
import java.util.HashMap

class LabelSelectActivity : BaseActivity() {

    private var adapter: PAddLabelAdapter? = null
    /**
     * Labels chosen before this screen opened, parsed once in initView and reapplied to each
     * adapter built in getLabel.
     */
    private var select: List<LabelVO>? = null

    override fun initData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.messageTitle).text = "商品标签"
        findViewById<TextView>(R.id.tvRight).text = "确定"
        select = JsonUtils.parseArray(intent.getStringExtra("SelectLabel"), LabelVO::class.java)
        // Dismissed in both parseNetworkResponse and onFailure of the request in getLabel.
        DialogUtils.show(this)
        findViewById<ImageView>(R.id.mBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            var intent = Intent()
            if (adapter?.getSelect() != null){
                intent.putExtra("LabelVOList", JsonUtils.toJSONString(adapter?.getSelect()))
            }
            // Code 9 equals RequestCodes.REQUEST_CODE9; the extra is left out when no adapter
            // exists yet, e.g. the load failed or returned no labels.
            setResult(9, intent)
            finish()
        }
        findViewById<Button>(R.id.btnOk).setOnClickListener {
            val intent = Intent()
            if (adapter?.getSelect() != null){
                intent.putExtra("LabelVOList", JsonUtils.toJSONString(adapter?.getSelect()))
            }
            setResult(9, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen rebuilds the adapter from fresh
        // data.
        getLabel()
    }

    override fun intiLayout(): Int {
        return R.layout.activity_select_label
    }

    /**
     * 获取用户标签
     */
    private fun getLabel() {
        val params = HashMap<String, String>()
        // The !! throws if no login is cached.
        params["uid"] = CacheUtils.getLoginVO()!!.user.id
        val type = object : TypeReference<List<LabelVO>>() {}.type// 这里会自动根据泛型返回对应的type
        OkPost<Any>(this, "/productType/getUserlabels.action", type)
                .execute(params, object : RequestCallback<Any>() {

                    @Suppress("UNCHECKED_CAST")
                    override fun parseNetworkResponse(result: JsonResultModel<Any>) {
                        DialogUtils.dismiss()
                        if (result.isSuccess) {
                            (result.data as MutableList<LabelVO>?)?.let { Collections.sort(it, LabelCompartor()) }
                            // A null or empty list leaves the adapter null and the layout without
                            // an adapter.
                            if (result.data != null && (result.data as Collection<*>).isNotEmpty()) {
                                adapter = PAddLabelAdapter(this@LabelSelectActivity, result.data as List<LabelVO>)
                                val gvLabel = findViewById<TagFlowLayout>(R.id.gvLabel)
                                gvLabel.adapter = adapter
                                select?.let {
                                    if (it.isNotEmpty()) {
                                        adapter?.setSelect(it)
                                    }
                                }
                            }
                        } else {
                            DialogUtils.showDialog(this@LabelSelectActivity, result.msg)
                        }
                    }

                    // Network errors are only logged; the user gets no message.
                    override fun onFailure(e: Exception) {
                        DialogUtils.dismiss()
                        e.printStackTrace()
                    }
                })
    }

    /**
     * RequestCodes
     */
    object RequestCodes {
        const val REQUEST_CODE9 = 9
    }
}
