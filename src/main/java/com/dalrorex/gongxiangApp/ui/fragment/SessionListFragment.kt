/*
 * Shows the chat conversation list on top of the EaseUI conversation list fragment, with a header
 * of three notification entries that each carry a red-dot badge, a keyword search over locally
 * stored chat messages, and navigation into the chat room. initView registers with EventBus,
 * installs the list click handlers and fetches push-count data when a login is cached, while
 * setUpView builds the header and wires the search box and results list. Badge state lives in
 * shared-preference flags: click handlers clear them, and initUnreadMessage and onResume read them
 * back into dot visibility. Search results are kept in `list`, which the results list's click
 * handler reads by row position.
 */
package com.dalrorex.gongxiangApp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.event.WantRedEvent
import com.dalrorex.gongxiangApp.http.RetrofitGZClient
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange
import com.dalrorex.gongxiangApp.manager.GreenDaoManager
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.pay.service.GXHYService
import com.dalrorex.gongxiangApp.ui.adapter.SessionAdapter
import com.dalrorex.gongxiangApp.ui.buy.PublishAdsActivity
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity
import com.dalrorex.gongxiangApp.ui.chat.SessionListActivity
import com.dalrorex.gongxiangApp.ui.entity.EMMessageEvent
import com.dalrorex.gongxiangApp.ui.entity.EaseUser
import com.dalrorex.gongxiangApp.ui.entity.PushAllVo
import com.dalrorex.gongxiangApp.ui.main.StrategyWebView
import com.dalrorex.gongxiangApp.ui.notice.SystemNotificationActivity
import com.dalrorex.gongxiangApp.ui.recommend.RecommendedDailyActivity
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantActivity
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DataList
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ui.EaseConversationListFragment
import com.hyphenate.easeui.utils.EaseUtils
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber
import me.goldze.mvvmhabit.utils.RxUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionListFragment : EaseConversationListFragment() {

    /**
     * Rebuilt on every search, so it is null until the first search; changeLang only redraws
     * whichever adapter is current.
     */
    var sessionAdapter: SessionAdapter? = null
    private var ivshopmsg: ImageView? = null
    private var ivtjmsg: ImageView? = null
    private var mPushAllVo: PushAllVo? = null
    var ivgfmsg: ImageView? = null
    private var onScrollStateChange: OnScrollStateChange? = null
    /**
     * Search result pairs of conversation id and the matching messages in that conversation,
     * sorted by conversation id; row positions in converMsglist follow this order.
     */
    private var list: List<Pair<String, List<EMMessage>>>? = null

    /**
     * Redraws the conversation rows after a language change.
     */
    fun changeLang() {
        sessionAdapter?.notifyDataSetChanged()
    }

    fun setOnScrollStateChange(onScrollStateChange: OnScrollStateChange?) {
        this.onScrollStateChange = onScrollStateChange
    }

    override fun initView() {
        super.initView()
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initFragment()

        // The notice-info request runs only when a login object is cached; otherwise mPushAllVo
        // stays null.
        if(CacheUtils.getLoginVO()!=null){
            initData()
        }

        // Hiding the soft keyboard also drops focus from the search box; showing it changes
        // nothing.
        SoftKeyBoardListener.setListener(activity,object : OnSoftKeyBoardChangeListener{
            override fun keyBoardShow() {
            }
            override fun keyBoardHide() {
                editQuery.clearFocus()
            }

        })
    }

    override fun setUpView() {
        val headerView = View.inflate(activity, R.layout.head_layout_chat, null)
        val rl_gfmsg = headerView.findViewById<RelativeLayout>(R.id.ll_gfmsg)
        val rl_shopmsg = headerView.findViewById<RelativeLayout>(R.id.ll_shopmsg)
        val rl_tjmsg = headerView.findViewById<RelativeLayout>(R.id.ll_tjmsg)
        val shop_img = headerView.findViewById<ImageView>(R.id.shop_img)

        // These dot views must be assigned before initUnreadMessage and onResume, which
        // dereference them with !!.
        ivshopmsg = headerView.findViewById<ImageView>(R.id.ivshopmsg)
        ivtjmsg = headerView.findViewById<ImageView>(R.id.ivtjmsg)
        ivgfmsg = headerView.findViewById<ImageView>(R.id.ivgfmsg)

        conversationListView.addHeaderView(headerView)

        // Each header entry clears its own badge flag and hides its dot before opening its screen;
        // the system entry opens SystemNotificationActivity at position 0, the store entry at
        // position 1.
        rl_gfmsg.setOnClickListener {
            EaseUtils.setBooleanSF(activity, "tvSystemDot", false)
            ivgfmsg!!.visibility = View.GONE
            startActivity(Intent(activity, SystemNotificationActivity::class.java).putExtra("position", 0))
        }
        rl_shopmsg.setOnClickListener {
            EaseUtils.setBooleanSF(activity, "tvStoreDot", false)
            ivshopmsg!!.visibility = View.GONE
            // WantRedEvent reaches onEvent below, which re-reads the store and recommend flags.
            EventBus.getDefault().post(WantRedEvent())
            startActivity(Intent(context, SystemNotificationActivity::class.java).putExtra("position", 1))
        }
        rl_tjmsg.setOnClickListener {
            // The recommend flag is kept through DataHelper, the other two through EaseUtils;
            // initUnreadMessage reads each flag back through the same helper.
            DataHelper.setBooleanSF(activity, "redShow", false)
            ivtjmsg!!.visibility = View.GONE
            EventBus.getDefault().post(WantRedEvent())
            startActivity(Intent(context, RecommendedDailyActivity::class.java))
        }
        shop_img.setOnClickListener {
            startActivity(Intent(context, StrengthMerchantActivity::class.java))
        }

        initUnreadMessage()

        hideSoftKeyboard()
        super.setUpView()

        // On the keyboard search action, the keyboard is hidden, the conversation area rlmsg gives
        // way to the results list, and the search runs; returning true consumes the action, any
        // other action returns false.
        editQuery.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                //隐藏软键盘
                VisibeditQuery()
                editQuery.clearFocus()
                converMsglist.visibility= View.VISIBLE
                tvclearSearch.visibility= View.VISIBLE
                rlmsg.visibility=View.GONE
                searchConversationList(editQuery.text.toString())
                true
            } else{
                false
            }
        }
        editQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit with non-empty text reruns the database search, so typing "abc" searches
            // three times; emptying the box brings the conversation area back and hides the
            // results.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    tvclearSearch.visibility = View.VISIBLE
                    converMsglist.visibility= View.VISIBLE
                    rlmsg.visibility=View.GONE
                    searchConversationList(editQuery.text.toString())
                } else {
                    tvclearSearch.visibility = View.GONE
                    rlmsg.visibility=View.VISIBLE
                    converMsglist.visibility= View.GONE
                }
            }
        })
        ll_bottom.setOnClickListener {
            val intent=Intent(activity,StrategyWebView::class.java)
            // Opens an article page in the in-app web view with sharing enabled.
            intent.putExtra("url","https://" + "app.example" + "/html/article.html")
            intent.putExtra("share",true)
            startActivity(intent)
        }
        tvclearSearch.setOnClickListener {
            converMsglist.visibility= View.GONE
            rlmsg.visibility=View.VISIBLE
            tvclearSearch.visibility= View.GONE
            // Setting empty text also fires afterTextChanged's empty branch, which repeats these
            // visibility changes.
            editQuery.setText("")
        }
        // A conversation with exactly one match opens its chat directly with intent type 1, so the
        // message body is passed as the search key; with several matches, for example three in one
        // conversation, the messages go to the DataList singleton and SessionListActivity opens
        // with the typed keyword.
        converMsglist.setOnItemClickListener { parent, view, position, id ->
            val userId=list!![position].first
            val dataToList=list!![position].second
            if (dataToList.isNotEmpty()) {
                if (dataToList.size==1) {
                    turnToChatRoom(userId,dataToList[0],1)
                }else {
                    if (dataToList.isNotEmpty()){
                        val intent = Intent(activity, SessionListActivity::class.java)
                        DataList.INSTANCE.setSessionList(dataToList.toMutableList())
                        intent.putExtra("SearchKey",editQuery.text.toString())
                        startActivity(intent)
                    }
                }
            }
        }

    }

     fun VisibeditQuery(){
        CommonUtils.hideSoftInputMethod(editQuery)
    }
    /**
     * Handles only the store and recommend dots; the system dot is read in onResume. An unset flag
     * defaults to false, which hides the dot.
     */
    private fun initUnreadMessage() {

        val showStoreDot = EaseUtils.getBooleanSF(activity, "tvStoreDot", false)
        ivshopmsg!!.visibility = if (showStoreDot) View.VISIBLE else View.GONE
        val showRecommendDot = DataHelper.getBooleanSF(activity, "redShow", false)
        ivtjmsg!!.visibility = if (showRecommendDot) View.VISIBLE else View.GONE

    }

    override fun onResume() {
        super.onResume()
        val showSystemDot = EaseUtils.getBooleanSF(activity, "tvSystemDot", false)
        ivgfmsg!!.visibility = if (showSystemDot) View.VISIBLE else View.GONE

        // Reloads the conversations each time the fragment returns to the foreground.
        conversationListView.refresh()
    }
    private fun searchConversationList(search: String) {
        val searchMessageList = ArrayList<EMMessage>()
        // Asks the chat SDK's local database for up to 5000 messages containing the keyword,
        // starting at the current time and searching toward older messages, with no sender filter.
        val allMessageList = EMClient.getInstance().chatManager().searchMsgFromDB(search,System.currentTimeMillis(),5000,"", EMConversation.EMSearchDirection.UP)
        searchMessageList.clear()
        for (message in allMessageList) {
            // Keeps only messages whose body string contains the keyword, a case-sensitive match
            // on the body's text form.
            if (message.body.toString().contains(search)) {
                searchMessageList.add(message)
            }
        }
        // Groups matches by conversation id; getOrPut creates a conversation's list on its first
        // match, so each conversation appears once.
        val hashMap = mutableMapOf<String,MutableList<EMMessage>>()
        for (emMessage in searchMessageList) {
            val key = emMessage.conversationId()
            val list2 = hashMap.getOrPut(key) {
                mutableListOf()
            }
            list2.add(emMessage)
        }
        // Orders groups by conversation id; messages inside a group keep the order the search
        // returned them in.
        list=hashMap.toList().sortedBy {
            it.first
        }

        // A fresh adapter is built from the new list on every search.
        sessionAdapter=SessionAdapter(context,list)
        converMsglist.setAdapter(sessionAdapter)
    }
    private fun initFragment() {
        setEmptyText("暂无消息")

        setConversationListItemClickListener(object : EaseConversationListItemClickListener {
            // Stores the push preference under the logged-in user's id as the key.
            override fun setPush(push: Boolean) {
                EaseUtils.setBooleanSF(activity, CacheUtils.getLoginVO().user.id, push)
            }

            override fun startPushInfo() {
                // Does nothing until initData has received push data.
                if (mPushAllVo != null) {
                    startActivity(Intent(activity, PublishAdsActivity::class.java).putExtra("pushSum", mPushAllVo!!.push).putExtra("pushNum", mPushAllVo!!.mouth))
                }
            }

            override fun onListItemClicked(ems: EMConversation) {
                // Drop an empty text message left by customer service
                if (ems.getLastMessage()?.from =="kefu"){
                    if (ems.lastMessage.body.toString()=="txt:\"\""){
                        ems.removeMessage(ems.lastMessage.msgId)
                    }
                }
                // Intent type 0 means no search key is passed to the chat room.
                turnToChatRoom(ems.conversationId(), ems.getLastMessage(),0)

            }


            override fun onHeaderViewClicked(position: Int) {

            }
        })

    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEMMessageEvent(event: EMMessageEvent) {
        // Delivered on the main thread, so the list can be refreshed directly.
        refresh()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WantRedEvent) {
        // Triggered by this fragment's own header clicks as well as by any other poster of
        // WantRedEvent.
        initUnreadMessage()
    }

    private fun initData() {
        // On success with non-null data, the result is cached in mPushAllVo and its push and mouth
        // values are handed to the base fragment; errors are ignored and leave the cache
        // untouched.
        RetrofitGZClient.create(GXHYService::class.java).getSourceNoticeInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(object : ErrorHandleSubscriber<JsonResultModel<PushAllVo>>() {
                    override fun onResult(jsonResultModel: JsonResultModel<PushAllVo>) {
                        if (jsonResultModel.isSuccess && jsonResultModel.data != null) {
                            mPushAllVo = jsonResultModel.data
                            setPushSumAndPushNum(mPushAllVo!!.push, mPushAllVo!!.mouth)
                        }
                    }

                    override fun onError(msg: String?) {

                    }
                })
    }

    /**
     * The chat partner's name and icon come from the last message's extension attributes: for a
     * sent message they are the ToUser values, for a received one the FromUser values. A null
     * message takes the received branch and leaves both null. The "kefu" account always gets the
     * fixed name and icon and intentType 4.
     */
    private fun turnToChatRoom(userID : String ,lastSession: EMMessage?,intentIntType: Int) {
        val intent = Intent(activity, ChatRoomActivity::class.java)
        val bundle = Bundle()
        var ToUserNick:String?
        var ToUserIconUrl:String?
        val FromUserNick = DataHelper.getStringSF(activity, "gongxiang_user_username")
        val FromUserIconUrl = DataHelper.getStringSF(activity, "user_icon")
        if (lastSession?.direct() == EMMessage.Direct.SEND) {
            // A conversation with the "kefu" account is treated as the customer-service
            // chat, with fixed name and icon and intentType 4.
            if (userID == "kefu") {
                ToUserNick = "客服"
                ToUserIconUrl = "https://app.example/static/imgPath/kf_gxhy.jpg"
                bundle.putInt("intentType", 4)
            } else {
                ToUserNick = lastSession.ext()?.get("ToUserNick")?.toString()
                ToUserIconUrl = lastSession.ext()?.get("ToUserIconUrl")?.toString()
            }
        } else {
            if (userID == "kefu") {
                ToUserNick = "客服"
                ToUserIconUrl = "https://app.example/static/imgPath/kf_gxhy.jpg"
                bundle.putInt("intentType", 4)
            } else {
                ToUserNick = lastSession?.ext()?.get("FromUserNick")?.toString()
                ToUserIconUrl = lastSession?.ext()?.get("FromUserIconUrl")?.toString()
            }
        }
        bundle.putString("userId",userID)
        bundle.putString("FromUserNick",FromUserNick)
        bundle.putString("FromUserIconUrl",FromUserIconUrl)
        bundle.putString("ToUserNick",ToUserNick)
        bundle.putString("ToUserIconUrl",ToUserIconUrl)
        if (intentIntType==1){
            // Only search navigation (type 1) passes the matched message's body string as the key.
            bundle.putString("SearchKey",lastSession?.body.toString())
        }
        intent.putExtras(bundle)
        startActivity(intent)

        // After opening the chat, the customer-service user record is saved locally through
        // GreenDao with its fixed name and icon.
        if (userID == "kefu"){
            val userKf=EaseUser()
            userKf.id="kefu"
            userKf.userName="客服"
            userKf.userIcon="https://app.example/static/imgPath/kf_gxhy.jpg"
            GreenDaoManager.getInstance().saveEaseUser(userKf)
        }
    }

    override fun onDestroy() {
        // Unregisters before the base class is destroyed, matching the registration in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
