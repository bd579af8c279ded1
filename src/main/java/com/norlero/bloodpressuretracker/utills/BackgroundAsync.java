package com.norlero.bloodpressuretracker.utills;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs an OnAsyncBackground job: onPreExecute on the UI thread, doInBackground on a background
 * thread, then onPostExecute on the UI thread, with an optional progress dialog meanwhile.
 */
public class BackgroundAsync {

    /**
     * One worker thread, so jobs run one after another in the order they were started.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundAsync");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final boolean isShowProgress;
    private final String message;
    private final OnAsyncBackground onAsyncBackground;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean isShowProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.isShowProgress = isShowProgress;
        this.message = message;
        this.onAsyncBackground = onAsyncBackground;
    }

    public void execute() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start();
        } else {
            mainHandler.post(this::start);
        }
    }

    private void start() {
        showProgress();
        onAsyncBackground.onPreExecute();
        EXECUTOR.execute(() -> {
            RuntimeException error = null;
            try {
                onAsyncBackground.doInBackground();
            } catch (RuntimeException e) {
                error = e;
            }
            final RuntimeException failure = error;
            mainHandler.post(() -> {
                dismissProgress();
                // A failed job is reported on the UI thread, as an uncaught error, not skipped.
                if (failure != null) {
                    throw failure;
                }
                onAsyncBackground.onPostExecute();
            });
        });
    }

    private void showProgress() {
        // A dialog needs a live activity window.
        if (isShowProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The activity's window is already gone.
            e.printStackTrace();
        }
        progressDialog = null;
    }
}
