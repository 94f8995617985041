/*
 * Shows a list of privacy settings, each row with its name and an image whose selected state marks
 * the setting as on. Tapping a row flips the setting in the bound DataBean itself. The new state
 * for that user and item is then reported to the OnClickBtn listener, if one is set.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PrivacySettingBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

/**
 * <p>类描述：设置主页面滑动适配器</p>
 */
public class SetUpPersonalHomepageAdapter extends RecyclerView.Adapter<SetUpPersonalHomepageAdapter.ViewHolder> {

    private List<PrivacySettingBean.DataBean> data;
    private Context context;
    private OnClickBtn onClickBtn;


    /**
     * The given list is kept by reference and taps change its DataBean objects in place, so the
     * caller's list holds the toggled states.
     */
    public SetUpPersonalHomepageAdapter(List<PrivacySettingBean.DataBean> datas, Context context) {
        this.data = datas;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.yinsi_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrivacySettingBean.DataBean dataBean = data.get(position);
        holder.yinsiName.setText(dataBean.getSettingSItemName());
        // Any state other than 0 shows as on, so both 1 and 2 select the image.
        if (dataBean.getSettingsState() == 0) {
            //关闭
            holder.xiaoquIsOpen.setSelected(false);
        } else {
            //打开
            holder.xiaoquIsOpen.setSelected(true);
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils(2000) {
            @Override
            protected void onSingleClick() {
                // Order matters here: the image is set from the old state before the state is
                // flipped. Starting at 0, the image becomes selected, the stored state becomes 1
                // and the listener receives 2. Starting at 1 or 2, the image is cleared, the state
                // becomes 0 and the listener receives 0.
                holder.xiaoquIsOpen.setSelected(dataBean.getSettingsState() == 0);
                //setselected为true的时候才显示开关
                //判断当前settingState 是否 为0
                dataBean.setSettingsState((dataBean.getSettingsState() == 0) ? 1 : 0);
                // With no listener set, the tap still flips the local state and the image, but
                // nothing is reported.
                if (onClickBtn != null)
                    onClickBtn.onClickBtn(dataBean.getUserId(), dataBean.getSettingsItemId(), dataBean.getSettingsState() == 0 ? 0 : 2);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView yinsiName;
        private final ImageView xiaoquIsOpen;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yinsiName = itemView.findViewById(R.id.yinsi_name);
            xiaoquIsOpen = itemView.findViewById(R.id.xiaoqu_isOpen);
        }
    }


    public void setOnClickListener(OnClickBtn onClickBtn) {
        this.onClickBtn = onClickBtn;
    }

    public interface OnClickBtn {
        void onClickBtn(int userId, int settingItemId, int settingState);
    }
}
