/*
 * Has no screen of its own: onCreate hands off to a video recording app, and onActivityResult
 * turns the returned Uri into a file path, broadcasts it under ACTION_VIDEO_SELECTED and finishes
 * on every outcome. A page must register a receiver for that action to get the path.
 */
package com.zalbenex.videoselect;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * 拍摄房源视频：打开系统录像，录好后把视频文件路径放在 "selectvideo" 里，用
 * "mb;lwpommzksdk,mfrkm,,zlwk" 广播发给发起的页面，然后关闭。取消或没有录像应用时直接关闭。
 */
public class VideoNewActivity extends Activity {

    public static final String ACTION_VIDEO_SELECTED = "mb;lwpommzksdk,mfrkm,,zlwk";
    private static final int REQUEST_VIDEO_CAPTURE = 1;
    /** 录像时长上限（秒） */
    private static final int MAX_DURATION_SECONDS = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the recording is already under way and its result still arrives here,
        // so the capture is not started a second time.
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION_SECONDS);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的录像应用", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_VIDEO_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, an empty result or a path that cannot be found sends nothing; the
        // activity finishes either way.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = getPath(data.getData());
            if (path != null) {
                Intent selected = new Intent(ACTION_VIDEO_SELECTED);
                selected.putExtra("selectvideo", path);
                sendBroadcast(selected);
            }
        }
        finish();
    }

    /**
     * The file path of a recorded video: a file Uri's own path, or the DATA column of a content Uri.
     */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the resolver for the DATA column; a null cursor or a cursor with no rows gives
        // null, and the finally block closes the cursor on every path.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
