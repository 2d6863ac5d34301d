/*
 * Collects the results of a finished cleaning job and posts them to the server in one request.
 * Three fixed photo slots and a grid of up to nine extra photos are filled by camera capture,
 * compression and upload, and the returned server paths are kept. A second grid holds up to nine
 * attachments chosen in a picker. Two radio groups set the bill type and status; these decide
 * which fee-type, date and deduction rows appear. Paid or received statuses load deductible bills,
 * of which at most one can be picked, and the finish button validates and then submits everything.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.ListToStringEachUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageCleanAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.DedutionRepairCleanBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is the click listener for its own views through onClick. It is also the
 * checked-change listener for both radio groups and tells them apart only by the checked id.
 */
public class CleanFinishActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.sim_corridor)
    SimpleDraweeView mSimCorridor;
    @Bind(R.id.iv_corridor)
    ImageView mIvCorridor;
    @Bind(R.id.sim_toilet)
    SimpleDraweeView mSimToilet;
    @Bind(R.id.iv_toilet)
    ImageView mIvToilet;
    @Bind(R.id.sim_kitchen)
    SimpleDraweeView mSimKitchen;
    @Bind(R.id.iv_kitchen)
    ImageView mIvKitchen;
    @Bind(R.id.finish_clean)
    TextView mFinishClean;
    @Bind(R.id.mrv)
    RecyclerView mrv;
    @Bind(R.id.tv_remark_name)
    TextView mTvRemarkName;
    @Bind(R.id.deal_reason)
    EditText mDealReason;
    @Bind(R.id.tv_money_name)
    TextView mTvMoneyName;
    @Bind(R.id.et_repair_money)
    EditText mEtRepairMoney;
    @Bind(R.id.tv_create_bill)
    TextView mTvCreateBill;
    @Bind(R.id.tv_nocreate_bill)
    TextView mTvNocreateBill;
    @Bind(R.id.rb_renter_bill)
    RadioButton mRbRenterBill;
    @Bind(R.id.rb_owner_bill)
    RadioButton mRbOwnerBill;
    @Bind(R.id.rb_other_bill)
    RadioButton mRbOtherBill;
    @Bind(R.id.radiogroup1)
    RadioGroup mRadiogroup1;
    @Bind(R.id.rb_status_ds)
    RadioButton mRbStatusDs;
    @Bind(R.id.rb_status_ys)
    RadioButton mRbStatusYs;
    @Bind(R.id.rb_status_df)
    RadioButton mRbStatusDf;
    @Bind(R.id.rb_status_yf)
    RadioButton mRbStatusYf;
    @Bind(R.id.radiogroup2)
    RadioGroup mRadiogroup2;
    @Bind(R.id.choose_feetype)
    TextView mChooseFeetype;
    @Bind(R.id.ll_feetype)
    RelativeLayout mLlFeetype;
    @Bind(R.id.choose_skdata)
    TextView mChooseSkdata;
    @Bind(R.id.ll_skdata)
    RelativeLayout mLlSkdata;
    @Bind(R.id.ll_create_bill)
    LinearLayout mLlCreateBill;
    @Bind(R.id.money_reason)
    EditText mMoneyReason;
    @Bind(R.id.mrv_two)
    RecyclerView mRvTwo;
    @Bind(R.id.ll_bill_status)
    RelativeLayout mLlBillStatus;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.ll_deduction)
    LinearLayout mLlDeduction;
    @Bind(R.id.tv_paydata)
    TextView mTvPaydata;
    @Bind(R.id.choose_paydata)
    TextView mChoosePaydata;
    /**
     * Server paths of the corridor, toilet and kitchen photos. Each is null until an upload
     * succeeds and becomes an empty string when the photo is removed.
     */
    private String mCorridorUrl;
    private String mToiletdorUrl;
    private String mKitchendorUrl;
    /**
     * Extra photos joined into one string at submit time. It stays empty unless picList has
     * entries when submitData runs.
     */
    private String mOtherdorUrl = "";
    /**
     * Attachment paths, each followed by a comma: two paths a and b give a,b, with a trailing
     * comma. It is appended to on every pick and rebuilt from picFileList on every removal.
     */
    private String mFileUrl = "";
    private CammerProviderUtil cammerProvider;
    /**
     * Set from the camera helper after each successful activity result; the request code decides
     * which slot the photo goes to.
     */
    private String mCamerapath;
    private GridImageCleanAdapter picAdapter;
    private GridImageCleanAdapter picFileAdapter;
    /**
     * The grids refresh when one of these lists changes and notifyDataSetChanged is then called on
     * the matching adapter.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> picFileList = new ArrayList<>();
    private CommonAdapter mDedutionAdapter;
    /**
     * Sent as billItemType: 1 renter, 2 owner, 3 other. The first radio group sets it, and it
     * starts at 3.
     */
    private int billType = 3;
    /**
     * Sent as billItemStatus: 1 for rb_status_ds, 2 for rb_status_ys, 3 for rb_status_df, 4 for
     * rb_status_yf. The second radio group sets it, and it starts at 4.
     */
    private int billStatus = 4;
    /**
     * Id of the chosen deduction bill, or 0 when none is chosen. It is reset to 0 whenever a
     * deduction list loads or the chosen bill is tapped again.
     */
    private int dedutionIds;
    /**
     * Deductible bills shown in mRecyclerview and read by mDedutionAdapter. A tap on an unselected
     * entry clears every select flag before setting its own.
     */
    private List<DedutionRepairCleanBean> itemsDedution = new ArrayList<>();

    /**
     * Adjust-pan mode moves the window so the focused edit field stays visible, instead of
     * resizing the layout when the keyboard opens.
     */
    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_clean_finish);
    }


    /**
     * The cleaning job being completed, read from the cleaningId extra, with 0 when the extra is
     * absent. It is sent both with the submit and with each deduction query.
     */
    private int mCleaningId;

    @Override
    protected void initView() {
        mTvTittle.setText("完成");
        mTvRemarkName.setText("保洁备注");
        mTvMoneyName.setText("保洁金额");
        mCleaningId = getIntent().getIntExtra("cleaningId", 0);
    }

    /**
     * Attaches the click listeners and both group listeners, then builds the fee-type picker, the
     * date picker and the two photo grids. The create-bill option starts selected, which
     * submitData turns into isCustomerPay 1.
     */
    @Override
    protected void initAct() {
        mSimCorridor.setOnClickListener(this);
        mSimToilet.setOnClickListener(this);
        mSimKitchen.setOnClickListener(this);
        mIvCorridor.setOnClickListener(this);
        mIvToilet.setOnClickListener(this);
        mIvKitchen.setOnClickListener(this);
        mFinishClean.setOnClickListener(this);
        cammerProvider = new CammerProviderUtil(this);
        mTvCreateBill.setOnClickListener(this);
        mTvNocreateBill.setOnClickListener(this);
        mChoosePaydata.setOnClickListener(this);
        mChooseFeetype.setOnClickListener(this);
        mChooseSkdata.setOnClickListener(this);
        mTvCreateBill.setSelected(true);
        mRadiogroup1.setOnCheckedChangeListener(this);
        mRadiogroup2.setOnCheckedChangeListener(this);
        initSelect();
        initTimePicker();
        initAdapter();


    }

    /**
     * Sets up two three-column grids. mrv holds camera photos taken under request 1104; mRvTwo
     * holds attachments chosen in FMImageSelectActivity under request 1105. Each grid is capped at
     * nine entries, and tapping an entry opens a preview.
     */
    private void initAdapter() {

        //多图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mrv.setLayoutManager(manager);
        mrv.setHasFixedSize(true);
        // The callback reports type 0 for a tap on the add tile, and type 1 with a position for a
        // tap on delete.
        picAdapter = new GridImageCleanAdapter(this, 1, new GridImageCleanAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0:
                        // The add tap is refused at exactly nine photos, the same cap given to
                        // setSelectMax.
                        if (picList != null && picList.size() == 9) {//最多9张图
                            Toasty.normal(CleanFinishActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The new photo is uploaded later, from onActivityResult under code 1104,
                        // and its returned path is appended to picList.
                        gotoCamora(1104);
                        break;
                    case 1:
                        // 删除图片
                        picList.remove(position);
                        picAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        picAdapter.setList(picList);
        picAdapter.setSelectMax(9);
        mrv.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview receives the whole list plus the tapped index.
                Intent ite = new Intent(CleanFinishActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", picList);
                ite.putExtra("position", position);
                startActivity(ite);
            }
        });


        //多附件图

        FullyGridLayoutManager managerTwo = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvTwo.setLayoutManager(managerTwo);
        mRvTwo.setHasFixedSize(true);
        picFileAdapter = new GridImageCleanAdapter(this, 1, new GridImageCleanAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0:
                        if (picFileList != null && picFileList.size() == 9) {//最多9张图
                            Toasty.normal(CleanFinishActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The picker is told how many slots remain; with four attachments present,
                        // 9 - 4 = 5. Its result arrives under code 1105.
                        startActivityForResult(new Intent(CleanFinishActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 9 - picFileList.size()), 1105);
                        break;
                    case 1:
                        // 删除图片
                        picFileList.remove(position);
                        // mFileUrl is rebuilt from the remaining list, so it stays in step with
                        // picFileList after the removal.
                        mFileUrl = "";
                        for (String fileUrl : picFileList) {
                            mFileUrl = mFileUrl + fileUrl + ",";
                        }
                        picFileAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        picFileAdapter.setList(picFileList);
        picFileAdapter.setSelectMax(9);
        mRvTwo.setAdapter(picFileAdapter);
        picFileAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //相册里图片预览
                Intent ite = new Intent(CleanFinishActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", picFileList);
                ite.putExtra("position", position);
                startActivity(ite);

            }
        });

    }


    @Override
    protected void initNet() {
        // The deduction adapter has to exist before any radio change, because getdedutionitems
        // calls notifyDataSetChanged on it.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDedutionAdapter = new CommonAdapter<DedutionRepairCleanBean>(this, R.layout.item_detution_owner, itemsDedution) {
            @Override
            protected void convert(ViewHolder helper, DedutionRepairCleanBean billItemsBean, int position) {
                CheckBox cbDedution = (CheckBox) helper.getView(R.id.check_dedution);
                TextView tvDeduction = (TextView) helper.getView(R.id.tv_deduction);
                // The checkbox reflects the bill's select flag through its selected state. The
                // label is dark when the bill is selected and grey otherwise.
                if (billItemsBean.isSelect()) {
                    cbDedution.setSelected(true);
                    tvDeduction.setTextColor(getResources().getColor(R.color.color_171422));
                } else {
                    cbDedution.setSelected(false);
                    tvDeduction.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // Bills with a start time show their start-end range before the title and amount;
                // other bills show only the title and amount.
                if (!TextUtils.isEmpty(billItemsBean.getBillStartTime())) {
                    tvDeduction.setText(billItemsBean.getBillStartTime() + "-" + billItemsBean.getBillEndTime() + "  " + billItemsBean.getTitle() + "  " + StringUtil.formatInt(billItemsBean.getAmountReceivable()) + "元");
                } else {
                    tvDeduction.setText(billItemsBean.getTitle() + "  " + StringUtil.formatInt(billItemsBean.getAmountReceivable()) + "元");
                }
            }
        };
        mRecyclerview.setAdapter(mDedutionAdapter);
        mDedutionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A deduction can only be picked after the cleaning amount is entered, because the
                // bill's amount is compared with it.
                if (TextUtils.isEmpty(mEtRepairMoney.getText().toString())) {
                    Toasty.normal(CleanFinishActivity.this, "请填写保洁金额", Toast.LENGTH_LONG).show();
                } else {
                    if (itemsDedution.get(position).isSelect()) {
                        // Deselecting a bill leaves no deduction (0).
                        dedutionIds = 0;
                        itemsDedution.get(position).setSelect(false);
                    } else {
                        double dedutionMoney = itemsDedution.get(position).getAmountReceivable();
                        // A bill smaller than the entered amount is refused. With 200 entered, a
                        // 150 bill is rejected, while a 200 or 250 bill is accepted.
                        if (dedutionMoney < Double.parseDouble(mEtRepairMoney.getText().toString())) {
                            Toasty.normal(CleanFinishActivity.this, "保洁金额不能大于【抵扣账单】的金额", Toast.LENGTH_LONG).show();

                            return;
                        }
                        dedutionIds = itemsDedution.get(position).getId();
                        // Every flag is cleared first, so at most one bill is selected after the
                        // tap.
                        for (int i = 0; i < itemsDedution.size(); i++) {
                            //交叉选择
                            itemsDedution.get(i).setSelect(false);
                        }
                        itemsDedution.get(position).setSelect(true);
                    }
                    mDedutionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Routes taps. Photo tiles start capture with codes 1101 to 1103, and delete icons reset a
     * slot. The two bill toggles show or hide the bill section. The two date fields open one
     * shared picker, with a flag saying which field to fill.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sim_corridor:
                gotoCamora(1101);
                break;
            case R.id.iv_corridor:
                mCorridorUrl = "";
                mSimCorridor.setImageURI(Uri.parse("res:///" + R.drawable.clean_corridor_placeholder));
                mIvCorridor.setVisibility(View.GONE);
                break;
            case R.id.sim_toilet:
                gotoCamora(1102);
                break;
            case R.id.iv_toilet:
                mToiletdorUrl = "";
                mSimToilet.setImageURI(Uri.parse("res:///" + R.drawable.clean_toilet_placeholder));
                mIvToilet.setVisibility(View.GONE);
                break;
            case R.id.sim_kitchen:
                gotoCamora(1103);
                break;
            case R.id.iv_kitchen:
                mKitchendorUrl = "";
                mSimKitchen.setImageURI(Uri.parse("res:///" + R.drawable.clean_kitchen_placeholder));
                mIvKitchen.setVisibility(View.GONE);
                break;
            case R.id.finish_clean:
                // The fee type is required only when a bill is being created, the type is other,
                // and the status is df or yf. That is the case in which onCheckedChanged shows the
                // fee-type row.
                if (mTvCreateBill.isSelected()) {
                    if (mRbOtherBill.isChecked()) {
                        if (mRbStatusDf.isChecked() || mRbStatusYf.isChecked()) {
                            if (TextUtils.isEmpty(mChooseFeetype.getText().toString())) {
                                Toasty.normal(CleanFinishActivity.this, "请选择出费类型", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                if (SystemUtil.isFastDoubleThreeClick()) {
                    submitData();
                }
                break;
            case R.id.choose_feetype:

                // initSelect builds both the picker and its list during initAct, so a tap here
                // shows the three fee sources.
                if (pvNoLinkOptions != null) {
                    if (mFeeTypeList != null && mFeeTypeList.size() > 0) {

                        pvNoLinkOptions.setPicker(mFeeTypeList);
                        pvNoLinkOptions.show();
                    }
                }
                break;
            case R.id.tv_create_bill:
                mTvCreateBill.setSelected(true);
                mTvNocreateBill.setSelected(false);
                mLlCreateBill.setVisibility(View.VISIBLE);
                mRvTwo.setVisibility(View.VISIBLE);
                mLlBillStatus.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_nocreate_bill:
                mTvNocreateBill.setSelected(true);
                mTvCreateBill.setSelected(false);
                // Hiding the bill section and the attachment grid leaves billType and billStatus
                // as they were. submitData still sends both, together with isCustomerPay 0.
                mLlCreateBill.setVisibility(View.GONE);
                mRvTwo.setVisibility(View.GONE);


                break;
            case R.id.choose_paydata:
                // pvTimeFlag tells the shared picker which field to fill: 2 for the pay date here,
                // 1 for the mChooseSkdata date below.
                pvTimeFlag = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.choose_skdata:
                pvTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
        }


    }

    /**
     * From Android M on, both CAMERA and READ_EXTERNAL_STORAGE must already be granted.
     * A missing one is requested on its own with code 1108, and that tap does
     * not start the capture.
     */
    private void gotoCamora(int requsCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    tocamera(requsCode);
                } else {
                    ActivityCompat.
                            requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1108);

                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA}, 1108);
            }


        } else {
            tocamera(requsCode);
        }
    }

    /**
     * Capture starts only when CommonUtils reports that external storage is present. The request
     * code is passed through so onActivityResult knows which slot the photo belongs to.
     */
    private void tocamera(int requsCode) {
        if (CommonUtils.isSDCardExist()) {
            cammerProvider.dispatchCaptureIntent(this, requsCode);
        } else {
            Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Builds one parameter map from the photos, remarks and bill fields and posts it with
     * completecleaning. On a successful reply it sets result 1111 with a success extra and
     * finishes. The loading dialog shown first is dismissed in onResponse.
     */
    private void submitData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        if (picList != null && picList.size() > 0)
            mOtherdorUrl = ListToStringEachUtils.listToString(picList);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("cleaningId", mCleaningId);
        params.put("corridorResourceUrls", mCorridorUrl);
        params.put("toiletResourceUrls", mToiletdorUrl);
        params.put("kitchenResourceUrls", mKitchendorUrl);
        params.put("otherResourceUrls", mOtherdorUrl);
        params.put("doneRemarks", mDealReason.getText().toString());
        // isCustomerPay is 1 when a bill is being created and 0 when not. If neither toggle were
        // selected, the key would be left out.
        if (mTvCreateBill.isSelected()) {
            params.put("isCustomerPay", 1);
        } else if (mTvNocreateBill.isSelected()) {
            params.put("isCustomerPay", 0);
        }


        // 0 here means no deduction bill was picked.
        params.put("deductionId", dedutionIds);
        params.put("fmCleaningBillItemDto.amountReceivable", mEtRepairMoney.getText().toString());
        params.put("fmCleaningBillItemDto.billItemType", billType);
        params.put("fmCleaningBillItemDto.billItemStatus", billStatus);
        // Fee type and billing date are added only for other bills in status df or yf. The billing
        // date is left out when feeFrom is 3, the case in which its row is hidden. feeFrom stays 0
        // until a fee type is picked.
        if (3 == billType) {
            //其他账单
            if (billStatus == 3 || billStatus == 4) {
                params.put("fmCleaningBillItemDto.feeType", feeFrom);
                if (feeFrom != 3) {
                    //不是公司出费
                    params.put("fmCleaningBillItemDto.billPayDateStr", starttimeStr);
                }
            }
        }

        params.put("fmCleaningBillItemDto.billItemResources", mFileUrl);
        params.put("fmCleaningBillItemDto.remarks", mMoneyReason.getText().toString());
        // Statuses ys and yf send the chosen date as payDateStr; statuses ds and df send it as
        // receivablesDateStr.
        if (mRbStatusYf.isChecked() || mRbStatusYs.isChecked()) {

            params.put("fmCleaningBillItemDto.payDateStr", mChoosePaydata.getText().toString());
        } else {
            params.put("fmCleaningBillItemDto.receivablesDateStr", mChoosePaydata.getText().toString());

        }

        Call<ResultBean<String>> call = RestClient.getClient().completecleaning(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP reply is handled. The server's own success flag then
                // decides between finishing and just showing its message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(CleanFinishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("success", "success");
                        setResult(1111, intent);
                        finish();
                    } else {
                        Toasty.normal(CleanFinishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CleanFinishActivity.this, t);
            }
        });

    }


    /**
     * Acts only on RESULT_OK. Code 1105 appends the picked attachments. Codes 1101 to 1104 take
     * the helper's current photo path and upload it into slot 1 to 4 respectively.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1105) {
                // The picker returns its picks inside a serializable IntentBean under iBean. Each
                // image url is both added to the list and appended to mFileUrl with a trailing
                // comma.
                IntentBean iBean = (IntentBean) data
                        .getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picFileList.add(list.get(i).getImg_url());
                            mFileUrl = mFileUrl + list.get(i).getImg_url() + ",";
                        }
                    }


                }
                picFileAdapter.notifyDataSetChanged();
            }
            // This also runs for code 1105, but the switch below acts only on 1101 to 1104.
            mCamerapath = cammerProvider.getCurrentPhotoPath();
            if (!TextUtils.isEmpty(mCamerapath)) {
                switch (requestCode) {
                    case 1101:
                        upcamerLuban(mCamerapath, 1);
                        break;
                    case 1102:
                        upcamerLuban(mCamerapath, 2);
                        break;
                    case 1103:
                        upcamerLuban(mCamerapath, 3);
                        break;
                    case 1104:
                        upcamerLuban(mCamerapath, 4);
                        break;
                }
            }

        }
    }

    private void upcamerLuban(String uri, final int type) {
        // Compresses one photo with Luban into getPath() and uploads the result. The returned path
        // is stored by type: 1 corridor, 2 toilet, 3 kitchen, 4 appended to picList. ignoreBy(100)
        // sets Luban's size threshold in kilobytes. The loading dialog opens when compression
        // starts and closes on a compression error, an upload failure or any upload reply.
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The predicate accepts only non-empty paths that do not end in .gif,
                        // compared in lower case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {

                        // The upload carries the file type from FileUtils, the file name and the
                        // stored tag, with the file itself sent as the part named file.
                        Map<String, String> parameters = new HashMap<>(1);
                        parameters.put("type", FileUtils.getFileType(file));
                        parameters.put("fileName", file.getName());
                        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
                        call.enqueue(new Callback<ResultBean<SimpleString>>() {
                            @Override
                            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                                loadingDialog.dismiss();
                                // Every check has to pass: HTTP success, the server success flag,
                                // a data object and a non-empty url. Otherwise the slot is left as
                                // it was.
                                if (response.isSuccess() && response.body().getApiResult().isSuccess() && response.body().getData() != null && (!TextUtils.isEmpty(response.body().getData().getUrl()))) {
                                    String url = response.body().getData().getUrl();
                                    if (1 == type) {
                                        mCorridorUrl = url;
                                        // The field keeps the relative path returned by the server
                                        // for the submit; the preview prefixes that path with a
                                        // fixed image host.
                                        mSimCorridor.setImageURI(Uri.parse("https://img.example" + url));
                                        mIvCorridor.setVisibility(View.VISIBLE);
                                    } else if (2 == type) {
                                        mToiletdorUrl = url;
                                        mSimToilet.setImageURI(Uri.parse("https://img.example" + url));
                                        mIvToilet.setVisibility(View.VISIBLE);
                                    } else if (3 == type) {
                                        mKitchendorUrl = url;
                                        mSimKitchen.setImageURI(Uri.parse("https://img.example" + url));
                                        mIvKitchen.setVisibility(View.VISIBLE);
                                    } else if (4 == type) {
                                        // Extra photos have no fixed slot, so each upload adds to
                                        // picList, which submitData later joins into one string.
                                        picList.add(url);
                                        //多图
                                        picAdapter.notifyDataSetChanged();

                                    }


                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Returns the fbLuban/image/ folder under external storage, creating it if it is absent. The
     * same path comes back whether or not mkdirs created anything.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/fbLuban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One listener serves both groups. A bill-type button sets billType and redraws the rows from
     * the current status. A status button sets billStatus and relabels the date row. Deductions
     * are fetched with 1 for ys and 2 for yf; otherwise the deduction section is hidden.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (R.id.rb_renter_bill == checkedId) {
            billType = 1;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            if (mRbStatusYs.isChecked()) {
                getdedutionitems(1);
            } else if (mRbStatusYf.isChecked())
                getdedutionitems(2);
            else {
                mLlDeduction.setVisibility(View.GONE);
            }
        } else if (R.id.rb_owner_bill == checkedId) {
            billType = 2;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            if (mRbStatusYs.isChecked()) {
                getdedutionitems(1);
            } else if (mRbStatusYf.isChecked())
                getdedutionitems(2);
            else {
                mLlDeduction.setVisibility(View.GONE);
            }
        } else if (R.id.rb_other_bill == checkedId) {
            // For other bills, the fee-type and collection-date rows appear only with status df or
            // yf.
            billType = 3;
            if (mRbStatusDf.isChecked() || mRbStatusYf.isChecked()) {
                mLlFeetype.setVisibility(View.VISIBLE);
                mLlSkdata.setVisibility(View.VISIBLE);
            } else {
                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }
            if (mRbStatusYs.isChecked()) {
                getdedutionitems(1);
            } else if (mRbStatusYf.isChecked())
                getdedutionitems(2);
            else {
                mLlDeduction.setVisibility(View.GONE);
            }

        } else if (R.id.rb_status_ds == checkedId) {
            billStatus = 1;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            mTvPaydata.setText("应收时间");
            mLlDeduction.setVisibility(View.GONE);
        } else if (R.id.rb_status_ys == checkedId) {
            billStatus = 2;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            mTvPaydata.setText("支付时间");
            getdedutionitems(1);
        } else if (R.id.rb_status_df == checkedId) {
            billStatus = 3;

            // Fee-type rows apply only to other bills. A fee source of 3 keeps the collection-date
            // row hidden, just as the fee picker does.
            if (mRbOtherBill.isChecked()) {
                //其他账单
                mLlFeetype.setVisibility(View.VISIBLE);
                mLlSkdata.setVisibility(View.VISIBLE);
                if (feeFrom == 3) {
                    //公司出费
                    mLlSkdata.setVisibility(View.GONE);
                }
            } else {

                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }
            mLlDeduction.setVisibility(View.GONE);
            mTvPaydata.setText("应付时间");
        } else if (R.id.rb_status_yf == checkedId) {
            billStatus = 4;

            if (mRbOtherBill.isChecked()) {
                //其他账单
                mLlFeetype.setVisibility(View.VISIBLE);
                mLlSkdata.setVisibility(View.VISIBLE);
                if (feeFrom == 3) {
                    //公司出费
                    mLlSkdata.setVisibility(View.GONE);
                }
            } else {

                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }
            getdedutionitems(2);
            mTvPaydata.setText("支付时间");
        }

    }


    /**
     * Asks the server for bills that can be deducted for this job. The argument goes out as
     * itemStatus (1 for ys, 2 for yf). itemType comes from whichever type button is checked and is
     * left out if none is. serviceType 2 and the cleaning id tie the query to this job.
     */
    private void getdedutionitems(int itemType) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        if (mRbRenterBill.isChecked()) {
            params.put("itemType", 1);
        } else if (mRbOwnerBill.isChecked()) {
            params.put("itemType", 2);
        } else if (mRbOtherBill.isChecked()) {
            params.put("itemType", 3);
        }
        params.put("itemStatus", itemType);
        params.put("serviceId", mCleaningId);
        params.put("serviceType", 2);
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<List<DedutionRepairCleanBean>>> call = RestClient.getClient().getdedutionitems(params);
        call.enqueue(new Callback<ResultBean<List<DedutionRepairCleanBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<DedutionRepairCleanBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<DedutionRepairCleanBean> data = response.body().getData();
                        // Each reply replaces the old list and clears any chosen deduction, so a
                        // pick made under another type or status is not sent.
                        itemsDedution.clear();
                        dedutionIds = 0;
                        // The deduction section is shown only when the reply contains at least one
                        // bill.
                        if (data != null && data.size() > 0) {
                            mLlDeduction.setVisibility(View.VISIBLE);
                            itemsDedution.addAll(data);
                        } else {
                            mLlDeduction.setVisibility(View.GONE);
                        }
                        mDedutionAdapter.notifyDataSetChanged();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // When the server flags isOnlyLogin, its message is shown and logout_login
                        // is called.
                        Toasty.normal(CleanFinishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast
                                .makeText(CleanFinishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CleanFinishActivity.this, t);
            }
        });
    }

    private OptionsPickerView pvNoLinkOptions;
    private int feeFrom;//1租客出费 2业主出费 3公司出费
    private List<String> mFeeTypeList;

    /**
     * Builds the three-entry fee source list and the picker that shows it; feeFrom stays 0 until a
     * pick is made.
     */
    private void initSelect() {

        mFeeTypeList = new ArrayList<>();
        mFeeTypeList.add("租客出费");
        mFeeTypeList.add("业主出费");
        mFeeTypeList.add("公司出费");

        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Indexes 0, 1 and 2 become feeFrom 1, 2 and 3. Picking the third entry hides the
                // collection-date row; the other two show it.
                feeFrom = options1 + 1;
                mChooseFeetype.setText(mFeeTypeList.get(options1));

                if (feeFrom == 3) {
                    //公司出费
                    mLlSkdata.setVisibility(View.GONE);
                } else {

                    mLlSkdata.setVisibility(View.VISIBLE);
                }

            }
        }).build();
    }

    private TimePickerView pvCustomTime;
    private String starttimeStr;//开始时间
    private int pvTimeFlag = 0;//1选择收租时间，2是支付时间

    /**
     * Puts today's date into both date fields as year-month-day, then builds the shared date
     * picker, limited to the range from startDate to endDate set below.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Month and day below 10 get a leading zero. Month 3 with day 5 ends in -03-05; month 11
        // with day 20 ends in -11-20.
        if (currentMonths >= 10) {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-" + currentMonths + "-0" + currentDays;
            }
        } else {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-0" + currentMonths + "-0" + currentDays;
            }
        }
        mChooseSkdata.setText(starttimeStr);
        mChoosePaydata.setText(starttimeStr);
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //注意：month从0-11
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // Flag 1 writes the collection date and also updates starttimeStr, which
                // submitData sends as billPayDateStr. Any other flag, including the initial 0,
                // writes only the pay date field.
                if (1 == pvTimeFlag) {
                    starttimeStr = stime;
                    mChooseSkdata.setText(starttimeStr);
                } else {
                    mChoosePaydata.setText(stime);
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel controls. Confirm
                        // calls returnData and then dismisses; cancel only dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {

                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();

    }

}
