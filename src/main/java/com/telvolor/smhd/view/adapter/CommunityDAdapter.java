/*
 * Shows a paged list of community posts in a RecyclerView, each with avatar, author, time, text, a
 * nine-grid of photos, community name, like state and count, and comment count. setData either
 * replaces the adapter's own record list or appends to it, and then redraws every row.
 * onBindViewHolder fills each row and attaches click handlers. The handlers forward taps on the
 * avatar, the photo grid, the like area and the whole row to optional callbacks that the host
 * registers through the setter methods. The like handler also flips the like icon, the count and
 * the record's isClick flag in place, so the row needs no reload.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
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
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.tools.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityDAdapter extends RecyclerView.Adapter<CommunityDAdapter.ViewHolder> {

    private Context context;

    /**
     * The adapter owns this list. setData copies the caller's entries into it, so later changes to
     * the caller's list show up only after another setData call.
     */
    private List<CommentDynamicBean.DataBean.RecordsBean> records;
    /**
     * Receives like and unlike requests. While it is null, taps on the like area change nothing at
     * all, not even the icon or the count.
     */
    private setDianZan dianzan;
    private int supportTotal;
    private Activity activity;

    public CommunityDAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Page 1 clears the list before adding, and any other page value appends. For example, 10 rows
     * followed by page 2 with 10 more gives 20 rows. Both branches redraw the whole list, and a
     * null argument makes addAll throw.
     */
    public void setData(List<CommentDynamicBean.DataBean.RecordsBean> recordss, int page) {
        if (page == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dynamis_state_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentDynamicBean.DataBean.RecordsBean recordsBean = records.get(position);
        // circleCropTransform makes Glide crop the avatar to a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);

        // Appending an empty string turns each value into text before setText.
        holder.dynamis_username.setText(recordsBean.getUserName() + "");
        holder.dynamis_createtime.setText(recordsBean.getCreateTime() + "");
        holder.dynamis_context.setText(recordsBean.getDynamicsContent() + "");

        holder.dynamis_ninegridtestLayout.setIsShowAll(true);
        holder.dynamis_ninegridtestLayout.setUrlList(recordsBean.getDynamicsPhotos());

        holder.dynamis_address.setText(recordsBean.getCommunityName());
        // An isClick of 0 shows the unliked drawable and any other value shows the liked one; the
        // like handler below swaps between the same two drawables.
        if (recordsBean.getIsClick() == 0) {
            Glide.with(context).load(R.drawable.dianzan).into(holder.zanimage);
        } else {
            Glide.with(context).load(R.drawable.dianguozan).into(holder.zanimage);
        }
        // A negative total is shown as 0, so -3 becomes "0". This keeps the label a plain
        // non-negative number, which the like handler later parses back.
        int znaNum = recordsBean.getSupportTotal() < 0 ? 0 : recordsBean.getSupportTotal();
        holder.zanNum.setText("" + znaNum);
        //头像---进行调转
        holder.user_pohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickUserPar != null) {
                    onClickUserPar.onClickStart(recordsBean.getUserId(), recordsBean.getUserName());
                }
            }
        });

        // The grid's own url list is ignored; the record's photo list is forwarded together with
        // the tapped index i.
        holder.dynamis_ninegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
            @Override
            public void setOnClickListener(List<String> urlList, int i) {
                if (click != null) {
                    click.setClickListener(recordsBean.getDynamicsPhotos(), i);
                }
            }
        });

        holder.pinglunNum.setText(recordsBean.getCommentTotal() + "");
        // isClick is read at tap time, not at bind time, so repeated taps alternate between type 1
        // (like) and type 2 (unlike). The count is read back from the label and adjusted by one,
        // so "5" becomes "6" on a like and returns to "5" on an unlike. The position passed on is
        // the one captured when this row was bound.
        holder.dynamis_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordsBean.getIsClick() == 0) {
                    if (dianzan != null) {
                        dianzan.dianZan(1, recordsBean.getDynamicsId(), position);
                        String num = holder.zanNum.getText().toString();
                        // The label always holds digits here, because the bind and both branches
                        // of this handler write only non-negative integers into it.
                        int zannum = Integer.parseInt(num);
                        holder.zanNum.setText("" + (zannum + 1));
                        Glide.with(context).load(R.drawable.dianguozan).into(holder.zanimage);
                        // Storing the new state on the record makes the next tap take the other
                        // branch and makes a rebind show the same icon.
                        recordsBean.setIsClick(1);
                    }
                } else {
                    if (dianzan != null) {
                        dianzan.dianZan(2, recordsBean.getDynamicsId(), position);
                        String num = holder.zanNum.getText().toString();
                        int zannums = Integer.parseInt(num);
                        // An unlike never drives the shown count below 0, so a label of "0" stays
                        // "0".
                        if (zannums > 0) {
                            holder.zanNum.setText("" + (zannums - 1));
                        } else {
                            holder.zanNum.setText("" + 0);
                        }
                        Glide.with(context).load(R.drawable.dianzan).into(holder.zanimage);
                        recordsBean.setIsClick(0);
                    }
                }
            }
        });

        // Tapping anywhere else on the row sends the author's id and the post id to the details
        // listener, if one is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(recordsBean.getUserId(), recordsBean.getDynamicsId());
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values and does not
     * search the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView dynamis_username;
        private final TextView dynamis_createtime;
        private final TextView dynamis_context;
        private final NineGridTestLayout dynamis_ninegridtestLayout;
        private final TextView dynamis_address;
        private final LinearLayout dynamis_dianzan;
        private final LinearLayout dynamis_pinglun;
        private final TextView zanNum;
        private final TextView pinglunNum;
        private final ImageView zanimage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_pohot = (ImageView) itemView.findViewById(R.id.user_pohot);
            dynamis_username = (TextView) itemView.findViewById(R.id.dynamis_username);
            dynamis_createtime = (TextView) itemView.findViewById(R.id.dynamis_createtime);
            dynamis_context = (TextView) itemView.findViewById(R.id.dynamis_context);
            dynamis_ninegridtestLayout = (NineGridTestLayout) itemView.findViewById(R.id.dynamis_ninegridtestLayout);
            dynamis_address = (TextView) itemView.findViewById(R.id.dynamis_address);
            dynamis_dianzan = (LinearLayout) itemView.findViewById(R.id.dynamis_dianzan);
            dynamis_pinglun = (LinearLayout) itemView.findViewById(R.id.dynamis_pinglun);
            zanNum = (TextView) itemView.findViewById(R.id.zanNum);
            pinglunNum = (TextView) itemView.findViewById(R.id.pinglunNum);
            zanimage = (ImageView) itemView.findViewById(R.id.zanimage);
        }
    }

    /**
     * Set through the setOnClickListener overload that takes this type. The other overload, which
     * takes DynamicDettails, sets the row-tap listener instead.
     */
    private setOnClickBigener click;

    public void setOnClickListener(setOnClickBigener clicks) {
        click = clicks;
    }

    public interface setOnClickBigener {
        void setClickListener(List<String> urlList, int position);
    }

    private DynamicDettails dynamicDettails;

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    public interface DynamicDettails {
        void setOnClick(int userId, int dynamicsId);
    }

    /**
     * Registers the like/unlike callback. Without it, the like area ignores taps.
     */
    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    public interface setDianZan {
        /**
         * Type is 1 for a like and 2 for an unlike, as sent by the like handler. position is the
         * adapter index of the row.
         */
        void dianZan(int Type, int DynamicsId, int position);
    }

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }

    private OnClickUserPar onClickUserPar;

    public interface OnClickUserPar {
        void onClickStart(int userId, String userName);
    }
}
