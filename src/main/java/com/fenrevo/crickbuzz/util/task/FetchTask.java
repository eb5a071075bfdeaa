/*
 * Runs one HTTP fetch off the main thread and reports through TaskCallback. onPreExecute calls
 * onTaskStart and cancels with error code 0 when there is no network. doInBackground connects and
 * reads the whole body; non-empty text goes to onResult, while empty text goes to onError with
 * code 2. Any I/O failure cancels the task and stores a message, which handleCancelled reports
 * with code 5.
 */
package com.fenrevo.crickbuzz.util.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fenrevo.crickbuzz.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class FetchTask extends AsyncTask<Void,Void,String>{

    private TaskCallback callback;
    private String url;
    private String method;
    private String label;
    private Context context;
    /**
     * Set only on the fetch failure paths. handleCancelled uses it to tell a failed fetch from the
     * no-network cancel, which already reported its own error.
     */
    private String error;
    public FetchTask(Context context,TaskCallback callback,String url,String method,String label){
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.method = method;
        this.label = label;
    }

    /**
     * Joins lines with no separator, so line breaks in the body are dropped. Once cancel has been
     * called, AsyncTask passes any partial text to onCancelled instead of onPostExecute.
     */
    private String readStream(InputStream stream){
        StringBuilder builder = new StringBuilder();
        String line;
        BufferedReader reader = null;
        try{
            reader = new BufferedReader(new InputStreamReader(stream));
            while((line = reader.readLine())!=null){
                builder.append(line);
            }
        }catch (Throwable throwable) {
            // A read that fails partway is a failed fetch, not a shorter response.
            cancel(true);
            error = "Your internet connection seems very slow. Check and try again";
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return builder.toString();
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Runs on the main thread. Null or empty text is reported as error code 2; anything else goes
     * to onResult.
     */
    protected void handleResponse(String s){
        super.onPostExecute(s);
        Log.d("NetworkCall",s);
        if(s==null || s.isEmpty()){
            callback.onError(2, "Empty Response", url);
        }else {
            callback.onResult(s);
        }
    }
    protected void handleProgress(Void...values){
        super.onProgressUpdate(values);
    }
    @Override
    protected String doInBackground(Void... voids) {
        // Starts as the empty string, so a failure before any reading returns "" rather than null.
        String response = "";
        try {
            URL url = new URL(this.url);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // Waits up to 5 seconds to connect and up to 10 seconds per read. Either timeout
            // throws SocketTimeoutException.
            con.setConnectTimeout(5000);
            con.setReadTimeout(10000);
            con.connect();
            // HttpURLConnection throws an IOException here for HTTP error statuses, so those
            // responses end up in the IOException branch below.
            response = readStream(con.getInputStream());
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            cancel(true);
            error = "Your internet connection seems very slow. Check and try again";
        }catch (IOException e){
            cancel(true);
            error = "Your internet connection seems very slow. Check and try again";
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        handleResponse(s);
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        handleProgress(values);
    }

    @Override
    protected void onCancelled(String s) {
        handleCancelled(s);
    }

    /**
     * Reports code 5 only when a failure message was stored, which avoids a second error after the
     * no-network cancel in onPreExecute.
     */
    protected void handleCancelled(String s){
        super.onCancelled(s);
        if (error != null) {
            callback.onError(5, error, url);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Runs on the thread that called execute, before any background work. The network check
     * therefore happens before a connection is attempted.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onTaskStart();
        if(!AppUtils.isNetworkAvailable(context)){
            cancel(true);
            callback.onError(0, "Please check your internet connection and try again!!", url);
        }
    }
}
