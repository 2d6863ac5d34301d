/*
 * Tenant-management screen with two tabs whose fragments share the ll_content container: a chat
 * list shown first, and a tenant list chosen through a pop-up filter. currentFragment records
 * which fragment is visible, so switching tabs only hides and shows fragments. Tapping the tenant
 * tab first fetches counts from the server, then opens FMPullDownPopWindow with them. The pop-up's
 * result either restores tab styling or applies the chosen filter by building a new tenant list
 * fragment. While resumed, the activity listens for chat events and refreshes the chat fragment on
 * the main thread.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.ChatOnlineFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.FMCustomerListFragment;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.CustomerListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMCustomerManagerActivity extends BaseActivity implements
        EMEventListener {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.tv_chat_online)
    TextView tvChatOnline;
    @Bind(R.id.tv_customer_list)
    TextView tvCustomerList;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.customer_tablelist_rl)
    RelativeLayout customer_tablelist_rl;
    @Bind(R.id.chat_online_rl)
    RelativeLayout chatOnlineRl;
    /**
     * The fragment now visible in ll_content. addOrShowFragment compares against it and hides it
     * before showing another.
     */
    private Fragment currentFragment;
    private ChatOnlineFragment chatOnlineFragment;
    private FMCustomerListFragment customerListFragment;
    /**
     * Right-side arrows for the tabs: the up arrow marks the tab just tapped, and the down arrow
     * marks every other tab.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    /**
     * customerListTypeIndex stays 0 in this class and is only forwarded to the pop-up.
     * customerTypeIndex is sent as the status filter and is replaced by the pop-up's choice.
     */
    private int customerListTypeIndex = 0;
    private int customerTypeIndex = 0;
    private String customerTypeResult;
    /**
     * Never changed here, so the counts request always asks for page 1 with pageSize 10.
     */
    private int pageNum = 1;

    @Override
    protected void setContent() {
        setContentView(R.layout.customer_manager_activity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("租客管理");
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws a drawable at its
        // current bounds. Each arrow is therefore sized here from its minimum width and height
        // before use.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume pairs with removal in onPause, so chat events reach this screen
        // only while it is in the foreground.
        EMChatManager.getInstance().registerEventListener(
                this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventOfflineMessage,
                        EMNotifierEvent.Event.EventConversationListChanged});
    }

    @Override
    public void onPause() {
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onPause();
    }

    @Override
    protected void initAct() {
        // After a recreation the fragment manager may already hold the chat fragment under the
        // "chatOnline" tag. Reusing it, and skipping the add when isAdded, avoids stacking a
        // second copy.
        if (chatOnlineFragment == null) {
            chatOnlineFragment = (ChatOnlineFragment) getSupportFragmentManager().findFragmentByTag("chatOnline");
        }
        if (chatOnlineFragment == null) {
            chatOnlineFragment = new ChatOnlineFragment();
        }
        currentFragment = chatOnlineFragment;
        if (!chatOnlineFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_content, chatOnlineFragment, "chatOnline").commit();
        }
    }

    @Override
    protected void initNet() {

    }

    /**
     * Puts both tabs back to gray with the down arrow and colors tvCurrent blue; callers then give
     * the chosen tab the up arrow. The drawables are reloaded and re-bounded on every call.
     */
    private void resetColor(TextView tvCurrent) {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvChatOnline.setTextColor(getResources().getColor(R.color.gray_examine));
        tvCustomerList.setTextColor(getResources().getColor(R.color.gray_examine));
        tvCurrent.setTextColor(getResources().getColor(R.color.blue));
        tvCurrent.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvChatOnline.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvCustomerList.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @OnClick({R.id.chat_online_rl, R.id.customer_tablelist_rl})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_online_rl:
                resetColor(tvChatOnline);
                tvChatOnline.setCompoundDrawables(null, null, drawableRightUp, null);
                if (chatOnlineFragment == null) {
                    chatOnlineFragment = new ChatOnlineFragment();
                }
                addOrShowFragment(chatOnlineFragment);
                break;
            case R.id.customer_tablelist_rl://租客管理列表点击
                resetColor(tvCustomerList);
                tvCustomerList.setCompoundDrawables(null, null, drawableRightUp, null);
                // The tenant list is not shown yet. The fragment switch happens only after the
                // pop-up returns, in onActivityResult.
                getDataForPopwindow();
                break;
        }
    }

    //获取popWindow的参数
    private void getDataForPopwindow(){
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // status carries the last choice made in the pop-up, starting at 0.
        params.put("status", customerTypeIndex);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Call<ResultBean<CustomerListBean>> rcall = RestClient.getClient().tenantRentManager(params);
        rcall.enqueue(new Callback<ResultBean<CustomerListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CustomerListBean>> response, Retrofit retrofit) {
                // On success, the three counts from the reply go to the pop-up as extras, along
                // with the current list type index. Request code 5 tags the launch.
                if(response.isSuccess() && response.body().getApiResult().isSuccess()){
                    Intent itApartType = new Intent(FMCustomerManagerActivity.this, FMPullDownPopWindow.class);
                    itApartType.putExtra("type", "customerList");
                    itApartType.putExtra("customerListTypeIndex", customerListTypeIndex);
                    Bundle bundle = new Bundle();
                    bundle.putInt("allCount",response.body().getData().getAllCount());//全部租客
                    bundle.putInt("rentCount",response.body().getData().getRentCount());//租房中
                    bundle.putInt("backRentCount",response.body().getData().getBackRentCount());//返租中
                    itApartType.putExtras(bundle);
                    startActivityForResult(itApartType, 5);
                } else if (response.isSuccess()) {
                    showNetErr(response.body().getApiResult().getMessage());
                } else {
                    showNetErr();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                showNetErr();
            }
        });
    }

    private void addOrShowFragment(Fragment fragment) {
        // Does nothing when the fragment is already visible. Otherwise the current one is hidden,
        // not removed, and the target is added on first use or shown again. Fragments added here
        // carry no tag.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .add(R.id.ll_content, fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }

    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage: // 普通消息
            {
                // For a new message the chat SDK's notifier is told first to prompt the user, then
                // the chat list is refreshed. Offline messages and conversation changes only
                // refresh.
                EMMessage message = (EMMessage) event.getData();
                // 提示新消息
                HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                refreshUI();
                break;
            }
            case EventOfflineMessage: {
                // 刷新页面
                refreshUI();
                break;
            }
            case EventConversationListChanged: {
                refreshUI();
                break;
            }
            default:
                break;
        }
    }

    private void refreshUI() {
        // runOnUiThread keeps the fragment's view updates on the main thread, whichever thread
        // delivered the event. The refresh is skipped while chatOnlineFragment is null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 刷新页面
                if (chatOnlineFragment != null) {
                    chatOnlineFragment.refresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5 is handled, and the request code is not checked. With isDismiss set,
        // styling is reset for whichever tab is visible, so its down arrow returns.
        if (resultCode == 5) {
            if(data.getBooleanExtra("isDismiss", false)){
                resetColor(currentFragment == chatOnlineFragment ? tvChatOnline : tvCustomerList);
            } else {
                // A filter choice is stored in customerTypeIndex and in preferences before a new
                // FMCustomerListFragment is built. Because a fresh instance is made each time,
                // addOrShowFragment adds it, and any earlier list fragment stays hidden in
                // ll_content.
                customerTypeResult = data.getStringExtra("customerTypeResult");
                customerTypeIndex = data.getIntExtra("customerTypeIndex",0);
                PrefUtils.putInt("customerTypeIndex", customerTypeIndex);
                customerListFragment = new FMCustomerListFragment();
                tvCustomerList.setText(customerTypeResult);
                addOrShowFragment(customerListFragment);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through the generated ViewBinder and sets the
        // tab click listeners.
        ButterKnife.bind(this);
    }
}
