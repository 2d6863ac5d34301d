/*
 * Starts the upload screen with a video path in its intent and checks three outcomes. A path to no
 * file gives a damaged-file toast. A real file reaches the upload server byte for byte, and the
 * screen finishes with a result. With no server listening, a failure toast appears. The first test
 * needs the server on port 7878 with the app pointed at it; the second needs nothing listening.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelmetro.library.utils.UploadLogService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.upload.UploadServer;

/**
 * A house video is sent to the upload server, which keeps it and hands back its path; a
 * missing file is refused before anything is sent.
 */
public class VideoUploadTest extends SignedInScreenTest {

    @Test
    public void videoIsUploadedAndItsPathReturned() throws Exception {
        UploadServer server = UploadServer.start(7878).pointAppHere();
        // The server is stopped in finally, so a failed assertion does not leave port 7878 bound
        // for the next test.
        try {
            Robolectric.buildActivity(VideoUploadActivity.class,
                    new Intent().putExtra("videoPath", "/nonexistent/house.mp4")).setup().get();
            assertEquals("文件损坏，上传失败！", ShadowToast.getTextOfLatestToast());

            final File video = File.createTempFile("house", ".mp4");
            byte[] bytes = new byte[5000];
            // Byte i holds i cast to a byte, so the values run 0..127, wrap to negatives and
            // repeat. A dropped or reordered chunk then changes the array.
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
            Files.write(video.toPath(), bytes);
            final VideoUploadActivity activity = Robolectric.buildActivity(VideoUploadActivity.class,
                    new Intent().putExtra("videoPath", video.getPath())).setup().get();
            waitFor(activity::isFinishing);
            // The result intent carries response_uri, the path the server answered, and
            // videoPath_host, the local path passed in.
            assertEquals(2213, shadowOf(activity).getResultCode());
            String path = shadowOf(activity).getResultIntent().getStringExtra("response_uri");
            assertEquals(video.getPath(), shadowOf(activity).getResultIntent().getStringExtra("videoPath_host"));
            // The stored file may still be growing when the screen finishes, so the test waits for
            // at least all 5000 bytes before comparing.
            waitFor(() -> server.file(path).length() >= bytes.length);
            assertArrayEquals(bytes, Files.readAllBytes(server.file(path).toPath()));
            UploadLogService log = new UploadLogService(RuntimeEnvironment.getApplication());
            // Passes once the upload log holds no bind id for this file after the upload.
            waitFor(() -> log.getBindId(video) == null);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedUploadSaysSo() throws Exception {
        // no upload server is listening
        File video = File.createTempFile("house", ".mp4");
        // All-zero content is enough here, since only the failure toast is checked.
        Files.write(video.toPath(), new byte[5000]);
        Robolectric.buildActivity(VideoUploadActivity.class, new Intent().putExtra("videoPath", video.getPath())).setup();
        // String.valueOf turns a missing toast into the text "null", so the comparison does not
        // throw before any toast appears.
        waitFor(() -> "上传失败！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
