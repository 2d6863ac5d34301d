/*
 * Shows a centered, full-width dialog with one text field that serves five purposes, chosen by the
 * integer type given to getInstance: repair follow-ups, cleaning follow-ups, bill remarks, a new
 * item name, and follow-up content. getInstance stores serviceId, type and billitemType as
 * fragment arguments, and onViewCreated reads them back, so the fragment must be built through it
 * for those fields to be set. The confirm button rejects an empty field, then sends one
 * asynchronous Retrofit request built from the typed text. When the API reports success, the
 * dialog dismisses itself and tells the host activity through RepairBillInterface, either with a
 * bare soucess() call or with a BillRemarkBean that describes the new record.
 */
package com.pelmetro.fangmasterlandlord.views.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.HoldHouseDetailBean;
import com.pelmetro.library.bean.ItemMeterBean;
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
 * Holds the arguments read in onViewCreated and the host callback captured in onAttach. Each
 * request reads the current text of mEtBeiZhu at the moment it is sent, not a saved copy.
 */
public class RepairFollowDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Only confirmRapair assigns this field. It holds the last repair or cleaning call, whichever
     * endpoint the type selected.
     */
    private Call<ResultBean<String>> mCall;//网络请求
    private EditText mEtBeiZhu;
    private Context mContext;
    /**
     * Stays null when the host context does not implement RepairBillInterface. Every success
     * handler dismisses the dialog and notifies the host only when this is non-null.
     */
    private RepairFollowDialogFragment.RepairBillInterface dialogListener;
    private int serviceId;
    private int type;//1 维修，2 保洁，3 备注，4 添加物品，5 跟进内容
    /**
     * Only the bill-remark request sends this, as its type parameter; no other request reads it.
     */
    private int mBillitemType;

    /**
     * Host contract. soucess() is called after a repair, cleaning or follow-up record is saved.
     * setActivityData() receives the saved remark (type 3) or the newly added item as id plus name
     * (type 4).
     */
    public interface RepairBillInterface {
        void soucess();

        void setActivityData(BillRemarkBean billRemarksId);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        try {
            // The host activity itself must implement the interface. A failed cast is only logged,
            // so the dialog still opens but never reports back.
            dialogListener = (RepairFollowDialogFragment.RepairBillInterface) context;
        } catch (ClassCastException e) {
            Log.e("dialogListener", e.toString());
        }
    }

    /**
     * Stores the three ints as arguments so they survive fragment recreation; onViewCreated reads
     * them under the same keys. Example: getInstance(12, 3, 2) gives a remark dialog that posts
     * itemId 12 and type 2.
     */
    public static RepairFollowDialogFragment getInstance(int serviceId, int type, int billitemType) {
        RepairFollowDialogFragment fragment = new RepairFollowDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("billitemType", billitemType);
        bundle.putInt("serviceId", serviceId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's dialog style; the window size and position
        // are set afterwards in onActivityCreated.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.updatedialogstyle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //防止点击输入法 页面被拉去小了
        Window dialogWindow = this.getDialog().getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges,
        // while the height wraps the inflated layout.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to the LayoutParams copy take effect only after they are written back to the
        // window here.
        dialogWindow.setAttributes(lp);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.repair_follow_dialog_fg, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, serviceId, type and mBillitemType stay 0, so no confirm branch in
        // onClick matches and pressing confirm does nothing.
        Bundle args = getArguments();
        if (args != null) {
            serviceId = args.getInt("serviceId");
            type = args.getInt("type");
            mBillitemType = args.getInt("billitemType");
        }

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        mEtBeiZhu = (EditText) view.findViewById(R.id.et_beizhu);
        TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        TextView dialog_title_small = (TextView) view.findViewById(R.id.dialog_title_small);

        // Only types 3 and 4 replace the title and hint and hide the small title. Types 1, 2 and 5
        // keep the text defined in the layout.
        if (3 == type) {
            dialog_title_small.setVisibility(View.GONE);
            dialog_title.setText("备注");
            mEtBeiZhu.setHint("请输入备注内容");

        } else if (4 == type) {
            dialog_title_small.setVisibility(View.GONE);
            dialog_title.setText("添加物品");
            mEtBeiZhu.setHint("请输入物品名称");

        }
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView sure = (TextView) view.findViewById(R.id.sure);


        // All three views share this fragment as their listener, and onClick dispatches on the
        // view id.
        iv_close.setOnClickListener(this);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and the cancel button follow the same path: hide the keyboard while
            // the dialog is still showing, then dismiss without sending anything.
            case R.id.iv_close:
            case R.id.cancle:
                hideSoftInput();
                dismiss();
                break;
            case R.id.sure:

                // Every type follows the same pattern. An empty field shows a toast and keeps the
                // dialog open; otherwise the request goes out only when
                // SystemUtil.isFastDoubleClick() returns true. TextUtils.isEmpty does not trim, so
                // text made only of spaces passes. Types 1 and 2 share confirmRapair, which
                // chooses the endpoint itself.
                if (1 == type || 2 == type) {//跟进进度
                    if (TextUtils.isEmpty(mEtBeiZhu.getText().toString())) {
                        Toasty.normal(mContext, "请输入跟进记录", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (SystemUtil.isFastDoubleClick()) {
                        confirmRapair();

                    }
                }else if(3 == type){
                    if ( TextUtils.isEmpty(mEtBeiZhu.getText().toString())) {
                        Toasty.normal(mContext, "请输入备注", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (SystemUtil.isFastDoubleClick()) {
                        addBillRemarks();
                    }

                } else if (4 == type) {
                    if ( TextUtils.isEmpty(mEtBeiZhu.getText().toString())) {
                        Toasty.normal(mContext, "请输入物品名称", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (SystemUtil.isFastDoubleClick()) {
                        addComFicture();

                    }

                }else if(5 == type){
                    // Type 5 sends follow-up content through addHoldFollowContent, keyed by
                    // serviceId.
                    if ( TextUtils.isEmpty(mEtBeiZhu.getText().toString())) {
                        Toasty.normal(mContext, "请输入跟进内容", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (SystemUtil.isFastDoubleClick()) {
                        addHoldFollowContent();
                    }

                }


                break;
        }
    }

    /**
     * 添加跟进内容
     */
    private void addHoldFollowContent() {
        // Builds a form map from three values: the stored "TAG" preference (or the inline literal
        // when none is stored), the typed text as content, and serviceId sent as userIntentionId.
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("content", mEtBeiZhu.getText().toString());
        params.put("userIntentionId", serviceId);

        Call<ResultBean<HoldHouseDetailBean>> call = RestClient.getClient().adduserintentiontrack(params);
        call.enqueue(new Callback<ResultBean<HoldHouseDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HoldHouseDetailBean>> response, Retrofit retrofit) {

                // An HTTP error shows nothing and leaves the dialog open with the text intact. An
                // API-level failure shows the server message.
                if (response.isSuccess()) {
                    // On API success the server's message is shown, then the dialog closes before
                    // the host is told through soucess().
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
                // A transport failure keeps the dialog open with its text, so the user can press
                // confirm again.
                Toasty.normal(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 允许用户输入自己想要的物品名称，添加到下拉列表中
     */
    private void addComFicture() {
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // parentId is always 1 here, and wordName carries the item name the user typed.
        params.put("parentId", 1);
        params.put("wordName", mEtBeiZhu.getText().toString());

        Call<ResultBean<ItemMeterBean>> call = RestClient.getClient().wordbookadd(params);
        call.enqueue(new Callback<ResultBean<ItemMeterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ItemMeterBean>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    // The returned ItemMeterBean's id and menuName are copied into a
                    // BillRemarkBean, so the host receives the same type as from a remark.
                    // Example: data {id 57, menuName "Kettle"} becomes a BillRemarkBean with id 57
                    // and remarks "Kettle". If data is null, the dialog stays open and shows
                    // nothing.
                    if (response.body().getApiResult().isSuccess()) {
                        //添加成功
                        ItemMeterBean baen = response.body().getData();
                        if(baen != null){
                            String wordName =  baen.menuName;
                            int id = baen.id;
                            //返回给物品配置fragment
                            BillRemarkBean billRemarkBean = new BillRemarkBean();
                            billRemarkBean.setId(id);
                            billRemarkBean.setRemarks(wordName);
                            if (dialogListener != null) {
                                dismiss();
                                dialogListener.setActivityData(billRemarkBean);
                            }
                        }

                    } else {

                        // An API-level rejection shows the server's message and leaves the typed
                        // name in place for another try.
                        Toasty.normal(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toasty.normal(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 备注
     */
    private void addBillRemarks() {

        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // remarks is the typed text, itemId is the serviceId argument, and type is the
        // billitemType argument given to getInstance.
        params.put("remarks", mEtBeiZhu.getText().toString());
        params.put("itemId", serviceId);
        params.put("type", mBillitemType);

        Call<ResultBean<BillRemarkBean>> call = RestClient.getClient().billaddremarks(params);
        call.enqueue(new Callback<ResultBean<BillRemarkBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillRemarkBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // The saved remark from the response data is passed unchanged to the host
                        // after the dialog is dismissed.
                        BillRemarkBean billRemarksId = response.body().getData();
                        if (dialogListener != null) {
                            dismiss();
                            dialogListener.setActivityData(billRemarksId);
                        }

                    } else {

                        Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toasty.normal(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 修复 保洁 共用
     */
    private void confirmRapair() {

        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("remarks", mEtBeiZhu.getText().toString());

        // The id key and the endpoint both depend on type: repairId with repairfollowrepair for 1,
        // and cleaningId with followupcleaning for 2. onClick calls this method only for those two
        // types, so mCall is assigned before it is used below.
        if (1 == type) {//修复
            params.put("repairId", serviceId);
            mCall = RestClient.getClient().repairfollowrepair(params);
        } else if (2 == type) {//保洁
            params.put("cleaningId", serviceId);
            mCall = RestClient.getClient().followupcleaning(params);
        }

        // Both endpoints return ResultBean<String>, so one callback handles both. Success shows a
        // toast, dismisses the dialog and calls soucess(); an API failure shows the server's
        // message and keeps the dialog open.
        mCall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {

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
                // A network failure shows a generic retry toast, and the dialog and its text stay
                // as they were.
                Toasty.normal(mContext, "网络请求失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * 隐藏输入法软件
     */
    private void hideSoftInput() {
        // The window token comes from whichever view in the dialog has focus. The method returns
        // early when nothing has focus or the focused view is not attached to a window.
        View v = getDialog().getCurrentFocus();
        if (v == null || v.getWindowToken() == null) {
            return;
        }
        InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // isActive() with no argument only says whether the input method is active at all.
        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
        boolean isOpen = manager.isActive();
        if (isOpen)
            manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
