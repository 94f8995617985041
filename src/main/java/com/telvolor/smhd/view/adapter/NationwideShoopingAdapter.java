/*
 * Feeds a two-level cart list in which each group is a shop and each child is one of that shop's
 * goods. A child is found by taking the group's BusAccountId as the key into the childs map.
 * Check-box and plus/minus taps are forwarded, with group and child positions, to the
 * CheckInterface and ModifyCountInterface set by the host. The adapter itself never writes to the
 * beans, so what it shows after a tap depends on the host updating them and redrawing.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShoppingCartListBean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;
import java.util.Map;

/**
 * Nationwide cart: one group per shop, its goods as children (childs is keyed by the shop's
 * BusAccountId). The adapter changes no data; check and quantity taps go to the host, which asks
 * the server, updates the beans and refreshes.
 */
public class NationwideShoopingAdapter extends BaseExpandableListAdapter {

    private List<ShoppingCartListBean.StoreInfo> groups;
    /**
     * Keyed by BusAccountId, so every shop in groups needs an entry here; getChildrenCount and
     * getChild look it up with no fallback.
     */
    private Map<Integer, List<ShoppingCartListBean.StoreInfo.GoodsInfo>> childs;
    private Context context;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private GroupEditorListener groupEditorListener;

    public NationwideShoopingAdapter(List<ShoppingCartListBean.StoreInfo> groups, Map<Integer, List<ShoppingCartListBean.StoreInfo.GoodsInfo>> childs, Context context) {
        this.groups = groups;
        this.childs = childs;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setGroupEditorListener(GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, a group whose BusAccountId is 12 gets its count from the size of
        // childs.get(12).
        return childs.get(groups.get(groupPosition).getBusAccountId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groups.get(groupPosition).getBusAccountId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply positions, which matches hasStableIds returning false: the list treats an
        // id as meaningless once the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused when one is given, so every field and listener below is set again
        // on each call, not only when the view is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_item, parent, false);
        }
        ShoppingCartListBean.StoreInfo group = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_name)).setText(group.getShopName());
        final CheckBox checkBox = convertView.findViewById(R.id.group_ischeck_img);
        // Shows the bean's stored choice, which overrides whatever a reused view last displayed.
        checkBox.setChecked(group.isChoosed());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInterface != null) {
                    // A CheckBox toggles before its click listener runs, so isChecked here is the
                    // state the user just asked for, and the host decides whether to keep it.
                    checkInterface.checkGroup(groupPosition, checkBox.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.nationwide_shopping_child_item, parent, false);
        }
        // Goes through getChild, so the same BusAccountId lookup applies here.
        ShoppingCartListBean.StoreInfo.GoodsInfo good = (ShoppingCartListBean.StoreInfo.GoodsInfo) getChild(groupPosition, childPosition);
        ToolUtils.glideLoadImage(context, good.getProductPic(), (ImageView) convertView.findViewById(R.id.goods_image), 6);
        ((TextView) convertView.findViewById(R.id.goods_name)).setText(good.getProductName());
        ((TextView) convertView.findViewById(R.id.goods_sku)).setText(good.getSkuName());
        ((TextView) convertView.findViewById(R.id.goods_price)).setText("¥" + good.getProductPrice());
        final TextView tvNum = convertView.findViewById(R.id.tv_num);
        tvNum.setText(String.valueOf(good.getQuantity()));
        final CheckBox checkBox = convertView.findViewById(R.id.ischild_check_img);
        // The child's tick is read from isIsCreateOrder, not from a separate selection field.
        checkBox.setChecked(good.isIsCreateOrder());
        // A single listener serves all three views and tells them apart by id; any id other than
        // the check box and tv_add, which here can only be tv_reduce, falls through to doDecrease.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.ischild_check_img) {
                    if (checkInterface != null) {
                        checkInterface.checkChild(groupPosition, childPosition, checkBox.isChecked());
                    }
                } else if (modifyCountInterface != null) {
                    if (v.getId() == R.id.tv_add) {
                        // The count TextView and the current tick are passed along so the host can
                        // update the shown number without a full refresh.
                        modifyCountInterface.doIncrease(groupPosition, childPosition, tvNum, checkBox.isChecked());
                    } else {
                        modifyCountInterface.doDecrease(groupPosition, childPosition, tvNum, checkBox.isChecked());
                    }
                }
            }
        };
        checkBox.setOnClickListener(listener);
        convertView.findViewById(R.id.tv_add).setOnClickListener(listener);
        convertView.findViewById(R.id.tv_reduce).setOnClickListener(listener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps taps on a row from counting as a child selection; only the check
        // box and the plus/minus views react.
        return false;
    }

    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    public interface ModifyCountInterface {
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }

    public interface GroupEditorListener {
        void groupEditor(int groupPosition);
    }
}
