/*
 * Lets a landlord choose a rental type and then opens the matching publish screen. initNet loads
 * init data into pubinit, using a separate edit request when the intent carries a housingId.
 * initdata then copies pubinit's zz_list into items, which back the ListView. A list tap, or a
 * click on one of the option layouts, sets rent_type and share_text from a zz_list entry, and
 * goPub starts PublishHouseActivity for a result that may return a housingId for later launches.
 * If a photo appointment is pending, pressing back first asks to cancel it through a second
 * request.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.views.adapter.IssueHouseInitAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.PhotoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Every option click depends on pubinit, so onClick does nothing but go back until initNet's
 * request has stored a response.
 */
public class HouseTypeActivity extends BaseActivity implements View.OnClickListener {

    private TextView btn_left, tittle, ht1, ht2, ht3, fensanht4;
    private RelativeLayout pt_aparment_layout, pt_building_layout, pt_house_layout, fensan_layout;
    private ResultBean<PubInitBean> pubinit;
    private String rent_type, housingId, house_type;
    private List<TextView> hts;
    private Button btn_rt_zz, btn_rt_hz;
    public static HouseTypeActivity instance = null;
    private LinearLayout ll_dis;
    private View view_dis;
    private ListView mLv;
    private IssueHouseInitAdapter adapter;
    /**
     * Set once in initView when the launching intent carries a housingId. goPub forwards it
     * unchanged, even after onActivityResult stores a new housingId.
     */
    private boolean edit = false;
    /**
     * Carries the label of the chosen rental type to the publish screen. Each option handler
     * overwrites it before goPub, except the fensan_layout branch.
     */
    private ShareBean share_text = new ShareBean();
    /**
     * Used both as the request code in goPub and as the result code onActivityResult expects back.
     */
    private int GET_HOUSE_ID_CODE = 123;
    /**
     * The adapter holds this exact list, so initdata refills it in place rather than replacing it.
     */
    private List<PubInitBean.ListItem> items = new ArrayList<PubInitBean.ListItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points at the most recently created instance, and is cleared when that instance is destroyed.
        instance = this;
        FangLDApplication.getInstance().addHouseActivity(this);
        FangLDApplication.getInstance().addHouseTwoActivity(this);
        FangLDApplication.getInstance().addHouseThreeActivity(this);
    }

    @Override
    protected void setContent() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_house_type);
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        ht1 = (TextView) findViewById(R.id.ht1);
        ht2 = (TextView) findViewById(R.id.ht2);
        ht3 = (TextView) findViewById(R.id.ht3);
        fensanht4 = (TextView) findViewById(R.id.fensanht4);
        ll_dis = (LinearLayout) findViewById(R.id.ll_dis);
        view_dis = findViewById(R.id.view_dis);
        tittle.setText("发布房源");
        btn_rt_zz = (Button) findViewById(R.id.btn_rt_zz);
        btn_rt_hz = (Button) findViewById(R.id.btn_rt_hz);
        pt_aparment_layout = (RelativeLayout) findViewById(R.id.pt_apartment_layout);
        pt_building_layout = (RelativeLayout) findViewById(R.id.pt_building_layout);
        pt_house_layout = (RelativeLayout)findViewById(R.id.pt_house_layout);
        fensan_layout = (RelativeLayout)findViewById(R.id.fensan_layout);
        mLv = (ListView)findViewById(R.id.mLv);
        // A housingId in the intent switches the screen to edit mode and hides the building
        // option, since that option does not lead to the publish screen.
        housingId = getIntent().getStringExtra("housingId");
        if (housingId != null) {
            Log.e("housingId", housingId);
            edit = true;
            pt_building_layout.setVisibility(View.GONE);
        }
        /**集中公寓发布状态时，更改分散式公寓为集中式公寓 */
        if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) || "3".equals(PrefUtils.getString(""))) {
            ht3.setText("集中式公寓");
            ht3.setTextColor(getResources().getColor(R.color.blue));
        }
        else if ("4".equals(PrefUtils.getString(""))) {
            // A stored value of "4" highlights the first option and hides both the building option
            // and the ll_dis section.
            ht1.setTextColor(getResources().getColor(R.color.blue));
            pt_building_layout.setVisibility(View.GONE);
            ll_dis.setVisibility(View.GONE);
        }
        else {
            // Any other value, including an unset preference, hides ll_dis and its view_dis
            // divider and leaves every option visible.
            ll_dis.setVisibility(View.GONE);
            view_dis.setVisibility(View.GONE);
        }

        // The order matters because onClick addresses labels by index: 0 is ht1, 1 is ht2, 2 is
        // ht3 and 3 is fensanht4. The 3 is only the initial capacity, and the list grows to hold
        // four.
        hts = new ArrayList<>(3);
        hts.add(ht1);
        hts.add(ht2);
        hts.add(ht3);
        hts.add(fensanht4);
        // Because the adapter keeps a reference to items, calling notifyDataSetChanged after
        // initdata's clear and addAll redraws the rows.
        adapter = new IssueHouseInitAdapter(this, items);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Selection is marked before rent_type is read so the adapter can redraw the
                // chosen row. For example, tapping position 1 of three rows leaves savestatus at
                // 0, 1, 0.
                setInit(position);
                rent_type = items.get(position).getId();
                share_text.setRentType(items.get(position).getContendt());
                adapter.notifyDataSetChanged();
                goPub();
            }
        });

    }
    /**
     * Sets savestatus to 1 for the row at position and 0 for all others, first in items and then
     * in pubinit's zz_list. items gets its elements from zz_list through addAll, so the entries
     * are the same objects and the second loop marks the same selection again. items only fills
     * after pubinit is set, so a tap never reaches this method with pubinit null.
     */
    private void setInit(int position) {
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (position == i) {
                    items.get(i).setSavestatus(1);
                }
                else {
                    items.get(i).setSavestatus(0);
                }
            }
        }
        List<PubInitBean.ListItem> zz_list = pubinit.getData().getZz_list();
        if (zz_list != null && zz_list.size() > 0) {
            for (int i = 0; i < zz_list.size(); i++) {
                if (position == i) {
                    zz_list.get(i).setSavestatus(1);
                }
                else {
                    zz_list.get(i).setSavestatus(0);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The reply is recognised by its result code, not the request code. The housingId kept
            // here is attached again by goPub on the next launch of the publish screen.
            if (resultCode == GET_HOUSE_ID_CODE) {
                housingId = data.getStringExtra("housingId");
            }
        }
    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        pt_building_layout.setOnClickListener(this);
        pt_aparment_layout.setOnClickListener(this);
        pt_house_layout.setOnClickListener(this);
        btn_rt_zz.setOnClickListener(this);
        btn_rt_hz.setOnClickListener(this);
        fensan_layout.setOnClickListener(this);

    }

    /**
     * rent_type, pubinit, edit and share_text are always attached. housingId is attached only once
     * known, either from the launching intent or from a previous publish result.
     */
    private void goPub() {
        Intent inte = new Intent(this, PublishHouseActivity.class);
        inte.putExtra("rent_type", rent_type);
        inte.putExtra("pubinit", pubinit);
        inte.putExtra("edit", edit);
        inte.putExtra("share_text",share_text );
        if (housingId != null) {
            inte.putExtra("housingId", housingId);
        }
        // Started for a result so a housingId created on that screen can come back through
        // onActivityResult.
        startActivityForResult(inte, GET_HOUSE_ID_CODE);
    }


    /**
     * Stored values "1", "2" and "3" all open FMPublishProjectInfoActivity. Any other value opens
     * nothing, so a building click then only recolours the labels and sets rent_type.
     */
    private void goJzsGy() {
        if ("1".equals(PrefUtils.getString(""))) {

            Intent intent = new Intent(this, FMPublishProjectInfoActivity.class);
            startActivity(intent);
        }
        else if ("2".equals(PrefUtils.getString(""))) {

            Intent intent = new Intent(this, FMPublishProjectInfoActivity.class);
            startActivity(intent);

        }
        /**集中式公寓直接跳入集中式logo结构逻辑 */
        else if ("3".equals(PrefUtils.getString(""))) {
            Intent intent = new Intent(this, FMPublishProjectInfoActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        // Every click except the back icon is ignored until pubinit has loaded.
        if (v.getId() == R.id.back) {
            onBackPressed();
            return;
        }
        if (pubinit != null) {
            if (v.getId() == R.id.back) {
                //判断返回Bt
                onBackPressed();
            } else if (v.getId() == R.id.pt_house_layout) {
                // Each option reads a fixed index of zz_list: house uses 0, apartment and fensan
                // use 1, and building uses 2. A shorter list makes the click throw
                // IndexOutOfBoundsException.
                rent_type = pubinit.getData().getZz_list().get(0).getId();
                share_text.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
                hts.get(0).setTextColor(getResources().getColor(R.color.blue));
                hts.get(1).setTextColor(getResources().getColor(R.color.black2));
                hts.get(2).setTextColor(getResources().getColor(R.color.black2));
                hts.get(3).setTextColor(getResources().getColor(R.color.black2));
                goPub();
            } else if (v.getId() == R.id.pt_apartment_layout) {
                rent_type = pubinit.getData().getZz_list().get(1).getId();
                share_text.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
                hts.get(1).setTextColor(getResources().getColor(R.color.blue));
                hts.get(0).setTextColor(getResources().getColor(R.color.black2));
                hts.get(2).setTextColor(getResources().getColor(R.color.black2));
                hts.get(3).setTextColor(getResources().getColor(R.color.black2));
                goPub();
            } else if (v.getId() == R.id.fensan_layout) {

                // This branch takes the same entry as the apartment option but leaves share_text
                // holding whatever label was set last.
                rent_type = pubinit.getData().getZz_list().get(1).getId();
                hts.get(3).setTextColor(getResources().getColor(R.color.blue));
                hts.get(0).setTextColor(getResources().getColor(R.color.black2));
                hts.get(2).setTextColor(getResources().getColor(R.color.black2));
                hts.get(1).setTextColor(getResources().getColor(R.color.black2));
                goPub();
            } else if (v.getId() == R.id.pt_building_layout) {
                rent_type = pubinit.getData().getZz_list().get(2).getId();
                share_text.setRentType(pubinit.getData().getZz_list().get(2).getContendt());
                hts.get(2).setTextColor(getResources().getColor(R.color.blue));
                hts.get(0).setTextColor(getResources().getColor(R.color.black2));
                hts.get(1).setTextColor(getResources().getColor(R.color.black2));
                hts.get(3).setTextColor(getResources().getColor(R.color.black2));
                // Unlike the other layout options, this branch does not call goPub and may open
                // the project screen instead.
                goJzsGy();
            } else if (v.getId() == R.id.btn_rt_zz) {
                // The two rent buttons only record a choice and do not navigate. They stay
                // mutually exclusive by setting savestatus 1 on one of the first two zz_list
                // entries and 0 on the other.
                rent_type = pubinit.getData().getZz_list().get(0).getId();
                share_text.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
                pubinit.getData().getZz_list().get(0).setSavestatus(1);
                pubinit.getData().getZz_list().get(1).setSavestatus(0);
                btn_rt_zz.setTextColor(getResources().getColor(R.color.blue));
                btn_rt_hz.setTextColor(getResources().getColor(R.color.black2));
            } else if (v.getId() == R.id.btn_rt_hz) {
                share_text.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
                rent_type = pubinit.getData().getZz_list().get(1).getId();
                pubinit.getData().getZz_list().get(0).setSavestatus(0);
                pubinit.getData().getZz_list().get(1).setSavestatus(1);
                btn_rt_hz.setTextColor(getResources().getColor(R.color.blue));
                btn_rt_zz.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        // DeviceBean.para is a shared static map, so tag written here stays in it for every later
        // user of that map. housingId is only put into a copy of it.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<PubInitBean>> call ;
        if (edit) {
            // The copy keeps housingId out of the shared map, while the new-listing request sends
            // the map itself.
            Map<String, Object> editParams = new HashMap<>(params);
            editParams.put("housingId", housingId);
            call = RestClient.getClient().pubModiftInit(editParams);
        }
        else {
            call = RestClient.getClient().pubInit(params);
        }
        call.enqueue(new retrofit.Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // pubinit is stored even when the API reports failure. Only initdata is
                    // skipped and the server message is shown, so option clicks are no longer
                    // ignored after such a reply.
                    pubinit = response.body();
                    if (pubinit.getApiResult().isSuccess()) {
                        initdata();
                    } else {
                        Toast.makeText(HouseTypeActivity.this, pubinit.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * A null response body only shows a server-error toast. Otherwise items is cleared before it
     * is refilled so repeated loads do not duplicate rows, and a null or empty zz_list leaves the
     * list empty.
     */
    private void initdata() {
        if (pubinit == null) {
            Toast.makeText(HouseTypeActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
        }
        else {
            List<PubInitBean.ListItem> zz_list = pubinit.getData().getZz_list();
            items.clear();
            if (zz_list != null && zz_list.size() > 0) {
                items.addAll(zz_list);
            }
            adapter.notifyDataSetChanged();
        }

    }
    private void afterNetInit() {
        btn_rt_zz.setText(pubinit.getData().getZz_list().get(0).getContendt());
        btn_rt_hz.setText(pubinit.getData().getZz_list().get(1).getContendt());

        if (pubinit.getData().getZz_list().get(0).getSavestatus() == 0 && pubinit.getData().getZz_list().get(1).getSavestatus() == 1) {
            ht2.setTextColor(getResources().getColor(R.color.blue));
            btn_rt_hz.setTextColor(getResources().getColor(R.color.blue));
            btn_rt_zz.setTextColor(getResources().getColor(R.color.black2));
            rent_type = pubinit.getData().getZz_list().get(1).getId();
            share_text.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
        } else if ("整租".equals(pubinit.getData().getRentalWay())) {
            pubinit.getData().getZz_list().get(0).setSavestatus(1);
            pubinit.getData().getZz_list().get(1).setSavestatus(0);
            ht1.setTextColor(getResources().getColor(R.color.blue));
            btn_rt_zz.setTextColor(getResources().getColor(R.color.blue));
            btn_rt_hz.setTextColor(getResources().getColor(R.color.black2));
            rent_type = pubinit.getData().getZz_list().get(0).getId();
            share_text.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
        } else if ("分散公寓".equals(pubinit.getData().getRentalWay())) {
            pubinit.getData().getZz_list().get(0).setSavestatus(1);
            pubinit.getData().getZz_list().get(1).setSavestatus(0);
            fensanht4.setTextColor(getResources().getColor(R.color.blue));
            rent_type = "20";
        }

    }


    /**判断返回Bt*/
    @Override
    public void onBackPressed() {

        // The askphoto preference marks a pending photo appointment. While it is set, back shows a
        // confirmation dialog instead of leaving.
        if (PrefUtils.getBoolean("askphoto", false)) {
            final SweetAlertDialog alert = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setContentText("您已预约拍照，放弃发布后将会取消预约。").setTitleText("提示").showCancelButton(true).setCancelText("关闭") .setConfirmText("确定");
            alert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Confirming dismisses the dialog and starts the cancel request. The screen
                    // closes only after the server reports success.
                    alert.dismiss();
                    cancleAskPhoto();
                }
            });
            alert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Choosing cancel closes only the dialog, so the activity stays open with the
                    // appointment intact.
                    alert.dismiss();
                }
            });
            alert.show();
        }
        else {
            super.onBackPressed();
        }
}


    private void cancleAskPhoto() {
        Map<String, Object> params = new HashMap<>();
        loadingDialog.show();
        params.put("tag", PrefUtils.getString("TAG"));
        if (housingId != null && !TextUtils.isEmpty(housingId)) {

        }
        else {
            // When housingId is null or empty, the id stored under ask_house_idd is used instead,
            // so a listing that was never saved can still have its appointment cancelled.
            housingId = PrefUtils.getString("ask_house_idd");
        }
        params.put("id",housingId);
        Log.e("Info", "--取消预约--housingId---》"+housingId + "--tag--" + PrefUtils.getString("TAG"));
                Call<ResultBean<PhotoBean>> call = RestClient.getClient().cancleForTakePhoto(params);
                loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<PhotoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PhotoBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    ResultBean<PhotoBean> result = response.body();
                    if (result.getApiResult().isSuccess()) {
                        // Clearing both keys before finish means a later back press on a new
                        // instance goes straight to the default behaviour.
                        PrefUtils.remove("askphoto");
                        PrefUtils.remove("ask_house_idd");
                        finish();
                    }
                    else {
                        Toast.makeText(HouseTypeActivity.this, result.getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    showNetErr();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }








    @Override
    public void onResume() {
        super.onResume();
        // Resets the stored pic_simple_num to empty each time this screen returns to the
        // foreground.
        PrefUtils.putString("pic_simple_num", "");
        boolean isShareCancle = PrefUtils.getBoolean("isShareCancle", false);
        if (isShareCancle) {
            // The flag is cleared before it is acted on, so it triggers only one restart or
            // finish.
            PrefUtils.putBoolean("isShareCancle", false);
            if ("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString(""))) {

                // For stored values "1" to "3", a fresh HouseTypeActivity is started before this
                // one finishes, which reloads the init data. For any other value the screen just
                // closes.
                startActivity(new Intent(HouseTypeActivity.this, HouseTypeActivity.class));
            }

            finish();
        }
    }

    @Override
   protected void onDestroy() {
    super.onDestroy();
        // The identity check stops an older instance that is destroyed late from clearing the
        // reference to a newer one.
        if (instance == this) {
            instance = null;
        }
        finish();
    }
}
