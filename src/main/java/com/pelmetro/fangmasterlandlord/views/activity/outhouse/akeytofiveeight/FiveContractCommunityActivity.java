/*
 * Lets the user link one of their own communities, shown in the left list, to a matching 58
 * community, shown in the right list. initNet loads the left list and preselects the row whose
 * name came in the intent. Selecting an unlinked row stores its id and type and calls
 * getFiveEightCommunity, which fills the right list. Tapping a right-hand row stores its 58 id and
 * opens a confirm dialog whose confirm calls contractCommunity. The ids, type and selected index
 * live in fields shared by these callbacks, so the link request uses whatever was selected last.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.FiveEightCommunityBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 类：五八的关联小区
 */

public class FiveContractCommunityActivity extends BaseActivity {
    /**
     * Supplies the layout, which must contain back, tv_tittle, tv_content, rv_pro and rv_hou,
     * since the binder requires all five.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regist_choose_hou_two);
    }

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    /**
     * Community name passed in the intent. initNet compares it with each loaded community name to
     * choose the initial selection.
     */
    private String mNoRelationCommunityName;
    private CommonAdapter mHouCommoAdapter;
    private CommonAdapter mProCommoAdapter;

    /**
     * Type and own id of the selected left-hand community, plus the 58 id of the tapped right-hand
     * row. contractCommunity sends all three, so they must be set before dialog type 1 is
     * confirmed.
     */
    private int mHouseType;
    /**
     * Index of the highlighted left row. It starts at 0, so the first row is highlighted until a
     * click or a name match changes it.
     */
    private int proselectPos = 0;
    private int mCommunity_id;
    private int mFzgCommunityId;
    @Bind(R.id.rv_pro)
    RecyclerView mRvPro;
    @Bind(R.id.rv_hou)
    RecyclerView mRvHou;
    private PublicTitleDialog mSweetdialog;
    private int mRentway;

    @Override
    protected void initView() {
        mTvTittle.setText("关联小区");
        // Falls back to 19 when the intent has no rentway. The value is only forwarded in the
        // MessageEvent after a successful link.
        mRentway = getIntent().getIntExtra("rentway", 19);
        mNoRelationCommunityName = getIntent().getStringExtra("noRelationCommunitName");
    }

    /**
     * Backing lists handed to the two adapters. They are cleared and refilled in place rather than
     * replaced, so the adapters keep seeing the current contents.
     */
    private List<FiveEightCommunityBean> fzgCommuItems = new ArrayList<>();
    private List<FiveEightCommunityBean> houItems = new ArrayList<>();

