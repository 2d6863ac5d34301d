/*
 * Shows a picker list of apartment projects, rooms, communities or houses, chosen by the launching
 * intent's extras, and returns the tapped entry to the caller as an activity result. onCreate
 * reads the extras and dispatches on isApartOrroom ("center" or "fensan"), nameOrroom, communityId
 * and an addBill flag to one get* method. Each get* method sends one asynchronous Retrofit request
 * that carries the stored TAG preference. Its callback checks the HTTP status and the API result
 * and shows a toast for empty data or errors; otherwise it hands the data to a matching set*
 * method. That method fills listview_price and installs a click listener that puts the chosen
 * item's fields in an Intent, sets a result code between 1121 and 1126 to tell the caller which
 * kind of item came back, and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.ChoseHouseDJAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ContractHouseBean;
import com.pelmetro.library.bean.CusApartNameBean;
import com.pelmetro.library.bean.CusApartRoomBean;
import com.pelmetro.library.bean.CusApartnamBean;
import com.pelmetro.library.bean.CusRoomBean;
import com.pelmetro.library.bean.ResultBean;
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

public class ApartChoosehouseActivity extends Activity {

    /**
     * The single list every mode fills; whichever set* method runs last replaces both its adapter
     * and its OnItemClickListener.
     */
    private ListView listview_price;
    /**
     * Tapping this view closes the picker without calling setResult, so the caller receives
     * RESULT_CANCELED and no extras.
     */
    private View dissmis;
    /**
     * Mode extra: "center" loads apartment projects or rooms, "fensan" loads communities or
     * houses; any other value, including null, starts no request and leaves the list empty.
     */
    private String isApartOrroom;
    /**
     * Sub-mode extra compared against fixed strings in onCreate; a value that matches none of them
     * falls to the default request of its branch.
     */
    private String nameOrroom;
    /**
     * Adapter built only by setvaligename, which renders community beans directly.
     */
    private ChoseHouseDJAdapter adapter;
    /**
     * Community chosen earlier by the caller; 0, the intent default, means none, so the fensan
     * mode lists communities instead of houses.
     */
    private int mCommunityId;
    private String community;
    /**
     * Plain-text adapter rebuilt by every set* method except setvaligename; each row is one String
     * from a list filled in the same order as the bean list, so row positions index the beans.
     */
    private CommonAdapter<String> stringAdapter = null;
    /**
     * Project sent with the room and contract-room requests; 0 when the extra is absent.
     */
    private int projectId;
    private FMProgressSimple mProgressSimple;
    /**
     * Rental way extra, 0 by default, forwarded to the unrented-community, house and
     * contract-house requests.
     */
    private int mRentalWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before this call; Android rejects requestWindowFeature
        // once content has been set, which is why the order above matters.
        this.setContentView(R.layout.apartchoose_info);
        // Applied after the content view so the window spans the full screen width but is only as
        // tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mProgressSimple = new FMProgressSimple(this);

        // All extras are read once here; the request methods later use these field copies, not the
        // intent.
        isApartOrroom = getIntent().getStringExtra("isApartOrroom");
        nameOrroom = getIntent().getStringExtra("nameOrroom");
        community = getIntent().getStringExtra("community");
        projectId = getIntent().getIntExtra("projectId", 0);
        mCommunityId = getIntent().getIntExtra("communityId", 0);
        mRentalWay = getIntent().getIntExtra("rentalWay", 0);

        listview_price = (ListView) findViewById(R.id.listview_price);
        dissmis = findViewById(R.id.dissmis);
        // The listener is installed before any request starts, so the user can close the picker
        // while a load is still pending.
        dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In the center branch nameOrroom selects projects (getApartname) or rooms of projectId
        // (getApartroom); type 2 selects the alternate endpoint and type 1 the regular one.
        if ("center".equals(isApartOrroom)) {
            if ("shangjinpro".equals(nameOrroom)) {//未发布的项目
                getApartname(2);
            } else if ("shangjinhou".equals(nameOrroom)) {
                // Rooms from the alternate room endpoint for projectId, answered with result 1124
                // like the plain room list.
                getApartroom(2);
            } else if ("centerroom".equals(nameOrroom)) {
                // A caller adding a bill marks it with "addBill" and gets the project's rooms
                // under contract (result 1126); others get its plain rooms.
                if ("addBill".equals(getIntent().getStringExtra("addBill"))) {
                    getJzAddbillInfo();
                } else {
                    // Without the addBill flag the plain rooms of projectId are listed and
                    // answered with result 1124.
                    getApartroom(1);
                }
            } else {
                // Any other nameOrroom, including null, falls back to the regular project list,
                // answered with result 1123.
                getApartname(1);
            }
        } else if ("fensan".equals(isApartOrroom)) {
            // Without a community the user first picks one (result 1121); with one set, its houses
            // are listed instead.
            if (mCommunityId == 0) {
                if (TextUtils.equals("registcus", nameOrroom)) {
                    getvaligenameTwo();//未出租房源的小区
                } else if (TextUtils.equals("shangjinpro", nameOrroom)) {
                    // Type 2 keeps every community returned, while type 1 below drops the first
                    // entry.
                    getvaligename(2);
                } else {
                    getvaligename(1);
                }
            } else {
                // fensanroomRegis and shangjinhou both list houses of mCommunityId and differ only
                // in endpoint; either answers with result 1122.
                if (TextUtils.equals("fensanroomRegis", nameOrroom)) {
                    getvaligeroom(1);//登记
                } else if (TextUtils.equals("shangjinhou", nameOrroom)) {
                    getvaligeroom(2);
                } else {
                    // Any other sub-mode with a community set loads houses under contract for
                    // adding a bill, answered with result 1125.
                    getFsAddbillInfo();
                }
            }
        }
    }

    /**
     * 集中合同账单添加房间
     */
    private void getJzAddbillInfo() {
        // Requests the rooms under contract in projectId; a non-empty list goes to setddbillInfo
        // with type 1, so each row is a room name and a tap returns result 1126.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("projectId", projectId);
        // The TAG preference is read at request time; the fixed literal is used only when no TAG
        // value is stored, and every request in this class reads it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ContractHouseBean>>> call = RestClient.getClient().contractroom(params);
        call.enqueue(new Callback<ResultBean<List<ContractHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ContractHouseBean>>> response, Retrofit retrofit) {
                // A non-2xx HTTP status falls through with no message; only a 2xx body is checked
                // for the API's own success flag and its data.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<ContractHouseBean> contractHouseBeen = response.body().getData();
                        // Null and empty data end in the same toast and leave the list as it was.
                        if (contractHouseBeen == null || contractHouseBeen.size() == 0) {
                            Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
                        } else {
                            setddbillInfo(contractHouseBeen, 1);
                        }
                    } else {
                        // When the API reports failure its own message is shown as it comes.
                        Toastutils.showToast(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures such as a lost connection or a timeout arrive here instead of
                // in onResponse.
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");

            }
        });
    }

    /**
     * 分散合同账单添加房源
     */
    private void getFsAddbillInfo() {
        // Follows the same flow as getJzAddbillInfo but is keyed by communityId and rentalWay, and
        // ends in setddbillInfo with type 2, which shows house names and returns result 1125.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("communityId", mCommunityId);
        params.put("rentalWay", mRentalWay);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ContractHouseBean>>> call = RestClient.getClient().contracthouse(params);
        call.enqueue(new Callback<ResultBean<List<ContractHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ContractHouseBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<ContractHouseBean> contractHouseBeen = response.body().getData();
                        if (contractHouseBeen == null || contractHouseBeen.size() == 0) {
                            Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
                        } else {
                            setddbillInfo(contractHouseBeen, 2);
                        }
                    } else {
                        Toastutils.showToast(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");
            }
        });
    }


    /**
     * 合同房间账单项目小区
     */

    private void setddbillInfo(final List<ContractHouseBean> listbean, final int typed) {

        // typed chooses both the row text and the returned fields: 1 shows room names and returns
        // contract and room data with 1126; any other value shows house names and returns address,
        // contract and house data with 1125.
        List<String> lists = new ArrayList<>();
        if (1 == typed) {
            for (int i = 0; i < listbean.size(); i++) {
                lists.add(listbean.get(i).getRoomName());
            }
        } else {
            for (int i = 0; i < listbean.size(); i++) {
                lists.add(listbean.get(i).getHouseName());
            }
        }

        // Rows use the simple_text layout with black text; convert only binds the string and holds
        // no per-row state.
        stringAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        listview_price.setAdapter(stringAdapter);
        listview_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if (1 == typed) {
                    // Example: a tap on row 2 reads listbean.get(2), the same bean whose name was
                    // added at index 2 of lists.
                    intent.putExtra("contractId", listbean.get(position).getContractId());
                    intent.putExtra("rentName", listbean.get(position).getRentName());
                    intent.putExtra("roomId", listbean.get(position).getRoomId());
                    intent.putExtra("roomName", listbean.get(position).getRoomName());
                    // setResult comes before finish so that the result is delivered when the
                    // activity closes.
                    setResult(1126, intent);
                } else {
                    intent.putExtra("address", listbean.get(position).getAddress());
                    intent.putExtra("contractId", listbean.get(position).getContractId());
                    // The house id travels under the key housingId, the same key setApartRomm and
                    // setvaligeroom use for their ids.
                    intent.putExtra("housingId", listbean.get(position).getHouseId());
                    intent.putExtra("houseName", listbean.get(position).getHouseName());
                    intent.putExtra("rentName", listbean.get(position).getRentName());
                    setResult(1125, intent);
                }
                finish();
            }
        });
    }


    /**
     * 公寓获得项目
     */
    private void getApartname(int type) {
        // type 1 lists the regular projects and any other value calls the unpublished-project
        // endpoint; both return the same bean list type, so one callback serves both.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CusApartNameBean>>> call;

        if (1 == type) {
            call = RestClient.getClient().getapartname(params);
        } else {
            call = RestClient.getClient().getrewardunpubproject(params);
        }
        call.enqueue(new Callback<ResultBean<List<CusApartNameBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CusApartNameBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CusApartNameBean> listbean = response.body().getData();
                        if (listbean == null || listbean.size() == 0) {
                            Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
                        } else {
                            setApartname(listbean);
                        }
                    } else {
                        Toastutils.showToast(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }


            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * Shows project names and returns the tapped project's name, address, id and room number with
     * result 1123; rows and listApBean share indexes because lists is filled in order.
     */
    private void setApartname(final List<CusApartNameBean> listApBean) {

        List<String> lists = new ArrayList<>();
        for (int i = 0; i < listApBean.size(); i++) {
            lists.add(listApBean.get(i).getProjectName());
        }

        // This adapter replaces any earlier stringAdapter, and the listener set below replaces the
        // earlier listener.
        stringAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        listview_price.setAdapter(stringAdapter);
        listview_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("projectName", listApBean.get(position).getProjectName());
                intent.putExtra("projectaddress", listApBean.get(position).getAddress());
                intent.putExtra("projectId", listApBean.get(position).getId());
                intent.putExtra("roomNoapart", listApBean.get(position).getRoomNo());
                setResult(1123, intent);
                finish();
            }
        });

    }


    /**
     * 公寓获得房号
     */
    private void getApartroom(final int type) {
        // type is final because the callback reads it; type 1 uses the regular room endpoint and
        // any other value the alternate one, and both answer with a CusApartRoomBean that wraps
        // the room list.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("projectId", projectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CusApartRoomBean>> call;

        if (1 == type) {
            call = RestClient.getClient().getapartroom(params);
        } else {
            call = RestClient.getClient().getrewardunpubroom(params);
        }
        call.enqueue(new Callback<ResultBean<CusApartRoomBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CusApartRoomBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        CusApartRoomBean listbean = response.body().getData();
                        // Both type branches below run the same check and call, so type changes
                        // only which endpoint was asked.
                        if (listbean != null) {
                            if (type == 1) {

                                if (listbean.getList() == null || listbean.getList().size() == 0) {
                                    Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
                                } else {
                                    setApartRomm(listbean.getList());
                                }
                            } else {
                                if (listbean.getList() == null || listbean.getList().size() == 0) {
                                    Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
                                } else {
                                    setApartRomm(listbean.getList());
                                }
                            }
                        } else {
                            // A null wrapper and an empty inner list give the same toast.
                            Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");

                        }
                    } else {
                        Toastutils.showToast(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * Rows show room numbers; a tap returns the room number, room id and housing id with result
     * 1124.
     */
    private void setApartRomm(final List<CusApartRoomBean.ListBean> listbean) {
        List<String> lists = new ArrayList<>();

        for (int i = 0; i < listbean.size(); i++) {
            lists.add(listbean.get(i).getRoomNo());
        }

        stringAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        listview_price.setAdapter(stringAdapter);
        listview_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("roomNo", listbean.get(position).getRoomNo());
                intent.putExtra("roomid", listbean.get(position).getId());
                intent.putExtra("housingId", listbean.get(position).getHousingId());//房源id
                setResult(1124, intent);
                finish();

            }
        });
    }

    /**
     * 分散式小区列表
     */
    private void getvaligename(int type) {
        // type 1 calls the plain community endpoint; any other value adds rentalWay and calls the
        // unrented-community endpoint, sharing one callback.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CusApartnamBean>> call;
        if (1 == type) {
            call = RestClient.getClient().getviligtname(params);
        } else {
            params.put("rentalWay", mRentalWay);
            call = RestClient.getClient().getunrentcommunity(params);//查询未出租房源的小区列表
        }
        call.enqueue(new Callback<ResultBean<CusApartnamBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CusApartnamBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        CusApartnamBean data = response.body().getData();
                        // data may be null, so the community list is read only from a non-null
                        // wrapper.
                        List<CusApartnamBean.CommunityBean> community = data == null ? null : data.getCommunity();
                        if (community != null && community.size() > 0) {
                            if (2 != type) {
                                // For any type other than 2 the first community is removed before
                                // display. Example: three communities returned with type 1 show
                                // two rows; a single community shows an empty list and no toast.
                                community.remove(0);
                                setvaligename(community);
                            } else {
                                setvaligename(community);
                            }
                        } else {
                            Toasty.normal(ApartChoosehouseActivity.this, "还没有房源哦").show();
                        }
                    } else {
                        Toasty.normal(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * 未出租房源的小区列表
     */
    private void getvaligenameTwo() {
        // Lists communities with unrented houses for the registcus sub-mode, filtered by
        // rentalWay; unlike getvaligename with type 1, every returned community is shown.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("rentalWay", mRentalWay);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CusApartnamBean>> call;

        call = RestClient.getClient().getunrenthouse(params);

        call.enqueue(new Callback<ResultBean<CusApartnamBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CusApartnamBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        CusApartnamBean data = response.body().getData();
                        List<CusApartnamBean.CommunityBean> community = data == null ? null : data.getCommunity();
                        if (community != null && community.size() > 0) {
                            setvaligename(community);
                        } else {
                            Toasty.normal(ApartChoosehouseActivity.this, "还没有房源哦").show();
                        }
                    } else {
                        Toasty.normal(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(ApartChoosehouseActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * Both community loaders end here; the adapter renders the beans in list order, so a tapped
     * position maps straight to listbean and returns its name and id with result 1121.
     */
    private void setvaligename(final List<CusApartnamBean.CommunityBean> listbean) {
        if (listbean != null) {
            adapter = new ChoseHouseDJAdapter(ApartChoosehouseActivity.this, listbean);
            listview_price.setAdapter(adapter);
        } else {
            Toastutils.showToast(ApartChoosehouseActivity.this, "暂无数据");
        }
        listview_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("community", listbean.get(position).getName());
                intent.putExtra("communityId", listbean.get(position).getId());
                setResult(1121, intent);
                finish();
            }
        });
    }


    /**
     * 分散式小区房源列表
     */
    private void getvaligeroom(int type) {
        // type 1 lists all houses of the community, and any other value lists only unrented ones;
        // rentalWay is sent here as a string, while the other requests send it as an int.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("communityId", mCommunityId);
        params.put("rentalWay", mRentalWay + "");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CusRoomBean>>> call;
        if (1 == type) {
            call = RestClient.getClient().getviligeroonm(params);
        } else {
            call = RestClient.getClient().getselunrenthouse(params);//查询未出租的房源列表
        }
        call.enqueue(new Callback<ResultBean<List<CusRoomBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CusRoomBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only null data gets the toast; an empty list still reaches setvaligeroom
                        // and shows no rows.
                        if (response.body().getData() != null) {
                            setvaligeroom(response.body().getData());
                        } else {
                            Toasty.normal(ApartChoosehouseActivity.this, "该小区无房源").show();
                        }
                    } else {
                        Toastutils.showToast(ApartChoosehouseActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The failure text here differs from the network-error message used by the other
                // requests.
                Toastutils.showToast(ApartChoosehouseActivity.this, "连接超时,请稍后再试");

            }
        });
    }

    /**
     * Builds each row label from the non-empty parts in a fixed order: building plus 栋, unit plus
     * 单元, number plus 号, then the alias. Example: ban "3", unitNumber "", houseNumber "101", alias
     * "A" gives "3栋101号A"; when all four are empty the row is blank.
     */
    private void setvaligeroom(final List<CusRoomBean> houseBeen) {
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < houseBeen.size(); i++) {
            String housingAliases = houseBeen.get(i).getHousingAliases();
            String ban = houseBeen.get(i).getBan();
            String unitNumber = houseBeen.get(i).getUnitNumber();
            String houseNumber = houseBeen.get(i).getHouseNumber();
            String str = "";
            if (!TextUtils.isEmpty(ban)) {
                str = str + ban + "栋";
            }
            if (!TextUtils.isEmpty(unitNumber)) {
                str = str + unitNumber + "单元";
            }
            if (!TextUtils.isEmpty(houseNumber)) {
                str = str + houseNumber + "号";
            }

            if (!TextUtils.isEmpty(housingAliases)) {
                str = str + housingAliases;
            }
            lists.add(str);
        }
        stringAdapter = new CommonAdapter<String>(this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        listview_price.setAdapter(stringAdapter);
        listview_price.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The returned housenum always joins all three parts with their suffixes, whether
                // or not they are empty, and leaves out the alias, so it can differ from the
                // tapped row's label.
                String housenum = houseBeen.get(position).getBan() + "栋"
                        + houseBeen.get(position).getUnitNumber() + "单元"
                        + houseBeen.get(position).getHouseNumber() + "号";
                Intent intent = new Intent();
                intent.putExtra("housenum", housenum);
                intent.putExtra("address", houseBeen.get(position).getAddress());
                intent.putExtra("housingId", houseBeen.get(position).getId());
                intent.putExtra("Arearoom", houseBeen.get(position).getArea());
                // Result 1122 carries the house label, the address, the house id and the area.
                setResult(1122, intent);
                finish();
            }
        });
    }

}
