/*
 * Renders reply lines under a comment as tappable, colored text in a RecyclerView.
 * onBindViewHolder picks a text layout from each reply's isTopComment value and builds a
 * SpannableStringBuilder. Its ClickableSpan and ForegroundColorSpan ranges come from the name
 * lengths, and LinkMovementMethod lets those spans receive taps. Taps on a name open
 * FriendPersonalActivity through the stored Activity. Taps on the content call the getHuiFu
 * callback that setOnClickListener installs, when one is set.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.BBSDetailsPingLunBean;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.List;

public class HuiFuAdapter extends RecyclerView.Adapter<HuiFuAdapter.ViewHolder> {
    /**
     * Used only to inflate rows; starting activities goes through activity instead.
     */
    private Context context;
    /**
     * Bound by index in the order given; the list reference is kept as passed.
     */
    private List<BBSDetailsPingLunBean.DataBean.RecordsBean.CommentReplysBean> commentReplys;
    private Activity activity;
    /**
     * Receives taps on reply content and stays null until setOnClickListener runs. The spans read
     * it at tap time, so a listener set after binding still fires.
     */
    public getHuiFu getHuiFu;

    /**
     * Single method with no arguments, so the receiver is not told which reply was tapped.
     */
    public interface getHuiFu {
        void huiFu();
    }


    public HuiFuAdapter(List<BBSDetailsPingLunBean.DataBean.RecordsBean.CommentReplysBean> commentReplys, Context context, Activity activity) {
        this.commentReplys = commentReplys;
        this.context = context;
        this.activity = activity;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        HuiFuAdapter.ViewHolder viewHolder = new HuiFuAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_back_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // isTopComment picks the text layout: 1 clears the text, 2 shows "name：content", and 3 shows
        // "A回复B：content".
        BBSDetailsPingLunBean.DataBean.RecordsBean.CommentReplysBean commentReplysBean = commentReplys.get(position);
        //判断查看三条回复的评论
        switch (commentReplysBean.getIsTopComment()) {
            // Value 1 leaves the row counted but blank. Any value other than 1, 2 or 3 matches no
            // case, and the row keeps the text from its last bind.
            case 1:
                holder.comment_back_text.setText("");
                break;
            case 2:
                // getUserName must not return null, since its length sets the span boundaries.
                String userName = commentReplysBean.getUserName();
                //昵称长度
                int userNameLength = userName.length();
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // A full-width colon follows the name, so the name range is userNameLength + 1
                // characters long. For a 3-character name and content "hi", the text is 6
                // characters. The profile span and the first color cover 0 to 4 (name and colon),
                // and the reply span and the second color cover 4 to 6.
                sb.append(userName + "：" + commentReplysBean.getCommentContent());//最基本的首先提供可以添加点击操作的字符串
                // 设置点击动作
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    // Opens the replier's profile through the Activity, passing the user id, the
                    // name and the fixed value "2" under isFraAndMy.
                    @Override
                    public void onClick(View widget) {
                        //点击事件这里也可以跳到朋友信息界面
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId", commentReplysBean.getUserId());
                        intent.putExtra("NickName", userName);
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);
                    }

                    // Does not call super, so ClickableSpan's default link styling is skipped.
                    // Only the underline is turned off here, and the color comes from the
                    // ForegroundColorSpan ranges.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);//设置点击以后去掉下划线
                    }
                };

                // A tap on the content part goes to the getHuiFu listener instead of opening a
                // profile.
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //点击后执行的方法
                        getHuiFu getHuiFu = HuiFuAdapter.this.getHuiFu;
                        if (getHuiFu != null) {
                            getHuiFu.huiFu();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);//设置点击以后去掉下划线
                    }
                };
                //给一段文字添加点击事件（length为字符串长度）
                sb.setSpan(clickableSpan1, 0, userNameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(clickableSpan2, userNameLength + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.comment_back_text.setText(sb);
                // The INCLUSIVE_EXCLUSIVE flag only affects text inserted later. Nothing is
                // inserted after this, so these ranges end exactly where the click spans do.
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength + 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without a LinkMovementMethod the TextView does not route touches to
                // ClickableSpan.onClick.
                holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());//MovementMethod方法是整个功能的灵魂，解决响应各种不同的点击方式（如长按，点击，全选，滚动等)
                // This second setText runs after the color spans and the movement method are in
                // place, so the shown text carries both.
                holder.comment_back_text.setText(sb);
                break;
            case 3:
                // The inner switch tests the same value again, so only its case 3 is reached from
                // here; its cases 1 and 2 are empty.
                switch (commentReplysBean.getIsTopComment()) {
                    case 1:

                        break;
                    case 2:
                        break;
                    case 3:
                        String userNameA = commentReplysBean.getUserName();
                        // Supplies B in the "A回复B" text; like userNameA it must be non-null
                        // because its length is taken.
                        String userNameB = commentReplysBean.getRUserName();

                        //昵称长度
                        int userNameALength = userNameA.length();
                        int userNameBLength = userNameB.length();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        // Offsets follow from the two characters of 回复 and the colon after B. With
                        // A = "Li", B = "Wu" and content "ok", the text "Li回复Wu：ok" has length 9.
                        // A's click span and the first color cover 0 to 2, and 回复 gets the second
                        // color over 2 to 4. B's click span and the first color cover 4 to 7,
                        // including the colon, and the content span and the second color cover 7
                        // to 9.
                        spannableString.append(userNameA + "回复" + userNameB + "：" + commentReplysBean.getCommentContent());//最基本的首先提供可以添加点击操作的字符串
                        // 设置点击动作，userNameA
                        ClickableSpan clickableSpan3 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //点击事件这里也可以跳到朋友信息界面
                                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                                intent.putExtra("UserId", commentReplysBean.getUserId());
                                intent.putExtra("NickName", userNameA);
                                intent.putExtra("isFraAndMy", "2");
                                activity.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//设置点击以后去掉下划线
                            }
                        };
                        //点击userNameB
                        ClickableSpan clickableSpan4 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //点击后执行的方法
                                //点击事件这里也可以跳到朋友信息界面
                                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                                intent.putExtra("UserId", commentReplysBean.getUserId());
                                intent.putExtra("NickName", userNameA);
                                intent.putExtra("isFraAndMy", "2");
                                activity.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//设置点击以后去掉下划线
                            }
                        };

                        //点击评论内容
                        ClickableSpan clickableSpan5 = new ClickableSpan() {
                            // Content taps call the same listener as in the two-part layout, and
                            // do nothing while it is null.
                            @Override
                            public void onClick(View widget) {
                                //点击后执行的方法
                                getHuiFu getHuiFu = HuiFuAdapter.this.getHuiFu;
                                if (getHuiFu != null) {
                                    getHuiFu.huiFu();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//设置点击以后去掉下划线
                            }
                        };
                        //给评论中的昵称添加点击事件（length为字符串长度）
                        //点击userNameA
                        spannableString.setSpan(clickableSpan3, 0, userNameALength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //点击userNameB
                        spannableString.setSpan(clickableSpan4, userNameALength + 2, userNameALength + 2 + userNameBLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //点击”回复userNameB"后面的
                        spannableString.setSpan(clickableSpan5, userNameALength + 2 + userNameBLength + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //userNameA的颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameALength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        //回复字样的颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameALength, userNameALength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        //userNameB的颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), userNameALength + 2, userNameALength + 2 + userNameBLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        //评论内容的颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameALength + 2 + userNameBLength + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());//MovementMethod方法是整个功能的灵魂，解决响应各种不同的点击方式（如长按，点击，全选，滚动等)
                        // A single setText here, after every span and the movement method are
                        // applied.
                        holder.comment_back_text.setText(spannableString);
                        break;

                }
        }
    }


    @Override
    public int getItemCount() {
        // Both branches give commentReplys.size(), because the else branch runs only when the size
        // is already 3.
        if (commentReplys.size() != 3) {
            return commentReplys.size();
        } else {
            return 3;
        }
    }

    /**
     * Caches the single TextView of comment_back_item for binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView comment_back_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            comment_back_text = itemView.findViewById(R.id.comment_back_text);
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes content taps do nothing, because the spans
     * check for null.
     */
    public void setOnClickListener(getHuiFu getHuiFu) {
        this.getHuiFu = getHuiFu;
    }
}
