/*
 * Builds a full-width filter popup that offers five mutually exclusive options and reports the
 * chosen one to a listener. The constructor's isType picks one of two layouts: 1 gives the state
 * layout, and any other value gives the type layout. The same fields are then bound to whichever
 * layout's views were inflated. A single checked-change listener on the radio group maps the
 * toggled button to an index from 0 to 4 and a label, and passes both to the registered
 * OnConfirmClickListener if one is set. It then forces that one button checked and the other four
 * unchecked.
 */
package com.telvolor.smhd.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolor.smhd.R;

import java.util.List;

public class FlowPopWindow extends PopupWindow {

    private final Activity context;
    private final List<String> dictList;
    private View popView;
    private OnConfirmClickListener onConfirmClickListener;
    private View nullView;
    /**
     * The initial 1 is always replaced by the constructor argument, which decides both the layout
     * inflated in initPop and which label set the listener later receives.
     */
    private int isType = 1;
    private RelativeLayout isV;
    private RelativeRadioGroup radiogroup;
    private RadioButton baoming, jiezhi, jinxing, jieshu, quxiao;// 切换开关
    private TextView tvReset, tvConfirm;

    /**
     * isType has to be assigned before initPop runs, because initPop reads it to choose the
     * layout; the confirm listener is attached afterwards through setOnConfirmClickListener.
     */
    public FlowPopWindow(Activity context, List<String> dictList, int isType) {
        this.context = context;
        this.dictList = dictList;
        this.isType = isType;
        initPop();
    }

    private void initPop() {
        // Only the exact value 1 selects the state layout; 0, 2 or any other number falls through
        // to the else branch and the type layout.
        if (isType == 1) {
            popView = View.inflate(context, R.layout.activity_state_pop, null);
            isV = popView.findViewById(R.id.statr_isV);
            radiogroup = popView.findViewById(R.id.radiogroup);
            baoming = popView.findViewById(R.id.baoming);
            jiezhi = popView.findViewById(R.id.jiezhi);
            jinxing = popView.findViewById(R.id.jinxing);
            jieshu = popView.findViewById(R.id.jieshu);
            quxiao = popView.findViewById(R.id.quxiao);
        } else {
            popView = View.inflate(context, R.layout.activity_type_pop, null);
            isV = popView.findViewById(R.id.type_isV);
            radiogroup = popView.findViewById(R.id.radiogroup2);
            baoming = popView.findViewById(R.id.baoming2);
            jiezhi = popView.findViewById(R.id.jiezhi2);
            jinxing = popView.findViewById(R.id.jinxing2);
            jieshu = popView.findViewById(R.id.jieshu2);
            quxiao = popView.findViewById(R.id.quxiao2);
        }

        // These window settings apply to whichever layout was inflated: MATCH_PARENT width with
        // WRAP_CONTENT height makes the popup as wide as its container and only as tall as its
        // content.
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // isV is forced visible here for both layout choices, whatever visibility the layout XML
        // gives it.
        isV.setVisibility(View.VISIBLE);


        // The cases take the state layout's ids (baoming, jiezhi and so on) and the type layout's
        // (baoming2 ...). isType only chooses which label text goes out.
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Matching on button ids keeps the indexes fixed per pair: the first pair always
                // sends 0 and the last pair 4. For example, with isType 2, toggling jinxing2 sends
                // index 2 with the third label of the second set.
                switch (buttonView.getId()) {
                    case R.id.baoming:
                    case R.id.baoming2:
                        // A missing listener only skips the notification; the checked states below
                        // are still rewritten.
                        if (onConfirmClickListener != null) {
                            if (isType == 1) {
                                // Both branches send the same label, so index 0 reads the same in
                                // either mode.
                                onConfirmClickListener.onConfirmClick(0, "全部");
                            } else {
                                onConfirmClickListener.onConfirmClick(0, "全部");
                            }
                        }
                        // The five setChecked calls leave exactly one button checked, so the
                        // buttons behave as a single choice even if the group itself does not
                        // enforce it.
                        baoming.setChecked(true);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jiezhi:
                    case R.id.jiezhi2:
                        if (onConfirmClickListener != null) {
                            if (isType == 1) {
                                onConfirmClickListener.onConfirmClick(1, "报名中");
                            } else {
                                onConfirmClickListener.onConfirmClick(1, "个人活动");
                            }
                        }
                        baoming.setChecked(false);
                        jiezhi.setChecked(true);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jinxing:
                    case R.id.jinxing2:
                        if (onConfirmClickListener != null) {
                            if (isType == 1) {
                                onConfirmClickListener.onConfirmClick(2, "报名已截止");
                            } else {
                                onConfirmClickListener.onConfirmClick(2, "企业活动");
                            }
                        }
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(true);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jieshu:
                    case R.id.jieshu2:
                        if (onConfirmClickListener != null) {
                            if (isType == 1) {
                                onConfirmClickListener.onConfirmClick(3, "进行中");
                            } else {
                                onConfirmClickListener.onConfirmClick(3, "社团活动");
                            }
                        }
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(true);
                        quxiao.setChecked(false);
                        break;
                    case R.id.quxiao:
                    case R.id.quxiao2:
                        if (onConfirmClickListener != null) {
                            if (isType == 1) {
                                onConfirmClickListener.onConfirmClick(4, "已结束");
                            } else {
                                onConfirmClickListener.onConfirmClick(4, "协会活动");
                            }
                        }
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops notifications while the buttons keep
     * switching.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        /**
         * leftIndex runs from 0 to 4 in the order of the switch cases, and leftType is the
         * matching label for the current isType.
         */
        void onConfirmClick(int leftIndex, String leftType);
    }
}
