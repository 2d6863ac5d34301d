/*
 * Shows one project's rooms in one listing state (iussType 1, 2 or 3) as a two-level tree of
 * floors and rooms, and lets the user change one room or a batch of rooms. onViewCreated reads the
 * arguments, sets the labels through setMaddle and calls initData. The fetched list goes through
 * initrv and buildTree into the shared root node and a TreeView in container. A room click goes
 * through initClick to update_roomstatus; the batch button gathers selected room ids and reaches
 * update_All_roomstatus through setBottom or a confirmation dialog. Each successful update
 * broadcasts an intent and calls initData to reload the tree.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartCenterDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.MyNodeViewFactory;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeView;
import com.pelmetro.library.bean.ApartHouseTypeBean;
import com.pelmetro.library.bean.IssueRentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * <p/>
 * 上架，下架，隐藏
 */
public class IssueFrament extends BaseFragment implements View.OnClickListener {
    /**
     * Tree mode handed to both TreeView and MyNodeViewFactory; all_setting sets it to 1, tv_finsh
     * sets it back to 0, and initrv builds with whatever value is current.
     */
    private int type = 0;
    private TextView tv_detail;//详情
    private ViewGroup container;
    private TreeView treeView;
    private TextView tv_maddle;
    private FMProgressSimple loading;
    /**
     * Listing state that picks the request parameters, labels and dialog setup; it defaults to 1
     * and is overwritten by the "issuetype" argument, toResh or setPostion.
     */
    private int iussType = 1;
    private TextView all_setting;
    private LinearLayout ll_setting;
    private ViewGroup viewGroup;
    /**
     * Last list returned by a successful fetch; null until the first success and replaced on each
     * later one, and the onClick guards check it before touching root.
     */
    private List<IssueRentBean> dataLists;
    /**
     * Rebuilt by every initrv; all_setting and tv_finsh reuse it to rebuild the TreeView in
     * another mode without a new request.
     */
    private TreeNode root;
    /**
     * Single-room dialog; it is kept so that opening a new one dismisses the old one, and
     * update_roomstatus dismisses it on success.
     */
    private ApartCenterDialog dialog;
    /**
     * Batch dialog, used for both house-type choice and confirmation; it follows the same
     * dismiss-before-replace rule as dialog.
     */
    private ApartBottomDialog dialog1;
    private int projectId;
    /**
     * Cached house types of the project; getHouseType fills it when it is null or empty, and
     * setBottom maps a chosen position back to its houseId.
     */
    private List<ApartHouseTypeBean.TypeBean> projectHousestype;
    private boolean isCreate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.issue_fg, container, false);
        isCreate = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initData, which shows it right away.
        loading = new FMProgressSimple(getActivity());
        // Arguments are optional; when they are absent, iussType stays 1 and projectId stays 0.
        // When they are present but lack the "issuetype" key, iussType resets to 1, which
        // overrides an earlier setPostion.
        if (getArguments() != null) {
            iussType = getArguments().getInt("issuetype", 1);
            projectId = getArguments().getInt("projectId", 0);
        }

        tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        container = (ViewGroup) view.findViewById(R.id.container);
        TextView rest = (TextView) view.findViewById(R.id.rest);
        tv_maddle = (TextView) view.findViewById(R.id.tv_maddle);
        TextView tv_finsh = (TextView) view.findViewById(R.id.tv_finsh);
        all_setting = (TextView) view.findViewById(R.id.all_setting);
        ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
        rest.setOnClickListener(this);
        tv_maddle.setOnClickListener(this);
        tv_finsh.setOnClickListener(this);
        all_setting.setOnClickListener(this);
        // This has to follow the findViewById calls, because setMaddle writes to tv_detail and
        // tv_maddle.
        setMaddle(iussType);
        initData();
    }

    /**
     * Sends projectId and iussType. On success it stores the list, clears the container and builds
     * the tree only when the list is non-empty, so an empty result leaves a blank area. A
     * server-side failure shows the server's message. A transport failure only hides the spinner.
     */
    private void initData() {
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("type", iussType);
        // The tag is read from preferences under "TAG", with a fixed fallback. Every request in
        // this class sends it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<IssueRentBean>>> call = RestClient.getClient().issue_rent_room(params);
        call.enqueue(new Callback<ResultBean<List<IssueRentBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<IssueRentBean>>> response, Retrofit retrofit) {
                loading.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataLists = response.body().getData();
                        // Runs even for an empty list, so the old tree never stays visible under
                        // stale data.
                        container.removeAllViews();
                        if (dataLists != null && dataLists.size() > 0) {
                            initrv(dataLists);
                        }

                    } else Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    /**
     * Builds a fresh tree from the list and shows it. expandAll shows every room, and deselectAll
     * makes each reload start with nothing selected. Clicks on tree nodes are routed to initClick.
     */
    private void initrv(List<IssueRentBean> dataList) {
        // A new root drops the nodes from the previous fetch; buildTree appends to this field, so
        // the order matters.
        root = TreeNode.root();
        buildTree(dataList);
        treeView = new TreeView(iussType, type, root, getActivity(), new MyNodeViewFactory(type, iussType)
        );
        View treeRootView = treeView.getView();
        treeRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        treeView.expandAll();
        treeView.deselectAll();
        container.addView(treeRootView);

        treeView.setClickLinener(new TreeView.onClickLineners() {
            @Override
            public void click(TreeNode treeNode) {
                initClick(treeNode);

            }
        });

    }

    //树形结构
    private void buildTree(List<IssueRentBean> dataList) {
        // Makes one level-0 node per floor entry and one level-1 child per room. A floor whose
        // houseRooms is null or empty still gets a node, just with no children. The level values
        // are how onClick tells rooms from floors.
        for (IssueRentBean dataLi : dataList) {
            int floorId = dataLi.getFloorId();
            int buildId = dataLi.getBuildId();
            int floorNum = dataLi.getFloorNum();
            // The node value is an empty string; all shown data travels in the setters below.
            TreeNode treeNode = new TreeNode("");
            treeNode.setFloorId(floorId);
            treeNode.setBuildId(buildId);
            treeNode.setFloorNum(floorNum);
            // Level 0 marks a floor, and the batch selection loop skips these.
            treeNode.setLevel(0);
            List<IssueRentBean.HouseRoomsBean> houseRooms = dataLi.getHouseRooms();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (IssueRentBean.HouseRoomsBean roomsBean : houseRooms) {

                    int roomId = roomsBean.getRoomId();
                    String roomNo = roomsBean.getRoomNo();
                    int billRent = roomsBean.getBillRent();
                    String housingAliases = roomsBean.getHousingAliases();
                    int houseId = roomsBean.getHouseId();
                    int status = roomsBean.getStatus();
                    int isUpdateNoRent = roomsBean.getIsUpdateNoRent();
                    TreeNode treeNode1 = new TreeNode("");
                    treeNode1.setIsUpdateNoRent(isUpdateNoRent);
                    treeNode1.setRoomNo(roomNo);
                    treeNode1.setRoomId(roomId);
                    treeNode1.setBillRent(billRent);
                    treeNode1.setHouseId(houseId);
                    treeNode1.setHousingAliases(housingAliases);
                    treeNode1.setStatus(status);
                    // Level 1 marks a room; only these add their roomId to a batch.
                    treeNode1.setLevel(1);

                    treeNode.addChild(treeNode1);
                }
            }
            // Each floor is added to root after all its room children are attached.
            root.addChild(treeNode);

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Enters batch mode by showing ll_setting, hiding all_setting, setting type to 1 and
            // rebuilding the TreeView on the existing root, with no network call.
            case R.id.all_setting:
                // root is built only after a fetch returned a non-empty list, so this guard keeps
                // the first TreeView rebuild from running without one.
                if (dataLists == null) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else if (dataLists.size() == 0) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else {
                    ll_setting.setVisibility(View.VISIBLE);
                    all_setting.setVisibility(View.GONE);
                    type = 1;
                    container.removeAllViews();
                    treeView = new TreeView(iussType, type, root, getActivity(), new MyNodeViewFactory(type, iussType)
                    );
                    View viewGroup1 = treeView.getView();
                    viewGroup1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    treeView.expandAll();
                    container.addView(viewGroup1);
                    treeView.setClickLinener(new TreeView.onClickLineners() {
                        @Override
                        public void click(TreeNode treeNode) {
                            initClick(treeNode);

                        }
                    });
                }
                break;

            // Rebuilds the tree from the cached list through initrv, which also clears the
            // selection, without fetching again.
            case R.id.rest:
                if (dataLists == null) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else if (dataLists.size() == 0) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else {
                    container.removeAllViews();
                    initrv(dataLists);
                }
                break;
            // Joins the roomIds of the selected level-1 nodes into a comma list. For example, a
            // selected floor plus rooms 12 and 15 gives "12,15,", which is trimmed to "12,15"
            // below.
            case R.id.tv_maddle:
                StringBuilder sbstr = new StringBuilder();
                List<TreeNode> selectedNodes = treeView.getSelectedNodes();
                if (selectedNodes == null) {
                    Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                } else if (selectedNodes.size() == 0) {
                    Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                } else {
                    // In state 3, selected rooms whose isUpdateNoRent is not 0 are left out, so a
                    // selection made only of such rooms ends at the empty-string toast below.
                    if (iussType == 3) {
                        for (TreeNode treeNode : selectedNodes) {
                            int level = treeNode.getLevel();
                            int isUpdateNoRent = treeNode.getIsUpdateNoRent();
                            if (level == 1 && isUpdateNoRent == 0) {//是否可更改租金
                                int roomId = treeNode.getRoomId();
                                sbstr.append(roomId + ",");
                            }
                        }
                    } else {
                        for (TreeNode treeNode : selectedNodes) {

                            if (treeNode.getLevel() == 1) {
                                int roomId = treeNode.getRoomId();
                                sbstr.append(roomId + ",");
                            }
                        }
                    }

                    // The string is empty when the selection holds only floor nodes, or only rooms
                    // filtered out in state 3.
                    if (TextUtils.isEmpty(sbstr.toString())) {
                        Toast.makeText(getActivity(), "该层没有房间", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(sbstr.toString())) {
                        Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                    } else {
                        // sbstr is non-empty here and always ends with a comma, so this strips
                        // exactly that comma.
                        final String substring = sbstr.toString().substring(0, sbstr.toString().length() - 1);
                        if (!TextUtils.isEmpty(substring)) {
                            // State 1 needs a house type; it fetches the types first when the
                            // cache is empty, otherwise it opens the type list at once.
                            if (iussType == 1) {
                                if (projectHousestype == null || projectHousestype.size() <= 0) {
                                    getHouseType(substring);
                                } else {
                                    setBottom(substring);
                                }
                            } else {
                                // States 2 and 3 open a confirmation dialog labelled 下架 for state
                                // 2 and 上架 otherwise. Any choice calls update_All_roomstatus with
                                // houseId 0, which is ignored outside state 1; the status is
                                // derived there from iussType.
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                                // A new dialog is created every time. Its window is anchored at
                                // the bottom, stretched to full width and has its decor padding
                                // zeroed.
                                dialog1 = new ApartBottomDialog(getActivity(), R.style.updatedialogstyle);
                                Window window1 = dialog1.getWindow();
                                window1.setGravity(Gravity.BOTTOM);
                                window1.getDecorView().setPadding(0, 0, 0, 0);
                                WindowManager.LayoutParams lp1 = window1.getAttributes();
                                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window1.setAttributes(lp1);
                                if (iussType == 2) {
                                    dialog1.setTyeStr("下架");
                                } else {
                                    dialog1.setTyeStr("上架");
                                }
                                dialog1.setTYpe(3);
                                dialog1.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                                    @Override
                                    public void switchClick(int position, String name) {
                                        update_All_roomstatus(0, substring);
                                    }
                                });
                                dialog1.show();

                            }
                        } else {
                            Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                break;

            // Leaves batch mode, mirroring all_setting: the controls swap back, type returns to 0
            // and the tree is rebuilt on the same root.
            case R.id.tv_finsh:
                if (dataLists == null) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else if (dataLists.size() == 0) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else {
                    ll_setting.setVisibility(View.GONE);
                    all_setting.setVisibility(View.VISIBLE);
                    type = 0;
                    container.removeAllViews();
                    treeView = new TreeView(iussType, type, root, getActivity(), new MyNodeViewFactory(type, iussType)
                    );
                    View viewGroup1 = treeView.getView();
                    viewGroup1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    treeView.expandAll();
                    container.addView(viewGroup1);
                    treeView.setClickLinener(new TreeView.onClickLineners() {
                        @Override
                        public void click(TreeNode treeNode) {
                            initClick(treeNode);

                        }
                    });
                }
                break;
        }
    }

    //默认数据设置
    public void setMaddle(int s) {
        // Sets the hint text and the batch-button label for the state. Any value other than 2 or 3
        // gets the state-1 text.
        if (s == 1) {
            tv_detail.setText("*以下房间没有匹配房型，点击房间可以修改房间号，匹配房型");
            tv_maddle.setText("批量匹配房型");
        } else if (s == 2) {
            tv_detail.setText("*上架中的房间表示能在房总管c端展示给租客，点击房间可以修改房间号、发布状态");
            tv_maddle.setText("批量下架隐藏");
        } else if (s == 3) {
            tv_detail.setText("*下架中的房间表示不能在房总管c端展示给租客，点击房间可以修改房间号、发布状态");
            tv_maddle.setText("批量上架展示");
        } else {
            tv_detail.setText("*以下房间没有匹配房型，点击房间可以修改房间号，匹配房型");
            tv_maddle.setText("批量匹配房型");
        }
    }

    //获取房型数据
    public void getHouseType(final String substring) {
        // Loads the project's house types, caches them and opens setBottom with the same room-id
        // string. An empty list shows a toast, and the empty list is still cached, so the next
        // batch press fetches again. A null payload or a failure does nothing beyond hiding the
        // spinner.
        loading.show();
        final Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        final Call<ResultBean<ApartHouseTypeBean>> call = RestClient.getClient().get_apartTye(params);
        call.enqueue(new Callback<ResultBean<ApartHouseTypeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartHouseTypeBean>> response, Retrofit retrofit) {
                loading.dismiss();
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    ApartHouseTypeBean data = response.body().getData();
                    if (data != null) {
                        // Assigned even when the list is empty or null, which keeps the "fetch
                        // when empty" check in onClick true.
                        projectHousestype = data.getProjectHouses();
                        if (projectHousestype != null && projectHousestype.size() > 0) {
                            setBottom(substring);
                        } else {
                            Toast.makeText(getActivity(), "该项目下没有房型", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    //单个房间的选择匹配房型
    public void initClick(final TreeNode treeNode) {
        // Opens a centered dialog for one room and replaces any dialog still open. State 1 passes
        // the project, room number, alias and rent with dialog type 4. State 2 passes the room
        // number and the label 上架 with type 5. Any other state passes 下架 and isUpdateNoRent with
        // type 6.
        if (dialog != null)
            dialog.dismiss();

        dialog = new ApartCenterDialog(getActivity(), R.style.dialogVersion);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (iussType == 1) {
            dialog.setprojectId(projectId);
            dialog.setRoomNos(treeNode.getRoomNo());
            dialog.sethousing_Aliases(treeNode.getHousingAliases());
            dialog.setBill_rent(treeNode.getBillRent());
            dialog.setTYpe(4);
        } else if (iussType == 2) {
            dialog.setRoomNos(treeNode.getRoomNo());
            dialog.setcb_status("上架");
            dialog.setTYpe(5);
        } else {
            dialog.setRoomNos(treeNode.getRoomNo());
            dialog.setcb_status("下架");
            dialog.setIsUodate(treeNode.getIsUpdateNoRent());
            dialog.setTYpe(6);
        }


        // The callback closes over treeNode, so the roomId sent comes from the clicked node and
        // not from the dialog's values.
        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String house_number, String house_type, String price, String other, int type) {
                update_roomstatus(house_number, house_type, price, other, treeNode.getRoomId());
            }
        });
        dialog.show();
    }

    //更改单个房间的状态
    public void update_roomstatus(String house_number, String house_type, String price, String other, int roomId) {
        // In state 1, it sends billRent (parsed as a double when price is non-empty) and houseId
        // parsed from other; type is 1 unless other is "0", in which case it is 0. This means
        // other must be an integer string in state 1. In other states it sends type 2, with status
        // 2 when house_type is "0" and 1 otherwise. For example, state 2 with house_type "0" sends
        // type 2 and status 2.
        loading.show();
        final Map<String, Object> params = new HashMap<>();
        if (iussType == 1) {//房型
            if (!TextUtils.isEmpty(price))
                params.put("billRent", Double.parseDouble(price));

            params.put("houseId", Integer.parseInt(other));
            if (!other.equals("0")) {
                params.put("type", 1);
            } else {
                params.put("type", 0);
            }
        } else {
            params.put("type", 2);//type房间状态
            if (house_type.equals("0")) {
                params.put("status", 2);
            } else {
                params.put("status", 1);
            }
        }
        // roomIds uses the same key as the batch call, which sends a comma list; here it holds one
        // id.
        params.put("roomIds", roomId + "");
        params.put("roomNo", house_number + "");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        final Call<ResultBean<String>> call = RestClient.getClient().update_roomStatus(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loading.dismiss();
                // After the fragment is detached there is no context for the dialog, toasts or
                // broadcasts, so it stops here, after the spinner is already hidden.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success it closes the dialog and reloads. It then broadcasts
                        // "com.iuss" for states other than 1 and "com.iussnone" for state 1, each
                        // with iussType as an extra, for any receivers of those actions.
                        dialog.dismiss();
                        initData();
                        if (iussType != 1) {
                            Intent it = new Intent();
                            it.setAction("com.iuss");
                            it.putExtra("iussType", iussType);
                            getActivity().sendBroadcast(it);
                        } else {
                            Intent it = new Intent();
                            it.setAction("com.iussnone");
                            it.putExtra("iussType", iussType);
                            getActivity().sendBroadcast(it);
                        }
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    //批量更改房间
    public void update_All_roomstatus(int houseId, String roomids) {
        // Only state 1 sends houseId, with type 1. Other states send type 2, with status 2 in
        // state 2 and status 1 in every other state. For example, state 3 with "12,15" sends type
        // 2, status 1 and roomIds "12,15".
        loading.show();
        final Map<String, Object> params = new HashMap<>();
        if (iussType == 1) {
            params.put("houseId", houseId);
            params.put("type", 1);//type房间状态
        } else {
            params.put("type", 2);//type房间状态
            if (iussType == 2) {
                params.put("status", 2);
            } else {
                params.put("status", 1);
            }
        }
        params.put("roomIds", roomids);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        final Call<ResultBean<String>> call = RestClient.getClient().update_roomStatus(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loading.dismiss();
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Success closes the batch dialog, sends the same broadcast as the
                        // single-room path and then reloads the tree.
                        dialog1.dismiss();
                        if (iussType != 1) {
                            Intent it = new Intent();
                            it.setAction("com.iuss");
                            it.putExtra("iussType", iussType);
                            getActivity().sendBroadcast(it);
                        } else {
                            Intent it = new Intent();
                            it.setAction("com.iussnone");
                            it.putExtra("iussType", iussType);
                            getActivity().sendBroadcast(it);
                        }
                        initData();
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    //批量匹配房型
    public void setBottom(final String substring) {
        // Opens the batch dialog with the cached house types as dialog type 2. Both callers call
        // it only when projectHousestype is non-empty.
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        dialog1 = new ApartBottomDialog(getActivity(), R.style.updatedialogstyle);
        Window window1 = dialog1.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        window1.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window1.setAttributes(lp1);
        dialog1.setList(projectHousestype);
        dialog1.setTYpe(2);
        dialog1.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                // position indexes the same list passed to setList when the dialog opened; that
                // list's houseId is sent with the room-id string.
                int houseId = projectHousestype.get(position).getHouseId();
                update_All_roomstatus(houseId, substring);
            }
        });
        dialog1.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Adds nothing beyond the superclass behavior.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Switches to another state and reloads. It does not call setMaddle, so the hint and button
     * text stay as they were.
     */
    public void toResh(int position) {
        this.iussType = position;
        initData();
    }
    /**
     * Sets the state without reloading. If it runs before onViewCreated, arguments that are
     * present replace it.
     */
    public void setPostion(int postion){
        this.iussType=postion;
    }
}
