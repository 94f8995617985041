/*
 * Shows the options of one question as a multiple-choice list. Each row shows the option name and
 * a checkbox-style image, loaded with Glide, that depends on the bean's check flag. Tapping a row
 * flips only that option's flag and leaves the others as they were, then redraws the list. The
 * flags are stored on bean objects shared with the parent adapter, so the parent's data holds the
 * chosen set.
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
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.SurveyOfDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailsTypeTwoAdapter  extends RecyclerView.Adapter<SurveyDetailsTypeTwoAdapter.ViewHolder> {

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
     * The list starts empty, so nothing shows until setDatasOne is called.
     */
    public SurveyDetailsTypeTwoAdapter(Context context) {
        this.context = context;
        listOne = new ArrayList<>();
        this.activity = activity;

    }


    /**
     * Replaces the options by reference and rebinds every row; the beans themselves are not
     * copied.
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
        return grandViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.survey_details_secondlist_typetwo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean.QuestionnaireItemOptionsListBean recordsBean = listOne.get(position);
        RequestOptions.circleCropTransform();
        holder.theRadioTitle.setText(recordsBean.getOptionsName());
        // The image follows the flag on each bind, so recycled rows show the state of their
        // current option.
        if (recordsBean.isCheck()) {
            Glide.with(context).load(R.drawable.morechoose).into(holder.theRadio);

        } else {
            Glide.with(context).load(R.drawable.morenochoose).into(holder.theRadio);

        }


        // Flips the tapped option: unchecked becomes checked, and a second tap unchecks it again.
        // No other option's flag is touched.
        holder.itemChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (recordsBean.isCheck()) {
                    listOne.get(position).setCheck(false);
                } else {
                    listOne.get(position).setCheck(true);
                }
                // Rebinds every row even though only one flag changed.
                notifyDataSetChanged();


            }
        });


    }


    @Override
    public int getItemCount() {
        return listOne.size();
    }

    /**
     * Caches the title, image and clickable container of one option row.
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


    /**
     * Overload of setOnClickListener: the argument's type decides which field is set.
     */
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
