/*
 * Shows a full-width, portrait-only picker window whose list depends on the "leaseType" extra:
 * region buildings, projects and communities, community names, contract statuses or repair
 * statuses fetched over the network, or one of three fixed filter lists. onCreate reads the
 * extras, wires every backdrop view to close the window, and calls exactly one loader for the
 * matched type. Each network loader sends the "tag" preference plus any region codes, then passes
 * a non-empty list to its matching set_ method. That method binds an adapter and a click handler,
 * which puts the chosen name and id into an Intent, returns it with code 11 and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ContractStatusBean;
import com.pelmetro.library.bean.RepairStatusBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.HouseCommuityBean;
import com.pelmetro.library.bean.lease.LeaseProjectEntriesBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * pupwindow
 */
public class LeasePopWidow extends Activity {

    /**
     * The single list shared by every mode; it starts hidden and is shown only once a mode has
     * rows to display.
     */
    private ListView mListview;
    /**
     * Holds the contract-status adapter; only set_dis_leastatus assigns it, while the other set_
     * methods bind their own local adapters.
     */
    private CommonAdapter<String> centerAdapter = null;
    /**
     * Holds the building/project adapter built by setGongyulou for both the "gongyulou" and
     * "gongyuandxiaoqu" modes.
     */
    private CommonAdapter<String> stringAdapter = null;

    /**
     * Result code passed to setResult on every item click, so the calling screen must check for 11
     * rather than RESULT_OK; closing without a pick sets no result.
     */
    private final int result_ok = 11;

