/*
 * Fills a list of house configure cells, one per entry of the full configure list, each showing
 * the entry's name and an icon. The icon depends on whether the entry's houseConfigureID also
 * appears in the list of configures this house has. onCreateViewHolder inflates
 * housing_allocation_item, and the ViewHolder caches its views. onBindViewHolder switches on the
 * position, reads data at that index, scans housingConfigures for a matching ID, and loads either
 * a drawable from images or a per-position alternative through Glide. The order of data therefore
 * has to line up with the hard-coded mapping from position to images index.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HouseDetailsBean;
import com.telvolor.smhd.model.HousingAllocationBean;

import java.util.List;

//房间配套界面的适配器
public class HousingDetailsAdapter extends RecyclerView.Adapter<HousingDetailsAdapter.ViewHolder> {
    /**
     * Full list of configure entries. The row count equals its size and row n reads data.get(n),
     * so index n must hold the entry that switch case n is written for.
     */
    private List<HousingAllocationBean.DataBean> data;
    /**
     * Used both to inflate rows and as the Glide request scope for every icon load.
     */
    private Context context;
    /**
     * Fifteen drawables shown for a matched entry, not used in position order: positions 3 to 8
     * take indices 5, 6, 7, 10, 11 and 12, and positions 9 to 12 take 3, 4, 8 and 9. Reordering
     * this array changes which icon each row shows.
     */
    private int[] images = {R.drawable.wifi, R.drawable.chuang,
            R.drawable.yigui, R.drawable.shafa, R.drawable.zhuoyi, R.drawable.dianshi, R.drawable.kongtiao,
            R.drawable.xiyiji, R.drawable.bingxiang, R.drawable.nuanqi, R.drawable.reshuiqi, R.drawable.ranqizao,
            R.drawable.chouyanji, R.drawable.weishengjian, R.drawable.yangtai};
    /**
     * Configures the house has; only their houseConfigureID is compared. It must be non-null,
     * since every bound row calls size() on it.
     */
    private List<HouseDetailsBean.DataBean.HousingConfiguresBean> housingConfigures;

    /**
     * Stores the three references as passed, with no copy, so later changes to the lists show up
     * at the next bind of a row.
     */
    public HousingDetailsAdapter(List<HousingAllocationBean.DataBean> data, Context context, List<HouseDetailsBean.DataBean.HousingConfiguresBean> housingConfigures) {
        this.data = data;
        this.context = context;
        this.housingConfigures = housingConfigures;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve against the RecyclerView.
        // attachToRoot is false because RecyclerView adds the row itself.
        HousingDetailsAdapter.ViewHolder viewHolder = new HousingDetailsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.housing_allocation_item, parent, false));
        return viewHolder;
    }

    /**
     * Runs for each row that comes on screen and again when a recycled holder is reused, so each
     * case sets both the image and the text to overwrite what the holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull HousingDetailsAdapter.ViewHolder holder, int position) {
        // Each position has its own case, and the cases differ only in the images index and the
        // fallback drawable. A position above 14 has no case, so its holder keeps whatever the
        // previous bind left in it.
        switch (position) {
            case 0:
                // Position 0 reads data[0] and uses images[0] when its ID is found.
                HousingAllocationBean.DataBean dataBean = data.get(0);
                //每一项的名字
                String houseConfigureName = dataBean.getHouseConfigureName();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    // Linear scan over housingConfigures for the same ID, so each bind costs one
                    // pass over that list at most.
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == dataBean.getHouseConfigureID()) {
                        // A match loads the images entry, and break ends the scan, so this is the
                        // last request made for the view in this bind.
                        Glide.with(context).load(images[0]).into(holder.housing_allocation);
                        break;
                    } else {
                        // A miss loads the fallback at once, before the rest of the list is
                        // checked. For configure IDs [3, 7] and an entry ID of 7, i = 0 loads the
                        // fallback and i = 1 loads images[0]; Glide replaces the earlier request
                        // on the same ImageView, so the matched icon is the one that stays. If
                        // housingConfigures is empty the loop never runs and no image is loaded.
                        Glide.with(context).load(R.drawable.wifio).into(holder.housing_allocation);
                    }
                }
                // The name is set after the loop whether or not an ID matched.
                holder.housing_text.setText(houseConfigureName);
                break;
            case 1:
                // Position 1 pairs with images[1]. The ID is read once before the loop rather than
                // on each comparison.
                HousingAllocationBean.DataBean dataBean1 = data.get(1);
                String houseConfigureName1 = dataBean1.getHouseConfigureName();
                int houseConfigureID1 = dataBean1.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID1) {
                        Glide.with(context).load(images[1]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.chuango).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName1);
                break;
            case 2:
                // Position 2 pairs with images[2] and falls back to yiguio.
                HousingAllocationBean.DataBean dataBean2 = data.get(2);
                String houseConfigureName2 = dataBean2.getHouseConfigureName();
                int houseConfigureID2 = dataBean2.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID2) {
                        Glide.with(context).load(images[2]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.yiguio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName2);
                break;
            case 3:
                // From here the positions stop matching the images indices: position 3 uses
                // images[5].
                HousingAllocationBean.DataBean dataBean3 = data.get(3);
                String houseConfigureName3 = dataBean3.getHouseConfigureName();
                int houseConfigureID3 = dataBean3.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID3) {
                        Glide.with(context).load(images[5]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.dianshio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName3);
                break;
            case 4:
                // Position 4 uses images[6], with kongtiaoo as its fallback.
                HousingAllocationBean.DataBean dataBean4 = data.get(4);
                String houseConfigureName4 = dataBean4.getHouseConfigureName();
                int houseConfigureID4 = dataBean4.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID4) {
                        Glide.with(context).load(images[6]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.kongtiaoo).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName4);
                break;
            case 5:
                // Position 5 uses images[7].
                HousingAllocationBean.DataBean dataBean5 = data.get(5);
                String houseConfigureName5 = dataBean5.getHouseConfigureName();
                int houseConfigureID5 = dataBean5.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID5) {
                        Glide.with(context).load(images[7]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.xiyijio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName5);
                break;
            case 6:
                // Position 6 jumps to images[10].
                HousingAllocationBean.DataBean dataBean6 = data.get(6);
                String houseConfigureName6 = dataBean6.getHouseConfigureName();
                int houseConfigureID6 = dataBean6.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID6) {
                        Glide.with(context).load(images[10]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.reshuiqio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName6);
                break;
            case 7:
                // Position 7 uses images[11].
                HousingAllocationBean.DataBean dataBean7 = data.get(7);
                String houseConfigureName7 = dataBean7.getHouseConfigureName();
                int houseConfigureID7 = dataBean7.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID7) {
                        Glide.with(context).load(images[11]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.ranqizaoo).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName7);
                break;
            case 8:
                // Position 8 uses images[12], the last of the run that skipped indices 3, 4, 8 and
                // 9.
                HousingAllocationBean.DataBean dataBean8 = data.get(8);
                String houseConfigureName8 = dataBean8.getHouseConfigureName();
                int houseConfigureID8 = dataBean8.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID8) {
                        Glide.with(context).load(images[12]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.chouyanjio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName8);
                break;
            case 9:
                // Position 9 goes back to images[3], one of the indices skipped above.
                HousingAllocationBean.DataBean dataBean9 = data.get(9);
                String houseConfigureName9 = dataBean9.getHouseConfigureName();
                int houseConfigureID9 = dataBean9.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID9) {
                        Glide.with(context).load(images[3]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.shafao).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName9);
                break;
            case 10:
                // Position 10 uses images[4].
                HousingAllocationBean.DataBean dataBean10 = data.get(10);
                String houseConfigureName10 = dataBean10.getHouseConfigureName();
                int houseConfigureID10 = dataBean10.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID10) {
                        Glide.with(context).load(images[4]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.zhuoyio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName10);
                break;
            case 11:
                // Position 11 uses images[8].
                HousingAllocationBean.DataBean dataBean11 = data.get(11);
                String houseConfigureName11 = dataBean11.getHouseConfigureName();
                int houseConfigureID11 = dataBean11.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID11) {
                        Glide.with(context).load(images[8]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.bingxiango).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName11);
                break;
            case 12:
                // Position 12 uses images[9], which completes the set of indices skipped between
                // positions 3 and 8.
                HousingAllocationBean.DataBean dataBean12 = data.get(12);
                String houseConfigureName12 = dataBean12.getHouseConfigureName();
                int houseConfigureID12 = dataBean12.getHouseConfigureID();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID12) {
                        Glide.with(context).load(images[9]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.nuanqio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName12);
                break;
            case 13:
                // Positions 13 and 14 line up with their images index again.
                HousingAllocationBean.DataBean dataBean13 = data.get(13);
                String houseConfigureName13 = dataBean13.getHouseConfigureName();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                int houseConfigureID13 = dataBean13.getHouseConfigureID();
                // Same scan as the earlier cases: the fallback loads on each miss, and the matched
                // icon loads on the first hit before break.
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID13) {
                        Glide.with(context).load(images[13]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.weishengjiano).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName13);
                break;
            case 14:
                HousingAllocationBean.DataBean dataBean14 = data.get(14);
                String houseConfigureName14 = dataBean14.getHouseConfigureName();
                //从集合中用循环来判断如果有两个的houseConfigurelD和数组中的houseConfigurelD是一样的就让他图片加载黑色位置的
                int houseConfigureID14 = dataBean14.getHouseConfigureID();
                for (int i = 0; i < housingConfigures.size(); i++) {
                    int houseConfigureID = housingConfigures.get(i).getHouseConfigureID();
                    if (houseConfigureID == houseConfigureID14) {
                        // images[14] is the last array entry, matching the last case in the
                        // switch.
                        Glide.with(context).load(images[14]).into(holder.housing_allocation);
                        break;
                    } else {
                        Glide.with(context).load(R.drawable.yangtaio).into(holder.housing_allocation);
                    }
                }
                holder.housing_text.setText(houseConfigureName14);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per data entry. Every row gets a case only while data holds at most 15 entries.
        return data.size();
    }

    /**
     * Holds the views of one inflated housing_allocation_item row so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView housing_allocation;
        private final TextView housing_text;
        private final LinearLayout itemView_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById searches only this row's view tree. An id absent from the layout yields
            // null, and the first bind that uses it would then throw.
            housing_allocation = itemView.findViewById(R.id.housing_allocation);
            housing_text = itemView.findViewById(R.id.housing_text);
            itemView_bg = itemView.findViewById(R.id.itemView_bg);
        }
    }
}
