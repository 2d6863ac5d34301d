/*
 * Screen for adding a prospective tenant or editing an existing one, then posting the entry
 * through RestClient.intentionadd. initAct picks the mode from the serialized purposeRenterBean
 * extra and fills the form when editing. It then sets this activity as click listener for the
 * tiles, the two picker fields and the submit button, and builds the source picker. Three groups
 * of tiles (time, price, rental way) act as single-choice groups that may also be left empty, and
 * addLatentUser turns each group's selected tile into request parameters. The address comes from
 * an AdressBottomDialog fed by a province list that is fetched on first use. The pick is kept in
 * the new_* fields and the p1..p4 indices, which addLatentUser and later dialog openings read.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.AdressBottomDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PurposeRenterBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 新增意向租客
 */
public class AddPurposeRenterActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_hunter_username)
    EditText mEtHunterUsername;
    @Bind(R.id.et_hunter_userphone)
    EditText mEtHunterUserphone;
    @Bind(R.id.tv_hunter_useraddress)
    TextView mTvHunterUseraddress;
    @Bind(R.id.tv_hunter_userfrom)
    TextView mTvHunterUserfrom;
    @Bind(R.id.tv_hunter_time_one)
    TextView mTvHunterTimeOne;
    @Bind(R.id.tv_hunter_time_two)
    TextView mTvHunterTimeTwo;
    @Bind(R.id.tv_hunter_time_three)
    TextView mTvHunterTimeThree;
    @Bind(R.id.tv_hunter_time_four)
    TextView mTvHunterTimeFour;
    @Bind(R.id.tv_hunter_price_one)
    TextView mTvHunterPriceOne;
    @Bind(R.id.tv_hunter_price_two)
    TextView mTvHunterPriceTwo;
    @Bind(R.id.tv_hunter_price_three)
    TextView mTvHunterPriceThree;
    @Bind(R.id.tv_hunter_price_four)
    TextView mTvHunterPriceFour;
    @Bind(R.id.tv_hunter_hz)
    TextView mTvHunterHz;
    @Bind(R.id.tv_hunter_zz)
    TextView mTvHunterZz;
    @Bind(R.id.tv_hunter_jz)
    TextView mTvHunterJz;
    @Bind(R.id.et_hunter_desc)
    EditText mEtHunterDesc;
    @Bind(R.id.hunter_add_user)
    TextView mHunterAddUser;
    //是否是编辑
    private boolean isEdit = false;
    /**
     * Source picker, created once in iniFromSource and given fromSourceList as its only column
     * each time the source field is tapped.
     */
    private OptionsPickerView pvNoLinkOptionss;
    /**
     * Labels offered in the source picker. The picked label's text is what addLatentUser later
     * sends as source.
     */
    private List<String> fromSourceList = new ArrayList<>();
    /**
     * Index of the last picked source label, written by the picker callback.
     */
    private int mFromSelectPosition;
    /**
     * Today's date as year-month-day text, built in iniFromSource and passed to
     * TimeDateUtils.getCurentMill as the start of the time window.
     */
    private String currentTime;
    /**
     * Province list from getprovinces, cached without its first entry so later taps on the address
     * field open the dialog without another request. While it is null or empty, a tap fetches it
     * again.
     */
    private List<ProvincesBean> dataList;
    /**
     * These codes and names are set only in the dialog callback, so they stay null until an
     * address is picked. addLatentUser sends them as they are.
     */
    private String new_province_code;//新省份id
    private String new_city_code;//新城市id
    private String new_street_code;
    private String new_province_name;//新省份名字
    private String new_city_name;//新城市名字
    private String new_street_name;
    private String new_area_code;
    private String new_area_name;
    /**
     * Current address dialog; showAdress dismisses any earlier one before building a new one.
     */
    private AdressBottomDialog dialog;
    /**
     * Level indices returned by the dialog and handed back through setLevel, so a reopened dialog
     * starts at the previous pick. All start at 0.
     */
    private int p1=0;
    private int p2=0;
    private int p3=0;
    private int p4=0;

    /**
     * Stays 0 when adding; addLatentUser sends an id only when this is non-zero.
     */
    private int mId;//编辑的客户id
    /**
     * Read only in edit mode to preselect a tile: 18 selects Zz, 19 selects Hz, and any other
     * value selects Jz.
     */
    private int mType;//出租方式
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; the view fields below are null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
       // The layout must contain every id bound above, since each binding is required.
       setContentView(R.layout.activity_purpose_renter_add);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {
        // A non-null extra switches to edit mode, which fills the title, text fields and tiles
        // from the bean. Without the extra, the form starts empty under the add title.
        PurposeRenterBean itemsbean = (PurposeRenterBean) getIntent().getSerializableExtra("purposeRenterBean");
        if (itemsbean != null) {//编辑客户
            isEdit = true;
            mTvTittle.setText("编辑意向客户");
            mEtHunterUsername.setText(itemsbean.getUserName());
            mEtHunterUserphone.setText(itemsbean.getUserPhone());
            mTvHunterUseraddress.setText(itemsbean.getRegion());
            mId = itemsbean.getId();
            String userSourceStr = itemsbean.getUserSourceStr();
            mTvHunterUserfrom.setText(userSourceStr);
            // The stored time text is matched exactly against the four tile labels. Any other
            // value, including null, leaves every time tile unselected.
            String timeJudge = itemsbean.getTimeJudge();
            if ("7天内".equals(timeJudge)) {
                mTvHunterTimeOne.setSelected(true);
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
            } else if ("15天内".equals(timeJudge)) {
                mTvHunterTimeTwo.setSelected(true);
                mTvHunterTimeOne.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
            } else if ("30天内".equals(timeJudge)) {
                mTvHunterTimeThree.setSelected(true);
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeOne.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
            } else if ("30天以上".equals(timeJudge)) {
                mTvHunterTimeFour.setSelected(true);
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                mTvHunterTimeOne.setSelected((false));
            }
            mType = itemsbean.getRentalWay();
            // Unlike the time and price groups, this always selects one tile: any rentalWay other
            // than 18 or 19, including 0, falls through to Jz.
            if (18 == mType) {
                mTvHunterZz.setSelected(true);
                mTvHunterHz.setSelected(false);
                mTvHunterJz.setSelected(false);
            } else if (19 == mType) {
                mTvHunterHz.setSelected(true);
                mTvHunterZz.setSelected(false);
                mTvHunterJz.setSelected(false);
            } else {
                mTvHunterJz.setSelected(true);
                mTvHunterZz.setSelected(false);
                mTvHunterHz.setSelected(false);
            }
            // Price text is matched in the same exact way. An unknown string leaves the price
            // group empty, so no price bounds are sent unless the user picks a tile.
            String price = itemsbean.getPriceStr();
            if ("2000元以下".equals(price)) {
                mTvHunterPriceOne.setSelected(true);
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
            } else if ("2000-4000元".equals(price)) {
                mTvHunterPriceTwo.setSelected(true);
                mTvHunterPriceOne.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
            } else if ("4000-6000元".equals(price)) {
                mTvHunterPriceThree.setSelected(true);
                mTvHunterPriceOne.setSelected(false);
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
            } else if ("6000元以上".equals(price)) {
                mTvHunterPriceFour.setSelected(true);
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceOne.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
            }
            // Remarks are copied only when non-empty, so the description field keeps its default
            // state otherwise.
            if(!TextUtils.isEmpty(itemsbean.getRemarks())){
                mEtHunterDesc.setText(itemsbean.getRemarks());
            }
        } else {
            mTvTittle.setText("添加意向客户");
        }
        // The tiles, the address and source fields and the submit button all route into onClick,
        // in both modes.
        mTvHunterTimeOne.setOnClickListener(this);
        mTvHunterTimeTwo.setOnClickListener(this);
        mTvHunterTimeThree.setOnClickListener(this);
        mTvHunterTimeFour.setOnClickListener(this);
        mTvHunterPriceOne.setOnClickListener(this);
        mTvHunterPriceTwo.setOnClickListener(this);
        mTvHunterPriceThree.setOnClickListener(this);
        mTvHunterPriceFour.setOnClickListener(this);
        mTvHunterHz.setOnClickListener(this);
        mTvHunterZz.setOnClickListener(this);
        mTvHunterJz.setOnClickListener(this);
        mTvHunterUseraddress.setOnClickListener(this);
        mTvHunterUserfrom.setOnClickListener(this);
        mHunterAddUser.setOnClickListener(this);
        // Each call appends the ten source labels again, so this method is called only from here.
        iniFromSource();
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hunter_useraddress://地址
                // Uses the cached list when it has entries. Otherwise initData1 fetches the list
                // and opens the dialog itself on success.
                if (dataList != null&&dataList.size()>0) {
                    showAdress();
                } else {
                    initData1();
                }
                break;
            case R.id.tv_hunter_userfrom://租客来源
                // The picker is built in iniFromSource during initAct; only its first column
                // receives data.
                if (pvNoLinkOptionss != null) {
                    pvNoLinkOptionss.setNPicker(fromSourceList, null, null);
                    pvNoLinkOptionss.show();
                }
                break;
            case R.id.hunter_add_user://新增
                // Submission stops when checkInit fails. The tile groups and the address are not
                // checked, so they may still be empty when the request is built.
                if (checkInit()) {
                    addLatentUser();
                }
                break;
            // Each tile case toggles its own state and clears the other tiles of its group, so a
            // group holds at most one selection, and a second tap on the selected tile empties it.
            // Example: with time two selected, tapping time one selects one and clears two;
            // tapping one again leaves the group empty.
            case R.id.tv_hunter_time_one:
                if (mTvHunterTimeOne.isSelected()) {
                    mTvHunterTimeOne.setSelected(false);
                }else{
                    mTvHunterTimeOne.setSelected(true);
                }
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
                break;
            case R.id.tv_hunter_time_two:
                if (mTvHunterTimeTwo.isSelected()) {
                    mTvHunterTimeTwo.setSelected(false);
                }else{
                    mTvHunterTimeTwo.setSelected(true);
                }
                mTvHunterTimeOne.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
                break;
            case R.id.tv_hunter_time_three:
                if (mTvHunterTimeThree.isSelected()) {
                    mTvHunterTimeThree.setSelected(false);
                }else{
                    mTvHunterTimeThree.setSelected(true);
                }
                mTvHunterTimeOne.setSelected(false);
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeFour.setSelected(false);
                break;
            case R.id.tv_hunter_time_four:
                if (mTvHunterTimeFour.isSelected()) {
                    mTvHunterTimeFour.setSelected(false);
                }else{
                    mTvHunterTimeFour.setSelected(true);
                }
                mTvHunterTimeOne.setSelected(false);
                mTvHunterTimeTwo.setSelected(false);
                mTvHunterTimeThree.setSelected(false);
                break;
            // The four price tiles follow the same toggle-and-clear rule as the time tiles.
            case R.id.tv_hunter_price_one:
                if (mTvHunterPriceOne.isSelected()) {
                    mTvHunterPriceOne.setSelected(false);
                }else {
                    mTvHunterPriceOne.setSelected(true);
                }
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
                break;
            case R.id.tv_hunter_price_two:
                if (mTvHunterPriceTwo.isSelected()) {
                    mTvHunterPriceTwo.setSelected(false);
                }else {
                    mTvHunterPriceTwo.setSelected(true);
                }
                mTvHunterPriceOne.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
                break;
            case R.id.tv_hunter_price_three:
                if (mTvHunterPriceThree.isSelected()) {
                    mTvHunterPriceThree.setSelected(false);
                }else {
                    mTvHunterPriceThree.setSelected(true);
                }
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceOne.setSelected(false);
                mTvHunterPriceFour.setSelected(false);
                break;
            case R.id.tv_hunter_price_four:
                if (mTvHunterPriceFour.isSelected()) {
                    mTvHunterPriceFour.setSelected(false);
                }else {
                    mTvHunterPriceFour.setSelected(true);
                }
                mTvHunterPriceTwo.setSelected(false);
                mTvHunterPriceThree.setSelected(false);
                mTvHunterPriceOne.setSelected(false);
                break;
            // The three rental-way tiles follow the same toggle-and-clear rule.
            case R.id.tv_hunter_hz:
                if (mTvHunterHz.isSelected()) {
                    mTvHunterHz.setSelected(false);
                }else {
                    mTvHunterHz.setSelected(true);
                }
                mTvHunterZz.setSelected(false);
                mTvHunterJz.setSelected(false);
                break;
            case R.id.tv_hunter_zz:
                if (mTvHunterZz.isSelected()) {
                    mTvHunterZz.setSelected(false);
                }else {
                    mTvHunterZz.setSelected(true);
                }
                mTvHunterHz.setSelected(false);
                mTvHunterJz.setSelected(false);
                break;
            case R.id.tv_hunter_jz:
                if (mTvHunterJz.isSelected()) {
                    mTvHunterJz.setSelected(false);
                }else {
                    mTvHunterJz.setSelected(true);
                }
                mTvHunterHz.setSelected(false);
                mTvHunterZz.setSelected(false);
                break;
        }
    }
    /**
     * 新增潜在客户
     */
    private void addLatentUser() {
        // The loading dialog is dismissed at the start of onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Sends the source field's current text, which is a picked label or, in edit mode, the
        // stored source text.
        params.put("source", mTvHunterUserfrom.getText().toString());
        // Price tiles map to fixed bounds: one gives 0 to 2000, two 2000 to 4000, three 4000 to
        // 6000, and four only a minPrice of 6000 with no maxPrice. With no tile selected, neither
        // key is sent.
        if (mTvHunterPriceOne.isSelected()) {
            params.put("minPrice", 0);
            params.put("maxPrice", 2000);
        } else if (mTvHunterPriceTwo.isSelected()) {
            params.put("minPrice", 2000);
            params.put("maxPrice", 4000);
        } else if (mTvHunterPriceThree.isSelected()) {
            params.put("minPrice", 4000);
            params.put("maxPrice", 6000);
        } else if (mTvHunterPriceFour.isSelected()) {
            params.put("minPrice", 6000);
        }

        // Tiles one to three send a start of currentTime and an endTime from offsets 6, 14 and 29
        // passed to TimeDateUtils.getFetureDate. Tile four sends only a startTime at offset 29 and
        // no endTime. Both values are converted by getCurentMill before sending.
        if (mTvHunterTimeOne.isSelected()) {
            params.put("startTime", TimeDateUtils.getCurentMill(currentTime));
            params.put("endTime", TimeDateUtils.getCurentMill(TimeDateUtils.getFetureDate(6)));
        } else if (mTvHunterTimeTwo.isSelected()) {
            params.put("startTime", TimeDateUtils.getCurentMill(currentTime));
            params.put("endTime", TimeDateUtils.getCurentMill(TimeDateUtils.getFetureDate(14)));
        } else if (mTvHunterTimeThree.isSelected()) {
            params.put("startTime", TimeDateUtils.getCurentMill(currentTime));
            params.put("endTime", TimeDateUtils.getCurentMill(TimeDateUtils.getFetureDate(29)));
        } else if (mTvHunterTimeFour.isSelected()) {
            params.put("startTime", TimeDateUtils.getCurentMill(TimeDateUtils.getFetureDate(29)));
        }

        // Rental way goes out as the string codes 19, 18 and 20 for Hz, Zz and Jz, the same codes
        // initAct reads as numbers. Nothing is sent when no tile is selected.
        if (mTvHunterHz.isSelected()) {
            params.put("rentalWay", "19");
        } else if (mTvHunterZz.isSelected()) {
            params.put("rentalWay", "18");
        } else if (mTvHunterJz.isSelected()) {
            params.put("rentalWay", "20");
        }

        // Name and phone are sent untrimmed, exactly as checkInit saw them.
        params.put("userName", mEtHunterUsername.getText().toString());
        params.put("userPhone", mEtHunterUserphone.getText().toString());
        // Address parameters come from the last dialog pick, with the dialog's third code and name
        // pair sent as district. All of them are null if no address has been picked since the
        // activity opened.
        params.put("cityCode", new_city_code);
        params.put("cityName", new_city_name);
        params.put("districtCode", new_street_code);
        params.put("districtName", new_street_name);
        params.put("provinceCode", new_province_code);
        params.put("provinceName", new_province_name);
        // Edit mode sends the id, so an id of 0 means a new entry.
        if (mId != 0) {
            params.put("id", mId);
        }
        // Remarks are trimmed and left out entirely when blank.
        String trimDesc = mEtHunterDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(trimDesc)) {
            params.put("remarks", trimDesc);
        }
        // The tag is read from the preference key TAG, with the long literal passed as PrefUtils'
        // default value. initData1 sends the same tag.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().intentionadd(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only HTTP-successful responses are handled here. The server's own result then
                // decides between finishing, forcing a re-login or staying on the form, and its
                // message is toasted in all three cases.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //修改成功后回调设置
                        if (isEdit) {
                            // In edit mode, the list screen is started again and the detail screen
                            // is closed through PurposeRenterDetailActivity.instance, which must
                            // be non-null at this point.
                            startActivity(new Intent(AddPurposeRenterActivity.this,PurposeRenterActivity.class));
                            PurposeRenterDetailActivity.instance.finish();

                        } else {
                            // In add mode, the caller receives RESULT_OK with the boolean extra
                            // addsuccses set to true.
                            Intent intent = new Intent();
                            intent.putExtra("addsuccses", true);
                            AddPurposeRenterActivity.this.setResult(RESULT_OK, intent);
                        }
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    }
                    Toasty.normal(AddPurposeRenterActivity.this, response.body().getApiResult().getMessage()).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to BaseActivity's isNetworkAvailable along with the
                // throwable.
                isNetworkAvailable(AddPurposeRenterActivity.this, t);
            }
        });
    }
    /**
     * 验证数据
     *
     * @return
     */
    private boolean checkInit() {
        // The name must be non-empty and the phone at least 11 characters; longer input or
        // non-digits still pass. Example: a 10-character phone is rejected and an 11-character one
        // is accepted. Only the first failing check is reported.
        boolean result = false;
        if (TextUtils.isEmpty(mEtHunterUsername.getText().toString())) {
            Toasty.normal(this, "请填写租客姓名", Toast.LENGTH_LONG).show();
        } else {
            String phone = mEtHunterUserphone.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                Toast.makeText(this, "电话为空或者格式错误", Toast.LENGTH_LONG).show();
            } else {
                result = true;
            }
        }
        return result;
    }
    private void iniFromSource() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(selectedDate.YEAR);
        // Calendar months are 0-based, hence the +1.
        int currentMonths = (selectedDate.get(selectedDate.MONTH) + 1);
        int currentDays = selectedDate.get(selectedDate.DAY_OF_MONTH);
        // Months below 10 get a leading zero, while the day is appended as it is.
        if (currentMonths >= 10) {
            currentTime = currentYear + "-" + currentMonths + "-" + currentDays;
        } else {
            currentTime = currentYear + "-0" + currentMonths + "-" + currentDays;
        }
        // Ten fixed labels; their order is the picker's index order stored in mFromSelectPosition.
        fromSourceList.add("转介绍(客户)");
        fromSourceList.add("58端口");
        fromSourceList.add("房天下");
        fromSourceList.add("豆瓣");
        fromSourceList.add("闲鱼");
        fromSourceList.add("微博");
        fromSourceList.add("地推");
        fromSourceList.add("贝壳");
        fromSourceList.add("嗨住");
        fromSourceList.add("其他");
        // On the only call, from initAct, the picker is still null here, so this restore is
        // skipped.
        if(pvNoLinkOptionss!=null){
            pvNoLinkOptionss.setSelectOptions(mFromSelectPosition);
        }
        // The selection listener writes the chosen label into the source field, which
        // addLatentUser later reads back as source.
        pvNoLinkOptionss = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mFromSelectPosition=options1;
                mTvHunterUserfrom.setText(fromSourceList.get(options1));
            }
        }).build();
    }

    /**
     * 获取地址
     */
    private void initData1() {
        // Fetches the province list, caches it in dataList and opens the dialog. The loading
        // dialog closes on any HTTP response.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call1 = RestClient.getClient().getprovinces(params);
        call1.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
               loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The first entry of the returned list is dropped before the dialog opens.
                        // Example: a three-entry response leaves two entries. A one-entry response
                        // leaves an empty list that is still shown, and the next tap on the
                        // address field fetches again.
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() != 0) {
                            dataList.remove(0);
                            showAdress();
                        } else {
                            Toast.makeText(AddPurposeRenterActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A server-side failure is toasted; if it signals a forced re-login, the
                        // user is also logged out.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddPurposeRenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toast.makeText(AddPurposeRenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(AddPurposeRenterActivity.this,t);
            }
        });
    }
    /**
     * Rebuilds the bottom dialog on each call from the cached dataList, docked at the bottom at
     * full width with no decor padding.
     */
    public void showAdress() {
        if(dialog!=null){
            dialog.dismiss();
        }
        dialog = new AdressBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
//        设置宽度为手机屏幕的宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The list is passed with 1 as the second argument, and the stored indices p1..p4 set the
        // starting level, which restores the previous pick.
        dialog.setProviceList(dataList, 1);
        dialog.setLevel(p1, p2, p3,p4);
        dialog.setSwitchClickLiener(new AdressBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String pc, String pn, String cc, String cn, String ac, String an,String sc,String sn, int lss1, int lss2, int lss3, int lss4) {
                dialog.dismiss();
                p1=lss1;
                p2=lss2;
                p3=lss3;
                p4=lss4;
                new_province_code=pc;
                new_province_name=pn;
                new_city_code=cc;
                new_city_name=cn;
                new_street_code=ac;
                new_street_name=an;
                new_area_code=sc;
                new_area_name=sn;
                mTvHunterUseraddress.setText(pn+cn+an);
            }
        });
        dialog.show();
    }
}
