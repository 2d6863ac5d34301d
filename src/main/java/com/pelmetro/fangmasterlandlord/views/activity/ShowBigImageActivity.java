/*
 * Pages through the pictures in "piclist", starting at "position", with an "n/total" label. The
 * pager adapter builds one SimpleDraweeView per page from toUri and removes it when the page is
 * destroyed. initAct keeps the label in step with page changes, and a tap on any picture closes
 * the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.net.FdUris;

import java.io.File;
import java.util.ArrayList;

/**
 * 查看大图：piclist 里的图片左右翻页，从第 position 张开始；点图片关闭
 */
public class ShowBigImageActivity extends BaseActivity {

    private ArrayList<String> piclist;
    private ViewPager pager;
    private TextView index;

    @Override
    protected void setContent() {
        setContentView(R.layout.show_big_image);
    }

    @Override
    protected void initView() {
        piclist = getIntent().getStringArrayListExtra("piclist");
        // A missing extra becomes an empty list, so the pager has no pages and the label stays
        // empty.
        if (piclist == null) {
            piclist = new ArrayList<>();
        }
        pager = (ViewPager) findViewById(R.id.big_image_pager);
        index = (TextView) findViewById(R.id.big_image_index);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return piclist.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(ShowBigImageActivity.this);
                image.setImageURI(toUri(piclist.get(position)));
                // Every page reports its clicks to onClick, which finishes without checking the
                // view.
                image.setOnClickListener(ShowBigImageActivity.this);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** 网址原样使用，本机文件用 file://，其余是文件服务器上的路径 */
    static Uri toUri(String path) {
        // Any path beginning with "http", which includes "https", is used unchanged.
        if (path.startsWith("http")) {
            return Uri.parse(path);
        }
        // A path that exists as a file on this device is loaded from disk. Any other path is
        // appended to FdUris.FILE_BASE_HOST.
        if (new File(path).exists()) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(FdUris.FILE_BASE_HOST + path);
    }

    @Override
    protected void initAct() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + piclist.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // The label is written here for the opening page, e.g. position 2 among 5 pictures shows
        // "3/5". Later pages are labelled by the listener above.
        index.setText(piclist.isEmpty() ? "" : (position + 1) + "/" + piclist.size());
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
