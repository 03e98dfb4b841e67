/*
 * Shows a swipeable, full-screen list of image URLs taken from the intent, with one
 * ImageDetailFragment per page. It opens at the requested index. A page-change listener keeps the
 * indicator text and the url field pointing at the visible page, and url is what the share/save
 * menu acts on. Custom animations run when the activity opens and when it finishes.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview

import android.app.AlertDialog
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.base.BaseActivity
import com.dalrorex.gongxiangApp.ui.adapter.AlertAdapter
import com.dalrorex.gongxiangApp.util.CommonShareUtils
import com.dalrorex.gongxiangApp.util.PermissionUtils
import com.dalrorex.gongxiangApp.util.StringUtils
import android.widget.TextView
import java.util.ArrayList

/**
 * 图片
 */
class ImagePagerActivity : BaseActivity() {
    private var url: String? = null
    /**
     * Each of these getters calls findViewById on every access, so nothing is cached.
     */
    private val mBack: View get() = findViewById(R.id.mBack)
    private val rightMenu: View get() = findViewById(R.id.rightMenu)
    private val indicator: TextView get() = findViewById(R.id.indicator)
    private val description: TextView get() = findViewById(R.id.description)
    private val mPager: ViewPager get() = findViewById(R.id.mPager)

    companion object {
        // Extra keys that callers must use when starting this activity.
        val EXTRA_IMAGE_URLS = "image_urls"
        val EXTRA_IMAGE_INDEX = "image_index"

    }

    private var urls: ArrayList<String>? = null
    override fun initData() {
    }

    override fun intiLayout(): Int = R.layout.image_detail_pager

    override fun initView() {
        overridePendingTransition(R.anim.scale_tween, 0)
        val pagerPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0)
        urls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        // Throws if the URL list extra is missing or the index is outside the list.
        url = urls!![pagerPosition]
        val description = intent.getStringExtra("description")
        rightMenu.visibility = View.GONE
        if (StringUtils.isNotEmpty(description)) {
            this.description.text = description
        } else {
            this.description.text = ""
        }
        val adapter = ImagePagerAdapter(supportFragmentManager, urls)

        mPager.adapter = adapter
        indicator.text = getString(R.string.viewpager_indicator, 1, mPager!!.adapter!!.count)
        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                indicator.text = getString(R.string.viewpager_indicator, p0 + 1, mPager!!.adapter!!.count)
                // Keeps url in step with the visible page so the dialog shares or saves the image
                // the user is looking at.
                url = urls!![p0]
            }
        })
        // Set after the listener is registered so the initial jump updates the indicator and url.
        mPager.currentItem = pagerPosition
        mBack.setOnClickListener { finish() }
        rightMenu.setOnClickListener {
            alertBaseDialog()
        }
    }

    /**
     * 保存图片pop
     */
    private fun alertBaseDialog() {
        val builder = AlertDialog.Builder(this)
        val mAdapter = AlertAdapter(this)
        mAdapter.setDatas(listOf("发送给朋友", "分享到朋友圈", "保存"))
        builder.setAdapter(mAdapter) { di, i ->
            if (!PermissionUtils.hasExternalStoragePermission(this)) {
                PermissionUtils.applyExternalStoragePermission(this, 0)
            } else {
                when (i) {
                    0 -> CommonShareUtils.sharePicSingleByUrl(url, 0)
                    1 -> CommonShareUtils.sharePicSingleByUrl(url, 1)
                    2 -> CommonShareUtils.getInstance(this).saveToGalleryByUrl(url)
                }
            }

        }
        builder.show()
    }

    /**
     * Each page gets a new fragment from getItem. FragmentStatePagerAdapter may remove off-screen
     * pages and recreate them later through getItem.
     */
    private inner class ImagePagerAdapter(fm: FragmentManager, var fileList: ArrayList<String>?) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            // A null list yields zero pages.
            return fileList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val url = fileList!![position]
            return ImageDetailFragment.newInstance(url)
        }

    }

    override fun onPause() {
        super.onPause()
        // Plays the exit animation only when the activity is actually finishing, not on an
        // ordinary pause.
        if (this.isFinishing) {
            overridePendingTransition(0, R.anim.scale_tween2)
        }
    }
}
