/*
 * Shows a pager preview of images passed in as a serialized list, and lets the current image be
 * cropped, the crop kept, or the original restored. setView builds one page per displayable list
 * entry and records an ImageFlag for each list index, holding the original path, the local copy,
 * the crop path and two state flags. pageIndex maps pages back to list indices. crop either crops
 * at once or starts a download whose handler message then starts the system crop, and
 * onActivityResult stores the crop path. save and cancle replace the list entry. Leaving after a
 * save returns the list without its trailing sentinel.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 预览
 */

public class FMCropPictureActivity extends BaseActivity {


    /**
     * One page view per displayable entry, in the same order as pageIndex.
     */
    List<View> viewList = null;
    /**
     * After init this list ends with an extra sentinel entry of type "type", which setIntent
     * removes again.
     */
    private List<ApartBinnerBean> imageList;
    private MyViewPagerAdapter adapter;
    /**
     * Keyed by imageList index, not by page, so every lookup first maps the page through
     * listIndex.
     */
    private Map<Integer, ImageFlag> clickMap = new HashMap<>();
    /**
     * imageList index of each page, in page order.
     */
    private List<Integer> pageIndex = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download that ends after the screen was left starts no crop.
            if (isFinishing()) {
                return;
            }
            loadingDialog.dismiss();
            String htpplocalPath = (String) msg.obj;
            int what = msg.what;

            // The downloaded path is stored in the flag, so a later crop of the same image uses
            // the local copy and does not download it again.
            ImageFlag imageFlag = clickMap.get(what);
            imageFlag.setLocalPath(htpplocalPath);
            clickMap.put(what, imageFlag);

            ApartBinnerBean bean = imageList.get(what);
            bean.setLocalPath(htpplocalPath);
            // Removing and re-adding at the same index puts the updated bean back in its original
            // position.
            imageList.remove(what);
            imageList.add(what, bean);

