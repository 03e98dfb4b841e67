/*
 * Lets the user adjust a product that arrives as JSON, changing its description, picture order,
 * markup and labels, and then either collect it into their own store or send its media to one of
 * several share targets. initView parses the product and wires every control, and initData, which
 * reads product, then restores the stored markup mode, markup value and price-stripping setting
 * and applies them. A share choice runs from initPermission through showShareTypeDialog to
 * shareType. shareType records the target in mShareType and starts a picture download (savePic or
 * shareProduct), a video download (downloadVideo) or a single-image download
 * (downloadProductImage). When CommonShareUtils reports completion through the listener,
 * shareComplete picks the last step by mShareType. The mode switch, the etAddPrice watcher and
 * updatePrice all write the raised price into product through setUpdatePrice, and getShareContent
 * reads it back from there.
 */
package com.dalrorex.gongxiangApp.ui.share

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.base.BaseActivity
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.OkPost
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil
import com.dalrorex.gongxiangApp.ui.entity.LabelVO
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic
import com.dalrorex.gongxiangApp.ui.entity.ProductVO
import com.dalrorex.gongxiangApp.ui.label.LabelSelectActivity
import com.dalrorex.gongxiangApp.ui.share.entity.DynamicEntity
import com.dalrorex.gongxiangApp.ui.share.utils.ShareUtils
import com.dalrorex.gongxiangApp.util.BindPhoneDialog
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonShareUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.DownImageUtils
import com.dalrorex.gongxiangApp.util.DownloadImageListener
import com.dalrorex.gongxiangApp.util.JsonUtils
import com.dalrorex.gongxiangApp.util.MToastUtil
import com.dalrorex.gongxiangApp.util.PermissionsUtil
import com.dalrorex.gongxiangApp.util.RegexConstants
import com.dalrorex.gongxiangApp.util.ShareImageDownloadUtil
import com.dalrorex.gongxiangApp.util.ShareListener
import com.dalrorex.gongxiangApp.util.StringUtils
import com.dalrorex.gongxiangApp.util.TimeUtil
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog
import com.dalrorex.gongxiangApp.widget.CustomAutoShareDialog
import com.dalrorex.gongxiangApp.widget.DragSortGridView
import com.dalrorex.gongxiangApp.widget.ShareSettingLayout
import com.dalrorex.gongxiangApp.widget.ShareTypeView
import com.lzy.okgo.OkGo
import com.lzy.okserver.OkDownload
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

import me.goldze.mvvmhabit.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * 分享商品
 */
class ShareProductActivity : BaseActivity(), ShareListener, ShareSettingLayout.OnEventCallback {
    /**
     * Bottom sheet of share targets, created on first use and reused by later calls to
     * showShareTypeDialog.
     */
    private var mShareTypeDialog: MaterialDialog? = null
    /**
     * Explanation dialog shown above the system storage-permission prompt; it is replaced on each
     * initPermission call and dismissed in the permission result.
     */
    private var mPermissionDialogT: MaterialDialog? = null
    /**
     * True when the stored timestamp falls on the current day; read by the save button.
     */
    private var isShowBind = false
    /**
     * Copy of the logged-in user's mobileVerified value; 0 sends the save button through the
     * phone-binding check before collecting.
     */
    private var isBindPhone = 0
    /**
     * Stored "newTimeMillis" value; together with isShowBind it decides whether the binding dialog
     * is skipped.
     */
    private var TimeMillis: Long = 0
    /**
     * Supplies imgUrls, the ordered picture URLs that every image download and the weibo share
     * use; dragging in the grid changes that order.
     */
    private var adapter: SharePicAdapter? = null
    private var mDynamicEntity: DynamicEntity? = null
    var isShowedEmptyPriceTip = false
    /**
     * Whether the price found in the description is stripped; loaded in initData and passed to
     * updateContent.
     */
    private var isRemoveContentPrice = false

