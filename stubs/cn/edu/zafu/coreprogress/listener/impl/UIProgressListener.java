// Small working replacement for coreprogress's main-thread progress listener. ProgressRequestBody
// calls onProgress from the thread that writes the upload; each report is passed on on the main
// thread: onUIStart before the first, onUIProgress for every one, onUIFinish after the last.
package cn.edu.zafu.coreprogress.listener.impl;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public void onProgress(final long bytesWrite, final long contentLength, final boolean done) {
        final boolean first = !started;
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (first) onUIStart(bytesWrite, contentLength, done);
                onUIProgress(bytesWrite, contentLength, done);
                if (done) onUIFinish(bytesWrite, contentLength, done);
            }
        });
    }

    public abstract void onUIProgress(long bytesWrite, long contentLength, boolean done);

    public void onUIStart(long bytesWrite, long contentLength, boolean done) {
    }

    public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
    }
}
