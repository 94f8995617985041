/*
 * Wires an AssociationFragment to its inflated layout through ButterKnife. The constructor
 * resolves each view id inside the source view and stores it in the matching fragment field. For
 * 21 clickable views it also attaches a listener that forwards to the fragment's onViewClicked.
 * Those clickable views are kept in this object's own fields as well, because unbind clears the
 * fragment's fields first and still needs them to remove the listeners. The binding is built on
 * the UI thread once the layout exists, and it may be unbound only once; a second unbind throws.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssociationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
     * detected.
     */
    private AssociationFragment target;

    /**
     * Each of these fields holds the raw view that received a click listener, so unbind can still
     * reach it after the fragment's typed field has been set to null.
     */
    private View xiehuiUpdateBtnView;
    private View xiehuiZiliaoBtnView;
    private View xiehuiGuishuBtnView;
    private View upDateShengBtnView;
    private View xiehuiBtn1View;
    private View upDateShiBtnView;
    private View xiehuiBtn2View;
    private View upDateQuBtnView;
    private View xiehuiBtn3View;
    private View xiehuiXiangBtnView;
    private View xiehuiBtn4View;
    private View xiehuiFenZhiBtnView;
    private View xiehuiLunTanBtnView;
    private View addXiehuiBtnView;
    private View xiehuiTongzhiBtnView;
    private View xiehuiTishiBtnView;
    private View xiehuiXHBtnView;
    private View jiaruBgBtnView;
    private View guanzhuBgBtnView;
    private View jiarushetuanBtnView;
    private View guanlideBgBtnView;

    /**
     * The source is the root that is searched, and target is final because every anonymous
     * listener below captures it. A lookup that fails throws before the constructor finishes, so
     * fragment fields assigned before it stay set, later ones keep their old values, and no
     * binding object is returned.
     */
    @UiThread
    public AssociationFragment_ViewBinding(final AssociationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type. The quoted text only feeds that error message: a missing
        // xiehui_touImage gives an error naming field 'xiehuiTouImage'.
        target.xiehuiTouImage = Utils.findRequiredViewAsType(source, R.id.xiehui_touImage, "field 'xiehuiTouImage'", ImageView.class);
        target.xiehuiName = Utils.findRequiredViewAsType(source, R.id.xiehui_Name, "field 'xiehuiName'", TextView.class);
        // Clickable views take two steps. The untyped view is found first so the same reference
        // can get the listener, and then it is cast for the fragment's field.
        View view = Utils.findRequiredView(source, R.id.xiehui_update_btn, "field 'xiehuiUpdateBtn' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view is not a RelativeLayout. Changing the
        // element type in the layout without changing the field type therefore breaks binding at
        // runtime, not at compile time.
        target.xiehuiUpdateBtn = Utils.castView(view, R.id.xiehui_update_btn, "field 'xiehuiUpdateBtn'", RelativeLayout.class);
        xiehuiUpdateBtnView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked with the clicked
                // view, so that method can tell the buttons apart only by the view it receives.
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up without a listener. Lookup order matters only for which
        // missing id is reported first and which fields are already set when that happens.
        target.xiehuiZonghui = Utils.findRequiredViewAsType(source, R.id.xiehui_zonghui, "field 'xiehuiZonghui'", TextView.class);
        // The local view variable is reused for the next clickable view; its previous value is
        // already saved in xiehuiUpdateBtnView.
        view = Utils.findRequiredView(source, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn' and method 'onViewClicked'");
        target.xiehuiZiliaoBtn = Utils.castView(view, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn'", ImageView.class);
        xiehuiZiliaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_guishu_btn, "field 'xiehuiGuishuBtn' and method 'onViewClicked'");
        target.xiehuiGuishuBtn = Utils.castView(view, R.id.xiehui_guishu_btn, "field 'xiehuiGuishuBtn'", ImageView.class);
        xiehuiGuishuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xiehuiShengName = Utils.findRequiredViewAsType(source, R.id.xiehui_shengName, "field 'xiehuiShengName'", TextView.class);
        // Here the clickable element is a LinearLayout, so the fragment's upDateShengBtn field
        // must have a type a LinearLayout can be assigned to.
        view = Utils.findRequiredView(source, R.id.upDate_ShengBtn, "field 'upDateShengBtn' and method 'onViewClicked'");
        target.upDateShengBtn = Utils.castView(view, R.id.upDate_ShengBtn, "field 'upDateShengBtn'", LinearLayout.class);
        upDateShengBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_Btn1, "field 'xiehuiBtn1' and method 'onViewClicked'");
        target.xiehuiBtn1 = Utils.castView(view, R.id.xiehui_Btn1, "field 'xiehuiBtn1'", RelativeLayout.class);
        xiehuiBtn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xiehuiShiName = Utils.findRequiredViewAsType(source, R.id.xiehui_shiName, "field 'xiehuiShiName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upDate_ShiBtn, "field 'upDateShiBtn' and method 'onViewClicked'");
        target.upDateShiBtn = Utils.castView(view, R.id.upDate_ShiBtn, "field 'upDateShiBtn'", LinearLayout.class);
        upDateShiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_Btn2, "field 'xiehuiBtn2' and method 'onViewClicked'");
        target.xiehuiBtn2 = Utils.castView(view, R.id.xiehui_Btn2, "field 'xiehuiBtn2'", RelativeLayout.class);
        xiehuiBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xiehuiQuName = Utils.findRequiredViewAsType(source, R.id.xiehui_QuName, "field 'xiehuiQuName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upDate_QuBtn, "field 'upDateQuBtn' and method 'onViewClicked'");
        target.upDateQuBtn = Utils.castView(view, R.id.upDate_QuBtn, "field 'upDateQuBtn'", LinearLayout.class);
        upDateQuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_Btn3, "field 'xiehuiBtn3' and method 'onViewClicked'");
        target.xiehuiBtn3 = Utils.castView(view, R.id.xiehui_Btn3, "field 'xiehuiBtn3'", RelativeLayout.class);
        xiehuiBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xiehuiXiangName = Utils.findRequiredViewAsType(source, R.id.xiehui_xiangName, "field 'xiehuiXiangName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xiehui_XiangBtn, "field 'xiehuiXiangBtn' and method 'onViewClicked'");
        target.xiehuiXiangBtn = Utils.castView(view, R.id.xiehui_XiangBtn, "field 'xiehuiXiangBtn'", LinearLayout.class);
        xiehuiXiangBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_Btn4, "field 'xiehuiBtn4' and method 'onViewClicked'");
        target.xiehuiBtn4 = Utils.castView(view, R.id.xiehui_Btn4, "field 'xiehuiBtn4'", RelativeLayout.class);
        xiehuiBtn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound for display only; the fragment can read or change them, but
        // no click reaches it through this binding.
        target.XieHuiIsVAddress = Utils.findRequiredViewAsType(source, R.id.XieHui_isV_Address, "field 'XieHuiIsVAddress'", LinearLayout.class);
        target.xiehuiIsOpenText = Utils.findRequiredViewAsType(source, R.id.xiehui_isOpenText, "field 'xiehuiIsOpenText'", TextView.class);
        target.xiehuiIsOpenImage = Utils.findRequiredViewAsType(source, R.id.xiehui_isOpenImage, "field 'xiehuiIsOpenImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.xiehui_FenZhiBtn, "field 'xiehuiFenZhiBtn' and method 'onViewClicked'");
        target.xiehuiFenZhiBtn = Utils.castView(view, R.id.xiehui_FenZhiBtn, "field 'xiehuiFenZhiBtn'", RelativeLayout.class);
        xiehuiFenZhiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast target is the app's own VerticalMarqueeLayout, so the layout must use that
        // class or a subclass at xiehui_banner_gonggao.
        target.xiehuiBannerGonggao = Utils.findRequiredViewAsType(source, R.id.xiehui_banner_gonggao, "field 'xiehuiBannerGonggao'", VerticalMarqueeLayout.class);
        // Though named as buttons, these three ImageViews get no listener here, so any click
        // handling for them has to be set up by the fragment itself.
        target.xiehuiSheTuanBtn = Utils.findRequiredViewAsType(source, R.id.xiehui_SheTuanBtn, "field 'xiehuiSheTuanBtn'", ImageView.class);
        target.xiehuiActivityBtn = Utils.findRequiredViewAsType(source, R.id.xiehui_ActivityBtn, "field 'xiehuiActivityBtn'", ImageView.class);
        target.xiehuiPaiHangBtn = Utils.findRequiredViewAsType(source, R.id.xiehui_PaiHangBtn, "field 'xiehuiPaiHangBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.xiehui_LunTanBtn, "field 'xiehuiLunTanBtn' and method 'onViewClicked'");
        // xiehuiLunTanBtn is a TextView yet still gets the debounced listener; any view type can
        // be made clickable this way.
        target.xiehuiLunTanBtn = Utils.castView(view, R.id.xiehui_LunTanBtn, "field 'xiehuiLunTanBtn'", TextView.class);
        xiehuiLunTanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xiehuiLunTanRecycler = Utils.findRequiredViewAsType(source, R.id.xiehui_LunTanRecycler, "field 'xiehuiLunTanRecycler'", RecyclerView.class);
        // The field name keeps its underscores as written; the link between id and field comes
        // from this assignment, not from the matching names.
        target.xiehui_page_isV = Utils.findRequiredViewAsType(source, R.id.xiehui_page_isV, "field 'xiehui_page_isV'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.add_xiehui_btn, "field 'addXiehuiBtn' and method 'onViewClicked'");
        target.addXiehuiBtn = Utils.castView(view, R.id.add_xiehui_btn, "field 'addXiehuiBtn'", TextView.class);
        addXiehuiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wuxiehuiView = Utils.findRequiredViewAsType(source, R.id.wuxiehui_view, "field 'wuxiehuiView'", RelativeLayout.class);
        // MyScrollView is the app's own class, so a plain ScrollView at this id would fail the
        // type check.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", MyScrollView.class);
        view = Utils.findRequiredView(source, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn' and method 'onViewClicked'");
        target.xiehuiTongzhiBtn = Utils.castView(view, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn'", ImageView.class);
        xiehuiTongzhiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_tishi_btn, "field 'xiehuiTishiBtn' and method 'onViewClicked'");
        target.xiehuiTishiBtn = Utils.castView(view, R.id.xiehui_tishi_btn, "field 'xiehuiTishiBtn'", LinearLayout.class);
        xiehuiTishiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn' and method 'onViewClicked'");
        target.xiehuiXHBtn = Utils.castView(view, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn'", TextView.class);
        xiehuiXHBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiaru_bgBtn, "field 'jiaruBgBtn' and method 'onViewClicked'");
        target.jiaruBgBtn = Utils.castView(view, R.id.jiaru_bgBtn, "field 'jiaruBgBtn'", ImageView.class);
        jiaruBgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // jiaruTextColor sits between two clickable image views but is bound without a listener,
        // so only those image views react to taps.
        target.jiaruTextColor = Utils.findRequiredViewAsType(source, R.id.jiaru_text_color, "field 'jiaruTextColor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guanzhu_bgBtn, "field 'guanzhuBgBtn' and method 'onViewClicked'");
        target.guanzhuBgBtn = Utils.castView(view, R.id.guanzhu_bgBtn, "field 'guanzhuBgBtn'", ImageView.class);
        guanzhuBgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guanzhuTextColor = Utils.findRequiredViewAsType(source, R.id.guanzhu_text_color, "field 'guanzhuTextColor'", TextView.class);
        target.xiehuiRecyList = Utils.findRequiredViewAsType(source, R.id.xiehui_recyList, "field 'xiehuiRecyList'", RecyclerView.class);
        target.Association_BG = Utils.findRequiredViewAsType(source, R.id.Association_BG, "field 'Association_BG'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn' and method 'onViewClicked'");
        target.jiarushetuanBtn = Utils.castView(view, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn'", ImageView.class);
        jiarushetuanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_empty is looked up only inside this fragment's source view, so the same id used in
        // other layouts does not clash.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.friendHuodong = Utils.findRequiredViewAsType(source, R.id.friend_huodong, "field 'friendHuodong'", SmartRefreshLayout.class);
        // This is the last clickable view; like the others, it is saved in its own field so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.guanlide_bgBtn, "field 'guanlideBgBtn' and method 'onViewClicked'");
        target.guanlideBgBtn = Utils.castView(view, R.id.guanlide_bgBtn, "field 'guanlideBgBtn'", ImageView.class);
        guanlideBgBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup; once it returns, every field that unbind clears has been
        // assigned.
        target.guanlideTextColor = Utils.findRequiredViewAsType(source, R.id.guanlide_text_color, "field 'guanlideTextColor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local before nulling the field lets the method still clear the
        // fragment's fields after the binding no longer points at it.
        AssociationFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before anything else, so even if a later step throws, the
        // binding no longer holds the fragment.
        this.target = null;

        // Clearing each field lets the fragment drop its references to the torn-down views; after
        // this, reading any of these fields in the fragment gives null.
        target.xiehuiTouImage = null;
        target.xiehuiName = null;
        target.xiehuiUpdateBtn = null;
        target.xiehuiZonghui = null;
        target.xiehuiZiliaoBtn = null;
        target.xiehuiGuishuBtn = null;
        target.xiehuiShengName = null;
        target.upDateShengBtn = null;
        target.xiehuiBtn1 = null;
        target.xiehuiShiName = null;
        target.upDateShiBtn = null;
        target.xiehuiBtn2 = null;
        target.xiehuiQuName = null;
        target.upDateQuBtn = null;
        target.xiehuiBtn3 = null;
        target.xiehuiXiangName = null;
        target.xiehuiXiangBtn = null;
        target.xiehuiBtn4 = null;
        target.XieHuiIsVAddress = null;
        target.xiehuiIsOpenText = null;
        target.xiehuiIsOpenImage = null;
        target.xiehuiFenZhiBtn = null;
        target.xiehuiBannerGonggao = null;
        target.xiehuiSheTuanBtn = null;
        target.xiehuiActivityBtn = null;
        target.xiehuiPaiHangBtn = null;
        target.xiehuiLunTanBtn = null;
        target.xiehuiLunTanRecycler = null;
        target.xiehui_page_isV = null;
        target.addXiehuiBtn = null;
        target.wuxiehuiView = null;
        target.myScrollView = null;
        target.xiehuiTongzhiBtn = null;
        target.xiehuiTishiBtn = null;
        target.xiehuiXHBtn = null;
        target.jiaruBgBtn = null;
        target.jiaruTextColor = null;
        target.guanzhuBgBtn = null;
        target.guanzhuTextColor = null;
        target.xiehuiRecyList = null;
        target.Association_BG = null;
        target.jiarushetuanBtn = null;
        target.rlEmpty = null;
        target.friendHuodong = null;
        target.guanlideBgBtn = null;
        target.guanlideTextColor = null;

        // Listeners are removed through the saved raw views, since the fragment fields were nulled
        // above; each removed listener also releases its captured reference to the fragment.
        xiehuiUpdateBtnView.setOnClickListener(null);
        xiehuiUpdateBtnView = null;
        xiehuiZiliaoBtnView.setOnClickListener(null);
        xiehuiZiliaoBtnView = null;
        xiehuiGuishuBtnView.setOnClickListener(null);
        xiehuiGuishuBtnView = null;
        upDateShengBtnView.setOnClickListener(null);
        upDateShengBtnView = null;
        xiehuiBtn1View.setOnClickListener(null);
        xiehuiBtn1View = null;
        upDateShiBtnView.setOnClickListener(null);
        upDateShiBtnView = null;
        xiehuiBtn2View.setOnClickListener(null);
        xiehuiBtn2View = null;
        upDateQuBtnView.setOnClickListener(null);
        upDateQuBtnView = null;
        xiehuiBtn3View.setOnClickListener(null);
        xiehuiBtn3View = null;
        xiehuiXiangBtnView.setOnClickListener(null);
        xiehuiXiangBtnView = null;
        xiehuiBtn4View.setOnClickListener(null);
        xiehuiBtn4View = null;
        xiehuiFenZhiBtnView.setOnClickListener(null);
        xiehuiFenZhiBtnView = null;
        xiehuiLunTanBtnView.setOnClickListener(null);
        xiehuiLunTanBtnView = null;
        addXiehuiBtnView.setOnClickListener(null);
        addXiehuiBtnView = null;
        xiehuiTongzhiBtnView.setOnClickListener(null);
        xiehuiTongzhiBtnView = null;
        xiehuiTishiBtnView.setOnClickListener(null);
        xiehuiTishiBtnView = null;
        xiehuiXHBtnView.setOnClickListener(null);
        xiehuiXHBtnView = null;
        jiaruBgBtnView.setOnClickListener(null);
        jiaruBgBtnView = null;
        guanzhuBgBtnView.setOnClickListener(null);
        guanzhuBgBtnView = null;
        jiarushetuanBtnView.setOnClickListener(null);
        jiarushetuanBtnView = null;
        guanlideBgBtnView.setOnClickListener(null);
        // After this last pair, the binding holds no view or fragment references at all.
        guanlideBgBtnView = null;
    }
}
