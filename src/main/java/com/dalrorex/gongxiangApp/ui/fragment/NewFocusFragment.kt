/*
 * Hosts three child fragments in one container frame and switches between them from three tab
 * views, keeping the previous child added but hidden. initViews creates the children, shows the
 * remembered tab (or the first one) and fetches a count from the server. Each tab click goes
 * through changeFragment, which builds one transaction, updates the tab highlight and records the
 * index. The fragment is registered on the EventBus between onCreate and onDestroy, so a
 * RemarkRefreshEvent fetches the count again. The share and collection icons open the login screen
 * when no login is cached; otherwise they open RecordActivity.
 */
package com.dalrorex.gongxiangApp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.alibaba.fastjson.TypeReference
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.base.BaseFragment
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.OkGet
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.record.RecordActivity
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity
import com.dalrorex.gongxiangApp.ui.merchant.HistoryActivity
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.DataList
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewFocusFragment : BaseFragment() {
    lateinit var mFocusFragment: FocusFragment
    lateinit var mDynamicFragment: DynamicFragment
    /**
     * A second FocusFragment, built with argument 2, is shown for index 2, the itlAbnormal tab.
     */
    lateinit var mTwoFragment: FocusFragment
    /**
     * Holds the visible child. It stays null until the first changeFragment call, which then has
     * nothing to hide.
     */
    var mCurFragment: Fragment? = null
    /**
     * The starting value of -1 matches no tab, so the first changeFragment call never takes its
     * early-return path.
     */
    var mCurFragmentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; without it the default bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initListener() {
        // The tab indices 0, 1 and 2 must match the when branches in both changeFragment and
        // changeTab.
        view!!.findViewById<ImageTextLayout>(R.id.itlFocus).setOnClickListener {
            changeFragment(0)
        }
        view!!.findViewById<ImageTextLayout>(R.id.itlDynamic).setOnClickListener {
            changeFragment(1)
        }
        view!!.findViewById<ImageTextLayout>(R.id.itlAbnormal).setOnClickListener {
            changeFragment(2)
        }
        view!!.findViewById<ImageView>(R.id.imShare).setOnClickListener {
            // Without a cached login the user goes to login instead, and the tap is not repeated
            // afterwards.
            val loginVO = CacheUtils.getLoginVO()
            if (loginVO == null) {
                startActivity(Intent(activity, LoginWeChatActivity::class.java))
            } else {
                var intent = Intent(activity, RecordActivity::class.java)
                // The "type" extra is 0 for share and 1 for collection; both open the same
                // activity.
                intent.putExtra("type", 0)
                startActivity(intent)
            }

        }
        view!!.findViewById<ImageView>(R.id.imCollection).setOnClickListener {
            val loginVO = CacheUtils.getLoginVO()
            if (loginVO == null) {
                startActivity(Intent(activity, LoginWeChatActivity::class.java))
            } else {
                var intent = Intent(activity, RecordActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
        view!!.findViewById<ImageView>(R.id.imBrowse).setOnClickListener {
            // Browsing history has no login check, unlike the two icons above.
            startActivity(Intent(activity, HistoryActivity::class.java))
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This must run first, because changeFragment reads the lateinit children and would throw
        // if they were unset.
        initFragment()
        changeFragment(getCurrentIndex())
        getAttentionNum()
    }

    override fun lazyLoadData() {
    }

    fun loadData() {
        view!!.findViewById<ImageTextLayout>(R.id.itlFocus).postDelayed({
            // The check runs after the 500 ms delay, so if the user has moved to DynamicFragment
            // by then nothing loads; either FocusFragment instance passes.
            if (mCurFragment is FocusFragment) {
                (mCurFragment as FocusFragment).loadData()
            }
        }, 500)
    }

    fun getAttentionNum() {
        // When the fragment is detached and activity is null, no request is sent.
        activity?.let {
            OkGet<Int>(it).getString(
                "https://api.example/market/getAttentionWillExpireUsers.action?marketCode=gz",
                object : TypeReference<Int>() {}.type,
                object : RequestCallback<Int>() {
                    override fun parseNetworkResponse(result: JsonResultModel<Int>) {
                        // Null data leaves the count already stored in DataList unchanged.
                        result.data?.let {
                            DataList.INSTANCE.setFocusNum(it)
                        }
                    }

                    override fun onFailure(e: Exception) {
                        super.onFailure(e)
                    }
                })
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_new_focus
    }

    override fun init() {
    }

    private fun initFragment() {
        mFocusFragment = FocusFragment.getInstance(1)
        mDynamicFragment = DynamicFragment.getInstance()
        mTwoFragment = FocusFragment.getInstance(2)
    }

    fun getCurrentIndex(): Int {
        // Before any tab has been shown, -1 maps to the first tab.
        return if (mCurFragmentIndex == -1) 0 else mCurFragmentIndex
    }

    @Subscribe
    fun onEvent(event: RemarkRefreshEvent?) {
        // Every RemarkRefreshEvent triggers a fresh request, with no debouncing.
        getAttentionNum()
    }

    private fun changeFragment(index: Int) {
        // Reselecting the current tab only re-applies the highlight, with no transaction.
        if (index == mCurFragmentIndex) {
            changeTab(index)
            return
        }
        // Uses fragmentManager, not childFragmentManager, so the children are added to this
        // fragment's host manager.
        val transaction = fragmentManager!!.beginTransaction()
        when (index) {
            0 -> {
                // The first visit adds the child to frameMain and later visits only show it, so a
                // child keeps its state between switches.
                if (mFocusFragment.isAdded) {
                    transaction.show(mFocusFragment)
                } else {
                    transaction.add(R.id.frameMain, mFocusFragment)
                }
                if (mCurFragment != null) {
                    transaction.hide(mCurFragment!!)
                }
                transaction.commit()
                mCurFragment = mFocusFragment
            }
            1 -> {
                if (mDynamicFragment.isAdded) {
                    transaction.show(mDynamicFragment)
                } else {
                    transaction.add(R.id.frameMain, mDynamicFragment)
                }
                if (mCurFragment != null) {
                    transaction.hide(mCurFragment!!)
                }
                transaction.commit()
                mCurFragment = mDynamicFragment
            }
            2 -> {
                if (mTwoFragment.isAdded) {
                    transaction.show(mTwoFragment)
                } else {
                    transaction.add(R.id.frameMain, mTwoFragment)
                }
                if (mCurFragment != null) {
                    transaction.hide(mCurFragment!!)
                }
                transaction.commit()
                mCurFragment = mTwoFragment
                // Only tab 2 schedules a reload here; switching to tab 0 relies on loadData being
                // called from outside.
                view!!.findViewById<ImageTextLayout>(R.id.itlFocus).postDelayed({
                    if (mCurFragment is FocusFragment) {
                        (mCurFragment as FocusFragment).loadData()
                    }
                }, 500)
            }
        }
        changeTab(index)
        // The index is recorded after commit, so the early-return check above compares against the
        // tab actually shown.
        mCurFragmentIndex = index
    }


    private fun changeTab(index: Int) {
        // All three tabs are cleared before one is set, so for indices 0 to 2 exactly one tab ends
        // up selected.
        view!!.findViewById<ImageTextLayout>(R.id.itlFocus).isSelected = false
        view!!.findViewById<ImageTextLayout>(R.id.itlDynamic).isSelected = false
        view!!.findViewById<ImageTextLayout>(R.id.itlAbnormal).isSelected = false
        when (index) {
            0 -> {
                view!!.findViewById<ImageTextLayout>(R.id.itlFocus).isSelected = true
            }

            1 -> {
                view!!.findViewById<ImageTextLayout>(R.id.itlDynamic).isSelected = true
            }

            2 -> {
                view!!.findViewById<ImageTextLayout>(R.id.itlAbnormal).isSelected = true
            }

        }
    }

}
