/*
 * Full-screen filter page for the reservation list. It lets the user pick a branch, a community, a
 * search keyword and a date range. The starting state comes from Intent extras: the candidate
 * lists, the preselected ids, the search text and the time range. Every change broadcasts the
 * whole current filter through EventBus as a MessageFinanEvent tagged "reservemorescreen". That
 * happens on an item tap, on reset, when a date range is picked, when the soft keyboard hides and
 * on confirm, so the listening screen can requery without waiting for the page to close.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.MessageFinanEvent;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.SoftKeyBoardListener;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReserveMoreScreenAcvity extends Activity implements View.OnClickListener {


    private LinearLayout mLlCommunity;
    private ImageView mIvCommunity;
    private LinearLayout mLlShop;
    private ImageView mIvShop;
    private EditText mEtSearch;
    private TextView mChooseCreateTime;
    private RecyclerView mRvShop;
    private RecyclerView mRvCommunity;
    /**
     * Candidate lists received through the Intent. They are mutated in place: selection flags are
     * set on them and a leading placeholder entry may be removed.
     */
    private List<BillinitConditionBean.CommunityBean> mDataCommunity;
    private List<BillinitConditionBean.FmPowerStoreListBean> mBranchStore;
    /**
     * Expanded state of the branch and community grids. Both start false, so the first tap on a
     * header expands its grid.
     */
    private boolean isShowCommunity;
    private boolean isShowShop;
    private CommonAdapter mCommunityAdapter;
    private CommonAdapter mShopAdapter;
    /**
     * Currently chosen ids. -1 means nothing is chosen. These values, together with the search
     * text and time range, are what setResultMethod posts.
     */
    private int branchId=-1;
    private int communityId=-1;
    /**
     * Chosen range as "-"-separated date strings from the date dialog. Empty strings mean no range
     * after a reset.
     */
    private String mStartTime;
    private String mEndTime;
    private Calendar mSelectedDate;
    /**
     * Bounds and initial selection handed to the date dialog, all computed in initTimePicker.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String defaultChooseDate;
    private String defaultChooseDateEnd;
    private RecyclerView mRv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with a billing filter, so the fee-type row and its list are hidden
        // below and the creation-time row is shown instead.
        setContentView(R.layout.activity_finanbill_morescreen);
        LinearLayout ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        mLlCommunity = (LinearLayout) findViewById(R.id.ll_community);
        mIvCommunity = (ImageView) findViewById(R.id.iv_community);
        mLlShop = (LinearLayout) findViewById(R.id.ll_shop);
        mIvShop = (ImageView) findViewById(R.id.iv_shop);
        mEtSearch = (EditText) findViewById(R.id.et_search);//搜索
        TextView tv_fee_type = (TextView) findViewById(R.id.tv_fee_type);
        TextView tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        mChooseCreateTime = (TextView) findViewById(R.id.choose_create_time);
        TextView tv_reset = (TextView) findViewById(R.id.tv_reset);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        mRvShop = (RecyclerView) findViewById(R.id.rvShop);
        mRvCommunity = (RecyclerView) findViewById(R.id.rvCommunity);
        mRv = (RecyclerView) findViewById(R.id.rv);

        ll_empty.setOnClickListener(this);
        mLlCommunity.setOnClickListener(this);
        mLlShop.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        mChooseCreateTime.setOnClickListener(this);

        tv_fee_type.setVisibility(View.GONE);
        mRv.setVisibility(View.GONE);
        tv_create_time.setVisibility(View.VISIBLE);
        mChooseCreateTime.setVisibility(View.VISIBLE);

        // Restores the filter state the caller passed in. A missing branchId reads as 0, while a
        // missing communityId reads as -1.
        mDataCommunity = (List<BillinitConditionBean.CommunityBean>) getIntent().getSerializableExtra("dataCommunity");
        mBranchStore = (List<BillinitConditionBean.FmPowerStoreListBean>) getIntent().getSerializableExtra("branchStore");
        communityId = getIntent().getIntExtra("communityId", -1);
        branchId = getIntent().getIntExtra("branchId", 0);
        String searchValue = getIntent().getStringExtra("searchValue");
        mStartTime = getIntent().getStringExtra("startTime");
        mEndTime = getIntent().getStringExtra("endTime");

        // The range label is shown only when a start time exists, with "-" turned into ".". A
        // range stored as "a-b-c" to "d-e-f" is displayed as "a.b.c-d.e.f".
        if(!TextUtils.isEmpty(mStartTime)){
            mChooseCreateTime.setText(mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", "."));
        }

        if(!TextUtils.isEmpty(searchValue)){
            mEtSearch.setText(searchValue);
        }


        // The preselected entry is flagged first, and only then is a leading entry named 全部分店
        // dropped. Only index 0 is checked for that name.
        if(mBranchStore != null && mBranchStore.size() > 0){
            for (int i = 0; i < mBranchStore.size(); i++) {
                if(branchId == mBranchStore.get(i).getId()){
                    mBranchStore.get(i).setSelected(true);
                }
            }
            if("全部分店".equals(mBranchStore.get(0).getName())){
                mBranchStore.remove(0);
            }
        }
        // Same marking and placeholder removal for communities, where the leading entry to drop is
        // named 全部小区.
        if(mDataCommunity != null && mDataCommunity.size() > 0){
            for (int i = 0; i < mDataCommunity.size(); i++) {
                if(communityId == mDataCommunity.get(i).getId()){
                    mDataCommunity.get(i).setSelected(true);
                }
            }
            if("全部小区".equals(mDataCommunity.get(0).getName())){
                mDataCommunity.remove(0);
            }
        }
        // The adapters must be built after the lists are pruned, because they bind to these same
        // list objects.
        initAdapter();
        initTimePicker();
        //软键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //此处为键盘显示
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard is the point where the typed search text gets posted. Typing
                // itself posts nothing.
                setResultMethod();
            }
        });

    }

    /**
     * Sets up two three-column grids. A list that is null or empty hides its whole header section
     * instead of creating an adapter, so either adapter field may stay null.
     */
    private void initAdapter() {
        mRvShop.setLayoutManager(new GridLayoutManager(this,3));
        if(mBranchStore != null && mBranchStore.size() >0){
            mShopAdapter = new CommonAdapter<BillinitConditionBean.FmPowerStoreListBean>(this, R.layout.item_com_clicklayout, mBranchStore) {
                @Override
                protected void convert(ViewHolder helper, BillinitConditionBean.FmPowerStoreListBean billItemsBean, int position) {
                    TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                    tvComClick.setSelected(false);
                    if (billItemsBean.isSelected()) {
                        tvComClick.setSelected(true);
                    } else {
                        tvComClick.setSelected(false);
                    }
                    helper.setText(R.id.tv_com_click, billItemsBean.getName());
                }
            };
            mRvShop.setAdapter(mShopAdapter);
            mShopAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Single-choice toggle. Tapping the chosen entry clears it and sets branchId
                    // to -1. Tapping another entry selects it and clears all the others. For
                    // example, with ids [5, 8] and 5 chosen, tapping position 1 makes branchId 8
                    // and unflags position 0.
                    for (int i = 0; i <mBranchStore.size(); i++) {
                        if(i == position){
                            if(mBranchStore.get(position).isSelected()){
                                branchId = -1;
                                mBranchStore.get(position).setSelected(false );
                            }else{
                                branchId = mBranchStore.get(position ).getId();
                                mBranchStore.get(position).setSelected(true);
                            }

                        }else{
                            mBranchStore.get(i).setSelected(false);
                        }
                    }
                    mShopAdapter.notifyDataSetChanged();
                    // The new selection is broadcast immediately, not only on confirm.
                    setResultMethod();

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }else{
            mLlShop.setVisibility(View.GONE);
        }
        mRvCommunity.setLayoutManager(new GridLayoutManager(this,3));
        if(mDataCommunity != null && mDataCommunity.size() >0){
            mCommunityAdapter = new CommonAdapter<BillinitConditionBean.CommunityBean>(this, R.layout.item_com_clicklayout, mDataCommunity) {
                @Override
                protected void convert(ViewHolder helper, BillinitConditionBean.CommunityBean billItemsBean, int position) {
                    TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                    tvComClick.setSelected(false);
                    if (billItemsBean.isSelected()) {
                        tvComClick.setSelected(true);
                    } else {
                        tvComClick.setSelected(false);
                    }
                    helper.setText(R.id.tv_com_click, billItemsBean.getName());
                }
            };
            mRvCommunity.setAdapter(mCommunityAdapter);
            mCommunityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Same single-choice toggle logic for communities, driving communityId.
                    for (int i = 0; i <mDataCommunity.size(); i++) {
                        if(i == position){
                            if(mDataCommunity.get(position).isSelected()){
                                communityId = -1;
                                mDataCommunity.get(position).setSelected(false );
                            }else{
                                communityId = mDataCommunity.get(position ).getId();
                                mDataCommunity.get(position).setSelected(true);
                            }

                        }else{
                            mDataCommunity.get(i).setSelected(false);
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
        }else{
            mLlCommunity.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the search box at call time, so the posted event always carries the current text
     * together with the stored ids and times.
     */
    private void setResultMethod() {

        EventBus.getDefault().post(new MessageFinanEvent("reservemorescreen", communityId, branchId, mEtSearch.getText().toString(), mStartTime, mEndTime));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                finish();
                break;
            case R.id.ll_shop:
                if(isShowShop){
                    mIvShop.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_10));
                    mRvShop.setVisibility(View.GONE);
                }else{
                    mIvShop.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up_10));
                    mRvShop.setVisibility(View.VISIBLE);
                }
                // Flips the flag after updating the arrow and visibility, so the next tap reverses
                // the change.
                isShowShop = isShowShop ?false:true;
                break;
            case R.id.ll_community:
                if(isShowCommunity){
                    mIvCommunity.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_10));
                    mRvCommunity.setVisibility(View.GONE);
                }else{
                    mIvCommunity.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up_10));
                    mRvCommunity.setVisibility(View.VISIBLE);
                }
                isShowCommunity = isShowCommunity?false:true;
                break;
            case R.id.choose_create_time:
                showCustomTimePicker();
                break;
            // Clears every selection flag, the search text and the time range, refreshes whichever
            // adapters exist, and then posts the cleared filter. Note that branchId is reset to 0
            // here, while communityId goes to -1.
            case R.id.tv_reset://重置
                if(mBranchStore != null && mBranchStore.size() >0){
                    for (int i = 0; i <mBranchStore.size(); i++) {
                        mBranchStore.get(i).setSelected(false);
                    }
                }
                if(mDataCommunity != null && mDataCommunity.size() >0){
                    for (int i = 0; i <mDataCommunity.size(); i++) {
                        mDataCommunity.get(i).setSelected(false);
                    }
                }
                branchId = 0;
                communityId = -1;
                // The search box is cleared only when it has text, so an already empty box is not
                // set again.
                if(!TextUtils.isEmpty(mEtSearch.getText().toString())){
                    mEtSearch.setText("");
                }
                mStartTime = "";
                mEndTime = "";
                mChooseCreateTime.setText("");
                if(mShopAdapter != null){
                    mShopAdapter.notifyDataSetChanged();
                }
                if(mCommunityAdapter != null){
                    mCommunityAdapter.notifyDataSetChanged();
                }
                setResultMethod();
                break;
            case R.id.tv_confirm:
                // Closes the soft keyboard if it is open before posting the final state, returning
                // result code 1103 and closing the page.
                if(SoftKeyboardUtils.isSoftShowing(this)){
                    SoftKeyboardUtils.showORhideSoftKeyboard(this);
                }
                setResultMethod();
                setResult(1103);
                finish();
                break;
        }
    }
    /**
     * The dialog is created once, on the first open, using the bounds and defaults from
     * initTimePicker. Later opens reuse it, and the isShowing check prevents a second show.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate, defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // A picked range is stored, displayed with "." separators and posted at once.
                    mChooseCreateTime.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    mStartTime = startTime;
                    mEndTime = endTime;
                    setResultMethod();
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Builds the dialog's limits and default range around today. If the current year is Y, the
     * allowed span runs from (Y-10)-01-01 to (Y+10)-12-30.
     */
    private void initTimePicker() {
        mSelectedDate = Calendar.getInstance();
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        allowedSmallestTime = ((currentYear - 10) + "-" + "01" + "-" + "01");
        allowedBiggestTime = ((currentYear + 10) + "-" + "12" + "-" + "30");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        mSelectedDate.setTime(new Date());
        // Moves one month ahead for the default end, then two months back from there for the
        // default start. The result is a window from one month before today to one month after.
        // Calendar clamps the day to the end of a shorter month, so the start can fall earlier in
        // its month than today's day number.
        mSelectedDate.add(Calendar.MONTH, 1);
        Date monDate2 = mSelectedDate.getTime();
        String mAfterMon = simpleDateFormat.format(monDate2);
        mSelectedDate.add(Calendar.MONTH, -2);
        Date monDate1 = mSelectedDate.getTime();
        // Formats with "." and then converts to "-", because the dialog is given "-"-separated
        // dates.
        String mBeforeOneYear = simpleDateFormat.format(monDate1).replace(".", "-");
        defaultChooseDate = mBeforeOneYear;
        defaultChooseDateEnd = mAfterMon.replace(".", "-");

    }

}
