/*
 * Renders a shop's listings in one list with two row kinds: reward listings for rentals and listed
 * houses, picked per item by isRent. The constructor registers the type-to-layout mapping, and
 * convert fills each row from the matching nested bean. Houses with only a video get a thumbnail
 * through AsyncImageLoader; the image view's tag holds the URL being loaded so a late callback on
 * a recycled row is ignored. The ll_top and regist_tenant views in house rows are registered as
 * child click targets.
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
import com.pelmetro.library.bean.shop.DisHouseBean;
import com.pelmetro.library.bean.shop.RentHouseBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.util.MultiTypeDelegate;

public class FmDisSourceAdapter extends BaseQuickAdapter<BaseShopBean, BaseViewHolder> {

    private int storeId;
    public static final int DIS_TYPE   = 0;
    public static final int RENT_TYPE  = 1;
    private  AsyncImageLoader  imageLoader = null;

    public FmDisSourceAdapter(final int storeId) {
        super(null);
        this.storeId = storeId;
       imageLoader = new AsyncImageLoader();

        //设置多布局
        setMultiTypeDelegate(new MultiTypeDelegate<BaseShopBean>() {
            @Override
            protected int getItemType(BaseShopBean baseShopBean) {
                // isRent true maps to RENT_TYPE (1) with rent_money_item; false maps to DIS_TYPE
                // (0) with my_souce_house_item.
                boolean isRent = baseShopBean.isRent();
                return isRent ? RENT_TYPE : DIS_TYPE;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(RENT_TYPE, R.layout.rent_money_item)
                .registerItemType(DIS_TYPE, R.layout.my_souce_house_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseShopBean item) {

        // The view type was derived from isRent, so it also says which nested bean of the item is
        // filled.
        switch (helper.getItemViewType()) {
            case RENT_TYPE:
                RentHouseBean rentSourceBean = item.getRentHouse();
                SimpleDraweeView hiImage = helper.getView(R.id.hi_img);


                // The stored picture value is a path appended to a fixed host.
                hiImage.setImageURI(Uri.parse("https://oss.example" + rentSourceBean.getPic()));

                StringBuilder sb = new StringBuilder();
                StringBuilder stw = new StringBuilder();
                int rentalWay = rentSourceBean.getRentalWay();
                double houseMoney = rentSourceBean.getHousePrice();
                // The cast truncates the price: 1500.9 becomes "1500元  ".
                stw.append((int) houseMoney + "元  ");
                String houseType = rentSourceBean.getHouseType();
                if (!TextUtils.isEmpty(houseType)) {
                    stw.append(houseType + "  ");
                }
                String area = rentSourceBean.getArea();
                // Only rental ways 18 and 19 show the source label; 19 also adds the room type,
                // and every other value hides the label.
                if (rentalWay == 18) {
                    helper.setVisible(R.id.house_source, true);

                } else if (rentalWay == 19) {
                    helper.setVisible(R.id.house_source, true);
                    String roomType = rentSourceBean.getRoomType();
                    if (!TextUtils.isEmpty(roomType)) {
                        stw.append(roomType + "  ");
                    }
                } else {
                    helper.setVisible(R.id.house_source, false);

                }
                if (!TextUtils.isEmpty(area)) {
                    // Example with price 2000, house type "2室1厅", rental way 19, room type "主卧"
                    // and area "15": tv_stw reads "2000元  2室1厅  主卧  15㎡".
                    stw.append(area + "㎡");
                }
                String community = rentSourceBean.getCommunity();
                // tv_detail carries only the community name, prefixed with two spaces.
                sb.append("  " + community);

                helper.setText(R.id.tv_detail, sb.toString());
                helper.setText(R.id.tv_adress, rentSourceBean.getDistance());
                String source = rentSourceBean.getSource();
                // A missing source is shown as an empty label rather than passed through as null.
                if (source == null) {
                    source = "";
                }
                helper.setText(R.id.house_source, source);
                String stwStr = stw.toString();


                helper.setText(R.id.tv_stw, stwStr);
                helper.setText(R.id.tv_price, (int) rentSourceBean.getRewardMoney() + "元");
                // Both times are millisecond strings parsed with Long.valueOf, which throws
                // NumberFormatException for null or non-numeric text.
                helper.setText(R.id.tv_limit, MyTimeUtils.fromatTimeFormMsMd(Long.valueOf(rentSourceBean.getStarTime())) + "-" + MyTimeUtils.fromatTimeFormMsMd(Long.valueOf(rentSourceBean.getEndTime())));


                break;
            case DIS_TYPE:
                DisHouseBean disSourceBean = item.getDisHouse();
                disSourceBean.getExamineStatus();

                String pic = disSourceBean.getPic();
                ImageView viewById = helper.getView(R.id.iv_play);
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.hi_img);
                String fb_video = disSourceBean.getFb_video();
                // A picture wins over a video; a video without a picture gets a play icon and a
                // thumbnail; with neither, the image is cleared.
                if (!TextUtils.isEmpty(pic)) {
                    viewById.setVisibility(View.GONE);
                    // Clearing the tag makes any pending video thumbnail callback for this
                    // recycled view fail its URL check.
                    simpleDraweeView.setTag(R.id.hi_img, null);
                    simpleDraweeView.setImageURI(Uri.parse("https://oss.example" +
                            pic));
                } else {
                    if (!TextUtils.isEmpty(fb_video)) {
                        viewById.setVisibility(View.VISIBLE);
                        // The foreground image is emptied so the thumbnail, set as the background,
                        // is what shows.
                        simpleDraweeView.setImageURI(Uri.parse(""));
                        loadCacheThumbBitmap("https://oss.example"  + fb_video, simpleDraweeView);
                    }else{
                        viewById.setVisibility(View.GONE);
                        simpleDraweeView.setTag(R.id.hi_img, null);
                        // Removes a thumbnail background that a recycled row may still carry.
                        simpleDraweeView.setBackgroundDrawable(null);
                        simpleDraweeView.setImageURI(Uri.parse(""));
                    }

                }

                disSourceBean.getRentalWay();
                String smallAddr = disSourceBean.getSmallAddr();
                StringBuilder sb_detail = new StringBuilder();
                if (smallAddr != null) {
                    sb_detail.append(smallAddr);
                }
                helper.setText(R.id.tv_detail, sb_detail.toString());

                String address = disSourceBean.getAddress();
                TextView tvAdress = helper.getView(R.id.tv_adress);
                if (!TextUtils.isEmpty(address)) {
                    tvAdress.setVisibility(View.VISIBLE);
                    tvAdress.setText(address);
                }else{
                    // INVISIBLE keeps the address line's space, so rows without an address keep
                    // the same height.
                    tvAdress.setVisibility(View.INVISIBLE);
                }
                StringBuilder sb_stw = new StringBuilder();


                String sources = disSourceBean.getSource();
                String apart_shi = disSourceBean.getApart_shi();
                String rentType = disSourceBean.getRentType();
                String areas = disSourceBean.getArea();
                if (sources == null) {
                    sources = "";
                }
                helper.setText(R.id.house_source, sources);
                if (apart_shi != null) {
                    // Example with "3室", "整租" and "90": tv_stw reads "3室    整租    90"; null parts
                    // are skipped.
                    sb_stw.append(apart_shi + "    ");
                }
                if (rentType != null) {
                    sb_stw.append(rentType + "    ");
                }
                if (areas != null) {
                    sb_stw.append(areas);
                }
                helper.setText(R.id.tv_stw, sb_stw.toString());
                String payment = disSourceBean.getPayment();
                if (payment == null) {
                    payment = "";
                }
                helper.setText(R.id.tv_paymothed, payment);
                String billAmount = disSourceBean.getBillAmount();
                if (billAmount == null) {
                    billAmount = "";
                }
                helper.setText(R.id.tv_price, billAmount);
                int fb_good_quality = disSourceBean.getFb_good_quality();

                TextView viewById1 = helper.getView(R.id.house_label);
                // Only a value of 1 shows the "推广" label; any other value hides it.
                if (fb_good_quality == 1) {
                    viewById1.setVisibility(View.VISIBLE);
                    viewById1.setText("推广");
                } else {
                    viewById1.setVisibility(View.GONE);
                }

                ImageView letRent = helper.getView(R.id.let_rent);

                String statusCode = disSourceBean.getStatusCode();

                // TextUtils.equals accepts null, so a missing status code is treated like any code
                // other than "1" and shows let_rent.
                if (TextUtils.equals(statusCode, "1")) {

                    letRent.setVisibility(View.GONE);
                } else {
                    letRent.setVisibility(View.VISIBLE);
                }

                // Registers these views with the base adapter's child click handling so the host
                // can react to them separately.
                helper.addOnClickListener(R.id.ll_top);

                helper.addOnClickListener(R.id.regist_tenant);

                break;
        }
    }

    public void loadCacheThumbBitmap(final String imageUrl, final ImageView ivThumb) {
        // The tag is set before loading so the callback can tell whether the view still wants this
        // URL.
        ivThumb.setTag(R.id.hi_img, imageUrl);
        Drawable cacheImage = imageLoader.loadDrawable(imageUrl, new AsyncImageLoader.ImageCallback() {
            @Override
            public void imageLoaded(Drawable imageDrawable) {
                // A recycled view now tagged with another URL or null ignores this result.
                if (imageUrl.equals(ivThumb.getTag(R.id.hi_img))) {
                    ivThumb.setBackgroundDrawable(imageDrawable);
                }
            }
        });
        // A non-null return is a drawable already available, applied at once instead of waiting
        // for the callback.
        if (cacheImage != null) {

            ivThumb.setBackgroundDrawable(cacheImage);
        }
    }
}
