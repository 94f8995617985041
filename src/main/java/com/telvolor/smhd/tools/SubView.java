/*
 * Provides a quantity stepper with add and remove buttons around a count shown in a text view.
 * Clicks move the count up to the limit set by setNumMax and down to 1, and after each change the
 * registered SubViewListener receives the new value. setNumber sets the count directly without
 * notifying the listener.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvolor.smhd.R;

public class SubView extends LinearLayout implements View.OnClickListener {
    private SubViewListener subViewListener;

    private RelativeLayout addGoods, removeGoods;
    private TextView sum;
    private int number = 1;
    /**
     * Defaults to 0, so the add button does nothing until setNumMax supplies a positive limit.
     */
    private int ProductStock;

    public SubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout.
        View view = View.inflate(context, R.layout.subview, this);
        addGoods = (RelativeLayout) view.findViewById(R.id.addGoods);
        addGoods.setOnClickListener(this);
        removeGoods = (RelativeLayout) view.findViewById(R.id.removeGoods);
        removeGoods.setOnClickListener(this);
        sum = (TextView) view.findViewById(R.id.sum);
    }

    public SubView(Context context) {
        this(context, null);
    }

    public SubView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addGoods:
                // A strict less-than test stops the count at the limit: with a limit of 3 and a
                // count of 3 the tap changes nothing.
                if (number<ProductStock){
                    number++;
                    sum.setText(number + "");
                    if (subViewListener != null) {
                        subViewListener.success(number);
                    }
                }
                break;
            case R.id.removeGoods:
                // Keeps the count at least 1; a tap at 1 neither changes the text nor calls the
                // listener.
                if (number > 1) {
                    number--;
                    sum.setText(number + "");
                    if (subViewListener != null) {
                        subViewListener.success(number);
                    }
                }
                break;
        }
    }
    public void setNumMax(int ProductStock){
        this.ProductStock = ProductStock;
    }
    public int getNumber() {
        return number;
    }

    /**
     * Skips both bounds checks, so later clicks step from whatever value was set here.
     */
    public void setNumber(int number) {
        this.number = number;
        sum.setText(number+"");
    }

    /**
     * Holds a single listener; setting a new one replaces the previous one, and passing null stops
     * notifications.
     */
    public void setSubViewListener(SubViewListener subViewListeners) {
        subViewListener = subViewListeners;
    }
    public interface SubViewListener {
        void success(int number);
    }
}
