/*
 * Feeds a ViewPager from a fixed array of banner image views. instantiateItem moves the chosen
 * view into the container, and destroyItem leaves it in place, so the same views travel between
 * page slots instead of being created again.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmetro.library.bean.fdbean.BannerBean;

import java.util.List;

/**
 * Function:轮播图。一张图不循环；多张时页数近乎无限，第 position 页显示 position % 图数 那张，
 * 所以两张图时调用方各放两份，免得同一个 View 同时占两页。
 */

public class HomePageVPAdapter extends PagerAdapter {
    private ImageView[] mImageViews;

    public HomePageVPAdapter(Context context, ImageView[] imageViews, List<BannerBean> bannerdata) {
        this.mImageViews = imageViews;
    }

    @Override
    public int getCount() {
        // Zero images give 0 pages, one image 1 page, and three images Integer.MAX_VALUE pages.
        return mImageViews.length <= 1 ? mImageViews.length : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 images, page 7 uses view 7 % 3 = 1.
        ImageView imageView = mImageViews[position % mImageViews.length];
        // A view can have only one parent, so it is detached from its old slot before it is added
        // here.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 图的 View 循环复用，由 instantiateItem 挪位置，这里不移除
    }
}
