/*
 * Connects FenZhiAssociatonActivity's annotated fields to views found under a source view, and
 * sends clicks on eight of them through DebouncingOnClickListener to the activity's
 * onViewClicked(View). Each clickable view is also kept in a private holder field of this class.
 * unbind first clears the activity's fields and then uses those holders to detach the listeners. A
 * binding can be released only once, and every lookup fails at construction if the layout lacks
 * the id or gives it a different class.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class FenZhiAssociatonActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released, which is what makes a second unbind throw.
   */
  private FenZhiAssociatonActivity target;

  /**
   * Each of the eight View holders below keeps one clickable view, so unbind can detach its
   * listener after the matching target field has been nulled.
   */
  private View returnBtnView;

  private View outXieHuiBtnView;

  private View xiehuiZiliaoBtnView;

  private View xiehuiTongzhiBtnView;

  private View xiehuiSheTuanBtnView;

  private View xiehuiShopBtnView;

  private View xiehuiLunTanBtnView;

  private View xiehuiActBtnView;

  @UiThread
  public FenZhiAssociatonActivity_ViewBinding(FenZhiAssociatonActivity target) {
    // Binds against the activity's decor view, so every id is searched in the whole window; the
    // activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenZhiAssociatonActivity_ViewBinding(final FenZhiAssociatonActivity target,
                                              View source) {
    // findRequiredView and findRequiredViewAsType throw IllegalStateException with the quoted
    // description when an id is absent, and castView throws when the view has a different class,
    // so a layout change that drops or retypes one of these ids fails here at bind time.
    this.target = target;

    View view;
    // One lookup serves both as the field value and as the click source; the same pattern repeats
    // for each clickable below.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one onViewClicked handles all eight clickables
        // and must tell them apart by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outXieHui_btn, "field 'outXieHuiBtn' and method 'onViewClicked'");
    target.outXieHuiBtn = Utils.castView(view, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    outXieHuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiTouImage = Utils.findRequiredViewAsType(source, R.id.xiehui_touImage, "field 'xiehuiTouImage'", ImageView.class);
    target.xiehuiName = Utils.findRequiredViewAsType(source, R.id.xiehui_Name, "field 'xiehuiName'", TextView.class);
    target.xiehuiZonghui = Utils.findRequiredViewAsType(source, R.id.xiehui_zonghui, "field 'xiehuiZonghui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn' and method 'onViewClicked'");
    target.xiehuiZiliaoBtn = Utils.castView(view, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn'", ImageView.class);
    xiehuiZiliaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn' and method 'onViewClicked'");
    target.xiehuiTongzhiBtn = Utils.castView(view, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn'", ImageView.class);
    xiehuiTongzhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiBannerGonggao = Utils.findRequiredViewAsType(source, R.id.xiehui_banner_gonggao, "field 'xiehuiBannerGonggao'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_SheTuanBtn, "field 'xiehuiSheTuanBtn' and method 'onViewClicked'");
    target.xiehuiSheTuanBtn = Utils.castView(view, R.id.xiehui_SheTuanBtn, "field 'xiehuiSheTuanBtn'", ImageView.class);
    xiehuiSheTuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_ShopBtn, "field 'xiehuiShopBtn' and method 'onViewClicked'");
    target.xiehuiShopBtn = Utils.castView(view, R.id.xiehui_ShopBtn, "field 'xiehuiShopBtn'", ImageView.class);
    xiehuiShopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field keeps its underscored name xiehui_LunTanBtn while the holder is
    // xiehuiLunTanBtnView; the description string names the field as declared.
    view = Utils.findRequiredView(source, R.id.xiehui_LunTanBtn, "field 'xiehui_LunTanBtn' and method 'onViewClicked'");
    target.xiehui_LunTanBtn = Utils.castView(view, R.id.xiehui_LunTanBtn, "field 'xiehui_LunTanBtn'", ImageView.class);
    xiehuiLunTanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_ActBtn, "field 'xiehuiActBtn' and method 'onViewClicked'");
    // Unlike the other clickables this one is cast to LinearLayout, so the layout must declare
    // R.id.xiehui_ActBtn as a LinearLayout or a subclass.
    target.xiehuiActBtn = Utils.castView(view, R.id.xiehui_ActBtn, "field 'xiehuiActBtn'", LinearLayout.class);
    xiehuiActBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners; the radio buttons and
    // radiogroup get only what the activity attaches itself.
    target.xiehuiLunTanRecycler = Utils.findRequiredViewAsType(source, R.id.xiehui_LunTanRecycler, "field 'xiehuiLunTanRecycler'", RecyclerView.class);
    target.sideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'sideView'", RelativeLayout.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", RadioButton.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", RadioButton.class);
    target.jinxing = Utils.findRequiredViewAsType(source, R.id.jinxing, "field 'jinxing'", RadioButton.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", RadioButton.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RelativeRadioGroup.class);
    target.statrIsV = Utils.findRequiredViewAsType(source, R.id.statr_isV, "field 'statrIsV'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind hits the null
    // check and throws instead of clearing the fields again.
    FenZhiAssociatonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to these views.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.outXieHuiBtn = null;
    target.xiehuiTouImage = null;
    target.xiehuiName = null;
    target.xiehuiZonghui = null;
    target.xiehuiZiliaoBtn = null;
    target.xiehuiTongzhiBtn = null;
    target.xiehuiBannerGonggao = null;
    target.xiehuiSheTuanBtn = null;
    target.xiehuiShopBtn = null;
    target.xiehui_LunTanBtn = null;
    target.xiehuiActBtn = null;
    target.xiehuiLunTanRecycler = null;
    target.sideView = null;
    target.tishiBtn = null;
    target.isVtitle = null;
    target.communitySmartrefreshlayout = null;
    target.rlEmpty = null;
    target.typeText = null;
    target.baoming = null;
    target.jiezhi = null;
    target.jinxing = null;
    target.jieshu = null;
    target.quxiao = null;
    target.radiogroup = null;
    target.statrIsV = null;

    // Listeners are removed through the holders because the target fields are already null; each
    // anonymous listener captures target, so leaving it attached would keep the activity reachable
    // from the view.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    outXieHuiBtnView.setOnClickListener(null);
    outXieHuiBtnView = null;
    xiehuiZiliaoBtnView.setOnClickListener(null);
    xiehuiZiliaoBtnView = null;
    xiehuiTongzhiBtnView.setOnClickListener(null);
    xiehuiTongzhiBtnView = null;
    xiehuiSheTuanBtnView.setOnClickListener(null);
    xiehuiSheTuanBtnView = null;
    xiehuiShopBtnView.setOnClickListener(null);
    xiehuiShopBtnView = null;
    xiehuiLunTanBtnView.setOnClickListener(null);
    xiehuiLunTanBtnView = null;
    xiehuiActBtnView.setOnClickListener(null);
    xiehuiActBtnView = null;
  }
}
