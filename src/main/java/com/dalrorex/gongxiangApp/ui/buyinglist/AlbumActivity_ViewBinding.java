/*
 * Looks up twenty views of an AlbumActivity by resource id, stores each in a field of that
 * activity, and clears those fields again on request. A constructor resolves every view once from
 * a root view, so the layout must already be in place; unbind drops the references and may run
 * only once per binding object. The held target reference is the only state, and null there marks
 * the binding as spent.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  /**
   * Searches from the window's decor view, which covers the activity's whole content layout, so
   * setContentView must have run first.
   */
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is absent from source, and the
   * quoted text names the field in that error.
   */
  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    // The typed lookup also casts, so a view of another class under this id fails here instead of
    // at first use.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.takepicture = Utils.findRequiredViewAsType(source, R.id.takepicture, "field 'takepicture'", ImageView.class);
    target.flashBtn = Utils.findRequiredViewAsType(source, R.id.flashBtn, "field 'flashBtn'", ImageView.class);
    target.changeBtn = Utils.findRequiredViewAsType(source, R.id.change, "field 'changeBtn'", ImageView.class);
    // Kept as a plain View without a cast, so any view class works for this id.
    target.focusIndex = Utils.findRequiredView(source, R.id.focus_index, "field 'focusIndex'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.selectNumber = Utils.findRequiredViewAsType(source, R.id.select_number, "field 'selectNumber'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.gvAlbum = Utils.findRequiredViewAsType(source, R.id.gv_album, "field 'gvAlbum'", GridView.class);
    target.llGvAlbum = Utils.findRequiredViewAsType(source, R.id.ll_gv_album, "field 'llGvAlbum'", LinearLayout.class);
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivZoom'", ImageView.class);
    target.numberOfFrame = Utils.findRequiredViewAsType(source, R.id.number_of_frame, "field 'numberOfFrame'", TextView.class);
    target.rlIn = Utils.findRequiredViewAsType(source, R.id.rl_in, "field 'rlIn'", RelativeLayout.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", RelativeLayout.class);
    // Field and id names differ here, as with changeBtn bound to R.id.change.
    target.rlCameraChange = Utils.findRequiredViewAsType(source, R.id.rl_camera_change1, "field 'rlCameraChange'", RelativeLayout.class);
    target.llSelectAlbum = Utils.findRequiredViewAsType(source, R.id.ll_select_album, "field 'llSelectAlbum'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards these fields are null, so activity code touching them after unbind must check for
    // null.
    target.surfaceView = null;
    target.takepicture = null;
    target.flashBtn = null;
    target.changeBtn = null;
    target.focusIndex = null;
    target.ivClose = null;
    target.tvAlbum = null;
    target.tvFinish = null;
    target.selectNumber = null;
    target.mViewPager = null;
    target.gvAlbum = null;
    target.llGvAlbum = null;
    target.ivZoom = null;
    target.numberOfFrame = null;
    target.rlIn = null;
    target.rlCamera = null;
    target.flImage = null;
    target.rlCameraChange = null;
    target.llSelectAlbum = null;
    target.ivBg = null;
  }
}
