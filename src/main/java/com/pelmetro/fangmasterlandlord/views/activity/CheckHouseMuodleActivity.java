/*
 * Shows one house type loaded from the server and lets the user open its editor, view its
 * configuration, or delete it. setContent reads the house-type id, project id and an initial title
 * from the Intent, and initView routes the clicks to onClick. Each onResume calls gethousedetail,
 * whose response fills the shared housing fields that setDataa renders as text and ImaeVidieo
 * renders as a banner of video and image pages. Deletion takes two requests in order:
 * isnodeleteHouse asks whether it is allowed, and only a confirmed dialog then calls deleteHouse.
 * Normal exit and successful deletion both finish with result code 1111 but with different extras.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.DeteHouseBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FMHouse;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.BGABanner;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CheckHouseMuodleActivity extends BaseActivity {
    @Bind(R.id.house_muodle_checkhouses)
    TextView house_muodle_checkhouses;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.house_muodle_furniture)
    TextView house_muodle_furniture;
    @Bind(R.id.add_order)
    TextView add_order;
    @Bind(R.id.house_muodle_feature)
    TextView house_muodle_feature;
    @Bind(R.id.house_muodle_house_jieshao)
    TextView house_muodle_house_jieshao;
    @Bind(R.id.house_muodle_paystyle)
    TextView house_muodle_paystyle;
    @Bind(R.id.house_muodle_security)
    TextView house_muodle_security;
    @Bind(R.id.house_muodle_rent)
    TextView house_muodle_rent;
    @Bind(R.id.house_muodle_style)
    TextView house_muodle_style;
    @Bind(R.id.house_muodle_room)
    TextView house_muodle_room;
    @Bind(R.id.label_text)
    TextView label_text;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages for MyPagerAdapter. Only addImagePhonto fills it, with one view per housingRes item,
     * and it is null until then, so the adapter depends on that call coming first.
     */
    private SimpleDraweeView[] mImageViews;
    @Bind(R.id.btn_next)
    Button btn_next;


    /**
     * House-type id, sent as "id" to the detail request and as "houseId" to both delete requests;
     * it is 0 when the Intent lacks the extra.
     */
    private int housemoudle_id;
    /**
     * Initial title taken from the Intent; setDataa replaces it with the house's alias once the
     * detail arrives.
     */
    private String fangxing;
    /**
     * Project id, passed on unchanged to the editor and configuration screens.
     */
    private int mProjectId;

    /**
     * Set only inside the detail response, right before setDataa and ImaeVidieo read it, so both
     * run only after it holds data.
     */
    private FMHouse.HousingInfoBean housingInfo;
    /**
     * These option arrays are copied from housingInfo on each response and may be null; setDataa
     * checks each before joining.
     */
    private String[] furniture;
    private String[] appliances;
    private String[] other;
    private String[] excellent;
    /**
     * Media resources for the banner, each with a relative URL; ImaeVidieo tolerates null or
     * empty, while addImagePhonto does not check for null.
     */
    private List<FMHouse.HousingResBean> housingRes;
    /**
     * Created on first use and then reused, so repeated delete taps reconfigure and show the same
     * dialog instead of creating new ones.
     */
    private PublicTitleDialog mPubDialog;
    private List<String> projectPicList = new ArrayList<>();
    /**
     * Persists across reloads. setDataa overwrites it only when the decoration code matches a
     * known value, so an unknown code after a known one still shows the earlier style.
     */
    private String type = "";

    @Bind(R.id.back_rl)
    RelativeLayout back_rl;
    @Bind(R.id.banner_layout)
    FrameLayout banner_layout;
    /**
     * banner, flag and bannerView are replaced on every ImaeVidieo call with parts of a freshly
     * inflated singlebanner layout.
     */
    BGABanner banner;
    /**
     * The banner container currently attached to banner_layout, kept so the next rebuild can
     * remove it before adding the new one.
     */
    private View bannerContain;
    ArrayList<View> bannerView;
    TextView flag;
    private BGABanner.PageSelecListener pageSlectListener;
    @Bind(R.id.ivBack)
    ImageView mIvBack;
    @Bind(R.id.tv_xianyu_title)
    TextView tvXianyuTitle;
    @Bind(R.id.tv_xianyu_title_info)
    TextView tvXianyuTitleInfo;
    @Bind(R.id.rl_xianyu_title)
    RelativeLayout rlXianyuTitle;

    @Override
    protected void setContent() {
        setContentView(R.layout.check_housemuodleactivity);
        // A missing extra leaves both ids at 0 and fangxing null.
        housemoudle_id = getIntent().getIntExtra("housemoudle_id", 0);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        fangxing = getIntent().getStringExtra("fangxing");
    }

    @Override
    protected void initView() {
        // The text back button is hidden; returning is handled through back_rl instead.
        back.setVisibility(View.GONE);

        tittle.setText(fangxing);
        // add_order is reused as the delete button, with its label, color and size set here.
        add_order.setText("删除");
        add_order.setVisibility(View.VISIBLE);
        add_order.setTextColor(getResources().getColor(R.color.font656874));
        add_order.setTextSize(15);
        // All four views use this activity as their listener, so onClick must handle every id
        // registered here.
        btn_next.setOnClickListener(this);
        add_order.setOnClickListener(this);
        back_rl.setOnClickListener(this);
        house_muodle_checkhouses.setOnClickListener(this);

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the current content view, so it relies on setContent having
        // already set the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //房型详情
        gethousedetail();
    }

    @Override
    public void onClick(View v) {
        // One Intent is prepared in advance and filled in by whichever case matches; clicks on
        // other ids leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back_rl://点击返回
                intent.putExtra("sucees", "ok");
                // Result code 1111 with extra "sucees"="ok" marks a normal exit; deleteHouse uses
                // the same code with the extra "ok" instead, so the caller can distinguish the
                // two.
                setResult(1111, intent);
                finish();
                break;
            case R.id.btn_next://下一步
                intent.setClass(this, FMPublishHouseStyleActivity.class);
                // The receiving screen must read the id under this exact spelling, housuStyleId.
                intent.putExtra("housuStyleId", housemoudle_id);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
                break;

            case R.id.house_muodle_checkhouses://查看配置
                intent.setClass(this, Aparthouse_ConfigDetailActivity.class);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("housemoudle_id", housemoudle_id);
                // The constant "muodle" under frommuodle tells the configuration screen which
                // screen opened it.
                intent.putExtra("frommuodle", "muodle");
                startActivity(intent);
                break;
            case R.id.add_order://删除房型

                // Deletion is not requested directly; the server's answer in isnodeleteHouse
                // decides which dialog appears.
                isnodeleteHouse();

                break;
        }
    }

    /**
     * Consumes only the back key; other keys get default handling. Back behaves exactly
     * like back_rl.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("sucees", "ok");
            setResult(1111, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除房型dialog
     */
    private void showDeleteDialog() {
        // Created lazily with the update_dialog style and kept in mPubDialog for later taps.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true).showCancelButton(false)
                .setTitleText("温馨提示").setContentText("确定删除该房型吗？")
                .setCancelText("取消")
                .showCancelButton(true).setConfirmText("确定");
        // Tapping outside dismisses the dialog without deleting anything.
        mPubDialog.setCanceledOnTouchOutside(true);
        mPubDialog
                .setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {

                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        // deleteHouse is asynchronous, so the dialog closes immediately and the
                        // activity finishes later, only if the server reports success.
                        deleteHouse();
                        mPubDialog.dismiss();
                    }
                });
        mPubDialog
                .setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {

                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        mPubDialog.dismiss();
                    }
                });
        mPubDialog.show();
    }

    /**
     * Inflated with no parent so the view is free to be handed to the dialog as its custom
     * content.
     */
    private View cantdeletehouse_dialog() {
        return LayoutInflater.from(CheckHouseMuodleActivity.this)
                .inflate(R.layout.cantdeletehouse_dialog, null);
    }

    private void showCantdeleteDialog(final View contentView) {
        // Type code 5 is passed as given, together with the inflated notice view; the single
        // confirm button only dismisses the dialog.
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(
                CheckHouseMuodleActivity.this, 5)
                .setConfirmText("知道了").setCustomView(contentView);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Requests the house detail for housemoudle_id using the stored TAG preference, or the
     * built-in default when none is stored. When the API succeeds and returns data, the callback
     * stores the info, resources and the four option arrays, then calls setDataa followed by
     * ImaeVidieo. An API failure shows the server message; an HTTP error or a failed request shows
     * the network error.
     */
    private void gethousedetail() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("id", housemoudle_id);

        Call<ResultBean<FMHouse>> call = RestClient.getClient().houseDetail1(params);
        // Shown before enqueue; onResponse dismisses it at the start of every response.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<FMHouse>>() {
            @Override
            public void onResponse(Response<ResultBean<FMHouse>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        if (response.body().getData() != null) {
                            // Each of the four option arrays below is read from this housingInfo,
                            // so they all describe the same response.
                            housingInfo = response.body().getData().getHousingInfo();
                            housingRes = response.body().getData().getHousingRes();
                            other = housingInfo.getOther();
                            appliances = housingInfo.getAppliances();
                            excellent = housingInfo.getExcellent();
                            furniture = housingInfo.getFurniture();
                            // setDataa runs first, then ImaeVidieo reads the same housingInfo and
                            // housingRes to build the banner.
                            setDataa();
                            ImaeVidieo();

                        }
                    } else {
                        Toast.makeText(CheckHouseMuodleActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    loadingDialog.dismiss();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Builds the banner pages in order: first an optional main video page from housingInfo's video
     * URL, then one page per housingRes item. A resource ending in .mp4 becomes a video page and
     * any other resource becomes an image page. For example, a main video plus resources [a.jpg,
     * b.mp4] gives three pages in that order, and the counter starts at 1/3. Each relative URL is
     * prefixed with the media base before use.
     */
    private void ImaeVidieo(){
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner,
                null);
        // 轮播图
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        flag = (TextView) banner_contain.findViewById(R.id.flag);
        bannerView = new ArrayList<>();
        // The main video page uses the banner_videofens layout, while resource videos below use
        // banner_video.
        if(!TextUtils.isEmpty(housingInfo.getVedioUrl())){
            View videoViewlay = getLayoutInflater().inflate(R.layout.banner_videofens,
                    null);
            final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
            final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
            final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
            final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
            final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
            // A 200x200 thumbnail taken from the remote video covers the player until the first
            // tap.
            videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail("https://media.example"+housingInfo.getVedioUrl(),
                    200, 200));
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener(){
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            };
            String fb_video = housingInfo.getVedioUrl();
            final Uri Videouri = Uri.parse("https://media.example"+fb_video);
            videoview.setOnErrorListener(videoErrorListener);
            // Setting the URI starts preparing the player; the loading spinner stays visible until
            // onPrepared hides it.
            videoview.setVideoURI(Videouri);
            videoview.requestFocus();
            videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    img_start.setVisibility(View.VISIBLE);
                }
            });
            // Shows the spinner while buffering. When buffering ends it hides the spinner only if
            // playback is running, so a paused player keeps its spinner state.
            MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener(){

                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START){//开始缓存，暂停播放
                        loading.setVisibility(View.VISIBLE);
                    }else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END){
                        if(mp.isPlaying()){//缓存完成，继续播放
                            loading.setVisibility(View.GONE);
                        }
                    }
                    return true;
                }

            };
            MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    loading.setVisibility(View.GONE);


                }
            };
            videoview.setOnInfoListener(info);
            videoview.setOnPreparedListener(pre);
            // A tap while playing pauses and shows the start icon. Otherwise the URI is set again
            // before start, which prepares the video anew, and the thumbnail is hidden for good.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(videoview.isPlaying()){
                        videoview.pause();
                        img_start.setVisibility(View.VISIBLE);
                    }else{
                      videoview.setVideoURI(Videouri);
                      videoview.start();
                        img_start.setVisibility(View.GONE);
                        videobmg.setVisibility(View.GONE);
                    }
                }

            });
            bannerView.add(videoViewlay);
        }

        // Resource pages are built only inside this branch. The banner then gets every page built,
        // including a main video page when housingRes is null or empty.
        if(housingRes!=null&&housingRes.size()!=0) {

            for (int i = 0; i < housingRes.size(); i++) {
                // The suffix test is case-sensitive, so a resource ending in ".MP4" becomes an
                // image page.
                if(housingRes.get(i).getResUrl().endsWith(".mp4")){
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video,
                            null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // The same prefixed URL feeds both the thumbnail and, through fb_video, the
                    // player URI.
                    String urlvideo = "https://media.example"+housingRes.get(i).getResUrl();
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(urlvideo,
                            200, 200));
                    // From here to the add, the setup matches the main video page, repeated for
                    // each video resource with its own views and URI.
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener(){
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            return true;
                        }
                    };
                    String fb_video = housingRes.get(i).getResUrl();
                    final Uri Videouri = Uri.parse("https://media.example"+fb_video);
                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener(){

                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START){//开始缓存，暂停播放
                                loading.setVisibility(View.VISIBLE);
                            }else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END){
                                if(mp.isPlaying()){//缓存完成，继续播放
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }

                    };
                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            loading.setVisibility(View.GONE);


                        }
                    };
                    videoview.setOnInfoListener(info);
                    videoview.setOnPreparedListener(pre);
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(videoview.isPlaying()){
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            }else{
                                videoview.setVideoURI(Videouri);
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }

                    });
                    bannerView.add(videoViewlay);
                }else {
                    // Image pages use simple_itemlaout, and its image view also carries the id
                    // videobmg.
                    View imgbanner = getLayoutInflater().inflate(R.layout.simple_itemlaout,
                            null);
                    SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(R.id.videobmg);
                    Uri uri = Uri.parse("https://media.example" + housingRes.get(i).getResUrl());
                    img.setImageURI(uri);
                    bannerView.add(imgbanner);
                }

            }
        }

            // The counter and pages are set only when at least one page exists; otherwise the
            // banner container is still attached, empty.
            if (bannerView != null && bannerView.size() > 0) {
                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int page) {
                        // page is zero-based, so with 3 pages, selecting page 1 shows "2/3".
                        flag.setText((page + 1) + "/" + bannerView.size());
                    }
                };
                flag.setText(1 + "/" + bannerView.size());
                banner.setPageSelectListener(pageSlectListener);

                banner.setViewPagerViews(bannerView);
            }
        // A new banner_contain is inflated on every call, and gethousedetail runs on
        // every onResume, so the previous one is removed first.
        if (bannerContain != null) {
            banner_layout.removeView(bannerContain);
        }
        // Recorded before attaching so the next rebuild removes exactly this container.
        bannerContain = banner_contain;
        banner_layout.addView(banner_contain);
    }

    /**
     * Fills the text views from housingInfo. It maps the decoration code to a style name and joins
     * the option arrays into space-separated lists. The xianyu row is shown only when it has text.
     * It is called only from the detail response, after housingInfo and the arrays are set.
     */
    private void setDataa() {
        tittle.setText(housingInfo.getHousingAliases());
        // With shi 2, ting 1, wei 1 and area 89, this reads "2室1厅1卫    89 平".
        house_muodle_room.setText(housingInfo.getApartShi() + "室" + housingInfo.getApartTing() + "厅" + housingInfo.getApartWei() + "卫    " + housingInfo.getArea() + " 平");
        house_muodle_rent.setText("租金：" + housingInfo.getRentAmount() + " 元/月");
        //拿到押付方式描述
        house_muodle_paystyle.setText(housingInfo.getPayMethodDesc());
        // Codes "104" to "114" are compared as strings against literals, so a null code matches
        // none of them and leaves type unchanged.
        if ("104".equals(housingInfo.getHousingDecoType())) {
            type = "现代简约风格";
        } else if ("105".equals(housingInfo.getHousingDecoType())) {
            type = "田园风格";
        } else if ("106".equals(housingInfo.getHousingDecoType())) {
            type = "后现代风格";
        } else if ("107".equals(housingInfo.getHousingDecoType())) {
            type = "中式风格";
        } else if ("108".equals(housingInfo.getHousingDecoType())) {
            type = "新中式风格";
        } else if ("109".equals(housingInfo.getHousingDecoType())) {
            type = "新地中海风格";
        } else if ("110".equals(housingInfo.getHousingDecoType())) {
            type = "东南亚风格";
        } else if ("111".equals(housingInfo.getHousingDecoType())) {
            type = "美式风格";
        } else if ("112".equals(housingInfo.getHousingDecoType())) {
            type = "新古典风格";
        } else if ("113".equals(housingInfo.getHousingDecoType())) {
            type = "日式风格";
        } else if ("114".equals(housingInfo.getHousingDecoType())) {
            type = "古典风格";
        }
        // The "" concatenation turns type into text; it is at least the initial empty string.
        house_muodle_style.setText("" + type);
        // Furniture, appliances and other are joined in that order, each item followed by a space.
        // For example, ["床","桌"], null and ["WiFi"] give "床 桌 WiFi ".
        StringBuilder butter = new StringBuilder();
        if(furniture != null&&furniture.length > 0){
        for (int i = 0; i < furniture.length; i++) {
            butter.append(furniture[i] + " ");
        }
        }
        if(appliances != null&&appliances.length > 0){
        for (int i = 0; i < appliances.length; i++) {
            butter.append(appliances[i] + " ");
        }
        }
        if(other != null&&other.length > 0){
        for (int i = 0; i < other.length; i++) {
            butter.append(other[i] + " ");
        }
        }
        // When all three arrays are null or empty the builder is empty and the view is cleared, so
        // a reload does not keep old text.
        if (TextUtils.isEmpty(butter)) {
            house_muodle_furniture.setText("");
        } else {
            house_muodle_furniture.setText(butter.toString());
        }


        // The features line is built the same way, from excellent alone.
        StringBuilder butt = new StringBuilder();
        if(excellent != null&&excellent.length > 0){
        for (int i = 0; i < excellent.length; i++) {
            butt.append(excellent[i] + " ");
        }
        }
        if (TextUtils.isEmpty(butt)) {
            house_muodle_feature.setText("");
        } else {
            house_muodle_feature.setText(butt.toString());
        }

        house_muodle_house_jieshao.setText(housingInfo.getDescription());

        String xianyuTitleStr = housingInfo.getXianyuTitleStr();
        // The text is cleared on the hidden branch as well, so a reload that loses the title
        // leaves nothing behind.
        if (!TextUtils.isEmpty(xianyuTitleStr)) {
            rlXianyuTitle.setVisibility(View.VISIBLE);
            tvXianyuTitleInfo.setText(xianyuTitleStr);
        } else {
            rlXianyuTitle.setVisibility(View.GONE);
            tvXianyuTitleInfo.setText("");
        }
    }

    /**
     * A plain framework AlertDialog asking the same question as showDeleteDialog, created and
     * shown in one step.
     */
    protected void dialog(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("您确定删除该房型吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Asks the server whether this house type can be deleted. getIsDelete() == 1 opens the confirm
     * dialog, and any other value opens the notice. A failed request shows the network error; an
     * HTTP error shows nothing.
     */
    private void isnodeleteHouse() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // These requests send the id as "houseId", while the detail request sends it as "id".
        params.put("houseId", housemoudle_id);

        Call<ResultBean<DeteHouseBean>> call = RestClient.getClient().isdeletehouse(params);
        call.enqueue(new Callback<ResultBean<DeteHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DeteHouseBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        if (response.body().getData() != null) {
                                // Only the value 1 permits deletion; 0 or any other value shows
                                // the notice that the house type cannot be deleted.
                                if(response.body().getData().getIsDelete()==1){
                                    showDeleteDialog();

                                }else {
                                    View view = cantdeletehouse_dialog();
                                    showCantdeleteDialog(view);
                                }

                        }
                    } else {
                        Toast.makeText(CheckHouseMuodleActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }


    /**
     * Deletes the house type. On success the activity finishes with code 1111 and "ok" =
     * "Success". A failed request shows the network error; an HTTP error shows nothing.
     */
    private void deleteHouse() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("houseId", housemoudle_id);
        Call<ResultBean<DeteHouseBean>> call = RestClient.getClient().deletehouse4_2(params);
        call.enqueue(new Callback<ResultBean<DeteHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DeteHouseBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent();
                        // The extra is "ok"="Success" rather than the "sucees" extra set on a
                        // normal exit, which lets the caller tell deletion apart from going back.
                        intent.putExtra("ok", "Success");
                        setResult(1111, intent);
                        finish();
                    } else {
                        Toast.makeText(CheckHouseMuodleActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Serves the views in mImageViews as pages. Each view is also its own page key, so
     * isViewFromObject can compare identity.
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page view on destroy lets instantiateItem add the same instance again
            // later without it already having a parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }
    }

    /**
     * Creates one SimpleDraweeView per housingRes item, installs them in viewPager and shows a
     * counter in label_text. Paths starting with /upload/img/ load from the media base and paths
     * starting with /storage/ load as local files. Any other path leaves that page without an
     * image. housingRes must be non-null when this is called.
     */
    private void addImagePhonto() {
        mImageViews = new SimpleDraweeView[housingRes.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (housingRes.get(i).getResUrl().startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://media.example" + housingRes.get(i).getResUrl()));
            } else if (housingRes.get(i).getResUrl().startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + housingRes.get(i).getResUrl()));
            }

        }
        viewPager.setAdapter(new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based; with 4 images, reaching position 3 shows "4/4".
                label_text.setText((position + 1) + "/" + mImageViews.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int currentItem = viewPager.getCurrentItem();
        // Sets the counter for the starting page, since onPageSelected does not fire until the
        // page changes.
        label_text.setText((currentItem + 1) + "/" + mImageViews.length);
    }
}
