/*
 * Fetches a points table from the URL passed at creation and shows it as named groups of team
 * rows. onCreateView sets up the list, adapter and context and starts the fetch, and FetchTask
 * then calls onResult or onError. onResult reads the response twice. ApiParser decides whether a
 * group section exists, and parseGroups rebuilds that section as an ordered map from group key to
 * team rows. A fresh PointTableAdapter then displays the map. onPause cancels the fetch, and
 * onResume starts it again while no group section has been parsed.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.PointTableAdapter;
import com.fenrevo.crickbuzz.data.pointtable.Group;
import com.fenrevo.crickbuzz.data.pointtable.PointData;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointDataFragment extends Fragment implements TaskCallback {

    /**
     * Taken from the host activity in onCreateView, before the first fetch starts, and passed to
     * FetchTask and to each adapter.
     */
    private Context context;
    /**
     * Parsed response. It is an empty PointData until a result arrives, and a null group on it
     * means no table has loaded yet, which onResume checks.
     */
    private PointData pointData;

    private String url;
    private static final String PARAM_URL = "url";
    private FetchTask loadTask;

    private PointTableAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Set only by parseGroups. The adapter built in onCreateView gets it before any parse, so
     * onResult builds a new adapter with the parsed map.
     */
    private Map<String, List<Group>> groups;

    public PointDataFragment() {
        // Required empty public constructor
    }

    private void loadData() {
        // A new FetchTask is built on every call, using the URL that onCreate read from the
        // arguments.
        loadTask = new FetchTask(context, this,
                url, "GET", " ");
        loadTask.execute();
    }


    /**
     * Use this instead of the constructor. The URL travels in the arguments Bundle, which onCreate
     * reads back.
     */
    public static PointDataFragment newInstance(String url) {
        PointDataFragment fragment = new PointDataFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the groups field and also returns it. The keys are sorted with PointDataComparator
     * before the map is filled, and the LinkedHashMap keeps that order. Any missing field on a team
     * throws JSONException and abandons the whole parse.
     */
    public Map<String, List<Group>> parseGroups(JSONObject data) throws JSONException {
        // Keys are gathered into a list first so they can be sorted before any group is read.
        Iterator<String> iter = data.keys();
        groups = new LinkedHashMap<>();

        List<String> keyList = new ArrayList<>();
        while (iter.hasNext()) {
            String key = iter.next();
            keyList.add(key);
            Log.i("PointDataFragment", "--key:: " + key);


        }
        //Sorting
        Collections.sort(keyList, new PointDataComparator(this));

        for (String key : keyList) {

            List<Group> groupList = new ArrayList<>();

            // Each key must map to an array of team objects; a key holding anything else throws
            // JSONException.
            JSONArray array = data.getJSONArray(key);

            for (int i = 0; i < array.length(); i++) {

                JSONObject o = array.getJSONObject(i);

                Group group = new Group();
                // Every field read here is required: getInt, getString and getDouble throw when it
                // is absent, and the numeric getters also throw when the value cannot be read as a
                // number.
                group.setTeamId(o.getInt("teamId"));
                group.setTeamName(o.getString("teamName"));

                group.setPlayed(o.getInt("played"));
                group.setWon(o.getInt("won"));
                group.setLost(o.getInt("lost"));

                group.setNoresults(o.getInt("noresults"));
                group.setTie(o.getInt("tie"));

                group.setPointsscored(o.getInt("pointsscored"));
                group.setRunrate(o.getString("runrate"));

                group.setDraw(o.getInt("draw"));
                group.setForValue(o.getString("forValue"));

                // quotient is read as a double, while runrate, forValue and againstValue stay
                // strings as sent.
                group.setQuotient(o.getDouble("quotient"));
                group.setAgainstValue(o.getString("againstValue"));


                groupList.add(group);
            }

            groups.put(key, groupList);

        }
        return groups;


    }

    @Override
    public void onError(int errorCode, String errorMessage, String url) {
        // The adapter is refreshed with whatever it already holds before the dialog appears. The
        // dialog gets this fragment together with the request URL and method.
        adapter.notifyDataSetChanged();
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", errorMessage);
    }

    @Override
    public void onResult(String json) {

        // ApiParser is used here only to learn whether a group section exists. The rows themselves
        // come from parsing the raw JSON again below.
        pointData = ApiParser.parsePointData(json);

        if (pointData.getGroup() != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The groups live under the top-level key group, and its keys name the groups that
                // parseGroups turns into rows.
                jsonObject = jsonObject.getJSONObject("group");

                Map<String, List<Group>> groupMap = parseGroups(jsonObject);

                int cnt = 0;

                cnt = cnt + groupMap.keySet().size();

                for (String key : groupMap.keySet()) {
                    cnt = cnt + groupMap.get(key).size() + 1;

                }
            } catch (JSONException e) {
                // parseGroups assigns the new map first and fills it one whole group at a time. On
                // a parse failure the groups field therefore keeps the groups added before the
                // failing one, and the adapter below shows that partial map.
                e.printStackTrace();
            }
        }

        // This adapter replaces the one from onCreateView. When the response had no group section,
        // groups still holds whatever it held before this result.
        adapter = new PointTableAdapter(context, groups, recyclerView);
        adapter.setLoading(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(PARAM_URL);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_point_data, container, false);

        context = getActivity();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (pointData == null) {
            pointData = new PointData();
        }

        adapter = new PointTableAdapter(context, groups, recyclerView);

        if (pointData.getGroup() != null) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);

        loadData();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause means a fetch still in flight after the fragment leaves the screen
        // delivers no result; onResume starts it again.
        loadTask.cancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts a fetch only when onPause cancelled it and no group section has been parsed.
        // After a result, resuming keeps the stored data without a new request.
        if (loadTask.isCancelled() && pointData.getGroup() == null) {
            loadData();
        }
    }
}
