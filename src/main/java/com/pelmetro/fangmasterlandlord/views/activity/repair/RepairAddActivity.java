/*
 * Lets a user file a repair request by choosing a house, an applicant, an expected visit time, a
 * description and up to nine photos, then posting them to the server. initView wires the clicks,
 * the photo grid and the time picker. onClick starts picker screens with request codes 1101
 * (house), 1102 (applicant) and 1103 (photos), and onActivityResult copies what they return into
 * the id fields and the views. The submit button checks the fields in a fixed order, then
 * submitData sends one parameter map through RestClient and finishes the activity when the API
 * reports success. picList is the single photo list shared by the grid adapter, the full-size
 * image viewer and the request.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.RepairManagerBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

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

/**
 * setOnClickListener(this) in initView works because BaseActivity lets this activity act as the
 * click listener, and every click is routed to onClick below.
 */
public class RepairAddActivity  extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.text_house)
    TextView mTextHouse;
    @Bind(R.id.house_name_num)
    TextView mHouseNameNum;
    @Bind(R.id.text_uname)
    TextView mTextUname;
    @Bind(R.id.u_name)
    TextView mUName;
    @Bind(R.id.text_uphone)
    TextView mTextUphone;
    @Bind(R.id.u_phone)
    EditText mUPhone;
    @Bind(R.id.text_detail)
    TextView mTextDetail;
    @Bind(R.id.add_problem)
    EditText mAddProblem;
    @Bind(R.id.mrv)
    RecyclerView mrv;
    @Bind(R.id.add_submit)
    Button mAddSubmit;
    @Bind(R.id.choose_updoor_time)
    TextView mChooseUpdoorTime;
    /**
     * Set to false once house data arrives in getResutData.
     */
    private boolean isEdit=true;
    /**
     * All of these start at 0. mHouseId and mHouseType come from the house result, and mUserId
     * from either result. While mUserId is still 0 the submit check rejects the form.
     */
    private int mContractId,mHouseId,mUserId,mHouseType;


    @Override
    protected void setContent() {
        // With pan mode the window shifts instead of resizing when the keyboard opens, so the
        // focused phone or description field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.add_repair_ac);
    }

    @Override
    protected void initView() {
        // The title reads "Add repair request".
        mTvTittle.setText("添加报修");
        mHouseNameNum.setOnClickListener(this);
        mUName.setOnClickListener(this);
        mAddSubmit.setOnClickListener(this);
        mChooseUpdoorTime.setOnClickListener(this);
        initAdapter();
        initTimePicker();
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the applicant search with type 7 and the current house id and type; before a
            // house is chosen both are still 0. The choice comes back under request code 1102.
            case R.id.u_name://选择申请人
                startActivityForResult(new Intent(this, VagueSearchActivity.class)
                        .putExtra("type", 7)
                        .putExtra("houseId", mHouseId)
                        .putExtra("houseType", mHouseType),1102);

                break;
            // Opens the house chooser with the extra repair=1; its result comes back under 1101
            // and is handled by getResutData.
            case R.id.house_name_num://选择房源
                startActivityForResult(new Intent(this, RepairChooseHouActivity.class)
                .putExtra("repair",1),1101);
                break;
            case R.id.choose_updoor_time:
                // The picker is built in initTimePicker, so the null check only matters if a click
                // arrives before that runs.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.add_submit:
                // Checks run top to bottom and only the first failure shows a toast. For example,
                // if a house result fills the name and phone but returns userId 0, the fourth
                // check blocks the submission even though every text field is filled.
                if (TextUtils.isEmpty(mHouseNameNum.getText().toString())) {
                    Toasty.normal(this, "请选择房源信息", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mUName.getText().toString())) {
                    Toasty.normal(this, "请输入申请人姓名", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mUPhone.getText().toString())) {
                    Toasty.normal(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
                }else if (mUserId==0) {
                    Toasty.normal(this, "请输入正确的申请人信息", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mChooseUpdoorTime.getText().toString())) {
                    Toasty.normal(this, "请选择期望上门时间", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(mAddProblem.getText().toString())) {
                    Toasty.normal(this, "请输入问题描述", Toast.LENGTH_SHORT).show();
                }else if (picList!=null&&picList.size()==0) {
                    Toasty.normal(RepairAddActivity.this,"请添加报修照片",Toast.LENGTH_SHORT).show();
                } else {
                    submitData();

                }
                break;
        }
    }

    private void submitData() {
        // The dialog stays open until onResponse dismisses it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", mHouseId);
        params.put("houseType",mHouseType);
        params.put("applyUserId",mUserId);
        params.put("applyUserName",mUName.getText().toString());
        params.put("applyUserPhone",mUPhone.getText().toString());
        params.put("questionDescribe",mAddProblem.getText().toString());
        // Photo paths are sent as one comma-separated string, so ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg"; an empty list would give "", but the checks above already stop that case.
        params.put("repairsResources", TextUtils.join(",", picList));
        // The visit time is sent exactly as shown on screen, in the format produced by MyTimeUtils
        // in onTimeSelect.
        params.put("expectHandlerTimeStr",mChooseUpdoorTime.getText().toString());
        // The tag value is read from preferences under the key "TAG", with the literal as the
        // second argument.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RepairManagerBean>> call = RestClient.getClient().addrepair(params);
        // enqueue sends the request asynchronously, and the activity learns the outcome only
        // through the two callbacks below.
        call.enqueue(new Callback<ResultBean<RepairManagerBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepairManagerBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Success is checked on two levels, first the HTTP response and then the API
                // result in the body. Only API success closes the screen; an API failure shows the
                // server message and keeps the form filled for another try.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RepairAddActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                       finish();
                    } else {
                        Toasty.normal(RepairAddActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to the BaseActivity helper, which receives the throwable.
                isNetworkAvailable(RepairAddActivity.this, t);

            }
        });
    }

    private GridImageAdapter picAdapter;
    /**
     * Holds the paths of the chosen photos. It is added to in onActivityResult and removed from in
     * the delete callback, and after each change the adapter is notified.
     */
    private ArrayList<String> picList = new ArrayList<>();

    private void initAdapter() {
        //设置图片上传
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mrv.setLayoutManager(manager);
        mrv.setHasFixedSize(true);

        picAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                // Type 0 is the add-photo tap and type 1 is the delete tap on the photo at
                // position.
                switch (type) {
                    case 0:
                        // Caps the list at nine. The picker is told how many slots remain, so with
                        // six photos it gets maxNUm 3.
                        if (picList != null && picList.size() == 9) {
                            Toasty.normal(RepairAddActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                        } else {
                            startActivityForResult(new Intent(RepairAddActivity.this, FMImageSelectActivity.class)
                                    .putExtra("maxNUm", 9 - picList.size()), 1103);
                        }
                        break;
                    case 1:
                        // Removes by index, so position must match the adapter's index into
                        // picList.
                        picList.remove(position);
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        picAdapter.setList(picList);
        // The adapter limit matches the nine-photo cap enforced in the add callback.
        picAdapter.setSelectMax(9);
        mrv.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The viewer receives the whole list and the tapped index, so it can open on that
                // photo.
                Intent ite = new Intent(RepairAddActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", picList);
                ite.putExtra("position", position);
                startActivity(ite);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, for example when a picker closes without returning anything, leaves
        // every field unchanged; resultCode itself is not checked.
        if (data != null) {
            // New selections are appended after the photos already chosen instead of replacing
            // them.
            if (requestCode == 1103) {//多图返回
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getImg_url());
                        }
                    }

                }
                // The grid is refreshed even when nothing was added, which is harmless.
                picAdapter.notifyDataSetChanged();
            }else if (requestCode==1101){
                getResutData(data);

            }else if (requestCode==1102){
                // The applicant result overwrites the id, name and phone together; a missing
                // userId extra becomes 0, and the submit check then rejects it.
                mUserId=data.getIntExtra("userId",0);
                mUName.setText(data.getStringExtra("userName"));
                mUPhone.setText(data.getStringExtra("userPhone"));
            }
        }
    }

    /**
     * 接收合同信息的值
     * @param data
     */
    private void getResutData(Intent data) {
        // Used both for the 1101 result and for onNewIntent. Besides the house, it overwrites the
        // applicant id, name and phone with the renter's, so a chosen house also fills in a
        // default applicant. Missing int extras become 0.
        isEdit=false;
        mContractId=data.getIntExtra("contractId",0);
        mHouseId=data.getIntExtra("houseId",0);
        mHouseType=data.getIntExtra("houseType",0);
        mUserId=data.getIntExtra("userId",0);
        String houseName = data.getStringExtra("houseName");
        String renterName = data.getStringExtra("renterName");
        String renterPhone = data.getStringExtra("renterPhone");
        mHouseNameNum.setText(houseName);
        mUName.setText(renterName);
        mUPhone.setText(renterPhone);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent delivered to this running activity is read the same way as a house result.
        getResutData(intent);
    }

    private TimePickerView pvCustomTime;

    /**
     * The picker starts on the current time and is limited to a range. The start year is 2010, and
     * the end is the current year plus ten, month 11, day 20. Calendar months are zero-based, so
     * 11 is the twelfth month.
     */
    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The selection is turned into epoch milliseconds and formatted. An empty
                // formatted string leaves the field empty, and the empty-field check then blocks
                // submission.
                long times = date.getTime();
                String miTime = MyTimeUtils.fromatother_mony(times);
                mChooseUpdoorTime.setText(TextUtils.isEmpty(miTime) ? "" : miTime);

            }
        })
                .setDate(selectedDate)//注：根据情况来确定是否加
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These buttons come from the custom layout: finish confirms the selection
                        // through returnData and then closes, while cancel only closes.
                        // onTimeSelect is the only place the text is set, so cancelling keeps the
                        // earlier time.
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
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated RepairAddActivity$$ViewBinder; each of
        // those fields is null before this call returns.
        ButterKnife.bind(this);
    }
}
