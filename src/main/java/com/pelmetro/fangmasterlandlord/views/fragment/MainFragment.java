/*
 * Builds the landlord home screen. It picks a layout and a grid of shortcut tiles from the stored
 * user level, fills them from server calls, and shows summary counters and a rotating banner.
 * onCreateView inflates the layout, registers a broadcast receiver and finds the views. It then
 * starts newTopDAta for the counters and initViewD, which picks initView (levels 1 to 3),
 * initViewFour (level 4) or initCommenLandlord (any other value). Each request is an asynchronous
 * Retrofit call whose callback writes fields such as listHp, myChildNumBean or idList and sets
 * adapters on top_list and low_list. TopAdapter turns each tile into a badge and a click target
 * chosen by the tile's icon id, while a Handler started in onCreate moves the banner every three
 * seconds.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.AcLifeMananger;
import com.pelmetro.fangmasterlandlord.bean.MainTopBean;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.Activity_FixTureGroupBuy;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterAccountActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddValuesServiceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ContractUrgeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.CusresponseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMAlreadyLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMRepaymentingActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUnAlreadyLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.GenerentActivity;
import com.pelmetro.fangmasterlandlord.views.activity.MKRecordActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ManageChildAccountActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CommenTopAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.HomePageVPAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.LevelFourAdapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ChildProjectBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.MyChildNumBean;
import com.pelmetro.library.bean.NewFrisetBean;
import com.pelmetro.library.bean.PermissionBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.bean.VersionUpdataBean;
import com.pelmetro.library.bean.fdbean.BannerBean;
import com.pelmetro.library.bean.fdbean.LevelFourBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 首页Fragment
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys that newInstance uses to store the two arguments and onCreate uses to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The host activity, set in onAttach and cleared in onDetach; onButtonPressed forwards to it
     * only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Holds whichever TopAdapter was set last. getUserHomeData assigns the top grid's adapter and
     * then the bottom grid's, so after a response only the bottom one stays here for refresh.
     */
    private TopAdapter topAdapter;
    /**
     * Same as topAdapter for the common-landlord path: after getCommenLandlordData answers, it
     * holds the bottom grid's CommenTopAdapter.
     */
    private CommenTopAdapter commenTopAdapter;
    /**
     * Grids found in onCreateView; top_list holds the main tiles for every level, low_list the
     * secondary tiles for every level except four.
     */
    RecyclerView top_list;
    RecyclerView low_list;
    /**
     * Tile lists for the two grids, rebuilt by initView or initCommenLandlord before the home
     * request is sent, so they already exist when its callback builds the adapters.
     */
    private List<MainTopBean> toplist;
    private List<MainTopBean> lowList;
    /**
     * Bottom-grid info from the last mainInit response, starting empty. Both adapters receive this
     * same list object, so clearing it in onResume also empties what they hold until the next
     * response replaces it.
     */
    private List<LoginBean.HomePageInfo> listHp = new ArrayList<>();
    /**
     * Top tiles for level-four users, taken from the getIconAndName response and handed to
     * LevelFourAdapter.
     */
    private List<LevelFourBean.TopBean> topBeanList=new ArrayList<>();
    private View view;



    ImageView ivDefalt;
    protected SweetAlertDialog sweetdialog;
    private boolean flag_comm;
    private boolean flag_two;
    /**
     * Values of the permissions returned by rolePermission; a new list is built for every
     * successful response.
     */
    private List<String> idList;
    /**
     * Child-account list from getchildtitle's response, passed on by initData; it stays null until
     * that response arrives.
     */
    private List<MyChildNumBean> myChildNumBean;
    private int type;
    private String versionurl;

    //首页数据部分
    private TextView house_empty_parent;
    private TextView house_empty_parent_tx;
    private TextView house_shuold_receive;
    private TextView house_shuold_receive_tx;
    private TextView house_data_num;
    private TextView house_data_num_tx;
    private TextView house_over_data;
    private TextView house_over_data_tx;
    private LinearLayout house_shuoldreceive_ll;
    private LinearLayout house_datanum_ll;
    private LinearLayout house_overdata_ll;
    /**
     * Latest counters from newTopDAta, kept after their values are copied into the four TextViews.
     */
    private NewFrisetBean newFrisetBean;
    private String id;
    private String img_url;
    private Object linkUrl;

    private ImageView[] tips;
    private ViewGroup group;
    /**
     * Pages of the banner pager; with two images it holds four views, as initViewPage explains.
     */
    private SimpleDraweeView[] mImageViews;
    private  int[] imgIdArray;
    private List<BannerBean> bannerdata;
    /**
     * Full banner image URLs built by initBanner. onPause empties it, so a later initBanner starts
     * from an empty list instead of appending to old URLs.
     */
    private List<String> imgIdArrayList=new ArrayList<>();
    public ViewPager viewPager;
    /**当前轮播页*/
    private int prousPosition = 0;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainFragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument Bundle, which the system keeps when it recreates the
        // fragment, so onCreate can restore them either way.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at once with a message naming the activity when the host does not implement
        // OnFragmentInteractionListener.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the no-argument constructor rather
        // than newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Starts the banner auto-scroll. The first tick comes 3 seconds after onCreate, and every
        // tick schedules the next one, so it keeps running until onDestroy removes it.
        handler1.sendEmptyMessageDelayed(0, 3 * 1000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString(""))) {
            view = inflater.inflate(R.layout.fragment_main, container, false);
        } else if ("4".equals(PrefUtils.getString(""))) {
            view = inflater.inflate(R.layout.fragment_main_four, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_main, container, false);
        }
        // Registered here and unregistered in onDestroyView, so the receiver lives only while the
        // view exists; every broadcast with this action calls refresh.
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.action.systemnews");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        ButterKnife.bind(this, view);
        group = (ViewGroup) view.findViewById(R.id.viewGroup);
        viewPager =  (ViewPager) view.findViewById(R.id.vp_ad);
        // Both grids must be found before initViewD runs, because initViewFour hides low_list at
        // once and every path's callback sets adapters on them.
        top_list = (RecyclerView) view.findViewById(R.id.top_list);
        low_list = (RecyclerView) view.findViewById(R.id.low_list);
        ivDefalt = (ImageView) view.findViewById(R.id.iv_defalt);

        //首页数据
        house_empty_parent = (TextView) view.findViewById(R.id.house_empty_parent);
        house_empty_parent_tx = (TextView) view.findViewById(R.id.house_empty_parent_tx);
        house_shuold_receive = (TextView) view.findViewById(R.id.house_shuold_receive);
        house_shuold_receive_tx = (TextView) view.findViewById(R.id.house_shuold_receive_tx);
        house_data_num = (TextView) view.findViewById(R.id.house_data_num);
        house_data_num_tx = (TextView) view.findViewById(R.id.house_data_num_tx);
        house_over_data= (TextView) view.findViewById(R.id.house_over_data);
        house_over_data_tx= (TextView) view.findViewById(R.id.house_over_data_tx);
        house_shuoldreceive_ll= (LinearLayout) view.findViewById(R.id.house_shuoldreceive_ll);
        house_datanum_ll= (LinearLayout) view.findViewById(R.id.house_datanum_ll);
        house_overdata_ll= (LinearLayout) view.findViewById(R.id.house_overdata_ll);

        // All three counter rows send their clicks to onClick in this fragment.
        house_overdata_ll.setOnClickListener(this);
        house_shuoldreceive_ll.setOnClickListener(this);
        house_datanum_ll.setOnClickListener(this);


        // The counter request and the tile requests started by initViewD run independently, so
        // their callbacks may arrive in either order.
        newTopDAta();
        initViewD();
        return view;
    }

    /**
     *
     * 判断权限
     */
    private void initViewD() {
        // Fetches the child-account list in the background; initData reads the result later from
        // myChildNumBean when the permission tile is clicked.
        getchildtitle();
        // Uses the same level test as onCreateView, so the tile setup matches the layout inflated
        // there.
        if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString(""))) {
            initView();
        } else if ("4".equals(PrefUtils.getString(""))) {
            initViewFour();
        } else {
            initCommenLandlord();
        }
        //版本更新
        if (PrefUtils.getInt(Constants.VERSION_UPDATINT)==0){
        }

    }



    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.house_shuoldreceive_ll:
                if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString("")) && !"3".equals(PrefUtils.getString("")) && "4".equals(PrefUtils.getString(""))) {
                }
                break;
            case R.id.house_datanum_ll:
                if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString("")) && !"3".equals(PrefUtils.getString("")) && "4".equals(PrefUtils.getString(""))) {
                }
                break;
            case R.id.house_overdata_ll:
                if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString("")) && !"3".equals(PrefUtils.getString("")) && "4".equals(PrefUtils.getString(""))) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取首页数据
     */
    private void newTopDAta() {
        // Sends the stored TAG and user id; on success the callback writes the four counters
        // straight into the TextViews found in onCreateView.
        Map<String,Object> params=new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        params.put("userId",PrefUtils.getString("user_id"));
        Call<ResultBean<NewFrisetBean>> call=RestClient.getClient().new_first(params);
        call.enqueue(new Callback<ResultBean<NewFrisetBean>>() {
            @Override
            public void onResponse(Response<ResultBean<NewFrisetBean>> response, Retrofit retrofit) {
                if (response.isSuccess() && response.body().getApiResult().isSuccess()){
                    if (response.body().getData()!=null){
                        newFrisetBean = response.body().getData();
                        // The empty-room rate is shown as returned, while the three counts are
                        // turned into text by appending an empty string.
                        house_empty_parent.setText(newFrisetBean.getNoRentedRate());
                        house_shuold_receive.setText(newFrisetBean.getReceivableCount()+"");
                        house_data_num.setText(newFrisetBean.getExpireCount()+"");
                        house_over_data.setText(newFrisetBean.getExpectCount()+"");
                     }

                }else if (response.isSuccess()){
                    // The server's message is shown only when the API reports failure. Success
                    // with null data leaves the counters as they were. An HTTP error status
                    // carries no body, so it shows nothing, as a failed request does.
                    Toastutils.showToast(getActivity(),response.body().getApiResult().getMessage());
               }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
           }
        });
    }

    /**
     * 版本更新
     */
    private void versionUpdata() {

        // Reports the installed version name and the app source. A successful reply with data is
        // cached in PrefUtils under the VERSION_* keys, and VERSION_UPDATINT is set to 1.
        Map<String,Object> params=new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        String version =getVersion();
        params.put("appVer",version);
        params.put("appFrom","b2c");
        Call<ResultBean<VersionUpdataBean>> call = RestClient.getClient().versionUpdata(params);

        call.enqueue(new Callback<ResultBean<VersionUpdataBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VersionUpdataBean>> response, Retrofit retrofit) {
                if (response.isSuccess()){
                    String message = response.message();
                    int code = response.code();
                    if (response.body().getApiResult().isSuccess()){
                        VersionUpdataBean versionUpdataBean = response.body().getData();
                        if (versionUpdataBean!=null){
                            PrefUtils.putInt(Constants.VERSION_UPDATINT,1);
                            PrefUtils.putInt(Constants.VERSION_ISNEEDUPDATA_CODE,versionUpdataBean.getIsNeedUpdate());
                            PrefUtils.putString(Constants.VERSION_URL,versionUpdataBean.getUrl());
                            PrefUtils.putString(Constants.VERSION_INFO,versionUpdataBean.getInfo());
                            PrefUtils.putString(Constants.VERSION_NUMBER,versionUpdataBean.getVersion());
                            versionurl=versionUpdataBean.getUrl();
                            // Only an isNeedUpdate of 1 opens the update dialog; any other value
                            // just leaves the cached data.
                            if (1==versionUpdataBean.getIsNeedUpdate()){
                                showWheelDialog(getversionView());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 获取当前app版本号
     * @return
     */
    public String getVersion() {
        // Reads the versionName of this app's own package; any exception, including a null
        // getActivity, returns a fixed text instead of a version.
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "房总管";
        }
    }

    private void showWheelDialog(View view) {
        // No cancel listener is set here; the confirm listener below opens the update link and
        // then dismisses the dialog.
        sweetdialog=new SweetAlertDialog(getActivity(),5)
                .setCancelText("取消")
                .setConfirmText("去更新")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Reads the URL back from PrefUtils rather than from versionurl, so it uses
                // exactly what versionUpdata stored.
                Uri content_url = Uri.parse(PrefUtils.getString(Constants.VERSION_URL));
                intent.setData(content_url);
                startActivity(intent);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    private View getversionView() {

        // Inflated without a parent view and handed to setCustomView by the caller.
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_versionupdata, null);
    }
    @Override
    public void onResume() {
        super.onResume();
            // Reloads the tiles when the screen comes back, but only once a home response has
            // filled listHp. The first resume after creation finds it empty if initViewD's request
            // has not yet answered, so it sends nothing extra.
            if (listHp!=null&&listHp.size()!=0){
                if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString(""))) {
                    getUserHomeData();
                }else if ("4".equals(PrefUtils.getString(""))) {
                    getFourUserHomeData();
                }else {
                    getCommenLandlordData();
                }
                // Clearing right after the request means another resume before the answer finds
                // the list empty and sends no second request.
                listHp.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        imgIdArrayList.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bindings and the receiver set up in onCreateView. Each onCreateView registers
        // again, and unregistering a receiver that is not registered throws
        // IllegalArgumentException, so the two calls must stay paired.
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner auto-scroll that onCreate started.
        handler1.removeMessages(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at the activity.
        mListener = null;
    }

    private void initBanner() {
        // Requests banners with the stored TAG and a fixed areaId. Each entry's img_url is
        // prefixed with a fixed host and appended to imgIdArrayList, and bannerdata keeps the
        // whole list for the pager adapter.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("areaId","10");
        Call<ResultBean<List<BannerBean>>> call = RestClient.getClient().main_banner(params);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        bannerdata = response.body().getData();
                        if (bannerdata!=null && !bannerdata.isEmpty()){
                            for (int i=0;i<bannerdata.size();i++){
                                img_url= "https://oss.rental-app.example"+bannerdata.get(i).getImg_url();
                                imgIdArrayList .add(img_url);
                            }
                            // Views are built only when the data list is non-empty. A request that
                            // fails leaves the current pager untouched.
                            initViewPage();
                        }
                    } else {
                        // An API failure shows the server's message; an HTTP error or a failed
                        // request only logs.
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    private void initViewPage() {
        // With one image the dot row is hidden and the pager is set to page 0 further down.
        if (imgIdArrayList.size()==1){
            group.setVisibility(View.GONE);
         }
        // Two images are doubled into four views, filled as image 0, 1, 0, 1 by i % 2 in the loop
        // below, while only two dots are drawn, after that loop.
        if (imgIdArrayList.size()==2){
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()*2];
        }else {
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()];
        }
        //创建ImageView数组

        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(getActivity());
            mImageViews[i] = imageView;
            if (imgIdArrayList.size()==2){  //两张图片
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i%2)));
            }else {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i)));
            }
            //创建小圆点
            if (imgIdArrayList.size()!=2) {
                View v = new View(getActivity());
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                // Each dot is 15 by 15 pixels, with a 5-pixel gap before every dot but the first;
                // the int constructor takes raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0)
                    params.leftMargin = 5;
                //设置圆点的大小
                v.setLayoutParams(params);
                v.setEnabled(false);//都设置为灰色
                group.addView(v);//添加小圆点
            }
        }if (imgIdArrayList.size()==2) {
            // Draws one dot per image, not per page, so two images give two dots for the four
            // pages.
            for (int i = 0; i < imgIdArrayList.size(); i++) {
                View v = new View(getActivity());
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0)
                    params.leftMargin = 5;
                //设置圆点的大小
                    v.setLayoutParams(params);
                    v.setEnabled(false);//都设置为灰色
                    group.addView(v);//添加小圆点
                }
            }
        // prousPosition must point at the lit dot, because onPageSelected turns off the dot at
        // prousPosition before lighting the new one.
        prousPosition = 0;
        // Lights the first dot; the list is non-empty, so at least one dot was added.
        group.getChildAt(prousPosition).setEnabled(true);
        HomePageVPAdapter myPagerAdapter=new HomePageVPAdapter(getActivity(), mImageViews,bannerdata);
        viewPager.setAdapter(myPagerAdapter);
        if (imgIdArrayList.size()>2) {
            // Starts at a multiple of the page count, so the first page shown maps to image 0.
            // Example: 3 images give 300000, and 300000 % 3 = 0; two images give 4 × 100000 =
            // 400000, and 400000 % 2 = 0.
            viewPager.setCurrentItem(mImageViews.length * 100000);
        }else if (imgIdArrayList.size()==2){
            viewPager.setCurrentItem(mImageViews.length * 100000);
        }else if (imgIdArrayList.size()==1){
            viewPager.setCurrentItem(0);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int curSelectItem) {
                // A single image matches neither branch, so its one dot, which is hidden, is left
                // as it is.
                if (imgIdArrayList.size()>2){
                    // Maps the pager index back to an image. Example: with 3 images, page 300004
                    // gives 300004 % 3 = 1, so the second dot lights and the previous one goes
                    // dark.
                    int newPosition = curSelectItem % mImageViews.length;
                        group.getChildAt(prousPosition).setEnabled(false);
                        group.getChildAt(newPosition).setEnabled(true);
                        //记录当前页位置
                        prousPosition = newPosition;



                }else if (imgIdArrayList.size() == 2) {
                    // 只有两张图片的时候，对一半长度取余得到实际的下标
                    int newPosition = curSelectItem % (mImageViews.length/ 2);
                    // Example: page 400003 gives 400003 % 2 = 1, lighting the second of the two
                    // dots.
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(newPosition).setEnabled(true);
                    //记录当前页位置
                    prousPosition = newPosition;
                }

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Gives tips[selectItems] the focused drawable and every other tip the unfocused one; tips
     * must already be filled, because the loop reads its whole length.
     */
    public void setImageBackground(int selectItems) {
        for(int i=0; i<tips.length; i++){
            if(i == selectItems){
                tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
            }else{
                tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }

    /**
     * Forwards the Uri to the host activity only while attached; after onDetach the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private void initView() {
        // Levels 1 to 3 get six top tiles, including the marketing-record tile, and six bottom
        // tiles. Each MainTopBean pairs a label with the drawable id that TopAdapter both shows
        // and matches on in its click switch.
        toplist = new ArrayList<MainTopBean>();
        toplist.add(new MainTopBean( getString(R.string.main_top1),R.drawable.house_manage_icon));           //房间管理
        toplist.add(new MainTopBean(getString(R.string.main_toprent_mana),R.drawable.rent_contract_select));   //合同管理
        toplist.add(new MainTopBean(getString(R.string.main_top_price),R.drawable.finance_icon));             //价格审核
        toplist.add(new MainTopBean(getString(R.string.main_topfinance),R.drawable.loan_person_icon));               //贷款中心
        toplist.add(new MainTopBean(getString(R.string.main_top10),R.drawable.house_populvip_icon));  //增值服务
        toplist.add(new MainTopBean(getString(R.string.main_low8),R.drawable.sales_activity_icon));      //营销记录

        lowList = new ArrayList<MainTopBean>();
        lowList.add(new MainTopBean(getString(R.string.main_low1),R.mipmap.home_second_1));
        lowList.add(new MainTopBean(getString(R.string.main_low2),R.mipmap.home_second_2));
        lowList.add(new MainTopBean(getString(R.string.main_low3),R.mipmap.home_second_3));
        lowList.add(new MainTopBean(getString(R.string.main_low4),R.mipmap.home_second_4));


        lowList.add(new MainTopBean("催租       ",R.mipmap.home_second_5));
        lowList.add(new MainTopBean(getString(R.string.main_low6),R.mipmap.home_second_6));

        // Requested after both lists are built, because the response callback hands them to the
        // new adapters.
        getUserHomeData();

    }

    /**
     * Shows MainActivity's loading dialog and requests mainInit; on success it stores the bottom
     * info in listHp and rebuilds both grids with three columns. The dialog is dismissed on any
     * answer or failure, with a getActivity check because the callback can arrive after the
     * fragment is detached.
     */
    public void getUserHomeData() {
        ((MainActivity)getActivity()).showDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        Call<ResultBean<LoginBean>> call = RestClient.getClient().mainInit(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                Gson gon=new Gson();
                // Logs the whole Response, serialized by Gson, on every answer.
                Log.i("info", "首页数据main" + gon.toJson(response).toString());
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).dismissDialog();
                }
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        // Both grids receive this one list, so each TopAdapter reads listHp at its
                        // own tile positions.
                        listHp=response.body().getData().getBottom();
                        top_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        top_list.setAdapter(topAdapter = new TopAdapter(toplist,false,listHp));

                        low_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        low_list.setAdapter(topAdapter = new TopAdapter(lowList,true,listHp));

                    }else {
                        Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissDialog();
                }
            }
        });
    }
    /*
    * 四级用户的首页
    * */
    private void initViewFour() {
        // Level-four users see only the top grid; the bottom grid is hidden before any data
        // request is made.
        low_list.setVisibility(View.GONE);
            getFourUserHomeData();

    }

    public void getFourUserHomeData() {
        ((MainActivity)getActivity()).showDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        // On success the top grid gets a LevelFourAdapter built from the response's top list and
        // an empty MainTopBean list. initRolePermission runs only after that, so permissions are
        // fetched once the tiles have loaded.
        Call<ResultBean<LevelFourBean>> call = RestClient.getClient().getIconAndName(params);
        call.enqueue(new Callback<ResultBean<LevelFourBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LevelFourBean>> response, Retrofit retrofit) {
                Gson gon=new Gson();
                Log.i("info", "首页数据main" + gon.toJson(response).toString());
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).dismissDialog();
                }
                if (response.isSuccess()){
                        if (response.body().getApiResult().isSuccess()){
                            topBeanList=response.body().getData().getTop();
                            top_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            top_list.setAdapter(new LevelFourAdapter(new ArrayList<MainTopBean>(),false,getActivity(),topBeanList));
                            initRolePermission();
                        }else {
                            Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissDialog();
                }
            }
        });
    }


    /*
   * 四级用户的首页套子账权限
   * */
    private void initRolePermission() {
        ((MainActivity)getActivity()).showDialog();
        // Each PermissionBean value goes into a new idList, which is stored through
        // UserBean.setMyPermission. A null or empty list stores nothing, so permissions stored
        // earlier stay as they were.
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        Call<ResultBean<List<PermissionBean>>> call = RestClient.getClient().rolePermission(params);
        call.enqueue(new Callback<ResultBean<List<PermissionBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<PermissionBean>>> response, Retrofit retrofit) {
                Gson gon=new Gson();
                Log.i("info", "首页数据main" + gon.toJson(response).toString());
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).dismissDialog();
                }
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        idList = new ArrayList<>();
                        List<PermissionBean> data = response.body().getData();
                        //获取权限集合
                        if (data==null||data.size()==0){

                        }else {
                            for (int i=0;i<data.size();i++){
                                idList.add(data.get(i).getValue());
                            }
                            //保存权限集合
                            UserBean.setMyPermission(idList);
                        }

                    }else {
                        Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                Log.e("info", "请求错了====");
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissDialog();
                }
            }
        });
    }

    /**
     * Redraws the last adapters set, so badges pick up new values such as MainActivity's unread
     * chat total, without refetching anything. LevelFourAdapter is not stored, so the level-four
     * grid is not redrawn here.
     */
    public void refresh() {
        if (topAdapter != null) {
            topAdapter.notifyDataSetChanged();
        }
        if (commenTopAdapter != null) {
            commenTopAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 查询是否已经贷款
     */
    private void getDaiKuanStatus() {
        // params is DeviceBean.para itself, not a copy, so the tag put here stays in that shared
        // map for later users of it. A fallback string is sent when no TAG is stored.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<MLoanInitBean>> rcall = RestClient.getClient().checkStatus(params);
        rcall.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofit) {
                // Status "1" opens FMUnAlreadyLoanActivity with the contract, "2" goes on to
                // jumpBooleanFirst, and any other value opens FMLoanActivity. An API failure shows
                // its message, and an HTTP error or failed call shows the network error dialog.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()){
                    if ("1".equals(response.body().getData().getStatus())){
                        Intent intent=new Intent(getActivity(),FMUnAlreadyLoanActivity.class);
                        intent.putExtra("Contract",response.body().getData().getContract());
                        startActivity(intent);
                    }else if ("2".equals(response.body().getData().getStatus())){
                        jumpBooleanFirst();
                    }else {
                        startActivity(new Intent(getActivity(), FMLoanActivity.class));
                    }
                }else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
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
     * 根据取到的数据判断，是第一次借款还是第n次借款
     */
    private void jumpBooleanFirst() {
        //默认是第一次贷款
        boolean isFirstLoan = PrefUtils.getBoolean("is_first_loan", true);
        Intent intent = null;
        // Only a stored false picks FMAlreadyLoanActivity; this class reads is_first_loan but
        // never writes it.
        if (isFirstLoan) {
            //第一次
            intent = new Intent(getActivity(), FMRepaymentingActivity.class);
        } else {
            intent = new Intent(getActivity(), FMAlreadyLoanActivity.class);

        }
        startActivity(intent);
    }

    private void initData() {
        // Writes into the same shared DeviceBean.para map as getchildtitle and getDaiKuanStatus,
        // so the roleValue added below stays in that map for their later requests too.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("roleValue", "'CEO','CM','PM','WR'");
        Call<ResultBean<ChildProjectBean>> call = RestClient.getClient().getChildProject(params);
        call.enqueue(new Callback<ResultBean<ChildProjectBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildProjectBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ChildProjectBean data = response.body().getData();
                        List<ChildProjectBean.ResultListBean> resultList = data.getResultList();
                        // Any child project opens ManageChildAccountActivity; a null or empty
                        // result opens RegisterAccountActivity. Every failure, including an API
                        // error, shows the network error dialog.
                        if (resultList != null && resultList.size() > 0){
                            Intent intent = new Intent(getActivity(), ManageChildAccountActivity.class);
                            // myChildNumBean comes from getchildtitle and is still null here if
                            // that request has not answered.
                            intent.putExtra("myChildNumBean", (Serializable) myChildNumBean);
                            intent.putExtra("managerchild","managerchild");
                            startActivity(intent);
                        }else {
                            startActivity(new Intent(getActivity(), RegisterAccountActivity.class));
                        }

                    } else {
                        showNetErr();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });

    }

    private void getchildtitle() {
        // Uses the shared DeviceBean.para map as well. On an API failure the old myChildNumBean is
        // kept without any message; an HTTP error or a failed call shows the error dialog.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<MyChildNumBean>>> call = RestClient.getClient().getchildaccounttitle(params);
        call.enqueue(new Callback<ResultBean<List<MyChildNumBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MyChildNumBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        myChildNumBean = response.body().getData();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });

    }
    @Override
    protected void showNetErr() {
        // Overrides BaseFragment's error display; confirming closes the dialog and also sends a
        // back press to the host activity.
        final SweetAlertDialog netErr = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("网络连接错误");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
                getActivity().onBackPressed();
            }
        });
        netErr.show();
    }
    /**
     * 普通房东的首页
     */
    private void initCommenLandlord() {
        // Any level other than 1 to 4 gets five top tiles, without the marketing-record tile, plus
        // the same six bottom tiles, all shown by CommenTopAdapter.
        toplist = new ArrayList<MainTopBean>();
        toplist.add(new MainTopBean( getString(R.string.main_top1),R.drawable.house_manage_icon));           //房间管理
        toplist.add(new MainTopBean(getString(R.string.main_toprent_mana),R.drawable.rent_contract_select));   //合同管理
        toplist.add(new MainTopBean(getString(R.string.main_top_price),R.drawable.finance_icon));             //价格审核
        toplist.add(new MainTopBean(getString(R.string.main_topfinance),R.drawable.loan_person_icon));               //贷款中心
        toplist.add(new MainTopBean(getString(R.string.main_top10),R.drawable.house_populvip_icon));  //增值服务
        lowList = new ArrayList<MainTopBean>();
        lowList.add(new MainTopBean(getString(R.string.main_low1),R.mipmap.home_second_1));
        lowList.add(new MainTopBean(getString(R.string.main_low2),R.mipmap.home_second_2));
        lowList.add(new MainTopBean(getString(R.string.main_low3),R.mipmap.home_second_3));
        lowList.add(new MainTopBean(getString(R.string.main_low4),R.mipmap.home_second_4));
        lowList.add(new MainTopBean("催租       ",R.mipmap.home_second_5));
        lowList.add(new MainTopBean(getString(R.string.main_low6),R.mipmap.home_second_6));
        getCommenLandlordData();

    }

    /**
     * Makes the same mainInit request as getUserHomeData, but builds both grids with
     * CommenTopAdapter. It passes MainActivity.showMessage(flag_comm), and since nothing in this
     * class assigns flag_comm, the call always receives false.
     */
    public void getCommenLandlordData() {
        ((MainActivity)getActivity()).showDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        Call<ResultBean<LoginBean>> call = RestClient.getClient().mainInit(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                Gson gon=new Gson();
                Log.i("info", "首页数据main" + gon.toJson(response).toString());
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).dismissDialog();
                }
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        listHp=response.body().getData().getBottom();
                        top_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        top_list.setAdapter(commenTopAdapter = new CommenTopAdapter(toplist,false,listHp,getActivity(), ((MainActivity) getActivity()).showMessage(flag_comm)));
                        low_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        low_list.setAdapter(commenTopAdapter = new CommenTopAdapter(lowList,true,listHp,getActivity(), ((MainActivity) getActivity()).showMessage(flag_comm)));

                    }else {
                        Toast.makeText(getActivity(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissDialog();
                }
            }
        });
    }



    /**
     * Adapter for the level 1 to 3 grids. flag selects the bottom-grid item layout, list_items
     * supplies each tile's label and icon, and listHp supplies per-position counts for badges. As
     * an inner class it calls the fragment's getActivity and starts activities from the fragment.
     */
    public class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopViewHolder> {
        private List<MainTopBean> list_items;
        private boolean flag;
        private List<LoginBean.HomePageInfo> listHp;

        public TopAdapter(List<MainTopBean> list_items,boolean flag,List<LoginBean.HomePageInfo> listHp) {
            this.list_items = list_items;
            this.flag=flag;
            this.listHp=listHp;
        }

        @Override
        public TopViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            /**
             * flag 为true 时使用下方列表的布局
             */
            View view;
            if(flag) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.main_low_item,parent, false);
            }else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.main_top_item,parent, false);
            }
            TopViewHolder holder = new TopViewHolder(view);
            // tvNo has no @Bind on the holder, so it is looked up by hand here for every new
            // holder.
            holder.tvNo = (TextView) view.findViewById(R.id.tv_num_info);
            return holder;
        }

        @Override
        public void onBindViewHolder(TopViewHolder holder, final int position) {
            try {
                // The 潜在租客 tile shows listHp's uiCount at the same position, but only when
                // MainActivity.showMessage(flag) allows it and the count is not "0". Counts over
                // 99 show as 99+: "150" becomes 99+, "7" stays 7. A count that is not a number
                // throws inside the try, and the rest of this tile's binding, including its click
                // listener, is skipped.
                if ("潜在租客".equals(list_items.get(position).getUri())) {
                    if (((MainActivity) getActivity()).showMessage(flag)) {
                        if (!"0".equals(listHp.get(position).getUiCount())){  //数量为0时不显示
                            holder.tvNo.setVisibility(View.VISIBLE);
                            if (Integer.valueOf(listHp.get(position).getUiCount())>99){
                                holder.tvNo.setText("99+");
                            }else {
                                holder.tvNo.setText(listHp.get(position).getUiCount()+"");
                            }

                        }
                    }
                }
                holder.img.setBackgroundResource(list_items.get(position).getId());
                holder.text.setText(list_items.get(position).getUri());
                // The 租客聊天 tile shows MainActivity's unread total with the same 99+ cap; a total
                // of 0 leaves the badge as it is.
                if ( ((MainActivity) getActivity()).getUnreadMsgCountTotal(false) != 0&&"租客聊天".equals(list_items.get(position).getUri())) {
                    holder.tvNo.setVisibility(View.VISIBLE);
                    if (((MainActivity) getActivity()).getUnreadMsgCountTotal(false) > 99){
                        holder.tvNo.setText("99+");
                    }else {
                        holder.tvNo.setText(((MainActivity) getActivity()).getUnreadMsgCountTotal(false) + "");
                    }
                }
                // The 看房日程 tile never shows a badge, even if a rule above made it visible.
                if ("看房日程".equals(list_items.get(position).getUri())){
                   holder.tvNo.setVisibility(View.GONE);
                }

                // Clicks do nothing unless AcLifeMananger.isLogin passes. The tile's icon id, not
                // its position, chooses the destination, so a tile whose icon is not listed here
                // does nothing.
                holder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AcLifeMananger.isLogin(getActivity())) {
                            switch (list_items.get(position).getId()) {
                                case R.drawable.house_manage_icon://房间管理
                                    if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString("")) && "3".equals(PrefUtils.getString(""))) {
                                    }
                                    break;
                                case R.drawable.loan_person_icon://个人贷款
                                    // The loan screen is chosen only after getDaiKuanStatus gets
                                    // the loan status from the server.
                                    getDaiKuanStatus();
                                    break;
                                case R.drawable.house_populvip_icon://增值服务
                                    startActivity(new Intent(getActivity(), AddValuesServiceActivity.class));

                                    break;
                                case R.mipmap.home_second_2://租客反馈
                                    Intent intentcoustom = new Intent(getActivity(), CusresponseActivity.class);
                                    // Passes the uiCount at this tile's position in listHp to the
                                    // feedback screen.
                                    intentcoustom.putExtra("UicountNum",listHp.get(position).getUiCount());
                                    startActivity(intentcoustom);
                                    break;
                                case R.mipmap.home_second_3://聊天
                                    startActivity(new Intent(getActivity(), ChatListActivity.class));
                                    break;
                                case R.mipmap.home_second_4:
                                    startActivity(new Intent(getActivity(), SignActivity.class));
                                    break;
                                case R.mipmap.home_second_5:
                                    startActivity(new Intent(getActivity(), ContractUrgeActivity.class));
                                    break;
                                case R.mipmap.home_second_6:
                                    startActivity(new Intent(getActivity(), GenerentActivity.class));
                                    break;
                                case R.mipmap.home_zhuangxiu_7://装修团购
                                    startActivity(new Intent(getActivity(), Activity_FixTureGroupBuy.class));
                                    break;
                                case R.mipmap.home_quanxian_8://权限
                                    // Child-account handling runs initData only for levels 1 to 3;
                                    // other levels do nothing on this tile.
                                    if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString(""))) {
                                        initData();
                                    }
                                    break;
                                case R.drawable.sales_activity_icon://营销记录
                                    startActivity(new Intent(getActivity(), MKRecordActivity.class));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                });
            }catch (Exception e){

            }

     }

        @Override
        public int getItemCount() {
            // One tile per entry in list_items; badges and the feedback click read listHp at the
            // same position, so listHp needs at least that many entries for them to work.
            return list_items.size();
        }

        /**
         * img, text and item_layout are filled through
         * MainFragment$TopAdapter$TopViewHolder$$ViewBinder when the constructor calls
         * ButterKnife.bind; tvNo is set by onCreateViewHolder instead.
         */
        class TopViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.img)
            ImageView img;
            @Bind(R.id.text)
            TextView text;
            TextView tvNo;
            @Bind(R.id.item_layout)
            RelativeLayout item_layout;

            public TopViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            }
        }

    /**
     * Each message moves the banner forward one page and schedules another message 3 seconds
     * later, so one message is pending until onDestroy.
     */
    private Handler handler1 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick moves one page further; the pager's change listener then lights the
            // matching dot.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler1.sendEmptyMessageDelayed(0, 3 * 1000);

        }

    };
    /**
     * 监听系统广播
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The Intent's contents are not read; each matching broadcast simply redraws the
            // stored adapters.
            refresh();
        }
    };


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the Uri to hand to the host activity.
         */
        void onFragmentInteraction(Uri uri);
    }

}
