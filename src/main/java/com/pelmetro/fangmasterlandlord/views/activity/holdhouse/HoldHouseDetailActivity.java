/*
 * Shows one held-house record, fetched by the id passed in the launching Intent, and offers
 * actions on it. initNet sends the id to the server. On success, setLayout fills the text fields,
 * the photo grid and the follow-up list, and rebuilds the more-functions menu from the record's
 * private flag. The menu opens the assign or edit screens, or a confirm dialog that toggles the
 * private flag or deletes the record; the toggle and the delete also post a holdhouse_refresh
 * MessageEvent through EventBus. userPhone, isPrivate, alertMessage, functionList and
 * currentUserName are set only in setLayout, so actions taken before the first load finishes see
 * their initial values.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.HoldHouseDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Of the RepairBillInterface callbacks, soucess reloads the record and setActivityData does
 * nothing here.
 */
public class HoldHouseDetailActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.hold_house_name)
    TextView holdHouseName;
    @Bind(R.id.purpose_status)
    TextView purposeStatus;
    @Bind(R.id.hold_house_username)
    TextView holdHouseUsername;
    @Bind(R.id.hold_house_type)
    TextView holdHouseType;
    @Bind(R.id.hold_house_area)
    TextView holdHouseArea;
    @Bind(R.id.hold_house_from)
    TextView holdHouseFrom;
    @Bind(R.id.hold_house_zxstatus)
    TextView holdHouseZxstatus;
    @Bind(R.id.hold_house_price)
    TextView holdHousePrice;
    @Bind(R.id.ll_hold_detail)
    LinearLayout llHoldDetail;
    @Bind(R.id.callphone_holdhouse)
    ImageView callphoneHoldhouse;
    @Bind(R.id.ll_hold_pic)
    LinearLayout llHoldPic;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ll_rv)
    LinearLayout llRv;
    @Bind(R.id.more_function)
    TextView moreFunction;
    @Bind(R.id.registe_contract)
    TextView registeContract;
    @Bind(R.id.follow_hold)
    TextView followHold;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.view_bottome_line)
    View viewBottomeLine;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.hold_house_remark)
    TextView holdHouseRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    /**
     * Record id from the launching Intent's holdId extra, or 0 when the extra is absent. It is
     * sent as id in every request and passed to the assign and follow-up screens.
     */
    private int holdId;
    private PublicTitleDialog mPubDialog;
    /**
     * Private flag from the last loaded record. The value 2 selects the 转私 menu label and makes
     * the toggle send 1; any other value selects 转公 and makes the toggle send 2.
     */
    private int isPrivate;

    /**
     * Menu entries for the picker, rebuilt in place by setLayout on each load. The select listener
     * matches entries by label text, so their order only affects what the user sees.
     */
    private List<String> functionList=new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Confirm text for the private toggle, chosen in setLayout to match the menu label. It is
     * empty until a record loads.
     */
    private String alertMessage="";
    private String userPhone;
    private String currentUserName;
    /**
     * The last loaded record, passed whole to the edit screen. It is null until the first
     * successful load.
     */
    private HoldHouseDetailBean holdHouseDetailBean;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_holdhouse_detail);
    }

    @Override
    protected void initView() {
        holdId = getIntent().getIntExtra("holdId", 0);
        tvTittle.setText("详情");
        moreFunction.setOnClickListener(this);
        registeContract.setOnClickListener(this);
        followHold.setOnClickListener(this);
        callphoneHoldhouse.setOnClickListener(this);
        // Sets up a three-column vertical grid for the photos. The adapter is attached later, in
        // setLayout, once the photo list is known.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvPic.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void initAct() {
        // Builds the picker once. setLayout supplies its entries later, and the more_function
        // click passes them in with setPicker before each show.
        initSelect();
    }

    @Override
    protected void initNet() {
        // Every callback path below dismisses this loading dialog before doing anything else.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", holdId);
        // The tag parameter is read from the TAG preference, with the fixed string as the
        // fallback. The same pair is used in every request of this class.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<HoldHouseDetailBean>> call = RestClient.getClient().getHouseObtainInfo(params);
        call.enqueue(new Callback<ResultBean<HoldHouseDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HoldHouseDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP response is inspected further; otherwise the screen stays
                // as it was once the dialog closes.
                if (response.isSuccess()) {
                    // On success, the record is stored and shown; setLayout is skipped when data
                    // is null. An only-login result shows the server message and calls
                    // logout_login. Any other result only shows the message.
                    if (response.body().getApiResult().isSuccess()) {
                        holdHouseDetailBean = response.body().getData();
                        if (null != holdHouseDetailBean) {
                            setLayout(holdHouseDetailBean);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HoldHouseDetailActivity.this, t);
            }
        });
    }

    /**
     * Fills the screen from one record and refreshes the state that the actions depend on. Each
     * text field shows "-" when its value is empty.
     */
    private void setLayout(HoldHouseDetailBean data) {
        userPhone = data.getUserPhone();
        holdHouseName.setText(TextUtils.isEmpty(data.getHouseAddress()) ? "-" : data.getHouseAddress());
        purposeStatus.setText(TextUtils.isEmpty(data.getUserStatusStr()) ? "-" : data.getUserStatusStr());
        holdHouseUsername.setText(TextUtils.isEmpty(data.getUserName()) ? "-" : data.getUserName());
        holdHouseFrom.setText(TextUtils.isEmpty(data.getSource()) ? "-" : data.getSource());
        holdHouseType.setText(TextUtils.isEmpty(data.getHouseTypeStr()) ? "-" : data.getHouseTypeStr());
        holdHouseZxstatus.setText(TextUtils.isEmpty(data.getHouseStatusStr()) ? "-" : data.getHouseStatusStr());
        // Area and price show "-" only when the value is exactly 0. Otherwise, for example, a
        // nonzero area is formatted by StringUtil.doubleTrans and followed by ㎡, and a price gets
        // 元/月 the same way.
        holdHouseArea.setText(data.getHouseArea() == 0 ? "-" : StringUtil.doubleTrans(data.getHouseArea()) + "㎡");
        holdHousePrice.setText(data.getBillAmount() == 0 ? "-" : StringUtil.doubleTrans(data.getBillAmount()) + "元/月");
        // The remark row is always made visible, even when the tracking record is empty.
        llRemark.setVisibility(View.VISIBLE);
        holdHouseRemark.setText(data.getTrackingRecord());

        final List<String> housePhotoList = data.getHousePhotoList();
        // The photo section appears only when there is at least one photo; a null or empty list
        // hides it.
        if (null != housePhotoList && housePhotoList.size() > 0) {
            llHoldPic.setVisibility(View.VISIBLE);
            CommonAdapter<String> mHouCommoAdapter = new CommonAdapter<String>(
                    HoldHouseDetailActivity.this, R.layout.gv_filter_image_weight, housePhotoList) {
                @Override
                protected void convert(ViewHolder helper, String billItemsBean, int position) {
                    SimpleDraweeView view = (SimpleDraweeView) helper.getView(R.id.fiv);
                    // Each entry is a path appended to a fixed host prefix to form the image URI.
                    view.setImageURI("https://oss.landlord-app.example"+ billItemsBean);
                }
            };
            rvPic.setAdapter(mHouCommoAdapter);

            // A tap opens the full-size viewer with the whole list and the tapped index, so the
            // viewer can start from that photo. Long presses return false and are not consumed.
            mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(HoldHouseDetailActivity.this, ShowBigImageActivity.class);
                    intent.putStringArrayListExtra("piclist", (ArrayList<String>) housePhotoList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            llHoldPic.setVisibility(View.GONE);
        }

        final List<HoldHouseDetailBean.FmUserIntentionTrackListBean> fmUserIntentionTrackList = data.getFmUserIntentionTrackList();
        if (null != fmUserIntentionTrackList && fmUserIntentionTrackList.size() > 0) {
            llRv.setVisibility(View.VISIBLE);
            // Each load that has entries sets a new LinearLayoutManager and adapter, replacing any
            // previous ones.
            rv.setLayoutManager(new LinearLayoutManager(this));
            CommonAdapter<HoldHouseDetailBean.FmUserIntentionTrackListBean> mCommunityAdapter = new CommonAdapter<HoldHouseDetailBean.FmUserIntentionTrackListBean>(
                    this, R.layout.item_holdhouse_follow, fmUserIntentionTrackList) {
                @Override
                protected void convert(ViewHolder helper, HoldHouseDetailBean.FmUserIntentionTrackListBean billItemsBean, int position) {
                    // The row reads the item from the captured list at position, which is the same
                    // element as billItemsBean.
                    helper.setText(R.id.hold_house_follow_time, MyTimeUtils.fromatMillsAll(fmUserIntentionTrackList.get(position).getCreateDate()));
                    // Builds the row text from the optional manager name and note. Name A with
                    // note B gives 公寓管家：A，备注：B; note B alone gives 备注：B; neither gives an empty
                    // string.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty( fmUserIntentionTrackList.get(position).getUserName())) {
                        stringBuilder.append("公寓管家：");
                        stringBuilder.append(fmUserIntentionTrackList.get(position).getUserName());
                        stringBuilder.append("，");
                    }
                    if (!TextUtils.isEmpty( fmUserIntentionTrackList.get(position).getContent())) {
                        stringBuilder.append("备注：");
                        stringBuilder.append(fmUserIntentionTrackList.get(position).getContent());
                    }

                    helper.setText(R.id.hold_house_follow_content,stringBuilder.toString());
                }

            };
            rv.setAdapter(mCommunityAdapter);

        } else {
            llRv.setVisibility(View.GONE);
        }
        isPrivate = data.getIsPrivate();

        // The list is cleared before refilling, so repeated loads keep exactly four entries: 分配,
        // the toggle label, 修改 and 删除.
        functionList.clear();
        functionList.add("分配");
        functionList.add(isPrivate == 2 ? "转私" : "转公");
        functionList.add("修改");
        functionList.add("删除");

        if (2 == isPrivate) {
            alertMessage = "确定转私吗?";
        } else {
            alertMessage = "确定转公吗?";
        }
        // When the status text is 已删除 or 完成, the bottom action bar and its divider are hidden.
        // Nothing in this class makes them visible again, so once hidden they stay hidden for this
        // screen.
        String userStatusStr = data.getUserStatusStr();
        if ("已删除".equals(userStatusStr) ||"完成".equals( userStatusStr)){
            llBottom.setVisibility(View.GONE);
            viewBottomeLine.setVisibility(View.GONE);
        }

        currentUserName = data.getCurrentUserName();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_function:
                // The null check covers a click that comes before initSelect has built the picker.
                // The entries are reapplied on each click, so the picker shows the latest load's
                // labels.
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(functionList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.registe_contract:
                // Opens the agreement screen with the displayed owner name, which may be "-", and
                // the stored phone, which is null before the first load.
                startActivity(new Intent(this, AddOwnerAgreementActivity.class)
                        .putExtra("ownerName",holdHouseUsername.getText().toString())
                        .putExtra("ownerPhone",userPhone));
                break;
            case R.id.follow_hold:
                // Shows the follow-up dialog for this record, passing the arguments 5 and 0 as
                // given. The soucess callback reloads the record.
                RepairFollowDialogFragment.getInstance(holdId,5,0).show(getSupportFragmentManager(),"elebill");
                break;
            case R.id.callphone_holdhouse:
                // From API 23, CALL_PHONE is a runtime permission. The call goes ahead only if the
                // permission is already granted; otherwise it is requested with request code 1107
                // and this click places no call. Older versions dial directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(HoldHouseDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.CallPhone(HoldHouseDetailActivity.this, userPhone);
                    } else {
                        ActivityCompat.requestPermissions(HoldHouseDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    CommonUtils.CallPhone(HoldHouseDetailActivity.this, userPhone);
                }

                break;
        }
    }
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores an index outside the current list, for example while the list is still
                // empty.
                if (options1 < 0 || options1 >= functionList.size()) {
                    return;
                }
                String option = functionList.get(options1);
                if (TextUtils.equals(option, "分配")) {
                    // Assign and edit both start with request code 1111. onActivityResult reloads
                    // only when the result code is 2222.
                    startActivityForResult(new Intent(HoldHouseDetailActivity.this, HoldHouseMarkActivity.class)
                            .putExtra("currentUserName", currentUserName)
                            .putExtra("holdId", holdId), 1111);
                } else if (TextUtils.equals(option, "转私") || TextUtils.equals(option, "转公")) {
                    // The toggle uses confirm dialog type 1 and delete uses type 2.
                    showToElectNumLittleDialog(1);
                } else if (TextUtils.equals(option, "修改")) {
                    startActivityForResult(new Intent(HoldHouseDetailActivity.this, HoldHouseAddActivity.class)
                            .putExtra("holdHouseDetailBean", holdHouseDetailBean),1111);
                } else if (TextUtils.equals(option, "删除")) {
                    showToElectNumLittleDialog(2);
                }
            }
        }).build();
    }

    /**
     * type==1 转公转私
     * type==2 删除
     *
     * @param type
     */
    public void showToElectNumLittleDialog(final int type) {

        // The dialog is created once and reused. Its text and both listeners are set again on
        // every call, so the captured type is always the current one.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(HoldHouseDetailActivity.this, R.style.update_dialog);

        }

        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(alertMessage)
                    .showCancelButton(true).setCancelText("取消").setConfirmText("确定");
        } else if (2 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("确定删除吗？")
                    .showCancelButton(true).setCancelText("取消").setConfirmText("确定");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                // Dismisses the dialog first, then starts the request that matches the type. Any
                // other type value only closes the dialog.
                mPubDialog.dismiss();
                if (1 == type) {
                    changeHoldType();
                } else if (2 == type) {
                    deleteHoldHouseLine();
                }

            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();


    }

    /**
     * 转私和转公
     */
    private void changeHoldType() {
        // Toggles the private flag on the server. On success it reloads the record, which rebuilds
        // the menu label and alert text from the new flag, and posts holdhouse_refresh.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", holdId);
        // Sends the opposite flag: 2 becomes 1, and 1 or any other value becomes 2.
        params.put("isPrivate", isPrivate == 2 ? 1 : 2);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().isPrivateTransformation(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                        EventBus.getDefault().post(new MessageEvent(1, "holdhouse_refresh"));
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HoldHouseDetailActivity.this, t);
            }
        });

    }

    /**
     * 删除
     */
    private void deleteHoldHouseLine() {
        // Deletes the record. On success it posts holdhouse_refresh and closes the screen;
        // otherwise the screen stays open and the server message is shown.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", holdId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().delhouseobtain(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        EventBus.getDefault().post(new MessageEvent(1, "holdhouse_refresh"));
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(HoldHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HoldHouseDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, right after the base class's
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void soucess() {
        // Reloads the whole record through initNet, so new follow-up entries appear.
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1111 together with result code 2222 triggers a reload. Any other pair,
        // including a cancelled return, is ignored.
        if (requestCode == 1111&&resultCode==2222){
            initNet();
        }
    }

    /**
     * Left empty; this screen takes no data from this callback.
     */
    @Override
    public void setActivityData(BillRemarkBean remarkBean) {

    }
}
