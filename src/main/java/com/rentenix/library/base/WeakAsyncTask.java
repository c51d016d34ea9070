/*
 * AsyncTask that holds its target only through a WeakReference, so the running task does not keep
 * the target alive. Each lifecycle step first reads the target. If it has been collected, the
 * subclass hook that takes the target is skipped. Subclasses implement those overloads rather than
 * the AsyncTask methods.
 */
package com.rentenix.library.base;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * 消弱引用避免内存泄漏
 */

public abstract class WeakAsyncTask<Params,Progress,Result,WeakTarget> extends
        AsyncTask<Params, Progress, Result> {

    protected WeakReference<WeakTarget> mTarget;

    public WeakAsyncTask(WeakTarget target) {
        mTarget=new WeakReference<WeakTarget>(target);
    }

    @Override
    public final void onPreExecute() {
        WeakTarget target = mTarget.get();

        if (target!=null) {
            onPreExecute(target);
        }
    }

    @Override
    public final Result doInBackground(Params... params) {
        // This runs on the background thread; if the target is already gone, no work is done and
        // null becomes the result.
        WeakTarget target = mTarget.get();

        if (target!=null) {
            return doInBackground(target,params);
        }

        return null;
    }

    @Override
    public final void onPostExecute(Result result) {
        // The target is read again on the main thread, because it may have been collected since
        // doInBackground returned; in that case the result is dropped.
        WeakTarget target = mTarget.get();

        if (target!=null) {
            onPostExecute(target,result);
        }
    }

    @Override
    public void onProgressUpdate(Progress... values) {
        WeakTarget target = mTarget.get();

        if (target!=null) {
            onProgressUpdate(target,values);
        }
    }

    protected void onPreExecute(WeakTarget target){}
    protected void onPostExecute(WeakTarget target,Result result){}
    protected void onProgressUpdate(WeakTarget target,Progress... values){}
    protected abstract Result doInBackground(WeakTarget target,Params... params);

}
