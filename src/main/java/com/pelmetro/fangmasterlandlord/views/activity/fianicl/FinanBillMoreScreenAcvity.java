/*
 * Presents a "more filters" screen for bills. It takes lists of branch stores, communities and
 * outgoing-fee types from the launching Intent, along with the current ids and search text, marks
 * the matching items as selected, and shows each list in a three-column grid. Selection lives in
 * the beans' own flags, and the chosen ids are mirrored in fields. Each grid tap toggles one item,
 * clears the others in that list and posts a MessageFinanEvent through EventBus right away. Reset
 * posts defaults, confirm posts and closes, and hiding the soft keyboard also posts, which sends
 * typed search text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单：更多筛选条件
 */
public class FinanBillMoreScreenAcvity extends Activity implements View.OnClickListener {

    private LinearLayout mLlShop, mLlCommunity;
    private List<BillinitConditionBean.CommunityBean> mDataCommunity;
    private List<BillinitConditionBean.FmPowerStoreListBean> mBranchStore;
    private List<BillinitConditionBean.OutTypeBean> mOperTypeList;
    private RecyclerView mRvShop, mRvCommunity, mRv;
    /**
     * Expansion flags for the shop and community sections. Both start false, so the first tap on a
     * header shows its grid and switches the arrow to up.
     */
    private boolean isShowShop, isShowCommunity;
    private ImageView mIvCommunity, mIvShop;
    private CommonAdapter mCommunityAdapter, mShopAdapter, mOutFeeAdapter;
    /**
     * Selected community id, or -1 when no community is chosen. onCreate overwrites it from the
     * Intent, with -1 as the fallback.
     */
    private int communityId = -1;
    /**
     * Type of the selected community, posted alongside its id. It keeps the Intent value until a
     * community is picked, and reset sets it to 0.
     */
    private int communityType;
    /**
     * Selected branch id. The Intent default and reset both use 0, while deselecting a store in
     * the grid sets -1.
     */
    private int branchId;
    /**
     * Bill type from the Intent, passed through unchanged in every posted event.
     */
    private int mBillTypeNum;
    /**
     * Selected outgoing-fee type id, or -1 when none is chosen.
     */
    private int mOperTypeId = -1;
    private EditText mEtSearch;
    /**
     * Filled only when onCreate folds the community list. Clicking the placeholder cell appends
     * these items back to the grid.
     */
    private List<BillinitConditionBean.CommunityBean> nineToAll = new ArrayList<>();//更多小区列表中剩余的小区列表

