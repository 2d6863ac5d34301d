/*
 * Collects rent, deposit, pay scheme, move-in date, amenities, feature tags, description and
 * promotion choices for a house listing, then posts them to the pubHouse endpoint. initView fills
 * the widgets from the serialized "bean" extra and locks editing when that bean carries a positive
 * contractId. initAct builds the feature grid, the deposit/pay picker and the date picker. Amenity
 * lists travel to FMZhengzuFurctureActivity and back through configBean, and getConfig rebuilds
 * both the display text and the comma-joined id strings from it. On back, setData writes the
 * screen state into datbeans as the activity result; on submit, the "map" extra is extended with
 * these fields and sent.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fdbean.PubHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Screen state is shared across callbacks through fields. contractId gates editing, depositTypeId
 * and payTypeId mirror the picker choice, and jjStr, jdStr and qtStr are derived from configBean.
 */
public class FMzhengzuSubmitActivity extends BaseActivity {


    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.check_jp)
    CheckBox checkJp;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bean received as the "bean" extra. initView reads it, and setData writes the edited values
     * back into it and returns it in the result intent.
     */
    private PubInitBean datbeans;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.house_rents)
    EditText houseRents;
    @Bind(R.id.house_deposit)
    EditText houseDeposit;
    @Bind(R.id.house_stay_date)
    TextView houseStayDate;
    @Bind(R.id.public_config)
    TextView publicConfig;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.ts_rv)
    RecyclerView tsRv;
    @Bind(R.id.pub_shangjin)
    CheckBox mPubShangjin;
    /**
     * Labels for the picker's second and first columns. The selected indexes become payTypeId
     * (index + 1) and depositTypeId (the index itself).
     */
    private List<String> payList;
    private List<String> desopitList;
    /**
     * Sent as the "token" parameter on submit, and replaced with the token from a successful
     * response.
     */
    private String token;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * These defaults match the initial pay label set in initView: deposit option index 1 and pay
     * option index 2, stored as 2 + 1 = 3.
     */
    private int payTypeId = 3;
    private int depositTypeId = 1;
    /**
     * Filled with addAll rather than reassigned, because the feature grid adapter is built over
     * this same list instance. Item taps change savestatus on these objects in place.
     */
    private List<PubInitBean.ListItem> tsList = new ArrayList<>();
    private TimePickerView pvCustomTime;
    private InputMethodManager manager;
    /**
     * Holds the three amenity lists (furniture, appliances and other, as grouped in getConfig). It
     * is passed to the amenity screen and replaced by what that screen returns.
     */
    private IntentBean configBean;/*房间配套*/
    /**
     * Comma-terminated id strings of the selected amenities, rebuilt by getConfig; the trailing
     * comma is cut off before each is sent or stored.
     */
    private String jjStr = "";
    private String jdStr = "";
    private String qtStr = "";
    private String tsStr = "";
    /**
     * Positive when the incoming bean carries a contract. In that case three text fields lose
     * focus, clicks other than back are refused, feature toggles are ignored and back-key saving
     * is skipped.
     */
    private int contractId;
    private Intent mIntent;

    @Override
    protected void setContent() {
        // Binding right after the layout is set points the @Bind fields at this layout's views.
        setContentView(R.layout.fm_zhengzu_submit_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        tvTitle.setText("完善房源信息");
        payType.setOnClickListener(this);
        houseStayDate.setOnClickListener(this);
        publicConfig.setOnClickListener(this);
        submit.setOnClickListener(this);
        configBean = new IntentBean();
        // The default move-in date is the current time; a non-empty fb_time from the bean replaces
        // it below.
        houseStayDate.setText(MyTimeUtils.fromatTime(System.currentTimeMillis()));
        datbeans = (PubInitBean) getIntent().getSerializableExtra("bean");
        payType.setText("押一付三");
        if (datbeans != null) {
            contractId = datbeans.getContractId();
            // With a lease in place, rent, deposit and description cannot take focus, so they only
            // display their text.
            if (contractId > 0) {
                setEnableFalse(houseRents);
                setEnableFalse(houseDeposit);
                setEnableFalse(etDesc);
            }
            String payMethodDesc = datbeans.getPayMethodDesc();
            // The stored deposit and pay ids are taken only together with a non-empty pay
            // description, which keeps the ids and the label consistent; otherwise the defaults
            // stay.
            if (!TextUtils.isEmpty(payMethodDesc)) {
                depositTypeId = datbeans.getDepositType();
                payTypeId = datbeans.getPayType();
                payType.setText(payMethodDesc);
            }
            String fb_price = datbeans.getFb_price();
            Double depositAmount = datbeans.getDepositAmount();
            houseRents.setText(TextUtils.isEmpty(fb_price) ? "" : fb_price);
            houseDeposit.setText(StringUtil.fomatInteger(depositAmount));
            String fb_time = datbeans.getFb_time();
            if (!TextUtils.isEmpty(fb_time)) {
                houseStayDate.setText(fb_time);
            }
            List<PubInitBean.ListItem> jiaj_list = datbeans.getJiaj_list();
            List<PubInitBean.ListItem> jiad_list = datbeans.getJiad_list();
            List<PubInitBean.ListItem> qt_list = datbeans.getQt_list();
            configBean.setList(jiaj_list);
            configBean.setList1(jiad_list);
            configBean.setList2(qt_list);
            jjStr = datbeans.getFurniture();
            jdStr = datbeans.getAppliances();
            qtStr = datbeans.getOther();
            // getConfig clears jjStr, jdStr and qtStr and rebuilds them from the savestatus flags
            // in configBean. The three values just read from the bean are therefore replaced by
            // the ids of the items marked 1.
            String config = getConfig();
            publicConfig.setText(config);
            // getTs resets tsStr before submit reads it, so this value is overwritten there.
            tsStr = datbeans.getFb_facilities();
            List<PubInitBean.ListItem> ts_list = datbeans.getTs_list();
            if (ts_list != null) {
                tsList.addAll(ts_list);
            }
            String fb_desc = datbeans.getFb_desc();
            etDesc.setText(TextUtils.isEmpty(fb_desc) ? "" : fb_desc);
            String fb_good_quality = datbeans.getFb_good_quality();
            if (!TextUtils.isEmpty(fb_good_quality)) {
                // Only the exact value "1" checks the quality box; any other value leaves it
                // unchecked.
                if (fb_good_quality.equals("1")) {
                    checkJp.setChecked(true);
                }
            }

        }
        // The two promotion boxes exclude each other: checking one unchecks the other, and
        // unchecking changes nothing. These listeners are attached after the bean values are
        // applied, so the setChecked call above does not clear mPubShangjin.
        checkJp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPubShangjin.setChecked(false);
                }
            }
        });
        mPubShangjin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkJp.setChecked(false);
                }
            }
        });
        // Each edit to the rent copies it into the deposit, or puts "0" there when the rent is
        // empty or the deposit scheme is index 0. For example, typing 2500 with deposit index 1
        // sets the deposit to 2500. A hand-edited deposit is overwritten on the next rent change;
        // the bean values set earlier did not trigger this watcher.
        houseRents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (depositTypeId == 0) {
                    houseDeposit.setText("0");
                } else {
                    houseDeposit.setText(TextUtils.isEmpty(s1) ? "0" : s1);
                }
            }
        });
    }

    /**
     * Blocks focus from both keys and touch, so the field keeps showing its text but cannot be
     * edited.
     */
    public void setEnableFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    @Override
    protected void initAct() {
        // hideKeyboard does nothing while manager is null, so hiding works only once this line has
        // run.
        manager =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initTsAdapter();
        initFuXing();
        initTimePicker();
    }

    private void initTsAdapter() {
        // Features are laid out as a vertical grid of four columns, with nested scrolling turned
        // off.
        tsRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        tsRv.setNestedScrollingEnabled(false);
        FMConfigFcSelectAdapter adapter = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, tsList, 0);
        tsRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles savestatus only when there is no lease; a value of 1 becomes 0,
                // and any other value becomes 1. Only the tapped item is redrawn.
                if (contractId <= 0) {
                    int savestatus = tsList.get(position).getSavestatus();
                    tsList.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }


    /**
     * Pressing back first saves the screen into the result through setData, unless a lease locks
     * the data, and then passes the key on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contractId <= 0) {
                setData();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the soft keyboard from the focused view's window. It does nothing when the window's
     * soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, when no view has focus, or when manager
     * is not yet set.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && manager != null) {
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With a lease, every click except back shows a toast and returns, so the picker, the
        // amenity screen and submit cannot be reached.
        if (contractId > 0) {
            if (v.getId() != R.id.rl_back) {
                Toast.makeText(this, "此房间存在租约，不能编辑", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        hideKeyboard();
        switch (v.getId()) {
            case R.id.rl_back:
                if (contractId <= 0) {
                    setData();
                }
                finish();
                break;
            case R.id.submit:
                // Submit checks the fields in order and stops at the first failure with a toast:
                // pay label, rent, deposit, move-in date, amenity text. The deposit is checked
                // only for non-zero deposit schemes, and there the exact text "0" is rejected.
                String paytypes = payType.getText().toString();
                if (TextUtils.isEmpty(paytypes)) {
                    Toast.makeText(this, "请选择付款方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                String rents = houseRents.getText().toString();
                if (TextUtils.isEmpty(rents)) {
                    Toast.makeText(this, "请填写租金", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (depositTypeId != 0) {
                    String deposits = houseDeposit.getText().toString();
                    if (TextUtils.isEmpty(deposits)) {
                        Toast.makeText(this, "请填写押金", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.equals("0", deposits)) {
                        Toast.makeText(this, "押金应大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                String stayin = houseStayDate.getText().toString();
                if (TextUtils.isEmpty(stayin)) {
                    Toast.makeText(this, "请选择入住时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                String configs = publicConfig.getText().toString();
                if (TextUtils.isEmpty(configs)) {
                    Toast.makeText(this, "配套设置不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                loadingDialog.show();
                // Request parameters start from the map passed in the "map" extra and are added to
                // in place; when the extra is absent, no request is made.
                SerializableMap map = (SerializableMap) getIntent().getSerializableExtra("map");
                if (map != null) {
                    Map<String, Object> params = map.getMap();
                    params.put("depositType", depositTypeId);
                    params.put("payType", payTypeId);
                    params.put("fb_price", rents);
                    params.put("billDeposit", houseDeposit.getText().toString());
                    params.put("fb_time", stayin);
                    //房间设施
                    String ts = getTs();
                    if (!TextUtils.isEmpty(ts)) {
                        params.put("fb_features", ts.substring(0, ts.length() - 1));
                    }
                    //描述
                    String desc = etDesc.getText().toString();
                    if (!TextUtils.isEmpty(desc)) {
                        params.put("fb_desc", desc);
                    } else {
                        // An empty description is sent as a fixed default text instead.
                        params.put("fb_desc", "房东很懒，什么都没有留下！");

                    }
                    params.put("fb_good_quality", checkJp.isChecked() ? "1" : "0");
                    // Each amenity id string is sent without its trailing comma and omitted when
                    // empty. The else branch sends a non-empty string that has no trailing comma
                    // unchanged.
                    if (!TextUtils.isEmpty(jjStr) && jjStr.endsWith(",")) {
                        params.put("fb_jiaj", jjStr.substring(0, jjStr.length() - 1));
                    } else if (!TextUtils.isEmpty(jjStr)) {
                        params.put("fb_jiaj", jjStr);
                    }
                    if (!TextUtils.isEmpty(jdStr) && jdStr.endsWith(",")) {
                        params.put("fb_jiad", jdStr.substring(0, jdStr.length() - 1));
                    } else if (!TextUtils.isEmpty(jdStr)) {
                        params.put("fb_jiad", jdStr);
                    }
                    if (!TextUtils.isEmpty(qtStr) && qtStr.endsWith(",")) {
                        params.put("fb_qt", qtStr.substring(0, qtStr.length() - 1));
                    } else if (!TextUtils.isEmpty(qtStr)) {
                        params.put("fb_qt", qtStr);
                    }
                    params.put("token", token);
                    Call<PubHouseBean> call = RestClient.getClient().pubHouse(params);
                    call.enqueue(new Callback<PubHouseBean>() {
                        @Override
                        public void onResponse(Response<PubHouseBean> response, Retrofit retrofitClient) {
                            // The dialog is dismissed for every response. A non-success HTTP
                            // status shows nothing further, while an API code other than 0 shows
                            // the server's message.
                            loadingDialog.dismiss();
                            if (response.isSuccess()) {
                                if (response.body().getApiResult().getCode() == 0) {
                                    Toasty.normal(FMzhengzuSubmitActivity.this, "恭喜您，发布成功！", Toast.LENGTH_SHORT).show();
                                    int housingId = response.body().getData().getHousingId();
                                    // The returned token replaces the field, and the remaining
                                    // house count is saved to preferences under "surplusHouseNum".
                                    token = response.body().getData().getToken();
                                    int surplusHouseNum = response.body().getData().getSurplusHouseNum();
                                    PrefUtils.putInt("surplusHouseNum", surplusHouseNum);
                                    // After publishing, the quality box leads to
                                    // AddValueThreeThreeActivity with position 5, and the reward
                                    // box leads to PubShangjinActivity. Both carry the new housing
                                    // id. Every branch finishes this screen and the
                                    // FMIssHouseFirstActivity.istans instance.
                                    if (checkJp.isChecked()) {
                                        mIntent = new Intent(FMzhengzuSubmitActivity.this, AddValueThreeThreeActivity.class);
                                        mIntent.putExtra("position", 5);
                                        mIntent.putExtra("pub_houseId",housingId);
                                        startActivity(mIntent);
                                        finish();
                                        FMIssHouseFirstActivity.istans.finish();
                                    } else if (mPubShangjin.isChecked()) {
                                        mIntent = new Intent(FMzhengzuSubmitActivity.this, PubShangjinActivity.class);
                                        mIntent.putExtra("houseId", housingId);
                                        mIntent.putExtra("pubhouse", "pubhouse");
                                        startActivity(mIntent);
                                        finish();
                                        FMIssHouseFirstActivity.istans.finish();

                                    } else {
                                        finish();
                                        FMIssHouseFirstActivity.istans.finish();
                                    }

                                }else{
                                    Toast.makeText(FMzhengzuSubmitActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // On a network or conversion failure, the dialog is dismissed and
                            // showNetErr reports it.
                            loadingDialog.dismiss();
                            showNetErr();
                        }
                    });
                }
                break;
            case R.id.pay_type:
                // The picker opens only after initFuXing has built it and both lists; the third
                // column is passed as null.
                if (pvNoLinkOptions != null && desopitList != null && payList != null) {
                    pvNoLinkOptions.setNPicker(desopitList, payList, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.house_stay_date:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.public_config:/*房间配套*/
                Intent it = new Intent(FMzhengzuSubmitActivity.this, FMZhengzuFurctureActivity.class);
                it.putExtra("bean", configBean);
                // Request code 1010 ties this launch to the branch in onActivityResult that
                // replaces configBean.
                startActivityForResult(it, 1010);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data or no bean are ignored. Otherwise the returned lists become
        // configBean, and getConfig refreshes both the label and the three id strings.
        if (data != null) {
            if (requestCode == 1010) {
                IntentBean bean = (IntentBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    configBean = bean;
                    String config = getConfig();
                    publicConfig.setText(config);
                }
            }
        }
    }

    /**
     * Builds the two-column deposit/pay picker from 4 deposit options and 14 pay options. The
     * chosen pair updates the deposit field, both ids and the pay label together.
     */
    private void initFuXing() {
        payList = new ArrayList<>();
        desopitList = new ArrayList<>();
        desopitList.add("押零");
        desopitList.add("押一");
        desopitList.add("押二");
        desopitList.add("押三");
        payList.add("付一");
        payList.add("付二");
        payList.add("付三");
        payList.add("付四");
        payList.add("付五");
        payList.add("付六");
        payList.add("付七");
        payList.add("付八");
        payList.add("付九");
        payList.add("付十");
        payList.add("付十一");
        payList.add("付十二");
        payList.add("付十八");
        payList.add("付二十四");
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Deposit index 0 locks the deposit field at "0"; any other index unlocks it and
                // copies the rent into it. For example, deposit index 1 with pay index 2 stores
                // depositTypeId 1 and payTypeId 3 and shows the two labels joined.
                if (options1 == 0) {//押零
                    setEnables(false);
                    houseDeposit.setText("0");
                } else {
                    String rents = houseRents.getText().toString();
                    setEnables(true);
                    houseDeposit.setText(TextUtils.isEmpty(rents) ? "0" : rents);
                }
                String dsepits = desopitList.get(options1);
                String paytyps = payList.get(options2);
                depositTypeId = options1;
                payTypeId = options2 + 1;
                payType.setText(dsepits + paytyps);
            }
        }).build();
    }

    /**
     * Passing true restores focus from touch and keys and moves focus into the deposit field;
     * passing false blocks both.
     */
    public void setEnables(boolean flag) {
        if (!flag) {
            houseDeposit.setFocusable(false);
            houseDeposit.setFocusableInTouchMode(false);
        } else {
            houseDeposit.setFocusableInTouchMode(true);
            houseDeposit.setFocusable(true);
            houseDeposit.requestFocus();
        }
    }

    /**
     * Date picker shows year, month and day only. Its range runs from today (the year, month and
     * day fields of the start calendar set to today's) to December 20 ten years ahead, since month
     * 11 is December in Calendar.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                houseStayDate.setText(MyTimeUtils.fromatTime(currentTime));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel views. Confirm
                        // passes the chosen date to onTimeSelect through returnData and then
                        // closes the picker; cancel only closes it.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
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
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*配置设置*/
    public String getConfig() {
        // One pass over the three lists clears and rebuilds jjStr, jdStr and qtStr, so after a
        // call they match configBean. Each item with savestatus 1 adds its id and a comma to its
        // string, and its text and a space to the label. For example, furniture items 2 and 5
        // selected give jjStr "2,5,". When configBean is null, the strings keep their old values
        // and the label is empty.
        String configText = "";
        if (configBean != null) {
            List<PubInitBean.ListItem> list1 = configBean.getList();
            List<PubInitBean.ListItem> list2 = configBean.getList1();
            List<PubInitBean.ListItem> list3 = configBean.getList2();

            jjStr = "";
            jdStr = "";
            qtStr = "";
            //家具
            if (list1 != null && list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    int savestatus = list1.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list1.get(i).getContendt();
                        String id = list1.get(i).getId();
                        jjStr += id + ",";
                        configText += contendt + " ";
                    }
                }
            }
            //家电
            if (list2 != null && list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    int savestatus = list2.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list2.get(i).getContendt();
                        String id = list2.get(i).getId();
                        jdStr += id + ",";
                        configText += contendt + " ";
                    }
                }
            }
            //其他
            if (list3 != null && list3.size() > 0) {
                for (int i = 0; i < list3.size(); i++) {
                    int savestatus = list3.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list3.get(i).getContendt();
                        String id = list3.get(i).getId();
                        qtStr += id + ",";
                        configText += contendt + " ";
                    }
                }
            }
        }

        return configText;
    }

    public String getTs() {/*房间设置*/
        // Rebuilds tsStr from scratch as the ids of items with savestatus 1, each followed by a
        // comma, or as "" when none is selected.
        tsStr = "";
        if (tsList.size() > 0) {
            for (int i = 0; i < tsList.size(); i++) {
                if (tsList.get(i).getSavestatus() == 1) {
                    String id = tsList.get(i).getId();
                    tsStr += id + ",";
                }
            }
        }
        return tsStr;
    }

    /**
     * Copies the current screen state into datbeans and returns it as the "bean" result.
     * Nothing is returned when no bean came in.
     */
    public void setData() {
        if (datbeans != null) {
            String paytypes = payType.getText().toString();
            datbeans.setPayMethodDesc(paytypes);
            datbeans.setDepositType(depositTypeId);
            datbeans.setPayType(payTypeId);
            //租金
            String rents = houseRents.getText().toString();
            datbeans.setFb_price(rents);
            //押金
            String despoits = houseDeposit.getText().toString();
            // Empty deposit text leaves the bean's previous amount in place.
            if (!TextUtils.isEmpty(despoits))
                datbeans.setDepositAmount(Double.parseDouble(despoits));
            //入住时间
            String stayin = houseStayDate.getText().toString();
            datbeans.setFb_time(stayin);
            if (configBean != null) {
                datbeans.setJiaj_list(configBean.getList());
                datbeans.setJiad_list(configBean.getList1());
                datbeans.setQt_list(configBean.getList2());
            }
            // Trailing commas are stripped as on submit, but an empty string is stored as it is
            // rather than omitted.
            if (!TextUtils.isEmpty(jjStr) && jjStr.endsWith(",")) {
                datbeans.setFurniture(jjStr.substring(0, jjStr.length() - 1));
            } else
                datbeans.setFurniture(jjStr);
            if (!TextUtils.isEmpty(jdStr) && jdStr.endsWith(",")) {
                datbeans.setAppliances(jdStr.substring(0, jdStr.length() - 1));
            } else
                datbeans.setAppliances(jdStr);
            if (!TextUtils.isEmpty(qtStr) && qtStr.endsWith(",")) {
                datbeans.setOther(qtStr.substring(0, qtStr.length() - 1));
            } else
                datbeans.setOther(qtStr);
            datbeans.setTs_list(tsList);
            String fb_desc = etDesc.getText().toString();
            datbeans.setFb_desc(fb_desc);
            datbeans.setFb_good_quality(checkJp.isChecked() ? "1" : "0");
            Intent it = new Intent();
            it.putExtra("bean", datbeans);
            // The result is set here but the activity is not finished; the back button case and
            // the default back-key handling do that afterwards.
            setResult(RESULT_OK,it);
        }
    }
}
