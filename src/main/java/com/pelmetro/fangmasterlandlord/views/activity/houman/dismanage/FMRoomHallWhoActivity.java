/*
 * Lets the user set the room, hall and bathroom counts of a shared listing and manage its rooms
 * one row at a time. roomList is the state shared by the picker, the add button, the adapter's
 * edit and delete taps and the network callbacks, while shiStr holds the room count shown as
 * "N室N厅N卫" and moves with each add or remove. initView reads the intent extras, initAct builds the
 * picker and the adapter, and initNet seeds placeholder rows through that adapter, so initNet
 * needs initAct to have run first. A row counts as saved when its houseId is positive. Edits go to
 * FMHezuSubmitActivity and come back through onActivityResult, while deleting saved rooms,
 * publishing and leaving go through a confirmation dialog and Retrofit calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMRoomHallWhoAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHezuSubmitActivity;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房间数量及户型
 */
public class FMRoomHallWhoActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in setContent and onCreate and are null before
     * that, so nothing may touch them earlier.
     */
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.rhw_select)
    TextView rhwSelect;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    /**
     * After every add or remove, this list is passed to setNewData or followed by
     * notifyItemChanged so the adapter redraws. Rows with houseId > 0 are saved on the server; the
     * rest are local placeholders named "房间n".
     */
    private List<PubHzListInfoBean.HousesBean> roomList = new ArrayList<>();//显示的房间列表
    private OptionsPickerView pvNoLinkOptions;//户型pickerview

    /**
     * Filled by init. shi_list holds "1室" to "15室" (15 entries), while ting_list and wei_list run
     * from 0 to 15 (16 entries each). So a shi picker index is the count minus one, but a ting or
     * wei index is the count itself.
     */
    private List<String> shi_list;
    private List<String> ting_list;
    private List<String> wei_list;
    private FMRoomHallWhoAdapter adapter;
    /**
     * The default of 3 makes initNet create three placeholder rows. Adding a row, both delete
     * paths and a larger picker choice change this count along with roomList. Halls and baths
     * default to 1, and submit sends all three.
     */
    private int shiStr = 3;//室
    private int tingStr = 1;//厅
    private int weiStr = 1;//卫
    /**
     * pubinit and commonMap come from the intent and are only passed on to FMHezuSubmitActivity.
     */
    private ResultBean<PubInitBean> pubinit;
    private SerializableMap commonMap;//临时发房数据
    /**
     * Set in initView to the most recently created screen and cleared when that screen is destroyed.
     */
    public static FMRoomHallWhoActivity instance = null;
    /**
     * getRealHouse recomputes this from scratch; deleteHouse and modifyData set or adjust it
     * directly.
     */
    private int realNum = 0;//合作房间的数量

    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    private String zhxStr;
    private SweetAlertDialog sweetAlertDialog1;
    /**
     * Read from the intent with a default of 0, and overwritten by the group of a room returned
     * from editing. A zero groupId stops the leave dialog from requesting deletion of the whole
     * group.
     */
    private int groupId;
    private String mFb_zone;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_room_hall_who_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        instance = this;
        tvTitle.setText("选择要编辑的房间");
        rlBack.setOnClickListener(this);
        rlAdd.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        rhwSelect.setOnClickListener(this);
        tvContendt.setOnClickListener(this);



        groupId = getIntent().getIntExtra("groupId", 0);
        tvContendt.setTextColor(getResources().getColor(R.color.color_7a81ab));
        // The cast is unchecked. An absent extra gives null, which is forwarded as is.
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        commonMap = (SerializableMap) getIntent().getSerializableExtra("hzMap");
        zhxStr = getIntent().getStringExtra("zhxStr");
        mFb_zone = getIntent().getStringExtra("mFb_zone");
    }

    @Override
    protected void initAct() {
        init();
        initAdapter();
    }

    private void initAdapter() {
        mRv.setLayoutManager(new FullyLinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 40, getResources().getColor(R.color.white)));
        mRv.setNestedScrollingEnabled(false);
        adapter = new FMRoomHallWhoAdapter(R.layout.fm_hall_who_item, roomList);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                // Read for both buttons. For a delete, it decides below whether the removal goes
                // to the server or stays local.
                final int houseId = roomList.get(position).getHouseId();
                if (id == R.id.house_modify) {
                    // Remembered in positions so that onActivityResult writes the edited room's
                    // returned data into this row.
                    positions = position;
                    Intent intent = new Intent(FMRoomHallWhoActivity.this, FMHezuSubmitActivity.class);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("pubinit", pubinit);
                    intent.putExtra("hzMap", commonMap);
                    // The room count sent is the current list size, while the hall and bath counts
                    // come from tingStr and weiStr.
                    intent.putExtra("shi", roomList.size());
                    intent.putExtra("ting", tingStr);
                    intent.putExtra("wei", weiStr);
                    intent.putExtra("zhxStr", zhxStr);
                    intent.putExtra("mFb_zone", mFb_zone);
                    startActivityForResult(intent, 1001);
                } else if (id == R.id.house_delete) {
                    // A room with a contract (contractId > 0) is refused outright, whether it is
                    // saved or not.
                    int contractId = roomList.get(position).getContractId();
                    if (contractId > 0) {
                        Toast.makeText(FMRoomHallWhoActivity.this,"此房间存在租约，不能删除",Toast.LENGTH_SHORT).show();
                    }else{
                        // A saved room needs a server delete behind a confirmation dialog, while a
                        // placeholder is dropped locally at once. Example: with three unsaved
                        // rows, deleting one leaves two rows, shiStr becomes 2 and the label reads
                        // "2室1厅1卫".
                        if (houseId > 0) {
                            showPop(houseId, position);
                        } else {
                            roomList.remove(position);
                            adapter.setNewData(roomList);
                            shiStr--;
                            rhwSelect.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
                            // Removing the last row clears the label instead of showing a zero
                            // room count.
                            if (roomList.size() == 0) {
                                rhwSelect.setText("");
                            }

                            // 15 is the room cap. The add row hides once the list reaches it,
                            // matching the 15 entries of shi_list, and this check repeats after
                            // every change to roomList.
                            if (roomList.size() >= 15) {
                                rlAdd.setVisibility(View.GONE);
                            } else {
                                rlAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Sum of every row's houseId, recomputed before use by the finish button and by showPop. With
     * non-negative ids, it is positive only when at least one room is saved.
     */
    int roomId = 0;

    /**
     * Index of the row last opened for editing; it starts at 0.
     */
    private int positions = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data is handled, whatever its request code; a result without data
        // changes nothing.
        if (data != null) {

            // realNum is recounted before the returned houseId is written into the row below.
            getRealHouse();
            PubHzListInfoBean.HousesBean bean = (PubHzListInfoBean.HousesBean) data.getSerializableExtra("bean");
            if (bean != null) {
                int houseId = bean.getHouseId();
                // The returned room's groupId replaces the one from the intent, so later submit
                // and group deletion use it.
                groupId = bean.getGroupId();
                String housingAliases = bean.getHousingAliases();
                String url = null;
                // Without a "url" extra, the picture entry below is still created, holding a null
                // url.
                boolean isurl = data.hasExtra("url");
                if (isurl) {
                    url = data.getStringExtra("url");
                }

                // Guards against the remembered index having fallen past the end of the list.
                if (roomList.size() > positions) {
                    roomList.get(positions).setHousingAliases(housingAliases);
                    roomList.get(positions).setHouseId(houseId);
                    // The row's picture list is replaced by a single-entry list rather than
                    // appended to.
                    List<PubHzListInfoBean.HousesBean.HousePicsBean> piclist = new ArrayList<PubHzListInfoBean.HousesBean.HousePicsBean>();
                    PubHzListInfoBean.HousesBean.HousePicsBean pic = new PubHzListInfoBean.HousesBean.HousePicsBean();
                    pic.setResUrl(url);
                    piclist.add(pic);
                    roomList.get(positions).setHousePics(piclist);

                    // Only the edited row is redrawn.
                    adapter.notifyItemChanged(positions);
                }
            }


        }
    }

    @Override
    protected void initNet() {
        // Seeds shiStr placeholder rows, so the default gives 房间1, 房间2 and 房间3. setNewData runs
        // after each add, so the adapter from initAct must already exist.
        tvContendt.setText("完成发布");
        rhwSelect.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
        for (int i = 0; i < shiStr; i++) {
            PubHzListInfoBean.HousesBean bean = new PubHzListInfoBean.HousesBean();
            bean.setHousingAliases("房间" + (i + 1));
            roomList.add(bean);
            adapter.setNewData(roomList);
        }

    }

    private void init() {
        //选项选择器
        shi_list = new ArrayList<String>();
        ting_list = new ArrayList<String>();
        wei_list = new ArrayList<String>();

        // One loop fills all three lists. Skipping i == 0 for rooms means at least one room is
        // always chosen.
        for (int i = 0; i < 16; i++) {
            if (i != 0) {
                shi_list.add(i + "室");
            }
            ting_list.add(i + "厅");
            wei_list.add(i + "卫");
        }


        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (shi_list == null || shi_list.size() == 0) {

                } else {
                    // Maps the picker index to a room count: options1 = 4 means 5 rooms. With 3
                    // rows, rows 房间4 and 房间5 are appended and shiStr becomes 5.
                    int selectNum = options1 + 1;
                    if (selectNum > roomList.size()) {
                        shiStr = selectNum;
                        // Numbering continues from the current size, so new names follow on from
                        // the existing rows.
                        for (int i = roomList.size() + 1; i < shiStr + 1; i++) {
                            PubHzListInfoBean.HousesBean bean = new PubHzListInfoBean.HousesBean();
                            bean.setHousingAliases("房间" + i);
                            roomList.add(bean);
                        }
                        adapter.setNewData(roomList);
                    } else if (selectNum < roomList.size()) {
                        Toast.makeText(FMRoomHallWhoActivity.this, "不能比当前有效的房间少", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Hall and bath indexes equal their counts, so the label built from the list
                // strings matches the "N室N厅N卫" format used elsewhere.
                tingStr = options2;
                weiStr = options3;
                String s = ting_list.get(options2);
                String s1 = wei_list.get(options3);
                rhwSelect.setText(shiStr + "室" + s + s1);
                if (roomList.size() >= 15) {
                    rlAdd.setVisibility(View.GONE);
                } else {
                    rlAdd.setVisibility(View.VISIBLE);
                }
            }
        }).build();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the leave dialog (code -11) instead of closing the screen. true is returned
        // for every key, so no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPop(-11, 0);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Opens the same leave dialog as the back key.
                showPop(-11, 0);
                break;
            case R.id.rhw_select:
                // The picker exists only after init, so a tap before initAct does nothing.
                if (pvNoLinkOptions != null) {
                    if (shi_list != null && ting_list != null && wei_list != null) {
                        pvNoLinkOptions.setNPicker(shi_list, ting_list, wei_list);
                        pvNoLinkOptions.show();
                    }
                }
                break;
            case R.id.tv_add:
            case R.id.rl_add:
                // Adds one placeholder named after the new size (three rows give 房间4) and raises
                // shiStr to match.
                PubHzListInfoBean.HousesBean bean = new PubHzListInfoBean.HousesBean();
                bean.setHousingAliases("房间" + (roomList.size() + 1));
                roomList.add(bean);
                adapter.setNewData(roomList);
                shiStr++;
                rhwSelect.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
                if (roomList.size() >= 15) {
                    rlAdd.setVisibility(View.GONE);
                } else {
                    rlAdd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_contendt:
                // Publishing needs at least one saved room. A non-positive sum shows the -12
                // prompt to complete room details; otherwise submit sends the counts.
                roomId = 0;
                if (roomList != null) {
                    if (roomList.size() > 0) {
                        for (int i = 0; i < roomList.size(); i++) {
                            roomId += roomList.get(i).getHouseId();
                        }
                    }

                }
                if (roomId <= 0) {
                    showPop(-12, 0);
                } else {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class setup; setContent also binds them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only when it still points at this screen, so destroying an
        // older screen does not drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Fetches the group by groupId, takes the counts from its apartment, adds its houses to
     * roomList and pads with placeholders up to shiStr. Example: an apartment with 4 rooms and 2
     * houses gives realNum 2 and new rows 房间3 and 房间4.
     */
    public void modifyData() {//修改
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("groupId", groupId);
        Call<ResultBean<PubHzListInfoBean>> call = RestClient.getClient().pub_hz_group(params);
        call.enqueue(new retrofit.Callback<ResultBean<PubHzListInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubHzListInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        PubHzListInfoBean data = response.body().getData();
                        if (data != null) {
                            PubHzListInfoBean.ApartmentBean apartment = data.getApartment();
                            if (apartment != null) {
                                shiStr = apartment.getApartShi();
                                tingStr = apartment.getApartTing();
                                weiStr = apartment.getApartWei();
                            }
                            List<PubHzListInfoBean.HousesBean> houses = data.getHouses();
                            if (houses != null) {
                                if (houses.size() > 0) {
                                    // The fetched rows are added to whatever roomList already
                                    // holds rather than replacing it.
                                    roomList.addAll(houses);
                                }
                            }
                            rhwSelect.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");

                            // realNum is taken before padding, so it counts the rows present at
                            // this point, not the placeholders added below.
                            realNum = roomList.size();

                            if(shiStr>roomList.size()){
                                for (int i = roomList.size() + 1; i < shiStr + 1; i++) {
                                    PubHzListInfoBean.HousesBean bean1 = new PubHzListInfoBean.HousesBean();
                                    bean1.setHousingAliases("房间" + i);
                                    roomList.add(bean1);
                                }
                            }

                            adapter.setNewData(roomList);

                            if (roomList.size() >= 15) {
                                rlAdd.setVisibility(View.GONE);
                            } else {
                                rlAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Toastutils.showToast(FMRoomHallWhoActivity.this, response.body().getApiResult().getMessage());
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
     * houseId doubles as a mode: -11 means leaving the screen, -12 means the incomplete-rooms
     * prompt, and any other value is a room to delete at position. A new dialog is built on each
     * call.
     */
    private void showPop(final int houseId, final int position) {
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing()) {
            sweetAlertDialog1.dismiss();
        }
        // Recomputed so the leave wording reflects whether any room is saved at this moment.
        roomId = 0;
        if (roomList != null) {
            if (roomList.size() > 0) {
                for (int i = 0; i < roomList.size(); i++) {
                    roomId += roomList.get(i).getHouseId();
                }
            }

        }

        String str;
        // Shows a message only; confirm closes it with no further action.
        if (houseId == -12) {
            str = "请完善子房间信息";
            sweetAlertDialog1.setConfirmText("确定")
                    .showCancelButton(false);
        } else if (houseId == -11) {
            // With nothing saved, confirm ("继续填写") keeps the screen open and cancel ("返回")
            // finishes it.
            if (roomId <= 0) {
                str = "您还未填写房间信息，确定要返回吗？";
                sweetAlertDialog1.setConfirmText("继续填写")
                        .setCancelText("返回")
                        .showCancelButton(true);
            } else {
                // With some rooms saved, confirm deletes the whole group when groupId is non-zero,
                // or simply finishes the screen when it is zero.
                str = "是否放弃编辑房间？";
                sweetAlertDialog1.setConfirmText(getString(R.string.confirm))
                        .setCancelText(getString(R.string.cancel))
                        .showCancelButton(true);
            }
        } else {
            str = "是否删除此房间？";
            sweetAlertDialog1.setConfirmText(getString(R.string.confirm))
                    .setCancelText(getString(R.string.cancel))
                    .showCancelButton(true);
        }
        sweetAlertDialog1.setTitleText(str)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancel always dismisses the dialog. Only the -11 case with no saved room
                        // goes further and finishes the screen.
                        sweetAlertDialog.dismiss();
                        if (houseId == -11) {
                            if (roomId <= 0) {
                                if (roomId <= 0) {
                                    finish();
                                } else {
                                    if(groupId!=0){
                                        delateGroupRoom();
                                    }
                                }
                            } else {

                            }

                        }
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // On confirm, the -12 prompt and the "继续填写" case only dismiss the dialog.
                        if (houseId == -12) {

                        } else if (houseId == -11 && roomId <= 0) {
                            // 继续填写 keeps the screen open.
                        } else {
                            // Any houseId other than -11 that reaches here is a real room, so it
                            // is deleted on the server.
                            if (houseId != -11) {
                                deleteHouse(houseId, position);
                            } else {
                                if (groupId != 0) {
                                    delateGroupRoom();
                                } else {
                                    if (roomId > 0) {
                                        finish();
                                    }
                                }
                            }
                        }
                    }
                })
                .show();
    }


    //删除房间
    private void deleteHouse(int houseid, final int position) {
        // Sends housingId with status_cd 0 to mangeHouseUpDown. On success it drops the row at
        // position and lowers realNum and shiStr by one, so position must still point at the same
        // row when the reply arrives.
        Map<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", houseid);
        parameter.put("status_cd", 0);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMRoomHallWhoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        roomList.remove(position);
                        adapter.setNewData(roomList);
                        realNum--;

                        shiStr--;
                        // Deleting the last row clears the label.
                        if (roomList.size() != 0) {
                            rhwSelect.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
                        } else {//删除了所有房间
                            rhwSelect.setText("");
                        }

                        if (roomList.size() >= 15) {
                            rlAdd.setVisibility(View.GONE);
                        } else {
                            rlAdd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When the server refuses, the row is kept and the server's message is
                        // shown.
                        Toast.makeText(FMRoomHallWhoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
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

    /**
     * Sends the shiStr, tingStr and weiStr counts with groupId to modefy_roomhall; on success it
     * shows "发布成功", opens MainActivity and finishes. The counts come from the fields, not from
     * roomList.
     */
    public void submit() {//提交
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("fb_shi", shiStr);
        params.put("fb_ting", tingStr);
        params.put("fb_wei", weiStr);
        params.put("groupId", groupId);
        Call<ResultBean<String>> call = RestClient.getClient().modefy_roomhall(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP failure shows showNetErr, while a server refusal shows the server's own
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMRoomHallWhoActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        Intent mIntent = new Intent(FMRoomHallWhoActivity.this, MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {
                        Toast.makeText(FMRoomHallWhoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Deletes the whole group by group_id and returns to the main screen on success. An
     * unsuccessful HTTP status dismisses the loading dialog and shows the network error.
     */
    private void delateGroupRoom() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // This request uses the key "group_id", unlike the "groupId" key in the other requests.
        params.put("group_id", groupId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().delete_joint_house(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent mIntent = new Intent(FMRoomHallWhoActivity.this, MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {
                        Toast.makeText(FMRoomHallWhoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            // A transport failure shows a fixed server-error toast instead of showNetErr.
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(FMRoomHallWhoActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Counts the rows whose houseId is positive. Example: ids 12, 0 and 15 give realNum 2, and an
     * empty list gives 0.
     */
    public void getRealHouse() {
        realNum = 0;
        if (roomList.size() == 0) {
            realNum = 0;
        }
        for (int i = 0; i < roomList.size(); i++) {
            int houseId = roomList.get(i).getHouseId();
            if (houseId > 0) {
                realNum++;
            }
        }
    }
}
