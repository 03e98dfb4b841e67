/*
 * Shows sharing options for one product passed in as JSON in the "imageData" extra, and keeps the
 * user's markup settings in preferences. initView must set the product first, because the share,
 * save and description methods all read it. Markup settings live in "gxhy_collect_add_price_way"
 * (0 proportion, 1 fixed amount) plus "vxt_collect_add_percent_price" or "vxt_collect_add_price".
 * Both the markup dialog and onStop write these keys, and initData reads them back.
 * ShareSettingLayout calls Desc, MarkupScale, Markup and PricePrefix to strip prices from the
 * description or open the matching dialog, and shareComplete closes the activity once saving to
 * the gallery reports completion.
 */
package com.dalrorex.gongxiangApp.ui.share

import android.content.Intent
import android.graphics.Color
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.base.BaseActivity
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.OkPost
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil
import com.dalrorex.gongxiangApp.ui.entity.LabelVO
import com.dalrorex.gongxiangApp.ui.entity.ProductVO
import com.dalrorex.gongxiangApp.ui.share.adapter.ShareListAdapter
import com.dalrorex.gongxiangApp.ui.share.entity.DynamicEntity
import com.dalrorex.gongxiangApp.ui.share.entity.ShareEntity
import com.dalrorex.gongxiangApp.util.CommonShareUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.DownImageUtils
import com.dalrorex.gongxiangApp.util.DownloadImageListener
import com.dalrorex.gongxiangApp.util.JsonUtils
import com.dalrorex.gongxiangApp.util.PermissionsUtil
import com.dalrorex.gongxiangApp.util.RegexConstants
import com.dalrorex.gongxiangApp.util.ShareListener
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder
import com.dalrorex.gongxiangApp.widget.CustomAutoShareDialog
import com.dalrorex.gongxiangApp.widget.ShareSettingLayout

