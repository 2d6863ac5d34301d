/*
 * Renders a mixed list of shop entries in two row layouts. An entry whose isRent is true uses the
 * rent layout, and any other uses the saved-listing layout. convert then fills each row from the
 * matching nested bean. Saved-listing rows go through setCommon for the picture, play icon and
 * quality label. When the first resource has type 2, loadCacheThumbBitmap fetches a thumbnail
 * through the shared AsyncImageLoader and sets it as the view's background. The view tag under
 * R.id.hi_img ties each pending thumbnail to the row that asked for it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.AsyncImageLoader;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.shop.BaseShopBean;
import com.pelmetro.library.bean.shop.CenHouseBean;
import com.pelmetro.library.bean.shop.ImageTypeBean;
import com.pelmetro.library.bean.shop.RentHouseBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.util.MultiTypeDelegate;

import java.util.List;

public class FmShopCenAdapter extends BaseQuickAdapter<BaseShopBean, BaseViewHolder> {
    /**
     * View-type ids returned by the delegate; each one is registered to exactly one layout in the
     * constructor.
     */
    private static final int CEN_TYPE = 0;
    private static final int RENT_TYPE = 1;
    /**
     * One loader shared by all rows, created in the constructor.
     */
    private AsyncImageLoader imageLoader = null;

    public FmShopCenAdapter() {
        super(null);
        imageLoader=new AsyncImageLoader();
        setMultiTypeDelegate(new MultiTypeDelegate<BaseShopBean>() {
            @Override
            protected int getItemType(BaseShopBean entity) {
                // isRent alone picks the layout: true gives RENT_TYPE, false gives CEN_TYPE.
                boolean rent = entity.isRent();
                return rent ? RENT_TYPE : CEN_TYPE;
            }
        });
        // Pairs each view type with the layout convert expects, so every id read in that case must
        // exist in its layout.
        getMultiTypeDelegate()
                .registerItemType(RENT_TYPE, R.layout.rent_money_item)
                .registerItemType(CEN_TYPE, R.layout.fm_cen_save_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseShopBean item) {
        // Dispatches on the type the delegate chose, so getCenHouse or getRentHouse is read only
        // for the matching kind of entry.
        switch (helper.getItemViewType()) {
            case CEN_TYPE://从获得的收藏房源
                CenHouseBean itemd = item.getCenHouse();
                String projectName = itemd.getProjectName();//楼盘名称
                double maxPrice = itemd.getMaxPrice();
                double minPrice = itemd.getMinPrice();
                String subWayDistance = itemd.getSubwayDistance();
                SimpleDraweeView hi_img = helper.getView(R.id.hi_img);
                ImageView ivBack=helper.getView(R.id.iv_back);
                TextView houseLabel = helper.getView(R.id.house_label);
                // setCommon handles the picture, the play icon and the quality label.
                setCommon(itemd, hi_img,ivBack, houseLabel);
                helper.setText(R.id.apart_name, projectName);//楼盘
                helper.setText(R.id.apart_distance, subWayDistance);//地铁
                double score = itemd.getScore();
                // The score gets grouping and one decimal, e.g. 4.56 gives "4.6分". Zero or
                // negative sets empty text, so a recycled row keeps no old score.
                if (score > 0) {
                    String format = String.format("%,.1f", score);
                    helper.setText(R.id.apart_score, format + "分");//分数
                } else {
                    helper.setText(R.id.apart_score, "");//分数
                }
                // The int casts truncate prices: min 1500.9 and max 2000 give "1500-2000元/月", and
                // equal values give a single price.
                if (maxPrice == minPrice) {
                    helper.setText(R.id.apart_price, (int) maxPrice + "元/月");
                } else {
                    helper.setText(R.id.apart_price, (int) minPrice + "-" + (int) maxPrice + "元/月");
                }
                break;
            case RENT_TYPE:
                RentHouseBean item1 = item.getRentHouse();
                SimpleDraweeView hiImage = helper.getView(R.id.hi_img);
                hiImage.setImageURI(Uri.parse("https://media.example" + item1.getPic()));
                // sb holds the community line, and stw holds the summary of price, layout, room
                // and area.
                StringBuilder sb = new StringBuilder();
                StringBuilder stw = new StringBuilder();
                int rentalWay = item1.getRentalWay();
                stw.append(String.valueOf((int) item1.getHousePrice()) + "元  ");
                String houseType = item1.getHouseType();

                if (!TextUtils.isEmpty(houseType)) {
                    stw.append(houseType + "  ");
                }
                String area = item1.getArea();
                // Only these two rentalWay values show the source label, and only the second
                // appends the room type; any other value hides the label.
                if (rentalWay == 18) {//整租
                    helper.setVisible(R.id.house_source, true);
                } else if (rentalWay == 19) { //合租
                    helper.setVisible(R.id.house_source, true);
                    String roomType = item1.getRoomType();
                    if (!TextUtils.isEmpty(roomType)) {
                        stw.append(roomType + "  ");
                    }
                } else {//继续隐藏
                    helper.setVisible(R.id.house_source, false);
                }
                if (!TextUtils.isEmpty(area)) {
                    stw.append(area + "㎡");
                }

                String community = item1.getCommunity();
                // The community is prefixed with two spaces before it goes into tv_detail.
                sb.append("  " + community);
                helper.setText(R.id.tv_detail, sb.toString());
                helper.setText(R.id.tv_adress, item1.getDistance());

                String source = item1.getSource();//来源
                // A null source is shown as empty text.
                if (source == null) {
                    source = "";
                }
                helper.setText(R.id.house_source, source);
                // With price 2500, houseType "2室1厅", rentalWay 19, roomType "主卧" and area "15",
                // stw becomes "2500元  2室1厅  主卧  15㎡". Empty parts are skipped along with their
                // spacing.
                String stwStr = stw.toString();
                helper.setText(R.id.tv_stw, stwStr);

                // The reward is truncated to whole yuan. tv_limit joins the start and end times,
                // each formatted by MyTimeUtils, with a hyphen.
                helper.setText(R.id.tv_price, (int) item1.getRewardMoney() + "元");
                helper.setText(R.id.tv_limit, MyTimeUtils.fromatTimeFormMsMd(item1.getStarTime()) + "-" + MyTimeUtils.fromatTimeFormMsMd(item1.getEndTime()));
                break;

            default:
                break;
        }
    }

    /**
     * Only the first entry of getFmTenantRes decides what the picture shows.
     */
    public void setCommon(CenHouseBean item, SimpleDraweeView hi_img, ImageView ivBack,TextView houseLabel) {
        // Clearing the tag first makes a thumbnail still loading for this view's previous row be
        // ignored when it arrives.
        hi_img.setTag(R.id.hi_img, null);
        List<ImageTypeBean> pic = item.getFmTenantRes();
        if (pic != null && pic.size() > 0) {
            int resType = pic.get(0).getResType();
            String resUrl = pic.get(0).getResUrl();
            if(resType==2){//视频的处理
                ivBack.setVisibility(View.VISIBLE);
                // The image URI is emptied so that the thumbnail, set as the background, is not
                // covered by a previous row's image.
                hi_img.setImageURI("");
                loadCacheThumbBitmap("https://media.example"+resUrl,hi_img);
            }else{
                ivBack.setVisibility(View.GONE);
                hi_img.setImageURI(Uri.parse("https://media.example" + resUrl));
            }
        } else {
            // An empty URI, no background and no play icon clear what a recycled row showed.
            ivBack.setVisibility(View.GONE);
            hi_img.setBackgroundDrawable(null);
            hi_img.setImageURI("");
        }
        int goodQuality = item.getGoodQuality();
        // Only goodQuality 1 shows the label with its text; any other value hides it.
        if (goodQuality == 1) {
            houseLabel.setVisibility(View.VISIBLE);
            String goodQualityContent = item.getGoodQualityContent();
            houseLabel.setText(goodQualityContent);
        } else {
            houseLabel.setVisibility(View.GONE);
        }
    }
    //处理视频缩略图
    public void loadCacheThumbBitmap(String imgUrl,SimpleDraweeView ivThumb){
        // Final copies let the anonymous callback below capture the view and URL.
        final SimpleDraweeView  v = ivThumb;
        final String url = imgUrl;
        // The callback applies its drawable only while the tag still equals this URL, so a view
        // re-bound to another row or cleared by setCommon ignores it.
        v.setTag(R.id.hi_img, url);
        Drawable cacheImage = imageLoader.loadDrawable(imgUrl, new AsyncImageLoader.ImageCallback() {
            public void imageLoaded(Drawable imageDrawable) {
                if (url.equals(v.getTag(R.id.hi_img))) {
                    v.setBackgroundDrawable(imageDrawable);
                }
            }
        });
        // A non-null return is an image the loader can hand over at once, so it is applied
        // immediately; otherwise the callback sets it later.
        if (cacheImage != null) {
            ivThumb.setBackgroundDrawable(cacheImage);
        }
    }


}
