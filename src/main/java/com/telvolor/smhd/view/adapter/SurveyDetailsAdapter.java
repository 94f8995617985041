/*
 * Shows a questionnaire as a list of rows, one per question item, with the row layout chosen from
 * the item's type. Types 1 and 2 show a numbered title above a nested list of options, handled by
 * SurveyDetailsTypeOneAdapter or SurveyDetailsTypeTwoAdapter. Types 4 and 5 show a numbered title
 * above a text field, and whatever is typed is written into the name of the item's first option.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on the same view-type
 * numbers, so a change to the mapping must be made in all three. The rows edit the bean objects
 * handed to setDatasOne, so the caller's beans hold the answers afterwards.
 */
package com.telvolor.smhd.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.SurveyOfDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's bean objects: setDatasOne copies the references, not the beans, so any
     * edit made through this list also reaches the caller's list.
     */
    private List<SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean> listOne;
    private setOnClickBigener click;
    private setDianZan dianzan;
    private Activity activity;
    private DynamicDettails dynamicDettails;
    private OnClickUserPar onClickUserPar;

    /**
     * The list starts empty, so getItemCount returns 0 until setDatasOne is called.
     */
    public SurveyDetailsAdapter(Context context, Activity activity) {
        this.context = context;
        listOne = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Replaces the whole content (clear, then addAll) and rebinds every row; passing null makes
     * addAll throw a NullPointerException after the list has already been cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDatasOne(List<SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean> records) {

        listOne.clear();
        listOne.addAll(records);

        notifyDataSetChanged();

    }
    /**
     * Maps item type to view type: 1→1, 2→2, 4→3, 5→4. Any other item type, such as 3, falls
     * through to the RecyclerView default of 0, which gets the type-one layout and is left
     * unfilled by onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean recordsBean = listOne.get(position);
        if (recordsBean.getItemType()==1){
            return 1;
        }else if (recordsBean.getItemType()==2){
            return 2;
        }else if (recordsBean.getItemType()==4){
            return 3;
        }else if (recordsBean.getItemType()==5){
            return 4;
        }else {
            return super.getItemViewType(position);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types 1 and 2 share OneViewHolder (title plus nested list). View types 3 and 4
        // share TwoViewHolder and one layout, and differ only in which EditText is made visible
        // during binding.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.survey_details_type_one, parent,false);
            return new OneViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.survey_details_type_two, parent,false);
            return new OneViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.survey_details_type_three, parent,false);
            return new TwoViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.survey_details_type_three, parent,false);
            return new TwoViewHolder(view);
        }
        // Fallback for view type 0, used by any item type the mapping above does not cover.
        View view = LayoutInflater.from(context).inflate(R.layout.survey_details_type_one, parent,false);

        return new OneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean recordsBean = listOne.get(position);

        if (getItemViewType(position)==1) {
            OneViewHolder OneHolder= (OneViewHolder) holder;
            // Numbering starts at 1: the item at position 0 named "Age" shows as "1.Age".
            OneHolder.title.setText((position+1)+"."+recordsBean.getItemName());
            // A new nested adapter and layout manager are made on every bind, so a recycled row
            // never shows the previous question's options. The nested adapter gets the item's own
            // option list, so its check flags change these same beans.
            OneHolder.TypeOneAdapter=new SurveyDetailsTypeOneAdapter(context);
            OneHolder.myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            OneHolder.myRecyclerView.setAdapter(OneHolder.TypeOneAdapter);
            OneHolder.TypeOneAdapter.setDatasOne(recordsBean.getQuestionnaireItemOptionsList());
        }else if (getItemViewType(position)==2){
            OneViewHolder OneHolder= (OneViewHolder) holder;
            OneHolder.title.setText((position+1)+"."+recordsBean.getItemName());
            OneHolder.TypeTwoAdapter=new SurveyDetailsTypeTwoAdapter(context);
            OneHolder.myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            OneHolder.myRecyclerView.setAdapter(OneHolder.TypeTwoAdapter);
            OneHolder.TypeTwoAdapter.setDatasOne(recordsBean.getQuestionnaireItemOptionsList());
        }else if (getItemViewType(position)==3){
            TwoViewHolder TwoHolder= (TwoViewHolder) holder;
            TwoHolder.title.setText((position+1)+"."+recordsBean.getItemName());
            // Visibility is set on every bind because the two text-field types share one layout,
            // and only one field may show at a time.
            TwoHolder.inputOneEditText.setVisibility(View.VISIBLE);
            TwoHolder.inputEditText.setVisibility(View.GONE);
            // The old watcher must be removed before setText(""), or clearing the field would fire
            // it and write an empty name into the option of the item it was bound to before.
            if (TwoHolder.inputOneWatcher != null) {
                TwoHolder.inputOneEditText.removeTextChangedListener(TwoHolder.inputOneWatcher);
            }
            TwoHolder.inputOneEditText.setText("");
            // Requires at least one option; an empty option list throws IndexOutOfBoundsException
            // here. Because the watcher writes into this same option name, a rebound row shows the
            // last typed text as its hint.
            TwoHolder.inputOneEditText.setHint(listOne.get(position).getQuestionnaireItemOptionsList().get(0).getOptionsName());
            // Kept on the holder so that the next bind of this holder can detach it.
            TwoHolder.inputOneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the first option's name with the whole current text;
                    // typing "a" then "b" leaves "ab".
                    listOne.get(position).getQuestionnaireItemOptionsList().get(0).setOptionsName(s.toString());
                }
            };
            TwoHolder.inputOneEditText.addTextChangedListener(TwoHolder.inputOneWatcher);
        }else if (getItemViewType(position)==4){
            // Same flow as view type 3, applied to the other EditText and watcher pair.
            TwoViewHolder TwoHolder= (TwoViewHolder) holder;
            TwoHolder.inputEditText.setVisibility(View.VISIBLE);
            TwoHolder.inputOneEditText.setVisibility(View.GONE);
            TwoHolder.title.setText((position+1)+"."+recordsBean.getItemName());
            if (TwoHolder.inputWatcher != null) {
                TwoHolder.inputEditText.removeTextChangedListener(TwoHolder.inputWatcher);
            }
            TwoHolder.inputEditText.setText("");
            TwoHolder.inputEditText.setHint(listOne.get(position).getQuestionnaireItemOptionsList().get(0).getOptionsName());
            TwoHolder.inputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listOne.get(position).getQuestionnaireItemOptionsList().get(0).setOptionsName(s.toString());
                }
            };
            TwoHolder.inputEditText.addTextChangedListener(TwoHolder.inputWatcher);
        }

    }

    @Override
    public int getItemCount() {
        return listOne.size();
    }
    /**
     * Has a field for each nested adapter kind; a bind sets only the one that matches the row's
     * view type.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final RecyclerView myRecyclerView;
        private SurveyDetailsTypeOneAdapter TypeOneAdapter;
        private SurveyDetailsTypeTwoAdapter TypeTwoAdapter;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            myRecyclerView = itemView.findViewById(R.id.myRecyclerView);
        }
    }

    /**
     * Wraps both text fields of the shared layout. Each field has its own watcher slot, so
     * detaching the listener from one field never touches the other.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final EditText inputEditText;
        private final EditText inputOneEditText;
        private TextWatcher inputWatcher;
        private TextWatcher inputOneWatcher;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            inputEditText = itemView.findViewById(R.id.inputEditText);
            inputOneEditText = itemView.findViewById(R.id.inputOneEditText);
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
