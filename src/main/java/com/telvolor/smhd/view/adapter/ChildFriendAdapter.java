/*
 * Grid or list of recommended contacts, each shown as a round-cropped avatar with a nickname.
 * setData fills addressBooks, which drives getItemCount and binding. A contact whose FUserId
 * equals the id given to the constructor is hidden with GONE rather than removed. Tapping a row
 * passes that contact's bean to the tuiJianFriend callback.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.RecommendBean;

import java.util.ArrayList;
import java.util.List;

public class ChildFriendAdapter extends RecyclerView.Adapter<ChildFriendAdapter.ViewHolder> {

    private Context context;
    private List<RecommendBean.DataBean.AddressBooksBean> addressBooks,addressBook;
    /**
     * Id of the user whose own entry is hidden in the list.
     */
    private int FUserId;

    public ChildFriendAdapter(Context context,int FUserId){
        this.context = context;
        addressBooks = new ArrayList<>();
        addressBook = new ArrayList<>();
        this.FUserId = FUserId;
    }

    public void setDataAll(List<RecommendBean.DataBean.AddressBooksBean> addressBooks){
        if (addressBooks.size()>0){
            addressBook.clear();
            addressBook.addAll(addressBooks);
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list is ignored, so the earlier rows stay on screen. For example, a refresh
     * that returns no contacts leaves the previous contacts shown.
     */
    public void setData(List<RecommendBean.DataBean.AddressBooksBean> addressBook){
        if (addressBook!=null && addressBook.size()>0){
            addressBooks.clear();
            addressBooks.addAll(addressBook);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.child_friend_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendBean.DataBean.AddressBooksBean addressBooksBeans = addressBooks.get(position);
        // The hidden row still counts in getItemCount and still gets the click listener set below.
        if (FUserId==addressBooksBeans.getFUserId()){
            holder.itemView.setVisibility(View.GONE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            // An empty head portrait string loads the bundled default avatar; otherwise the URL is
            // loaded. Both paths apply a circle crop.
            if (addressBooksBeans.getHeadPortrait().equals("")){
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(context).load(R.drawable.morentouxiang).apply(mRequestOptions).into(holder.userImage);
            }else {
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(context).load(addressBooksBeans.getHeadPortrait()).apply(mRequestOptions).into(holder.userImage);
            }
            holder.userName.setText(addressBooksBeans.getNickName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at the bound position when tapped, so it reports whatever entry
                // sits there at that moment.
                tuiJianFriends.onClickFriendId(addressBooks.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressBooks.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView userImage;
        private final TextView userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = (ImageView) itemView.findViewById(R.id.user_image_poth);
            userName = (TextView) itemView.findViewById(R.id.user_name_poth);
        }
    }

    /**
     * Receives the full contact bean of the tapped row.
     */
    public interface tuiJianFriend{
        void onClickFriendId(RecommendBean.DataBean.AddressBooksBean addressBooksBean);
    }

    private tuiJianFriend tuiJianFriends;
    public void setOnClickListener(tuiJianFriend tuiJianFriend){
        tuiJianFriends = tuiJianFriend;
    }
}
