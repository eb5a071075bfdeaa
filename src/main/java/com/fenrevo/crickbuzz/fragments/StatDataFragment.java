/*
 * Shows a list of SeriesData in a vertical RecyclerView through SeriesDataAdapter. newInstance
 * stores the list in the arguments as a parcelable array list under "list", onCreate reads it
 * back, and onCreateView builds the adapter from it, so the fragment needs to be created through
 * newInstance.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.SeriesDataAdapter;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesData;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * to show series stat data
 */
public class StatDataFragment extends Fragment
{

    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SeriesDataAdapter adapter;

    private        List<SeriesData> seriesList;
    public static  StatDataFragment newInstance(  List<SeriesData> seriesList) {

        StatDataFragment fragment = new StatDataFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable items; otherwise it
        // throws ClassCastException.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) seriesList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Without arguments, seriesList stays null and the size check in onCreateView throws.
        if (getArguments() != null) {
            seriesList = getArguments().getParcelableArrayList("list");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root= inflater.inflate(R.layout.fragment_stat_data, container, false);
        context = getActivity();
        recyclerView=(RecyclerView) root.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new SeriesDataAdapter(context,  seriesList, recyclerView);
        // Loading is turned off only for more than one item; for example, a list of one keeps the
        // adapter in its loading state, while a list of two does not.
        if(seriesList.size()>1){
            adapter.setLoading(false);
        }else{
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);
        return root;

    }


}
