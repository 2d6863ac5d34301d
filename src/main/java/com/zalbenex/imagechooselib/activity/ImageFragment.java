package com.zalbenex.imagechooselib.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * One page of the preview: the picture at the given path, whole, on black.
 */
public class ImageFragment extends Fragment {

    private static final String KEY_URL = "url";

    public static ImageFragment getInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SimpleDraweeView image = new SimpleDraweeView(getActivity());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setBackgroundColor(Color.BLACK);
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            // A local path is shown as a file; anything with a scheme is used as given.
            image.setImageURI(url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url)));
        }
        return image;
    }
}
