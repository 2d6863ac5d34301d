/*
 * Shows the landlord's personal-center page: profile name and avatar, subscription and house-quota
 * details, points, and rows that open other screens. Views are bound in onCreateView, and the
 * first time the page becomes visible after that, setUserVisibleHint fetches profile data through
 * initUserInfo and quota and points data through get_receive. Pull-to-refresh and an EventBus
 * event with code 222 repeat get_receive. Every request sends the stored TAG preference and runs
 * through Retrofit's asynchronous enqueue, so results arrive in callbacks that fill fields such as
 * mProductNo, servicePhone and the points counters, which onClick later reads when it starts
 * activities. Logout clears stored preferences, signs out of chat and push, and on success
 * restarts MainActivity.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.DemoApplicationData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.MyZoneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SettingActivity;
import com.pelmetro.fangmasterlandlord.views.activity.WithdrawalActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.LeaseFiananceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.intergal.IntergalCenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.custom.CustomServiceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyedRecordActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeDetailDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeTypeDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.ValueAddStatisticsActivity;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.CenterInitBean;
import com.pelmetro.library.bean.CurrentReceivesBean;
import com.pelmetro.library.bean.InVestBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ServiceInfoBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.bean.VipBuyedInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.activity.FeedbackActivity;
import com.igexin.sdk.PushManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MeFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class MeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
        /**
         * Bundle keys under which newInstance stores its two strings and onCreate reads them back
         * into mParam1 and mParam2.
         */
        private static final String ARG_PARAM1 = "param1";
        private static final String ARG_PARAM2 = "param2";
        /**
         * Product number from the last successful get_receive. It stays null until then and is
         * passed on to FeeTypeDetailActivity and FeeDetailDialog.
         */
        private String mProductNo;
        /**
         * Static, so all instances share it; only beforeLogout touches it.
         */
        private static UserBean userBean;
        @Bind(R.id.rel_tixian_personalCenter)
        RelativeLayout rel_tixian_personalCenter;
        @Bind(R.id.rel_top)
        RelativeLayout rel_top;
        @Bind(R.id.icon)
        SimpleDraweeView icon;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.mgroup)
        TextView mgroup;
        @Bind(R.id.mdz)
        TextView mdz;
        @Bind(R.id.mwithdrawal)
        TextView mwithdrawal;
        @Bind(R.id.settings)
        RelativeLayout settings;
        @Bind(R.id.logout)
        TextView logout;
        @Bind(R.id.contain_layout)
        LinearLayout containLayout;
        @Bind(R.id.rel_cancle_login)
        RelativeLayout rel_cancle_login;
        @Bind(R.id.st_advice)
        RelativeLayout st_advice;
        @Bind(R.id.function_ins_rl)
        RelativeLayout function_ins_rl;
        @Bind(R.id.mycount_rl)
        RelativeLayout mycount_rl;
        @Bind(R.id.all_score)
        TextView allScore;
        @Bind(R.id.rl_intergal)
        RelativeLayout rlIntergal;
        /**
         * Pull-to-refresh container with this fragment as its listener; setFinish stops its
         * spinner when a get_receive call ends.
         */
        @Bind(R.id.mFresh)
        SwipeRefreshLayout mFresh;
        @Bind(R.id.lease_financ_rl)
        RelativeLayout mLeaseFinancRl;
        @Bind(R.id.invest_finance_rl)
        RelativeLayout mInvestFinanceRl;
        /**
         * Shows the remaining service days. get_receive also treats a null value here as the sign
         * that the views are already unbound.
         */
        @Bind(R.id.surplus_day)
        TextView mSurplusDay;
        @Bind(R.id.housenum_buy_record)
        LinearLayout mHousenumBuyRecord;
        /**
         * Divider that get_receive shows or hides together with the purchase-record and buy rows.
         */
        @Bind(R.id.view_line)
        View mViewLine;
        @Bind(R.id.surplus_house_num)
        TextView mSurplusHouseNum;
        @Bind(R.id.housenum_go_buy)
        LinearLayout mHousenumGoBuy;
        /**
         * Tapping it opens the purchase screen just as housenum_go_buy does. get_receive shows it
         * for VIP grade 1 or lower and turns it into a greeting text for higher grades when the
         * stored value is 2, 3 or 4.
         */
        @Bind(R.id.tv_housenum_go_buy)
        TextView mTvHousenumGoBuy;
        @Bind(R.id.tv_buy_record)
        TextView mTvBuyRecord;
        @Bind(R.id.tv_buy)
        TextView mTvBuy;
        @Bind(R.id.tv_version_name)
        TextView mTvVersionName;
        @Bind(R.id.iv_king)
        ImageView mIvKing;
        @Bind(R.id.iv_rounder_circle)
        ImageView mIvRounderCircle;
        @Bind(R.id.electContract_rl)
        RelativeLayout mElectContractRl;
        @Bind(R.id.custom_service_rl)
        RelativeLayout mCustomServiceRl;
        @Bind(R.id.tv_add_value)
        TextView tvAddValue;

        protected FMProgressSimple loadingDialog;

        /**
         * Holds the flag from get_receive. The exact string "1" switches the add-value label, and
         * the value is forwarded to ValueAddStatisticsActivity.
         */
        private String isMessagePurchase;  //判断是否包含短信购买
        /**
         * Created by the first showFeeNumDialog call and reused after that.
         */
        private FeeDetailDialog mFeeDetailDialog;

        private String mParam1;
        private String mParam2;

        /**
         * Host activity cast in onAttach and cleared in onDetach; onButtonPressed forwards through
         * it only while the fragment is attached.
         */
        private OnFragmentInteractionListener mListener;
        /**
         * Avatar address last built by initUserInfo.
         */
        private Uri uri;
        /**
         * Call-support dialog, created lazily by showAlertDialog and reconfigured each time it is
         * shown.
         */
        private PublicTitleDialog pubTitleDialog;
        /**
         * Last successful profile response from initUserInfo.
         */
        private ResultBean<CenterInitBean> initbean;
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MeFragment.
         */
        public static MeFragment newInstance(String param1, String param2) {
                MeFragment fragment = new MeFragment();
                Bundle args = new Bundle();
                args.putString(ARG_PARAM1, param1);
                args.putString(ARG_PARAM2, param2);
                // Arguments set before the fragment is attached survive recreation by the system,
                // which is why the two values travel in a Bundle rather than in fields.
                fragment.setArguments(args);
                return fragment;
        }

        public MeFragment() {
                // Required empty public constructor
        }

        /**
         * Set in onCreateView and cleared after the first visible load, so setUserVisibleHint
         * loads data at most once per created view. If the hint arrives before onCreateView,
         * nothing loads until the hint is set true again.
         */
        private boolean isCreate = false;
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Arguments are null when the fragment was built with the plain constructor
                // instead of newInstance.
                if (getArguments() != null) {
                        mParam1 = getArguments().getString(ARG_PARAM1);
                        mParam2 = getArguments().getString(ARG_PARAM2);
                }
        }

        @Override
        public void setUserVisibleHint(final boolean isVisibleToUser) {
                super.setUserVisibleHint(isVisibleToUser);
                // Example: the pager shows this page after onCreateView, so both conditions are
                // true. The two requests are sent once and the flag drops to false. Later returns
                // to the page rely on onResume, pull-to-refresh or the 222 event.
                if (isVisibleToUser && isCreate) {
                        initUserInfo();
                        get_receive();
                        isCreate = false;
                }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fragment_me, container, false);
                // Must run before any field below is used; it fills every @Bind field through
                // MeFragment$$ViewBinder.
                ButterKnife.bind(this, view);
                isCreate = true;

                // These rows all share onClick below, which tells them apart by view id.
                // rel_tixian_personalCenter and rel_cancle_login get their own listeners in
                // initView.
                function_ins_rl.setOnClickListener(this);
                mElectContractRl.setOnClickListener(this);
                mCustomServiceRl.setOnClickListener(this);
                mycount_rl.setOnClickListener(this);
                st_advice.setOnClickListener(this);
                settings.setOnClickListener(this);
                rel_top.setOnClickListener(this);
                rlIntergal.setOnClickListener(this);
                mLeaseFinancRl.setOnClickListener(this);
                mInvestFinanceRl.setOnClickListener(this);
                mHousenumBuyRecord.setOnClickListener(this);
                mHousenumGoBuy.setOnClickListener(this);
                mTvHousenumGoBuy.setOnClickListener(this);
                // Registers onEvent for posted MessageEvent objects; the matching unregister call
                // is in onDestroy.
                EventBus.getDefault().register(this);

                mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
                mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);//通过指定颜色设置刷新提醒
                mFresh.setOnRefreshListener(this);//设置刷新事件

                // Runs after binding because it writes to name, the version label and the crown
                // icons, and it attaches listeners.
                initView();

                return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onClick(View v) {
                // When SystemUtil.getMarketAccount returns false, only the ids listed here are
                // allowed through; any other tap shows the pay-to-enable dialog and stops.
                // Example: such an account tapping lease_financ_rl sees the dialog, while tapping
                // settings falls through to the switch.
                if (!SystemUtil.getMarketAccount()) {
                        if (v.getId() != R.id.mycount_rl&&v.getId() != R.id.st_advice&&v.getId() != R.id.settings&&v.getId() != R.id.function_ins_rl&& v.getId() != R.id.tv_account_balance_num && v.getId() != R.id.housenum_buy_record && v.getId() != R.id.custom_service_rl&&v.getId() != R.id.rel_top&&v.getId() != R.id.name) {
                                showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                                return;
                        }
                }
                // Only the mycount_rl case uses this shared Intent; the other cases build their
                // own.
                Intent intent = new Intent();
                switch (v.getId()) {
                        // Both the header row and the name lead to the profile screen.
                        case R.id.rel_top:
                        case R.id.name:
                                startActivity(new Intent(getActivity(), MyZoneActivity.class));
                                break;
                        case R.id.st_advice:
                                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                                break;
                        case R.id.tv_housenum_go_buy:
                        case R.id.housenum_go_buy:
                                // When the value stored under the empty key is "2", "3" or "4",
                                // the tap does nothing. Otherwise FeeTypeDetailActivity opens with
                                // the product number from the last get_receive, which is null
                                // before that call succeeds.
                                if (!"2".equals(PrefUtils.getString("")) && !"3".equals(PrefUtils.getString("")) && !"4".equals(PrefUtils.getString(""))) {
                                        Intent intent1 = new Intent(getActivity(), FeeTypeDetailActivity.class).putExtra("productNo", mProductNo);
                                        startActivity(intent1);
                                }
                                break;
                        case R.id.housenum_buy_record:
                                // Same stored-value test as the buy case, here guarding the
                                // purchase-record screen.
                                if (!"2".equals(PrefUtils.getString("")) && !"3".equals(PrefUtils.getString("")) && !"4".equals(PrefUtils.getString(""))) {
                                        Intent intent2 = new Intent(getActivity(), FeeBuyedRecordActivity.class);
                                        startActivity(intent2);
                                }
                                break;
                        case R.id.mycount_rl:
                                // Accounts that pass the gate above still need the
                                // enterprise:center:viewer permission. Without it, a dialog tells
                                // them to ask the main account to assign it.
                                if (!SystemUtil.getPermissionInfo("enterprise:center:viewer")) {
                                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                        return;
                                }
                                intent.setClass(getActivity(), MyAssetsActivity.class);
                                startActivity(intent);
                                break;
                        case R.id.electContract_rl:
                                // The flag comes from get_receive and is null if that call has not
                                // yet succeeded.
                                startActivity(new Intent(getActivity(), ValueAddStatisticsActivity.class).putExtra("isMessagePurchase", isMessagePurchase));
                                break;
                        case R.id.custom_service_rl:
                                Intent intent1 = new Intent(getActivity(), CustomServiceActivity.class);
                                startActivity(intent1);
                                break;
                        case R.id.rl_intergal:
                                Intent intergalIntent = new Intent(getActivity(), IntergalCenterActivity.class);
                                // All three values come from get_receive and stay 0 until it
                                // succeeds; 1010 is the request code handed back with the result.
                                intergalIntent.putExtra("isReceive",isReceives);
                                intergalIntent.putExtra("intergalNum",intergalNums);
                                intergalIntent.putExtra("receivescore",receivescore);
                                startActivityForResult(intergalIntent,1010);

                                break;
                        case R.id.lease_financ_rl:
                                // Same sub-account check as mycount_rl, using the finance:manager
                                // permission.
                                if (!SystemUtil.getPermissionInfo("finance:manager")) {
                                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                        return;
                                }
                                Intent intent2 = new Intent(getActivity(), LeaseFiananceActivity.class);
                                startActivity(intent2);
                                break;
                        case R.id.invest_finance_rl:
                                // Whether the investment page opens is decided by the server's
                                // answer in getinvest.
                                getinvest();
                                break;
                        case R.id.function_ins_rl:
                                // The number is fetched only once. After getServicePhone stores
                                // it, later taps go straight to the dialog.
                                if (TextUtils.isEmpty(servicePhone)) {
                                        getServicePhone();
                                } else {
                                        showAlertDialog();
                                }
                                break;
                        case R.id.settings:
                                // isShowTelePhone comes from get_receive and is 0 until then.
                                Intent intent23 = new Intent(getActivity(), SettingActivity.class).putExtra("isShowTelePhone", isShowTelePhone);
                                startActivity(intent23);
                                break;
                }
        }

        /**
         * Fetches the profile. A login-expired result logs out and opens LoginActivity, and any
         * other API failure shows the server's message.
         */
        private void initUserInfo() {
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<CenterInitBean>> call = RestClient.getClient().userInfoInit(params);
                call.enqueue(new Callback<ResultBean<CenterInitBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<CenterInitBean>> response, Retrofit retrofit) {
                                // isSuccess on the response is the HTTP-level check, while the
                                // body's ApiResult carries the application-level outcome, so both
                                // are tested.
                                if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                                initbean = response.body();
                                                // Any exception thrown while reading the data or
                                                // setting views is caught and the remaining steps of
                                                // this block are skipped, leaving the previous name
                                                // and avatar.
                                                try {
                                                        name.setText(initbean.getData().getNick_name());
                                                        // The returned avatar path is appended to the image
                                                        // host to form the full URL. The bare path is saved
                                                        // as userPictureUrl so onResume can rebuild the same
                                                        // URL.
                                                        uri = Uri.parse("https://oss.images.example" + initbean.getData().getAvatar());
                                                        PrefUtils.putString("userPictureUrl", initbean.getData().getAvatar());
                                                        if (uri != null) {
                                                                icon.setImageURI(uri);
                                                        }
                                                }catch (Exception e){

                                                }
                                        } else if (response.body().getApiResult().isOnlyLogin()) {
                                                logout_login();
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                        } else {
                                                Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                                isNetworkAvailable(getActivity(),t);
                        }
                });
        }

        /**
         * Customer-service number cached by the first successful getServicePhone; an empty value
         * means it has not been fetched.
         */
        private String servicePhone;

        /**
         * Requests the service number and, on success, stores it and opens the call dialog at
         * once, so even the first tap on function_ins_rl ends with the dialog.
         */
        private void getServicePhone() {
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<ServiceInfoBean>> call = RestClient.getClient().telephonenumbers(params);
                call.enqueue(new Callback<ResultBean<ServiceInfoBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<ServiceInfoBean>> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                                servicePhone = response.body().getData().getTelephone();
                                                showAlertDialog();
                                        } else if (response.body().getApiResult().isOnlyLogin()) {
                                                logout_login();
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                        } else {
                                                Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                                isNetworkAvailable(getActivity(),t);
                        }
                });
        }

        /**
         * 获取已购会员信息并弹窗显示
         */
        private void getfeeNumDetail() {
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<VipBuyedInfoBean>> call = RestClient.getClient().vippaidinfo(params);
                call.enqueue(new Callback<ResultBean<VipBuyedInfoBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<VipBuyedInfoBean>> response, Retrofit retrofit) {

                                if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                                VipBuyedInfoBean mData = response.body().getData();

                                                // A successful response with no data shows nothing.
                                                if (mData != null) {
                                                        showFeeNumDialog(mData);
                                                }
                                        } else if (response.body().getApiResult().isOnlyLogin()) {
                                                // Unlike initUserInfo, the login-expired branch here
                                                // shows the server's message and logs out without
                                                // opening LoginActivity.
                                                Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                                logout_login();
                                        } else {
                                                Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                                isNetworkAvailable(getActivity(),t);
                        }
                });
        }

        /**
         * Builds the dialog on the first call with that call's data and product number; later
         * calls only show it again. The window is centered, its padding removed, and it spans the
         * full width while its height wraps the content.
         */
        private void showFeeNumDialog(VipBuyedInfoBean mData) {
                if (mFeeDetailDialog == null) {
                        mFeeDetailDialog = new FeeDetailDialog(getActivity(), R.style.update_dialog,mData,mProductNo);
                        final Window window = mFeeDetailDialog.getWindow();

                        window.setGravity(Gravity.CENTER);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // The changed width and height only reach the window once setAttributes is
                        // called.
                        window.setAttributes(lp);
                }

                mFeeDetailDialog.show();
        }

        public void onButtonPressed(Uri uri) {
                if (mListener != null) {
                        mListener.onFragmentInteraction(uri);
                }
        }

        @Override
        public void onAttach(Activity activity) {
                super.onAttach(activity);
                // The host activity must implement OnFragmentInteractionListener; otherwise
                // attaching fails with a ClassCastException that names the activity.
                try {
                        mListener = (OnFragmentInteractionListener) activity;
                } catch (ClassCastException e) {
                        throw new ClassCastException(activity.toString()
                                + " must implement OnFragmentInteractionListener");
                }
        }

        @Override
        public void onDetach() {
                super.onDetach();
                // Cleared so onButtonPressed does nothing after detach and the fragment no longer
                // references the activity.
                mListener = null;
        }

        private void initView() {
                FontUtil.markAsIconContainer(containLayout, getActivity());
                rel_tixian_personalCenter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                        }
                });
                // Order matters here. beforeLogout clears session preferences but not str_phone,
                // so the push alias can still be unbound with the stored phone, and only after
                // that is str_phone overwritten with "null".
                rel_cancle_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                beforeLogout();
                                easemobLogout();//退出环信
                                PushManager.getInstance().unBindAlias(getActivity(), PrefUtils.getString("str_phone", "null"), true);
                                PrefUtils.putString("str_phone", "null");
                        }
                });
                // The name falls back from nickname to phone number, and to the fixed default text
                // when both are empty.
                String nickName = PrefUtils.getString("str_nick_name");
                String phonenumber = PrefUtils.getString("str_phone");
                if (!TextUtils.isEmpty(nickName)) {
                        name.setText(nickName);
                } else if (!TextUtils.isEmpty(phonenumber)) {
                        name.setText(phonenumber);
                } else {
                        name.setText("房总管");
                }
                // When the value under the empty key is null or empty, this shows the
                // standard-edition label, hides the crown and uses the white circle. Any other
                // value shows the professional-edition label and leaves those views as the layout
                // defines them.
                if (TextUtils.isEmpty(PrefUtils.getString(""))) {
                        mTvVersionName.setText("标准版");
                        mIvKing.setVisibility(View.GONE);
                        mIvRounderCircle.setBackground(getResources().getDrawable(R.drawable.circle_shape_white));
                } else {
                        mTvVersionName.setText("专业版");
                }
        }

        //清除本地数据
        public static void beforeLogout() {
                // Static so it can run without a fragment instance. It removes the stored TAG,
                // city, user and empty-key entries and resets the global login state held in
                // Constants.
                PrefUtils.remove("TAG");
                PrefUtils.remove("CITY");
                PrefUtils.remove("USER");
                PrefUtils.remove("");
                Constants.localuser = null;
                Constants.isLogin = false;
                userBean = new UserBean();
                userBean = null;
        }

        protected void easemobLogout() {
                EMChatManager.getInstance().logout();
                // The progress dialog cannot be dismissed by touching outside it and stays open
                // until one of the callbacks below closes it.
                final ProgressDialog pd = new ProgressDialog(getActivity());
                String st = getResources().getString(R.string.Are_logged_out);
                pd.setMessage(st);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
                // runOnUiThread moves the dismissal and navigation onto the main thread, where
                // dialog and activity changes belong, whatever thread the callback arrives on.
                logout(new EMCallBack() {

                        @Override
                        public void onSuccess() {
                                getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                                pd.dismiss();
                                                // On success, MainActivity is started afresh and the
                                                // current activity, which holds this fragment, is
                                                // finished.
                                                startActivity(new Intent(getActivity(), MainActivity.class));
                                                getActivity().finish();
                                        }
                                });
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }

                        @Override
                        public void onError(int code, String message) {
                                getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                                pd.dismiss();
                                                Toast.makeText(getActivity(), "退出失败，请重试", Toast.LENGTH_SHORT).show();
                                        }
                                });
                        }

                });
        }

        public void logout(final EMCallBack emCallBack) {
                // Hands the chat sign-out to the shared helper on DemoApplicationData;
                // easemobLogout passes its callback through here.
                DemoApplicationData.hxSDKHelper.logout(emCallBack);
        }

        @Override
        public void onDestroyView() {
                super.onDestroyView();
                // Runs the binder's unbind, which nulls every view field. Callbacks that arrive
                // later check mSurplusDay or mFresh for null before touching views.
                ButterKnife.unbind(this);
        }

        @Override
        public void onResume() {
                super.onResume();
                // Repeats initView's name fallback on each resume, so a nickname or phone changed
                // elsewhere shows up here.
                String nickName = PrefUtils.getString("str_nick_name");
                String phonenumber = PrefUtils.getString("str_phone");
                if (!TextUtils.isEmpty(nickName.trim())) {
                        name.setText(nickName);
                } else if (!TextUtils.isEmpty(phonenumber)) {
                        name.setText(phonenumber);
                } else {
                        name.setText("房总管");
                }
                // Reuses the avatar path that initUserInfo stored, with the same host prefix.
                String userPictureUrl = PrefUtils.getString("userPictureUrl");
                if (!TextUtils.isEmpty(userPictureUrl)) {
                        icon.setImageURI(Uri.parse("https://oss.images.example" + userPictureUrl));
                }
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Pairs with the register call in onCreateView.
                EventBus.getDefault().unregister(this);
        }

        public void onEvent(MessageEvent event) {
                // Only events with code 222 reload the quota and points data; every other code is
                // ignored.
                if (222 == event.code) {
                        get_receive();
                }
        }

        /**
         * Filled by get_receive and forwarded by onClick. isShowTelePhone goes to SettingActivity
         * and the three counters go to IntergalCenterActivity; all of them start at 0.
         */
        private int isShowTelePhone;
        private int intergalNums = 0;
        private int isReceives = 0;
        private int receivescore = 0;
        /**
         * Loads subscription, quota and points data and updates the page. It runs on first
         * visibility, on pull-to-refresh and on event 222.
         */
        public void get_receive() {
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<CurrentReceivesBean>> call = RestClient.getClient().get_current_recevice(params);
                call.enqueue(new Callback<ResultBean<CurrentReceivesBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<CurrentReceivesBean>> response, Retrofit retrofit) {
                                // The spinner is stopped first, whatever the outcome. The null
                                // check then returns early if onDestroyView has already unbound
                                // the views.
                                setFinish();
                                if (mSurplusDay == null) {
                                        return;
                                }
                                if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                                CurrentReceivesBean data = response.body().getData();
                                                if (data != null) {
                                                        intergalNums = data.getPointsAmount();
                                                        int mVipGrade = data.getVipGrade();
                                                        mProductNo = data.getProductNo();
                                                        int totalHouseNum = data.getTotalHouseNum();
                                                        int surplusHouseNum = data.getSurplusHouseNum();
                                                        int surplusServiceDay = data.surplusServiceDay;
                                                        isMessagePurchase = data.getIsMessagePurchase();
                                                        // Concatenating with an empty string turns the int
                                                        // into text. setText given the bare int would treat
                                                        // it as a string resource id.
                                                        mSurplusDay.setText("" + surplusServiceDay);
                                                        PrefUtils.putInt("surplusHouseNum", surplusHouseNum);
                                                        PrefUtils.putInt("vipGrade", mVipGrade);
                                                        // Example: vipGrade 3 with 3 of 10 houses left and a
                                                        // stored value other than 2, 3 or 4 hides the go-buy
                                                        // text, shows the record and buy rows with the
                                                        // divider, and shows "3/10". The same grade with a
                                                        // stored value of 2, 3 or 4 shows a greeting and
                                                        // hides the add-value row. Grade 1 or lower shows
                                                        // only the go-buy text.
                                                        if (mVipGrade > 1) {
                                                                if ("2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString("")) || "4".equals(PrefUtils.getString(""))) {
                                                                        mTvHousenumGoBuy.setText("您好,欢迎使用!");
                                                                        mTvHousenumGoBuy.setTextColor(getActivity().getResources().getColor(R.color.color_171422));
                                                                        mElectContractRl.setVisibility(View.GONE);
                                                                } else {

                                                                        mTvHousenumGoBuy.setVisibility(View.GONE);
                                                                        mHousenumBuyRecord.setVisibility(View.VISIBLE);
                                                                        mHousenumGoBuy.setVisibility(View.VISIBLE);
                                                                        mViewLine.setVisibility(View.VISIBLE);
                                                                        mSurplusHouseNum.setText(surplusHouseNum + "/" + totalHouseNum);
                                                                }
                                                        } else {
                                                                mTvHousenumGoBuy.setVisibility(View.VISIBLE);
                                                                mHousenumBuyRecord.setVisibility(View.GONE);
                                                                mHousenumGoBuy.setVisibility(View.GONE);
                                                                mViewLine.setVisibility(View.GONE);
                                                        }
                                                        // Only the exact string "1" counts; null or any
                                                        // other value gives the contract-only label.
                                                        if ("1".equals(isMessagePurchase)) {
                                                                tvAddValue.setText("购买电子合同/短信");//可购买电子合同和短信
                                                        } else {
                                                                tvAddValue.setText("购买电子合同");//只能购买电子合同
                                                        }
                                                        isShowTelePhone = data.getIsShowTelePhone();
                                                        // A value of 0 hides the call-support row; other
                                                        // values leave its visibility as it was.
                                                        if (isShowTelePhone ==0) {
                                                                function_ins_rl.setVisibility(View.GONE);
                                                        }
                                                }
                                                // The receive section is read only when data exists,
                                                // and its two values replace the ones passed to
                                                // IntergalCenterActivity.
                                                CurrentReceivesBean.CurrentReceiveBean currentReceive = data != null ? data.getCurrentReceive() : null;
                                                if (currentReceive!=null) {
                                                        int isReceive = currentReceive.getIsReceive();
                                                        int receivePoints = currentReceive.getReceivePoints();

                                                       receivescore = receivePoints;
                                                       isReceives =isReceive;
                                                }
                                        } else if (response.body().getApiResult().isOnlyLogin()) {
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                                // On a network failure only the spinner is stopped, and the page
                                // keeps its previous values.
                                setFinish();
                        }
                });

        }

        @Override
        public void onRefresh() {
                // A pull reloads only the get_receive data, not the profile.
                get_receive();
        }

        /**
         * The null check covers calls that arrive after onDestroyView; setRefreshing(false) is
         * sent only while the spinner is showing.
         */
        public void setFinish() {
                if (mFresh != null) {
                        if (mFresh.isRefreshing()) {
                                mFresh.setRefreshing(false);
                        }
                }
        }


        /**
         * 理财
         */
        private void getinvest() {
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<InVestBean>> call = RestClient.getClient().getinvest(params);
                call.enqueue(new Callback<ResultBean<InVestBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<InVestBean>> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {

                                                if (response.body().getData() != null) {
                                                        InVestBean bean = response.body().getData();
                                                        // Status "1" opens the returned investment URL in
                                                        // AboutUsActivity with a fixed title; any other
                                                        // status shows a not-yet-open toast.
                                                        if ("1".equals(bean.getStatus())) {
                                                                Intent intent = new Intent();
                                                                intent.setClass(getActivity(), AboutUsActivity.class);
                                                                intent.putExtra("webUrl", bean.getLicai_url());
                                                                intent.putExtra("webtitle", "投资理财");
                                                                startActivity(intent);
                                                        } else {
                                                                Toast.makeText(getActivity(), "待开放", Toast.LENGTH_SHORT).show();
                                                        }
                                                }
                                        } else {
                                                // Unlike the other requests, a login-expired result
                                                // falls into this branch and only shows the server's
                                                // message.
                                                Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                                isNetworkAvailable(getActivity(),t);
                        }
                });

        }


        /**
         * The dialog object is created once, but the title, phone number, button texts and both
         * listeners are set again on every call, so it always shows the current servicePhone.
         */
        private void showAlertDialog() {
                if (pubTitleDialog == null) {
                        pubTitleDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
                }

                pubTitleDialog.showTitleText(true)
                        .setTitleText("拨打客服电话")
                        .setContentText(servicePhone)
                        .showCancelButton(true)
                        .setCancelText("取消")
                        .setConfirmText("确定");
                pubTitleDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
                        @Override
                        public void onClick(PublicTitleDialog sweetAlertDialog) {
                                pubTitleDialog.dismiss();
                        }
                });
                pubTitleDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
                        @Override
                        public void onClick(PublicTitleDialog sweetAlertDialog) {


                                // Before Android 6.0, CALL_PHONE is granted at install time, so
                                // the call is placed directly; from 6.0 on it must be checked at
                                // run time.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        if (ContextCompat.checkSelfPermission(getActivity(),
                                                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                                pubTitleDialog.dismiss();
                                                CommonUtils.CallPhone(getActivity(), servicePhone);
                                        } else {
                                                // The dialog stays open while asking. Constants.PERMISSION must
                                                // match the code checked in
                                                // onRequestPermissionsResult.
                                                MeFragment.this.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, Constants.PERMISSION);
                                        }
                                } else {
                                        pubTitleDialog.dismiss();
                                        CommonUtils.CallPhone(getActivity(), servicePhone);

                                }
                        }

                });
                pubTitleDialog.show();

        }
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

                // Only results for Constants.PERMISSION are handled. grantResults is empty when
                // the request was cancelled, and that counts as a denial here.
                if (requestCode == Constants.PERMISSION) {
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                CommonUtils.CallPhone(getActivity(), servicePhone);
                        } else {
                                Toasty.normal(getActivity(), "拨打电话权限已被决绝",Toast.LENGTH_LONG).show();
                        }
                }
        }



        /**
         * This interface must be implemented by activities that contain this
         * fragment to allow an interaction in this fragment to be communicated
         * to the activity and potentially other fragments contained in that
         * activity.
         */
        public interface OnFragmentInteractionListener {
                /**
                 * Receives the Uri that onButtonPressed forwards from this fragment.
                 */
                void onFragmentInteraction(Uri uri);
        }

}
