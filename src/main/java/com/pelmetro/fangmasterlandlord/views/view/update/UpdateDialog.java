/*
 * Shows an update prompt and, when its update button is tapped, downloads the file on a background
 * thread while progress and the result are posted to the main thread through a Handler. After a
 * good download it opens the system installer for the saved file; a failure resets the button so
 * the user can retry. isForce switches between the closable and forced modes and is read in
 * onCreate, onClick and install, so subclasses change behaviour through that one method.
 */
package com.pelmetro.fangmasterlandlord.views.view.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyFileprovider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新弹窗：显示新版本与更新说明，"立即更新"下载安装包到 filePath/fileName 后打开安装，"以后再说"关闭。
 * 各 set 方法需在 show 之前调用。
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    /**
     * Bound to the main looper, so the posts from the download thread run where views may be
     * touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDownloadUrl;
    private String mTitle;
    private String mContent;
    private String mFileName;
    private String mFilePath;
    private boolean mShowProgress;
    private int mIconResId;
    private String mAppName;
    private ProgressBar mProgress;
    private TextView mTvNow;
    /**
     * Guards onClick so that repeated taps start at most one download; it is cleared on failure,
     * and after install only in forced mode.
     */
    private boolean mDownloading;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    /**
     * Overloads Dialog.setTitle for a String argument; it stores the text shown after the title
     * prefix in onCreate instead of setting the window title.
     */
    public UpdateDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UpdateDialog setContendt(String content) {
        mContent = content;
        return this;
    }

    public UpdateDialog setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public UpdateDialog setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    public UpdateDialog setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        return this;
    }

    public UpdateDialog setIconResId(int iconResId) {
        mIconResId = iconResId;
        return this;
    }

    public UpdateDialog setAppName(String appName) {
        mAppName = appName;
        return this;
    }

    /**
     * 强制更新：不能关闭，没有"以后再说"，下载进度总是显示
     */
    protected boolean isForce() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // The back key and outside taps close the dialog only when it is not forced.
        setCancelable(!isForce());
        setCanceledOnTouchOutside(!isForce());
        ImageView icon = (ImageView) findViewById(R.id.iv_update_icon);
        // 0 means no icon, so the view is hidden rather than left empty.
        if (mIconResId != 0) {
            icon.setImageResource(mIconResId);
        } else {
            icon.setVisibility(View.GONE);
        }
        // A null or empty name adds no leading space.
        String name = TextUtils.isEmpty(mAppName) ? "" : mAppName + " ";
        ((TextView) findViewById(R.id.tv_update_title)).setText(name + "发现新版本 " + (mTitle == null ? "" : mTitle));
        ((TextView) findViewById(R.id.tv_update_content)).setText(mContent);
        mProgress = (ProgressBar) findViewById(R.id.pb_update);
        // Views are looked up only here, so onClick and the download callbacks rely on onCreate
        // having run.
        mTvNow = (TextView) findViewById(R.id.tv_update_now);
        mTvNow.setOnClickListener(this);
        View later = findViewById(R.id.tv_update_later);
        later.setOnClickListener(this);
        later.setVisibility(isForce() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update_later) {
            dismiss();
        } else if (v.getId() == R.id.tv_update_now && !mDownloading) {
            mDownloading = true;
            mTvNow.setText("正在下载");
            if (mShowProgress || isForce()) {
                mProgress.setVisibility(View.VISIBLE);
            }
            download();
        }
    }

    private void download() {
        // Built on the calling thread, so a null path or file name throws here before any thread
        // starts.
        final File dir = new File(mFilePath);
        final File apk = new File(dir, mFileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The result is ignored; if the folder still cannot be made, opening the
                    // output file fails and the catch block reports it.
                    dir.mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(mDownloadUrl).openConnection();
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                    // -1 when the server sends no length, and then no progress is posted.
                    int total = conn.getContentLength();
                    in = conn.getInputStream();
                    out = new FileOutputStream(apk);
                    byte[] buffer = new byte[8192];
                    int read;
                    long done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long so that done * 100 cannot overflow: 31457280 done of
                            // 62914560 gives 3145728000 / 62914560 = 50, and 3145728000 is past
                            // the int range.
                            final int percent = (int) (done * 100 / total);
                            // One post per buffer read, each capturing its own percent value.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.setProgress(percent);
                                }
                            });
                        }
                    }
                    } finally {
                        // Nested finally blocks close the output, then the input, then the
                        // connection, even if an earlier close throws.
                        try {
                            if (out != null) out.close();
                        } finally {
                            try {
                                if (in != null) in.close();
                            } finally {
                                conn.disconnect();
                            }
                        }
                    }
                    // Reached only after all the closes have succeeded; install then runs on the
                    // main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (final Exception e) {
                    // Any failure, from a bad address to a write error, resets the flag and the
                    // button text on the main thread; a partly written file stays where it is.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDownloading = false;
                            mTvNow.setText("立即更新");
                            Toast.makeText(getContext(), "下载失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    private void install(File apk) {
        Context context = getContext();
        // From Android 7 on, a content URI comes from the app's file provider, whose authority is
        // the package name plus .fileprovider; older versions take a file URI.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? MyFileprovider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK because the dialog's context need not be an Activity; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        // A forced dialog stays open and re-arms its button, so another download can be started.
        if (!isForce()) {
            dismiss();
        } else {
            mDownloading = false;
            mTvNow.setText("立即更新");
        }
    }
}
