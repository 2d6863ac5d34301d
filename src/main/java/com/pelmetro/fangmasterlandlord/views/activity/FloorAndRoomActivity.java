/*
 * Lets the user set up the floors of one building: a building name, an optional room-number
 * prefix, whether prefixes are generated automatically, and a list of floors edited through
 * AddFloorAdapter. In local mode the floors start from intent extras, or from three default
 * floors. Saving validates the entries and hands them back to the caller with result code 6689. In
 * edit mode the floors are loaded from the server for projectId. Saving then asks for
 * confirmation, posts only the floors with rooms, and opens FMAlreadyPublishedActivity. When that
 * screen returns data, the floors are reloaded.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.AddFloorAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.AddFloorBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FloorAndRoomActivity extends BaseActivity {

    @Bind(R.id.addfloor_listview)
    NoScrollListView addfloor_listview;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.building_name)
    EditText mBuildingName;
    @Bind(R.id.sub_floor)
    ImageView mSubFloor;
    @Bind(R.id.floor_num)
    TextView mFloorNum;
    @Bind(R.id.add_floor)
    ImageView mAddFloor;
    @Bind(R.id.yes_rent)
    TextView mYesRent;
    @Bind(R.id.not_rent)
    TextView mNotRent;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.input_charedit)
    EditText input_charedit;//增加自定义的房间号前缀
    @Bind(R.id.houseroom_pexrl)
    RelativeLayout houseroom_pexrl;
    /**
     * Chooses the mode. True loads and submits through the server; false works on the list locally
     * and returns it to the caller.
     */
    private boolean isedit;
    private AddFloorAdapter addFloorAdapter;
    /**
     * The list the adapter displays. Add, remove and reload all change this same list object and
     * then notify the adapter.
     */
    private List<AddFloorBean> listfloorbean = new ArrayList<>();
    private String roomNumprefix;
    /**
     * 1 when automatic room numbering is selected (yes_rent), 0 when it is not (not_rent). It is
     * sent to the server as outoPrefix and returned to the caller under the same extra name.
     */
    private int aotuHouseNumber = 1;
    private int projectId;
    private String projectName;
    /**
     * Mirrors isedit as 1 or 0. onClick uses it to pick a validation path, and it is forwarded to
     * FMAlreadyPublishedActivity.
     */
    private int mangerAddromm=0;
    /**
     * Scratch list of floors whose isOld is not 0. It is rebuilt on every save click in edit mode.
     */
    private List<AddFloorBean> newlistslier=new ArrayList<>();
    /**
     * Static handle to the latest instance, set in initView so other screens can reach it.
     */
    public static FloorAndRoomActivity floorAndRoomActivity;

    @Override
    protected void setContent() {
        // Keeps the keyboard hidden when the screen opens, and pans the window rather than
        // resizing it once the keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.floorroom_activity);

    }

    @Override
    protected void initView() {
        // The extras read here use the same keys that the local save writes back. A caller can
        // therefore pass a previous result straight in to reopen it.
        isedit = getIntent().getBooleanExtra("isedit", false);

        projectId = getIntent().getIntExtra("projectId", 0);
        projectName = getIntent().getStringExtra("projectName");
        floorAndRoomActivity = this;
        List<AddFloorBean> getfloorbean = (List<AddFloorBean>) getIntent().getSerializableExtra("listfloorbean");
        roomNumprefix = getIntent().getStringExtra("roomNumprefix");
        aotuHouseNumber = getIntent().getIntExtra("aotuHouseNumber", 1);
        String buildingName = getIntent().getStringExtra("buildingName");
        if (!TextUtils.isEmpty(buildingName)) {
            mBuildingName.setText(buildingName);
        }
        if (!TextUtils.isEmpty(roomNumprefix)) {
            input_charedit.setText(roomNumprefix);
        }
        // A null or empty floor list from the extras leaves the field's own empty list in place,
        // so the default floors below can be added to it.
        if (getfloorbean != null && getfloorbean.size() != 0) {
            listfloorbean = getfloorbean;
            mFloorNum.setText(listfloorbean.size() + "");
        }
        // Any value other than 1, for example 0, selects not_rent and hides the prefix row. That
        // matches the state the not_rent click produces.
        if (aotuHouseNumber == 1) {
            mYesRent.setSelected(true);
            mNotRent.setSelected(false);
        } else {
            mYesRent.setSelected(false);
            mNotRent.setSelected(true);
            houseroom_pexrl.setVisibility(View.GONE);
        }
        // In edit mode the server request is only enqueued here. Its callback runs later, and by
        // then addFloorAdapter has been created at the end of this method.
        if (isedit) {
            initRoomsInfo();
            mTvTittle.setText("楼层与房间(1/3)");
            btn_next.setText("下一步");
            mangerAddromm=1;

        } else {
            mTvTittle.setText("楼层与房间信息填写");
            btn_next.setText("保存");
            mangerAddromm=0;
            /**
             * 默认加三层楼
             */
            if (listfloorbean == null || listfloorbean.size() == 0) {
                for (int i = 0; i < 3; i++) {
                    AddFloorBean bean = new AddFloorBean();
                    bean.setFloorNum((i + 1 ) + "");
                    bean.setMaxRoomNo("");
                    bean.setBuildName("");
                    bean.setRoomNum("0");
                    bean.setIsOld(1);
                    listfloorbean.add(bean);
                }
                mFloorNum.setText(listfloorbean.size() + "");
            }

        }
        // Every click is routed to this activity's onClick, which switches on the view id.
        mAddFloor.setOnClickListener(this);
        mSubFloor.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mNotRent.setOnClickListener(this);
        mYesRent.setOnClickListener(this);
        addFloorAdapter = new AddFloorAdapter(this, listfloorbean, isedit);
        addfloor_listview.setAdapter(addFloorAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored. Request 1123 comes from the launch in putEdite
        // and triggers a reload of the floors.
        if(data!=null){
            switch (requestCode) {
                case 1123:
                    initRoomsInfo();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Sends the edited floors of projectId to the server. It uses roomNumprefix as onClick just
     * stored it. On success it opens FMAlreadyPublishedActivity for result 1123. On an API error
     * it shows the server message.
     */
    private void putEdite() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("projectId", projectId);
        params.put("prefix", roomNumprefix);
        params.put("outoPrefix",aotuHouseNumber);
        // position numbers only the floors that are sent. With room counts "0", "3", "2", the
        // second floor becomes floorRooms[0] and the third becomes floorRooms[1].
        int position=0;
        for (int i = 0; i <listfloorbean.size() ; i++) {
            // A floor is sent only when its room count is non-empty and parses to more than 0. A
            // non-numeric count makes parseInt throw here.
            if(!TextUtils.isEmpty(listfloorbean.get(i).getRoomNum())&&Integer.parseInt(listfloorbean.get(i).getRoomNum())>0){
                params.put("floorRooms[" + position + "].buildId", listfloorbean.get(i).getBuildId());
                params.put("floorRooms[" + position + "].floorId", listfloorbean.get(i).getFloorId());
                params.put("floorRooms[" + position + "].floorNum", listfloorbean.get(i).getFloorNum());
                // An empty maxRoomNo is sent as the number 0. Otherwise the stored string is
                // passed through.
                if (TextUtils.isEmpty(listfloorbean.get(i).getMaxRoomNo())){
                    params.put("floorRooms[" + position + "].maxRoomNo", 0);
                }else {
                    params.put("floorRooms[" + position + "].maxRoomNo", listfloorbean.get(i).getMaxRoomNo());
                }
                params.put("floorRooms[" + position + "].roomNum",Integer.parseInt(listfloorbean.get(i).getRoomNum()));
                position++;
            }
        }
        Call<ResultBean> call = RestClient.getClient().edithouse_roomtable(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // loadingDialog is dismissed before these checks, so it also closes when the HTTP
                // call fails. A transport failure goes to onFailure instead, where the dialog is
                // not dismissed.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(FloorAndRoomActivity.this, FMAlreadyPublishedActivity.class);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("mangerAddromm", mangerAddromm);
                        startActivityForResult(intent, 1123);
                    } else {
                        Toasty.normal(FloorAndRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FloorAndRoomActivity.this, t);

            }
        });

    }

    /**
     * Fetches the project's floors and replaces the list contents with them. It runs from initView
     * in edit mode and again after request 1123 returns.
     */
    private void initRoomsInfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("projectId", projectId);
        Call<ResultBean<List<AddFloorBean>>> call = RestClient.getClient().house_roomtable(params);
        call.enqueue(new Callback<ResultBean<List<AddFloorBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<AddFloorBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<AddFloorBean> getfloorbean = response.body().getData();
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter was built with this list object.
                        if (listfloorbean != null && listfloorbean.size() != 0) {
                            listfloorbean.clear();
                        }
                        listfloorbean.addAll(getfloorbean);
                        addFloorAdapter.notifyDataSetChanged();

                        // The building name field is taken from the first returned floor's
                        // buildName. An empty response leaves both the count and the name as they
                        // were.
                        if (listfloorbean != null && listfloorbean.size() > 0) {
                            mFloorNum.setText(listfloorbean.size() + "");
                            mBuildingName.setText(listfloorbean.get(0).getBuildName());
                        }
                    } else {
                        Toasty.normal(FloorAndRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FloorAndRoomActivity.this, t);

            }
        });
    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_next:
                // The length check counts trimmed characters. "AB" passes and "ABC" is rejected.
                if (!TextUtils.isEmpty(input_charedit.getText().toString().trim())) {
                    if (input_charedit.getText().toString().trim().length() > 2) {
                        Toasty.normal(FloorAndRoomActivity.this, "房间号前缀长度不能大于两位", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // This runs on the trimmed prefix even when it is empty. isContainChinese returns
                // false for an empty string, so an empty prefix passes.
                if (isContainChinese(input_charedit.getText().toString().trim())) {
                    Toasty.normal(FloorAndRoomActivity.this, "房间号前缀不能为汉字", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(mBuildingName.getText().toString().trim())) {
                    Toasty.normal(FloorAndRoomActivity.this, "请填写楼栋名", Toast.LENGTH_LONG).show();
                    return;
                }
                // This uses break instead of return, but it has the same effect here: nothing
                // after it in this case runs.
                if(listfloorbean==null||listfloorbean.size()==0){
                    Toasty.normal(FloorAndRoomActivity.this, "请添加数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The list is cleared first so floors collected on an earlier click are not
                // counted twice.
                if(newlistslier !=null&&newlistslier.size()!=0){
                    newlistslier.clear();
                }
                /**
                 * 判断楼层中是否唯一
                 */
                if (mangerAddromm != 1) {

                    // Local mode checks every floor. It covers pairwise duplicates first, then
                    // empty numbers or "0".
                    boolean iscontiniu=false;
                    // Compares each pair i < j once. With floors "1", "2", "1", the pair i=0, j=2
                    // matches. The break leaves only the inner loop, so the outer loop keeps
                    // scanning.
                    for (int i = 0; i < listfloorbean.size()-1; i++) {
                        for(int j=listfloorbean.size()-1;j>i;j--){
                            if(listfloorbean.get(j).getFloorNum().equals(listfloorbean.get(i).getFloorNum())){
                                iscontiniu=true;
                                Toasty.normal(FloorAndRoomActivity.this, "楼层不能重复", Toast.LENGTH_LONG).show();
                                break;
                            }
                        }
                    }
                    if(iscontiniu){
                        return;
                    }else{
                        // Runs only when no duplicate was found. It stops at the first floor whose
                        // number is empty or exactly "0".
                        for (int i = 0; i < listfloorbean.size(); i++) {
                            if(TextUtils.isEmpty(listfloorbean.get(i).getFloorNum())){
                                iscontiniu=true;
                                Toasty.normal(FloorAndRoomActivity.this, "楼层不能为空", Toast.LENGTH_LONG).show();
                                break;
                            }
                            if("0".equals(listfloorbean.get(i).getFloorNum())){
                                iscontiniu=true;
                                Toasty.normal(FloorAndRoomActivity.this, "楼层不能为0", Toast.LENGTH_LONG).show();
                                break;
                            }
                        }
                        if(iscontiniu){
                            return;
                        }
                    }
                } else {

                    /**
                     * 管理新房源界面
                     */
                    for (int i=0;i<listfloorbean.size();i++){
                        // In edit mode, only floors whose isOld is not 0 are validated. Floors
                        // added by add_floor have isOld 1.
                        if(listfloorbean.get(i).getIsOld()!=0){
                            newlistslier.add(listfloorbean.get(i));
                        }
                    }
                    if (newlistslier !=null&&newlistslier.size()!=0){
                        int isrepeat=0;
                        /**
                         * 判断原来的楼层是否和新加的楼层相同
                         */
                        for (int i = 0; i <listfloorbean.size(); i++) {
                            // For each floor with isOld 0, every new floor is compared against it.
                            // An existing "3" and a new "3" raise isrepeat to 1 and abort the
                            // save.
                            String oldfloor = listfloorbean.get(i).getFloorNum();
                            for (int j = 0; j <newlistslier.size(); j++) {
                                String newfloor = newlistslier.get(j).getFloorNum();
                                 if(listfloorbean.get(i).getIsOld()==0){
                                     if(oldfloor.equals(newfloor)){
                                         isrepeat++;
                                         Toasty.normal(FloorAndRoomActivity.this,"新加楼层不能重复", Toast.LENGTH_LONG).show();
                                         break;
                                     }

                                 }
                            }
                        }
                        if(isrepeat!=0){
                            return;
                        }

                        // The new floors then get the same checks as local mode: pairwise
                        // duplicates first, then empty numbers or "0".
                        boolean iscontiniu=false;
                        /**
                         * 判断新加楼层是否重复
                         */
                        for (int i = 0; i < newlistslier.size()-1; i++) {
                            for(int j=newlistslier.size()-1;j>i;j--){
                                if(newlistslier.get(j).getFloorNum().equals(newlistslier.get(i).getFloorNum())){
                                    iscontiniu=true;
                                    Toasty.normal(FloorAndRoomActivity.this, "新加楼层不能重复", Toast.LENGTH_LONG).show();
                                    break;
                                }
                            }
                        }
                        if(iscontiniu){
                            return;
                        }else{
                            for (int i = 0; i < newlistslier.size(); i++) {
                                if(TextUtils.isEmpty(newlistslier.get(i).getFloorNum())){
                                    iscontiniu=true;
                                    Toasty.normal(FloorAndRoomActivity.this, "新加楼层不能为空", Toast.LENGTH_LONG).show();
                                    break;
                                }
                                if("0".equals(newlistslier.get(i).getFloorNum())){
                                    iscontiniu=true;
                                    Toasty.normal(FloorAndRoomActivity.this, "新加楼层不能为0", Toast.LENGTH_LONG).show();
                                    break;
                                }
                            }
                            if(iscontiniu){
                                return;
                            }
                        }
                    }

                }
                // The trimmed prefix is stored before either branch, so putEdite and the returned
                // result both use the value that passed validation.
                roomNumprefix = input_charedit.getText().toString().trim();
                // In edit mode nothing is sent until the user confirms in the dialog.
                if (isedit) {
                    showcancleDialog(getCancleEditView());
                } else {
                    // In local mode the caller receives the floors, prefix, numbering choice and
                    // untrimmed building name under the keys initView reads, with result code
                    // 6689.
                    intent.putExtra("listfloorbean", (Serializable) listfloorbean);
                    intent.putExtra("roomNumprefix", roomNumprefix);
                    intent.putExtra("aotuHouseNumber", aotuHouseNumber);
                    intent.putExtra("buildingName", mBuildingName.getText().toString());
                    setResult(6689, intent);
                    finish();
                }
                break;
            // Removes the last floor. An empty list only shows a message.
            case R.id.sub_floor:
                if (listfloorbean != null && listfloorbean.size() > 0) {
                    listfloorbean.remove(listfloorbean.size() - 1);
                    addFloorAdapter.notifyDataSetChanged();
                    if (listfloorbean != null) {
                        mFloorNum.setText(listfloorbean.size() + "");
                    }
                } else {
                    Toasty.normal(FloorAndRoomActivity.this, "没有楼层可以删除了", Toast.LENGTH_LONG).show();
                }
                break;

            // A new floor has an empty number, so saving fails the empty-floor check until the
            // user fills it in. isOld 1 marks it as new for the edit-mode checks.
            case R.id.add_floor:
                AddFloorBean bean = new AddFloorBean();
                bean.setFloorNum("");
                bean.setMaxRoomNo("");
                bean.setBuildName("");
                bean.setRoomNum("0");
                bean.setIsOld(1);
                listfloorbean.add(bean);


                addFloorAdapter.notifyDataSetChanged();
                if (listfloorbean != null) {
                    mFloorNum.setText(listfloorbean.size() + "");
                }
                break;

            // Choosing not_rent sets the numbering flag to 0 and hides the prefix row. The text in
            // the prefix field is still validated and used on save.
            case R.id.not_rent:
                mYesRent.setSelected(false);
                mNotRent.setSelected(true);
                aotuHouseNumber = 0;
                houseroom_pexrl.setVisibility(View.GONE);
                break;
            case R.id.yes_rent:
                mYesRent.setSelected(true);
                mNotRent.setSelected(false);
                aotuHouseNumber = 1;
                houseroom_pexrl.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 判断是否含有中文
     */

    public boolean isContainChinese(String str) {
        // Matches any character from U+4E00 to U+9FA5, the CJK Unified Ideographs block. find
        // stops at the first match, so "A中" returns true.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Inflates the body of the confirmation dialog and sets its text to a "confirm adding?"
     * question.
     */
    private View getCancleEditView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.canclenow_layout, null);
        TextView cancle_tex = (TextView) contentView.findViewById(R.id.cancle_tex);
        cancle_tex.setText("确定添加？");
        return contentView;
    }

    /**
     * Builds a dialog with cancel and confirm buttons around the given view. Only the confirm
     * listener is set here.
     */
    private void showcancleDialog(View view) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The request is enqueued before the dialog is dismissed. The loading dialog shown
                // by putEdite stays up until the response arrives.
                putEdite();
                sweetdialog.dismiss();
            }
        });

        sweetdialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated FloorAndRoomActivity$$ViewBinder, after the
        // base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
