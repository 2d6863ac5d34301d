package com.zalbenex.imagechooselib.service;

import android.os.AsyncTask;

/**
 * 图片/视频的后台加载任务，共用 AsyncTask 的线程池 THREAD_POOL_EXECUTOR
 */
public abstract class MediaAsync<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
