/*
 * Streams the video named by the "videoPath" extra to a socket server on port 7878 with resume
 * support, shows progress on a round bar and returns the server's path to the caller. initNet
 * starts uploadFile, which works on a new thread: it sends a header line, reads a reply giving an
 * id, a start offset and a path, then seeks the file and writes it in 1 KB blocks from that
 * offset. Each block sends the running byte count to handler, which updates the bar and, once the
 * count equals the file size, sets result 2213 and finishes. UploadLogService keeps the file's id
 * between attempts so it can be sent again as sourceid.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.StreamTool;
import com.pelmetro.library.utils.UploadLogService;
import com.pelmetro.library.views.view.RoundProgressBarWidthNumber;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.net.Socket;

public class VideoUploadActivity extends com.pelmetro.library.views.activity.BaseActivity {
    private RoundProgressBarWidthNumber numberprogress;
    private TextView tittle;
    private TextView btn_left;
    private boolean start = true;
    private String videoPath;
    /**
     * File size in bytes, set on the upload thread before any progress message; the handler
     * divides by it and treats reaching it as completion.
     */
    private int max;
    /**
     * Server path from the third field of the reply, written on the upload thread and read on the
     * main thread when the upload completes.
     */
    private String response_uri;
    private UploadLogService logService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_video_upload);
    }

    @Override
    protected void initView() {
        logService = new UploadLogService(this);
        videoPath = getIntent().getStringExtra("videoPath");
        numberprogress = (RoundProgressBarWidthNumber) findViewById(R.id.numberprogress);
        tittle = (TextView) findViewById(R.id.tittle);
        btn_left=(TextView)findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left,this);
        btn_left.setOnClickListener((v)->{onBackPressed();});
        tittle.setText("视频上传");
    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
            // The upload begins here, with no user action needed.
            uploadFile();
    }

    @Override
    public void onClick(View v) {
    }

    //    下面是上传部分
//创建一个Handler用来更新进度
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread for each block. The product is taken as a long because it
            // can pass int's limit: 30,000,000 bytes sent times 100 is 3,000,000,000, and dividing
            // by a max of 60,000,000 gives 50 percent.
            int length = msg.getData().getInt("size");
            numberprogress.setProgress((int) (length * 100L / max));
            if (length == max) {
                Toast.makeText(VideoUploadActivity.this, R.string.upload_success, Toast.LENGTH_LONG).show();
                Intent intent =new Intent();
                intent.putExtra("response_uri", response_uri);

                intent.putExtra("videoPath_host", videoPath);
                // The caller gets result code 2213 with the server path under "response_uri" and
                // the local path under "videoPath_host".
                setResult(2213,intent);
                finish();
            }
        }
    };

    /**
     * 上传文件
     */
    private void uploadFile() {
        final File uploadFile = new File(videoPath);
        // A missing file ends here with a toast, and no thread is started.
        if (!uploadFile.exists()) {
            Toast.makeText(VideoUploadActivity.this, "文件损坏，上传失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("Upload", "Foile");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e("Thread", "run");
                    max = (int) uploadFile.length();
                    Log.e("Thread", "run-1");
                    String souceid = logService.getBindId(uploadFile);//获取该文件(断点数据库)有没有上传过,以及Id
                    // For a 5000-byte file "a.mp4" with no saved id, the header is
                    // "Content-Length=5000;filename=a.mp4;sourceid=" followed by CRLF.
                    String head = "Content-Length=" + uploadFile.length() + ";filename=" + uploadFile.getName() + ";sourceid="
                            + (souceid == null ? "" : souceid) + "\r\n";//拼装头信息
                    Socket socket = new Socket(FdUris.SERVER_IP, 7878);
                    OutputStream outStream = socket.getOutputStream();
                    outStream.write(head.getBytes());//发送头信息
                    //请求响应等待
                    PushbackInputStream inStream = new PushbackInputStream(socket.getInputStream());
                    //获取响应消息
                    String response = StreamTool.readLine(inStream);
                    //分割响应消息，提取第一段信息
                    String[] items = response.split(";");
                    // The reply must have at least three ';'-separated fields, and each value is
                    // the text after that field's first '='; a second field ending in "=2048"
                    // resumes at byte 2048.
                    String responseid = items[0].substring(items[0].indexOf("=") + 1);//获取id
                    String position = items[1].substring(items[1].indexOf("=") + 1);//获取断点，从哪一段进行断点续传
                    int startPosition = Integer.parseInt(position.trim());
                    // An offset below zero or past the file's length is rejected before seeking,
                    // so the catch below reports the failure.
                    if (startPosition < 0 || startPosition > uploadFile.length()) {
                        throw new IOException("resume position out of range: " + position);
                    }
                    response_uri = items[2].substring(items[2].indexOf("=") + 1);//获取返回路径
                    if (souceid == null) {//该文件没有上传过，在本地数据库记录这个文件，便于断点续传
                        logService.save(responseid, uploadFile);
                    }
                    Log.e("Thread", "run2");
                    //拿到文件,返回路径进行断点续传
                    RandomAccessFile fileOutStream = new RandomAccessFile(uploadFile, "r");//以只读的形式
                    fileOutStream.seek(startPosition);//跳转，从这里开始传
                    byte[] buffer = new byte[1024];//上传缓冲

                    int len = -1;
                    // Counting starts at the resume offset, so progress and the completion check
                    // cover the whole file, not just the bytes sent in this session.
                    int length = startPosition;//初始长度
                    while (start && (len = fileOutStream.read(buffer)) != -1) {//从断点读到文件结束
                        Log.e("FileUplaod", "loading");
                        outStream.write(buffer, 0, len);//边读边上传
                        length += len;
                        // A new Message is built for each block and carries the cumulative count;
                        // the last one equals max exactly when the whole file has been sent.
                        Message msg = new Message();
                        msg.getData().putInt("size", length);
                        handler.sendMessage(msg);
                    }
                    fileOutStream.close();
                    outStream.close();
                    inStream.close();
                    socket.close();
                    // The saved id is removed only after the full file has been sent, so an
                    // interrupted transfer keeps it for the next attempt.
                    if (length == uploadFile.length()) {
                        logService.delete(uploadFile);
                    }
                } catch (Exception e) {
                    // Any error, such as a malformed reply, a bad offset or a socket failure,
                    // shows the failure toast on the main thread through handler.
                    e.printStackTrace();
                    handler.post(() -> Toast.makeText(VideoUploadActivity.this, "上传失败！", Toast.LENGTH_SHORT).show());
                }
            }
        }).start();
    }


    //    上传结束
}
