/*
 * Shows the rent details of one lease contract: tenant name and phone, monthly rent, payment
 * method, lease and billing dates, label chips and a list of bill items. onAttach copies the
 * contract id, status code and tenant name from the host activity. onCreateView binds the views,
 * onActivityCreated sets the click listeners and the list adapter, and each onResume decides
 * whether to fetch. getDataInfo requests the contract by id; its callback stores the contract and
 * repayment bill in fields, refills the adapter's list and calls SetDataInfo to fill the text
 * fields and rebuild the labels. When there is no contract, or status 4 has no tenant yet, a
 * placeholder text takes the place of the scroll view.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.HouseMFSDetailsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.Rentall_HouseAdapter;
import com.pelmetro.library.bean.ContactRentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房东签约的租金
 */

public class HouseRentalFragment extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Host activity, cast in onAttach; attaching this fragment to any other activity type throws
     * ClassCastException there.
     */
    private HouseMFSDetailsActivity mActivity;
    @Bind(R.id.order_coustomname)
    TextView order_coustomname; //租客名称
    @Bind(R.id.order_phonenum)
    TextView order_phonenum;//租客手机号
    @Bind(R.id.order_renttv)
    TextView order_renttv;//租金
    @Bind(R.id.order_paytype)
    TextView order_paytype;//支付方式
    @Bind(R.id.order_agreement_time)
    TextView order_agreement_time;//租约时间
    @Bind(R.id.order_ment_shouuldtime)
    TextView order_ment_shouuldtime;//收款时间
    @Bind(R.id.order_ment_paydata)
    TextView order_ment_paydata;//支付时间
    @Bind(R.id.order_lastpaytime)
    TextView order_lastpaytime;//最晚支付时间
    @Bind(R.id.tx_nullinfo)
    TextView tx_nullinfo;
    @Bind(R.id.shouild_cashier)
    TextView shouild_cashier;//查看应收账单
    @Bind(R.id.check_rental_more)
    LinearLayout check_rental_more;//查看更多收租记录
    @Bind(R.id.hd_about_list)
    NoScrollListView hd_about_list;
    @Bind(R.id.sr_havadata)
    ScrollView sr_havadata;
    /**
     * Backing list given to the adapter in intView; it is cleared and refilled in place so the
     * adapter keeps seeing the same list.
     */
    private List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> listbillItemsBean = new ArrayList<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean>();
    private ContactRentBean.ContractBean contactBean;
    private Rentall_HouseAdapter adapter;
    /**
     * Copied once in onAttach; getDataInfo treats 0 as no contract and makes no request.
     */
    private int contractId;
    /**
     * Status code from the host; onResume acts only on "1" and "4".
     */
    private String status_cd;
    private String tenantName;
    @Bind(R.id.order_addlabel_ll)
    LinearLayout order_addlabel_ll;
    private List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> billItemsBean;
    /**
     * Set by the response callback and read by SetDataInfo; null means the contract had no
     * repayment bill, and the billing dates then keep their previous text.
     */
    private ContactRentBean.ContractBean.RepaymentBillBean repaymentBillBeen;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (HouseMFSDetailsActivity) activity;
        contractId = mActivity.getContractId();
        status_cd = mActivity.getStatus_cd();
        tenantName = mActivity.getTenantName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.house_rental_fragment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views are bound and before the first onResume, so the adapter already
        // exists when a response calls notifyDataSetChanged.
        intView();
    }

    private void intView() {
        shouild_cashier.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//文字下划线
        shouild_cashier.setOnClickListener(this);
        check_rental_more.setOnClickListener(this);

        adapter = new Rentall_HouseAdapter(getActivity(), listbillItemsBean);
        hd_about_list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.check_rental_more:
                // Without loaded bill items the click is ignored, so the detail screen only opens
                // after a fetch that returned items.
                if ((listbillItemsBean == null) || (listbillItemsBean.size() == 0)) {
                    return;
                }
                intent.setClass(getActivity(), LeaseDetailActivity.class);
                // contractId is passed as an int, and the type and position extras as strings.
                intent.putExtra("type", "dis");
                intent.putExtra("contractId", contractId);
                intent.putExtra("position", "1");
                startActivity(intent);
                break;


            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求合同并填充数据

        if ("1".equals(status_cd)) {
            getDataInfo();

        } else if ("4".equals(status_cd)) {
            if (TextUtils.isEmpty(tenantName)) {
                sr_havadata.setVisibility(View.GONE);
                tx_nullinfo.setVisibility(View.VISIBLE);
                tx_nullinfo.setText("房子已出租，还未登记租客");
            } else {
                getDataInfo();
            }
        }

    }

    private void getDataInfo() {
        //填充数据
        if (contractId == 0) {
            sr_havadata.setVisibility(View.GONE);
            tx_nullinfo.setVisibility(View.VISIBLE);
            return;
        }
        // The data panel is shown before the answer arrives and is hidden again only if the answer
        // carries no contract.
        sr_havadata.setVisibility(View.VISIBLE);
        tx_nullinfo.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("contractId", contractId);
        Call<ResultBean<ContactRentBean>> call = RestClient.getClient().house_rentinfo(params);
        call.enqueue(new Callback<ResultBean<ContactRentBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContactRentBean>> response, Retrofit retrofitInstance) {
                // getActivity is null once the fragment is detached; the callback then returns
                // before it touches views or shows a toast.
                if (getActivity() == null) {
                    return;
                }
                // A failing HTTP status falls through with nothing shown, while a good status with
                // a failing API result shows the server's message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A body whose data is null changes nothing on screen.
                        if (response.body().getData() != null) {
                            contactBean = response.body().getData().getContract();
                            if (contactBean != null) {
                                sr_havadata.setVisibility(View.VISIBLE);
                                tx_nullinfo.setVisibility(View.GONE);
                                repaymentBillBeen = contactBean.getRepaymentBill();
                                if (repaymentBillBeen != null) {
                                    billItemsBean = repaymentBillBeen.getBillItems();
                                    // With no bill items the link to more records is hidden and
                                    // the adapter's list keeps its previous contents.
                                    if ((billItemsBean == null) || (billItemsBean.size() == 0)) {
                                        check_rental_more.setVisibility(View.GONE);
                                    } else {
                                        if ((listbillItemsBean != null) && (listbillItemsBean.size() != 0)) {
                                            listbillItemsBean.clear();
                                        }
                                        check_rental_more.setVisibility(View.VISIBLE);
                                        listbillItemsBean.addAll(billItemsBean);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // Called whenever a contract came back, even one without a
                                // repayment bill; SetDataInfo checks repaymentBillBeen itself.
                                SetDataInfo();
                            } else {
                                sr_havadata.setVisibility(View.GONE);
                                tx_nullinfo.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void SetDataInfo() {
        // The pattern ends in a space, so a range reads as start date, two spaces, a dash, a
        // space, end date and a trailing space. Each date is a millisecond count that format takes
        // as a Number.
        SimpleDateFormat dateHM = new SimpleDateFormat("yyyy-MM-dd ");
        order_coustomname.setText(contactBean.getTenantName());//租客姓名
        order_phonenum.setText(contactBean.getTenantPhone());//租客电话
        // For example, a rentBill of 2000 shows as ￥2000/月.
        order_renttv.setText("￥" + contactBean.getRentBill() + "/月");//租金
        order_paytype.setText(contactBean.getPayMethodDesc());//支付方式
        // A start or end of 0 counts as unset: the lease range is written only when both are
        // non-zero, and otherwise the view keeps its previous text. The billing dates below follow
        // the same rule.
        if (0 !=contactBean.getStartTime()&&0 !=contactBean.getEndTime())
        order_agreement_time.setText(dateHM.format(contactBean.getStartTime()) + " - " + dateHM.format(contactBean.getEndTime()));//租约时间
        if (repaymentBillBeen!=null) {
            if (0 !=repaymentBillBeen.getPeriodsStartDate()&&0 !=repaymentBillBeen.getPeriodsEndDate())
            order_ment_shouuldtime.setText(dateHM.format(repaymentBillBeen.getPeriodsStartDate()) + " - " + dateHM.format(repaymentBillBeen.getPeriodsEndDate()));//收款时间
            if (0 !=repaymentBillBeen.getRentDate())
            order_ment_paydata.setText(dateHM.format(repaymentBillBeen.getRentDate()));//支付时间
            if (0 !=repaymentBillBeen.getLatestPaymentDate())
            order_lastpaytime.setText(dateHM.format(repaymentBillBeen.getLatestPaymentDate()));//最晚支付时间
        }

        List<ContactRentBean.ContractBean.LabelsBean> labels = contactBean.getLabels();
        if (labels != null && labels.size() > 0) {
            // Old chips are removed before new ones are added, so repeated resumes don't stack
            // duplicates; a null or empty label list leaves the previous chips in place.
            order_addlabel_ll.removeAllViews();
            for (int i = 0; i < labels.size(); i++) {
                int strokeWidth = 1; // 边框宽度
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, which would end this loop.
                int strokeColor = Color.parseColor(labels.get(i).getColor());
                String text = labels.get(i).getText();
                TextView textView = new TextView(getActivity());
                textView.setBackgroundResource(R.drawable.round_textbak);
                // mutate gives this TextView its own drawable state, so changing the stroke does
                // not recolor other views that use round_textbak. The cast requires that drawable
                // to be a GradientDrawable.
                GradientDrawable gd = (GradientDrawable) textView.getBackground().mutate();
                //修改背景边框
                gd.setStroke(strokeWidth, strokeColor);//边框粗细及颜色
                textView.setTextColor(Color.parseColor(labels.get(i).getColor()));
                textView.setText(text);
                // setTextSize(13) is in sp, while the stroke width of 1 and the padding are raw
                // pixels.
                textView.setTextSize(13);
                textView.setPadding(10, 5, 10, 5);
                order_addlabel_ll.addView(textView);
            }
        }
    }
}
