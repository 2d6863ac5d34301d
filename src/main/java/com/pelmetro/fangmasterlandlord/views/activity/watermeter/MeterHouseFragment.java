/*
 * Shows a searchable list of projects or communities loaded from the server, and on a tap asks the
 * server whether that entry already has a meter configuration. The key argument picks rentalWay:
 * key 2 gives 0 and loads at once, key 1 gives 20 and loads the first time the page becomes
 * visible. The key is also sent as type and passed to the next screen. Each search edit sends a
 * new request, and mSearchCall holds the latest one so that older replies are dropped. A
 * configured entry opens the detail screen, and an unconfigured one shows a dialog that leads to
 * the add screen; when that screen returns result 1106, the list reloads.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.watermeter.IsHasConfigBean;
import com.pelmetro.library.bean.watermeter.SearchComBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * description :选择项目/小区
 */
public class MeterHouseFragment extends BaseFragment {
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.rv)
    RecyclerView mRv;
    /**
     * Set only for key 1, so that the first load waits until setUserVisibleHint reports the page
     * visible. It is cleared after that load.
     */
    private boolean isCreate = false;
    private MeterHouAdapter mBuyedadapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled on each accepted search
     * reply and indexed by row taps.
     */
    private List<SearchComBean.ResultBean> items = new ArrayList<>();
    /**
     * Sent as rentalWay. It is 20 for key 1, and 0 for key 2 or any other key.
     */
    private int rentalWay = 0;
    /**
     * Current search text, sent as searchValue. It stays null until the user first edits the
     * field.
     */
    private String mSearchname;
    /**
     * Host activity, cast in onAttach. Attaching to an activity that is not a CopyMeterActivity
     * throws ClassCastException.
     */
    private CopyMeterActivity activity;
    private FMProgressSimple loadingDialog;//等待框
    private PublicTitleDialog mSweetdialog;
    /**
     * Key argument. It selects rentalWay and is forwarded as the type parameter and as the key
     * extra.
     */
    private int mKey;
    /**
     * Most recent list request. A reply whose call is not this one is ignored.
     */
    private Call<ResultBean<SearchComBean>> mSearchCall;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (CopyMeterActivity) activity;

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meter_house_fragment, container, false);
        // Created here, before onViewCreated can call initNet, which shows it straight away.
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * For key 1 the first load happens only here. If this runs before onViewCreated, isCreate is
     * still false and nothing loads. Resetting the flag stops later visibility changes from
     * reloading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key reads as 0, which matches neither branch, so no request starts until the
        // user types.
        mKey = getArguments().getInt("key", 0);
        if (2 == mKey) {
            rentalWay = 0;
            initNet();
        } else if (1 == mKey) {
            rentalWay = 20;
            isCreate = true;
        }
        initView();
    }

    /**
     * Connects the list to items and sets up two triggers: tapping a row checks that row's
     * configuration, and editing the field reruns the search.
     */
    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBuyedadapter = new MeterHouAdapter(R.layout.item_meter_hou, items);
        mRv.setAdapter(mBuyedadapter);

        mBuyedadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, the same list the adapter displays.
                isHasConfig(items.get(position).getId(), items.get(position).getName());
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including clearing the field, sends the full text again. The check
                // against mSearchCall keeps only the newest reply.
                mSearchname = editable.toString();
                initNet();
            }
        });
    }

    /**
     * Posts tag, rentalWay and searchValue to the project/community search and rebuilds items from
     * the accepted reply.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under TAG, with a built-in default when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("rentalWay", rentalWay);
        params.put("searchValue", mSearchname);
        final Call<ResultBean<SearchComBean>> call = RestClient.getClient().getprojectorcommunity(params);
        // Records this call as the newest before it is enqueued, so the callback can compare
        // against it.
        mSearchCall = call;
        call.enqueue(new Callback<ResultBean<SearchComBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SearchComBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Example: typing "a" and then "ab" sends two calls. If the "a" reply arrives last
                // it is ignored, because mSearchCall now holds the "ab" call. The loading dialog
                // is still dismissed.
                if (call != mSearchCall) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Cleared before refilling, so a null or empty result leaves items empty,
                        // and setEmpty then shows the no-data view.
                        items.clear();
                        List<SearchComBean.ResultBean> data = response.body().getData().getResult();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mBuyedadapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every HTTP-successful reply, including error results, so an empty
                    // list gets the placeholder in those cases too.
                    setEmpty();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(activity, t);
                // A network failure keeps the previous items; the placeholder appears only if that
                // list was already empty.
                setEmpty();
            }
        });

    }

    /**
     * Acts only when items is empty. It inflates the no-data layout, sets its text, clears the
     * adapter data and installs that layout as the empty view.
     */
    private void setEmpty() {
        if (null != items && 0 == items.size()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无房源");
            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(view);
        }
    }

    /**
     * 判断对应项目/小区是否有配置
     */
    private void isHasConfig(final int communityId, final String name) {
        // Asks the server whether communityId has a configuration for type mKey. The reply's
        // isConfig decides between the detail screen and the configure prompt.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("communityId", communityId);
        params.put("type", mKey);

        Call<ResultBean<IsHasConfigBean>> call = RestClient.getClient().ishasconfig(params);
        call.enqueue(new Callback<ResultBean<IsHasConfigBean>>() {
            @Override
            public void onResponse(Response<ResultBean<IsHasConfigBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //0: 没配置
                        //1: 已经配置
                        int isConfig = response.body().getData().getIsConfig();
                        IsHasConfigBean data = response.body().getData();
                        // Only 1 counts as configured. 0, or any other value, leads to the prompt
                        // instead.
                        if (1 == isConfig) {
                            // The detail screen receives the returned bean together with the name,
                            // key and community id of the tapped row.
                            startActivity(new Intent(activity, MeterMatchDetailActivity.class)
                                    .putExtra("configbean", data)
                                    .putExtra("houname", name)
                                    .putExtra("key", mKey)
                                    .putExtra("communityId", communityId));
                        } else {
                            showAlertDialog(communityId, name);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(activity, t);
            }
        });
    }

    /**
     * Reuses a single dialog instance but sets new listeners on every call, so the confirm action
     * captures this row's communityId and name rather than an earlier row's.
     */
    private void showAlertDialog(final int communityId, final String name) {
        if (null == mSweetdialog) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true)
                .setTitleText("提示")
                .setContentText("当前项目/小区还没配置表数据,请你前往配置")
                .showCancelButton(true)
                .setCancelText("取消")
                .setConfirmText("去配置");

        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
                // Request code 1101 is sent, but onActivityResult reacts only to result code 1106
                // and ignores the request code.
                startActivityForResult(new Intent(getActivity(), AddWaterMeterActivity.class)
                                .putExtra("communityId", communityId)
                                .putExtra("name", name)
                                .putExtra("key", mKey),
                        1101
                );
            }
        });

        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null through the generated binder, so the fragment
        // keeps no views after its view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen with result 1106 reloads the list using the current search text and
        // rentalWay.
        if (resultCode == 1106) {
            initNet();
        }
    }
}
