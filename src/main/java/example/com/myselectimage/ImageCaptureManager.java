/*
 * Prepares a camera capture into a file of its own and remembers where that file is.
 * dispatchTakePictureIntent creates the file, records its path and returns the Intent. The caller
 * starts that Intent and, after a successful result, reads getCurrentPhotoPath and calls
 * galleryAddPic. Before the first dispatch the path is null and galleryAddPic does nothing.
 */
package example.com.myselectimage;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照：建好照片文件，给出交给系统相机的 Intent（经应用的 fileprovider），拍完取路径并通知图库。
 */
public class ImageCaptureManager {

    private final Context mContext;
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.mContext = context;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // Uses the app's external pictures folder, or the internal files folder when external
        // storage is not available; a folder that cannot be made ends in IOException.
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = mContext.getFilesDir();
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("cannot create " + storageDir);
        }
        File image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        // The path is recorded before the camera runs, so it names the file the camera is told to
        // write.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The camera Intent writing to a new file; IOException when there is no camera or no file.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) == null) {
            throw new IOException("no camera app");
        }
        File photoFile = createImageFile();
        // The authority must match a FileProvider declared as this package name plus
        // .fileprovider, and the file's folder must be covered by that provider's paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo into a Uri that belongs to this app.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Lets the gallery see the photo just taken.
     */
    public void galleryAddPic() {
        if (mCurrentPhotoPath == null) {
            return;
        }
        MediaScannerConnection.scanFile(mContext, new String[]{mCurrentPhotoPath}, null, null);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
