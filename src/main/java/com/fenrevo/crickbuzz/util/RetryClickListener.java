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
    final String title;
    final String message;

    RetryClickListener(Dialog dialog, Context context, TaskCallback callback, String url, String title, String message) {
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new FetchTask(context,callback,url,title,message).execute();
        callback.onFinish();
    }
}
