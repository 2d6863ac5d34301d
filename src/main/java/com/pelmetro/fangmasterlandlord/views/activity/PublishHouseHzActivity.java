/*
 * Lets the user lay out the rooms of one group. It loads the group's saved houses and its 室/厅/卫
 * layout from the server and shows one row per room. The user can change the layout counts, add or
 * delete rooms, open a room on the next edit screen, and finally submit. Two lists are kept in
 * step: mList holds the server's houses, and mLocalBeen holds the displayed rows, with saved
 * houses first and placeholder rows padded up to the 室 count. The shi field is the displayed 室
 * count and rises or falls as rows are added or removed; every change to the rows ends in
 * setAdapter, which rebuilds the list.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.PubHzListAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.HzLocalBean;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PublishHouseHzActivity extends com.pelmetro.library.views.activity.BaseActivity implements PubHzListAdapter.MyClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate from the matching ids in activity_publish_hz.
     */
    @Bind(R.id.back) TextView mBack;
    @Bind(R.id.tittle) TextView mTittle;
    @Bind(R.id.btn_right) ImageButton mBtnRight;
    @Bind(R.id.btn_check) CheckBox mBtnCheck;
    @Bind(R.id.text_right) TextView mTextRight;
    @Bind(R.id.lb_pay) TextView mLbPay;
    @Bind(R.id.hz_hx) TextView mHzHx;
    @Bind(R.id.pubhz_recycle) RecyclerView mPubhzRecycle;
    @Bind(R.id.hz_addhouse) LinearLayout mHzAddhouse;
    @Bind(R.id.pubhzFinish) TextView mPubhzFinish;

    /**
     * Replaced with a new adapter over mLocalBeen on every setAdapter call.
     */
    private PubHzListAdapter mHzListAdapter;
    /**
     * Hold whatever the picker wheels last reported; they reach shi, ting and wei only when the
     * dialog's confirm button is pressed.
     */
    private int selectedShi, selectedTing, selectedWei; // 选择的户型
    /**
     * Read from the housingId extra, 0 when absent; sent with the load and the submit requests.
     */
    private int mGroupId;
    private ResultBean<PubInitBean> mPubinit;
    private SerializableMap serializableMap;
    private Bundle mPubBundle;
    /**
     * Points at the most recently initialised instance from initView onward.
     */
    public static PublishHouseHzActivity instance = null;
    /**
     * True whenever the launching intent carries a modify extra, whatever its value; it decides
     * where a successful submit leads and is passed on to the edit screen.
     */
    private boolean modify;
    /**
     * Layout counts shown as N室N厅N卫; each stays -1 until a load or the picker dialog sets it.
     */
    private int shi = -1, ting = -1, wei = -1;
    private final int DIALOG_TYPE_HX = 0;
    /**
     * Displayed rows, one per room. A row with groupId 0 exists only locally, while a row with a
     * groupId stands for a saved house.
     */
    private List<HzLocalBean> mLocalBeen = new ArrayList<>();
    private final int MODIFY_DELETE = 5;
    /**
     * Houses as returned by the server. The saved rows are built in this order, so a row position
     * below mList.size() indexes its house.
     */
    private List<PubHzListInfoBean.HousesBean> mList = new ArrayList<>();

    /**
     * True only until the first onResume has run.
     */
    private boolean flag = true;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_publish_hz);
    }

    @Override
    protected void initView() {
        // The intent must carry extras, because hzMap is read through getExtras() without a check.
        instance = this;
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("选择要编辑的房间");
        mGroupId = getIntent().getIntExtra("housingId", 0);
        mPubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        serializableMap = (SerializableMap) getIntent().getExtras().get("hzMap");
        modify = getIntent().hasExtra("modify");
        // Wraps hzMap under the key hzPubMap, so every edit screen launched from clickListener
        // receives it.
        mPubBundle = new Bundle();
        mPubBundle.putSerializable("hzPubMap", serializableMap);
    }

    @Override
    protected void initAct() {
        // The activity itself handles these clicks; onClick switches on the view id.
        mHzHx.setOnClickListener(this);
        mHzAddhouse.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mPubhzFinish.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are emptied before a reload because initNet appends to mLocalBeen; without
        // the clear, each reload would duplicate every row. The first resume after creation skips
        // initNet, and each later resume reloads the group.
        mList.clear();
        mLocalBeen.clear();
        if (!flag) {
            initNet();
        }
        flag = false;
    }

    @Override
    protected void initNet() {
        // Loads the group's houses and layout for mGroupId. On success it rebuilds mLocalBeen from
        // the reply and redraws the list.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("groupId", mGroupId);
        Call<ResultBean<PubHzListInfoBean>> call = RestClient.getClient().pub_hz_group(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubHzListInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubHzListInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        PubHzListInfoBean data = response.body().getData();
                        if (data != null) {
                            // mList is replaced rather than appended to, so only mLocalBeen
                            // depends on the clear in onResume.
                            mList = data.getHouses();
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            shi = data.getApartment().getApartShi();
                            ting = data.getApartment().getApartTing();
                            wei = data.getApartment().getApartWei();
                            mHzHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                            // With no houses, one placeholder row is made per 室; for example, shi
                            // 3 gives 房间1, 房间2, 房间3. With 2 houses and shi 4, the two saved rows
                            // come first and padding adds 房间3 and 房间4. With more houses than shi,
                            // every house still gets a row and nothing is padded.
                            if (mList == null || mList.size() == 0) {
                                for (int i = 1; i <= shi; i++) {
                                    HzLocalBean localBean = new HzLocalBean();
                                    localBean.setHouseAliea("房间" + i);
                                    mLocalBeen.add(localBean);
                                }
                            } else {
                                for (int i = 0; i < mList.size(); i++) {
                                    HzLocalBean localBean = new HzLocalBean();
                                    localBean.setHouseId(mList.get(i).getHouseId());
                                    localBean.setGroupId(mList.get(i).getGroupId());
                                    // Each saved row shows its house's first picture, so each
                                    // house in the reply is expected to have at least one picture.
                                    localBean.setPic(mList.get(i).getHousePics().get(0).getResUrl());
                                    localBean.setHouseAliea(mList.get(i).getHousingAliases());
                                    mLocalBeen.add(localBean);
                                }
                                if (mList.size() < shi) {
                                    for (int i = mList.size() + 1; i <= shi; i++) {
                                        HzLocalBean localBean = new HzLocalBean();
                                        localBean.setHouseAliea("房间" + i);
                                        mLocalBeen.add(localBean);
                                    }
                                }
                            }
                            setAdapter();
                        }
                    } else {
                        Toastutils.showToast(PublishHouseHzActivity.this, response.body().getApiResult().getMessage());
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.hz_hx:
                // Opens the layout picker; only its confirm button applies the picked counts.
                showWheelDialog(getHxView(), DIALOG_TYPE_HX);
                break;
            case R.id.hz_addhouse:
                // Adding a room raises the 室 count and appends a local row named after the new
                // count; for example, shi 3 becomes 4 and adds 房间4.
                shi++;
                mHzHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                HzLocalBean localBean = new HzLocalBean();
                localBean.setHouseAliea("房间" + shi);
                mLocalBeen.add(localBean);
                setAdapter();
                break;
            case R.id.pubhzFinish:
                // Submits the layout. fb_shi comes from getIn, the number of saved rooms, not from
                // shi, so placeholder rows that were never saved do not count.
                loadingDialog.show();
                Map<String, Object> params = new HashMap<>();
                params.put("tag", PrefUtils.getString("TAG"));
                params.put("fb_shi", getIn());
                params.put("fb_ting", ting);
                params.put("fb_wei", wei);
                params.put("groupId", mGroupId);
                Call<ResultBean<String>> call = RestClient.getClient().modefy_roomhall(params);
                call.enqueue(new Callback<ResultBean<String>>() {
                    @Override
                    public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                        loadingDialog.dismiss();
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                // When editing, this closes the screen and also
                                // FMHouseManageActivity if that one is live. When publishing, it
                                // opens MainActivity and then closes this screen.
                                if (modify) {
                                    finish();
                                    Toast.makeText(PublishHouseHzActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    if (FMHouseManageActivity.instance != null) {
                                        FMHouseManageActivity.instance.finish();
                                    }
                                } else {
                                    Toast.makeText(PublishHouseHzActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                    Intent mIntent = new Intent(PublishHouseHzActivity.this, MainActivity.class);
                                    startActivity(mIntent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(PublishHouseHzActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
                break;
        }
    }

    /**
     * 设置对话框
     */
    private void showWheelDialog(final View view, final int dialog_type) {

        // Builds the picker dialog around the given view. The dialog is kept in the inherited
        // sweetdialog field so the confirm listener can dismiss it.
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_HX:
                        // Copies the wheel picks and then reconciles the rows with the new 室 count
                        // in both directions: padding when there are too few rows, trimming when
                        // there are too many.
                        shi = selectedShi;
                        ting = selectedTing;
                        wei = selectedWei;
                        mHzHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                        if (mLocalBeen.size() < shi) {
                            // Pads with placeholder rows up to the chosen 室 count. With 2 rows
                            // and shi 4, it adds 房间3 and 房间4.
                            for (int i = mLocalBeen.size(); i < shi; i++) {
                                HzLocalBean localBean = new HzLocalBean();
                                localBean.setHouseAliea("房间" + (i + 1));
                                mLocalBeen.add(localBean);
                            }
                            setAdapter();
                        }
                        if (shi < mLocalBeen.size()) {
                            // Walks from the end down to index shi. Local rows are removed at
                            // once, while saved rows go to deleteHouse and leave the list only
                            // when its reply arrives. For example, 5 rows with shi 3, where rows 4
                            // and 5 are local, drops both and leaves 3 rows.
                            for (int i = mLocalBeen.size() - 1; i >= shi; i--) {
                                if (mLocalBeen.get(i).getGroupId() == 0) {
                                    mLocalBeen.remove(i);
                                    setAdapter();
                                } else {
                                    deleteHouse(mLocalBeen.get(i).getHouseId(),i);
                                }
                            }
                        }
                        break;
                }

                sweetdialog.dismiss();

            }
        });

        sweetdialog.show();
    }

    /**
     * adapter
     */
    private void setAdapter() {
        // Rebuilds the whole list with a new adapter over mLocalBeen, so callers only need to
        // update mLocalBeen and shi before calling it.
        mPubhzRecycle.setHasFixedSize(true);
        mPubhzRecycle.setNestedScrollingEnabled(false);
        mPubhzRecycle.setLayoutManager(new FullyLinearLayoutManager(this));
        mPubhzRecycle.addItemDecoration(new RecycleViewDivider(
                this, 0, 0, getResources().getColor(R.color.black6)));
        mHzListAdapter = new PubHzListAdapter(this, mLocalBeen, this);
        mPubhzRecycle.setAdapter(mHzListAdapter);
        mHzListAdapter.notifyDataSetChanged();
    }

    /**
     * 选择户型
     */
    private View getHxView() {
        // Builds three wheels: 室 runs from 1 to 8, and 厅 and 卫 run from 0 to 8.
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout, null);

        final MySelectView wheel_shi = (MySelectView) contentView.findViewById(R.id.wheel_shi);
        final MySelectView wheel_ting = (MySelectView) contentView.findViewById(R.id.wheel_ting);
        final MySelectView wheel_wei = (MySelectView) contentView.findViewById(R.id.wheel_wei);

        List<String> shi_items = new ArrayList<>();
        List<String> ting_items = new ArrayList<>();
        List<String> wei_items = new ArrayList<>();

        for (int i = 1; i < 9; i++) {
            shi_items.add(i + " 室");
        }

        for (int i = 0; i < 9; i++) {
            ting_items.add(i + " 厅");
            wei_items.add(i + " 卫");
        }

        wheel_shi.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // 室 items start at 1, so the count is read from the item's first character rather
                // than its index; "3 室" gives 3.
                selectedShi = Integer.valueOf(text.substring(0, 1));
            }
        });
        wheel_ting.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // 厅 and 卫 items start at 0, so the selected index equals the count; index 2 means
                // 2 厅.
                selectedTing = index;
            }
        });
        wheel_wei.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                selectedWei = index;
            }
        });

        wheel_shi.setData(shi_items);
        wheel_ting.setData(ting_items);
        wheel_wei.setData(wei_items);

        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void clickListener(View v) {
        switch (v.getId()) {
            // The clicked view's tag holds the row position. A row whose position falls inside
            // mList passes its saved house as housesBean, while placeholder rows open the edit
            // screen without one. The layout counts, group id, modify flag and hzPubMap bundle are
            // sent either way.
            case R.id.hzEdit:
                Intent intent = new Intent(this, PublishHouseHzNextActivity.class);
                if (mList.size() > 0) {
                    if (mList.size() > (int) v.getTag()) {
                        PubHzListInfoBean.HousesBean housesBean = mList.get((int) v.getTag());
                        intent.putExtra("housesBean", housesBean);
                    }
                }
                intent.putExtra("pubinit", mPubinit);
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("shi",shi);
                intent.putExtra("ting",ting);
                intent.putExtra("wei",wei);
                intent.putExtra("modify", modify);
                intent.putExtras(mPubBundle);
                startActivity(intent);
                break;
            case R.id.hzDelete:
                // Local rows (groupId 0) go at once and lower the 室 count. Saved rows are removed,
                // and the count lowered, only after the server confirms.
                if (mLocalBeen.get((int)v.getTag()).getGroupId() == 0) {
                    shi--;
                    mHzHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                    mLocalBeen.remove((int)v.getTag());
                    setAdapter();
                } else {
                    deleteHouse(mLocalBeen.get((int)v.getTag()).getHouseId(),(int)v.getTag());
                }
                break;
        }
    }

    /**
     * 删除房间
     */
    private void deleteHouse(int houseid,int position) {
        // Sends the house id with status_cd 0 through mangeHouseUpDown. On success, the rows are
        // changed by matching house id, not by the given position.
        Map<String ,Object> parameter = new HashMap<>();
        parameter.put("tag",PrefUtils.getString("TAG"));
        parameter.put("housingId",houseid);
        parameter.put("status_cd",0);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(PublishHouseHzActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // Removes the row with this house id from both lists, so replies may
                        // arrive in any order. The 室 count is lowered if fewer rows remain.
                        for (int j = mList.size() - 1; j >= 0; j--) {
                            if (mList.get(j).getHouseId() == houseid) {
                                mList.remove(j);
                            }
                        }
                        for (int j = mLocalBeen.size() - 1; j >= 0; j--) {
                            if (mLocalBeen.get(j).getHouseId() == houseid) {
                                mLocalBeen.remove(j);
                            }
                        }
                        // Example: shi 4 with four rows, where one saved row is deleted, leaves
                        // three rows, so shi becomes 3 and the label updates.
                        if (mLocalBeen.size() < shi) {
                            shi = mLocalBeen.size();
                            mHzHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                        }
                        setAdapter();
                    } else {
                        Toast.makeText(PublishHouseHzActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On an HTTP error or a failed call the lists stay unchanged, so the row
                    // remains shown.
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
     * 返回合住的数量
     */
    public int getIn(){
        // Counts rows whose houseId is above 0, which are rows built from saved houses;
        // placeholder rows are never given a house id in this class. For example, two saved rows
        // plus 房间3 give 2. Empty rows give 0.
        int num = 0;
        if (mLocalBeen.size() == 0) {
            num = 0;
        } else {
            for (int i = 0; i < mLocalBeen.size(); i++) {
                if (mLocalBeen.get(i).getHouseId() > 0) {
                    num++;
                }
            }
        }
        return num;
    }
}
