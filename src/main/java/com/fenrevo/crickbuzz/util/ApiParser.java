/*
 * Turns JSON response text into the app's model objects, with one static method per response type.
 * Each method builds a fresh Gson and maps the whole string onto a single class or, for the two
 * list responses, onto a generic List type. The methods share only the static gson field, and each
 * call overwrites it before use. As Gson defines it, malformed JSON throws JsonSyntaxException,
 * and null or empty input returns null.
 */
package com.fenrevo.crickbuzz.util;

import com.google.gson.Gson;
import com.fenrevo.crickbuzz.data.fullcommantary.FullComm;
import com.fenrevo.crickbuzz.data.fullscore.FullScoreCard;
import com.fenrevo.crickbuzz.data.livematches.LiveMatches;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.data.overbyover.Commline;
import com.fenrevo.crickbuzz.data.pointtable.PointData;
import com.fenrevo.crickbuzz.data.pointtable.Series;
import com.fenrevo.crickbuzz.data.ranking.Ranking;
import com.fenrevo.crickbuzz.data.records.Record;
import com.fenrevo.crickbuzz.data.schedule.Schedule;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesData;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesStatMain;

import java.lang.reflect.Type;
import java.util.List;

public class ApiParser {

    /**
     * Every parse method assigns a new instance here before use, so no configuration carries over
     * from one call to the next.
     */
    private static Gson gson;

    public static LiveMatches parseLiveMatches(String json) {
        gson = new Gson();
        return gson.fromJson(json, LiveMatches.class);
    }

    public static MiniScoreCard parseMiniScoreCard(String json) {
        gson = new Gson();
        return gson.fromJson(json, MiniScoreCard.class);
    }

    public static FullScoreCard parseFullScoreCard(String json) {
        gson = new Gson();
        return gson.fromJson(json, FullScoreCard.class);
    }


    public static Schedule parseSchedule(String json) {
        gson = new Gson();
        return gson.fromJson(json, Schedule.class);
    }

    public static Series parseSeries(String json) {
        gson = new Gson();
        return gson.fromJson(json, Series.class);
    }

    public static PointData parsePointData(String json) {
        gson = new Gson();
        return gson.fromJson(json, PointData.class);
    }

    public static SeriesStatMain parseSeriesStats(String json) {
        gson = new Gson();
        return gson.fromJson(json, SeriesStatMain.class);
    }


    public static Ranking parseRanking(String json) {
        gson = new Gson();
        return gson.fromJson(json, Ranking.class);
    }

    public static Record parseRecords(String json) {
        gson = new Gson();
        return gson.fromJson(json, Record.class);
    }

    public static List<Commline> parseCommentaryList(String json) {
        gson = new Gson();
        // Passing List.class alone would lose the element type, and Gson would build generic maps.
        // The TypeToken subclass keeps List<Commline> at runtime, so each element becomes a
        // Commline.
        Type listType = new CommlineListToken().getType();
        return gson.fromJson(json, listType);
    }

    public static List<SeriesData> parseSeriesData(String json) {
        gson = new Gson();
        // This uses the same TypeToken technique so that each list element is built as a
        // SeriesData.
        Type listType = new SeriesDataListToken().getType();
        return gson.fromJson(json, listType);
    }

    public static FullComm parseFullComm(String json) {
        gson = new Gson();
        return gson.fromJson(json, FullComm.class);
    }
}