    /**
     * 加价方式
     */
    var markupType = 0
    /**
     * Kept so MarkupScale, Markup and PricePrefix can close it before opening their own dialog.
     */
    private var mMoreShareDialog: BaseNiceDialog? = null
    /**
     * Count of finished image downloads in the current batch; reset to 0 before each batch and
     * compared with the imgUrls size to detect the last one.
     */
    var loaderCount = 0
    /**
     * Assigned in initView; initData and every share path read it, so nothing may use it before
     * initView runs.
     */
    lateinit var product: ProductVO
    /**
     * Holds only the id, title and description copied from product; this is what the mini-program
     * share sends.
     */
    private val mMerchantProduct = MerchantDynamic()
    /**
     * Labels picked in the label screen; sent back to that screen for preselection and included in
     * the collect request when non-empty.
     */
    private var lables: MutableList<LabelVO> = mutableListOf()
    /**
     * Action code for downloadVideo; share also passes 1, and only action 1 lets an empty video
     * URL fall through to shareProduct.
     */
    val DOUYIN_VIDEO = 1
    /**
     * Action code 2; with an empty video URL and collection off, downloadVideo does nothing more
     * for it.
     */
    val LITTLEREDBOOK_IMAGE = 2
    /**
     * Reads the product JSON from the "imageData" extra, fills the form from it and attaches every
     * listener; initData relies on product being assigned here.
     */
    override fun initView() {
        val goods = intent.getStringExtra("imageData")
        val parsed = JsonUtils.parseObject(goods, ProductVO::class.java)
        if (parsed == null) {
            finish()
        }
        isBindPhone = CacheUtils.getLoginVO().user.mobileVerified
        TimeMillis = DataHelper.getLongSF(this, "newTimeMillis")
        // isShowBind is true only when the stored timestamp falls on today.
        isShowBind = TimeUtil.isToday(TimeMillis)
        product = parsed

        mMerchantProduct.id = parsed.id
        mMerchantProduct.title = product.title
        mMerchantProduct.description = product.description
        val des = findViewById<EditText>(R.id.etDes)
        des.setText(product.description)
        val activity: Activity = this
        adapter = SharePicAdapter(activity, product)
        // A long press starts a drag, so the user can reorder the pictures the adapter holds.
        findViewById<DragSortGridView>(R.id.gvPic).setDragModel(DragSortGridView.DRAG_BY_LONG_PRESS)
        findViewById<DragSortGridView>(R.id.gvPic).setAdapter(adapter)
        val tvOriginPrice = findViewById<TextView>(R.id.tvOriginPrice)
        tvOriginPrice.text = CommonUtils.doubleToString(product.price)
        // The watermark box mirrors the stored setting; toggling it redraws the grid through the
        // adapter.
        findViewById<CheckBox>(R.id.cbWatermark).isChecked = CommonShareUtils.isDownWatermark()
        // The collect option restores its last stored state, and the collect-settings block is
        // visible only while the option is checked.
        if (DataHelper.getBooleanSF(this, "gongxiang_is_collect_when_share")) {
            findViewById<CheckBox>(R.id.cbCollect).isChecked = true
            findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.VISIBLE
        } else {
            findViewById<CheckBox>(R.id.cbCollect).isChecked = false
            findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.GONE
        }
        // A product that isSelf reports as the user's own cannot be collected, so the option is
        // forced off and its whole row hidden, overriding the stored state above.
        if (CommonShareUtils.isSelf(product)) {
            findViewById<CheckBox>(R.id.cbCollect).isChecked = false
            findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlCollect).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivBackShare).setOnClickListener {
            finish()
        }
        // Sharing starts with the storage permissions; the target sheet opens only after both are
        // granted.
        findViewById<TextView>(R.id.tv_one_share).setOnClickListener {
            initPermission()
        }
        // Forwards the same product JSON, unchanged, to JoinStoreActivity when it is present.
        findViewById<TextView>(R.id.tvAddCloudPhoto).setOnClickListener(View.OnClickListener {
            val intent = Intent(activity, JoinStoreActivity::class.java)
            if (goods != null && goods.isNotEmpty()) {
                intent.putExtra("imageData", goods)
            }
            startActivity(intent)
        })
        // For the user's own product the box is reset to unchecked with a notice; otherwise the
        // choice is stored, so the next visit starts the same way.
        findViewById<CheckBox>(R.id.cbCollect).setOnCheckedChangeListener { buttonView, isChecked ->
            if (CommonShareUtils.isSelf(product)) {
                DialogUtils.showDialog(this, "自己的产品不能同时收藏")
                findViewById<CheckBox>(R.id.cbCollect).isChecked = false
                findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.GONE
            } else {
                DataHelper.setBooleanSF(this, "gongxiang_is_collect_when_share", isChecked)
                if (isChecked) {
                    DialogUtils.showMerchantDialog(this, "", "")
                    findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llCollectProduct).visibility = View.GONE
                }
            }
        }
        // The setting is stored before notifyDataSetChanged, so the adapter redraws with the new
        // watermark state.
        findViewById<CheckBox>(R.id.cbWatermark).setOnCheckedChangeListener { buttonView, isChecked ->
            CommonShareUtils.setDownWatermark(isChecked)
            adapter?.notifyDataSetChanged()
            if (isChecked) {
                DialogUtils.showMerchantDialog(this, "开启水印", "如果你开启了水印， 分享出去的每张图片左上角都会带有一串数字（商品ID）， 当客户发图问你的时候， 你可以在共享货源里面输入商品ID进行快速搜索。")
            }
        }
        // Request code 9 is matched in onActivityResult; the current labels go along so the
        // selector can preselect them.
        findViewById<RelativeLayout>(R.id.rlLabel).setOnClickListener {
            val intentGoodsLabel = Intent(activity, LabelSelectActivity::class.java)
            if (lables.isNotEmpty()) {
                intentGoodsLabel.putExtra("SelectLabel", JsonUtils.toJSONString(lables))
            }
            startActivityForResult(intentGoodsLabel, 9)
        }
        // Switching the markup mode loads the value last stored for that mode, sets markupType (0
        // percent, 1 amount) and recomputes through updatePrice; any other id gives an empty
        // markup.
        findViewById<RadioGroup>(R.id.rgSelect).setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val markup: String
            markup = when (checkedId) {
                R.id.cbProportion -> {
                    markupType = 0
                    DataHelper.getStringSF(this, "vxt_collect_add_percent_price") ?: ""
                }
                R.id.cbAmount -> {
                    markupType = 1
                    DataHelper.getStringSF(this, "vxt_collect_add_price") ?: ""
                }
                else -> ""
            }
            if (StringUtils.isNotEmpty(markup)) {
                findViewById<EditText>(R.id.etAddPrice).setText(markup)
            } else {
                findViewById<EditText>(R.id.etAddPrice).setText("")
            }
            // updatePrice also rewrites etAddPrice, which fires the text watcher below with the
            // same value.
            updatePrice(markup)
        })
        // Recomputes the shown price on every edit of the markup field. In percent mode, price 100
        // and text "20" give 100*(20/100)=20, so etPrice shows "120.0"; in amount mode "15" gives
        // "115.0"; empty or non-numeric text adds 0.
        findViewById<EditText>(R.id.etAddPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                var price = 0.0
                price = if (StringUtils.isNotEmpty(s.toString())) {
                    if (findViewById<RadioButton>(R.id.cbProportion).isChecked) {
                        product.price * ((s.toString().toDoubleOrNull() ?: 0.0) / 100)
                    } else {
                        s.toString().toDoubleOrNull() ?: 0.0
                    }
                } else {
                    0.0
                }
                val etPrice = findViewById<EditText>(R.id.etPrice)
                // The raised price is stored on product too, because getShareContent reads it from
                // there.
                product.setUpdatePrice(product.price + price)
                // Double.toString is used here, while updatePrice formats with
                // CommonUtils.doubleToString, so the same value can appear in a different form.
                etPrice.setText((product.price + price).toString())
            }
        })

        // An unverified user collects only when the stored timestamp is today and not -1;
        // otherwise the phone-binding dialog opens. A verified user goes straight to the progress
        // dialog and collectProduct(false).
        findViewById<TextView>(R.id.tvSavePhoto).setOnClickListener(View.OnClickListener {
            if (isBindPhone == 0) {
                if (!isShowBind || TimeMillis == -1L) {
                    BindPhoneDialog.showBindPhoneDialog(this)
                } else {
                    DialogUtils.show(activity, false)
                    collectProduct(false)
                }
            } else {
                DialogUtils.show(activity, false)
                collectProduct(false)
            }
        })
        // The price-prefix row opens the more-settings dialog, whose choices come back through the
        // OnEventCallback methods below.
        findViewById<LinearLayout>(R.id.llAddPricePrefix).setOnClickListener { showMoreShareDialog() }
        // This activity then receives Desc, MarkupScale, Markup and PricePrefix from the settings
        // layout.
        findViewById<ShareSettingLayout>(R.id.share_setting).setOnEventCallback(this)
        findViewById<ShareSettingLayout>(R.id.share_setting).initData()
    }


    private fun initPermission() {
        // The explanation dialog opens before the system prompt and is dismissed whether or not
        // both permissions are granted.
        showTurnToPermissiondescDialog()

        // RxPermissions delivers one combined result for both permissions, true only when all of
        // them are granted.
        RxPermissions(this@ShareProductActivity).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { aBoolean ->
                if (!aBoolean) {
                    mPermissionDialogT!!.dismiss()
                    MToastUtil.showBottomToast("部分权限被拒绝,将导致某些功能不可用")
                } else {
                    mPermissionDialogT!!.dismiss()
                    showShareTypeDialog()
                }
            }
    }

    /**
     * Builds a new explanation dialog from the shared permission layout on every call and stores
     * it in mPermissionDialogT, where initPermission dismisses it.
     */
    private fun showTurnToPermissiondescDialog() {
        mPermissionDialogT = DialogUtil.showCustomTopDialog(this@ShareProductActivity, R.layout.dialog_common_permission, true, true)
        val tvTitle = mPermissionDialogT!!.findViewById(R.id.tvTitle) as TextView
        val tvContent = mPermissionDialogT!!.findViewById(R.id.tvContent) as TextView
        tvTitle.setText(R.string.permissiondesc)
        tvContent.setText(R.string.wenjiandesc)
        mPermissionDialogT!!.show()
    }


    /**
     * The sheet is inflated once, but its listeners and data are set again on every call,
     * replacing the earlier ones.
     */
    private fun showShareTypeDialog() {
        if (mShareTypeDialog == null) {
            mShareTypeDialog = DialogUtil.showBottomDialog(this@ShareProductActivity, R.layout.dialog_share_type_layout)
        }
        val list = mShareTypeDialog!!.findViewById(R.id.share_type_dialog) as ShareTypeView
        val tv_cancel_share_type_dialog = mShareTypeDialog!!.findViewById(R.id.tv_cancel_share_type_dialog) as TextView
        // A tap runs the chosen target through shareType and then closes the sheet; a null type
        // only closes it.
        list.setOnShareItemClickListen(object : ShareTypeView.OnShareItemClickListen {
            override fun onClick(shareType: String?) {
                if (shareType != null) {
                    shareType(shareType)
                }
                if (mShareTypeDialog != null) {
                    mShareTypeDialog!!.dismiss()
                }
            }
        })
        tv_cancel_share_type_dialog.setOnClickListener {
            mShareTypeDialog!!.dismiss()
        }
        list.initData()
        mShareTypeDialog!!.show()
    }

    /**
     * Dispatches on the label that ShareTypeView emits. Most branches check that the target
     * package is installed, record the label in mShareType and start a picture download whose
     * completion reaches shareComplete; an unknown label has no effect.
     */
    private fun shareType(type: String) {
        when (type) {
            "抖音" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.ss.android.ugc.aweme")) {
                    // Downloaded files collect in the shared DownImageUtils.files list, so it is
                    // cleared before each new batch.
                    DownImageUtils.files.clear()
                    savePic()
                    mShareType = "抖音"
                    // A first video is downloaded only when the product has video thumbnails.
                    if (product.pics.videoThumb != null) {
                        if (!product.pics.videoThumb.isEmpty()) {
                            val videoid = product.pics.videoList[0]
                            downloadVideo(videoid, product.holder + "_" + product.id, LITTLEREDBOOK_IMAGE)
                        }
                    }
                } else {
                    ToastUtils.showShortSafe("请先安装抖音")
                }
            }
            "咸鱼" -> {
                mShareType = "咸鱼"
                savePic()
                // The description goes to the clipboard before the app opens, so the user can
                // paste it there.
                val data = ClipData.newPlainText("Label", product.description)
                val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.primaryClip = data
                Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show()
                // Launches a fixed activity of the target package by explicit component; any
                // failure to start, such as the app being absent, only shows a toast.
                val name = ComponentName("com.taobao.idlefish", "com.taobao.fleamarket.home.activity.InitActivity")
                try {
                    val intent = Intent()
                    intent.component = name
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "跳转咸鱼异常，请检查是否安装咸鱼app！", Toast.LENGTH_SHORT).show()
                }
            }
            "保存到手机" -> {
                savePic()
            }
            "编辑" -> {
                mShareTypeDialog!!.dismiss()
                ShareUtil.showEditShareTypeDialog(this)
            }
            "Facebook" -> {
                DownImageUtils.files.clear()
                savePic()
                mShareType = "Facebook"
            }
            "QQ空间" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.tencent.mobileqq")) {
                    mShareType = "QQ空间"
                    DownImageUtils.files.clear()
                    savePic()
                } else {
                    ToastUtils.showShortSafe("请先安装QQ")
                }
            }
            "更多" -> {
                // This target copies the text and saves the pictures, and for a video product it
                // also downloads the first video.
                val data = ClipData.newPlainText("Label", product.description)
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.primaryClip = data
                DownImageUtils.files.clear()
                savePic()
                mShareType = "更多"
                if (product.pics.videoThumb != null) {
                    if (!product.pics.videoThumb.isEmpty()) {
                        val videoid = product.pics.videoList[0]
                        downloadVideo(videoid, product.holder + "_" + product.id, LITTLEREDBOOK_IMAGE)
                    }
                }
            }

            "微商相册" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.truedian.dragon")) {
                    DownImageUtils.files.clear()
                    savePic()
                    mShareType = "微商相册"
                } else {
                    ToastUtils.showShortSafe("请先安装微商相册")
                }
            }
            "朋友圈" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                    // In review mode the text is copied and the pictures saved for a manual post;
                    // otherwise prepareShare runs the automated path.
                    if (SampleApplication.isReview) {
                        val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("Label", product.description)
                        manager.primaryClip = mClipData
                        DownImageUtils.files.clear()
                        savePic()
                    } else {
                        prepareShare()
                        isStart
                    }
                    mShareType = "朋友圈"
                } else {
                    ToastUtils.showShortSafe("请先安装微信")
                }
            }
            "微博" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.sina.weibo")) {
                    mShareType = "微博"
                    if (adapter != null) {
                        // Passes the adapter URLs straight to ShareUtils.shareWeiBo, with no local
                        // download first.
                        if (adapter!!.imgUrls != null) ShareUtils.shareWeiBo(adapter!!.imgUrls, product.description, false)
                    }
                    if (product.pics.videoThumb != null) {
                        if (!product.pics.videoThumb.isEmpty()) {
                            val videoid = product.pics.videoList[0]
                            downloadVideo(videoid, product.holder + "_" + product.id, LITTLEREDBOOK_IMAGE)
                        }
                    }
                } else {
                    ToastUtils.showShortSafe("请先安装微博")
                }
            }
            "小程序" -> {
                // The only branch that downloads a single image; shareByType handles the result.
                mShareType = "小程序"
                downloadProductImage()
            }
            "小红书" -> {
                if (CommonShareUtils.checkPackInfo(this, "com.xingin.xhs")) {
                    DownImageUtils.files.clear()
                    savePic()
                    mShareType = "小红书"
                    if (product.pics.videoThumb != null) {
                        if (!product.pics.videoThumb.isEmpty()) {
                            val videoid = product.pics.videoList[0]
                            downloadVideo(videoid, product.holder + "_" + product.id, LITTLEREDBOOK_IMAGE)
                        }
                    }
                } else {
                    ToastUtils.showShortSafe("请先安装小红书")
                }
            }
        }
    }

    /**
     * Builds the publish bundle with at most the first image of imagelist and posts the SDK's
     * publishToQzone call to the main thread handler, with listener receiving the outcome.
     */
    fun shareToQzone(activity: Activity, imagelist: ArrayList<String?>?, text: String?, listener: IUiListener?) {
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.applicationContext)
        val params = Bundle()
        params.putInt("req_type", 3) //类型处理
        params.putString("title", "Title") //标题
        params.putString("targetUrl", "http://www.qq.com") //跳转连接
        val arrayList = ArrayList<String>()
        if (imagelist != null) {
            arrayList.add(imagelist[0].toString())
        }
        params.putStringArrayList("imageUrl", arrayList)
        val hulianMap = Bundle()
        hulianMap.putString("hulian_extra_scene", "")
        hulianMap.putString("hulian_call_back", "")
        params.putBundle("extMap", hulianMap)
        SampleApplication.getMainHandler().post { if (mTencent != null) mTencent.publishToQzone(activity, params, listener) }
    }

    /**
     * Picks one image for the mini-program share: the first picture, or else the first video
     * thumbnail. A missing pics object returns before any dialog opens, and with neither list
     * filled imgUrl stays empty and is passed on as is.
     */
    private fun downloadProductImage() {
        if (product.pics == null) {
            return
        }
        var imgUrl = ""
        if (product.pics.picList != null && !product.pics.picList.isEmpty()) {
            imgUrl = product.pics.getPicList()[0]
        } else {
            if (product.pics.videoThumb != null) {
                if (!product.pics.videoThumb.isEmpty()) {
                    imgUrl = product.pics.getVideoThumb()[0]
                }
            }
        }
        DialogUtils.show(this, "图片下载中...")
        // Both callbacks close the progress dialog; only success continues to shareByType.
        ShareImageDownloadUtil.downloadImage(this, imgUrl,
            object : ShareImageDownloadUtil.OnDownloadCallback {
                override fun onSuccess(imageData: ByteArray) {
                    DialogUtils.dismiss()
                    shareByType(imageData)
                }

                override fun onError(errorTip: String) {
                    DialogUtils.dismiss()
                    MToastUtil.showBottomToast(errorTip)
                }
            })
    }

    /**
     * 根据类型分享
     */
    private fun shareByType(imageData: ByteArray?) {
        // Null data ends here, and only the mini-program label is acted on; any other type does
        // nothing.
        if (imageData == null) {
            return
        }
        if (mShareType == "小程序") {
            //跳转微信小程序
            if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                //跳转本店小程序
                if (CacheUtils.getCityContact() != null) {
                    // The city contact's marketSmallId selects the target mini program; without a
                    // contact a fixed default id is used.
                    AppletsUtils.shareProductApplets(mMerchantProduct, imageData, CacheUtils.getCityContact().marketSmallId)
                } else {
                    AppletsUtils.shareProductApplets(mMerchantProduct, imageData, "YOUR_MINI_PROGRAM_ID")
                }
            } else {
                ToastUtils.showShortSafe("请先安装微信")
            }
        }
    }

    /**
     * 分享到朋友圈
     */
    private fun prepareShare() {
        // Without storage permission it requests it, shows a notice and stops, so the user has to
        // start the share again.
        if (PermissionsUtil.lacksPermissions(this, PermissionsUtil.permissions)) {
            ActivityCompat.requestPermissions(this, PermissionsUtil.permissions, 0)
            DialogUtils.showDialog(this, "APP没有存储权限，请开启权限！")
            return
        }
        // Without the accessibility service it only offers to turn it on, and sharing stops here.
        if (!SampleApplication.isStartAccessibilityService(this)) {
            checkAutoSelectPic()
            return
        }
        DialogUtils.show(this, false)
        val map = HashMap<String, Any>()
        map["pid"] = product.id
        map["holder"] = product.holder
        val post = OkPost<Any>(
            this,
            "http://api.example/personProduct/marketShare.action?marketType=0", Any::class.java
        )
        // share() runs on success and on failure alike, so the marketShare report never blocks the
        // actual share.
        post.execute(map, object : RequestCallback<Any>() {
            override fun parseNetworkResponse(response: JsonResultModel<Any>) {
                //分享
                DialogUtils.dismiss()
                share()
            }

            override fun onFailure(error: Exception) {
                DialogUtils.dismiss()
                share()
            }
        })
    }

    /**
     * 调用分享
     */
    private fun share() {
        // The product is posted on EventBus before any media handling; a mediaType other than "0"
        // takes the video path with action 1, and "0" goes to the pictures.
        EventBus.getDefault().post(product)
        if (product.mediaType != "0") {
            val videoid = product.pics.videoList[0]
            downloadVideo(videoid, product.holder + "_" + product.id, 1)
        } else {
            shareProduct()
        }
    }

    /**
     * Only request 9, the label selection, is handled; a null data intent, as on cancel, leaves
     * the labels unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (requestCode) {
            9 -> {
                val json = data.getStringExtra("LabelVOList")
                lables = JsonUtils.parseArray(json, LabelVO::class.java)
                if (!lables.isEmpty()) {
                    // Three labels, for example, show "3个标签" in dark text; an empty list shows the
                    // unedited state in grey.
                    findViewById<TextView>(R.id.tvLabel).text = lables.size.toString() + "个标签"
                    findViewById<TextView>(R.id.tvLabel).setTextColor(Color.parseColor("#333333"))
                } else {
                    findViewById<TextView>(R.id.tvLabel).text = "未编辑"
                    findViewById<TextView>(R.id.tvLabel).setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    /**
     * Restores the stored preferences and applies them. It reads product, so it must run after
     * initView, and regex is set before updateContent because stripping matches with it.
     */
    override fun initData() {
        isShowedEmptyPriceTip = DataHelper.getBooleanSF(this, "isShowedEmptyPriceTip", false)
        isRemoveContentPrice = DataHelper.getBooleanSF(this, "YUN_USER_DELETE_PRICE", false)
        markupType = DataHelper.getIntergerSF(this, "gxhy_collect_add_price_way")
        regex = RegexConstants.getPriceRegex()
        updateContent(isRemoveContentPrice)
        var markup = DataHelper.getStringSF(this, "vxt_collect_add_percent_price")
        val markupByAmount = DataHelper.getStringSF(this, "vxt_collect_add_price")
        // Mode 0 takes the stored percentage, mode 1 the stored amount and any other stored mode
        // "0"; updatePrice adds nothing for modes other than 0 and 1.
        markup = when (markupType) {
            0 ->                 //按比例
                markup
            1 ->                 //按金额
                markupByAmount
            else ->              //什么都不选
                "0"
        }
        updatePrice(markup)
    }

    /**
     * Stores the markup value and its mode before stopping, so initData and the mode switch can
     * restore them; an empty field leaves the stored values as they were.
     */
    override fun onStop() {
        val markup = findViewById<EditText>(R.id.etAddPrice).text.toString()
        if (markup.length > 0) {
            if (findViewById<RadioButton>(R.id.cbProportion).isChecked) {
                DataHelper.setIntergerSF(this, "gxhy_collect_add_price_way", 0)
                DataHelper.setStringSF(this, "vxt_collect_add_percent_price", findViewById<EditText>(R.id.etAddPrice).text.toString())
            } else {
                DataHelper.setIntergerSF(this, "gxhy_collect_add_price_way", 1)
                DataHelper.setStringSF(this, "vxt_collect_add_price", findViewById<EditText>(R.id.etAddPrice).text.toString())
            }
        }
        super.onStop()
    }

    /**
     * 分享商品
     */
    fun shareProduct() {
        // mediaType "1" has no pictures to download, so the method stops with a toast.
        if (product.mediaType == "1") {
            DialogUtils.dismiss()
            MToastUtil.showBottomToast("没有图片下载！")
            return
        }
        // Each finished image raises loaderCount; with 4 URLs the message reads 25%, 50%, 75% and
        // 100%, and the share runs once the count reaches the list size.
        loaderCount = 0
        DialogUtils.show(this, false)
        DownImageUtils(this,
            product, adapter!!.imgUrls,
            DownloadImageListener {
                DialogUtils.setMessage("下载图片资源" + (++loaderCount / adapter!!.imgUrls.size.toDouble() * 100).toInt() + "%")
                if (loaderCount >= adapter!!.imgUrls.size) {
                    DialogUtils.dismiss()
                    // With accessibility off it goes to checkAutoSelectPic instead of sharing;
                    // either way the share listener is set after the branch.
                    val instance = CommonShareUtils.getInstance(this)
                    if (!SampleApplication.isStartAccessibilityService(this)) { //当没有开启辅助服务时
                        checkAutoSelectPic()
                    } else {
                        // The lambda receives the downloaded files, and getShareContent adds the
                        // raised price in front of the text when that option is on.
                        instance.shareToCircle(it, getShareContent())
                    }
                    instance.setShareListener(this)
                }
            }).startDownLoad()
    }

    var mService: ShareProductActivity? = null

    /**
     * True only while mService is non-null.
     */
    val isStart: Boolean
        get() = mService != null

    /**
     * 当没有开启辅助功能的时候.
     */
    private fun checkAutoSelectPic() {
        // Both buttons open the system accessibility settings; they differ only in the stored
        // auto-click-send flag, false for the positive button and true for the negative one.
        if (!SampleApplication.isStartAccessibilityService(this)) { // 当没有开启辅助功能的时候.
            CustomAutoShareDialog.Builder(this)
                .setPositiveListener { view ->
                    // 不使用微信辅助
                    DataHelper.setBooleanSF(this, "gongxiang_is_auto_click_send", false)
                    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }.setNegativeListener { view ->
                    //  微信辅助分享
                    DataHelper.setBooleanSF(this, "gongxiang_is_auto_click_send", true)
                    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }.show()
        }
    }

    /**
     * 显示更多分享设置方式
     */
    private fun showMoreShareDialog() {
        // Keeps the returned dialog so the OnEventCallback handlers can dismiss it before opening
        // their own.
        mMoreShareDialog = DialogUtils.showMoreShareDialog(supportFragmentManager, this)
    }

    /**
     * Downloads all adapter pictures and, once the last one finishes, saves them to the gallery
     * with the description; the progress dialog stays open until shareComplete dismisses it.
     */
    private fun savePic() {
        loaderCount = 0
        DialogUtils.show(this, false)
        DownImageUtils(this, product, adapter!!.imgUrls
        ) { files: List<String?>? ->
            DialogUtils.setMessage("下载图片资源" + (++loaderCount / adapter!!.imgUrls.size.toDouble() * 100).toInt() + "%")
            if (loaderCount >= adapter!!.imgUrls.size) {
                val instance = CommonShareUtils.getInstance(this)
                instance.saveToGallery(files, product.description)
                instance.setShareListener(this)
            }
        }.startDownLoad()
    }

    /**
     * Reached through the listener after CommonShareUtils saves or shares; closes the progress
     * dialog and runs the follow-up for mShareType. Labels with no entry here, such as save-only,
     * stop after the dismiss.
     */
    override fun shareComplete() {
        DialogUtils.dismiss()
        when (mShareType) {
            "小红书" -> ShareUtils.littleredbook(this, DownImageUtils.files, false)
            "抖音" -> ShareUtils.douYun(this, DownImageUtils.files, false)
            "朋友圈" -> if (SampleApplication.isReview) {
                DialogUtils.showWXDialoy(this, "去朋友圈分享", "1.文字已复制，2.图片已下载")
            }
            "QQ空间" -> shareToQzone(this, DownImageUtils.files, product.description, qZoneShareListener)
            "更多" -> ShareUtil.sendMoreImage(this, DownImageUtils.files, "分享图片", product.description)
            "微商相册" -> ShareUtil.sendImagetoAPP(this, DownImageUtils.files, "微商相册", product.description)
            "Facebook" -> ShareUtils.shareFacebook(DownImageUtils.files, product.description, false)
        }
    }

    /**
     * 收藏产品
     */
    fun collectProduct(type: Boolean) {
        // Collects a copy of the product into the user's store with the edited description and
        // price. type true posts to the bare path, false adds marketType=0, and the reply goes to
        // CollectProductCallback.
        var price = findViewById<EditText>(R.id.etPrice).text.toString()
        // An empty price field sends "0", and text that is not a number becomes 0.0 when the map
        // is filled.
        if (StringUtils.isEmpty(price)) {
            price = "0"
        }
        val url: String
        url = if (type) {
            "/personProduct/V3/collectBrother.action"
        } else {
            "/personProduct/V3/collectBrother.action" + "?marketType=0"
        }
        val post = OkPost<ProductVO>(
            this,
            url, ProductVO::class.java
        )
        val map = HashMap<String, Any>()
        map["productId"] = product.id
        map["code"] = product.code
        map["tid"] = product.tid
        map["description"] = findViewById<EditText>(R.id.etDes).text.toString()
        map["mediaType"] = product.mediaType
        map["price"] = price.toDoubleOrNull() ?: 0.0
        map["categoryId"] = "0"
        map["crowdId"] = "0"
        // Labels are sent only when at least one was selected.
        if (!lables.isEmpty()) {
            map["labels"] = lables
        }
        post.execute(map, CollectProductCallback(type, this))
    }

    /**
     * 下载视频分享
     */
    private fun downloadVideo(url: String, fileName: String, action: Int) {
        // With no video URL, a checked collect option collects with type true; otherwise only
        // action 1 goes on to shareProduct.
        if (StringUtils.isEmpty(url)) {
            if (findViewById<CheckBox>(R.id.cbCollect).isChecked) {
                collectProduct(true)
            } else {
                // 分享朋友圈
                if (action == 1) {
                    shareProduct()
                }
            }
        } else {
            DialogUtils.show(this, false)
            var name = ""
            // The file name keeps the second dot-separated piece of the helper's result: "a.mp4"
            // gives "<holder>_<id>.mp4", and a result with no dot is used whole as the name.
            val downloadUrl = CommonUtils.getExtensionName(url)
            val extension = downloadUrl.split(".").toTypedArray()
            name = when {
                extension.size > 1 -> {
                    "$fileName.${extension[1]}"
                }
                else -> {
                    CommonUtils.getExtensionName(url)
                }
            }

            // The URL also serves as the download tag; the task is saved and DownloadVideoListener
            // receives the action to choose the follow-up.
            OkDownload.request(url, OkGo.get(url))
                .fileName(name)
                .save()
                .register(DownloadVideoListener(url, this, action))
                .start()
        }
    }

    /**
     * Settings toggle for stripping the price out of the description.
     */
    override fun Desc(enable: Boolean) {
        updateContent(enable)
    }

    /**
     * Percentage markup (type 0) from the settings layout; the more-settings dialog is closed
     * first.
     */
    override fun MarkupScale(markupScale: String?) {
        if (mMoreShareDialog != null) mMoreShareDialog!!.dismiss()
        showMarkupDialog(0, markupScale!!)
    }

    /**
     * Amount markup (type 1), handled the same way.
     */
    override fun Markup(markup: String?) {
        if (mMoreShareDialog != null) mMoreShareDialog!!.dismiss()
        showMarkupDialog(1, markup!!)
    }

    /**
     * After the prefix dialog is done, the settings layout reloads its data so the new prefix
     * shows.
     */
    override fun PricePrefix() {
        if (mMoreShareDialog != null) mMoreShareDialog!!.dismiss()
        DialogUtils.showPricePrefixDialog(this, supportFragmentManager
        ) { findViewById<ShareSettingLayout>(R.id.share_setting).initData() }
    }

    /**
     * Opens the set-price dialog; MarkupDialogConvertListener receives the type, the current value
     * and this activity.
     */
    private fun showMarkupDialog(type: Int, value: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_set_price)
            .setConvertListener(MarkupDialogConvertListener(type, value, this))
            .setShowBottom(false)
            .setMargin(24)
            .show(supportFragmentManager)
    }

    /**
     * Builds the text for the automated share. With PRICE_PLUS on and a raised price above 0, a
     * line goes in front: an empty prefix with price 120.0 gives "售价：120.0", then a newline, then
     * the edited description.
     */
    private fun getShareContent(): String {
        var finalContent = findViewById<EditText>(R.id.etDes).text.toString()
        val updatePrice = product.getUpdatePrice()
        if (DataHelper.getBooleanSF(this, "PRICE_PLUS", false) && updatePrice > 0) {
            val pricePrefix = DataHelper.getStringSF(this, "PRICE_PREFIX")
            if (TextUtils.isEmpty(pricePrefix)) {
                finalContent = "售价：" + updatePrice + "\n" + finalContent
            } else {
                finalContent = pricePrefix + updatePrice + "\n" + finalContent
            }
        }
        return finalContent
    }

    /**
     * With stripping on, it finds all price matches in the original description and removes the
     * first non-empty one; the result goes into product and into the description field.
     */
    private fun updateContent(updateContent: Boolean) {
        if (updateContent) {
            //去掉描述中第一个匹配到的价格
            var newContent = product.description
            if (newContent == null) {
                newContent = ""
            }
            val contents = RegexConstants.getAllSatisfyStr(newContent, regex)
            if (contents != null && !contents.isEmpty()) {
                val p = contents.firstOrNull { !TextUtils.isEmpty(it) }
                if (p != null) {
                    // String.replace removes every occurrence of the first non-empty match, not
                    // only its first position. With no match, the description is kept as is.
                    newContent = newContent.replace(p, "")
                }
            }
            product.setUpdateContent(newContent)
        } else {
            // Turning stripping off restores the original description.
            product.setUpdateContent(product.description)
        }
        // Makes sure the content is never null before it is shown.
        if (product.getUpdateContent() == null) {
            product.setUpdateContent("")
        }
        val edtDesc = findViewById<EditText>(R.id.etDes)
        edtDesc.setText(product.getUpdateContent())
    }

    /**
     * Price pattern from RegexConstants, assigned in initData and empty until then.
     */
    private var regex: String = ""

    /**
     * Adds the markup to the base price and shows the result; a base price of 0 or less returns
     * with nothing changed. In mode 0, price 200 and "10" give 220; in mode 1, "30" gives 230; an
     * empty markup adds 0.
     */
    fun updatePrice(markup: String) {
        if (product.getPrice() <= 0) return
        var priceIncrement = 0.0
        when (markupType) {
            0 -> {
                // Setting both radios keeps the group in line with markupType when the call comes
                // from initData.
                findViewById<RadioButton>(R.id.cbProportion).isChecked = true
                findViewById<RadioButton>(R.id.cbAmount).isChecked = false
                findViewById<TextView>(R.id.tvPercent).visibility = View.VISIBLE
                if (StringUtils.isNotEmpty(markup)) {
                    findViewById<EditText>(R.id.etAddPrice).setText(markup)
                    priceIncrement = product.getPrice() * (CommonUtils.stringToDouble(markup) / 100)
                }
            }
            1 -> {
                findViewById<RadioButton>(R.id.cbAmount).isChecked = true
                findViewById<RadioButton>(R.id.cbProportion).isChecked = false
                if (StringUtils.isNotEmpty(markup)) {
                    findViewById<EditText>(R.id.etAddPrice).setText(markup)
                    priceIncrement = CommonUtils.stringToDouble(markup)
                }
                findViewById<TextView>(R.id.tvPercent).visibility = View.INVISIBLE
            }
        }
        product.setUpdatePrice(product.getPrice() + priceIncrement)
        val etPrice = findViewById<EditText>(R.id.etPrice)
        etPrice.setText(CommonUtils.doubleToString(product.getUpdatePrice()))
    }

    /**
     * While the progress dialog shows, a key press only closes it; false is returned without the
     * default handling, so the activity stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (DialogUtils.isShowing()) {
            DialogUtils.dismiss()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Layout resource for this screen, supplied to BaseActivity.
     */
    public override fun intiLayout(): Int {
        return R.layout.activity_share1
    }

    /**
     * Listener passed to the Qzone publish call in shareComplete.
     */
    var qZoneShareListener: IUiListener = QZoneShareListener()
    /**
     * Label of the last chosen target; read by shareComplete and shareByType.
     */
    var mShareType = ""
}
