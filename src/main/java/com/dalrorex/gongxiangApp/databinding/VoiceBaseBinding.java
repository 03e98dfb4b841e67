/*
 * Gives typed access to the eight id-bearing views of the voice_base layout and creates or
 * attaches that layout's binding. The inflate overloads build the view tree and the binding
 * together, while bind wraps a view tree that already exists. VoiceBaseBindingImpl fills the
 * fields through the protected constructor. Every field is final and set once, so callers read
 * views from it instead of calling findViewById.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;

public abstract class VoiceBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPic;

  @NonNull
  public final ImageView imText;

  @NonNull
  public final ImageView ivVoiceMain;

  @NonNull
  public final RelativeLayout rlSearchPic;

  @NonNull
  public final RelativeLayout rlSearchPicType;

  @NonNull
  public final LinearLayout slVoiceMain;

  @NonNull
  public final TextView tvVoiceMain;

  @NonNull
  public final VoiceView voiceType;


  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected VoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPic,
      ImageView imText,
      ImageView ivVoiceMain,
      RelativeLayout rlSearchPic,
      RelativeLayout rlSearchPicType,
      LinearLayout slVoiceMain,
      TextView tvVoiceMain,
      VoiceView voiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPic = imPic;
    this.imText = imText;
    this.ivVoiceMain = ivVoiceMain;
    this.rlSearchPic = rlSearchPic;
    this.rlSearchPicType = rlSearchPicType;
    this.slVoiceMain = slVoiceMain;
    this.tvVoiceMain = tvVoiceMain;
    this.voiceType = voiceType;
  }

  @NonNull
  public static VoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<VoiceBaseBinding>inflateInternal(inflater, R.layout.voice_base, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters until
    // it is added to a parent.
    return ViewDataBinding.<VoiceBaseBinding>inflateInternal(inflater, R.layout.voice_base, null, false, component);
  }

  public static VoiceBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated voice_base layout; the cast assumes the binding
    // found for that layout id is a VoiceBaseBinding.
    return (VoiceBaseBinding)bind(component, view, R.layout.voice_base);
  }
}
