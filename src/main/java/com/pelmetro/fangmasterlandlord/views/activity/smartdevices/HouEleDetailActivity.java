/*
 * Shows one room's electricity meter and lets the user switch its billing mode, cut or restore
 * power, set the price or overdraft, and clear the reading. initView reads the meter id, factory
 * id and address from intent extras. initNet then loads the meter's state from the server, fills
 * the labels, and caches the pay type, power state, price and overdraft in fields. Clicks go
 * through onClick and the bottom sheet in moreDetail to one of two reusable dialogs. Their confirm
 * listeners call one of five request methods, and each of those calls initNet again on success, so
 * the labels and cached fields follow the server.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartElecListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房间设备电表
 */

public class HouEleDetailActivity extends BaseActivity {

    /**
     * The fields are package-private because the generated ViewBinder assigns them directly. Their
     * declared types must match the views with these ids in activity_hou_eledetail, or binding
     * fails.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.smart_houaddress)
    TextView mSmartHouaddress;
    @Bind(R.id.ll1)
    LinearLayout mLl1;
    @Bind(R.id.ele_num)
    TextView mEleNum;
    @Bind(R.id.ele_overnum)
    TextView mEleOvernum;
    @Bind(R.id.ele_status)
    TextView mEleStatus;
    @Bind(R.id.ele_stop)
    TextView mEleStop;
    @Bind(R.id.ele_recharge)
    TextView mEleRecharge;
    @Bind(R.id.ele_tozero)
    TextView mEleTozero;
    @Bind(R.id.ele_history)
    TextView mEleHistory;
    @Bind(R.id.tvelenum)
    TextView mTvelenum;
    @Bind(R.id.ele_charge_record)
    TextView mEleChargeRecord;
    /**
     * The meter id goes into every request and into the history and charge-record screens. It is 0
     * when the electricId extra is absent, and emptyelectric refuses to run in that case.
     */
    private int mElectricId;
    /**
     * Factory id 3 gets the dialogs that clear the reading, set an overdraft, or take an overdraft
     * while switching to pre-paid. Any other value gets the not-supported notices or a plain
     * confirm instead.
     */
    private int mElectricFactoryId;

