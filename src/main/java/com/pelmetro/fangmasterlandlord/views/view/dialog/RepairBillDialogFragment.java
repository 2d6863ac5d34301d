/*
 * Collects the outcome of a repair order and posts it to RestClient's repairCreateBill call, with
 * an optional bill section. getInstance stores serviceId in the arguments, and onViewCreated reads
 * it back and sets the initial toggles. onClick keeps two pairs of TextViews acting as exclusive
 * choices through their selected state. Pressing sure checks the amount when billing is on, then
 * confirmRapair builds the parameter map from those selected states and the text fields. On a
 * successful result the dialog dismisses and tells the host activity through RepairBillInterface.
 */
package com.pelmetro.fangmasterlandlord.views.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * description: 维修订单--创建账单
 */

public class RepairBillDialogFragment extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    /**
     * Set from the host activity in onAttach; it is null when the host doesn't implement
     * RepairBillInterface.
     */
    private RepairBillInterface dialogListener;
    private TextView mTvOpen;
    private TextView mTvColse;
    private TextView mTvYiShou;
    private TextView mTvWeiShou;
    private EditText mEtBeiZhu;
    private EditText mEtServiceMoney;
    private EditText mEtServiceBeizhu;
    private LinearLayout ll_create;
    /**
     * Stays 0 when no arguments were supplied.
     */
    private int serviceId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // A host that doesn't implement the interface is tolerated silently. In that case a
        // successful submission neither dismisses nor notifies, because that branch requires a
        // listener.
        try {
            //强行转型，保证引用
            dialogListener = (RepairBillInterface) context;
        } catch (ClassCastException e) {

        }
    }

    /**
     * Use this instead of the constructor so serviceId travels in the fragment arguments, which
     * the framework keeps when it recreates the fragment.
     */
    public static RepairBillDialogFragment getInstance(int serviceId) {
        RepairBillDialogFragment dialog = new RepairBillDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("serviceId", serviceId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-title style and theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.updatedialogstyle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window only exists once the dialog has been created, so layout is adjusted here
        // rather than in onCreate.
        Window dialogWindow = getDialog().getWindow();
        // ADJUST_PAN moves the window up rather than resizing it when the keyboard opens over the
        // amount and remark fields.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        View view = dialogWindow.getDecorView();
        // Zeroing the decor padding keeps the MATCH_PARENT width set below from being narrowed by
        // that padding.
        view.setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        return inflater.inflate(R.layout.repair_bill_dialog_fg, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            serviceId = arguments.getInt("serviceId");
        }
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        mTvOpen = (TextView) view.findViewById(R.id.tv_open);
        mTvColse = (TextView) view.findViewById(R.id.tv_colse);
        mTvYiShou = (TextView) view.findViewById(R.id.tv_yishou);
        mTvWeiShou = (TextView) view.findViewById(R.id.tv_weishou);
        mEtBeiZhu = (EditText) view.findViewById(R.id.et_beizhu);
        mEtServiceMoney = (EditText) view.findViewById(R.id.et_service_money);
        mEtServiceBeizhu = (EditText) view.findViewById(R.id.et_service_beizhu);
        ll_create = (LinearLayout) view.findViewById(R.id.ll_create);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        iv_close.setOnClickListener(this);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mTvYiShou.setOnClickListener(this);
        mTvWeiShou.setOnClickListener(this);
        // Initial state: billing is off with its section hidden, and mTvYiShou is chosen, which
        // confirmRapair turns into isPay 0.
        mTvOpen.setSelected(false);
        mTvColse.setSelected(true);
        ll_create.setVisibility(View.GONE);
        mTvYiShou.setSelected(true);
        mTvWeiShou.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // The selected flags are the only record of each choice; confirmRapair reads them rather
        // than any separate field.
        switch (v.getId()) {
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                ll_create.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_colse:
                mTvOpen.setSelected(false);
                mTvColse.setSelected(true);
                ll_create.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
            case R.id.cancle:
                dismiss();
                break;
            case R.id.sure:
                // The amount is required only while billing is on. With billing off, sure submits
                // straight away.
                if (mTvOpen.isSelected() && TextUtils.isEmpty(mEtServiceMoney.getText().toString())) {
                    Toasty.normal(mContext, "请输入服务金额", Toast.LENGTH_LONG).show();
                    return;
                }
                confirmRapair();
                break;
            case R.id.tv_yishou:
                mTvYiShou.setSelected(true);
                mTvWeiShou.setSelected(false);
                break;
            case R.id.tv_weishou:
                mTvYiShou.setSelected(false);
                mTvWeiShou.setSelected(true);
                break;
        }
    }

    private void confirmRapair() {
        Map<String, Object> params = new HashMap<>();
        if(mTvOpen.isSelected()){
            double consumeMoney;
            // An entry that is not empty but won't parse, such as ".", gets the same prompt here
            // and nothing is sent.
            try {
                consumeMoney = Double.parseDouble(mEtServiceMoney.getText().toString());
            } catch (NumberFormatException e) {
                Toasty.normal(mContext, "请输入服务金额", Toast.LENGTH_LONG).show();
                return;
            }
            params.put("consumeMoney", consumeMoney);
            params.put("isMakeBill", 1);
            params.put("consumeRemarks", mEtServiceBeizhu.getText().toString());
            // isPay runs opposite to the selection: mTvYiShou selected sends 0, and mTvWeiShou
            // sends 1. For example, billing on, amount "150" and mTvYiShou selected send
            // consumeMoney 150.0, isMakeBill 1 and isPay 0.
            params.put("isPay", mTvYiShou.isSelected() ? 0 : 1);
        }else{
            // With billing off, only isMakeBill 0 and the shared keys below are sent.
            params.put("isMakeBill", 0);
        }
        // These keys are sent in both cases; returnReson comes from mEtBeiZhu.
        params.put("returnReson", mEtBeiZhu.getText().toString());
        params.put("serviceId", serviceId);
        // tag is read from preferences under TAG, and the literal is used only when nothing is
        // stored.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // enqueue returns at once; the dialog stays open and the callback below decides whether it
        // closes.
        Call<ResultBean<String>> call = RestClient.getClient().repairCreateBill(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // Only an HTTP success with a successful API result closes the dialog. An API
                // failure shows the server message and leaves the form open. HTTP errors show
                // nothing.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        if (dialogListener != null) {
                            dismiss();
                            dialogListener.soucess();
                        }
                    } else {
                        Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures leave the form filled in, so pressing sure again resends the
                // same data.
                Toasty.normal(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implemented by the host activity; soucess is its only signal that a bill request succeeded.
     */
    public interface RepairBillInterface {
        void soucess();
    }

}
