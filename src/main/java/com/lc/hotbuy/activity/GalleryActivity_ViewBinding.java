/*
 * Looks up the single gallery view in the activity's window and assigns it to GalleryActivity.
 * unbind clears it again and may be called only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.GalleryView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // Fails if the id is missing from the tree or the view is not a GalleryView.
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_gallery_view, "field 'galleryView'", GalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
  }
}
