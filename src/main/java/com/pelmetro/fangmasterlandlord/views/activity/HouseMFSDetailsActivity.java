/*
 * Shows one listing to its landlord and lets them edit it, change its rent, put it on or off the
 * market, delete it, or handle a pre-sale step. Each onResume reloads the listing details, which
 * set the status button text, the photo and video carousel and the coloured labels. When a
 * contract id came in the intent, it also loads the contract, whose preSale value decides whether
 * the four-button row or the single pre-sale button shows. Buttons open confirm dialogs whose
 * listeners post to the server, and fields such as status, price, statusId and preSale carry
 * values from callbacks and dialogs into later requests. Two tabs page between the info and rental
 * fragments.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMIssHouseFirstActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseDetailLableAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.HouseFSInfoFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.HouseRentalFragment;
import com.pelmetro.library.bean.ContactRentBean;
import com.pelmetro.library.bean.NewHouseDEtailsBean;
import com.pelmetro.library.bean.ResultBean;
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

/**
 * Description:房东-房源管理-房源详情
 */
public class HouseMFSDetailsActivity extends BaseActivity {

    private HouseDetailLableAdapter adapterlable;
    private BGABanner.PageSelecListener pageSlectListener;
    ArrayList<View> bannerView;
    BGABanner banner;
    /**
     * All four ints default to 0. A housinngId of 0 stops getHouseDetail from loading anything, a
     * contractId of 0 makes getRentalInfo show the edit row without a request, and a preSale of 0
     * makes the pre-sale button do nothing until a contract says otherwise.
     */
    private int housinngId, contractId, preSale = 0, statusId;
    /**
     * status holds the listing status as text, "1" or "4" in the branches below. getHouseDetail,
     * upHouse and the pre-sale dialogs all write it, and inPutHouse sends it. price is set only by
     * the pre-sale-up dialog, before inPutHouse reads it.
     */
    private String tenantName, status_cd, price, status;
    private SimpleDraweeView[] mImageViews;
    /**
     * Set to the current instance in initView and never cleared in this class, so it refers to the
     * most recently created details screen.
     */
    public static HouseMFSDetailsActivity houseMFSDetailsActivity;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edit_bottomfour_ll)
    LinearLayout edit_bottomfour_ll;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tablayouts)
    TabLayout mTabLayout;
    @Bind(R.id.vp_view)
    ViewPager mViewPager;
    @Bind(R.id.btn_xiugai)
    Button btn_xiugai;
    @Bind(R.id.btn_tiaojai)
    Button btn_tiaojai;
    @Bind(R.id.btn_up_down)
    Button btn_up_down;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.label_text)
    TextView label_text;
    @Bind(R.id.house_willepall_btn)
    Button house_willepall_btn;
    TextView flag;
    VideoView videoview;
    String fb_video;
    @Bind(R.id.label_house_ll)
    LinearLayout label_house_ll;
    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.vp_flag)
    TextView vpFlag;
    /**
     * This is the nested PagerAdapter at the end of this class, not the support library type of
     * the same name.
     */
    private PagerAdapter adapter;
    private ContactRentBean.ContractBean contactBean;
    /**
     * Null until the first successful detail response. The rent and pre-sale buttons return early
     * while it is null because their dialogs need its price.
     */
    private NewHouseDEtailsBean newHouseDEtailsBean;
    private List<String> projectPicList = new ArrayList<>();
    /**
     * Status codes that upHouse sends as status_cd: 1 puts the listing up, 4 takes it down and 5
     * deletes it. Codes 1 and 4 match the status strings that getHouseDetail reads back.
     */
    private final int MODIFY_UP = 1, MODIFY_DOWN = 4, MODIFY_DELETE = 5;

    /**
     * Reads the listing id, contract id, tenant name and status code from the intent. A missing
     * int extra becomes 0 and a missing string becomes null.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.housemfs_details);
        housinngId = getIntent().getIntExtra("houseId", 0);
        contractId = getIntent().getIntExtra("contractId", 0);
        tenantName = getIntent().getStringExtra("tenantName");
        status_cd = getIntent().getStringExtra("status_cd");
    }

    @Override
    protected void initAct() {

    }

    /**
     * Sets the title and routes all five action buttons and the back area to onClick. It then
     * links the two fixed tabs to mViewPager in both directions: page swipes select the tab
     * through TabLayoutOnPageChangeListener, and tab taps move the pager.
     */
    @Override
    protected void initView() {
        tvTitle.setText("房源管理");
        houseMFSDetailsActivity = this;
        btn_xiugai.setOnClickListener(this);
        btn_tiaojai.setOnClickListener(this);
        btn_up_down.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        house_willepall_btn.setOnClickListener(this);

        rlBack.setOnClickListener(this);


        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText("房屋信息"));
        mTabLayout.addTab(mTabLayout.newTab().setText("房屋租务"));

        // The tab count, 2 here, fixes how many pages the adapter reports, so adding a tab needs a
        // matching case in PagerAdapter.getItem.
        adapter = new PagerAdapter(getSupportFragmentManager(), mTabLayout.getTabCount());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initNet() {


    }


    /**
     * Both loads run on every resume, not only once, so changes made in the edit screen started
     * from onClick show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        getHouseDetail();
        getRentalInfo();
    }


    /**
     * These getters expose the intent values to other components. The activity itself reads the
     * fields directly.
     */
    public int getHousinngId() {
        return housinngId;
    }


    public String getStatus_cd() {
        return status_cd;
    }


    public String getTenantName() {
        return tenantName;
    }


    public int getContractId() {
        return contractId;
    }

    /**
     * Paths of the carousel items, refilled from the detail response before each setIamge call. A
     * path ending in ".mp4" becomes a video page and anything else becomes an image page.
     */
    private List<String> imageList = new ArrayList<>();


    /**
     * Builds a fresh page list and adapter for mVp from imageList and sets it, replacing any
     * earlier pages. With an empty list the pager gets no pages and vpFlag keeps its previous
     * text.
     */
    public void setIamge() {
        List<View> lists = new ArrayList<View>();

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);


        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String img_url = imageList.get(i);
                if (!TextUtils.isEmpty(img_url) && img_url.endsWith(".mp4")) {

                    // Each video gets its own inflated layout with a VideoView, a start icon, a
                    // loading spinner and a preview image. The final locals are captured by the
                    // listeners below, and this videoview shadows the field of the same name.
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);

                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);

                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    String fb_video = imageList.get(i);

                    // Item paths are relative, so the same fixed host prefix is added here for
                    // videos and below for images.
                    final String videopath = "https://oss.rental-media.example" + fb_video;
                    // The 200 by 200 preview is made from the remote video before the page is
                    // added. It stays visible until playback first starts.
                    final Bitmap bitmap = VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200);


                    videobmg.setImageBitmap(bitmap);

                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {


                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call the completion listener, which would show the start
                            // icon.
                            return true;
                        }
                    };
                    final Uri Videouri = Uri.parse(videopath);  //转化为uri

                    videoview.setOnErrorListener(videoErrorListener);

                    videoview.setVideoURI(Videouri);//设置视频路径
                    videoview.pause();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Shows the start icon again when playback ends so the user can tap to
                            // replay.
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });

                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // The spinner appears while buffering. At buffering end it is hidden
                            // only if playback is running.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                if (mp.isPlaying()) {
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
                    videoview.setOnPreparedListener(pre);//响应视频准备事件


                    // Tapping the video area toggles playback. A playing video pauses and shows
                    // the start icon. Otherwise the URI is set again before start, which reopens
                    // the video, so a paused video restarts from the beginning, and the icon and
                    // preview are hidden.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoview.isPlaying()) {
                                videoview.pause();

                                img_start.setVisibility(View.VISIBLE);
                            } else {

                                videoview.setVideoURI(Videouri);//设置视频路径
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);


                            }

                        }
                    });

                    lists.add(videoViewlay);
                } else {
                    SimpleDraweeView view = new SimpleDraweeView(this);
                    view.setImageURI(Uri.parse("https://oss.rental-media.example" + img_url));
                    lists.add(view);
                }

            }
            // The counter is 1-based, so with three items it starts at "1/3".
            vpFlag.setText(1 + "/" + imageList.size());

        }

        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third of three pages shows "3/3".
                vpFlag.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Each action button marks itself selected and clears the other three. The selection is
     * cleared again when the dialog is cancelled or when the matching request answers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.btn_xiugai:
                btn_xiugai.setSelected(true);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                // Opens the listing form in modify mode for this listing id. On return, onResume
                // reloads the details.
                Intent it = new Intent(this, FMIssHouseFirstActivity.class);
                it.putExtra("isModify", true);
                it.putExtra("houseId", housinngId);
                //房东房源修改房源
                it.putExtra("type", 18);

                this.startActivity(it);


                break;
            case R.id.btn_tiaojai:
                // The price dialog needs the current price from the detail response, so taps
                // before it has loaded do nothing.
                if (newHouseDEtailsBean == null) {
                    break;
                }
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(true);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                showChangePriceDialog(newHouseDEtailsBean.getFb_price() + "");
                break;
            case R.id.btn_up_down:

                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(true);
                btn_delete.setSelected(false);
                // statusId is a field rather than a local because the confirm listener below reads
                // it later. The choice follows the button text: a button showing "下架" sends
                // MODIFY_DOWN (4), and any other text sends MODIFY_UP (1).
                statusId = 0;
                String str;

                if (TextUtils.equals(btn_up_down.getText().toString(), "下架")) {

                    str = "是否确认下架？";
                    statusId = MODIFY_DOWN;

                } else {

                    str = "是否确认上架？";
                    statusId = MODIFY_UP;

                }

                SweetAlertDialog upDownDialog = new SweetAlertDialog(this).setTitleText(str).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        btn_xiugai.setSelected(false);
                        btn_tiaojai.setSelected(false);
                        btn_up_down.setSelected(false);
                        btn_delete.setSelected(false);
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The request goes out only on confirm. Cancel just dismisses the dialog
                        // and clears the selection.
                        upHouse(statusId);
                    }
                }).setConfirmText(getString(R.string.confirm)).showCancelButton(true).setCancelText(getString(R.string.cancel));
                upDownDialog.show();


                break;
            case R.id.btn_delete:
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(true);
                SweetAlertDialog deleteDialog = new SweetAlertDialog(this).setTitleText("是否确认删除？").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        btn_xiugai.setSelected(false);
                        btn_tiaojai.setSelected(false);
                        btn_up_down.setSelected(false);
                        btn_delete.setSelected(false);
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Delete uses code 5, and on success upHouse closes this screen.
                        upHouse(MODIFY_DELETE);
                    }
                }).setConfirmText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel)).showCancelButton(true);
                deleteDialog.show();
                break;
            case R.id.house_willepall_btn:
                if (newHouseDEtailsBean == null) {
                    break;
                }

                // preSale comes from the contract in getRentalInfo. A value of 1 opens the
                // pre-sale-up dialog, 2 opens the pre-sale-down dialog, and 0 or any other value
                // does nothing.
                if (1 == preSale) {

                    showHouseWillUpDialog(newHouseDEtailsBean.getFb_price() + "");

                } else if (2 == preSale) {
                    showHouseWillDownDialog(newHouseDEtailsBean.getFb_price() + "");

                }
                break;
            default:
                break;
        }
    }


    /**
     * 预上架底层弹窗
     *
     * @param oldprice
     */
    private void showHouseWillUpDialog(String oldprice) {
        // Shows the current rent and an optional new-rent field that the checkbox reveals or
        // hides. On confirm it sets status to "1", sets price to the typed rent (trimmed) or to
        // oldprice when nothing was typed, and then calls inPutHouse. For example, with an old
        // rent of 2500, typing " 2800 " sends 2800 and an empty field sends 2500. The typed text
        // is read even if the checkbox was unchecked after typing.
        View priceView = LayoutInflater.from(HouseMFSDetailsActivity.this).inflate(R.layout.house_upview, null);
        final CheckBox pub_checkprice = (CheckBox) priceView.findViewById(R.id.pub_checkprice);
        final LinearLayout revise_price_ll = (LinearLayout) priceView.findViewById(R.id.revise_price_ll);
        final TextView textold_price = (TextView) priceView.findViewById(R.id.textold_price);
        final EditText message = (EditText) priceView.findViewById(R.id.edit_newprice);
        textold_price.setText("原" + oldprice + "元/月");


        pub_checkprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    revise_price_ll.setVisibility(View.VISIBLE);
                } else {
                    revise_price_ll.setVisibility(View.GONE);
                }
            }
        });

        SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消").setConfirmText("确认").showCancelButton(true).setCustomView(priceView);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                status = "1";
                if (message.getText().toString() == null || "".equals(message.getText().toString())) {
                    price = oldprice;
                } else {
                    price = message.getText().toString().trim();
                }

                inPutHouse();
            }
        });
        sweetdialog.show();
    }

    /**
     * 实习预下架底层弹窗
     *
     * @param oldprice
     */
    private void showHouseWillDownDialog(String oldprice) {
        // Only asks for confirmation. Setting status to "4" makes inPutHouse leave out the price.
        View priceView = LayoutInflater.from(HouseMFSDetailsActivity.this).inflate(R.layout.house_downview, null);


        SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消").setConfirmText("确认").showCancelButton(true).setCustomView(priceView);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                status = "4";
                inPutHouse();
            }
        });
        sweetdialog.show();
    }

    /**
     * 房屋上下架
     *
     * @param flag
     */
    private void upHouse(final int flag) {
        // flag is one of the MODIFY_ codes and is sent as text in status_cd.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", housinngId);
        parameter.put("status_cd", flag + "");

        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofitInstance) {
                // The loading dialog and button selection are cleared on any HTTP response, before
                // success is checked.
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {


                        Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // On success the button text and status flip to the opposite action, so
                        // the next tap on btn_up_down asks for the reverse change. A delete closes
                        // the screen instead.
                        if (flag == MODIFY_DOWN) {

                            btn_up_down.setText("上架");
                            status = "4";

                        } else if (flag == MODIFY_UP) {
                            btn_up_down.setText("下架");
                            status = "1";
                        } else if (flag == MODIFY_DELETE) {
                            finish();
                        }


                    } else {
                        Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP status and a transport failure both show the same network
                    // error.
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);
            }
        });
    }

    /**
     * 调整租金
     *
     * @param oldprice
     */
    private void showChangePriceDialog(String oldprice) {

        // Confirming with an empty field returns without dismissing, so the dialog stays open
        // until a rent is typed or cancel is pressed. Otherwise the trimmed text goes to
        // upDatePrice.
        View priceView = LayoutInflater.from(HouseMFSDetailsActivity.this).inflate(R.layout.change_price, null);
        TextView titleView=(TextView) priceView.findViewById(R.id.tittle);

        TextView content= (TextView) priceView.findViewById(R.id.content);
        final EditText message = (EditText) priceView.findViewById(R.id.message);


        content.setText(oldprice);

        SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(priceView);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Log.e("Info","--message.getText().toString()-->"+message.getText().toString());
                if (message.getText().toString() == null || "".equals(message.getText().toString())) {


                    return;
                }
                else {
                    sweetAlertDialog.dismiss();
                    upDatePrice(message.getText().toString().trim());
                }
            }
        });
        sweetdialog.show();
    }

    /**
     * 调整租金
     */
    private void upDatePrice(String price) {
        // Sends the new rent as typed, with no format check here. The server's result message is
        // shown either in the success dialog or as a toast.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", housinngId);
        parameter.put("price", price);

        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpdatePrice(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // close is false, so confirming the success dialog only dismisses it and
                        // the screen stays open.
                        showSuccess(response.body().getApiResult().getMessage(), false);

                    } else {
                        Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }


    /**
     * Dismisses the shared loading dialog itself, then shows message in a success dialog. When
     * close is true, confirming the dialog also runs onBackPressed and leaves the screen.
     */
    protected void showSuccess(String message, final boolean close) {
        loadingDialog.dismiss();
        final SweetAlertDialog successDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(message);
        successDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                successDialog.dismiss();
                if (close) {
                    onBackPressed();
                }
            }
        });
        successDialog.show();
    }


    /**
     * Without a contract (contractId 0), the four-button row shows and the pre-sale button hides,
     * with no request. With a contract, the row is hidden and the pre-sale button follows preSale:
     * 0 hides it, 1 shows "预上架" and 2 shows "下架". If the response has no data or no contract,
     * visibility is left as it was.
     */
    private void getRentalInfo() {


        if (contractId == 0) {
            edit_bottomfour_ll.setVisibility(View.VISIBLE);
            house_willepall_btn.setVisibility(View.GONE);

        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("contractId", contractId);


            Call<ResultBean<ContactRentBean>> call = RestClient.getClient().house_rentinfo(params);
            // Unlike the other requests, this one shows no loading dialog.
            call.enqueue(new Callback<ResultBean<ContactRentBean>>() {
                @Override
                public void onResponse(Response<ResultBean<ContactRentBean>> response, Retrofit retrofitInstance) {

                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {

                            if (response.body().getData() != null) {
                                contactBean = response.body().getData().getContract();
                                if (contactBean != null) {

                                    edit_bottomfour_ll.setVisibility(View.GONE);
                                    preSale = contactBean.getPreSale();
                                    if (preSale == 0) {
                                        edit_bottomfour_ll.setVisibility(View.GONE);
                                        house_willepall_btn.setVisibility(View.GONE);
                                    } else if (1 == preSale) {
                                        edit_bottomfour_ll.setVisibility(View.GONE);
                                        house_willepall_btn.setVisibility(View.VISIBLE);
                                        house_willepall_btn.setText("预上架");


                                    } else if (2 == preSale) {
                                        edit_bottomfour_ll.setVisibility(View.GONE);
                                        house_willepall_btn.setVisibility(View.VISIBLE);
                                        house_willepall_btn.setText("下架");


                                    }
                                }
                            }


                        } else {
                            Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    Toast.makeText(HouseMFSDetailsActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    private void getHouseDetail() {


        // Without a listing id there is nothing to load, and the loading dialog is never shown.
        if (housinngId == 0) {
            return;
        }
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("housingId", housinngId);

        Call<ResultBean<NewHouseDEtailsBean>> call = RestClient.getClient().house_detailmanageSee(params);
        call.enqueue(new Callback<ResultBean<NewHouseDEtailsBean>>() {
            @Override
            public void onResponse(Response<ResultBean<NewHouseDEtailsBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            newHouseDEtailsBean = response.body().getData();


                            // Status, button text, carousel and labels are updated only when the
                            // response includes a picture list. Without one, only
                            // newHouseDEtailsBean is replaced.
                            if (newHouseDEtailsBean.getPics() != null) {
                                projectPicList.addAll(newHouseDEtailsBean.getPics());

                                status = newHouseDEtailsBean.getStatus_cd();
                                // Status "1" offers "下架" and status "4" offers "上架". Any other
                                // value also shows "下架", which onClick then treats as a take-down.
                                if (TextUtils.equals("1", status)) {

                                    btn_up_down.setText("下架");

                                } else if (TextUtils.equals("4", status)) {

                                    btn_up_down.setText("上架");

                                } else {

                                    btn_up_down.setText("下架");

                                }
                                List<String> pics = newHouseDEtailsBean.getPics();
                                // imageList is cleared first so that repeated resumes do not pile
                                // up carousel items.
                                imageList.clear();
                                imageList.addAll(pics);
                                setIamge();
                                // Old label views are removed for the same reason before the
                                // labels are rebuilt.
                                label_house_ll.removeAllViews();
                                if (newHouseDEtailsBean.getLabels() != null) {
                                    for (int i = 0; i < newHouseDEtailsBean.getLabels().size(); i++) {


                                        int strokeWidth = 1; // 边框宽度
                                        // Color.parseColor throws on a value it cannot parse, so
                                        // every label color from the server must be a valid color
                                        // string such as #RRGGBB.
                                        int strokeColor = Color.parseColor(newHouseDEtailsBean.getLabels().get(i).getColor());//边框颜色
                                        String textcon = newHouseDEtailsBean.getLabels().get(i).getText();


                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                        layoutParams.setMargins(0, 10, 0, 0);


                                        TextView textView = new TextView(HouseMFSDetailsActivity.this);
                                        textView.setBackgroundResource(R.drawable.tuiguang);//背景
                                        // mutate gives this view its own copy of the drawable
                                        // state, so setting the stroke and fill here does not
                                        // recolor other views that use R.drawable.tuiguang. The
                                        // cast requires that drawable to be a shape
                                        // (GradientDrawable).
                                        GradientDrawable gd = (GradientDrawable) textView.getBackground().mutate();

                                        gd.setStroke(strokeWidth, strokeColor);
                                        // Fill and border use the same label color, with white
                                        // text on top.
                                        gd.setColor(strokeColor);


                                        textView.setTextColor(Color.parseColor("#ffffff"));
                                        textView.setText(textcon);
                                        // Text size is in sp, while the padding and the 10 top
                                        // margin are raw pixels.
                                        textView.setTextSize(16);
                                        textView.setPadding(15, 5, 15, 5);

                                        textView.setLayoutParams(layoutParams);
                                        label_house_ll.addView(textView);
                                    }

                                }
                            }


                        }

                    } else {

                        Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }

            }


            @Override
            public void onFailure(Throwable t) {
                // On failure the loading dialog is closed and nothing else is shown.
                loadingDialog.dismiss();

            }
        });


    }

    /**
     * Posts the pre-sale change with the current status and, unless status is "4", the current
     * price. On success it reruns getRentalInfo and getHouseDetail so the buttons and details
     * reflect the new state. Server refusals show a toast, and other failures are silent.
     */
    private void inPutHouse() {
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG"));
        params.put("housingId", housinngId);
        params.put("status", status);
        if (!"4".equals(status)) {
            params.put("price", price);
        }

        Call<ResultBean> call = RestClient.getClient().input_houseOnline(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        getRentalInfo();
                        getHouseDetail();

                    } else {
                        Toast.makeText(HouseMFSDetailsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    /**
     * Supplies one fragment per tab: position 0 is HouseFSInfoFragment, position 1 is
     * HouseRentalFragment, and any other position returns null. FragmentStatePagerAdapter calls
     * getItem only when it needs a new fragment for a page.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        int nNumOfTabs;

        public PagerAdapter(FragmentManager fm, int nNumOfTabs) {
            super(fm);
            this.nNumOfTabs = nNumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new HouseFSInfoFragment();
                    break;

                case 1:
                    HouseRentalFragment rentalFragment = new HouseRentalFragment();
                    fragment = rentalFragment;
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count is the tab count passed in from initView, so it stays in step with the
            // tabs.
            return nNumOfTabs;
        }
    }
}
