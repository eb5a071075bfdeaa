/*
 * Handles the retry button of the no-connection dialog. A click closes the dialog, starts a new
 * FetchTask with the request details stored at construction, then calls the callback's onFinish.
 */
package com.fenrevo.crickbuzz.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;

final class RetryClickListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;
    final TaskCallback callback;
    final String url;
    final String method;
    final String label;

    RetryClickListener(Dialog dialog, Context context, TaskCallback callback, String url, String method, String label) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.method = method;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // execute() runs onPreExecute and then only queues the background work, so onFinish below
        // fires before the fetch result arrives.
        new FetchTask(context,callback,url,method,label).execute();
        callback.onFinish();
    }
}
