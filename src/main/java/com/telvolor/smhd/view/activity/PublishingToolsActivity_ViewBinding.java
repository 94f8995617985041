/*
 * Butter Knife binding for PublishingToolsActivity: it looks up each view field by id, casts it to
 * the declared type, and wires clicks on the back button and the classification row to the
 * activity's onClick. unbind reverses all of it.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PublishingToolsActivity_ViewBinding implements Unbinder {
  private PublishingToolsActivity target;

  /**
   * References to the two clickable views are kept so unbind can remove their listeners.
   */
  private View returnBtnView;

  private View publishToolesClassifyView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole layout.
   */
  @UiThread
  public PublishingToolsActivity_ViewBinding(PublishingToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishingToolsActivity_ViewBinding(final PublishingToolsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description if an id is missing, instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onClick at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenlei_text = Utils.findRequiredViewAsType(source, R.id.fenlei_text, "field 'fenlei_text'", TextView.class);
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mPublishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'mPublishToolesEdtext'", EditText.class);
    target.mPublishToolesRcy = Utils.findRequiredViewAsType(source, R.id.publish_tooles_rcy, "field 'mPublishToolesRcy'", RecyclerView.class);
    target.mPublishToolesName = Utils.findRequiredViewAsType(source, R.id.publish_tooles_name, "field 'mPublishToolesName'", EditText.class);
    target.mPublishToolesPrice = Utils.findRequiredViewAsType(source, R.id.publish_tooles_price, "field 'mPublishToolesPrice'", EditText.class);
    target.mInsertActivityName = Utils.findRequiredViewAsType(source, R.id.insert_activity_name, "field 'mInsertActivityName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_tooles_classify, "field 'mPublishToolesClassify' and method 'onClick'");
    target.mPublishToolesClassify = Utils.castView(view, R.id.publish_tooles_classify, "field 'mPublishToolesClassify'", RelativeLayout.class);
    publishToolesClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called twice. It nulls every field and listener so the released views are no longer
   * held by the activity or the binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishingToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.fenlei_text = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishToolesEdtext = null;
    target.mPublishToolesRcy = null;
    target.mPublishToolesName = null;
    target.mPublishToolesPrice = null;
    target.mInsertActivityName = null;
    target.mPublishToolesClassify = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    publishToolesClassifyView.setOnClickListener(null);
    publishToolesClassifyView = null;
  }
}
