/*
 * Lets the shop owner choose an image, uploads it, and passes the resulting URL on. getBgimg seeds
 * the current URL and the mode before the view is built, and onViewCreated shows the cover and
 * wires the choose and confirm buttons. The picker result flows through onActivityResult, which
 * copies the chosen content into a cache file and calls upload; a successful upload replaces
 * mBackImg and redraws the cover. The confirm button reads mBackImg at click time, so it only goes
 * on once a URL exists, whether seeded or uploaded.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 店铺封面：上传自己的图片作为封面。getBgimg 给出当前封面；operation 2 为编辑，保存后返回上一页
 */
public class CoverUploadFragment extends BaseFragment {
    /**
     * Request code that ties the picker started by the choose button to the check in
     * onActivityResult.
     */
    private static final int REQUEST_PICK = 1201;
    /**
     * URL of the current cover; while it is empty or null the confirm button only shows a toast.
     * Each successful upload replaces it.
     */
    private String mBackImg;
    /**
     * 2 means edit, and the confirm button returns the URL to the caller; any other value opens
     * ShopBaseInfoActivity. Defaults to 1.
     */
    private int mOperation = 1;
    private SimpleDraweeView mCover;

    /**
     * Must be called before onViewCreated, because the button label is chosen there from
     * mOperation and the first showCover call happens there.
     */
    public void getBgimg(String backImg, int operation) {
        mBackImg = backImg;
        mOperation = operation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_coverupload, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCover = (SimpleDraweeView) view.findViewById(R.id.sdv_cover);
        showCover();
        view.findViewById(R.id.btn_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens any app that can supply an image; the chosen content Uri comes back in
                // onActivityResult under REQUEST_PICK.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            }
        });
        Button next = (Button) view.findViewById(R.id.btn_next);
        // The label is set only once, so a later getBgimg call does not change it.
        next.setText(mOperation == 2 ? "保存" : "确认");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBackImg)) {
                    Toast.makeText(getActivity(), "请先上传封面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (2 == mOperation) {
                    // The caller receives result code 1111 with the URL in coverUrl; finish below
                    // then closes this screen.
                    getActivity().setResult(1111, new Intent().putExtra("coverUrl", mBackImg));
                } else {
                    // Other modes hand the URL on to ShopBaseInfoActivity and still finish, so
                    // going back does not return here.
                    startActivity(new Intent(getActivity(), ShopBaseInfoActivity.class).putExtra("coverUrl", mBackImg));
                }
                getActivity().finish();
            }
        });
    }

    private void showCover() {
        // Skips drawing while the view is not built or there is no URL, so the view keeps whatever
        // it already shows.
        if (mCover != null && !TextUtils.isEmpty(mBackImg)) {
            mCover.setImageURI(Uri.parse(mBackImg));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a content Uri.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // Every pick reuses the same cache file name, so each copy overwrites the previous
                // one.
                File file = new File(getActivity().getCacheDir(), "shop_cover.jpg");
                InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                try {
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        // Copies in 8 KB chunks until read returns a value of zero or less.
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                // The upload starts only after both streams are closed, so the file is complete.
                upload(file);
            } catch (Exception e) {
                // Any failure while opening or copying the content ends here, and nothing is
                // uploaded.
                Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void upload(File file) {
        Map<String, String> parameters = new HashMap<>();
        // The multipart request sends the file under the part name file, together with its type,
        // its name and the stored TAG value.
        parameters.put("type", FileUtils.getFileType(file));
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                // Only a transport success with an API success and non-null data updates the
                // cover; an API failure shows the server message; a non-success HTTP response does
                // nothing.
                if (response.isSuccess() && response.body().getApiResult().isSuccess() && response.body().getData() != null) {
                    mBackImg = response.body().getData().getUrl();
                    showCover();
                } else if (response.isSuccess()) {
                    Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network error shows the throwable's message, and mBackImg keeps its old value.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
