/*
 * Runs a subclass's loadInBackground on the shared thread pool while a non-cancelable progress
 * dialog covers the screen, then hands the outcome back on the main thread. Creating an instance
 * is enough to start the work, so subclasses only supply loadInBackground and onResult, and may
 * override onError. A background exception is stored instead of rethrown, and onPostExecute routes
 * either to onError or to onResult.
 */
package com.dranotro.android.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dranotro.android.R;

import io.dranotro.common.Exceptions;

public abstract class BackgroundDialog<ResultType> extends AsyncTask<Void, Void, ResultType> {

    private AlertDialog mProgressDialog;
    private Exception mException = null;

    @NonNull
    protected final Context mContext;

    public BackgroundDialog(@NonNull Context context) {
        mContext = context;

        // The thread pool executor lets several of these tasks run at once instead of queuing them
        // one after another on the serial default executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected final void onPreExecute() {
        mProgressDialog = new AlertDialog.Builder(mContext)
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .show();
    }

    @Override
    protected final ResultType doInBackground(Void... nothing) {
        try {
            return loadInBackground();
        } catch (Exception e) {
            // Kept for onPostExecute, which checks this field rather than the result, because a
            // null result is normal here: Void tasks always return null.
            mException = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(ResultType result) {
        // The dialog is dismissed before either callback runs, so an error toast or result
        // handling never happens behind it.
        mProgressDialog.dismiss();

        if (mException != null)
            onError(mException);
        else
            onResult(result);
    }

    protected abstract ResultType loadInBackground() throws Exception;

    protected abstract void onResult(ResultType result);

    /**
     * Default handling logs the exception and shows a long toast with a user-facing message built
     * from it.
     */
    protected void onError(Exception e) {
        L.e("Error while performing the background task!", e);

        Toast.makeText(mContext, Exceptions.getUserFriendlyMessage(e, mContext.getResources()), Toast.LENGTH_LONG).show();
    }
}
