/*
 * Shows the associations the user has joined as rows with a logo and a name. setData replaces the
 * whole list and redraws it. Each bind loads the logo with rounded corners, or a bundled default
 * image when the logo string is empty. A tap on the row's ItemClick view hands that row's bean to
 * the OnItemClick listener set through setOnClickUserPra.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationMyJoinedFragmentBean;
import com.telvolor.smhd.tools.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class AssociationMyJoinedAdapter extends RecyclerView.Adapter<AssociationMyJoinedAdapter.ViewHolder> {

    private Context context;
    /**
     * Never null: it is created empty in the constructor and afterwards only cleared and refilled.
     */
    private List<AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean> listLeft;
    private OnItemClick onStartClickGeRen;
    private OnnewAddDutuiesItemClick newAddDutuies;

    public void setData(List<AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean> list) {
        // The size check only skips clearing a list that is already empty; every call rebuilds the
        // list from the argument, and notifyDataSetChanged redraws every row.
        if (listLeft != null && listLeft.size() > 0) {
            listLeft.clear();
        }
        this.listLeft.addAll(list);
        notifyDataSetChanged();

    }

    public AssociationMyJoinedAdapter(Context context) {
        this.context = context;
        listLeft = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return listLeft.size();
    }

    public void setOnClickUserPra(OnItemClick onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }

    public void setnewAddDutuiesOnClickUserPra(OnnewAddDutuiesItemClick onStartClickGeRen) {
        this.newAddDutuies = onStartClickGeRen;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ItemClick;
        private final ImageView associationImage;
        private final TextView associationName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            associationImage = (ImageView) itemView.findViewById(R.id.associationImage);
            associationName = (TextView) itemView.findViewById(R.id.associationName);
            ItemClick = (LinearLayout) itemView.findViewById(R.id.ItemClick);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public AssociationMyJoinedAdapter.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.association_myjoined_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {

        final AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean dataBean = listLeft.get(position);
        holder.associationName.setText(dataBean.getSocietyName());
        // An empty logo string selects the default image. The logo must not be null, because
        // equals is called on it.
        if (!dataBean.getSocietyLogo().equals("")) {
            //圆角半径
            int radius = dip2px(context, 10);
            // radius is 10 dp converted to pixels, for example 30 on a screen with density 3.0.
            CornerTransform transformation = new CornerTransform(context, radius);
            transformation.setExceptCorner(false, false, false, false);
            // DiskCacheStrategy.ALL keeps both the downloaded file and the transformed result on
            // disk, so rows scrolled back into view reload without the network.
            Glide.with(context).load(dataBean.getSocietyLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.associationImage);
        } else {
            Glide.with(context).load(R.drawable.xiehui_moren).into(holder.associationImage);
        }

        holder.ItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickUserPra must come
                // before any row can be tapped; dataBean is the final copy captured for this row.
                onStartClickGeRen.setOnClick(dataBean);

            }
        });


    }

    public interface OnnewAddDutuiesItemClick {
        void setnewAddDutuiesOnClick();
    }

    public interface OnItemClick {
        void setOnClick(AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean dataBean);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before the int cast so the result rounds to
     * the nearest pixel. For example, 10 dp at density 1.5 gives 15.5, which truncates to 15, and
     * at 2.75 gives 28.0, which stays 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
