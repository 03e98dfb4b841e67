/*
 * Shows one image from a URL in a zoomable PhotoView, keeping the view hidden behind a progress
 * bar until Glide reports success or failure. newInstance puts the URL into the arguments, and
 * onCreate reads it back into mImageUrl before onCreateView starts the load. A tap on the photo
 * finishes the host activity. A long press opens a three-entry menu that passes the same URL to
 * the share and save helpers.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.ui.adapter.AlertAdapter
import com.dalrorex.gongxiangApp.util.CommonShareUtils
import com.dalrorex.gongxiangApp.util.MToastUtil
import com.dalrorex.gongxiangApp.widget.photoview.PhotoView
import com.dalrorex.gongxiangApp.widget.photoview.PhotoViewAttacher

class ImageDetailFragment : Fragment() {

    private var mImageUrl: String? = null

    companion object {

        /**
         * Stores the URL under the key "mUrl". onCreate reads it back with that exact key, so the
         * two strings must stay in step.
         */
        fun newInstance(imageUrl: String): ImageDetailFragment {

            val f = ImageDetailFragment()
            val b = Bundle()
            b.putString("mUrl", imageUrl)

            f.arguments = b

            return f
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the fragment was built without newInstance, and that null is then passed
        // to Glide as the load source.
        mImageUrl = arguments?.getString("mUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.image_detail_fragment, container, false)
        val attacher = PhotoViewAttacher(view.findViewById<PhotoView>(R.id.image))
        // Closes the whole hosting activity rather than just this page.
        attacher.setOnPhotoTapListener { view, v, v1 -> activity?.finish() }
        view.findViewById<PhotoView>(R.id.image).visibility = View.INVISIBLE
        attacher.setOnLongClickListener {
            alertBaseDialog()
            // Returning false leaves the long click unconsumed after the dialog has been shown.
            false
        }
        view.findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE

        view.findViewById<PhotoView>(R.id.image).visibility = View.INVISIBLE

        val options = RequestOptions()
                .placeholder(R.drawable.ic_default_img)
                .error(R.mipmap.face_error)
                .centerInside()
        // activity!! throws if the fragment is not attached when the view is created. The target
        // writes the bitmap into the same PhotoView the attacher wraps.
        Glide.with(activity!!).asBitmap().apply(options).load(mImageUrl).into(object : BitmapImageViewTarget(view.findViewById<PhotoView>(R.id.image)) {

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the image view is still made visible so the error drawable shows in
                // place of the spinner.
                view.findViewById<View>(R.id.loading).visibility = View.GONE
                view.findViewById<View>(R.id.image).visibility = View.VISIBLE
                MToastUtil.showBottomToast("图片资源加载失败!")
                // Runs after the error drawable is in place, so the attacher works against the
                // image actually shown.
                attacher.update()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                view.findViewById<View>(R.id.loading).visibility = View.GONE
                view.findViewById<View>(R.id.image).visibility = View.VISIBLE
                // Tall images start zoomed in
                if (resource.width * 2 <= resource.height) {
                    attacher.setScale(1.6f, 0f, 0f, true)
                }
                attacher.update()
            }
        })
        return view
    }

    /**
     * 保存图片pop
     */
    private fun alertBaseDialog() {
        val builder = AlertDialog.Builder(context)
        val mAdapter = AlertAdapter(context)
        mAdapter.setDatas(listOf("发送给朋友", "分享到朋友圈", "保存"))
        builder.setAdapter(mAdapter) { di, i ->
            when (i) {
                0 -> CommonShareUtils.sharePicSingleByUrl(mImageUrl, 0)
                1 -> CommonShareUtils.sharePicSingleByUrl(mImageUrl, 1)
                2 -> CommonShareUtils.getInstance(activity).saveToGalleryByUrl(mImageUrl)
            }
        }
        builder.show()
    }
}
