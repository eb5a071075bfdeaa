/*
 * Static helpers used across screens. They pick a team's short name from a match, turn epoch or
 * date strings into India Standard Time text, check connectivity, show a retry dialog and log
 * analytics events through Firebase Analytics. The dialog ties into the fetch flow: its retry
 * button hands the same callback, URL, method and label to RetryClickListener, which starts a new
 * FetchTask.
 */
package com.fenrevo.crickbuzz.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrevo.crickbuzz.data.livematches.Matches;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AppUtils {

    /**
     * Compares the batting team's id with team1's id, ignoring case. Any other id, including one
     * that matches neither team, yields team2's short name.
     */
    public static String battingTeamName(Matches match) {
        return match.getBat_team().getId().equalsIgnoreCase(match.getTeam1().getId()) ? match.getTeam1().getS_name() : match.getTeam2().getS_name();
    }

    /**
     * Expects whole seconds since the epoch as decimal text; non-numeric input throws
     * NumberFormatException. For example, "0" becomes "01 Jan, 05:30 AM (IST)" in an English
     * locale, because IST is UTC+5:30.
     */
    public static String formatEpochTime(String epochTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy:HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        long unix_seconds = Long.parseLong(epochTime);
        //convert seconds to milliseconds
        Date date = new Date(unix_seconds * 1000L);
        sdf.applyPattern("dd MMM, hh:mm a");
        return sdf.format(date) + " (IST)";
    }

    /**
     * The joined input must match "MMM dd,yyyy HH:mm" and is read as IST. Only the clock part is
     * returned, so a time of "14:30" becomes "02:30 PM (IST)". If parsing fails, the raw time
     * string is returned unchanged.
     */
    public static String formatMatchTime(String date, String time) {
        String inputDate = date + " " + time;
        String formattedTime;
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Date d = sdf.parse(inputDate);
            Log.i("Date ", "" + d);
            sdf.applyPattern("hh:mm a");
            formattedTime = sdf.format(d) + " (IST)";
        } catch (ParseException e) {
            e.printStackTrace();
            formattedTime = "" + time;
        }
        return formattedTime;
    }

    public static void showNoConnectionDialog(Context context, TaskCallback callback, String url, String method, String label, String error) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        // Android requires requestWindowFeature before any content is set, so this call must stay
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_overlay);
        dialog.setContentView(R.layout.dialog_no_connection);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // The error message shows in the layout's R.id.text view; the retry button below is wired
        // after the dialog is shown.
        text.setText(error);
        dialog.show();
        Button btn_retry = (Button) dialog.findViewById(R.id.retry);
        btn_retry.setOnClickListener(new RetryClickListener(dialog, context, callback, url, method, label));
    }

    /**
     * Logs an event named after the screen, with a "screen" parameter holding the same name.
     * logEvent below differs only in using the key "event".
     */
    public static void logScreenEvent(String event, Activity activity) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("screen", event);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case reports
        // false. A network that is still connecting counts as available.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Mirrors battingTeamName but starts from the bowling team's id.
     */
    public static String bowlingTeamName(Matches match) {
        return match.getBow_team().getId().equalsIgnoreCase(match.getTeam1().getId()) ? match.getTeam1().getS_name() : match.getTeam2().getS_name();
    }

    public static void logEvent(String event, Activity activity) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("event", event);
        mFirebaseAnalytics.logEvent(event, bundle);
    }
}
