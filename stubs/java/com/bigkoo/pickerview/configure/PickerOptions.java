// Stands in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (not served): what the
// builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textSizeTitle = 18, textColorTitle = Color.BLACK, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public boolean cancelable = true, isDialog, cyclic;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date, startDate, endDate;
}
