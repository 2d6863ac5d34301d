/*
 * Shows a project's floors and rooms as an expandable tree and lets the user edit room status,
 * house type and room number before publishing them. On start the room list is fetched; on success
 * the screen enters batch mode and initTreview builds the tree, which is kept in root1. Edits go
 * through setstatus, which updates the chosen nodes, records an edit mode in treeMode and rebuilds
 * the tree view through the matching build method. Publishing collects the level-1 room nodes into
 * putupData, asks for confirmation, and posts only rooms that are rented or have a house type. It
 * then finishes this and earlier screens through their static references and opens the next one.
 * selectedNodes, putupData and the single-room dialog fields are shared between these steps.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.HouseTypeBean;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartMangeDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ConfigAparthouseDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ConfigHouseRoomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.IssueRoomTreeView;
import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.MyNodeViewFactory;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.library.bean.ApartHouseTypeBean;
import com.pelmetro.library.bean.Apart_Floor_RoBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.AlreadyPubedHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 配置房间页
 */
public class ConfigureHouseActivity extends BaseActivity {

    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.add_order)
    TextView add_order;//批量设置
    @Bind(R.id.btn_config)
    TextView btn_config;//清空房型
    @Bind(R.id.btn_state)
    TextView btn_state;//修改房态
    @Bind(R.id.btn_houseroom)
    TextView btn_houseroom;//配置房型
    @Bind(R.id.btn_pubproject)
    Button btn_pubproject;//发布
    @Bind(R.id.housedata_rl)
    ViewGroup housedata_rl;//treeview展示部分
    @Bind(R.id.botoom_ll)
    LinearLayout botoom_ll;//批量设置 子view
    @Bind(R.id.back_rl)
    RelativeLayout back_rl;

    /**
     * Sent as the status parameter of the room-list request and never changed here.
     */
    private int status = 2;//请求房间数据的状态参数
    private SweetAlertDialog mSweetdialog;
    /**
     * root is the tree handed to the tree view; root1 keeps the tree built by buildTree so the
     * edit modes can change and reuse it.
     */
    private TreeNode root, root1;//数据集合 view
    private IssueRoomTreeView treeView;
    private String projectName;
    private List<Apart_Floor_RoBean> dataList;//楼层房间数据
    /**
     * The rooms an edit applies to. Before each use it is reassigned from the tree view's
     * selection or all nodes, or set to the one clicked node.
     */
    private List<TreeNode> selectedNodes = new ArrayList<>();//用来保存选中的房间号数据 房间状态
    /**
     * Level-1 room nodes copied out of the whole tree by the publish click and by getisEdit;
     * Configurehouse reads it.
     */
    private List<TreeNode> putupData = new ArrayList<>();//提交数据
    private List<HouseTypeBean> typeList = new ArrayList<>();//房型集合
    /**
     * Set in setstatus to its edit kind plus one, and passed to initTreview to pick the build
     * method.
     */
    private int treeMode = 0; // 0 初始 1 房态 2 房型 3 置空房型 4 单个修改
    private List<TreeNode> localNodes = new ArrayList<>();
    private int projectId;// 项目id
    private int mangerAddromm;//为1时完成后返回公寓管理详情页
    /**
     * Passed to the tree view and its node factory on every rebuild.
     */
    private int type = 0;// 0 普通模式 1 批量设置模式
    /**
     * Running counter for node positions in buildTree. It is never reset, so a rebuild continues
     * numbering from the last value.
     */
    private int position = 0;
    /**
     * Room status picked in the batch status screen; buildOther applies it to the matching nodes.
     */
    private int houseStatus;
    private int houseroomposition;//选中房型在房型集合中的位置
    /**
     * Filled only by getHouseType, so the first house-type tap always fetches it; it is indexed by
     * houseroomposition.
     */
    private List<ApartHouseTypeBean.TypeBean> projectHousestype;//房型集合
    /**
     * House types passed in by the caller. They fill typeList and supply the house id for an alias
     * chosen in the single-room dialog.
     */
    private List<AlreadyPubedHouseBean.ListBean> mListBeenTwo;
    /**
     * Request code for the batch status screen started from the status button.
     */
    public static final int RENTALSTATE = 1123;
    /**
     * Values from the single-room dialog. They are stored before setstatus(3) so that setstatus
     * and buildsingle can read them.
     */
    String housenumber;
    String housetype;
    String pricerenal;
    String otherstate;
    /**
     * The dialogs are held so that an open one is dismissed before a new one replaces it.
     */
    ConfigHouseRoomDialog dialog;
    ConfigAparthouseDialog dialog1;

    @Override
    protected void setContent() {
        setContentView(R.layout.configurehouse_activity);
        // projectId and mangerAddromm default to 0 when absent. mListBeenTwo is null when its
        // extra is missing, which leaves typeList empty.
        projectId = getIntent().getIntExtra("projectId", 0);
        mangerAddromm = getIntent().getIntExtra("mangerAddromm", 0);
        projectName = getIntent().getStringExtra("projectName");
        mListBeenTwo = (List<AlreadyPubedHouseBean.ListBean>) getIntent().getSerializableExtra("mListBeenTwo");
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        mTittle.setText("配置房间(3/3)");
        back.setVisibility(View.GONE);
        // add_order starts as the batch toggle label; getHouseRoom switches it to "完成" once rooms
        // load.
        add_order.setVisibility(View.VISIBLE);
        add_order.setText("批量设置");
        add_order.setTextColor(getResources().getColor(R.color.font7a81ab));
        add_order.setTextSize(15);
        add_order.setOnClickListener(this);
        btn_pubproject.setOnClickListener(this);
        btn_config.setOnClickListener(this);
        btn_state.setOnClickListener(this);
        btn_houseroom.setOnClickListener(this);
        back_rl.setOnClickListener(this);
        // The call is asynchronous, so the tree appears only when the room list returns.
        getHouseRoom();//获取房间数据

        //初始化房型数据
        if (mListBeenTwo != null && mListBeenTwo.size() != 0) {
            // Copies each passed house type's id, alias and bill rent into typeList, which feeds
            // the single-room dialog.
            for (int i = 0; i < mListBeenTwo.size(); i++) {
                HouseTypeBean houseTypeBean = new HouseTypeBean();
                houseTypeBean.setId(mListBeenTwo.get(i).getHouseId());
                houseTypeBean.setName(mListBeenTwo.get(i).getHousingAliases());
                houseTypeBean.setBillrent(mListBeenTwo.get(i).getBillRent());
                typeList.add(houseTypeBean);
            }

        }
    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back_rl:
                // getisEdit counts rented or typed rooms. Any count above zero asks before
                // leaving; otherwise the screen finishes at once.
                if (getisEdit() > 0) {
                    showcancleDialog(getCancleEditView());//取消对当前编辑

                } else {
                    finish();
                }

                break;
            case R.id.add_order://批量设置
                // The toggle works only once rooms are loaded, since buildTree reads dataList.
                if (dataList != null && dataList.size() > 0) {
                    // The label text is the toggle state. "批量设置" enters batch mode (type 1, action
                    // bar shown, publish hidden) and "完成" returns to normal mode. Both rebuild
                    // with the current treeMode, so edits made so far are kept.
                    if ("批量设置".equals(add_order.getText().toString())) {
                        add_order.setText("完成");
                        add_order.setTextColor(getResources().getColor(R.color.back51C7C9));
                        botoom_ll.setVisibility(View.VISIBLE);
                        btn_pubproject.setVisibility(View.GONE);
                        type = 1;
                        initTreview(treeMode);
                    } else if ("完成".equals(add_order.getText().toString())) {
                        add_order.setText("批量设置");
                        add_order.setTextColor(getResources().getColor(R.color.font7a81ab));
                        botoom_ll.setVisibility(View.GONE);
                        btn_pubproject.setVisibility(View.VISIBLE);
                        type = 0;
                        initTreview(treeMode);
                    }

                } else {
                    Toast.makeText(ConfigureHouseActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_pubproject://发布
                if (treeView != null) {
                    // Publishing considers every node in the tree, not only the selected ones.
                    selectedNodes = treeView.getAllNodes();
                }
                if (selectedNodes != null && selectedNodes.size() != 0) {
                    if (putupData != null && putupData.size() != 0) {
                        // putupData is cleared and refilled, so repeated taps do not duplicate
                        // rooms.
                        putupData.clear();
                    }
                    putupData.addAll(selectedNodes);
                    //筛选出层下的房间
                    for (int i = 0; i < putupData.size(); i++) {
                        // Floor nodes (level not 1) are removed, and i is decremented so the
                        // element shifted into slot i is still checked. Any room without a room
                        // number stops the publish with a message. Example: [floor, room 101, room
                        // 102] becomes [room 101, room 102].
                        if (putupData.get(i).getLevel() == 1) {
                            if (TextUtils.isEmpty(putupData.get(i).getRoomNo())) {
                                int list = 1;
                                if (list == 1) {
                                    Toast.makeText(ConfigureHouseActivity.this, "您还有房间号未填写", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                        } else {
                            putupData.remove(i);
                            i--;
                        }
                    }
                    int list = 0;
                    // Counts rooms with no house type; any such room switches the confirm text to
                    // the unconfigured warning.
                    for (int i = 0; i < putupData.size(); i++) {
                        if (TextUtils.isEmpty(putupData.get(i).getHousingAliases())) {
                            list++;
                        }
                    }
                    if (list > 0) {
                        showAddApartDialog(getEdithouseView());//发布确认dialog
                    } else {
                        showAddApartDialog(getEditView());//发布确认dialog
                    }

                } else {
                    Toast.makeText(ConfigureHouseActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_config://清空房型
                if (treeView != null) {
                    // The selection is only checked here; setstatus(2) rereads it and drops floor
                    // nodes.
                    selectedNodes = treeView.getSelectedNodes();
                }
                if (selectedNodes != null && selectedNodes.size() != 0) {
                    setstatus(2, 0, 0);
                } else {
                    Toast.makeText(ConfigureHouseActivity.this, "请选择房间", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_state://修改房态
                if (treeView != null) {
                    selectedNodes = treeView.getSelectedNodes();
                }
                if (selectedNodes != null && selectedNodes.size() != 0) {
                    // Opens the status picker; its answer returns through onActivityResult with
                    // RENTALSTATE.
                    intent.setClass(ConfigureHouseActivity.this, BatchActivityPop.class);
                    startActivityForResult(intent, RENTALSTATE);
                } else {
                    Toast.makeText(ConfigureHouseActivity.this, "请选择房间", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_houseroom://配置房型
                if (treeView != null) {
                    selectedNodes = treeView.getSelectedNodes();
                }
                if (selectedNodes != null && selectedNodes.size() != 0) {
                    // House types load lazily. With a list already fetched, the picker opens at
                    // the bottom; otherwise getHouseType fetches the list and opens the picker
                    // when it arrives.
                    if (projectHousestype != null && projectHousestype.size() > 0) {
                        //房型 展示
                        if (null != dialog1) {
                            dialog1.dismiss();
                        }
                        dialog1 = new ConfigAparthouseDialog(ConfigureHouseActivity.this, R.style.updatedialogstyle);
                        Window window3 = dialog1.getWindow();
                        window3.setGravity(Gravity.BOTTOM);
                        window3.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp3 = window3.getAttributes();
                        lp3.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window3.setAttributes(lp3);
                        dialog1.setList(projectHousestype);
                        dialog1.setTYpe(2);
                        dialog1.setSwitchClickLiener(new ConfigAparthouseDialog.SwitchClickLiener() {
                            @Override
                            public void switchClick(int types, final String houseAliases) {
                                // The picked index is stored in the field before setstatus, so
                                // buildOtherName can read it during the rebuild.
                                houseroomposition = types;
                                setstatus(1, 0, types);
                                dialog1.dismiss();

                            }
                        });
                        dialog1.show();
                    } else {
                        //点击重新获取房型数据
                        getHouseType();

                    }

                } else {
                    Toast.makeText(ConfigureHouseActivity.this, "请选择房间", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Confirm view with the layout's default text, used when every room has a house type.
     */
    private View getEditView() {
        View view = LayoutInflater.from(this).inflate(R.layout.pubproject_dialog, null);
        TextView test_font = (TextView) view.findViewById(R.id.test_font);

        return view;
    }

    /**
     * Confirm view that warns that some rooms have no house type.
     */
    private View getEdithouseView() {
        View view = LayoutInflater.from(this).inflate(R.layout.pubproject_dialog, null);
        TextView test_font = (TextView) view.findViewById(R.id.test_font);
        test_font.setText("您还有未配置房型的房间，确定发布么？");
        return view;
    }

    private void showAddApartDialog(View view) {
        // Confirming runs Configurehouse, which relies on putupData already holding the filtered
        // rooms from the publish click.
        mSweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(view);
        mSweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Configurehouse();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * 获取项目房型
     */
    public void getHouseType() {
        // The dialog is dismissed in onResponse and onFailure.
        loadingDialog.show();
        // The request sends the project id and the tag stored under the TAG preference.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApartHouseTypeBean>> call = RestClient.getClient().get_apartTye(map);
        call.enqueue(new Callback<ResultBean<ApartHouseTypeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartHouseTypeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A response counts only when both the HTTP call and the API result succeed;
                // otherwise nothing is shown.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    ApartHouseTypeBean data = response.body().getData();
                    if (data != null) {
                        // Stored so that later taps open the picker without another request.
                        projectHousestype = data.getProjectHouses();
                        // An empty type list shows a message.
                        if (projectHousestype != null && projectHousestype.size() > 0) {
                            //房型 展示
                            if (null != dialog1) {
                                dialog1.dismiss();
                            }
                            dialog1 = new ConfigAparthouseDialog(ConfigureHouseActivity.this, R.style.updatedialogstyle);
                            Window window3 = dialog1.getWindow();
                            // Unlike the picker opened from onClick, this one is centered.
                            window3.setGravity(Gravity.CENTER);
                            window3.getDecorView().setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams lp3 = window3.getAttributes();
                            lp3.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window3.setAttributes(lp3);
                            dialog1.setList(projectHousestype);
                            dialog1.setTYpe(2);
                            dialog1.setSwitchClickLiener(new ConfigAparthouseDialog.SwitchClickLiener() {
                                @Override
                                public void switchClick(int types, final String houseAliases) {
                                    houseroomposition = types;
                                    setstatus(1, 0, types);
                                    dialog1.dismiss();

                                }
                            });
                            dialog1.show();
                        } else {
                            //暂无房型数据
                            Toast.makeText(ConfigureHouseActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();

                        }

                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing changes, whatever the request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case RENTALSTATE://修改房态
                // houseState defaults to -1 when the extra is absent, and only 0 or 1 triggers a
                // batch status change. houseStatus is stored first so buildOther can apply it.
                int houseState = data.getIntExtra("houseState", -1);
                houseStatus = houseState;
                if (houseState == 0) {
                    setstatus(0, houseState, 0);
                } else if (houseState == 1) {
                    setstatus(0, houseState, 0);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Applies one edit kind to selectedNodes and rebuilds the tree. Kind 0 sets the status, 1
     * copies the picked house type, 2 clears the type and sets status 1, and 3 writes the
     * single-room dialog values. The parameter type hides the batch-mode field of the same name.
     * Example: setstatus(1, 0, 2) copies the alias, house id and bill rent of projectHousestype
     * entry 2 onto each selected room and sets treeMode to 2.
     */
    private void setstatus(int type, int houseState, int houseroomposition) {
        // For batch edits the selection is reread from the tree view. For kind 3 the caller has
        // already set selectedNodes to the clicked node, so it must not be replaced.
        if (type != 3) {
            if (selectedNodes != null && selectedNodes.size() != 0) {
                selectedNodes.clear();
            }
            if (treeView != null) {
                selectedNodes = treeView.getSelectedNodes();
            }
            //移除层级
            Iterator<TreeNode> iteratorda = selectedNodes.iterator();
            while (iteratorda.hasNext()) {
                int level = iteratorda.next().getLevel();
                if (level == 0) {
                    iteratorda.remove();
                }
            }
        }

        // Each edit kind maps to treeMode kind + 1, which initTreview uses to pick the build
        // method.
        if (type == 0) {
            treeMode = 1;
        } else if (type == 1) {
            treeMode = 2;
        } else if (type == 2) {
            treeMode = 3;
        } else if (type == 3) {
            treeMode = 4;
        }
        for (TreeNode treeNode : selectedNodes) {
            if (type == 0) {
                //修改房态
                treeNode.setStatus(houseState);
            } else if (type == 1) {
                //修改房型
                treeNode.setHousingAliases(projectHousestype.get(houseroomposition).getHousingAliases());
                treeNode.setHouseId(projectHousestype.get(houseroomposition).getHouseId());
                treeNode.setBillRent(projectHousestype.get(houseroomposition).getBillRent());

            } else if (type == 2) {
                //置空配置房型
                treeNode.setStatus(1);
                treeNode.setHousingAliases("");
                treeNode.setHouseId(0);
            } else if (type == 3) {
                //单个修改 房间号、房型、房态
                if ("已出租".equals(otherstate)) {
                    treeNode.setStatus(0);
                } else {
                    treeNode.setStatus(1);
                }
                treeNode.setRoomNo(housenumber);

                // With a type chosen, pricerenal must parse as an integer or parseInt throws. The
                // house id comes from the last mListBeenTwo entry whose alias matches, and stays
                // unchanged if none matches. With no type, the alias, rent and id are all reset.
                if (!TextUtils.isEmpty(housetype)) {
                    treeNode.setHousingAliases(housetype);
                    treeNode.setBillRent(Integer.parseInt(pricerenal));
                    for (int i = 0; i < mListBeenTwo.size(); i++) {
                        if (housetype.equals(mListBeenTwo.get(i).getHousingAliases())) {
                            treeNode.setHouseId(mListBeenTwo.get(i).getHouseId());

                        }
                    }
                } else {
                    treeNode.setHousingAliases("");
                    treeNode.setBillRent(0);
                    treeNode.setHouseId(0);

                }
            }

            int roomId1 = treeNode.getRoomId();
            for (Iterator<TreeNode> iterator = localNodes.iterator(); iterator.hasNext(); ) {
                int roomId = iterator.next().getRoomId();
                if (roomId1 != roomId) {
                    localNodes.add(treeNode);
                }

            }


        }

        // The rebuild also deselects every node in the new tree view.
        initTreview(treeMode);

    }

    /**
     * Fetches the floors with their rooms for the project, sending the tag, project id and status
     * field.
     */
    private void getHouseRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        map.put("projectId", projectId);
        map.put("status", status);
        Call<ResultBean<List<Apart_Floor_RoBean>>> call = RestClient.getClient().geiall_houses(map);
        call.enqueue(new Callback<ResultBean<List<Apart_Floor_RoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<Apart_Floor_RoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // With rooms present, the screen opens straight in batch mode, like the
                        // toggle's enter branch, and builds the tree. With an empty list the area
                        // stays empty and the toggle then reports no data.
                        if (dataList != null && dataList.size() > 0) {
                            add_order.setText("完成");
                            add_order.setTextColor(getResources().getColor(R.color.back51C7C9));
                            botoom_ll.setVisibility(View.VISIBLE);
                            btn_pubproject.setVisibility(View.GONE);
                            type = 1;
                            initTreview(treeMode);
                        }

                    } else {
                        // API-level failures show the server message; an unsuccessful HTTP
                        // response shows nothing.
                        Toast.makeText(ConfigureHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();

            }
        });
    }

    /**
     * Replaces the tree view. Mode 0 builds a fresh tree from dataList into the new root. Modes 1
     * to 4 apply an edit to the saved root1 and point root back at it, discarding the empty root
     * made here.
     */
    private void initTreview(int i) {
        housedata_rl.removeAllViews();
        root = TreeNode.root();
        if (0 == i) {
            buildTree();
        } else if (1 == i) {
            buildOther();
        } else if (2 == i) {
            buildOtherName();
        } else if (3 == i) {
            buildconfig();
        } else if (4 == i) {
            buildsingle();
        }
        // type decides whether the tree view and its node views behave in batch or normal mode.
        treeView = new IssueRoomTreeView(type, root, ConfigureHouseActivity.this, new MyNodeViewFactory(type, 0));
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All floors are expanded and any selection is cleared on every rebuild.
        treeView.expandAll();
        treeView.deselectAll();
        housedata_rl.addView(view);
        // Clicking a node opens the single-room dialog, prefilled with its room number, its status
        // and the house types from typeList.
        treeView.setClickLinener(new IssueRoomTreeView.onClickLineners() {
            @Override
            public void click(final TreeNode node) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                dialog = new ConfigHouseRoomDialog(ConfigureHouseActivity.this, R.style.dialogVersion);
                Window window4 = dialog.getWindow();
                window4.setGravity(Gravity.CENTER);
                window4.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp4 = window4.getAttributes();
                lp4.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp4.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window4.setAttributes(lp4);
                dialog.setTYpe(9);
                dialog.setRoomNos(node.getRoomNo());
                dialog.setRoomStetes(node.getStatus());
                dialog.setHouse_typeList(typeList);
                dialog.setSwitchClickLiener(new ConfigHouseRoomDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(String house_number, String house_type, String price, final String other, int states) {
                        // The dialog values go into fields, and selectedNodes is reduced to the
                        // clicked node, before setstatus(3) reads them.
                        housenumber = house_number;
                        housetype = house_type;
                        pricerenal = price;
                        otherstate = other;
                        if (selectedNodes != null && selectedNodes.size() != 0) {
                            selectedNodes.clear();
                        }
                        selectedNodes.add(node);
                        //单个修改
                        setstatus(3, 0, 0);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Builds one level-0 node per floor, carrying build id, floor id, floor number and max room
     * number. Under it goes one level-1 child per room, carrying bill rent, house id, room id,
     * number, alias and status. Positions come from the shared counter: floors with 2 and 1 rooms
     * give floor 0, rooms 1 and 2, floor 3, room 4. Requires dataList to be non-null.
     */
    private void buildTree() {
        for (int i = 0; i < dataList.size(); i++) {
            List<Apart_Floor_RoBean.HouseRoomsBean> houseRooms = dataList.get(i).getHouseRooms();
            int buildId = dataList.get(i).getBuildId();
            int floorId = dataList.get(i).getFloorId();
            int floorNum = dataList.get(i).getFloorNum();
            String maxRoomNo = dataList.get(i).getMaxRoomNo();

            // Inside the loop this local root1 hides the field.
            TreeNode root1 = new TreeNode("");
            root1.setPosition(position);
            root1.setBuildId(buildId);
            root1.setFloorId(floorId);
            root1.setFloorNum(floorNum);
            root1.setMaxRoomNo(maxRoomNo);
            root1.setLevel(0);
            position++;

            if (houseRooms != null && houseRooms.size() > 0) {
                for (int k = 0; k < houseRooms.size(); k++) {

                    TreeNode category = new TreeNode("");
                    category.setPosition(k);
                    int billRent = houseRooms.get(k).getBillRent();
                    int houseId = houseRooms.get(k).getHouseId();
                    int roomId = houseRooms.get(k).getRoomId();
                    String roomNo = houseRooms.get(k).getRoomNo();
                    String housingAliases = houseRooms.get(k).getHousingAliases();
                    int status = houseRooms.get(k).getStatus();
                    category.setBillRent(billRent);
                    category.setHouseId(houseId);
                    category.setRoomId(roomId);
                    category.setRoomNo(roomNo);
                    category.setHousingAliases(housingAliases);
                    category.setStatus(status);
                    category.setLevel(1);
                    // Replaces the per-floor index set above, so the stored position is the
                    // running counter.
                    category.setPosition(position);

                    position++;

                    root1.addChild(category);
                }
            }
            root.addChild(root1);


        }
        // Outside the loop root1 names the field again, so the finished tree is kept for the edit
        // modes.
        root1 = root;

    }

    /**
     * Walks the direct children of root1 and gives houseStatus to each child whose room id equals
     * a selected node's. It then makes root1 the tree to show.
     */
    public void buildOther() {
        for (TreeNode treeNode : selectedNodes) {
            //修改房态 改变root
            int roomId = treeNode.getRoomId();
            List<TreeNode> children = root1.getChildren();
            for (Iterator<TreeNode> iterator = children.iterator(); iterator.hasNext(); ) {
                TreeNode child = iterator.next();
                int roomId1 = child.getRoomId();
                if (roomId == roomId1) {
                    //选中的多个数据
                    child.setStatus(houseStatus);

                }

            }

        }

        root = root1;
    }

    /**
     * For each direct child of root1 whose room id matches a selected node, copies house id, alias
     * and bill rent from projectHousestype at houseroomposition. It then makes root1 the tree to
     * show.
     */
    public void buildOtherName() {
        for (TreeNode treeNode : selectedNodes) {
            //修改房型 改变root
            int roomId = treeNode.getRoomId();
            List<TreeNode> children = root1.getChildren();
            for (Iterator<TreeNode> iterator = children.iterator(); iterator.hasNext(); ) {
                TreeNode child = iterator.next();
                int roomId1 = child.getRoomId();
                if (roomId == roomId1) {
                    //选中的多个数据
                    child.setHouseId(projectHousestype.get(houseroomposition).getHouseId());
                    child.setHousingAliases(projectHousestype.get(houseroomposition).getHousingAliases());
                    child.setBillRent(projectHousestype.get(houseroomposition).getBillRent());


                }

            }

        }


        root = root1;
    }

    /**
     * For each direct child of root1 whose room id matches a selected node, resets house id, alias
     * and bill rent to empty values and sets status 1.
     */
    public void buildconfig() {
        for (TreeNode treeNode : selectedNodes) {
            //置空配置房型
            int roomId = treeNode.getRoomId();
            List<TreeNode> children = root1.getChildren();
            for (Iterator<TreeNode> iterator = children.iterator(); iterator.hasNext(); ) {
                TreeNode child = iterator.next();
                int roomId1 = child.getRoomId();
                if (roomId == roomId1) {
                    //选中的多个数据
                    child.setHouseId(0);
                    child.setHousingAliases("");
                    child.setBillRent(0);
                    child.setStatus(1);

                }

            }

        }


        root = root1;
    }

    /**
     * For each direct child of root1 whose room id matches a selected node, applies the dialog
     * fields by the same rules as kind 3 in setstatus. The status comes from otherstate, and the
     * alias, rent and id come from housetype and pricerenal.
     */
    public void buildsingle() {
        for (TreeNode treeNode : selectedNodes) {
            //单个修改 房间号、房型、房态
            int roomId = treeNode.getRoomId();
            List<TreeNode> children = root1.getChildren();
            for (Iterator<TreeNode> iterator = children.iterator(); iterator.hasNext(); ) {
                TreeNode child = iterator.next();
                int roomId1 = child.getRoomId();
                if (roomId == roomId1) {
                    //选中的多个数据
                    if ("已出租".equals(otherstate)) {
                        child.setStatus(0);
                    } else {
                        child.setStatus(1);
                    }
                    child.setRoomNo(housenumber);

                    if (!TextUtils.isEmpty(housetype)) {
                        child.setHousingAliases(housetype);
                        child.setBillRent(Integer.parseInt(pricerenal));
                        for (int i = 0; i < mListBeenTwo.size(); i++) {
                            if (housetype.equals(mListBeenTwo.get(i).getHousingAliases())) {
                                child.setHouseId(mListBeenTwo.get(i).getHouseId());

                            }
                        }
                    } else {
                        child.setHousingAliases("");
                        child.setBillRent(0);
                        child.setHouseId(0);

                    }
                }

            }

        }


        root = root1;
    }

    /**
     * 配置房间
     */
    private void Configurehouse() {

        // list counts rented rooms (status 0) and list1 counts rooms with a house type. A request
        // is sent only if either is non-zero; otherwise the screen moves on directly.
        int list = 0;
        int list1 = 0;
        for (int i = 0; i < putupData.size(); i++) {
            if (putupData.get(i).getStatus() == 0) {
                list++;
            }
            if (!TextUtils.isEmpty(putupData.get(i).getHousingAliases())) {
                list1++;
            }
        }
        if (list > 0 || list1 > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            map.put("projectId", projectId);
            int lengt = 0;
            // Only rented or typed rooms are sent, under compact indices. Example: room A (status
            // 0), room B (status 1, no type) and room C (status 1, typed) give rooms[0] for A and
            // rooms[1] for C, and B is skipped.
            for (int i = 0; i < putupData.size(); i++) {
                if (putupData.get(i).getStatus() == 0 || !TextUtils.isEmpty(putupData.get(i).getHousingAliases())) {
                    map.put("rooms[" + lengt + "].billRent", putupData.get(i).getBillRent());
                    map.put("rooms[" + lengt + "].floorId", putupData.get(i).getFloorId());
                    map.put("rooms[" + lengt + "].houseId", putupData.get(i).getHouseId());
                    map.put("rooms[" + lengt + "].roomId", putupData.get(i).getRoomId());
                    map.put("rooms[" + lengt + "].roomNo", putupData.get(i).getRoomNo());
                    map.put("rooms[" + lengt + "].status", putupData.get(i).getStatus());

                    lengt++;
                }

            }
            Call<ResultBean> call = RestClient.getClient().config_room(map);
            call.enqueue(new Callback<ResultBean>() {
                @Override
                public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                    // A successful API result leads to the next screen; a failed one shows the
                    // server message.
                    if (response.isSuccess() && response.body().getApiResult() != null) {
                        if (response.body().getApiResult().isSuccess()) {
                            // With mangerAddromm 1, FloorAndRoomActivity and any set
                            // FMAlreadyPublishedActivity and ApartMangeDetailActivity instances
                            // are finished. A new ApartMangeDetailActivity then opens with the
                            // project id and name. Otherwise any set FMPublishProjectInfoActivity
                            // and FMAlreadyPublishedActivity instances are finished and
                            // FMPublishToValueActivity opens with the project id.
                            if (mangerAddromm == 1) {
                                FloorAndRoomActivity.floorAndRoomActivity.finish();
                                if (null != FMAlreadyPublishedActivity.AlreadyPublishedActivity) {
                                    FMAlreadyPublishedActivity.AlreadyPublishedActivity.finish();
                                }
                                if (null != ApartMangeDetailActivity.apartMangeDetailActivity) {
                                    ApartMangeDetailActivity.apartMangeDetailActivity.finish();

                                }
                                Intent intent = new Intent(ConfigureHouseActivity.this, ApartMangeDetailActivity.class);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("titlename", projectName);
                                startActivity(intent);
                                finish();
                            } else {
                                if (FMPublishProjectInfoActivity.PublishProjectActivity != null) {
                                    FMPublishProjectInfoActivity.PublishProjectActivity.finish();

                                }
                                if (null != FMAlreadyPublishedActivity.AlreadyPublishedActivity) {
                                    FMAlreadyPublishedActivity.AlreadyPublishedActivity.finish();
                                }
                                Intent intent = new Intent();
                                intent.setClass(ConfigureHouseActivity.this, FMPublishToValueActivity.class);
                                intent.putExtra("fm_projectId", projectId);
                                startActivity(intent);
                                finish();

                            }
                        } else {
                            Toast.makeText(ConfigureHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();

                }
            });


        } else {
            // Same navigation as after a successful request, used when no room needed sending.
            if (mangerAddromm == 1) {
                FloorAndRoomActivity.floorAndRoomActivity.finish();
                if (null != FMAlreadyPublishedActivity.AlreadyPublishedActivity) {
                    FMAlreadyPublishedActivity.AlreadyPublishedActivity.finish();
                }

                if (null != ApartMangeDetailActivity.apartMangeDetailActivity) {
                    ApartMangeDetailActivity.apartMangeDetailActivity.finish();
                }
                Intent intent = new Intent(ConfigureHouseActivity.this, ApartMangeDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("titlename", projectName);
                startActivity(intent);
                finish();
            } else {
                if (FMPublishProjectInfoActivity.PublishProjectActivity != null) {
                    FMPublishProjectInfoActivity.PublishProjectActivity.finish();
                }
                if (null != FMAlreadyPublishedActivity.AlreadyPublishedActivity) {
                    FMAlreadyPublishedActivity.AlreadyPublishedActivity.finish();
                }
                Intent intent = new Intent();
                intent.setClass(ConfigureHouseActivity.this, FMPublishToValueActivity.class);
                intent.putExtra("fm_projectId", projectId);
                startActivity(intent);
                finish();

            }


        }

    }

    /**
     * 返回键点击监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. Other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same check as the back area in onClick.
            if (getisEdit() > 0) {
                showcancleDialog(getCancleEditView());

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads all tree nodes into selectedNodes and putupData, drops non-room nodes, and returns
     * the rented rooms plus the typed rooms. A room that is both counts twice: one rented, typed
     * room and one vacant, untyped room give 2. Callers only test for more than zero.
     */
    private int getisEdit() {
        int list1 = 0;
        int list2 = 0;
        if (treeView != null) {
            selectedNodes = treeView.getAllNodes();
        }
        if (selectedNodes != null && selectedNodes.size() != 0) {
            if (putupData != null && putupData.size() != 0) {
                putupData.clear();
            }
            putupData.addAll(selectedNodes);
            //筛选出层下的房间
            for (int i = 0; i < putupData.size(); i++) {
                if (putupData.get(i).getLevel() != 1) {
                    putupData.remove(i);
                    i--;
                }
            }
            for (int i = 0; i < putupData.size(); i++) {
                if (putupData.get(i).getStatus() == 0) {
                    list1++;
                }
                if (!TextUtils.isEmpty(putupData.get(i).getHousingAliases())) {
                    list2++;
                }
            }
        }
        return list2 + list1;
    }

    /**
     * 取消编辑
     */
    private View getCancleEditView() {
        // Custom view for the leave-confirmation dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.canclenow_layout, null);
        TextView cancletip = (TextView) view.findViewById(R.id.cancle_tex);
        cancletip.setText("放弃对当前的编辑？");
        return view;

    }

    /**
     * 取消编辑提示框
     */
    private void showcancleDialog(View cview) {


        mSweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(cview);
        // Confirming finishes the activity, so edits that were not sent are dropped.
        mSweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();

                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();

    }
}
