/*
 * Shows the options of one question as a single-choice list. Each row shows the option name and a
 * radio image, loaded with Glide, that depends on the bean's check flag. Tapping a row clears
 * every flag, sets the tapped one and redraws all rows, so exactly one option is checked after any
 * tap. The flags live on bean objects shared with the parent adapter's data.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.SurveyOfDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailsTypeOneAdapter extends RecyclerView.Adapter<SurveyDetailsTypeOneAdapter.ViewHolder> {

    private Context context;
    private List<SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean.QuestionnaireItemOptionsListBean> listOne;
    private setOnClickBigener click;
    private setDianZan dianzan;
    private Activity activity;
    private DynamicDettails dynamicDettails;
    /**
     * Reassigned by every onCreateViewHolder call, so it refers to the holder created most
     * recently.
     */
    private ViewHolder grandViewHolder;
    private OnClickUserPar onClickUserPar;

    /**
     * Starts with an empty list until setDatasOne supplies the options.
     */
    public SurveyDetailsTypeOneAdapter(Context context) {
        this.context = context;
        listOne = new ArrayList<>();
        this.activity = activity;

    }


    /**
     * Replaces the options by reference, so check changes reach the parent's beans; then rebinds
     * every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDatasOne(List<SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean.QuestionnaireItemOptionsListBean> records) {
        listOne.clear();
        listOne.addAll(records);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Assigns the new holder to grandViewHolder and returns it in one expression.
        return grandViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.survey_details_secondlist_typeone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean.QuestionnaireItemOptionsListBean  recordsBean = listOne.get(position);

        holder.theRadioTitle.setText(recordsBean.getOptionsName());
        holder.theRadio.setFocusable(false);
        // The image is picked from the flag on every bind, so a recycled row never keeps the
        // previous option's state.
        if (listOne.get(position).isCheck()){
            Glide.with(context).load(R.drawable.theradiochoose).into(holder.theRadio);
        }else {
            Glide.with(context).load(R.drawable.theradionochoose).into(holder.theRadio);

        }

        // A new listener is set on each bind, replacing the one left from the option this row
        // showed before.
        holder.itemChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps the choice exclusive: with A checked, tapping C
                // leaves only C checked.
                for (int i = 0; i < listOne.size(); i++) {
                    listOne.get(i).setCheck(false);
                }
                listOne.get(position).setCheck(true);
                // A full refresh is needed because the row that lost its check may be anywhere in
                // the list.
                notifyDataSetChanged();

            }
        });


    }

    @Override
    public int getItemCount() {
        return listOne.size();
    }
    /**
     * Caches the title, radio image and clickable container of one option row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView theRadioTitle;
        private final ImageView theRadio;
        private final RelativeLayout itemChoose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            theRadioTitle = itemView.findViewById(R.id.theRadioTitle);
            theRadio = itemView.findViewById(R.id.theRadio);
            itemChoose = itemView.findViewById(R.id.itemChoose);


        }
    }

    public void setOnClickListener(setOnClickBigener clicks) {
        this.click = clicks;
    }

    public interface setOnClickBigener {
        void setClickListener(List<String> asList, int j);
    }

    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    public interface setDianZan {
        void dianZan(int point, int cyc, int like);
    }

    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    public interface DynamicDettails {
        void setOnClick(int point, int id);
    }

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }

    public interface OnClickUserPar {
        void onClickStart(int point, String cyc);
    }
}
