package com.telvolor.smhd.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.view.adapter.ActivityRecommendAdapter;

import java.util.ArrayList;

public class ActivityRecommend extends Fragment{
    private RecyclerView recycler_introduce;
    private ArrayList<String> strings;
    String activityInt;
    
    /**
     * The system re-creates the fragment through this constructor after rotation or process
     * restore; onCreateView then reads the list back from the arguments.
     */
    public ActivityRecommend() {
    }

    /**
     * strings must hold at least one element. onCreateView keeps only the first, so the caller's
     * list is changed in place. The list is also kept in the arguments bundle, so a re-created
     * fragment still has it.
     */
    public ActivityRecommend(ArrayList<String> strings) {
        this.strings = strings;
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("strings", strings);
        setArguments(bundle);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_village, container, false);
        recycler_introduce=inflate.findViewById(R.id.recycler_introduce);
        strings = getArguments().getStringArrayList("strings");
        Log.e("ActivityRecommend",strings.toString());
        // Every "center" in the first entry becomes "left", e.g. ["a center b", "x"] ends as ["a
        // left b"]. A second onCreateView finds no "center" left and keeps the same text.
        String s = strings.get(0).replaceAll("center", "left");
        strings.clear();
        strings.add(s);


        recycler_introduce.setLayoutManager(new LinearLayoutManager(getActivity()));
        ActivityRecommendAdapter activityRecommendAdapter=new ActivityRecommendAdapter(strings,getActivity());
        recycler_introduce.setAdapter(activityRecommendAdapter);



        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }





}