    /**
     * Sets up the window, picks the close button by the presence of "flagtype", and dispatches on
     * "leaseType" to one loader; a "leaseType" value that matches no branch leaves the list hidden
     * and empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, or the framework throws once the
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏

        // setLayout comes after setContentView and stretches the window to full width while
        // keeping its height to its content, so the picker sits as a strip over the previous
        // screen.
        setContentView(R.layout.lease_pull_down);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View dimiss = findViewById(R.id.dissmis);
        View dissmis_list = findViewById(R.id.dissmis_list);
        LinearLayout ll_con = (LinearLayout) findViewById(R.id.ll_con);
        View dismiss_top = findViewById(R.id.dismiss_top);
        View dismiss_top2 = findViewById(R.id.dismiss_top2);

        // Only the presence of the "flagtype" key matters, not its value; it picks which of the
        // two top close views is visible.
        boolean flagtype = getIntent().hasExtra("flagtype");
        if(flagtype){
            dismiss_top2.setVisibility(View.VISIBLE);
            dismiss_top.setVisibility(View.GONE);
        }else{
            dismiss_top2.setVisibility(View.GONE);
            dismiss_top.setVisibility(View.VISIBLE);
        }

        // Every close view below calls finish() without setResult, so the caller receives a
        // cancelled result and no Intent data.
        dismiss_top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dismiss_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dissmis_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list is found before the dispatch because each loader, and each network callback
        // later, writes to mListview.
        mListview = (ListView) findViewById(R.id.sort_list);
        String leaseType = getIntent().getStringExtra("leaseType");
        // It stays hidden until a loader has at least one row, so a failed or empty request leaves
        // only the backdrop and close views.
        mListview.setVisibility(View.GONE);
        // The first two and the fourth keys use the server's region/project endpoints,
        // "leaseStaus_center" and "dis_leasStatus" share one contract-status loader, and the last
        // three build fixed lists with no request.
        if (leaseType.equals("gongyulou")) {//公寓栋
            net_gongyulou();
        } else if (leaseType.equals("gongyuandxiaoqu")) {//公寓楼 小区
            net_gongyuandxiaoqu();
        } else if (leaseType.equals("leaseStaus_center")) {//合同状态
            net_dis_lesStatus();
        } else if (leaseType.equals("dis_adress")) {//全部小区
            net_dis_adress();
        } else if (leaseType.equals("dis_leasStatus")) {//合同状态
            net_dis_lesStatus();
        } else if (leaseType.equals("deelwithstate")){//维修状态
            // Argument 1 makes the repair callback use the statuses list; any other value would
            // use the service-type list instead.
            deelwithRepairState(1);
        }else if (leaseType.equals("about_status")){
            set_about_status();
        }else if (leaseType.equals("time_status")){
            set_time_status();
        }else if(leaseType.equals("yuding_time_status")){
            set_time_yd_status();
        }
    }

    //服务类型
    private void set_service_status(List<RepairStatusBean.ServiceTypeBean> listdis) {
        // The current selection comes from the "dis_adress" extra and is matched against each
        // row's name to highlight it; equals is called on the extra itself, so the caller supplies
        // it.
        final String dis_adress = getIntent().getStringExtra("dis_adress");
        CommonAdapter<RepairStatusBean.ServiceTypeBean> centerAdapter = new CommonAdapter<RepairStatusBean.ServiceTypeBean>(this, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.ServiceTypeBean listBean) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                // A row whose name equals the passed-in selection is drawn in #815beb, and every
                // other row in #737892.
                if (dis_adress.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes straight into listdis because the adapter shows that
                // same list in the same order.
                Intent itPro = new Intent();
                itPro.putExtra("service_name", listdis.get(position).getName());
                itPro.putExtra("service_id", listdis.get(position).getId());
                setResult(result_ok, itPro);
                finish();
            }
        });
    }
    //请求维修状态
    private void deelwithRepairState(final int type) {
        // Fetches repair metadata once and shows either its statuses (type 1) or its service
        // types, depending on type.
        Map<String, Object> params = new HashMap<>();
        // The request tag is the stored "TAG" preference, with the built-in string used when that
        // preference is missing.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<RepairStatusBean>> rcall = RestClient.getClient().repairStateList(params);
        // enqueue runs the request off the main thread, and the callbacks below run after onCreate
        // has returned, so the window can appear before its list.
        rcall.enqueue(new Callback<ResultBean<RepairStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepairStatusBean>> response, Retrofit retrofit) {
                // A failed HTTP status reaches no branch and shows nothing; only a successful HTTP
                // response with a successful API result fills the list.
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        RepairStatusBean data = response.body().getData();
                        if (data != null) {
                            // Both branches show the list and bind it only when the chosen list is
                            // non-empty; an empty list leaves the window blank.
                            if(1==type){
                                List<RepairStatusBean.StatusesBean> list = data.getStatuses();
                                if (list != null && list.size() > 0) {
                                    mListview.setVisibility(View.VISIBLE);
                                    set_repair_status(list);
                                }
                            }else{
                                List<RepairStatusBean.ServiceTypeBean> list = data.getServiceType();
                                if (list != null && list.size() > 0) {
                                    mListview.setVisibility(View.VISIBLE);
                                    set_service_status(list);
                                }
                            }
                        }else{
                            // Reached when the API reports success but carries no data, so the
                            // server's message is shown to the user.
                            Toast.makeText(LeasePopWidow.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(LeasePopWidow.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing failures show the throwable's message and leave the window
                // open with no list.
                Toast.makeText(LeasePopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //维修状态
    private void set_repair_status(List<RepairStatusBean.StatusesBean> listdis) {
        // Repair statuses reuse the "dis_adress" extra as the current selection, matched by name.
        final String dis_adress = getIntent().getStringExtra("dis_adress");
        CommonAdapter<RepairStatusBean.StatusesBean> centerAdapter = new CommonAdapter<RepairStatusBean.StatusesBean>(this, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.StatusesBean listBean) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (dis_adress.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                // The result keys "discom_name" and "id" are the same ones set_dis_adress uses, so
                // one result handler can read either mode.
                itPro.putExtra("discom_name", listdis.get(position).getName());
                int idtem = listdis.get(position).getId();
                itPro.putExtra("id", idtem);
                setResult(result_ok, itPro);
                finish();
            }
        });
    }

    //全部小区
    private void net_dis_adress() {
        // Region codes come from the caller's extras; any of them may be absent.
        String provinceCode = getIntent().getStringExtra("provinceCode");
        String cityCode = getIntent().getStringExtra("cityCode");
        String districtCode = getIntent().getStringExtra("districtCode");
        String areaCode = getIntent().getStringExtra("areaCode");
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // A code is sent only when it is non-empty, so a missing or blank code is left out of the
        // request instead of being sent as an empty filter.
        if (provinceCode != null && !TextUtils.isEmpty(provinceCode))
            params.put("provinceCode", provinceCode);

        if (cityCode != null && !TextUtils.isEmpty(cityCode))
            params.put("cityCode", cityCode);

        if (areaCode != null && !TextUtils.isEmpty(areaCode))
            params.put("areaCode", areaCode);

        if (districtCode != null && !TextUtils.isEmpty(districtCode))
            params.put("districtCode", districtCode);

        // "tag" is already in the map, so this put replaces it with the value from the same
        // preference lookup.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));


        // Requests the community list for the chosen region and, on success, hands a non-empty
        // list to set_dis_adress.
        Call<ResultBean<HouseCommuityBean>> rcall = RestClient.getClient().house_region_communities(params);
        rcall.enqueue(new Callback<ResultBean<HouseCommuityBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HouseCommuityBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        HouseCommuityBean data = response.body().getData();
                        if (data != null) {
                            List<HouseCommuityBean.ListBean> list = data.getList();
                            // An empty community list keeps the list hidden, just as a failed call
                            // does.
                            if (list != null && list.size() > 0) {
                                mListview.setVisibility(View.VISIBLE);
                                set_dis_adress(list);
                            }
                        }else{
                            Toast.makeText(LeasePopWidow.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(LeasePopWidow.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(LeasePopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void set_dis_adress(List<HouseCommuityBean.ListBean> listdis) {
        // The "dis_adress" extra names the community already chosen, which is highlighted by equal
        // name.
        final String dis_adress = getIntent().getStringExtra("dis_adress");
        CommonAdapter<HouseCommuityBean.ListBean> centerAdapter = new CommonAdapter<HouseCommuityBean.ListBean>(this, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HouseCommuityBean.ListBean listBean) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (dis_adress.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                // Returns the tapped community's name and numeric id under "discom_name" and "id".
                itPro.putExtra("discom_name", listdis.get(position).getName());
                int idtem = listdis.get(position).getId();
                itPro.putExtra("id", idtem);
                setResult(result_ok, itPro);
                finish();
            }
        });
    }

    //合同状态
    private void net_dis_lesStatus() {
        // Loads contract statuses with the tag and a fixed "from" value of "rental".
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("from", "rental");
        Call<ResultBean<ContractStatusBean>> rcall = RestClient.getClient().tenant_contract_statuses(params);
        rcall.enqueue(new Callback<ResultBean<ContractStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractStatusBean>> response, Retrofit retrofit) {
                // Unlike the community and repair loaders, an unsuccessful API result or null data
                // shows no message here; the window just stays empty.
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        ContractStatusBean data = response.body().getData();
                        if (data != null) {
                            List<ContractStatusBean.ListBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                mListview.setVisibility(View.VISIBLE);
                                set_dis_leastatus(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(LeasePopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void set_dis_leastatus(final List<ContractStatusBean.ListBean> list_status) {
        // Builds a name list in the same order as list_status, so a click position indexes both
        // lists alike.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_status.size(); i++) {
            list.add(list_status.get(i).getName());
        }
        // The "dis_leastatus" extra holds the currently selected status name; it is compared by
        // equal text.
        final String dis_leastatus = getIntent().getStringExtra("dis_leastatus");
        centerAdapter = new CommonAdapter<String>(this, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (dis_leastatus.equals(item)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                // The result carries both the status id and its display name, under
                // "lease_status_id" and "lease_status_name".
                itPro.putExtra("lease_status_id", list_status.get(position).getId());
                itPro.putExtra("lease_status_name", list_status.get(position).getName());
                setResult(result_ok, itPro);
                finish();
            }
        });
    }

    //公寓楼 小区
    private void net_gongyuandxiaoqu() {
        // Sends the same optional region filters as the community loader, but to the
        // project-and-community endpoint, and without the synthetic first entry that net_gongyulou
        // adds.
        String provinceCode = getIntent().getStringExtra("provinceCode");
        String cityCode = getIntent().getStringExtra("cityCode");
        String districtCode = getIntent().getStringExtra("districtCode");
        String areaCode = getIntent().getStringExtra("areaCode");
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        if (provinceCode != null && !TextUtils.isEmpty(provinceCode))
            params.put("provinceCode", provinceCode);

        if (cityCode != null && !TextUtils.isEmpty(cityCode))
            params.put("cityCode", cityCode);

        if (areaCode != null && !TextUtils.isEmpty(areaCode))
            params.put("areaCode", areaCode);

        if (districtCode != null && !TextUtils.isEmpty(districtCode))
            params.put("districtCode", districtCode);

        // The tag and any non-empty codes are the only request parameters.
        Call<ResultBean<LeaseProjectEntriesBean>> rcall = RestClient.getClient().projectandcommunity(params);
        rcall.enqueue(new Callback<ResultBean<LeaseProjectEntriesBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseProjectEntriesBean>> response, Retrofit retrofit) {
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    LeaseProjectEntriesBean data = response.body().getData();
                    if (data != null) {
                        List<LeaseProjectEntriesBean.ListBean> list = data.getList();
                        // A new list is always empty here, so the size check below never clears
                        // anything; the response rows are then copied into it.
                        List<LeaseProjectEntriesBean.ListBean> listdata = new ArrayList<>();
                        if (listdata != null && listdata.size() > 0) {
                            listdata.clear();
                        }
                        // setGongyulou is called only for a non-empty server list, which also
                        // makes the list visible.
                        if (list != null && list.size() > 0) {
                            listdata.addAll(list);
                            setGongyulou(listdata);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(LeasePopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //公寓栋
    private void net_gongyulou() {

        // Builds the region filter for the building list; every code is read from the extras and
        // may be absent.
        String provinceCode = getIntent().getStringExtra("provinceCode");
        String cityCode = getIntent().getStringExtra("cityCode");
        String districtCode = getIntent().getStringExtra("districtCode");
        String areaCode = getIntent().getStringExtra("areaCode");
        // Initial capacity 1 is only a sizing hint, and the map grows as the tag and codes are
        // added.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        if (provinceCode != null && !TextUtils.isEmpty(provinceCode))
            params.put("provinceCode", provinceCode);

        if (cityCode != null && !TextUtils.isEmpty(cityCode))
            params.put("cityCode", cityCode);

        if (areaCode != null && !TextUtils.isEmpty(areaCode))
            params.put("areaCode", areaCode);

        if (districtCode != null && !TextUtils.isEmpty(districtCode))
            params.put("districtCode", districtCode);

        // Requests the building/project entries for the region and prepends an "all" row before
        // display.
        Call<ResultBean<LeaseProjectEntriesBean>> rcall = RestClient.getClient().project_region_entries(params);
        rcall.enqueue(new Callback<ResultBean<LeaseProjectEntriesBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseProjectEntriesBean>> response, Retrofit retrofit) {
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    LeaseProjectEntriesBean data = response.body().getData();
                    if (data != null) {
                        List<LeaseProjectEntriesBean.ListBean> list = data.getList();
                        List<LeaseProjectEntriesBean.ListBean> listdata = new ArrayList<>();
                        if (listdata != null && listdata.size() > 0) {
                            listdata.clear();
                        }
                        // A synthetic first row with id 0 is placed ahead of the server rows, so
                        // picking it returns projectId 0 as the "all" choice; for example, three
                        // server rows become four rows with this one at position 0.
                        LeaseProjectEntriesBean.ListBean bean = new LeaseProjectEntriesBean.ListBean();
                        bean.setId(0);
                        bean.setName("全部");
                        listdata.add(bean);
                        // When the server returns no rows, setGongyulou is not called even though
                        // the synthetic row exists, so the list stays hidden.
                        if (list != null && list.size() > 0) {
                            listdata.addAll(list);
                            setGongyulou(listdata);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(LeasePopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setGongyulou(final List<LeaseProjectEntriesBean.ListBean> listaa) {
        // This method shows the list itself, because neither of its callers does so before calling
        // it.
        mListview.setVisibility(View.VISIBLE);
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < listaa.size(); i++) {
            lists.add(listaa.get(i).getName());
        }
        // The "gongyulou" extra is the name of the current selection; when it is empty or absent,
        // no row is highlighted.
        final String gongyulou = getIntent().getStringExtra("gongyulou");
        stringAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                // With a selection, matching rows get #815beb and the rest #737892; without one,
                // every row is black.
                if (!TextUtils.isEmpty(gongyulou)) {
                    if (gongyulou.equals(item)) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.BLACK);
                }
                te.setText(item);
            }
        };
        mListview.setAdapter(stringAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                // The result returns the tapped entry's type, id and name as "houType",
                // "projectId" and "projectName", read by position from the same list the adapter
                // shows.
                itPro.putExtra("houType", listaa.get(position).getType());
                itPro.putExtra("projectId", listaa.get(position).getId());
                itPro.putExtra("projectName", listaa.get(position).getName());
                setResult(result_ok, itPro);
                finish();
            }
        });
    }

    //关于合同状态
    private void set_about_status() {
        // Four fixed entries are shown at once; no request is made.
        mListview.setVisibility(View.VISIBLE);
        List<String> lists = new ArrayList<>();
        lists.add("全部");
        lists.add("今天");
        lists.add("未来三天");
        lists.add("未来一周");
        // The "status_type" extra holds the currently chosen label, matched by equal text; an
        // empty or absent value highlights nothing.
        final String dis_adress = getIntent().getStringExtra("status_type");
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String s) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (!TextUtils.isEmpty(dis_adress) && dis_adress.equals(s)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(s);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("status_type", lists.get(position));
                // The returned "id" is the raw list position, 0 to 3, with 0 for the first entry.
                itPro.putExtra("id", position);
                setResult(result_ok, itPro);
                finish();
            }
        });

    }
    //时间状态

    private void set_time_status() {
        mListview.setVisibility(View.VISIBLE);
        // Eight fixed labels, whose order defines the position-to-code mapping in the click
        // handler below.
        List<String> lists = new ArrayList<>();
        lists.add("全部");
        lists.add("未处理");
        lists.add("已同意");
        lists.add("已拒绝");
        lists.add("确认带看");
        lists.add("待跟进");
        lists.add("预定");
        lists.add("签约(已成单)");
        // The "position_status" extra is the label to highlight, compared by equal text; an empty
        // or absent value highlights nothing.
        final String dis_adress = getIntent().getStringExtra("position_status");
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String s) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (!TextUtils.isEmpty(dis_adress) && dis_adress.equals(s)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(s);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("status_type", lists.get(position));
                // The position is translated to a different "position" code rather than sent raw:
                // 0 becomes -1, 1 becomes 0, 2 becomes 1, 3 becomes 3, then 4 to 7 become 5 to 8.
                // For example, tapping the fifth label (position 4) sends 5, so codes 2 and 4 are
                // never returned.
                if(position==0){
                    itPro.putExtra("position", -1);
                }else if(position==1){
                    itPro.putExtra("position", 0);
                }else if(position==2){
                    itPro.putExtra("position", 1);
                }else if(position==3){
                    itPro.putExtra("position", 3);
                }else if(position==4){
                    itPro.putExtra("position", 5);
                }else if(position==5){
                    itPro.putExtra("position", 6);
                }else if(position==6){
                    itPro.putExtra("position", 7);
                }else if(position==7){
                    itPro.putExtra("position", 8);
                }

                setResult(result_ok, itPro);
                finish();
            }
        });
    }

    //预定状态
    private void set_time_yd_status() {
        mListview.setVisibility(View.VISIBLE);
        // Six fixed labels; unlike set_time_status, positions here are returned unchanged.
        List<String> lists = new ArrayList<>();
        lists.add("全部");
        lists.add("待确认");
        lists.add("待签约");
        lists.add("已退款");
        lists.add("预定失败");
        lists.add("租客违约");

        final String dis_adress = getIntent().getStringExtra("position_status");
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String s) {
                TextView te = ((TextView) helper.getView(R.id.sp_text));
                if (!TextUtils.isEmpty(dis_adress) && dis_adress.equals(s)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(s);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("status_type", lists.get(position));
                // "position" is the raw list index, so the first label sends 0 and the last sends
                // 5.
                itPro.putExtra("position", position);
                setResult(result_ok, itPro);
                finish();
            }
        });
    }
}
