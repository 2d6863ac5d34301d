/*
 * Shows a list of attachment images whose paths arrive in the urls extra. Each row builds its
 * image address by putting a fixed host in front of the path. Tapping a row opens the large-image
 * viewer at that position with the whole path list. Nothing is fetched here, so pull-to-refresh is
 * switched off.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件图片列表
 */
public class FmleaseSeeFujianActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.listview)
    ListView mListview;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mFresh;

    @Override
    protected void setContent() {
        setContentView(R.layout.common_swipe_listview);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("附件");
        mFresh.setEnabled(false);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        setUserList(urls);
    }

    /**
     * The adapter and the click handler share urlList, so row positions and viewer positions line
     * up. The cast back to ArrayList holds because the list came from getStringArrayListExtra.
     */
    private void setUserList(final List<String> urlList) {
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(this, urlList, R.layout.simple_img) {
            @Override
            public void convert(ViewHolder helper, String bean) {
                SimpleDraweeView iv = (SimpleDraweeView) helper.getView(R.id.iv_fujian);
                // The host and path are joined by plain concatenation with nothing added between
                // them. The viewer below receives the raw paths, not these full addresses.
                iv.setImageURI(Uri.parse("https://oss.rental-images.example" + bean));
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(FmleaseSeeFujianActivity.this, ShowBigImageActivity.class).putStringArrayListExtra("piclist", (ArrayList<String>) urlList).putExtra("position", position));
            }
        });
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * View fields stay null until ButterKnife.bind runs here, after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
