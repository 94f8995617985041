/*
 * Keeps an editable list of saved payment items and shows each one as a RecyclerItemView row with
 * a content area and a delete button. Taps and delete taps are reported to the
 * onSlidingViewClickListener given to setOnSlidListener. Rows are removed only when the host calls
 * removeData. The recyclers field tracks the single row whose menu is open. Rows report opening
 * through onMenuIsOpen and touches through onDownOrMove. The adapter closes the open row when
 * another row is touched, or when the open row's content is tapped.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.RecyclerItemView;
import com.telvolor.smhd.tools.RecyclerUtils;

import java.util.ArrayList;

public class JiaoFeiListAdapter extends RecyclerView.Adapter<JiaoFeiListAdapter.ViewHolder> implements RecyclerItemView.onSlidingButtonListener {

    /**
     * Starts empty and changes only through setDatas, setDatass, removeData or the list returned
     * by getDatas.
     */
    private ArrayList<JiaoFeiBaoCunBean> JiaoFeiList=new ArrayList<>();

    private Context context;
    private Activity activity;
    private RecyclerItemView recyclers;

    /**
     * With isUpDate 1, the bean replaces the one at position, which must be an existing index. Any
     * other value inserts it at position, which may be from 0 to the current size. For example,
     * inserting at size appends. Either way the whole list is redrawn.
     */
    public void setDatas(JiaoFeiBaoCunBean JiaoFeiList,int position,int isUpDate){
        if (isUpDate==1){
            this.JiaoFeiList.set(position,JiaoFeiList);
        }else {
            this.JiaoFeiList.add(position,JiaoFeiList);
        }

        notifyDataSetChanged();
    }
    /**
     * Appends the given beans after the current ones. An empty list changes nothing and triggers
     * no redraw.
     */
    public void setDatass(ArrayList<JiaoFeiBaoCunBean> JiaoFeiList){
        if(JiaoFeiList.size()>0){
            this.JiaoFeiList.addAll(JiaoFeiList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it are not announced to
     * the RecyclerView.
     */
    public ArrayList<JiaoFeiBaoCunBean> getDatas() {
        return JiaoFeiList;
    }

    public JiaoFeiListAdapter(Context context, Activity activity) {
        this.context=context;
        this.activity=activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jiaofei_itemview,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JiaoFeiBaoCunBean jiaoFeiBaoCunBean = JiaoFeiList.get(position);

        holder.jiaoFei_name.setText(jiaoFeiBaoCunBean.getActivityPaymentItemName());
        holder.jiaoFei_time.setText(jiaoFeiBaoCunBean.getPaymentPeriod()+"前缴清");

        holder.jiaoFei_money.setText("¥"+jiaoFeiBaoCunBean.getActivityPrice());

        //设置内容布局的宽为屏幕宽度
        holder.layout_left.getLayoutParams().width = RecyclerUtils.getScreenWidth(context);


        holder.layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While any row's menu is open, a tap on content only closes that menu and does
                // not reach onItemClick.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // The position is read at click time, so after removeData shifts rows, each
                    // row reports its current index rather than the one it was bound with.
                    int n=holder.getLayoutPosition();
                    onSvcl.onItemClick(view,n,jiaoFeiBaoCunBean);
                }
            }
        });

        //删除按钮点击事件
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button only reports the row's current position. The host decides
                // whether to call removeData.
                int n=holder.getLayoutPosition();

                onSvcl.onDeleteBtnCilck(view,n);
            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {


            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return JiaoFeiList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView jiaoFei_name;
        private final TextView jiaoFei_time;
        private final TextView jiaoFei_money;
        private final TextView delete;
        private final LinearLayout layout_left;

        /**
         * The inflated root must be a RecyclerItemView, because itemView is cast to it. This
         * adapter registers as its sliding listener, which is how onMenuIsOpen and onDownOrMove
         * get called.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            jiaoFei_name = (TextView) itemView.findViewById(R.id.JiaoFei_name);
            jiaoFei_time = (TextView) itemView.findViewById(R.id.JiaoFei_Time);
            jiaoFei_money = (TextView) itemView.findViewById(R.id.JiaoFei_Money);
            delete = (TextView) itemView.findViewById(R.id.delete);
            layout_left = (LinearLayout) itemView.findViewById(R.id.layout_left);
            ((RecyclerItemView)itemView).setSlidingButtonListener(JiaoFeiListAdapter.this);

        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row whose menu just opened, so that menuIsOpen turns true and closeMenu
        // knows which row to close.
        recyclers= (RecyclerItemView) view;
    }

    @Override
    public void onDownOrMove(RecyclerItemView recycler) {
        // A touch on a different row closes the open menu. A touch on the open row itself leaves
        // it alone.
        if( menuIsOpen()){
            if(recyclers!=recycler){
                closeMenu();
            }
        }
    }


    //删除数据
    public void removeData(int position) {
        // The position must be a valid index. notifyItemRemoved animates just that row and shifts
        // the later ones up by one.
        JiaoFeiList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Call this only when menuIsOpen is true, because it uses recyclers without a null check.
     * Clearing the field afterwards makes menuIsOpen false again.
     */
    public void closeMenu() {
        recyclers.closeMenu();
        recyclers=null;
    }

    public Boolean menuIsOpen() {
        if(recyclers!=null){
            return true;
        }
        return false;
    }

    /**
     * Must be set before any tap reaches a row, because both click handlers call it without a null
     * check.
     */
    private JiaoFeiListAdapter.onSlidingViewClickListener onSvcl;

    public void setOnSlidListener(JiaoFeiListAdapter.onSlidingViewClickListener listener) {
        onSvcl =  listener;
    }

    public interface onSlidingViewClickListener {
        void onItemClick(View v, int position, JiaoFeiBaoCunBean data);

        void onDeleteBtnCilck(View view, int position);

    }

}
