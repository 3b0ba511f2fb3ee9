/*
 * Binds the seven view fields of an AdapterAllVideo.ViewHolder to views found by id in its row
 * layout, and clears them again on unbind. The constructor fills every field from the source view,
 * and each lookup fails if the id is missing or the view has the wrong type. unbind sets the same
 * fields back to null and can run only once.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterAllVideo$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAllVideo.ViewHolder target;

  @UiThread
  public AdapterAllVideo$ViewHolder_ViewBinding(AdapterAllVideo.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view is absent or has the
    // wrong type.
    target.img_videothumb = Utils.findRequiredViewAsType(source, R.id.img_videothumb, "field 'img_videothumb'", ImageView.class);
    target.popup_menu = Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popup_menu'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.videoDuration, "field 'videoDuration'", TextView.class);
    target.llDur = Utils.findRequiredViewAsType(source, R.id.llDur, "field 'llDur'", LinearLayout.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.videoName, "field 'videoName'", TextView.class);
    target.videoSize = Utils.findRequiredViewAsType(source, R.id.videoSize, "field 'videoSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAllVideo.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_videothumb = null;
    target.popup_menu = null;
    target.tvTime = null;
    target.videoDuration = null;
    target.llDur = null;
    target.videoName = null;
    target.videoSize = null;
  }
}
