/*
 * Receives FetchTask events: start, coded errors, finish and response text.
 */
package com.fenrevo.crickbuzz.util.task;

public interface TaskCallback {
    void onTaskStart();
    void onError(int code,String message,String url);
    void onFinish();
    void onResult(String result);
}
