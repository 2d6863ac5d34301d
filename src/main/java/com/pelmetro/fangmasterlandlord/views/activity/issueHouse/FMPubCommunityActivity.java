/*
 * Lists communities returned by a search request and lets the user either open one to continue
 * publishing or, after switching modes, delete one. initData refills the shared items list and
 * hands it to the adapter, and setEmpty runs after each load to show an empty view and close the
 * refresh spinner and loading dialog. The isEdit flag decides both what the header button shows
 * and what an item click does, and each toggle builds a fresh adapter. Deletion goes through a
 * reused confirmation dialog. A successful delete, or a matching result from the add screen,
 * reloads the list with no filter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * <p>Description  发布搜索小区.</p>
 */

public class FMPubCommunityActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The same list object backs the adapter: initData clears and refills it in place, and item
     * clicks index into it by adapter position.
     */
    private List<CoummunityListBean> items = new ArrayList<>();
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.edit_search)
    EditText mEditSearch;
    @Bind(R.id.search_rv)
    RecyclerView mRv;
    private PubCommunityAdapter mCommunityAdapter;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.pubcommunity)
    TextView mPubcommunity;
    @Bind(R.id.iv_search_community)
    TextView mIvSearchCommunity;
    /**
     * Built on first use in showSureDialog and reused after that.
     */
    private PublicTitleDialog mCommonDialog;
    /**
     * Read from the launching intent's "type" extra, or 0 when the extra is absent; only the value
     * 19 is singled out, in the item click.
     */
    private int mType;
    /**
     * When true, an item click opens the next publishing screen; when false, it asks whether to
     * delete the item. It starts true, matching the header text "编辑" set in initView.
     */
    private boolean isEdit = true;

    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fmpub_community);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("小区名称");
        mTvContent.setText("编辑");
        mTvContent.setTextColor(getResources().getColor(R.color.color_815beb));
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initAct() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mTvContent.setOnClickListener(this);
        mPubcommunity.setOnClickListener(this);
        mIvSearchCommunity.setOnClickListener(this);
        initAdapter();
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // 2 is EditorInfo.IME_ACTION_GO. Only that action hides the keyboard and runs a
                // search with the typed text, and returning true marks the event as handled.
                if (actionId == 2) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    initData(mEditSearch.getText().toString());
                    flag = true;
                }
                return flag;
            }
        });

    }

    /**
     * Called again on every mode toggle because PubCommunityAdapter receives isEdit when it is
     * constructed. The new adapter reads the same items list, and the click listener reads isEdit
     * at click time.
     */
    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mCommunityAdapter = new PubCommunityAdapter(R.layout.item_community_choose, items, isEdit);
        mRv.setAdapter(mCommunityAdapter);
        mCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isEdit) {
                    // For type 19 the chosen community goes to FMPubHzFirstActivity, and for any
                    // other type to FMPubZzActivity, both under the "communityInfo" extra.
                    if (19 == mType)
                        startActivity(new Intent(FMPubCommunityActivity.this, FMPubHzFirstActivity.class).putExtra("communityInfo", (Serializable) items.get(position)));
                    else
                        startActivity(new Intent(FMPubCommunityActivity.this, FMPubZzActivity.class).putExtra("communityInfo", (Serializable) items.get(position)));
                } else {
                    // In delete mode, dialog type 1 carries the community id, which deleteComunity
                    // sends if the user confirms.
                    showSureDialog(1, items.get(position).getId(), "");
                }

            }
        });
    }

    @Override
    protected void initNet() {
        // The first load uses an empty search string.
        initData("");
    }

    /**
     * Sends the search text and a tag value to publishgetcommunity and fills the list from the
     * reply. Only a successful HTTP reply whose API result also reports success replaces items; on
     * any other outcome the previous rows stay. In every case setEmpty dismisses the loading
     * dialog shown here.
     */
    private void initData(final String community) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("community", community);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CoummunityListBean>>> call = RestClient.getClient().publishgetcommunity(params);
        call.enqueue(new Callback<ResultBean<List<CoummunityListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CoummunityListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing before adding means a reply with null or empty data leaves
                        // items empty, which setEmpty then turns into the no-data view.
                        items.clear();
                        List<CoummunityListBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mCommunityAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FMPubCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(FMPubCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Also runs when the HTTP reply is not a success, so the spinner and the dialog
                // are closed on that path too.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMPubCommunityActivity.this,t);
                setEmpty();
            }
        });
    }

    /**
     * Shows a no-data view only when items holds zero rows, clearing the adapter's data first;
     * otherwise the list is left as it is. It then stops the pull-to-refresh spinner and dismisses
     * the loading dialog, each guarded against null.
     */
    private void setEmpty() {
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText("暂无房间");
            mCommunityAdapter.setNewData(null);
            mCommunityAdapter.setEmptyView(view);
        }
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips isEdit and the header text between "编辑" and "完成", then rebuilds the adapter so
            // the rows reflect the new mode.
            case R.id.tv_content:
                if (isEdit) {
                    mTvContent.setText("完成");
                    isEdit = false;
                } else {
                    mTvContent.setText("编辑");
                    isEdit = true;
                }
                initAdapter();
                break;
            case R.id.iv_search_community:
                initData(mEditSearch.getText().toString());
                break;
            case R.id.pubcommunity:
                // Request code 1101 is matched in onActivityResult.
                startActivityForResult(new Intent(this, FmAddCommunityActivity.class), 1101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1101 with result code 1106, and initNet drops any typed search
        // text.
        if (requestCode == 1101 && resultCode == 1106)
            initNet();
    }

    /**
     * dialogType 1 builds a delete confirmation with cancel and confirm buttons; any other value
     * shows content with a single "知道了" button. The listeners are set anew on every call, so the
     * confirm handler always uses this call's dialogType and id. For example, showSureDialog(2, 0,
     * msg) after a failed delete only dismisses the dialog.
     */
    private void showSureDialog(final int dialogType, final int id, String content) {
        if (mCommonDialog == null)
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        if (1 == dialogType)
            mCommonDialog.showTitleText(true)
                    .setContentText("确定要删除该小区吗？")
                    .showCancelButton(true)
                    .setConfirmText("确定")
                    .setCancelText("取消");
        else
            mCommonDialog.showTitleText(true)
                    .setContentText(content)
                    .showCancelButton(false)
                    .setConfirmText("知道了");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });

        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Only a type 1 dialog triggers a delete; both types then close the dialog.
                if (1 == dialogType)
                    deleteComunity(id);
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * 删除小区
     */
    private void deleteComunity(int id) {
        // Posts the community id and the tag to publishdelcommunity; no loading dialog is shown
        // for this request.
        Map<String, Object> params = new HashMap<>();
        params.put("communityId", id);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().publishdelcommunity(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FMPubCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // After a delete the list reloads with an empty search string, so any
                        // filter in the search box is not reapplied.
                        initData("");
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FMPubCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        // Other API errors appear in an info dialog, which reuses the same dialog
                        // object as the confirmation.
                        showSureDialog(2,0,response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMPubCommunityActivity.this,t);
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the search with whatever text is currently in the box.
        initData(mEditSearch.getText().toString());
    }
}