    @Override
    protected void setContent() {
        // The ViewBinder looks up its ids in this layout.
        setContentView(R.layout.activity_hou_eledetail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("房间设备管理");
        // getIntExtra returns 0 for a missing extra, and both ids are used later without any
        // further check except the one in emptyelectric.
        mElectricId = getIntent().getIntExtra("electricId", 0);
        String nameAddress = getIntent().getStringExtra("nameAddress");
        mElectricFactoryId = getIntent().getIntExtra("electricFactoryId", 0);

        // A missing nameAddress extra gives null, which TextView shows as empty text.
        mSmartHouaddress.setText(nameAddress);
    }

    @Override
    protected void initAct() {
        // The activity itself is the listener for all five buttons, so each one needs a matching
        // case in onClick to do anything.
        mEleHistory.setOnClickListener(this);
        mEleChargeRecord.setOnClickListener(this);
        mEleStop.setOnClickListener(this);
        mEleRecharge.setOnClickListener(this);
        mEleTozero.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // The loading dialog is shown before the call and dismissed first in both callbacks, so it
        // is hidden on every outcome.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("ammeterId", mElectricId);
        // The tag is read from preferences under the key TAG, with a fixed fallback string when
        // none is stored. The same pattern is repeated in the other requests except emptyelectric.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartElecListBean>> call = RestClient.getClient().electricinfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartElecListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartElecListBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                // An unsuccessful HTTP response only hides the loading dialog. Nothing is shown,
                // and the labels and cached fields keep their previous values.
                if (response.isSuccess()) {
                    // Inside a successful HTTP response, the API result decides the outcome:
                    // success fills the screen, and failure shows the server's message.
                    if (response.body().getApiResult().isSuccess()) {
                        SmartElecListBean data = response.body().getData();
                        // A null data payload leaves every label and cached field unchanged.
                        if (data != null) {
                            // mPayType is cached so later clicks choose the right dialogs. Until
                            // this first response arrives it stays 0, and every 1 == mPayType
                            // check then treats the meter as post-paid.
                            mPayType = data.getPayType();
                            if (1 == mPayType) {
                                mEleNum.setText("预付费");

                                mEleStop.setText("设置为后付费");

                                mTvelenum.setText("剩余电量");
                                double totalPower = data.getTotalPower();
                                double currentPower = data.getCurrentPower();
                                // Pre-paid remaining energy is the total minus what has been used,
                                // for example 120.5 - 30.25 = 90.25. It goes negative if use
                                // exceeds the total.
                                double remainPower = totalPower - currentPower;//剩余总电量

                                // The pattern gives at least one integer digit and exactly two
                                // decimals, rounding half-even. For example, 90.25 shows as 90.25,
                                // 0.5 as 0.50 and -3.2 as -3.20.
                                DecimalFormat df = new DecimalFormat("########0.00");
                                String strUseNum = df.format(remainPower);
                                mEleOvernum.setText("" + strUseNum);
                            } else {
                                mEleNum.setText("后付费");

                                mEleStop.setText("设置为预付费");
                                mTvelenum.setText("用电量");
                                // Post-paid shows the current power through plain string
                                // concatenation, without the two-decimal format, so 30.0 appears
                                // as 30.0.
                                mEleOvernum.setText("" + data.getCurrentPower());
                            }
                            // The cached overdraft and price are only used to prefill the entry
                            // dialog in showAlertDialog.
                            mOverPower = data.getOverPower();
                            mAmmeterCloseOrOpen = data.getAmmeterCloseOrOpen();//电表状态（1.通电；其他.断电）
                            // The button shows the opposite of the current state, because pressing
                            // it requests that change. Any value other than 1 counts as off.
                            if (1 == mAmmeterCloseOrOpen) {
                                mEleStatus.setText("通电");
                                mEleTozero.setText("断电");
                            } else {
                                mEleStatus.setText("断电");
                                mEleTozero.setText("通电");
                            }
                            mPrice = data.getPrice();
                        }
                    } else {
                        // isOnlyLogin marks a session failure: the message is shown and
                        // logout_login is called. Other failures only show the message. The
                        // request methods below handle responses the same way.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures go to isNetworkAvailable together with the throwable, and the
                // request is not retried.
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    /**
     * A new bottom sheet is created on every moreDetail call, replacing this one.
     */
    private ApartBottomDialog mBottomDialog;//抽屉dialog弹窗
    /**
     * The confirm dialog is created once in showCommonDialog and then reused with new text and
     * listeners each time.
     */
    private DialogEleCommon mCommonDialog;
    /**
     * Power state from the last initNet: 1 means on and anything else means off. It is 0 before
     * the first load, so the toggle then offers to restore power.
     */
    private int mAmmeterCloseOrOpen;
    /**
     * The numeric entry dialog is created once in showAlertDialog and reused.
     */
    private DialogEleChargeEdit mSweetdialog;//设置额度的Dialog
    private double mPrice;
    private double mOverPower;
    /**
     * This holds 0 until initNet fills it, so every check of 1 == mPayType reads the meter as
     * post-paid until then.
     */
    private int mPayType;//用电类型（1.预付费；2.后付费）

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ele_stop://切换付费模式
                // A pre-paid meter gets the warning confirm (type 1) before switching to
                // post-paid. A post-paid meter with factory 3 gets the entry dialog (type 2), so
                // an overdraft can be sent along with the switch. Other post-paid meters get a
                // plain confirm (type 2) that switches with no overdraft.
                if (1 == mPayType) {
                    showCommonDialog(1);
                } else {
                    if (3 == mElectricFactoryId) {
                        showAlertDialog(2);
                    }else {
                        showCommonDialog(2);
                    }
                }
                break;
            case R.id.ele_tozero:
                // The toggle reads the cached state. If power is on, it asks to cut it (type 3,
                // flag "0"); otherwise it asks to restore it (type 4, flag "1").
                if (1 == mAmmeterCloseOrOpen) {
                    showCommonDialog(3);//断电
                } else {
                    showCommonDialog(4);//通电
                }
                break;
            case R.id.ele_recharge://更多操作
                moreDetail();
                break;
            case R.id.ele_history:
                // The history and charge-record screens both receive the same two extras, the
                // meter id and the factory id.
                startActivity(new Intent(this, EleHistoryActivity.class)
                        .putExtra("electricId", mElectricId)
                        .putExtra("electricFactoryId", mElectricFactoryId));
                break;
            case R.id.ele_charge_record:
                startActivity(new Intent(this, EleChargeRecordActivity.class)
                        .putExtra("electricId", mElectricId)
                        .putExtra("electricFactoryId", mElectricFactoryId));
                break;

        }
    }

    /**
     * Each call builds a fresh bottom sheet and dismisses any earlier one first, so two are never
     * shown at once. The chosen row index is mapped to a dialog. For a pre-paid meter with factory
     * 3, row 0 asks to clear the reading, row 1 opens overdraft entry and row 2 opens price entry.
     * Other pre-paid meters get not-supported notices for rows 0 and 1. A post-paid meter uses
     * list 8, where only row 0 is handled, and it opens price entry.
     */
    private void moreDetail() {
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
        mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
        Window windowDialog = mBottomDialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet span the full
        // screen width at the bottom. The edited attributes only take effect once they are written
        // back with setAttributes.
        windowDialog.setGravity(Gravity.BOTTOM);
        windowDialog.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = windowDialog.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowDialog.setAttributes(layoutParams);

        //设置dialog的适配器数据
        if (1 == mPayType) {
            mBottomDialog.setTYpe(7);
        } else {
            mBottomDialog.setTYpe(8);
        }
        mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                // The sheet closes before the next dialog opens. The pay type is read again at
                // click time, so a reload that finished while the sheet was open is taken into
                // account.
                mBottomDialog.dismiss();
                if (1 == mPayType) {
                    if (position == 0) {
                        if (3 == mElectricFactoryId) {
                            showCommonDialog(6);
                        } else {
                            showCommonDialog(5);
                        }
                    } else if (position == 1) {
                        if (3 == mElectricFactoryId) {
                            showAlertDialog(3);
                        } else {
                            showCommonDialog(7);
                        }
                    } else if (position == 2) {
                        showAlertDialog(1);
                    }
                } else {
                    if (position == 0) {
                        showAlertDialog(1);
                    }
                }
            }
        });
        mBottomDialog.show();
    }

    /**
     * 显示公共的dialog
     *
     * @param type 1:后付费，2：预付费，3：断电,4:通电,5:不支持清零,6:清零,7:不支持设置透支额度
     */
    private void showCommonDialog(final int type) {
        // The dialog and its window layout are set up only on first use. Later calls reuse the
        // same instance and only change its text and listeners.
        if (mCommonDialog == null) {
            mCommonDialog = new DialogEleCommon(this, R.style.update_dialog);
            Window window = mCommonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        // Each type sets the text, the title visibility and the cancel button. Types 5 and 7 are
        // notices with no cancel button, and for them confirm only closes the dialog. A type
        // outside 1 to 7 would keep the previous text.
        if (2 == type) {
            mCommonDialog.setContentText("是否设置为预付费？").showTitleText(false).showCancelButton(true);
        } else if (3 == type) {
            mCommonDialog.setContentText("是否断电？").showTitleText(false).showCancelButton(true);
        } else if (4 == type) {
            mCommonDialog.setContentText("是否通电？").showTitleText(false).showCancelButton(true);
        } else if (5 == type) {
            mCommonDialog.showTitleText(true).setContentText("该电表暂不支持清零。").showCancelButton(false);
        } else if (6 == type) { //清零
            mCommonDialog.showTitleText(true).setContentText("确定要清零吗？").showCancelButton(true);
        } else if (7 == type) { //不支持设置透支额度
            mCommonDialog.showTitleText(true).setContentText("该电表暂不支持设置透支额度。").showCancelButton(false);
        } else if (1 == type) {
            mCommonDialog.showTitleText(true).setContentText("后付费模式，会清零您当前的剩余电量 请确保已经完成结算是否将付费模式切换为后付费模式？").showCancelButton(true);
        }
        // Both listeners are replaced on every call so that they capture the current type. Without
        // this, the reused dialog would run the action from an earlier call.
        mCommonDialog.setCancelClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                // Types 1 and 2 both call setEletricTouzhi with empty text, so the switch is sent
                // without an overdraft. The direction of the switch comes from mPayType, not from
                // the type.
                if (3 == type) {//断电
                    cutEleStatus("0");
                } else if (4 == type) {//通电
                    cutEleStatus("1");
                } else if (1 == type) { //设为后付费
                    setEletricTouzhi("");
                } else if (6 == type) {//清零
                    emptyelectric();
                } else if (2 == type) {//设置为预付费
                    setEletricTouzhi("");
                }
                // The dialog closes as soon as the request is queued, without waiting for its
                // result.
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * 显示设置额度的dialog
     * type 1:设置电表单价  2:设置为预付费并设置透支额度  3:设置透支额度
     */
    private void showAlertDialog(final int type) {
        // Like the confirm dialog, this one is built and laid out only once.
        if (mSweetdialog == null) {
            mSweetdialog = new DialogEleChargeEdit(this, R.style.update_dialog);
            Window window = mSweetdialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        // Types 2 and 3 set the same texts and prefill the cached overdraft, and they differ only
        // in what confirm calls. Type 1 prefills the cached price instead.
        if (2 == type) {
            mSweetdialog.showTitleText(true).
                    setTitleText("设置透支额度").
                    setContentDefaultText(StringUtil.doubleTrans(mOverPower)).
                    setContentText("请输入透支额度：").
                    setConfirmText("确定");
        }
        if (3 == type) {
            mSweetdialog.showTitleText(true).
                    setTitleText("设置透支额度").
                    setContentText("请输入透支额度：").
                    setContentDefaultText(StringUtil.doubleTrans(mOverPower)).
                    setConfirmText("确定");

        } else if (1 == type) {
            mSweetdialog.showTitleText(true).
                    setTitleText("设置电表单价").
                    setContentText("请输入电表单价：").
                    setContentDefaultText(StringUtil.doubleTrans(mPrice)).
                    setConfirmText("确定");
        }
        mSweetdialog.setCancelClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                mSweetdialog.dismiss();
            }
        });
        // content is the typed text, passed on unchanged. Type 2 accepts empty text and then
        // switches without an overdraft. Types 1 and 3 hand the text to Double.parseDouble, so
        // they need numeric input.
        mSweetdialog.setConfirmClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                if (1 == type) {
                    elerecharge(content);
                } else if (2 == type) {
                    setEletricTouzhi(content);//设置为预付费
                } else if (3 == type) {
                    setEletricTouzhiYuFu(content);//添加额度
                }
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * 切换付费模式（可同时设置透支额度）
     *
     * @param content 透支额度（为空时不提交额度）
     */
    private void setEletricTouzhi(String content) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Empty input leaves out the overdraft key altogether. Otherwise the text must parse as a
        // number, or parseDouble throws NumberFormatException before the request is sent.
        if (!TextUtils.isEmpty(content)) {
            params.put("overdraft", Double.parseDouble(content));
        }
        // The pay type sent is the opposite of the cached one: 1 sends 2, and any other value,
        // including the 0 before loading, sends 1.
        params.put("ammeterId", mElectricId);
        if (1 == mPayType) {
            params.put("payType", 2);
        } else {
            params.put("payType", 1);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartElecListBean>> call = RestClient.getClient().electrictouzhi(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartElecListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartElecListBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success, initNet reloads the meter so the labels and the cached pay
                        // type show the new mode before the server's message appears.
                        initNet();
                        Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    /**
     * 添加透支额度
     *
     * @param content 透支额度
     */
    private void setEletricTouzhiYuFu(String content) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("ammeterId", mElectricId);
        // This request uses the key overdraftNum, not overdraft as in the mode switch, and content
        // must be numeric text.
        params.put("overdraftNum", Double.parseDouble(content));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // This endpoint returns a string payload that is never read. Only the API result and its
        // message are used.
        Call<ResultBean<String>> call = RestClient.getClient().setammeteroverdraftb(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                        Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    /**
     * 断电 与通电接口
     *
     * @param flag 0.断电   1.通电
     */
    private void cutEleStatus(String flag) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // flag arrives as the string "0" or "1" from the confirm listener in showCommonDialog.
        params.put("flag", flag);
        params.put("ammeterId", mElectricId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartElecListBean>> call = RestClient.getClient().vacantelectricb(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartElecListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartElecListBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The new power state is only seen through this reload, which updates
                        // mAmmeterCloseOrOpen and flips the button text.
                        initNet();
                        Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    /**
     * 修改电价
     *
     * @param electricInfo 输入的电价
     */
    private void elerecharge(String electricInfo) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The price must be numeric text, because parseDouble throws NumberFormatException on
        // input that is not a number.
        params.put("price", Double.parseDouble(electricInfo));
        params.put("ammeterId", mElectricId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The returned data is ignored. The new price reaches mPrice and the entry dialog's
        // prefill only through the initNet reload on success.
        Call<ResultBean<SmartElecListBean>> call = RestClient.getClient().setammeterprice(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartElecListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartElecListBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                        Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    /**
     * 电表清零
     */
    private void emptyelectric() {
        // A meter id of 0 means the electricId extra was missing, so a long toast is shown and no
        // request is sent.
        if (mElectricId == 0) {
            Toasty.normal(this, "电表信息有误,请重试", Toast.LENGTH_LONG).show();
            return;
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Only the meter id is sent here, converted to a string, and no tag is added.
        params.put("ammeterId", mElectricId + "");
        Call<ResultBean<String>> call = RestClient.getClient().emptyelectricb(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A successful clear reloads the meter so the remaining-power label shows
                        // the reset reading.
                        initNet();
                        Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();;
                        }else {
                            Toasty.normal(HouEleDetailActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouEleDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @Bind fields through the generated ViewBinder by looking up views by id,
        // so it needs the content view already set. Until it runs, every bound field is null.
        ButterKnife.bind(this);
    }
}
