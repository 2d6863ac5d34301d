/*
 * One gallery page that shows a single image. Its URL travels in the arguments Bundle, which
 * create fills and onCreateView reads to load a SimpleDraweeView built in code.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 画廊中的一页：一张封面模板图片
 */
public class ItemFragment extends Fragment {

    /**
     * Use this rather than the constructor, so that imgUrl is present in the arguments.
     */
    public static ItemFragment create(String imgUrl) {
        ItemFragment fragment = new ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SimpleDraweeView image = new SimpleDraweeView(getActivity());
        String url = getArguments().getString("imgUrl");
        // A null URL leaves the image blank.
        if (url != null) {
            image.setImageURI(Uri.parse(url));
        }
        return image;
    }
}
