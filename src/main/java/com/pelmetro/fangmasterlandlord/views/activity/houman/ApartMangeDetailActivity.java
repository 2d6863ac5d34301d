/*
 * Shows one project's floors and rooms as an expandable tree that the user can filter, search and
 * manage. setContent wires the views and the search box, initView builds the two drop-down filter
 * lists, and initAct loads the filter options and then the room tree. The filters (statusId,
 * houtypeId) and the search text (roomNoStr) are shared fields that getData reads on every
 * request. Each successful response clears the container and rebuilds the tree through initrv and
 * buildTree. Child screens are opened for a result, and any returned Intent sets isData, so
 * leaving this screen reports result 1000 to its caller.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.menu.DropDownMenu;
import com.pelmetro.fangmasterlandlord.views.activity.AddActivityhistory;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeTwoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BarChartActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMAlreadyPublishedActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FloorAndRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.CenterDialogUtil;
import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.ApartManageTreeView;
import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.MyNodeViewFactory;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.library.bean.ApartSelectBean;
import com.pelmetro.library.bean.FloorAndRoomBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ApartMangeDetailActivity extends BaseActivity {
    private DropDownMenu dropDownMenu;
    private TextView tv_tittle;
    private int projectId;
    private String titlename;
    private TreeNode root;
    /**
     * Never reassigned in this class, so the tree view and the node factory are always built with
     * 0.
     */
    private int type = 0;
    private ViewGroup container;
    private ApartManageTreeView treeView;
    /**
     * Tab titles, in the same order as popupViews. A tab shows its title again when the first item
     * of its list is picked.
     */
    private String[] header = {"房屋状态", "房型筛选"};
    /**
     * Index 0 holds the status list and index 1 the room-type list, matching header.
     */
    private List<View> popupViews = new ArrayList<>();
    private EditText query;
    private ImageButton search_clear;
    /**
     * Trimmed search text. It is null until the first edit, and getData sends it only when it is
     * non-empty.
     */
    private String roomNoStr;
    /**
     * Both dialogs are kept so that a dialog still open can be dismissed before a new one replaces
     * it.
     */
    private ApartBottomDialog dialog;
    private CenterDialogUtil dialog1;
    /**
     * Public static handle to the live instance. It is set in initView and cleared in onDestroy
     * only while it still points to this instance, so destroying an older instance does not wipe a
     * newer one.
     */
    public static ApartMangeDetailActivity apartMangeDetailActivity;

    /**
     * Binds the views and click handlers. It reads projectId (0 when the extra is absent) and
     * titlename from the launching Intent; an empty title leaves the layout's default text.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.ap_mam_detail_ac);
        query = (EditText) findViewById(R.id.query);
        search_clear = (ImageButton) findViewById(R.id.search_clear);
        container = (RelativeLayout) findViewById(R.id.container);
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        TextView manage_apart = (TextView) findViewById(R.id.manage_apart);
        TextView expand_apart = (TextView) findViewById(R.id.expand_apart);
        // setCompoundDrawables draws a drawable using its bounds, so the bounds are set to the
        // drawable's minimum size first; without them the icon would have no size.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.fangtaiwen);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        tv_content.setCompoundDrawables(null, null, drawableRightDown, null);
        tv_content.setOnClickListener(this);
        manage_apart.setOnClickListener(this);
        expand_apart.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        projectId = getIntent().getIntExtra("projectId", 0);
        titlename = getIntent().getStringExtra("titlename");
        if (!TextUtils.isEmpty(titlename)) {
            tv_tittle.setText(titlename);
        }

        // The keyboard's search action fetches only when there is text. Returning false leaves the
        // event unconsumed, so default handling still runs.
        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(roomNoStr)) {
                        getData();
                    }
                }
                return false;
            }
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field fetches the unfiltered list at once and hides the clear
                // button. Typing only shows the button and waits for the search action. For
                // example, typing "101" fetches nothing; deleting it back to "" reloads every
                // room.
                roomNoStr = s.toString().trim();
                if (roomNoStr.length() == 0) {
                    getData();
                    search_clear.setVisibility(View.GONE);
                } else {
                    search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        search_clear.setOnClickListener(this);
        // Every insertion goes through emojiFilter before it reaches the field.
        query.setFilters(new InputFilter[]{emojiFilter});
    }

    @Override
    protected void initView() {
        // Set here rather than in setContent; onDestroy undoes it.
        apartMangeDetailActivity = this;
        ListView houstaView = new ListView(this);
        houstaView.setDividerHeight(0);
        // The adapters start with empty lists. getSelectData later fills list1 and list2 in place
        // and calls notifyDataSetChanged.
        houstaAdapter = new HouStaDropDownAdapter(this, list1);
        houstaView.setAdapter(houstaAdapter);
        ListView houTypeView = new ListView(this);
        houTypeView.setDividerHeight(0);
        houTypeAdapter = new HouTppeDropDownAdapter(this, list2);
        houTypeView.setAdapter(houTypeAdapter);
        popupViews.add(houstaView);
        popupViews.add(houTypeView);
        houstaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houstaAdapter.setCheckItem(position);
                // Item 0 puts the tab title back; any other item shows its name on the tab. The
                // chosen item's id becomes statusId, and the list is reloaded with that filter.
                dropDownMenu.setTabText(position == 0 ? header[0] : list1.get(position).getName());
                dropDownMenu.closeMenu();
                statusId = list1.get(position).getId();
                getData();
            }
        });
        houTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                houTypeAdapter.setCheckItem(position);
                // Same flow as the status list, but the tab shows the room type's alias and the
                // reload filters by its house id.
                dropDownMenu.setTabText(position == 0 ? header[1] : list2.get(position).getHousingAliases());
                dropDownMenu.closeMenu();
                houtypeId = list2.get(position).getHouseId();
                getData();
            }
        });
        TextView tv = new TextView(this);
        dropDownMenu.setDropDownMenu(Arrays.asList(header), popupViews, tv);


    }

    /**
     * Sent as "houseId" on every getData call; it stays 0 until a room-type item is picked.
     */
    private int houtypeId = 0;
    private HouTppeDropDownAdapter houTypeAdapter;

    /**
     * Each call starts from a new root, so a previous tree is not reused. buildTree must fill the
     * root before the tree view is created from it. The caller has to empty container first, as
     * getData does, or the new tree would be stacked on the old one.
     */
    private void initrv(List<FloorAndRoomBean> dataLists) {
        root = TreeNode.root();
        buildTree(dataLists);
        treeView = new ApartManageTreeView(type, root, this,
                new MyNodeViewFactory(type, 0));
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Every floor opens, so each room shows without extra taps.
        treeView.expandAll();
        container.addView(view);
        treeView.setClickLinener(new ApartManageTreeView.onClickLineners() {
            @Override
            public void click(TreeNode treeNode) {
                // A room tap opens its detail screen with request code 2000. Any result Intent
                // returned from there goes to the else branch of onActivityResult, which reloads
                // the tree.
                int roomId = treeNode.getRoomId();
                Intent it = new Intent(ApartMangeDetailActivity.this, ApartHouseDetailActivity.class);
                it.putExtra("roomId", roomId);
                startActivityForResult(it, 2000);
            }
        });
    }


    private HouStaDropDownAdapter houstaAdapter;
    /**
     * Filter options from getSelectData; the item at a picked position supplies the id used by
     * getData.
     */
    List<ApartSelectBean.StatusesBean> list1 = new ArrayList<>();
    List<ApartSelectBean.HousesBean> list2 = new ArrayList<>();
    /**
     * Sent as "status" on every getData call; it stays 0 until a status item is picked.
     */
    private int statusId = 0;

    /**
     * Starts both requests together. They run asynchronously, so the filter lists may arrive
     * before or after the tree.
     */
    @Override
    protected void initAct() {
        getSelectData();
        getData();
    }

    /**
     * Reloads the tree for the current filters and search text. houseId, status and projectId are
     * always sent; roomNo is sent only when the search text is non-empty. The loading dialog is
     * dismissed on both callbacks. If the HTTP response is not successful, nothing else happens
     * and the current tree stays on screen.
     */
    public void getData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houtypeId);
        params.put("status", statusId);
        if (!TextUtils.isEmpty(roomNoStr)) {
            params.put("roomNo", roomNoStr);
        }
        params.put("projectId", projectId);
        // The tag comes from the "TAG" preference, with a fixed string used when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FloorAndRoomBean>>> call = RestClient.getClient().get_floorroom(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<FloorAndRoomBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FloorAndRoomBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FloorAndRoomBean> dataLists = response.body().getData();
                        // The old tree is removed before the null/empty check, so an empty result
                        // leaves the container blank instead of showing stale rooms.
                        container.removeAllViews();
                        if (dataLists != null && dataLists.size() > 0) {
                            initrv(dataLists);
                        }

                    } else {
                        // A login-related failure shows its message for longer and then calls
                        // logout_login; any other API failure only shows a short toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ApartMangeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(ApartMangeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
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
    protected void initNet() {

    }

    /**
     * Loads the status and room-type options for the two drop-down lists. Both lists are cleared
     * before they are refilled, and an adapter is refreshed only when its new list has items.
     */
    private void getSelectData() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("projectId", projectId);
        parms.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApartSelectBean>> call = RestClient.getClient().get_parameter(parms);
        call.enqueue(new retrofit.Callback<ResultBean<ApartSelectBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartSelectBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ApartSelectBean data = response.body().getData();
                        if (data != null) {
                            List<ApartSelectBean.HousesBean> houses = data.getHouses();
                            List<ApartSelectBean.StatusesBean> statuses = data.getStatuses();
                            list1.clear();
                            list2.clear();
                            if (statuses != null && statuses.size() > 0) {
                                list1.addAll(statuses);
                                houstaAdapter.notifyDataSetChanged();
                            }
                            if (houses != null && houses.size() > 0) {
                                list2.addAll(houses);
                                houTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Handles the clear button, back, the help text and the two bottom menus.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                // Setting empty text triggers afterTextChanged, which hides the button and reloads
                // the list.
                query.setText("");
                break;
            case R.id.ll_back:
                // Result 1000 with extra "zz" is set only when some child screen returned data, so
                // the caller learns this project may have changed.
                if (isData) {
                    Intent it = new Intent();
                    it.putExtra("zz", "a");
                    setResult(1000, it);
                }
                finish();
                break;
            case R.id.tv_content:
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                // A new dialog is built on every tap after any open one is dismissed.
                dialog1 = new CenterDialogUtil(this, R.style.dialogVersion);
                Window window2 = dialog1.getWindow();
                // Centered, full-width and content-high, with the decor padding removed so the
                // width really reaches the screen edges.
                window2.setGravity(Gravity.CENTER);
                window2.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp2 = window2.getAttributes();
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window2.setAttributes(lp2);
                dialog1.setTYpe(0);
                dialog1.show();
                break;
            case R.id.manage_apart:
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                Window window = dialog.getWindow();
                // Same window setup as the help dialog, but anchored to the bottom of the screen.
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                dialog.setTYpe(0);
                // Menu position 0 uses request 1111, which onActivityResult handles specially;
                // positions 1, 2 and any higher value use 1100 and lead to a reload when data
                // comes back. The last screen takes the id under the key "projectid" in lower
                // case.
                dialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(int position, String name) {
                        dialog.dismiss();
                        if (position == 0) {
                            Intent it = new Intent(ApartMangeDetailActivity.this, FMPublishProjectInfoActivity.class);
                            it.putExtra("id", projectId);
                            it.putExtra("titlename", titlename);
                            it.putExtra("edit", true);
                            startActivityForResult(it, 1111);
                        } else if (position == 1) {
                            Intent it = new Intent(ApartMangeDetailActivity.this, FMAlreadyPublishedActivity.class);
                            it.putExtra("projectId", projectId);
                            it.putExtra("projectName", titlename);
                            it.putExtra("edit", true);
                            startActivityForResult(it, 1100);
                        } else if (position == 2) {
                            Intent it = new Intent(ApartMangeDetailActivity.this, FloorAndRoomActivity.class);
                            it.putExtra("projectId", projectId);
                            it.putExtra("projectName", titlename);
                            it.putExtra("isedit", true);
                            startActivityForResult(it, 1100);
                        } else {
                            Intent it = new Intent(ApartMangeDetailActivity.this, IssueRentManageActivity.class);
                            it.putExtra("projectid", projectId);
                            startActivityForResult(it, 1100);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.expand_apart:
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                Window window1 = dialog.getWindow();
                window1.setGravity(Gravity.BOTTOM);
                window1.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp1 = window1.getAttributes();
                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window1.setAttributes(lp1);
                // The type-1 menu opens its screens with startActivity, so their results never
                // reach onActivityResult or set isData.
                dialog.setTYpe(1);
                dialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(int position, String name) {
                        dialog.dismiss();
                        if (position == 0) {
                            Intent intent = new Intent(ApartMangeDetailActivity.this, AddValueThreeTwoActivity.class);
                            intent.putExtra("position", 4);
                            intent.putExtra("fm_projectId", projectId);
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(ApartMangeDetailActivity.this, AddActivityhistory.class);
                            intent.putExtra("projectId", projectId);
                            startActivity(intent);
                        } else {
                            Intent seeSatis1 = new Intent(ApartMangeDetailActivity.this, BarChartActivity.class);
                            // The project id goes under the key "housingId", together with
                            // productType 2.
                            seeSatis1.putExtra("housingId", projectId);
                            seeSatis1.putExtra("productType", 2);
                            startActivity(seeSatis1);
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Sets the same result as the back button before the system handles the key. onBackPressed may
     * then only close the drop-down, in which case the result is already set but the screen stays
     * open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isData) {
                Intent it = new Intent();
                it.putExtra("zz", "a");
                setResult(1000, it);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Becomes true once any child screen returns a non-null Intent and stays true for the life of
     * this screen.
     */
    private boolean isData = false;

    /**
     * Any non-null Intent sets isData, whatever the request or result code. Request 1111 is read
     * for isdelete; every other request code, including 2000 and 1100, simply reloads the tree.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            isData = true;
            if (requestCode == 1111) {
                int isdelete = data.getIntExtra("isdelete", 0);
                String projectName = data.getStringExtra("projectName");
                // isdelete 1 means the project is gone, so this screen closes and passes result
                // 1000 up. isdelete 2 updates the title and the stored name. Any other value just
                // sets isData.
                if (isdelete == 1) {
                    Intent it = new Intent();
                    it.putExtra("zz", "a");
                    setResult(1000, it);
                    finish();
                } else if (isdelete == 2) {
                    // The stored name is updated as well, so screens opened later from the menu
                    // receive the new name.
                    titlename = projectName;
                    tv_tittle.setText(projectName);
                }
            } else {
                getData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open filter list is closed first; only a second back press leaves the screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the static handle still refers to this instance.
        if (apartMangeDetailActivity == this) {
            apartMangeDetailActivity = null;
        }
        super.onDestroy();
    }

    // Rejects input containing emoji characters
    InputFilter emojiFilter = new InputFilter() {
        // Matches the supplementary ranges U+1F000 to U+1F3FF and U+1F400 to U+1F7FF, written as
        // surrogate pairs, plus U+2600 to U+27FF.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);

            // The matcher scans the whole inserted text. A single match rejects the entire
            // insertion by returning "", so pasting "A1" followed by an emoji inserts nothing.
            // Returning null keeps the text unchanged.
            if (emojiMatcher.find()) {
                Toast.makeText(ApartMangeDetailActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * Adds one level-0 node per floor to the current root, carrying the floor number, floor id and
     * building name. Each room becomes a level-1 child holding its number, housing id, status,
     * room id, bill amount, tenant name and labels. Floors with no rooms are still added, as nodes
     * without children, and the server's order is kept.
     */
    private void buildTree(List<FloorAndRoomBean> dataLists) {
        for (int i = 0; i < dataLists.size(); i++) {
            int floorNum = dataLists.get(i).getFloorNum();
            int floorId = dataLists.get(i).getFloorId();
            String buildName = dataLists.get(i).getBuildName();
            TreeNode treeNode = new TreeNode("");
            treeNode.setFloorNum(floorNum);
            treeNode.setFloorId(floorId);
            treeNode.setBuildName(buildName);
            treeNode.setLevel(0);
            List<FloorAndRoomBean.HouseRoomsBean> houseRooms = dataLists.get(i).getHouseRooms();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (int j = 0; j < houseRooms.size(); j++) {
                    TreeNode treeNode1 = new TreeNode("");
                    int id1 = houseRooms.get(j).getId();
                    String roomNo = houseRooms.get(j).getRoomNo();
                    houseRooms.get(j).getContractId();
                    // The bill amount is read as an int and stored on the node as its bill rent.
                    int billAmount = houseRooms.get(j).getBillAmount();
                    houseRooms.get(j).getProjectId();
                    int housingId = houseRooms.get(j).getHousingId();
                    int statusCd = houseRooms.get(j).getStatusCd();
                    String tenantName = houseRooms.get(j).getTenantName();
                    List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels = houseRooms.get(j).getLabels();
                    treeNode1.setRoomNo(roomNo);
                    treeNode1.setHouseId(housingId);
                    treeNode1.setStatus(statusCd);
                    treeNode1.setRoomId(id1);
                    treeNode1.setBillRent(billAmount);
                    treeNode1.setLevel(1);
                    treeNode1.setTenantName(tenantName);
                    treeNode1.setLabels(labels);
                    treeNode.addChild(treeNode1);
                }
            }
            // The floor node is attached only after all of its rooms have been added to it.
            root.addChild(treeNode);
        }
    }
}
