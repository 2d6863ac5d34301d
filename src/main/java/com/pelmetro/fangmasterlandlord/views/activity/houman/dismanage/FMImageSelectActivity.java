/*
 * Lets the user build an ordered grid of up to maxNum photos from the camera or gallery, reorder
 * them by dragging, then upload the local ones and hand the final list back. imageList is the
 * shared state: URL_TYPE entries hold local file paths, a trailing ADD_TYPE entry is the add tile,
 * and other entries hold uploaded URLs. initView reads the extras that initAct uses to build the
 * list and adapter. Camera, picker and crop results come back through onActivityResult and edit
 * imageList in place. Saving runs upload, which strips local entries, compresses and uploads each
 * file, appends the returned URLs, then calls setIntent.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMImageSelectAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.callback.ItemDragAndSwipeCallback;
import com.pelmetro.library.views.rv.listener.OnItemDragListener;

import example.com.myselectimage.ImageCaptureManager;
import example.com.myselectimage.SelectModel;
import example.com.myselectimage.intentav.PhotoPickerIntent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FMImageSelectActivity extends BaseActivity {


    /**
     * Filled by the generated binder from the layout ids; its unbind sets each of these back to
     * null.
     */
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.save_data)
    TextView saveData;
    @Bind(R.id.mrv_image)
    RecyclerView mRvImage;
    @Bind(R.id.detail)
    TextView mDetail;
    private ImageCaptureManager captureManager;
    /**
     * Kept so that a sheet still showing is dismissed before a new one replaces it.
     */
    private ApartBottomDialog dialog;
    private CammerProviderUtil cammerProvider;
    private FMImageSelectAdapter adapter;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Passed by reference to the adapter, so every edit here shows in the grid once the adapter is
     * notified. Outside reorder mode the last entry is the add tile whenever fewer than maxNum
     * photos are held.
     */
    List<ApartBinnerBean> imageList = null;
    private int mContractId;
    private int mIsuploadtype;
    private boolean mIsonlysee;
    private int mIsfromType;
    private boolean isFlag = false;
    /**
     * True while in reorder mode: the add tile is removed, and tapping any cell opens the crop
     * screen instead of the source sheet.
     */
    private boolean isDragFlag = false;
    /**
     * Rebuilt by getLocalImage; upload takes its size as the number of files to send.
     */
    private ArrayList<String> localimageList = new ArrayList<>();
    private boolean isFrist = false;//第一张是否为本地图片，是的话上传后放在第一个位置
    /**
     * Holds the upload call for upload types 1 and 2, which both return the URL as a plain string.
     */
    private Call<ResultBean<String>> mCall;
    /**
     * Type markers compared with each entry's type: ADD_TYPE marks the add tile, URL_TYPE a local
     * file path not yet uploaded.
     */
    private final String ADD_TYPE = "1111";
    private final String URL_TYPE = "2222";
    private final int CROP_RESULT = 0x000022;
    /**
     * Counts failed compressions and uploads; it is only incremented and reset here.
     */
    private int failNum;
    /**
     * Number of local files still awaiting a compression or upload callback; whichever callback
     * brings it to zero finishes the activity.
     */
    private int sumsize;
    /**
     * Overridden from the "maxNUm" extra in initView; 16 when the extra is absent.
     */
    private int maxNum = 16;

    @Override
    protected void setContent() {
        // The layout must be set before binding, since the binder looks the views up in it.
        setContentView(R.layout.fm_image_select_ac);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        tvTitle.setText("照片选择");
        tvContendt.setOnClickListener(this);
        saveData.setOnClickListener(this);
        IntentBean ibean = (IntentBean) getIntent().getSerializableExtra("ibean");
        // maxNum, mIsonlysee and imageList are read here because initAct uses them to decide
        // whether to append the add tile.
        maxNum = getIntent().getIntExtra("maxNUm", 16);
        mContractId = getIntent().getIntExtra("contractId", 0);
        mIsuploadtype = getIntent().getIntExtra("isuploadtype", 0);
        mIsonlysee = getIntent().getBooleanExtra("isonlysee", false);
        mIsfromType = getIntent().getIntExtra("isfromType", 0);
        // Only a caller that passes a limit other than the default 16 gets the drag hint text.
        if (16 != maxNum) {
            mDetail.setText("可拖动图片调整图片显示位置");
        }
        if (ibean != null) {
            imageList = ibean.getList();
        }
        // Read-only callers get no save button, and initAct then adds no add tile.
        if (mIsonlysee) {
            saveData.setVisibility(View.GONE);
        }
        cammerProvider = new CammerProviderUtil(this);
    }

    @Override
    protected void initAct() {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        // The add tile is appended only when there is room and editing is allowed, e.g. maxNum 16
        // with 16 images gets no tile.
        if (imageList.size() < maxNum && !mIsonlysee)
            imageList.add(new ApartBinnerBean(ADD_TYPE, ""));

        // Three-column vertical staggered grid.
        mRvImage.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FMImageSelectAdapter(R.layout.fm_iamge_select_item, imageList, isFlag, this, mIsonlysee);
        // Attaching the helper with callback is what enables long-press drag reordering; callback
        // keeps the add tile fixed.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRvImage);
        mRvImage.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete icon: remove the photo, then make sure an add tile is last again so a new
                // photo can fill the freed slot.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        imageList.remove(position);
                        // With maxNum 1 there is no add tile beside the single photo, so deleting
                        // it always needs a fresh tile.
                        if (1 == maxNum) {
                            imageList.add(new ApartBinnerBean(ADD_TYPE, ""));
                        } else {
                            // Otherwise a tile is appended only if the last entry is not already
                            // one, which avoids a duplicate tile when the list was below the
                            // limit.
                            if (!TextUtils.equals(imageList.get(imageList.size() - 1).getType(), ADD_TYPE)) {
                                imageList.add(new ApartBinnerBean(ADD_TYPE, ""));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap on a position that imageList no longer has.
                if (imageList.size() > position) {
                    ApartBinnerBean apartBinnerBean = imageList.get(position);
                    // Photos, and every cell in reorder mode, open the crop screen with the whole
                    // list and tapped position; its result replaces imageList under CROP_RESULT.
                    // Only the add tile outside reorder mode opens the camera/gallery sheet.
                    if (isDragFlag || apartBinnerBean == null || !TextUtils.equals(apartBinnerBean.getType(), ADD_TYPE)) {
                        Intent it = new Intent(FMImageSelectActivity.this, FMCropPictureActivity.class);
                        it.putExtra("imagelist", (Serializable) imageList);
                        it.putExtra("position", position);
                        it.putExtra("isonlysee", mIsonlysee);
                        startActivityForResult(it, CROP_RESULT);
                    } else {
                        ShowCamamerDialog();
                    }
                } else {
                    Toast.makeText(FMImageSelectActivity.this, "数据请求失败，请退出重试！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.save_data:
                // Outside reorder mode the add tile is last and must not be uploaded. A list
                // holding only the tile is rejected; otherwise the tile is dropped, e.g. [photo,
                // add] becomes [photo]. In reorder mode the tile was already removed on entry.
                if (!isDragFlag) {
                    if (imageList.size() <= 0) {
                        Toast.makeText(FMImageSelectActivity.this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String type = imageList.get(imageList.size() - 1).getType();
                        if (!TextUtils.isEmpty(type) && type.equals(ADD_TYPE) && imageList.size() <= 1) {
                            Toast.makeText(FMImageSelectActivity.this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            String type1 = imageList.get(imageList.size() - 1).getType();
                            if (!TextUtils.isEmpty(type1) && type1.equals(ADD_TYPE)) {
                                imageList.remove(imageList.size() - 1);
                            }
                        }

                    }
                }
                upload();
                break;
            case R.id.tv_contendt:
                // Entering reorder mode removes the trailing add tile so it cannot be dragged or
                // opened; leaving re-adds it when fewer than maxNum photos remain and clears any
                // drag listener.
                isDragFlag = !isDragFlag;
                if (isDragFlag) {
                    tvContendt.setText("完成");
                    if (imageList.size() > 0) {
                        //如果是添加就删除
                        String type = imageList.get(imageList.size() - 1).getType();
                        if (!TextUtils.isEmpty(type) && type.equals(ADD_TYPE)) {
                            imageList.remove(imageList.size() - 1);
                        }
                    }
                } else {
                    tvContendt.setText("调整");
                    if (imageList.size() < maxNum)
                        imageList.add(new ApartBinnerBean(ADD_TYPE, ""));
                    adapter.enableDragItem(null);
                    adapter.setOnItemDragListener(null);
                }
                // The adapter needs the new mode before the redraw so every cell is rebound in the
                // right state.
                adapter.setFlag(isDragFlag);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows a full-width bottom sheet offering camera (position 0) or gallery (position 1). Each
     * choice checks runtime permissions on API 23 and above; a missing one is requested, and
     * onRequestPermissionsResult resumes the same path by request code.
     */
    public void ShowCamamerDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setTYpe(4);
        dialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                dialog.dismiss();
                if (position == 0) {
                    // Camera needs CAMERA and then READ_EXTERNAL_STORAGE, requested one at a time
                    // under 1108 and 1105 so the result handler can chain from the first to the
                    // second.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(FMImageSelectActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            if (ContextCompat.checkSelfPermission(FMImageSelectActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                tocamera();
                            } else {
                                ActivityCompat.requestPermissions(FMImageSelectActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1105);
                            }
                        } else {
                            ActivityCompat.requestPermissions(FMImageSelectActivity.this, new String[]{Manifest.permission.CAMERA}, 1108);
                        }
                    } else {
                        tocamera();
                    }


                } else if (position == 1) {
                    // Gallery needs WRITE_EXTERNAL_STORAGE, requested under 1107.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(FMImageSelectActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            toXiangce();
                        } else {
                            ActivityCompat.requestPermissions(FMImageSelectActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1107);
                        }
                    } else {
                        toXiangce();
                    }
                }
            }
        });
        dialog.show();
    }

    private void toXiangce() {
        // Current local paths are collected first and passed as pre-selected, because the picker
        // returns the whole selection and setHeavy replaces all local entries with it.
        getLocalImage();
        PhotoPickerIntent intent = new PhotoPickerIntent(FMImageSelectActivity.this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        // The cap is maxNum minus the remote photos: the +1 offsets the add tile and the local
        // count adds back photos already selected. Example: maxNum 16 with 2 remote, 3 local and
        // the tile gives 16 - 6 + 1 + 3 = 14.
        if (localimageList != null && localimageList.size() > 0) {
            if (imageList != null && imageList.size() > 0) {
                intent.setMaxTotal(maxNum - imageList.size() + 1 + localimageList.size());
            } else {
                intent.setMaxTotal(maxNum);
            }
        } else {
            if (imageList != null && imageList.size() > 0) {
                intent.setMaxTotal(maxNum - imageList.size() + 1);
            } else {
                intent.setMaxTotal(maxNum);
            }

        }

        intent.setSelectedPaths(localimageList);
        startActivityForResult(intent, 1012);
    }


    private void tocamera() {
        // Capture needs external storage for the photo file; the result comes back under 1011 and
        // the path is read from cammerProvider.
        if (CommonUtils.isSDCardExist()) {
            cammerProvider.dispatchCaptureIntent(FMImageSelectActivity.this, 1011);

        } else {
            Toast.makeText(FMImageSelectActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Drives drag reordering of the grid: no swipe, and the add tile can neither be dragged nor
     * dropped upon, so it stays last.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {


        // Set when a move touches position 0; once set, clearView redraws the whole grid each time
        // a drag ends.
        private boolean isNotify;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            int swipeFlags = 0;
            int adapterPosition = viewHolder.getAdapterPosition();
            // The last cell cannot be dragged when it is the add tile; every other cell moves in
            // all four directions.
            if (TextUtils.equals(imageList.get(imageList.size() - 1).getType(), ADD_TYPE) && adapterPosition == imageList.size() - 1) {
                dragFlags = 0;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;// 拖拽
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // 第一个设置为默认图.交换
            if (TextUtils.equals(imageList.get(imageList.size() - 1).getType(), ADD_TYPE) && target.getAdapterPosition() == imageList.size() - 1) {
                return false;
            }
            if ((viewHolder.getAdapterPosition() == 0) | (target.getAdapterPosition() == 0)) {
                isNotify = true;
            }
            // The list swap must match the adapter move so data and grid stay in the same order.
            Collections.swap(imageList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full redraw rebinds every cell, including position 0, after the move.
            if (isNotify) {
                isNotify = true;
                adapter.notifyDataSetChanged();
            }

        }
    };
    /**
     * Logs drag progress and redraws the grid when a drag ends; leaving reorder mode sets the
     * adapter's drag listener to null.
     */
    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            Log.e("zz", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            Log.e("zz", "drag end");
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Camera result: the new path goes just before the trailing add tile, or to index 0 when
        // the list holds only the tile. If this fills maxNum, the tile is dropped, e.g. maxNum 3:
        // [a, b, add] becomes [a, b, c].
        if (requestCode == 1011 && resultCode == RESULT_OK) {

            String camerapath = cammerProvider.getCurrentPhotoPath();
            if (!TextUtils.isEmpty(camerapath)) {
                if (imageList.size() == 1) {
                    imageList.add(0, new ApartBinnerBean(URL_TYPE, camerapath));
                } else if (imageList.size() > 1) {
                    imageList.add(imageList.size() - 1, new ApartBinnerBean(URL_TYPE, camerapath));
                }
                if (imageList.size() > maxNum) {
                    imageList.remove(imageList.size() - 1);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1012) {
            // Picker result: the full selection under "select_result" replaces all local entries
            // through setHeavy.
            if (data != null) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                    setHeavy(stringArrayListExtra);
                }
            }
        } else if (requestCode == CROP_RESULT) {
            // Crop-screen result: its returned list replaces the contents, while the same list
            // object stays shared with the adapter.
            if (data != null) {
                List<ApartBinnerBean> list = (List<ApartBinnerBean>) data.getSerializableExtra("imagelist");
                if (list != null) {
                    imageList.clear();
                    imageList.addAll(list);
                    adapter.setNewData(imageList);
                }
            }
        }
    }

    /**
     * Collects the paths of all local entries in list order. isFrist is set when index 0 is local,
     * and cleared otherwise.
     */
    public void getLocalImage() {
        // Cleared first so repeated calls do not duplicate paths.
        localimageList.clear();
        isFrist = false;
        if (imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (TextUtils.equals(imageList.get(i).getType(), URL_TYPE)) {
                    if (i == 0) {
                        isFrist = true;
                    }
                    String img_url = imageList.get(i).getImg_url();

                    localimageList.add(img_url);
                }
            }
        }
    }

    /**
     * Removes every local (URL_TYPE) entry in place, leaving uploaded entries and the add tile;
     * the iterator's remove avoids a ConcurrentModificationException during the loop.
     */
    public void getNetImage() {
        if (imageList.size() > 0) {
            for (Iterator<ApartBinnerBean> iterator = imageList.iterator(); iterator.hasNext(); ) {
                ApartBinnerBean next = iterator.next();
                if (TextUtils.equals(next.getType(), URL_TYPE)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Replaces the local photos with the picker's selection: old local entries go, then the
     * trailing tile, then the new paths and a fresh tile are appended. Example: [r1, l1, add] with
     * selection [l1, l2] becomes [r1, l1, l2, add], so local photos end up after remote ones.
     */
    public void setHeavy(ArrayList<String> stringListExtra) {
        getNetImage();
        imageList.remove(imageList.size() - 1);
        for (int i = 0; i < stringListExtra.size(); i++) {
            imageList.add(new ApartBinnerBean(URL_TYPE, stringListExtra.get(i)));
        }
        imageList.add(new ApartBinnerBean(ADD_TYPE, ""));
        // When the photos fill maxNum, the add tile just appended is taken off again so
        // no slot for a further photo is offered.
        if (imageList.size() > maxNum) {
            imageList.remove(imageList.size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    public void upload() {

        if (imageList.size() == 0 && localimageList.size() == 0) {
            Toast.makeText(FMImageSelectActivity.this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Order matters: getLocalImage must record local paths and isFrist before getNetImage
        // removes those entries, leaving imageList with uploaded URLs only; new URLs are appended
        // as each upload returns.
        getLocalImage();
        getNetImage();
        sumsize = localimageList.size();
        failNum = 0;
        // With no local files nothing needs uploading, so the list returns at once.
        if (localimageList.size() == 0) {
            setIntent();
            return;
        }
        // Luban leaves files under 100 KB uncompressed and writes results to getPath; onSuccess or
        // onError then fires for each file.
        Luban.with(this)
                .load(localimageList)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file is sent with its type, name and a tag read from
                        // preferences, with the literal used when none is stored.
                        Map<String, String> parameters = new HashMap<>(1);
                        String fileType = FileUtils.getFileType(file);
                        parameters.put("type", fileType);
                        parameters.put("fileName", file.getName());
                        parameters.put(
                                "tag",
                                PrefUtils.getString("TAG",
                                        "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                        Call<ResultBean<SimpleString>> call = null;
                        // mIsuploadtype picks the endpoint: 0 returns an object with a URL, 1 and
                        // 2 send the contract id and return the URL as a plain string; 2 also
                        // sends contractImageType.
                        if (mIsuploadtype == 0) {
                            call = RestClient.uploadImg(parameters, "file", file, null);
                            call.enqueue(new retrofit.Callback<ResultBean<SimpleString>>() {
                                @Override
                                public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                                    // Decremented before any early return so that every response,
                                    // good or bad, counts toward completion.
                                    sumsize = sumsize - 1;
                                    if (!response.isSuccess()) {
                                        finishIfUploadDone();
                                        return;
                                    }
                                    if ((response.body().getApiResult().isSuccess())) {
                                        if (null == response.body().getData() || TextUtils.isEmpty(response.body().getData().getUrl())) {
                                            finishIfUploadDone();
                                            return;
                                        }
                                        String url = response.body().getData().getUrl();

                                        Log.e("zzurl", url);
                                        // The first upload to succeed takes index 0 when the first
                                        // photo was local, keeping it first; later ones append in
                                        // order of arrival.
                                        if (isFrist) {
                                            imageList.add(0, new ApartBinnerBean(url));
                                            isFrist = false;
                                        } else {
                                            imageList.add(new ApartBinnerBean(url));
                                        }
                                        // Only when the last pending file succeeds with a URL does
                                        // the result go to the server first: room update for
                                        // from-type 1, owner update for 2 to 5; any other last
                                        // arrival returns straight through setIntent.
                                        if (sumsize == 0) {
                                            loadingDialog.dismiss();
                                            Log.e("zzz", "完成" + sumsize);
                                            if (mIsfromType == 1) {
                                                fishUpdateRoom();
                                            } else if (2 == mIsfromType || 3 == mIsfromType || 4 == mIsfromType || 5 == mIsfromType) {
                                                updateOwnerImg(mIsfromType);
                                            } else {
                                                setIntent();
                                            }
                                        }
                                    } else {
                                        if (sumsize == 0) {
                                            loadingDialog.dismiss();
                                            Log.e("zzz", "完成" + sumsize);
                                            setIntent();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    // A failed upload still counts as finished so the remaining
                                    // count can reach zero.
                                    failNum++;
                                    sumsize = sumsize - 1;
                                    loadingDialog.dismiss();
                                    if (sumsize == 0) {
                                        loadingDialog.dismiss();
                                        Log.e("zzz", "完成" + sumsize);
                                        setIntent();
                                    }
                                }
                            });
                        } else if (1 == mIsuploadtype || 2 == mIsuploadtype) {
                            if (1 == mIsuploadtype) {
                                // contractId goes into the form parameters as a string.
                                parameters.put("contractId", mContractId + "");
                                mCall = RestClient.uploadFujinImg(parameters, "file", file, null);
                            } else if (2 == mIsuploadtype) {
                                parameters.put("contractImageType", "1");
                                parameters.put("contractId", mContractId + "");
                                mCall = RestClient.uploadOwnerFujinImg(parameters, "file", file, null);
                            }
                            mCall.enqueue(new retrofit.Callback<ResultBean<String>>() {
                                @Override
                                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                                    sumsize = sumsize - 1;
                                    if (!response.isSuccess()) {
                                        finishIfUploadDone();
                                        return;
                                    }
                                    if ((response.body().getApiResult().isSuccess())) {
                                        if (null == response.body().getData() || TextUtils.isEmpty(response.body().getData())) {
                                            finishIfUploadDone();
                                            return;
                                        }
                                        String url = response.body().getData();

                                        Log.e("zzurl", url);
                                        if (isFrist) {
                                            imageList.add(0, new ApartBinnerBean(url));
                                            isFrist = false;
                                        } else {
                                            imageList.add(new ApartBinnerBean(url));
                                        }
                                        if (sumsize == 0) {
                                            loadingDialog.dismiss();
                                            Log.e("zzz", "完成" + sumsize);
                                            setIntent();
                                        }
                                    } else {
                                        if (sumsize == 0) {
                                            loadingDialog.dismiss();
                                            Log.e("zzz", "完成" + sumsize);
                                            setIntent();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    failNum++;
                                    sumsize = sumsize - 1;
                                    loadingDialog.dismiss();
                                    if (sumsize == 0) {
                                        loadingDialog.dismiss();
                                        Log.e("zzz", "完成" + sumsize);
                                        setIntent();
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error counts as a finished file so completion is still
                        // reached.
                        loadingDialog.dismiss();
                        failNum++;
                        sumsize = sumsize - 1;
                        finishIfUploadDone();
                    }
                }).launch();
    }

    /**
     * Shared completion check: once no file is pending, the list is returned.
     */
    private void finishIfUploadDone() {
        if (sumsize == 0) {
            loadingDialog.dismiss();
            Log.e("zzz", "完成" + sumsize);
            setIntent();
        }
    }

    /**
     * 提交合同的图片地址
     */
    private void updateOwnerImg(int isfromType) {

        // URLs are joined with a trailing comma, e.g. [u1, u2] gives "u1,u2,".
        String mFileUrl = "";
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                mFileUrl += imageList.get(i).getImg_url() + ",";
            }
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", mContractId);
        params.put("filePath", mFileUrl);
        // From-types 2 to 5 map to file types 1 to 4.
        params.put("fileType", isfromType - 1);

        Call<ResultSaasBean<String>> call = RestSaasClient.getClient().ownerUploadResource(
                RequestBodyUtil.creatRequest(params));
        call.enqueue(new retrofit.Callback<ResultSaasBean<String>>() {

            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a server-side success returns the list; otherwise the message is shown and
                // the activity stays open.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        setIntent();
                    } else {
                        Toasty.normal(FMImageSelectActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMImageSelectActivity.this, t);
            }
        });

    }

    /**
     * 提交房源的图片地址
     */
    private void fishUpdateRoom() {

        String mFileUrl = "";
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                mFileUrl += imageList.get(i).getImg_url() + ",";
            }
        }

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The house id comes from the "houseId" extra, 0 when absent; URLs are joined the same way
        // as in updateOwnerImg.
        params.put("housingId", getIntent().getIntExtra("houseId", 0));
        params.put("resUrlStr", mFileUrl);

        params.put(
                "tag",
                PrefUtils.getString("TAG",
                        "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().updatehouseres(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {

            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // As in updateOwnerImg, the list is returned only on success; otherwise the
                    // server's message is shown.
                    if (response.body().getApiResult().isSuccess()) {
                        setIntent();
                    } else {
                        Toasty.normal(FMImageSelectActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMImageSelectActivity.this, t);
            }
        });
    }


    //返回数据
    public void setIntent() {
        // Returns imageList to the caller under "iBean", a different key from the incoming "ibean"
        // extra, then closes.
        ImageUtil.clearCacheDir(this);

        Intent it = new Intent();
        IntentBean intentBean = new IntentBean<List<ApartBinnerBean>>();
        intentBean.setList(imageList);
        it.putExtra("iBean", intentBean);
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * 获取保存图片的目录
     */
    private String getPath() {
        // mkdirs returns false when the directory already exists, so its result is ignored and the
        // path is returned in both cases.
        String path = Environment.getExternalStorageDirectory() + "/fbLuban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }

        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1108 (camera) continues to the storage check or its request under 1105; 1105 opens the
        // camera; 1107 opens the gallery. Any denial only shows a toast.
        if (requestCode == 1108) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(FMImageSelectActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    tocamera();
                } else {
                    ActivityCompat.requestPermissions(FMImageSelectActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1105);
                }
            } else {
                Toast.makeText(FMImageSelectActivity.this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 1105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tocamera();

            } else {
                Toast.makeText(FMImageSelectActivity.this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 1107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toXiangce();
            } else {
                Toast.makeText(FMImageSelectActivity.this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }

        }
    }


}