    /**
     * Restores the filter state from the Intent before initAdapter runs, because the adapters
     * render whatever selection flags are already set on the lists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finanbill_morescreen);
        LinearLayout ll_empty = ((LinearLayout) findViewById(R.id.ll_empty));
        mLlCommunity = ((LinearLayout) findViewById(R.id.ll_community));
        mIvCommunity = ((ImageView) findViewById(R.id.iv_community));
        mLlShop = ((LinearLayout) findViewById(R.id.ll_shop));
        mIvShop = ((ImageView) findViewById(R.id.iv_shop));
        mEtSearch = ((EditText) findViewById(R.id.et_search));
        TextView tv_reset = ((TextView) findViewById(R.id.tv_reset));
        TextView tv_confirm = ((TextView) findViewById(R.id.tv_confirm));
        mRvShop = ((RecyclerView) findViewById(R.id.rvShop));
        mRvCommunity = ((RecyclerView) findViewById(R.id.rvCommunity));
        mRv = ((RecyclerView) findViewById(R.id.rv));

        ll_empty.setOnClickListener(this);
        mLlCommunity.setOnClickListener(this);
        mLlShop.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);


        // The three lists arrive as Serializable extras and are changed in place below (selection
        // flags, removed header entries, folding). The adapters display and mutate these same
        // instances.
        mDataCommunity = (List<BillinitConditionBean.CommunityBean>) getIntent().getSerializableExtra("dataCommunity");
        mBranchStore = (List<BillinitConditionBean.FmPowerStoreListBean>) getIntent().getSerializableExtra("branchStore");
        mOperTypeList = (List<BillinitConditionBean.OutTypeBean>) getIntent().getSerializableExtra("outTypeList");
        communityId = getIntent().getIntExtra("communityId", -1);
        communityType = getIntent().getIntExtra("communityType", -1);
        branchId = getIntent().getIntExtra("branchId", 0);
        mOperTypeId = getIntent().getIntExtra("operTypeId", -1);
        String searchValue = getIntent().getStringExtra("searchValue");
        if (!TextUtils.isEmpty(searchValue)) {
            mEtSearch.setText(searchValue);
        }
        mBillTypeNum = getIntent().getIntExtra("billTypeNum", 0);
        //设置筛选条件
        if (mBranchStore != null && mBranchStore.size() > 0) {
            // Marks every store whose id equals branchId. With the default 0, nothing is marked
            // unless a store actually has id 0.
            for (int i = 0; i < mBranchStore.size(); i++) {
                if (branchId == mBranchStore.get(i).getId()) {
                    mBranchStore.get(i).setSelected(true);
                }
            }

            // A leading "全部分店" entry is dropped after marking, so "all stores" is carried only by
            // the id, never by a grid cell. Only index 0 is checked.
            if ("全部分店".equals(mBranchStore.get(0).getName())) {
                mBranchStore.remove(0);
            }
        }
        //如果筛选的字段是在9个item后面，则再点开更多将此售卖点的item展示出来，不然点开更多无选中该item的效果
        boolean isChooseFlag = false;
        if (mDataCommunity != null && mDataCommunity.size() > 0) {           //不是零表示筛选了小区，再显示小区
            for (int i = 0; i < mDataCommunity.size(); i++) {
                // The -1 guard keeps an unset id from matching. isChooseFlag records that a real
                // community is selected, which skips the folding below so the chosen cell stays
                // visible.
                if (-1 != communityId && communityId == mDataCommunity.get(i).getId()) {
                    mDataCommunity.get(i).setSelected(true);
                    isChooseFlag = true;
                }
            }
            if ("全部小区".equals(mDataCommunity.get(0).getName())) {   //如果有全部小区这个数据，移除此条数据
                mDataCommunity.remove(0);
            }
            // Folds the list when nothing is selected and at least 9 communities remain. Example:
            // with 12 left after the header is removed, indices 8..11 (4 items) go to nineToAll,
            // the first 8 stay and a placeholder is appended, giving 9 cells. With exactly 9, one
            // community is hidden behind the placeholder.
            if (!isChooseFlag && mDataCommunity.size() >= 9) {
                nineToAll.clear();
                for (int i = 8; i < mDataCommunity.size(); i++) {
                    nineToAll.add(mDataCommunity.get(i));
                }
                mDataCommunity = mDataCommunity.subList(0, 8);
                BillinitConditionBean.CommunityBean communityBean = new BillinitConditionBean.CommunityBean();
                communityBean.setName("更多小区");
                // The placeholder is created selected, so it renders highlighted. The click
                // handler recognises it by its name, not by any id.
                communityBean.setSelected(true);
                mDataCommunity.add(communityBean);
            }
        }

        if (mOperTypeList != null && mOperTypeList.size() > 0) {
            for (int i = 0; i < mOperTypeList.size(); i++) {
                // Marks the outgoing-fee type matching mOperTypeId. Unlike the other two lists, no
                // header entry is removed here.
                if (mOperTypeId == mOperTypeList.get(i).getId()) {
                    mOperTypeList.get(i).setSelected(true);
                }
            }
        }


        initAdapter();

        // Closing the soft keyboard posts the current filters, so text typed into the search box
        // reaches subscribers without pressing confirm. Showing the keyboard does nothing.
        SoftKeyBoardListener.setListener(FinanBillMoreScreenAcvity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                setResultMethod();
            }
        });
    }

    /**
     * Builds one three-column grid per list. A null or empty list gets no adapter, which is why
     * reset null-checks them. For shops and communities, the header row is also hidden in that
     * case.
     */
    private void initAdapter() {
        mRvShop.setLayoutManager(new GridLayoutManager(FinanBillMoreScreenAcvity.this, 3));
        if (mBranchStore != null && mBranchStore.size() > 0) {
            mShopAdapter = new CommonAdapter<BillinitConditionBean.FmPowerStoreListBean>(FinanBillMoreScreenAcvity.this, R.layout.item_com_clicklayout, mBranchStore) {
                @Override
                protected void convert(ViewHolder helper, BillinitConditionBean.FmPowerStoreListBean storeListBean, int position) {
                    // Holders are reused across positions, so the cell's selected state is
                    // rewritten from the bean on every bind. The bean flag, not the view, holds
                    // the selection.
                    TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                    //每次都要重置选中状态
                    tvComClick.setSelected(false);
                    if (storeListBean.isSelected()) {
                        tvComClick.setSelected(true);
                    } else {
                        tvComClick.setSelected(false);
                    }
                    helper.setText(R.id.tv_com_click, storeListBean.getName());
                }
            };
            mRvShop.setAdapter(mShopAdapter);
            mShopAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Single-select toggle. Example: stores A (id 5) selected and B (id 7);
                    // tapping B turns A off, B on and sets branchId 7. Tapping B again turns it
                    // off and sets branchId to -1.
                    for (int i = 0; i < mBranchStore.size(); i++) {
                        if (i == position) {
                            if (mBranchStore.get(position).isSelected()) {
                                branchId = -1;
                                mBranchStore.get(position).setSelected(false);
                            } else {
                                branchId = mBranchStore.get(position).getId();
                                mBranchStore.get(position).setSelected(true);
                            }

                        } else {
                            mBranchStore.get(i).setSelected(false);
                        }
                    }
                    // Redraws the whole grid, since up to two cells changed, then posts the new
                    // state immediately.
                    mShopAdapter.notifyDataSetChanged();
                    setResultMethod();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {

            mLlShop.setVisibility(View.GONE);
        }

        mRvCommunity.setLayoutManager(new GridLayoutManager(FinanBillMoreScreenAcvity.this, 3));
        if (mDataCommunity != null && mDataCommunity.size() > 0) {           //不是零表示筛选了小区，再显示小区
            mCommunityAdapter = new CommonAdapter<BillinitConditionBean.CommunityBean>(FinanBillMoreScreenAcvity.this, R.layout.item_com_clicklayout, mDataCommunity) {
                @Override
                protected void convert(ViewHolder helper, BillinitConditionBean.CommunityBean communityBean, int position) {
                    // Same rebinding as the shop grid; the placeholder cell shows its name like
                    // any community.
                    TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                    //每次都要重置选中状态
                    tvComClick.setSelected(false);
                    if (communityBean.isSelected()) {
                        tvComClick.setSelected(true);
                    } else {
                        tvComClick.setSelected(false);
                    }
                    helper.setText(R.id.tv_com_click, communityBean.getName());
                }
            };
            mRvCommunity.setAdapter(mCommunityAdapter);
            mCommunityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The placeholder cell expands the list. It is removed and the stored overflow
                    // communities are appended at the end. The event is still posted afterwards
                    // with the selection unchanged.
                    if ("更多小区".equals(mDataCommunity.get(position).getName())) {//点击更多小区
                        mDataCommunity.remove(position);
                        if (nineToAll != null && nineToAll.size() > 0) {
                            for (int i = 0; i < nineToAll.size(); i++) {
                                mDataCommunity.add(nineToAll.get(i));
                            }
                        }
                    } else {
                        // Same single-select toggle as the stores. communityType is updated only
                        // when selecting, so a deselect posts communityId -1 together with the
                        // previous type.
                        for (int i = 0; i < mDataCommunity.size(); i++) {
                            if (i == position) {
                                if (mDataCommunity.get(position).isSelected()) {
                                    communityId = -1;
                                    mDataCommunity.get(position).setSelected(false);
                                } else {
                                    communityId = mDataCommunity.get(position).getId();
                                    communityType = mDataCommunity.get(position).getType();
                                    mDataCommunity.get(position).setSelected(true);
                                }

                            } else {
                                mDataCommunity.get(i).setSelected(false);
                            }
                        }
                    }
                    mCommunityAdapter.notifyDataSetChanged();
                    setResultMethod();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            mLlCommunity.setVisibility(View.GONE);
        }

        mRv.setLayoutManager(new GridLayoutManager(FinanBillMoreScreenAcvity.this, 3));
        if (mOperTypeList != null && mOperTypeList.size() > 0) {
            mOutFeeAdapter = new CommonAdapter<BillinitConditionBean.OutTypeBean>(FinanBillMoreScreenAcvity.this, R.layout.item_com_clicklayout, mOperTypeList) {
                @Override
                protected void convert(ViewHolder helper, BillinitConditionBean.OutTypeBean outTypeBean, int position) {
                    // Same rebinding as the other grids, driven by each outgoing-fee bean's flag.
                    TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                    //每次都要重置选中状态
                    tvComClick.setSelected(false);
                    if (outTypeBean.isSelected()) {
                        tvComClick.setSelected(true);
                    } else {
                        tvComClick.setSelected(false);
                    }
                    helper.setText(R.id.tv_com_click, outTypeBean.getName());
                }
            };
            mRv.setAdapter(mOutFeeAdapter);
            mOutFeeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Single-select toggle for outgoing-fee types. Deselecting sets mOperTypeId to
                    // -1, and selecting another item clears all the rest.
                    for (int i = 0; i < mOperTypeList.size(); i++) {
                        if (i == position) {
                            if (mOperTypeList.get(position).isSelected()) {
                                mOperTypeId = -1;
                                mOperTypeList.get(position).setSelected(false);
                            } else {
                                mOperTypeId = mOperTypeList.get(position).getId();
                                mOperTypeList.get(position).setSelected(true);
                            }

                        } else {
                            mOperTypeList.get(i).setSelected(false);
                        }
                    }
                    mOutFeeAdapter.notifyDataSetChanged();
                    setResultMethod();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * 发送设置结果的方法
     */
    private void setResultMethod() {
        // Posts a snapshot of every filter under the "morescreen" tag. The search text is read at
        // call time, so callers update the selection fields first.
        EventBus.getDefault().post(new MessageFinanEvent(mBillTypeNum, "morescreen", communityId, communityType, branchId, mOperTypeId, mEtSearch.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without posting. Only changes already posted by taps, reset or keyboard hide
            // take effect.
            case R.id.ll_empty:
                finish();
                break;
            case R.id.ll_shop:
                if (isShowShop) {
                    // Collapses the store grid and points the arrow down. The else branch expands
                    // it, and the flag flips after either branch.
                    mIvShop.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_10));
                    mRvShop.setVisibility(View.GONE);
                } else {
                    mIvShop.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up_10));
                    mRvShop.setVisibility(View.VISIBLE);
                }
                isShowShop = !isShowShop;
                break;
            case R.id.ll_community:
                if (isShowCommunity) {
                    // Same collapse/expand toggle for the community grid, tracked by
                    // isShowCommunity.
                    mIvCommunity.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_10));
                    mRvCommunity.setVisibility(View.GONE);
                } else {
                    mIvCommunity.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up_10));
                    mRvCommunity.setVisibility(View.VISIBLE);
                }
                isShowCommunity = !isShowCommunity;
                break;
            case R.id.tv_reset:
                //重置筛选条件
                if (mBranchStore != null && mBranchStore.size() > 0) {
                    for (int i = 0; i < mBranchStore.size(); i++) {
                        mBranchStore.get(i).setSelected(false);
                    }
                }

                if (mDataCommunity != null && mDataCommunity.size() > 0) {
                    for (int i = 0; i < mDataCommunity.size(); i++) {
                        mDataCommunity.get(i).setSelected(false);
                    }
                }


                if (mOperTypeList != null && mOperTypeList.size() > 0) {
                    for (int i = 0; i < mOperTypeList.size(); i++) {
                        mOperTypeList.get(i).setSelected(false);
                    }
                }


                // Defaults posted after reset. Stores return to 0, while a deselect in the grid
                // uses -1.
                branchId = 0;//默认全部分店
                communityId = -1;//默认全部小区
                communityType = 0;
                mOperTypeId = -1;
                // Only a non-empty field is cleared. Setting the text fires no event, since
                // posting happens explicitly below.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mEtSearch.setText("");
                }
                //列表为空时未创建对应的适配器
                if (mShopAdapter != null) {
                    mShopAdapter.notifyDataSetChanged();
                }
                if (mCommunityAdapter != null) {
                    mCommunityAdapter.notifyDataSetChanged();
                }
                if (mOutFeeAdapter != null) {
                    mOutFeeAdapter.notifyDataSetChanged();
                }

                setResultMethod();
                break;
            case R.id.tv_confirm:
                // Hides the keyboard first if it is showing, then posts the current state and
                // closes the screen.
                if (SoftKeyboardUtils.isSoftShowing(FinanBillMoreScreenAcvity.this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(FinanBillMoreScreenAcvity.this);
                }
                setResultMethod();
                finish();
                break;
        }
    }
}
