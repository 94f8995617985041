/*
 * Shows a tabbed pager with a single tab whose fragment is built from the BranchSocietyId intent
 * extra, which defaults to 0 when the extra is absent. ButterKnife.bind runs after setContentView
 * so the required views can be found. Each page selection posts an AssociationOfMallMessageBean
 * carrying the selected position on the default EventBus, for any subscriber to receive. The back
 * button finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationOfMallMessageBean;
import com.telvolor.smhd.view.fragment.AssociationOfNationalStoresFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 协会商店
 */
public class AssociationOfMallActivity extends AppCompatActivity {

    /**
     * One title, paired with the one fragment added in onCreate; tabs and pages are matched by
     * index.
     */
    private String[] titleName = {"全国店"};

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.house_ViewPager)
    ViewPager houseViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_of_mall);
        // Must come after setContentView; before it, none of the bound ids are in the view tree
        // and the binding throws.
        ButterKnife.bind(this);
        tooleTitleName.setText("协会商店");
        toolePublish.setVisibility(View.GONE);

        int UUID=getIntent().getIntExtra("BranchSocietyId",0);
        double Lat=getIntent().getDoubleExtra("Lat",0);
        double Lng=getIntent().getDoubleExtra("Lng",0);

        ArrayList<Fragment> mFragments = new ArrayList<>();

        mFragments.add(AssociationOfNationalStoresFragment.getInstance(UUID));

        // This SlidingTabLayout overload builds the pager adapter from the fragments and titles,
        // taking the fragment manager from this activity.
        mSlidingTabLayout.setViewPager(houseViewPager, titleName, this, mFragments);

        // Only page selection matters here; the scroll callbacks are left empty.
        houseViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AssociationOfMallMessageBean associationOfMallMessageBean=new AssociationOfMallMessageBean();
                // The selected page index is carried to subscribers; with the single page, the
                // only index is 0.
                associationOfMallMessageBean.pos = position;
                EventBus.getDefault().post(associationOfMallMessageBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes no View parameter, so the binding calls it with no arguments.
     */
    @OnClick({R.id.return_btn})
    public void onViewClicked() {
        finish();
    }
}
