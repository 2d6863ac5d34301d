/*
 * Binds picture entries for a draggable grid, choosing each image source from the entry's type
 * string. Type "1111" entries get a bundled drawable and type "2222" entries load from a local
 * file path. Any other type, and a "1111" entry in read-only mode, loads from a fixed remote host
 * prefix joined with the entry's path. Position decides the first-picture badge. The read-only
 * flag from the constructor hides the delete icon on every row.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.DensityUtil;
import com.pelmetro.library.views.rv.BaseItemDraggableAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMImageSelectAdapter extends BaseItemDraggableAdapter<ApartBinnerBean, BaseViewHolder> {

    private boolean isFlag;
    private Context context;
    private boolean isOnlySee;

    public FMImageSelectAdapter(int layoutResId, List<ApartBinnerBean> data, boolean isFlag, Context context, boolean isOnlySee) {
        super(layoutResId, data);
        this.isFlag = isFlag;
        this.isOnlySee = isOnlySee;
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, ApartBinnerBean item) {

        int position = helper.getAdapterPosition();
        TextView first_iamge = helper.getView(R.id.first_iamge);
        SimpleDraweeView pic_image = helper.getView(R.id.pic_image);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // The badge shows only at adapter position 0, and only when that entry is not of type
        // "1111". Every other row sets it GONE, which also resets views recycled from position 0.
        if (position == 0 && !TextUtils.equals(item.getType(), "1111")) {
            first_iamge.setVisibility(View.VISIBLE);
        } else {
            first_iamge.setVisibility(View.GONE);
        }
        String type = item.getType();
        if (TextUtils.equals(type, "1111") && !isOnlySee) {
            pic_image.setImageURI(Uri.parse("res:///" + R.drawable.image_add_placeholder));
        } else if (TextUtils.equals(type, "2222")) {
            String imgUrl = item.getImg_url();
            setFile(pic_image, imgUrl);
        } else {
            pic_image.setImageURI(Uri.parse("https://oss.rental-images.example" + item.getImg_url()));
        }
        // The delete icon is hidden for "1111" entries and for every row in read-only mode. The
        // child click is registered on every row, so the host's child click listener gets
        // iv_delete taps from rows where the icon shows.
        iv_delete.setVisibility(TextUtils.equals(item.getType(), "1111") || isOnlySee ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.iv_delete);

    }
    public void setFlag(boolean Flag){
        this.isFlag=Flag;
    }

    public void setFile(SimpleDraweeView mSimpleDraweeView, String path) {

        Uri uri = Uri.parse("file://" + path);
        // Width and height use the same dp value, so the resize target is square. An example would
        // be 109dp at a density of 2, giving about 218 by 218 pixels.
        int width = DensityUtil.dip2px(context, 109);
        int height = DensityUtil.dip2px(context, 109);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(mSimpleDraweeView.getController());
        controllerBuilder.setImageRequest(request);
        PipelineDraweeController controller = (PipelineDraweeController) controllerBuilder.build();
        mSimpleDraweeView.setController(controller);

    }
}