class PosterShareActivity : BaseActivity(), ShareListener,
    ShareSettingLayout.OnEventCallback {
    /**
     * savePic reads its list of image URLs twice: once for the download and again for each
     * progress update.
     */
    private var adapter: SharePicAdapter? = null
    /**
     * Set only when the extra parses; on a null parse initView calls finish and this field stays
     * unset.
     */
    private lateinit var product: ProductVO
    /**
     * In-memory copy of the "isShowedEmptyPriceTip" preference; it is loaded in initData and
     * turned on by the markup dialog.
     */
    private var isShowedEmptyPriceTip = false
    /**
     * Counts finished download callbacks in savePic; it is reset to 0 at the start of each save.
     */
    var loaderCount: Int = 0
    /**
     * Labels returned by the screen that answers request code 9.
     */
    private var lables: List<LabelVO> = ArrayList<LabelVO>()
    /**
     * 0 means proportional markup and 1 means a fixed amount, matching the stored
     * "gxhy_collect_add_price_way".
     */
    var markupType: Int = 0
    private var isRemoveContentPrice = false
    /**
     * Price pattern loaded in initData; updateContent searches the description with it.
     */
    private var regex = ""
    /**
     * Kept so the markup and prefix callbacks can dismiss it before opening their own dialogs; the
     * safe call allows null.
     */
    private var mMoreShareDialog: BaseNiceDialog? = null
    private var mDynamicEntity: DynamicEntity? = null

    /**
     * Builds a bottom sheet with a 4-column grid of eight share targets. Clicks are matched on the
     * entry's label text, so the labels here and in the when branch must match exactly.
     */
    private fun showShareDialog() {
        val dialog: MaterialDialog = DialogUtil.showBottomDialog(
            this,
            R.layout.dialog_share_operate_test_layout
        )
        val adapter =
            ShareListAdapter(R.layout.dialog_share_operate_test_item_layout)
        dialog.findViewById(R.id.tv_cancel_share_operate_dialog)
            .setOnClickListener { view: View? -> dialog.dismiss() }
        val view1 = dialog.findViewById(R.id.recycler) as RecyclerView
        view1.layoutManager = GridLayoutManager(applicationContext, 4)
        view1.adapter = adapter
        val list: MutableList<ShareEntity> = ArrayList<ShareEntity>()
        list.add(ShareEntity(R.mipmap.wechat_circle, "朋友圈"))
        list.add(ShareEntity(R.mipmap.icon_youquan, "小程序"))
        list.add(ShareEntity(R.mipmap.weibo, "微博"))
        list.add(ShareEntity(R.mipmap.icon_face, "Facebook"))
        list.add(ShareEntity(R.mipmap.icon_xhs, "小红书"))
        list.add(ShareEntity(R.mipmap.icon_weibo, "海报分享"))
        list.add(ShareEntity(R.mipmap.icon_dy, "抖音"))
        list.add(ShareEntity(R.mipmap.icon_down, "保存到手机"))
        adapter.setNewData(list)
        // Index i is looked up in the local list, which is the same list given to the adapter, so
        // positions line up. The labels for 小程序, 微博, Facebook, 小红书 and 抖音 do nothing; 海报分享 starts
        // another instance of this activity.
        adapter.setOnItemClickListener { adapter1, view, i ->
            val content: String = list.get(i).getContent()
            when (content) {
                "朋友圈" -> prepareShare()
                "小程序", "微博", "Facebook", "小红书", "抖音" -> {}
                "保存到手机" -> savePic()
                "海报分享" -> startActivity(
                    Intent(
                        this,
                        PosterShareActivity::class.java
                    )
                )

                else -> {}
            }
        }
        dialog.show()
    }

    override fun initView() {
        // A failed parse finishes the activity and leaves product unset.
        val data = intent.getStringExtra("imageData")
        val parsed = JsonUtils.parseObject(data, ProductVO::class.java)
        if (parsed == null) {
            finish()
        } else {
            product = parsed
        }
    }

    override fun initData() {
        isShowedEmptyPriceTip = DataHelper.getBooleanSF(this, "isShowedEmptyPriceTip", false)
        isRemoveContentPrice =
            DataHelper.getBooleanSF(this, "YUN_USER_DELETE_PRICE", false)
        // Loads the stored markup mode so it matches the mode written by onStop or the markup
        // dialog.
        markupType = DataHelper.getIntergerSF(this, "gxhy_collect_add_price_way")
        regex = RegexConstants.getPriceRegex()
        val percent = DataHelper.getStringSF(this, "vxt_collect_add_percent_price")
        val price = DataHelper.getStringSF(this, "vxt_collect_add_price")
        if (markupType == 0) {
        } else {
        }
    }

    /**
     * Saves the etAddPrice text as the markup before stopping; empty text leaves the preferences
     * alone. Example: "15" with cbProportion checked stores mode 0 and percent "15", while "15"
     * unchecked stores mode 1 and fixed price "15".
     */
    override fun onStop() {
        val addPrice =
            findViewById<EditText>(R.id.etAddPrice).text.toString()
        if (addPrice.length > 0) {
            if (findViewById<RadioButton>(R.id.cbProportion).isChecked) {
                DataHelper.setIntergerSF(
                    this,
                    "gxhy_collect_add_price_way",
                    0
                )
                DataHelper.setStringSF(
                    this,
                    "vxt_collect_add_percent_price",
                    addPrice
                )
            } else {
                DataHelper.setIntergerSF(
                    this,
                    "gxhy_collect_add_price_way",
                    1
                )
                DataHelper.setStringSF(
                    this,
                    "vxt_collect_add_price",
                    addPrice
                )
            }
        }
        // super.onStop runs only after the preference writes.
        super.onStop()
    }

    override fun intiLayout(): Int {
        return R.layout.activity_posters_share
    }

    /**
     * Acts only when the accessibility service is off. Both buttons open the system accessibility
     * settings; they differ only in the "gongxiang_is_auto_click_send" flag stored: false for
     * positive, true for negative.
     */
    private fun checkAutoSelectPic() {
        if (!SampleApplication.isStartAccessibilityService(this)) {
            CustomAutoShareDialog.Builder(this)
                .setPositiveListener(CustomAutoShareDialog.OnPositiveListener {
                    DataHelper.setBooleanSF(
                        this,
                        "gongxiang_is_auto_click_send",
                        false
                    )
                    this@PosterShareActivity.startActivity(
                        Intent("android.settings.ACCESSIBILITY_SETTINGS")
                    )
                })
                .setNegativeListener(CustomAutoShareDialog.OnNegativeListener {
                    DataHelper.setBooleanSF(
                        this,
                        "gongxiang_is_auto_click_send",
                        true
                    )
                    this@PosterShareActivity.startActivity(
                        Intent("android.settings.ACCESSIBILITY_SETTINGS")
                    )
                })
                .show()
        }
    }

    /**
     * The returned dialog is stored so MarkupScale, Markup and PricePrefix can close it.
     */
    private fun showMoreShareDialog() {
        mMoreShareDialog = DialogUtils.showMoreShareDialog(
            getSupportFragmentManager(),
            this
        )
    }

    /**
     * Downloads every image URL, updating a percentage message after each callback. Once the count
     * reaches the number of URLs, it saves the paths with the product description to the gallery
     * and registers this activity as the listener, so shareComplete can close the progress dialog
     * and finish.
     */
    private fun savePic() {
        loaderCount = 0
        DialogUtils.show(this)
        val files = DownImageUtils.files
        val imgUrls: List<String>? = adapter!!.getImgUrls()
        DownImageUtils(this,
            product, imgUrls, DownloadImageListener { paths ->
                loaderCount++
                DialogUtils.setMessage(
                    "下载图片资源" + (loaderCount.toDouble() / adapter?.getImgUrls()!!.size * 100).toInt() + "%"
                )
                // Uses >= rather than == so the save step still runs if the count goes past the
                // URL count.
                if (loaderCount >= adapter?.getImgUrls()!!.size) {
                    val instance =
                        CommonShareUtils.getInstance(this@PosterShareActivity)
                    instance.saveToGallery(paths, product.getDescription())
                    instance.setShareListener(this@PosterShareActivity)
                }
            }).startDownLoad()
    }

    /**
     * Called back by CommonShareUtils once saving finishes; it closes the progress dialog and then
     * this screen.
     */
    override fun shareComplete() {
        DialogUtils.dismiss()
        finish()
    }

    /**
     * Checks run in order: storage permissions, then the accessibility service, and only then the
     * network request. Each failed check returns early without posting.
     */
    private fun prepareShare() {
        if (PermissionsUtil.lacksPermissions(this, PermissionsUtil.permissions)) {
            // Asks for permissions with request code 0 and shows a message; the user must trigger
            // the share again after granting.
            ActivityCompat.requestPermissions(this, PermissionsUtil.permissions, 0)
            DialogUtils.showDialog(this, "APP没有存储权限，请开启权限！")
            return
        }
        // Without the accessibility service the user is asked to enable it first
        if (!SampleApplication.isStartAccessibilityService(this)) {
            checkAutoSelectPic()
            return
        }
        DialogUtils.show(this)
        // The request sends the product id and holder as form fields; both callbacks only close
        // the progress dialog and ignore the result.
        val map = HashMap<String, String>()
        map["pid"] = product.id
        map["holder"] = product.holder
        OkPost<Any>(
            this,
            "http://api.example/personProduct/marketShare.action?marketType=0",
            Any::class.java
        ).execute(map, object : RequestCallback<Any>() {
            override fun parseNetworkResponse(result: JsonResultModel<Any>) {
                DialogUtils.dismiss()
            }

            override fun onFailure(e: Exception) {
                DialogUtils.dismiss()
            }
        })
    }

    /**
     * A null data intent is ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == 9) {
            // Request code 9 replaces the label list. Example: 3 labels show "3个标签" in #333333,
            // and an empty list shows "未编辑" in #999999.
            lables =
                JsonUtils.parseArray(data.getStringExtra("LabelVOList"), LabelVO::class.java)
            if (lables.size > 0) findViewById<TextView>(R.id.tvLabel).setText(
                StringBuilder().append(lables.size).append("个标签")
                    .toString()
            ) else findViewById<TextView>(R.id.tvLabel).setText("未编辑")
            findViewById<TextView>(R.id.tvLabel).setTextColor(if (lables.size > 0) Color.parseColor("#333333") else Color.parseColor(
                "#999999"
            ))
        }
    }

    /**
     * ShareSettingLayout calls this when the remove-price switch changes; the flag is passed
     * straight to updateContent.
     */
    override fun Desc(enable: Boolean) {
        updateContent(enable)
    }

    /**
     * When enabled, only the first non-empty regex match is stripped. String.replace removes every
     * occurrence of that match, so "¥99 … ¥99" loses both, while other matched prices stay. With
     * no match, or when disabled, the description is kept as is.
     */
    private fun updateContent(enable: Boolean) {
        if (enable) {
            // A null description is treated as "" so the regex search always gets a string.
            val s: String = product.getDescription() ?: ""
            // Setting the unchanged text first means that when nothing matches, the result is the
            // original description.
            product.setUpdateContent(s)
            val allSatisfyStr = RegexConstants.getAllSatisfyStr(s, regex)
            if (allSatisfyStr != null && !allSatisfyStr.isEmpty()) {
                // Only the first non-empty price match is removed
                for (s1 in allSatisfyStr) {
                    if (TextUtils.isEmpty(s1)) {
                        continue
                    }
                    // Example: "Bag ¥99 new" with the match "¥99" becomes "Bag  new"; the spaces
                    // around the price stay.
                    val replace: String = s.replace(s1!!, "")
                    product.setUpdateContent(replace)
                    break
                }
            }
        } else {
            product.setUpdateContent(product.getDescription())
        }
        // A null description is normalised to "" before it reaches the EditText.
        if (product.getUpdateContent() == null) {
            product.setUpdateContent("")
        }
        val text = findViewById<EditText>(R.id.etDes)
        text.setText(product.getUpdateContent())
    }

    /**
     * Opens the markup dialog in proportion mode (type 0); the !! means a null value throws here.
     */
    override fun MarkupScale(markupScale: String?) {
        mMoreShareDialog?.dismiss()
        showMarkupDialog(0, markupScale!!)
    }

    /**
     * Opens the markup dialog in fixed-amount mode (type 1); a null value throws here as well.
     */
    override fun Markup(markup: String?) {
        mMoreShareDialog?.dismiss()
        showMarkupDialog(1, markup!!)
    }

    override fun PricePrefix() {
        mMoreShareDialog?.dismiss()
        // The callback re-runs initData on the share settings layout so it shows the new prefix.
        DialogUtils.showPricePrefixDialog(this, supportFragmentManager) {
            findViewById<ShareSettingLayout>(R.id.share_setting).initData()
        }
    }

    /**
     * Type 1 edits a fixed amount in 元, and any other type edits a proportion in %. Saving writes
     * the matching mode and value keys and updates markupType, so onStop and initData see the same
     * mode.
     */
    private fun showMarkupDialog(type: Int, value: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_set_price)
            .setConvertListener(object : ViewConvertListener() {
                protected override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                    val etUnit = holder.getView<EditText>(R.id.etUnit)
                    val tvDesc = holder.getView<TextView>(R.id.tvDesc)
                    val tvUnit = holder.getView<TextView>(R.id.tvUnit)
                    val tvSave = holder.getView<TextView>(R.id.tvSave)
                    val ivClose: ImageView = holder.getView<ImageView>(R.id.ivClose)
                    tvTitle.setText(if (type == 1) "修改固定追加" else "修改追加比例")
                    etUnit.setHint(if (type == 1) "请输入固定追加" else "请输入追加比例")
                    tvUnit.setText(if (type == 1) "元" else "%")
                    tvDesc.setText(if (type == 1) "保存后每次分享都会自动按此金额追加" else "保存后每次分享都会自动按此比例追加")
                    // Save is enabled only while the field holds text, and its background switches
                    // between textMain and textCC to match.
                    etUnit.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            if (!TextUtils.isEmpty(s.toString())) {
                                tvSave.setBackgroundResource(R.color.textMain)
                                tvSave.setEnabled(true)
                            } else {
                                tvSave.setBackgroundResource(R.color.textCC)
                                tvSave.setEnabled(false)
                            }
                        }
                    })
                    // The text is set after the watcher is attached, so the watcher sets Save's
                    // starting state from the prefilled value.
                    etUnit.setText(value)
                    DialogUtils.showSoftInputMethod(etUnit)
                    tvSave.setOnClickListener {
                        val markup: String = etUnit.getText().toString()
                        // Guards against saving an empty value even if the button was somehow
                        // enabled.
                        if (TextUtils.isEmpty(markup)) {
                            return@setOnClickListener
                        }
                        if (type == 1) {
                            DataHelper.setIntergerSF(
                                this@PosterShareActivity,
                                "gxhy_collect_add_price_way",
                                1
                            )
                            DataHelper.setStringSF(
                                this@PosterShareActivity,
                                "vxt_collect_add_price",
                                markup
                            )
                            markupType = 1
                        } else {
                            DataHelper.setIntergerSF(
                                this@PosterShareActivity,
                                "gxhy_collect_add_price_way",
                                0
                            )
                            DataHelper.setStringSF(
                                this@PosterShareActivity,
                                "vxt_collect_add_percent_price",
                                markup
                            )
                            markupType = 0
                        }
                        // The keyboard is hidden before the dialog is dismissed, while etUnit is
                        // still attached.
                        DialogUtils.hideSoftInputMethod(this@PosterShareActivity, etUnit)
                        dialog.dismiss()
                        // The zero-proportion tip is shown at most once, because the flag is set
                        // here and stored under the key initData reads. It applies only to type 0
                        // with a value that converts to 0.
                        if (type == 0 && !isShowedEmptyPriceTip &&
                            CommonUtils.stringToInt(markup) == 0
                        ) {
                            isShowedEmptyPriceTip = true
                            DataHelper.setBooleanSF(
                                this@PosterShareActivity,
                                "isShowedEmptyPriceTip",
                                true
                            )
                            DialogUtils.showMessageDialog(
                                this@PosterShareActivity,
                                "提示",
                                "加价比例为0时，将自动帮您清空上家的价格",
                                "我知道了"
                            )
                        }
                        // Refreshes the settings layout so it shows the value just saved.
                        findViewById<ShareSettingLayout>(R.id.share_setting).initData()
                    }
                    // Closing hides the keyboard and dismisses the dialog without writing any
                    // preference.
                    ivClose.setOnClickListener(View.OnClickListener {
                        DialogUtils.hideSoftInputMethod(this@PosterShareActivity, etUnit)
                        dialog.dismiss()
                    })
                }
            })
            .setShowBottom(false)
            .setMargin(24)
            .show(supportFragmentManager)
    }
}
