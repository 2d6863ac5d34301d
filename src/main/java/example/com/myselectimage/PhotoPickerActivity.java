/*
 * Reads its settings from the launching Intent, loads every gallery image path into MediaModel
 * items and shows them through GridViewAdapter. The selected list becomes the result: it starts
 * with the given paths, grid taps and a camera shot add to it or remove from it, and
 * returnSelected sends it back as RESULT_OK. Each item's status flag mirrors whether its path is
 * in selected, and the grid reads that flag on every redraw. Leaving by the back arrow sets no
 * result, so the caller sees RESULT_CANCELED.
 */
package example.com.myselectimage;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.zalbenex.imagechooselib.MediaModel;
import com.zalbenex.imagechooselib.adapter.GridViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：相册里的图片按时间从新到旧排成网格，单选时点一张即返回，多选时最多选 maxTotal 张（含传入的已选），
 * 点“完成”返回；可直接拍照，拍好的照片加进已选后返回。结果为 "select_result" 里的路径列表。
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_result";
    public static final String EXTRA_RESULT = "select_result";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> selected = new ArrayList<>();
    private final List<MediaModel> images = new ArrayList<>();
    private boolean multi;
    private int maxTotal;
    private TextView done;
    private GridViewAdapter adapter;
    private ImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        Intent intent = getIntent();
        // Any mode other than the string SINGLE, a missing mode included, means multi-select; a
        // missing count means 9.
        multi = !SelectModel.SINGLE.name().equals(intent.getStringExtra(EXTRA_SELECT_MODE));
        maxTotal = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> given = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (given != null) {
            // Given paths count toward maxTotal and stay in the result even when the gallery does
            // not list them.
            selected.addAll(given);
        }

        findViewById(R.id.photo_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View camera = findViewById(R.id.photo_picker_camera);
        camera.setVisibility(intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false) ? View.VISIBLE : View.GONE);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        done = (TextView) findViewById(R.id.photo_picker_done);
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelected();
            }
        });

        // Must run after selected is filled and before the adapter is built, so the right cells
        // start ticked.
        loadImages();
        GridView grid = (GridView) findViewById(R.id.photo_picker_grid);
        adapter = new GridViewAdapter(this, 0, images, false);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(images.get(position));
            }
        });
        updateDone();
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(new MediaModel(path, selected.contains(path)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void onImageClick(MediaModel model) {
        // In single mode a tap replaces whatever was given and returns at once.
        if (!multi) {
            selected.clear();
            selected.add(model.url);
            returnSelected();
            return;
        }
        if (model.status) {
            selected.remove(model.url);
        } else if (selected.size() >= maxTotal) {
            Toast.makeText(this, "最多只能选择" + maxTotal + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(model.url);
        }
        // The flag flips only after selected has changed, keeping the two in step; the redraw then
        // moves the tick.
        model.status = !model.status;
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // Shows the count over the limit, for example 完成(3/9); in single mode the button is
        // hidden, but the text is still set.
        done.setText("完成(" + selected.size() + "/" + maxTotal + ")");
    }

    private void takePhoto() {
        // A full selection blocks the camera in multi mode only; in single mode the photo replaces
        // the choice.
        if (multi && selected.size() >= maxTotal) {
            Toast.makeText(this, "最多只能选择" + maxTotal + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (captureManager == null) {
            captureManager = new ImageCaptureManager(this);
        }
        try {
            // IOException covers both a missing camera app and a file that could not be made.
            startActivityForResult(captureManager.dispatchTakePictureIntent(), REQUEST_CAMERA);
        } catch (IOException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
            // The photo is scanned into the gallery, then replaces the choice in single mode or is
            // added in multi mode, and the screen returns at once.
            captureManager.galleryAddPic();
            if (!multi) {
                selected.clear();
            }
            selected.add(captureManager.getCurrentPhotoPath());
            returnSelected();
        }
    }

    private void returnSelected() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
