/*
 * Loads a project's rooms for one rent status from the server and shows them as a two-level tree
 * of floors and their rooms, where the user can change rent status one room at a time or in bulk.
 * onViewCreated reads renttype and projectId from the arguments, then initData sends the request;
 * its callback fills dataLists and builds the tree into container through initrv and buildTree.
 * The fields root, treeView, dataLists, type and renttype are shared by every step: the mode
 * buttons rebuild a TreeView over the same root, with type 0 for viewing and type 1 for bulk
 * setting. Tapping a room opens a centre dialog that calls update_roomstatus, and the bulk button
 * gathers selected room ids for a bottom dialog that calls update_All_roomstatus. After a
 * successful update, both methods reload the list and broadcast action "com.rent" carrying the
 * current renttype.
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

public class RentFrament extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the one tree view on screen; every rebuild empties it first so that two trees never
     * stack up.
     */
    private ViewGroup container;

    private TextView tv_detail;
    private TextView tv_maddle;
    private TextView all_setting;

    /**
     * Latest room dialog; kept so that a new tap dismisses the old one and so that
     * update_roomstatus can close it on success.
     */
    private ApartCenterDialog dialog;
    /**
     * Latest bulk-status dialog; it is replaced on each bulk request and closed by
     * update_All_roomstatus on success.
     */
    private ApartBottomDialog dialog1;

    /**
     * Tree root built by initrv; the mode buttons make new TreeViews over this same root instead
     * of rebuilding it.
     */
    private TreeNode root;
    private TreeView treeView;

    /**
     * Passed to both TreeView and MyNodeViewFactory; it is 1 only while the ll_setting bar is
     * shown.
     */
    private int type = 0;//0 设置关闭 1 设置打开
    /**
     * Set from the arguments, toResh or setPostion; it chooses the list requested, the dialog
     * wording and the status value sent on update.
     */
    private int renttype = 4;//4 未出租 5 已出租
    //加载层
    private FMProgressSimple loading;
    private int projectId=0;
    /**
     * Stays null until the first successful load; the all_setting and rest buttons check it before
     * rebuilding.
     */
    private List<IssueRentBean> dataLists;

    private boolean isCreate=false;

    private LinearLayout ll_setting;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rent_fg, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The rest and tv_finsh views stay local because only their clicks are needed.
        super.onViewCreated(view, savedInstanceState);
        loading = new FMProgressSimple(getActivity());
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

        //获取参数
        if (getArguments() != null) {
            // Missing keys fall back to 4 and 0. Arguments that exist also overwrite any renttype
            // set earlier through setPostion.
            renttype = getArguments().getInt("renttype", 4);
            projectId=getArguments().getInt("projectId", 0);
        }
        // Must run after tv_detail and tv_maddle are bound, because it writes to both.
        setMaddle(renttype);
        // Called only after the arguments are read, so the request uses the right project and
        // status.
        initData();
    }

    private void initData() {
        // The loading layer is dismissed in both onResponse and onFailure, so it never stays on
        // screen.
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("type", renttype);
        // The tag comes from the stored "TAG" preference, with a fixed string in place when none
        // is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<IssueRentBean>>> call = RestClient.getClient().issue_rent_room(params);
        call.enqueue(new Callback<ResultBean<List<IssueRentBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<IssueRentBean>>> response, Retrofit retrofit) {
                loading.dismiss();
                // On a non-success HTTP response only the loader closes, so the previous tree and
                // dataLists stay unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataLists = response.body().getData();
                        // The old tree is cleared even for an empty result. An empty list then
                        // leaves the area blank, and the buttons report that there are no rooms.
                        container.removeAllViews();
                        if (dataLists != null&&dataLists.size()>0) {
                            initrv(dataLists);
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    /**
     * Builds a fresh root on each call, so selections from the earlier tree are lost. The TreeView
     * uses the current type and renttype and is fully expanded, so every room is visible. The
     * click listener sends every node tap to initClick.
     */
    private void initrv(List<IssueRentBean> dataLists) {
        root = TreeNode.root();
        buildTree(dataLists);
        treeView = new TreeView(renttype, type, root, getActivity(), new MyNodeViewFactory(type, renttype));
        View v = treeView.getView();
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        treeView.expandAll();
        container.addView(v);

        treeView.setClickLinener(new TreeView.onClickLineners() {
            @Override
            public void click(TreeNode treeNode) {
                initClick(treeNode);
            }
        });
    }


    /**
     * Adds one level-0 node per floor to root, carrying the floor id, build id and floor number,
     * in server order. Each room becomes a level-1 child holding its number, id and isUpdateNoRent
     * flag. A floor with null or empty houseRooms is still added as a node without children.
     */
    private void buildTree(List<IssueRentBean> dataLists) {

        for (IssueRentBean dataList : dataLists) {
            int floorId = dataList.getFloorId();
            int buildId = dataList.getBuildId();
            int floorNum = dataList.getFloorNum();
            TreeNode treeNode = new TreeNode("");
            treeNode.setFloorId(floorId);
            treeNode.setBuildId(buildId);
            treeNode.setFloorNum(floorNum);
            treeNode.setLevel(0);

            List<IssueRentBean.HouseRoomsBean> houseRooms = dataList.getHouseRooms();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (IssueRentBean.HouseRoomsBean houseRoom : houseRooms) {
                    int roomId = houseRoom.getRoomId();
                    int isUpdateNoRent = houseRoom.getIsUpdateNoRent();
                    String roomNo = houseRoom.getRoomNo();
                    TreeNode treeNode1 = new TreeNode("");
                    treeNode1.setRoomNo(roomNo);
                    treeNode1.setRoomId(roomId);
                    treeNode1.setIsUpdateNoRent(isUpdateNoRent);
                    treeNode1.setLevel(1);
                    treeNode.addChild(treeNode1);
                }
            }
            root.addChild(treeNode);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Enters bulk mode: type becomes 1 and the TreeView is rebuilt over the same root.
            // deselectAll makes sure no earlier selection carries into the new selection.
            case R.id.all_setting:
                if (dataLists == null) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else if (dataLists.size() == 0) {
                    Toast.makeText(getActivity(), "该项目没有房间", Toast.LENGTH_SHORT).show();
                } else {
                    ll_setting.setVisibility(View.VISIBLE);
                    all_setting.setVisibility(View.GONE);
                    type = 1;
                    container.removeAllViews();
                    treeView = new TreeView(renttype, type, root, getActivity(), new MyNodeViewFactory(type, renttype));
                    View view = treeView.getView();
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    treeView.expandAll();
                    treeView.deselectAll();
                    container.addView(view);

                    treeView.setClickLinener(new TreeView.onClickLineners() {
                        @Override
                        public void click(TreeNode treeNode) {
                            initClick(treeNode);
                        }
                    });

                }


                break;
            // Rebuilds the tree from cached dataLists without a network call. type is left as it
            // is, so in bulk mode the rebuilt tree stays in bulk mode.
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
            // Turns selected level-1 nodes into a comma list of room ids. Example: a floor node
            // plus rooms 12 (isUpdateNoRent 0) and 15 (isUpdateNoRent 1). With renttype 4 this
            // gives "12,", because flagged rooms are skipped; with any other renttype it gives
            // "12,15,". Floor nodes never add ids.
            case R.id.tv_maddle:
                StringBuilder sbstr = new StringBuilder();
                List<TreeNode> selectedNodes = treeView.getSelectedNodes();
                if (selectedNodes == null) {
                    Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                } else if (selectedNodes.size() == 0) {
                    Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                } else {
                    for (TreeNode selectedNode : selectedNodes) {
                        int level = selectedNode.getLevel();
                        int isUpdateNoRent = selectedNode.getIsUpdateNoRent();
                        if (renttype==4){
                            if (level == 1&&isUpdateNoRent==0) {
                                int roomId = selectedNode.getRoomId();
                                sbstr.append(roomId + ",");
                            }
                        }else {
                            if (level == 1) {
                                int roomId = selectedNode.getRoomId();
                                sbstr.append(roomId + ",");
                            }
                        }

                    }
                    // The builder is empty when the selection held only floors or, under renttype
                    // 4, only flagged rooms.
                    if (TextUtils.isEmpty(sbstr.toString())) {
                        Toast.makeText(getActivity(), "该层没有房间", Toast.LENGTH_SHORT).show();
                    } else {
                        // Cuts the trailing comma, so "12,15," becomes "12,15", the form sent as
                        // roomIds.
                        final String substring = sbstr.toString().substring(0, sbstr.toString().length() - 1);
                        if (TextUtils.isEmpty(substring)) {
                            Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
                        } else {
                            if (dialog1 != null) {
                                dialog1.dismiss();
                            }
                            // A new dialog is made for every request, pinned to the bottom at full
                            // screen width with no decor padding.
                            dialog1 = new ApartBottomDialog(getActivity(), R.style.updatedialogstyle);
                            final Window window = dialog1.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            final View view = window.getDecorView();
                            view.setPadding(0, 0, 0, 0);
                            final WindowManager.LayoutParams lp = window.getAttributes();
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(lp);
                            // The label follows renttype: 4 shows 未出租 and every other value shows
                            // 已出租.
                            if (renttype==4){
                                dialog1.setTyeStr("未出租");
                            }else {
                                dialog1.setTyeStr("已出租");
                            }
                            dialog1.setTYpe(3);
                            // position and name are ignored; any confirmation sends the whole id
                            // list captured above.
                            dialog1.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                                @Override
                                public void switchClick(int position, String name) {
                                    update_All_roomstatus(substring);
                                }
                            });

                            dialog1.show();
                        }
                    }


                }

                break;
            // Leaves bulk mode: type goes back to 0 and the tree is rebuilt over the same root.
            // deselectAll is not called here.
            case R.id.tv_finsh:

                ll_setting.setVisibility(View.GONE);
                all_setting.setVisibility(View.VISIBLE);
                type = 0;
                container.removeAllViews();
                treeView = new TreeView(renttype, type, root, getActivity(), new MyNodeViewFactory(type, renttype));
                View view = treeView.getView();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                treeView.expandAll();
                container.addView(view);

                treeView.setClickLinener(new TreeView.onClickLineners() {
                    @Override
                    public void click(TreeNode treeNode) {
                        initClick(treeNode);
                    }
                });

                break;

        }
    }



    /**
     * Sets the hint and bulk-button labels for status 4 or 5. Any other value changes only the
     * button label and leaves tv_detail as the layout set it.
     */
    public void setMaddle(int rentType) {
        if (rentType == 4) {
            tv_detail.setText("*点击房间可以修改房间号、出租状态");
            tv_maddle.setText("批量设置未出租");
        } else if (rentType == 5) {
            tv_detail.setText("*点击房间可以修改房间号、出租状态");
            tv_maddle.setText("批量设置已出租");
        } else {
            tv_maddle.setText("批量设置未出租");
        }
    }

    //修改单个房间
    public void update_roomstatus(final String house_number,final String house_type, int roomId, int floorId) {
        // Updates one room: it sends the floor id, the new room number and a status taken from
        // house_type. On success it closes the room dialog, reloads the list and broadcasts the
        // change.
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("floorId",floorId);
        params.put("roomNo", house_number);
        // house_type "0" sends status 1, and any other value sends status 0.
        if (house_type.equals("0")) {
            params.put("status", 1);
        } else {
            params.put("status", 0);
        }
        // Uses the same type 3 and roomIds format as the bulk update, with just one id here.
        params.put("type", 3);
        params.put("roomIds", "" + roomId);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().update_roomStatus(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loading.dismiss();
                // Stops once the fragment is detached, since the broadcast and toasts below need
                // an attached activity.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Closes the dialog before the reload, so the refreshed tree is visible
                        // when the toast appears.
                        dialog.dismiss();
                        initData();
                        Intent it=new Intent();
                        // Other components listening for "com.rent" get the status in "iussType"
                        // and can refresh their own lists.
                        it.setAction("com.rent");
                        it.putExtra("iussType",renttype);
                        getActivity().sendBroadcast(it);
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    /**
     * Sends one status to every id in the comma list roomids: status 1 when renttype is 4,
     * otherwise 0. The success path mirrors update_roomstatus but closes the bulk dialog.
     */
    public void update_All_roomstatus(String roomids) {
        loading.show();
        Map<String, Object> params = new HashMap<>();
        if (renttype==4){
            params.put("status", 1);
        }else {
            params.put("status", 0);
        }
        params.put("type", 3);
        params.put("roomIds", roomids);
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().update_roomStatus(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loading.dismiss();
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The bulk dialog is closed before the list is reloaded.
                        dialog1.dismiss();
                        initData();
                        Intent it=new Intent();
                        it.setAction("com.rent");
                        it.putExtra("iussType",renttype);
                        getActivity().sendBroadcast(it);
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading.dismiss();
            }
        });
    }

    /**
     * Opens a centred, full-width dialog for the tapped node, replacing any dialog already open.
     * Under renttype 4 the dialog also gets the node's isUpdateNoRent flag and type 7. Under 5 it
     * gets type 8 without the flag. For any other renttype it opens without room data.
     */
    public void initClick(final TreeNode treeNode) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ApartCenterDialog(getActivity(), R.style.dialogVersion);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        final View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (renttype == 4) {
            dialog.setIsUodate(treeNode.getIsUpdateNoRent());
            dialog.setRoomNos(treeNode.getRoomNo());
            dialog.setcb_status("已出租");
            dialog.setTYpe(7);
        } else if (renttype == 5) {
            dialog.setRoomNos(treeNode.getRoomNo());
            dialog.setcb_status("未出租");
            dialog.setTYpe(8);
        }
        // Only house_number and house_type are passed on; price, other and type from the dialog
        // are dropped. The room and floor ids come from the captured node.
        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String house_number, String house_type,String price,String other, int type) {
                update_roomstatus(house_number, house_type,treeNode.getRoomId(),treeNode.getFloorId());
            }
        });

        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only calls super; visibility changes do not trigger a load.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Switches the status and reloads at once. type and the button labels stay as they are, so
     * initrv rebuilds in whatever mode is active.
     */
    public void toResh(int position) {
        renttype = position;
        initData();

    }

    /**
     * Only stores the status, with no reload or label update; it takes effect at the next
     * initData.
     */
    public void setPostion(int postion){
        this.renttype=postion;
    }
}
