/*
 * Shows a paged list of questionnaires, each row with its name and an end-time caption. A tap on a
 * row reports that questionnaire's id, state, choice flag and open flag to the DynamicDettails
 * callback. Pages arrive through setDatasOne and are stored in the adapter-owned listOne, which
 * every bind reads by position.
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

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.TheQuestionnaireSurveyBean;

import java.util.ArrayList;
import java.util.List;

public class TheQuestionnaireSurveyAdapter extends RecyclerView.Adapter<TheQuestionnaireSurveyAdapter.ViewHolder>{
    private Context context;
    private List<TheQuestionnaireSurveyBean.DataBean.RecordsBean> listOne;
    private OnClickUserPar onClickUserPar;
    private setOnClickBigener click;
    private ViewHolder grandViewHolder;
    private setDianZan dianzan;
    private DynamicDettails dynamicDettails;
    private Activity activity;
    public TheQuestionnaireSurveyAdapter(Context context,Activity activity) {
        this.context = context;
        listOne = new ArrayList<>();
        this.activity = activity;
    }


    /**
     * Page 1 clears listOne before adding, so a refresh shows only the new items; any other page,
     * for example 2, appends. Both cases redraw the whole list. items must not be null.
     */
    public void setDatasOne(List<TheQuestionnaireSurveyBean.DataBean.RecordsBean> items, int page) {
        if (page == 1) {
            listOne.clear();
            listOne.addAll(items);
            notifyDataSetChanged();
        } else {

            listOne.addAll(items);
            notifyDataSetChanged();

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // grandViewHolder is overwritten each time a holder is created, so it refers only to the
      // latest holder and not to any particular row.
      grandViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.the_questionnaire_survey_listitem, parent, false));
        return grandViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TheQuestionnaireSurveyBean.DataBean.RecordsBean recordsBean = listOne.get(position);
        holder.title.setText(recordsBean.getQuestionnaireName());
        // getEndTime must return a non-null string. An empty value gives a blank caption; any
        // other value is followed by a fixed suffix.
        if (!recordsBean.getEndTime().equals("")) {
            holder.time.setText(recordsBean.getEndTime() + "截止");
        } else {
            // The explicit clear is needed because holders are recycled; without it, a row could
            // keep the previous questionnaire's end time.
            holder.time.setText("");
        }
        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no DynamicDettails registered, a tap is ignored.
                if (dynamicDettails != null) {
                    dynamicDettails.setOnClick(recordsBean.getQuestionnaireId(), recordsBean.getQuestionnaireSate(), recordsBean.getIsChoose(), recordsBean.getIsOpen());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listOne.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconImage;
        private final TextView title;
        private final TextView time;
        private final LinearLayout itemClick;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            itemClick = itemView.findViewById(R.id.itemClick);
        }
    }

    public interface setOnClickBigener {
        void setClickListener(List<String> sd,int posttion);
    }
    /**
     * This overload and the DynamicDettails overload share a name and are told apart only by
     * parameter type, so a call with a bare null literal does not compile.
     */
    public void setOnClickListener(setOnClickBigener click) {
        this.click = click;
    }
    public interface setDianZan {
        void dianZan(int commentId, int commentOperation,int position);
    }
    public void setOnClick(setDianZan dianzan) {
        this.dianzan = dianzan;
    }

    public interface DynamicDettails {
        void setOnClick(int questionnaireId, int questionnaireState,int isChoose,int isOpen);
    }

    /**
     * This is the overload whose callback the row taps invoke.
     */
    public void setOnClickListener(DynamicDettails dynamicDettails) {
        this.dynamicDettails = dynamicDettails;
    }

    public void setOnClickUserParListener(OnClickUserPar onClickUserPar) {
        this.onClickUserPar = onClickUserPar;
    }

    public interface OnClickUserPar{
        void onClickStart(int position, String communityName);
    }
}