    @Override
    protected void initAct() {
        mRvPro.setHasFixedSize(true);
        mRvPro.setLayoutManager(new LinearLayoutManager(this));
        mRvHou.setHasFixedSize(true);
        mRvHou.setLayoutManager(new LinearLayoutManager(this));

        // Left row: a nonzero relationId shows the linked label. The row at proselectPos gets the
        // white background and its marker view; the others get color_f6f6f6 and no marker.
        mProCommoAdapter = new CommonAdapter<FiveEightCommunityBean>(this, R.layout.item_regist_choosepro, fzgCommuItems) {
            @Override
            protected void convert(ViewHolder helper, FiveEightCommunityBean billItemsBean, int position) {
                int relationId = billItemsBean.getRelationId();
                TextView tvContractStatus = (TextView) helper.getView(R.id.tv_contract_status);
                if (relationId != 0) {
                    //已关联
                    tvContractStatus.setVisibility(View.VISIBLE);
                } else {
                    tvContractStatus.setVisibility(View.GONE);
                }

                RelativeLayout rl_proname = (RelativeLayout) helper.getView(R.id.rl_proname);
                View view = helper.getView(R.id.current_view);
                helper.setText(R.id.tv_proname, billItemsBean.getName());
                if (proselectPos == position) {
                    rl_proname.setBackgroundColor(getResources().getColor(R.color.color_white));
                    view.setVisibility(View.VISIBLE);
                } else {
                    rl_proname.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                    view.setVisibility(View.GONE);
                }

            }
        };
        mRvPro.setAdapter(mProCommoAdapter);
        // Only unlinked rows can be selected. Tapping a linked one shows dialog type 3 and leaves
        // the selection and stored ids unchanged.
        mProCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int relationId = fzgCommuItems.get(position).getRelationId();
                if (relationId == 0) {
                    proselectPos = position;
                    // Redraws so the highlight moves. The type and id are stored before the 58
                    // lookup, so a later confirm uses this row.
                    mProCommoAdapter.notifyDataSetChanged();
                    mHouseType = fzgCommuItems.get(position).getType();
                    mFzgCommunityId = fzgCommuItems.get(position).getId();
                    getFiveEightCommunity(fzgCommuItems.get(position).getCommunity());
                } else {
                    //已关联
                    showToListDialog(3);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // Right row shows only the display name of each 58 community.
        mHouCommoAdapter = new CommonAdapter<FiveEightCommunityBean>(this, R.layout.item_regist_choosehou, houItems) {
            @Override
            protected void convert(ViewHolder helper, FiveEightCommunityBean billItemsBean, int position) {
                helper.setText(R.id.tv_houname, houItems.get(position).getDisplay_name());
            }
        };
        mRvHou.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only records the 58 id. Nothing is sent until the user confirms dialog type 1.
                mCommunity_id = houItems.get(position).getCommunity_id();
                showToListDialog(1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Loads the user's communities into the left list. It runs at setup and again after each
     * successful link.
     */
    @Override
    protected void initNet() {
        Map<String, Object> parameter = new HashMap<>();
        // Sends the value saved under the TAG preference, or the fixed default string when none is
        // stored. The other two requests send the same tag.
        parameter.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FiveEightCommunityBean>>> call = RestClient.getClient().fivegetbindingcommunity(parameter);
        call.enqueue(new Callback<ResultBean<List<FiveEightCommunityBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FiveEightCommunityBean>>> response, Retrofit retrofit) {
                // The loading dialog is dismissed first in both callbacks, whatever the outcome.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Cleared only on an API success, so an API error keeps the previous list
                        // on screen.
                        fzgCommuItems.clear();

                        List<FiveEightCommunityBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            fzgCommuItems.addAll(data);
                            // Scans for the row named in the intent. Example: names A, B, C with
                            // intent name B gives proselectPos 1. If B's relationId is 0, its type
                            // and id are stored, the 58 lookup starts and the scan stops;
                            // otherwise dialog type 3 is shown and the scan goes on.
                            for (int i = 0; i < data.size(); i++) {
                                if (mNoRelationCommunityName.equals(data.get(i).getCommunity())) {
                                    proselectPos = i;
                                    int relationId = data.get(i).getRelationId();
                                    if (relationId == 0) {
                                        mHouseType = data.get(i).getType();
                                        mFzgCommunityId = data.get(i).getId();
                                        getFiveEightCommunity(data.get(i).getCommunity());
                                        break;
                                    } else {
                                        //已关联
                                        showToListDialog(3);
                                    }
                                }
                            }
                        }

                        // Notified after the scan so the drawn highlight matches the final
                        // proselectPos. A null or empty data list just leaves the left list empty.
                        mProCommoAdapter.notifyDataSetChanged();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FiveContractCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(FiveContractCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Failures are handed to isNetworkAvailable together with the throwable.
                isNetworkAvailable(FiveContractCommunityActivity.this, t);
            }
        });
    }
    /*
    *在58上获取小区
    * */

    private void getFiveEightCommunity(String community) {
        // Asks for 58 communities matching the given community name; the result replaces the right
        // list.
        Map<String, Object> params = new HashMap<>();
        params.put("community", community);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FiveEightCommunityBean>>> call = RestClient.getClient().fivegetrelationlist(params);
        call.enqueue(new Callback<ResultBean<List<FiveEightCommunityBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FiveEightCommunityBean>>> response, Retrofit retrofit) {
                // Neither callback here touches loadingDialog, and a non-success HTTP response is
                // ignored.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FiveEightCommunityBean> data = response.body().getData();
                        // Cleared before the check, so an empty result also removes the previous
                        // selection's matches. A null or empty list then opens dialog type 2.
                        houItems.clear();
                        if (data != null && data.size() > 0) {
                            houItems.addAll(data);
                        } else {
                            showToListDialog(2);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        Toastutils.showToast(FiveContractCommunityActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FiveContractCommunityActivity.this, t);

            }
        });

    }

    /**
     * 弹框
     *
     * @param houseType 1 确认关联，2 暂无匹配小区，3 已关联
     */
    private void showToListDialog(final int houseType) {
        // A new dialog is created unless one is still showing, which is then reused. Each call sets
        // the texts for its type and replaces the confirm listener.
        if (mSweetdialog == null || !mSweetdialog.isShowing()) {
            mSweetdialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        // Types 1 and 3 set no title text, so a reused dialog keeps whatever title it already had.
        if (1 == houseType) {
            mSweetdialog
                    .showTitleText(true)
                    .setContentText("确定关联该小区吗?")
                    .setConfirmText("确定");
        } else if (2 == houseType) {
            mSweetdialog
                    .setTitleText("暂无匹配小区")
                    .showTitleText(true)
                    .setContentText("需您登录58品牌馆后台进行小区添加，审核时效为T+1，添加成功后即可选择匹配小区。")
                    .setConfirmText("确定");
        } else if (3 == houseType) {
            mSweetdialog
                    .showTitleText(true)
                    .setContentText("该小区已关联")
                    .setConfirmText("确定");

        }
        // The listener captures houseType, so only a confirmed type 1 dialog calls
        // contractCommunity. Every type is dismissed on confirm.
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                //点击了确定
                if (1 == houseType) {
                    contractCommunity();
                }
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /*
    * 关联小区
    * */
    private void contractCommunity() {
        // Sends the 58 id from the last right-hand tap with the own community id and type from the
        // last left-hand selection or name match.
        Map<String, Object> params = new HashMap<>();
        params.put("community58Id", mCommunity_id);
        params.put("communityId", mFzgCommunityId);
        params.put("houseType", mHouseType);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().fivebindingcommunity(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The server message is toasted on both API success and API error.
                        Toastutils.showToast(FiveContractCommunityActivity.this, response.body().getApiResult().getMessage());
                        //关联成功后发送通知并重新获取关联小区列表
                        EventBus.getDefault().post(new MessageEvent(mRentway, "2"));
                        initNet();
                    } else {
                        Toastutils.showToast(FiveContractCommunityActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FiveContractCommunityActivity.this, t);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
