// Stands in for EasyNavigationBar's com.next.easynavigation.view.EasyNavigationBar (not served): the given
// fragments in a pager above a row of tabs (icon over title); a tab click, unless the listener takes it,
// shows that tab's fragment.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.constant.Anim;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    public interface OnTabClickListener {
        /** Returns true when it has handled the click itself. */
        boolean onTabClickEvent(View view, int position);
    }

    private final CustomViewPager pager;
    private final LinearLayout tabs;
    private String[] titles = {};
    private int[] normalIcons = {}, selectIcons = {};
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener listener;
    private Anim anim;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new CustomViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(0xFFFFFFFF);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        titles = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        normalIcons = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        selectIcons = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        fragments = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Placement of a centre button, which this bar does not have. */
    public EasyNavigationBar addLayoutRule(int rule) {
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int bottom) {
        // The bottom offset is ignored in this stub, whereas the library uses it to place its
        // centre button.
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        // The mode is ignored in this stub, whereas the library uses it to choose the bar's
        // layout, such as one with a centre button.
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
        return this;
    }

    public EasyNavigationBar build() {
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) (22 * getResources().getDisplayMetrics().density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(12);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (listener == null || !listener.onTabClickEvent(v, position)) {
                    setTheViewPager(position);
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        select(pager.getCurrentItem());
        return this;
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            int[] icons = i == position ? selectIcons : normalIcons;
            if (i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            float scale = i == position && anim == Anim.ZoomIn ? 1.1f : 1f;
            icon.setScaleX(scale);
            icon.setScaleY(scale);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? 0xFF333333 : 0xFF666666);
        }
    }

    public CustomViewPager getmViewPager() {
        return pager;
    }

    public void setTheViewPager(int position) {
        pager.setCurrentItem(position, false);
        select(position);
    }
}