            // outfile keeps the crop output path so that onActivityResult can show it or delete
            // it.
            outfile = ImageUtil.invokeSystemCrop(FMCropPictureActivity.this, (String) msg.obj);


        }

    };

    @Override
    protected void initView() {

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_crop_priture_ac);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        rl_back.setOnClickListener(this);
        ViewPager mVp = (ViewPager) findViewById(R.id.mVp);
        LinearLayout ll_bottom_view = (LinearLayout) findViewById(R.id.ll_bottom_view);
        tv_title.setText("图片预览");
        viewList = new ArrayList<>();
        imageList = (List<ApartBinnerBean>) getIntent().getSerializableExtra("imagelist");

        // The "position" extra is used as a page index, both here and in setCurrentItem.
        // onPageSelected keeps it current as the user swipes.
        mPosition = getIntent().getIntExtra("position", 0);
        // When "isonlysee" is set, the bottom view is hidden.
        boolean isonlysee = getIntent().getBooleanExtra("isonlysee", false);
        if (isonlysee) {
            ll_bottom_view.setVisibility(View.GONE);
        }


        init();

        adapter = new MyViewPagerAdapter(viewList);
        mVp.setAdapter(adapter);
        mVp.setCurrentItem(mPosition);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Example: [A(""), B("1111"), C("")] becomes four entries with the sentinel added. setView
     * skips B and the sentinel, which gives two pages and pageIndex [0, 2].
     */
    private void init() {
        if (imageList != null && imageList.size() > 0) {
            ApartBinnerBean bean = new ApartBinnerBean("type", "");
            imageList.add(bean);
            setView();
        }
    }

    public void setView() {
        for (int i = 0; i < imageList.size(); i++) {
            String type = imageList.get(i).getType();
            // Entries of type "1111" and the sentinel get no page and no ImageFlag.
            if (TextUtils.equals(type, "1111") || TextUtils.equals(type, "type")) {
                continue;
            }
            String img_url = imageList.get(i).getImg_url();
            String localPath = imageList.get(i).getLocalPath();
            ImageFlag imageFlag = new ImageFlag();
            imageFlag.setType(type);
            imageFlag.setLocalPath(localPath);
            imageFlag.setPath(img_url);
            clickMap.put(i, imageFlag);

            SimpleDraweeView pic_image = new SimpleDraweeView(this);
            pic_image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // Type "2222" entries hold a local file path. Every other entry is loaded from the
            // fixed image host prefix joined to img_url.
            if (TextUtils.equals(type, "2222")) {
                setFile(pic_image, img_url);
            } else {
                Uri uri = Uri.parse("https://images.example" + img_url);
                pic_image.setImageURI(uri);
            }
            viewList.add(pic_image);
            pageIndex.add(i);
        }
    }

    /**
     * Maps a page to its imageList index. With pageIndex [0, 2], page 1 maps to index 2.
     */
    private int listIndex(int page) {
        return pageIndex.get(page);
    }

    /**
     * Restores the original image of the current page. Nothing happens if it was already restored
     * or never cropped.
     */
    public void cancle(View view) {
        int index = listIndex(mPosition);
        ImageFlag imageFlag = clickMap.get(index);
        boolean cancleFlag = imageFlag.isCancleFlag();//判断当前图片是否被还原过
        String cropPath = imageFlag.getCropPath(); //裁剪后的临时路径

        if (cancleFlag || TextUtils.isEmpty(cropPath)) {
            //还原 或者 没有裁剪过
            return;
        }

        imageFlag.setCancleFlag(true);
        clickMap.put(index, imageFlag);
        //数字集合移除当前数据，并添加原始对象
        imageList.remove(index);
        // The replacement bean is rebuilt from the type and path saved in the flag when the page
        // was created, so the list entry returns to its original values.
        imageList.add(index, new ApartBinnerBean(imageFlag.getType(), imageFlag.getPath()));

        if (TextUtils.equals(imageFlag.getType(), "2222")) {
            setFile((SimpleDraweeView) viewList.get(mPosition), imageFlag.getPath());
        } else {
            SimpleDraweeView view1 = (SimpleDraweeView) viewList.get(mPosition);
            Uri uri = Uri.parse("https://images.example" + imageFlag.getPath());
            view1.setImageURI(uri);
        }
        adapter.notifyDataSetChanged();
        Toast.makeText(getApplication(), "还原成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the current crop. It does nothing when there is no crop path or when the crop is
     * already saved.
     */
    public void save(View view) {
        int index = listIndex(mPosition);
        ImageFlag imageFlag = clickMap.get(index);
        String cropPath = imageFlag.getCropPath();
        boolean saveFlag = imageFlag.isSaveFlag();
        imageFlag.isCancleFlag();
        if (saveFlag || TextUtils.isEmpty(cropPath)) {
            //保存图片 或者 没有裁剪过

            return;
        }
        imageFlag.setSaveFlag(true);
        // Clearing the restore flag lets cancle undo this save later.
        imageFlag.setCancleFlag(false);

        clickMap.put(index, imageFlag);
        //集合移除当前数据，并添加裁剪后的对象
        imageList.remove(index);

        // The saved entry gets type "2222" with the crop path as its url, so it is treated as a
        // local file from then on.
        imageList.add(index, new ApartBinnerBean("2222", cropPath));

        Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();
        // Marks a change, so back navigation returns the list to the caller.
        isSave = true;
    }

    /**
     * Output path of the last crop started, read by onActivityResult.
     */
    private String outfile;
    /**
     * Current page index, not an imageList index.
     */
    private int mPosition;

    public void crop(View view) {

        //判断 当前页id  type
        int index = listIndex(mPosition);
        String type = imageList.get(index).getType();
        String localPath = clickMap.get(index).getLocalPath();
        String img_url = imageList.get(index).getImg_url();


        // An empty type means a remote image. It is downloaded first unless a local copy already
        // exists. Any other type is cropped directly from img_url.
        if (TextUtils.isEmpty(type)) {

            if (TextUtils.isEmpty(localPath)) {
                loadingDialog.show();
                Runnable runnable = new TaskRunnable(handler, "https://images.example" + img_url,
                        FMCropPictureActivity.this, index);
                // shutdown lets the task already submitted run to completion, after which the
                // pool's threads end.
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(runnable);
                executorService.shutdown();
            } else {
                outfile = ImageUtil.invokeSystemCrop(FMCropPictureActivity.this, localPath);
            }
        } else {
            outfile = ImageUtil.invokeSystemCrop(FMCropPictureActivity.this, img_url);
        }

    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending crop output file is deleted so no temporary file is left behind.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplication(), "操作取消", Toast.LENGTH_LONG).show();
            if (outfile != null) {
                File file = new File(outfile);
                if (file.exists()) {
                    file.delete();
                }
            }

        } else if (requestCode == ImageUtil.CROP_REQUEST_CODE) {
            // The new crop is shown on the page that is current now, and its path is stored in
            // that page's flag. Resetting saveFlag allows save to keep this newer crop.
            if (outfile != null) {

                setFile((SimpleDraweeView) viewList.get(mPosition), outfile);
                adapter.notifyDataSetChanged();

                ImageFlag imageFlag = clickMap.get(listIndex(mPosition));
                imageFlag.setCropPath(outfile);
                imageFlag.setSaveFlag(false);
                clickMap.put(listIndex(mPosition), imageFlag);
            }
        }
    }

    public void setIntent() {
        Intent it = new Intent();

        // Removes the sentinel that init added, so the caller gets back only its own entries.
        imageList.remove(imageList.size() - 1);
        // The cast holds because the list was read with getSerializableExtra.
        it.putExtra("imagelist", (Serializable) imageList);
        setResult(RESULT_OK, it);
    }

    private boolean isSave = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a saved change, the result is set before the default back handling finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                setIntent();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                if (isSave) {
                    setIntent();
                }
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending download messages. The isFinishing check in handleMessage covers messages
        // that arrive while the activity is closing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setFile(SimpleDraweeView mSimpleDraweeView, String str) {
        Uri uri = Uri.parse("file://" + str);
        mSimpleDraweeView.setImageURI(uri);
    }
}
