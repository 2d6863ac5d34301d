/*
 * Binds each MediaModel in the list to a grid cell. The cell's image is loaded through Fresco from
 * the model's path as a small thumbnail, and its check box mirrors the model's picked flag. The
 * owning screen changes the flags and calls notifyDataSetChanged, which runs getView again for the
 * visible cells.
 */
package com.zalbenex.imagechooselib.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalbenex.imagechooselib.MediaModel;
import com.zalbenex.imagechooselib.R;

import java.io.File;
import java.util.List;

/**
 * Chooser grid: a thumbnail of each gallery file, with its check box ticked while it is picked.
 */
public class GridViewAdapter extends ArrayAdapter<MediaModel> {

    /**
     * Decodes are asked to shrink toward 200 by 200 pixels, so a full camera photo is not decoded
     * for a small cell.
     */
    private static final int THUMB_SIZE = 200;

    private final LayoutInflater inflater;

    /**
     * isFromVideo marks a grid of video files; Fresco takes a video file's thumbnail from the file
     * itself, so both kinds bind the same way.
     */
    public GridViewAdapter(Context context, int resource, List<MediaModel> items, boolean isFromVideo) {
        super(context, resource, items);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The grid hands back cells for reuse; a new one is inflated only when none is given.
        if (view == null) {
            view = inflater.inflate(R.layout.view_grid_item_media_chooser, parent, false);
        }
        MediaModel model = getItem(position);
        SimpleDraweeView thumb = (SimpleDraweeView) view.findViewById(R.id.imageViewFromMediaChooserGridItemRowView);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(model.url)))
                .setResizeOptions(new ResizeOptions(THUMB_SIZE, THUMB_SIZE))
                .build();
        // Passing the cell's old controller lets Fresco reuse it on a recycled cell instead of
        // building a new one.
        thumb.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(thumb.getController())
                .build());
        CheckedTextView check = (CheckedTextView) view.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
        // Set on every bind, because a reused cell still carries the tick of the item it showed
        // before.
        check.setChecked(model.status);
        return view;
    }
}
