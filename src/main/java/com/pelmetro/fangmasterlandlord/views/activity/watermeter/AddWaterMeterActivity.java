/*
 * Screen for creating, editing or deleting one meter entry (name, unit price, open or closed
 * status, cost type, community) through the server. initView picks the mode from the 'meterbean'
 * intent extra, fills the form and builds two option pickers. initNet loads the regions and cost
 * types that feed those pickers. onClick routes taps: the status toggle, the two pickers, save
 * (validated by initCheck, then water_save or water_update by flagStatus) and delete behind a
 * confirm dialog. Each request shows loadingDialog, sends the stored TAG preference with the form
 * values, and on success toasts, sets a result code and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.watermeter.AddMeterChooseBean;
import com.pelmetro.library.bean.watermeter.MeterReadBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddWaterMeterActivity extends BaseActivity {
    private PublicTitleDialog mCommonDialog;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_meter_name)
    EditText mEtMeterName;
    @Bind(R.id.et_price)
    EditText mEtPrice;
    @Bind(R.id.tv_fee_type)
    TextView mTvFeeType;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.water_delete)
    TextView mWaterDelete;
    @Bind(R.id.tv_house_name)
    TextView mTvHouseName;
    @Bind(R.id.water_save)
    TextView mWaterSave;
    @Bind(R.id.ll_fee_type)
    LinearLayout mLlFeeType;
    /**
     * Set only in initView. A value of 1 routes save to water_update and stops initNet from
     * replacing the fee type taken from the bean. A value of 0 routes save to water_save.
     */
    private int flagStatus = 0;//0:添加1:编辑

    @Override
    protected void setContent() {
        // Provides the layout whose ids the ViewBinder looks up.
        setContentView(R.layout.activity_add_watermeter);

    }

    @Override
    protected void initView() {
        // A missing extra means add mode. Otherwise the bean supplies every form value and the ids
        // sent back on update and delete.
        MeterReadBean meterbean = (MeterReadBean) getIntent().getSerializableExtra("meterbean");
        if (meterbean == null) {
            mTvTittle.setText("添加");
            mWaterDelete.setVisibility(View.GONE);
            flagStatus = 0;
            String name = getIntent().getStringExtra("name");
            // Both fall back to 0 when the caller omits the extras; the house picker may overwrite
            // them later.
            mCommunityId = getIntent().getIntExtra("communityId", 0);
            mCommunityType = getIntent().getIntExtra("key", 0);
            mTvHouseName.setText(name);
            // New meters start closed. Save reads only tv_open's selected state to choose the
            // status.
            mTvColse.setSelected(true);
            mTvOpen.setSelected(false);
        } else {
            mTvTittle.setText(meterbean.getCommunityName());
            flagStatus = 1;
            mEtMeterName.setText(meterbean.getWordName());
            mEtPrice.setText(meterbean.getWordValue());
            mId = meterbean.getId();
            mCommunityId = meterbean.getCommunityId();
            mCommunityType = meterbean.getCommunityType();
            mTvHouseName.setText(meterbean.getCommunityName());
            mParentId = meterbean.getParentId();
            mTvFeeType.setText(meterbean.getParentName());
            // A disabled view does not perform clicks, so in edit mode the fee picker cannot open.
            // Update then sends mParentId from the bean rather than mCostTypeId.
            mLlFeeType.setEnabled(false);
            int meterStatus = meterbean.getMeterStatus();
            // Status 0 is shown as open, matching what save sends back: tv_open selected gives
            // meterStatus 0, otherwise 1.
            if (meterStatus == 0) {
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
            } else {
                mTvOpen.setSelected(false);
                mTvColse.setSelected(true);
            }
        }
        // The activity is the single listener for these views; onClick tells them apart by id.
        mWaterDelete.setOnClickListener(this);
        mWaterSave.setOnClickListener(this);
        mLlFeeType.setOnClickListener(this);
        mTvHouseName.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        // Both pickers are built here, before any row that opens them can be tapped.
        initSelect();
        initSelecttwo();
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Dismissed at the start of both onResponse and onFailure, so the spinner closes whichever
        // way the call ends.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The reply carries the region tree used by the house picker and the cost type list used
        // by the fee picker.
        Call<ResultBean<AddMeterChooseBean>> call = RestClient.getClient().meterinitialization(params);
        call.enqueue(new Callback<ResultBean<AddMeterChooseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddMeterChooseBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP success is inspected further. Otherwise the dialog has been
                // dismissed and nothing else happens.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddMeterChooseBean data = response.body().getData();
                        if (data != null) {
                            mRegionList = data.getRegionList();
                            mCostTypeList = data.getCostTypeList();
                            // Cleared before refilling so that feeTypeList mirrors mCostTypeList
                            // index for index. The picker callbacks read both lists at the same
                            // options1.
                            feeTypeList.clear();
                            if (mCostTypeList != null && mCostTypeList.size() > 0) {
                                for (int i = 0; i < mCostTypeList.size(); i++) {
                                    feeTypeList.add(mCostTypeList.get(i).getCostTypeName());
                                }
                                // In add mode the first cost type becomes the default, so save has
                                // a parentId even if the user never opens the fee picker. With an
                                // empty list, mCostTypeId stays 0.
                                if (flagStatus == 0) {
                                    mTvFeeType.setText(mCostTypeList.get(0).getCostTypeName());
                                    mCostTypeId = mCostTypeList.get(0).getCostTypeId();
                                }
                            }
                            // Builds two parallel lists indexed like mRegionList. options1Items
                            // holds one entry per community and options2Items one list of house
                            // names per community, so picker index i maps back to
                            // mRegionList.get(i).
                            for (int i = 0; mRegionList != null && i < mRegionList.size(); i++) {
                                //获取小区名
                                options1Items.add(new ComProjectBean(i, mRegionList.get(i).getCommunityName(), "描述部分", "其他数据"));
                                //获取房源名
                                List<AddMeterChooseBean.RegionListBean.ResultListBean> resultList = mRegionList.get(i).getResultList();
                                if (resultList != null && resultList.size() > 0) {
                                    ArrayList<String> items = new ArrayList<String>();
                                    for (int j = 0; j < resultList.size(); j++) {
                                        items.add(resultList.get(j).getName());
                                    }
                                    options2Items.add(items);
                                } else {
                                    ArrayList<String> items = new ArrayList<String>();
                                    items.add(" ");
                                    options2Items.add(items);
                                }
                            }

                        }
                    } else {
                        // A reply flagged login-only shows its message and logs out; any other API
                        // error is only toasted.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // The throwable is passed to the base class's network check, which decides what
                // the user sees.
                isNetworkAvailable(AddWaterMeterActivity.this,t);

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id; the ids match the listeners registered at the end of initView.
        switch (view.getId()) {
            // tv_open and tv_colse form a two-way toggle. Selecting one deselects the other, and
            // initView also selects exactly one, so save can derive the status from tv_open alone.
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.ll_fee_type:
                // Marks the fee type picker as the one opened. pvNoLinkOptionss answers through
                // its own listener, which does not read this value.
                slectNum = 2;
                if (pvNoLinkOptionss != null) {
                    // The list is handed over on each open, so cost types loaded after the picker
                    // was built still appear. Before initNet's reply arrives the list is empty.
                    pvNoLinkOptionss.setNPicker(feeTypeList, null, null);
                    pvNoLinkOptionss.show();
                }
                break;
            case R.id.tv_house_name:
                slectNum = 1;
                if (pvNoLinkOptions != null) {
                    // Passed fresh on each open so regions that initNet added after the picker was
                    // built are shown.
                    pvNoLinkOptions.setPicker(options1Items, options2Items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.water_delete:
                showSureDialog();
                break;
            case R.id.water_save:
                if (!initCheck()) {
                    // flagStatus 1 (a bean was passed) updates the existing entry by mId;
                    // flagStatus 0 creates a new one.
                    if (1 == flagStatus) {
                        water_update();
                    } else {
                        water_save();
                    }

                }
                break;
        }
    }

    /**
     * 1 after opening the house picker, 2 after opening the fee type picker, 0 before either. Only
     * the pvNoLinkOptions callback branches on it.
     */
    private int slectNum = 0;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> feeTypeList = new ArrayList<String>();
    private List<AddMeterChooseBean.RegionListBean> mRegionList;
    private List<AddMeterChooseBean.CostTypeListBean> mCostTypeList;
    private int mCostTypeId;
    /**
     * Community entries shown in the house picker's first column, in the same order as
     * mRegionList.
     */
    private ArrayList<ComProjectBean> options1Items = new ArrayList<ComProjectBean>();

    /**
     * House names per community; entry i is the second-column list for options1Items.get(i).
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private OptionsPickerView pvNoLinkOptionss;

    /**
     * Builds the house picker. On confirm it indexes mRegionList with options1, so it depends on
     * initNet having filled that list in the same order as options1Items.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(AddWaterMeterActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 1) {
                    // For example, choosing index 0 sets only the shown name and mCommunityType.
                    // mCommunityId keeps the value taken earlier from the intent or bean.
                    if (options1 == 0) {//第一项只取小区名
                        String communityName = mRegionList.get(options1).getCommunityName();
                        mCommunityType = mRegionList.get(options1).getCommunityType();
                        mTvHouseName.setText(communityName);
                    } else {//其余项取所选房源
                        mCommunityType = mRegionList.get(options1).getCommunityType();

                        // options2 indexes this community's house list. For a community shown with
                        // only the blank placeholder, this test fails and a toast asks for a
                        // house, although mCommunityType has already been changed above.
                        if (mRegionList.get(options1).getResultList() != null && mRegionList.get(options1).getResultList().size() > 0) {
                            String name = mRegionList.get(options1).getResultList().get(options2).getName();
                            // For example, options1 = 2 and options2 = 1 send the id of the second
                            // house of the third community as communityId.
                            mCommunityId = mRegionList.get(options1).getResultList().get(options2).getId();
                            mTvHouseName.setText(name);
                        } else {
                            Toasty.normal(AddWaterMeterActivity.this,"请选择房源",Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (slectNum == 2) {
                    // Reads the cost type and its label at the same index because initNet built
                    // feeTypeList from mCostTypeList in order.
                    mCostTypeId = mCostTypeList.get(options1).getCostTypeId();
                    mTvFeeType.setText(feeTypeList.get(options1));
                }
            }
        }).build();
    }

    /**
     * Builds the fee type picker. Its listener ignores slectNum and maps options1 straight into
     * mCostTypeList and feeTypeList.
     */
    private void initSelecttwo() {
        pvNoLinkOptionss = new OptionsPickerView.Builder(AddWaterMeterActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCostTypeId = mCostTypeList.get(options1).getCostTypeId();
                mTvFeeType.setText(feeTypeList.get(options1));
            }
        }).build();
    }

    /**
     * Checks that the fields are non-empty and that the price is a number, in the order name,
     * price, house. Only the first failing field is toasted. Returns true if one is missing or
     * invalid and false if all are valid.
     */
    private boolean initCheck() {
        if (TextUtils.isEmpty(mEtMeterName.getText().toString())) {
            Toasty.normal(AddWaterMeterActivity.this,"请输入表名称",Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEtPrice.getText().toString()) || !isPrice(mEtPrice.getText().toString())) {
            Toasty.normal(AddWaterMeterActivity.this,"请输入单价",Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mTvHouseName.getText().toString())) {
            Toasty.normal(AddWaterMeterActivity.this,"请选择小区",Toast.LENGTH_LONG).show();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Uses Double.parseDouble as the test. '12.5', ' 3 ' and '1e2' pass; '12,5' and 'abc' fail. No
     * range is checked.
     */
    private boolean isPrice(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Set from the intent or bean in initView and overwritten by the house picker; water_save and
     * water_update send both.
     */
    private int mCommunityId;
    private int mCommunityType;

    /**
     * Posts a new entry and relies on initCheck having passed, because wordValue is parsed again
     * here. meterStatus is 0 when tv_open is selected, else 1, and parentId is the chosen cost
     * type.
     */
    private void water_save() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("communityId", mCommunityId);
        params.put("communityType", mCommunityType);
        params.put("meterStatus", mTvOpen.isSelected() ? 0 : 1);
        params.put("parentId", mCostTypeId);
        params.put("wordName", mEtMeterName.getText().toString());
        params.put("wordValue", Double.parseDouble(mEtPrice.getText().toString()));
        Call<ResultBean<String>> call = RestClient.getClient().addwordbook(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // 1106 tells the caller an entry was added; update and delete report 1105
                        // instead.
                        setResult(1106);
                        AddWaterMeterActivity.this.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(AddWaterMeterActivity.this,t);
            }
        });
    }

    /**
     * Same request as water_save plus the entry's id. parentId comes from mParentId, the bean's
     * value, since the fee type row is disabled in edit mode.
     */
    private void water_update() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("communityId", mCommunityId);
        params.put("communityType", mCommunityType);
        params.put("id", mId);
        params.put("meterStatus", mTvOpen.isSelected() ? 0 : 1);
        params.put("parentId", mParentId);
        params.put("wordName", mEtMeterName.getText().toString());
        params.put("wordValue", Double.parseDouble(mEtPrice.getText().toString()));
        Call<ResultBean<String>> call = RestClient.getClient().updatewordbook(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        setResult(1105);
                        AddWaterMeterActivity.this.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(AddWaterMeterActivity.this,t);
            }
        });
    }

    /**
     * Sends only the tag and mId. It is reached only through the confirm dialog, and the delete
     * button is hidden in add mode, where mId stays 0.
     */
    private void water_delete() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("id", mId);
        Call<ResultBean<String>> call = RestClient.getClient().deletewordbook(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        setResult(1105);
                        AddWaterMeterActivity.this.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(AddWaterMeterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(AddWaterMeterActivity.this,t);
            }
        });
    }

    /**
     * Creates the dialog on first use and reuses it on later taps. The texts and both listeners
     * are set again before each show.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog
                .showTitleText(true)
                .setTitleText("提示")
                .setContentText("确定要删除这个表吗？")
                .showCancelButton(true)
                .setConfirmText("确定")
                .setCancelText("取消");

        // Cancelling only closes the dialog; no request is made.
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        // Confirming closes the dialog first and then starts the delete, which shows loadingDialog
        // in its place.
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
                water_delete();
            }
        });

        mCommonDialog.show();
    }

    /**
     * Filled only from the bean in edit mode; in add mode both stay 0.
     */
    private int mParentId;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through AddWaterMeterActivity$$ViewBinder. Each required id must
        // already be in the content view, or bind throws.
        ButterKnife.bind(this);
    }
}
