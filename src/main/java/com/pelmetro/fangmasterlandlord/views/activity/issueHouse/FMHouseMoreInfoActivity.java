/*
 * Edits extra details for a house listing and hands them back to the calling screen: a list of
 * dated cost rows, three managers and a list of other charges. initView fills the lists from the
 * launching Intent and guarantees at least one cost row; that first row also carries the manager
 * names, phones and ids. initAct builds the date picker and the row adapter, and initNet makes the
 * manager names clickable. A date tap stores the row and which date it is in mSelectPosition and
 * mClickType before showing the shared picker, and the picker's callback reads them back.
 * Sub-screens return through onActivityResult, and confirm_info copies the manager texts into row
 * 0 and returns both lists with result code 1103.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FMHouseMoreInfoBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.PubInitBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mCommonAdapter binds the cost rows in mItemCostList, and edits are written straight into those
 * row beans. The other charges live in listother and are shown by Otheradapter.
 */
public class FMHouseMoreInfoActivity extends BaseActivity {

    /**
     * Adding a charge and editing one share this request code. onActivityResult tells the two
     * apart by the returned editbeanStr extra, not by the code.
     */
    private static final int REQUEST_ADD_OTHERMONEY = 1244;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.add_house_cost)
    TextView mAddHouseCost;
    @Bind(R.id.shou_manager_name)
    TextView mShouManagerName;
    @Bind(R.id.shou_manager_phone)
    TextView mShouManagerPhone;
    @Bind(R.id.out_manager_name)
    TextView mOutManagerName;
    @Bind(R.id.out_manager_phone)
    TextView mOutManagerPhone;
    @Bind(R.id.othercashrent_rl)
    TextView mOthercashrentRl;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.confirm_info)
    TextView mConfirmInfo;

    /**
     * Cost rows shown in mRv. initView ensures this list has at least one element, and element 0
     * also holds the manager data.
     */
    private List<FMHouseMoreInfoBean> mItemCostList = new ArrayList<>();
    private CommonAdapter mCommonAdapter;
    private TimePickerView pvCustomTime;
    /**
     * These two fields record the last date tap: the row index, and which date it was (1 for
     * start, 2 for end). They are set before pvCustomTime.show() and read in onTimeSelect, so the
     * picked date lands in whichever row was tapped last.
     */
    private int mSelectPosition;
    private int mClickType;
    /**
     * Manager ids kept next to the visible names. Each one is written into row 0 as soon as a
     * manager pick returns.
     */
    private int mInManagerId;
    private int mOutManagerId;
    @Bind(R.id.house_manager_name)
    TextView mHouseManagerName;
    @Bind(R.id.house_manager_phone)
    TextView mHouseManagerPhone;
    private int mHouseManagerId;
    /**
     * Read from the launching Intent and passed unchanged to OtherMoneyActivity every time that
     * screen is opened.
     */
    private List<PubInitBean.PaySignBean> mPaySign;

    @Override
    protected void setContent() {
        // The window pans instead of resizing when the keyboard opens. The keyboard stays hidden
        // when the window first gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_fmmore_houseinfo);

    }
    private CustAdapter Otheradapter;
    /**
     * Other charges. The list is filled from the houseSignItemList extra, edited through
     * OtherMoneyActivity and returned under the listother key.
     */
    private List<OtherCashBean> listother=new ArrayList<>();
    @Override
    protected void initView() {
        mTvTittle.setText("更多信息");
        // Both extras may be missing. A missing moreinfobean leaves mItemCostList empty, and the
        // next block handles that case.
        List<FMHouseMoreInfoBean> moreinfobean = (List<FMHouseMoreInfoBean>) getIntent().getSerializableExtra("moreinfobean");
        mPaySign =(List<PubInitBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        if (moreinfobean != null && moreinfobean.size() > 0) {
            mItemCostList.addAll(moreinfobean);
        }

        // An empty list gets one blank row. That way get(0) has an element to read here, in the
        // confirm branch and in onActivityResult.
        if (mItemCostList != null && mItemCostList.size() == 0) {
            FMHouseMoreInfoBean costBean = new FMHouseMoreInfoBean();
            mItemCostList.add(costBean);
        }

        // Manager data is read only from row 0; the other rows carry just dates and amounts.
        if (mItemCostList != null && mItemCostList.size() > 0) {
            //赋值
            mOutManagerName.setText(mItemCostList.get(0).getOutHouseManager());
            mOutManagerPhone.setText(mItemCostList.get(0).getOutHousePhone());
            mShouManagerName.setText(mItemCostList.get(0).getGetHouseManager());
            mShouManagerPhone.setText(mItemCostList.get(0).getGetHousePhone());
            mHouseManagerName.setText(mItemCostList.get(0).getHouseManager());
            mHouseManagerPhone.setText(mItemCostList.get(0).getHousePhone());
            mInManagerId = mItemCostList.get(0).getGethouseManagerId();
            mOutManagerId = mItemCostList.get(0).getOuthouseManagerId();
            mHouseManagerId = mItemCostList.get(0).getDistributionHouseManagerId();
            List<OtherCashBean> fmSignItemList=(List<OtherCashBean>) getIntent().getSerializableExtra("houseSignItemList");
            if(fmSignItemList!=null&&fmSignItemList.size()>0){
                listother.addAll(fmSignItemList);
            }
            Otheradapter = new CustAdapter(this,
                    listother,1);
            mAddotherCost.setAdapter(Otheradapter);
            // Tapping an existing charge reopens OtherMoneyActivity in edit mode with that
            // charge's index. The result can then replace the element at the same index.
            mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.setClass(FMHouseMoreInfoActivity.this, OtherMoneyActivity.class);
                    intent.putExtra("paySign", (Serializable) mPaySign);
                    intent.putExtra("editbeanStr", "edit");
                    intent.putExtra("otherposition", position);
                    intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                    intent.putExtra("diffType",10);
                    startActivityForResult(intent, REQUEST_ADD_OTHERMONEY);
                }
            });
            Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {
                @Override
                public void onItemClick(View view) {
                    // The index to delete is read from the tapped view's tag, not from a position
                    // captured in this listener.
                    int position = (int) view.getTag();
                    listother.remove(position);
                    Otheradapter.notifyDataSetChanged();
                }
            });
        }


    }

    @Override
    protected void initAct() {
        mAddHouseCost.setOnClickListener(this);
        mOthercashrentRl.setOnClickListener(this);
        mConfirmInfo.setOnClickListener(this);
        initTimePicker();
        mRv.setLayoutManager(new LinearLayoutManager(this));

        // Binds each cost row to its bean. Row views are recycled, so every listener is attached
        // again on every bind.
        mCommonAdapter = new CommonAdapter<FMHouseMoreInfoBean>(this, R.layout.item_fmhouse_cost, mItemCostList) {
            @Override
            protected void convert(ViewHolder helper, final FMHouseMoreInfoBean itemCostBean, final int position) {

                ImageView ivDelete = (ImageView) helper.getView(R.id.iv_delete);
                TextView startTime = (TextView) helper.getView(R.id.start_time);
                TextView endTime = (TextView) helper.getView(R.id.end_time);
                final EditText etCostMoney = (EditText) helper.getView(R.id.et_cost_money);
                // A recycled EditText still carries the watcher from the row it showed before.
                // Removing that watcher before setText stops the new text from being written into
                // the earlier row's bean.
                Object oldWatcher = etCostMoney.getTag(R.id.et_cost_money);
                if (oldWatcher instanceof TextWatcher) {
                    etCostMoney.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                startTime.setText(itemCostBean.getStartTime());
                endTime.setText(itemCostBean.getEndTime());
                etCostMoney.setText(itemCostBean.getCostMoney());

                // Row 0 has no delete icon, so the element that holds the manager data cannot be
                // removed from the screen.
                if (position == 0) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The removal is followed by notifyDataSetChanged, which rebinds every row
                        // and so refreshes the positions captured by the listeners.
                        mItemCostList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                startTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pvCustomTime != null) {
                            mSelectPosition = position;
                            mClickType = 1;
                            pvCustomTime.show();
                        }
                    }
                });

                endTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An end date needs a start date first, because onTimeSelect parses the
                        // start time and compares the end against it.
                        if (TextUtils.isEmpty(mItemCostList.get(position).getStartTime())) {
                            Toasty.normal(FMHouseMoreInfoActivity.this, "开始时间不能为空").show();
                            return;
                        }
                        if (pvCustomTime != null) {
                            mSelectPosition = position;
                            mClickType = 2;
                            pvCustomTime.show();
                        }
                    }
                });

                final TextWatcher costWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            if (s.toString().contains(".")) {
                                // Allows at most two decimals. For 12.345 the dot is at index 2,
                                // so 6 - 1 - 2 = 3 digits follow it. The text is cut to
                                // subSequence(0, 5), which is 12.34.
                                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                    s = s.toString().subSequence(0,
                                            s.toString().indexOf(".") + 3);
                                    // The watcher is still attached, so this setText runs the
                                    // watcher again with the trimmed text, which then passes the
                                    // checks unchanged.
                                    etCostMoney.setText(s);
                                    etCostMoney.setSelection(s.length());
                                }
                            }
                            if (s.toString().startsWith("0")
                                    && s.toString().trim().length() > 1) {
                                // A leading zero may only be followed by a dot. For 05 the second
                                // character is 5, so the text is cut back to 0 and the cursor
                                // moves to the end.
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    etCostMoney.setText(s.subSequence(0, 1));
                                    etCostMoney.setSelection(1);
                                } else if (s.toString().length() == 4 && Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(FMHouseMoreInfoActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    etCostMoney.setText("0.01");
                                    etCostMoney.setSelection(etCostMoney.getText().toString().trim().length());
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change, including the watcher's own corrections, is stored on the
                        // bean this row was bound to.
                        itemCostBean.setCostMoney(s.toString());
                    }
                };
                etCostMoney.addTextChangedListener(costWatcher);
                // The watcher is stored as a tag keyed by the EditText's own id, so the next bind
                // of this view can find it and remove it.
                etCostMoney.setTag(R.id.et_cost_money, costWatcher);

            }
        };
        mRv.setAdapter(mCommonAdapter);
    }

    @Override
    protected void initNet() {
        // The manager name fields act as buttons. Each one opens VagueSearchActivity with its own
        // request code: 1101, 1102 or 1104 decides the branch in onActivityResult.
        mOutManagerName.setOnClickListener(this);
        mShouManagerName.setOnClickListener(this);
        mHouseManagerName.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.othercashrent_rl:
                startActivityForResult(new Intent(this, OtherMoneyActivity.class).putExtra("paySign", (Serializable) mPaySign).putExtra("diffType",10), REQUEST_ADD_OTHERMONEY);
                break;
            case R.id.add_house_cost:
                if (mItemCostList != null) {
                    FMHouseMoreInfoBean costBean = new FMHouseMoreInfoBean();
                    mItemCostList.add(costBean);
                    mCommonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.shou_manager_name:
                // The receiving and the handing-over manager pickers both pass type 9. Only the
                // request code decides which fields the result fills.
                startActivityForResult(new Intent(this, VagueSearchActivity.class)
                        .putExtra("type",9), 1102);
                break;
            case R.id.out_manager_name:
                startActivityForResult(new Intent(this, VagueSearchActivity.class)
                        .putExtra("type", 9), 1101);
                break;
            case R.id.house_manager_name:
                startActivityForResult(new Intent(this, VagueSearchActivity.class)
                        .putExtra("type", 11), 1104);
                break;
            case R.id.confirm_info:
                // Each manager text is copied into row 0 only when it is non-empty, so an empty
                // field keeps whatever value row 0 already had.
                if (!TextUtils.isEmpty(mOutManagerName.getText().toString())) {
                    mItemCostList.get(0).setOutHouseManager(mOutManagerName.getText().toString());
                }
                if (!TextUtils.isEmpty(mOutManagerPhone.getText().toString())) {
                    mItemCostList.get(0).setOutHousePhone(mOutManagerPhone.getText().toString());
                }
                if (!TextUtils.isEmpty(mShouManagerName.getText().toString())) {
                    mItemCostList.get(0).setGetHouseManager(mShouManagerName.getText().toString());
                }
                if (!TextUtils.isEmpty(mShouManagerPhone.getText().toString())) {
                    mItemCostList.get(0).setGetHousePhone(mShouManagerPhone.getText().toString());
                }
                if (!TextUtils.isEmpty(mHouseManagerName.getText().toString())) {
                    mItemCostList.get(0).setHouseManager(mHouseManagerName.getText().toString());
                }

                if (!TextUtils.isEmpty(mHouseManagerPhone.getText().toString())) {
                    mItemCostList.get(0).setHousePhone(mHouseManagerPhone.getText().toString());
                }

                Intent intent = new Intent();
                // The whole row list goes back, with row 0 holding the managers and ids, together
                // with the other charges. Both travel under result code 1103.
                intent.putExtra("moreinfobean", (Serializable) mItemCostList);
                intent.putExtra("listother", (Serializable) listother);
                setResult(1103, intent);
                finish();
                break;
        }
    }
    /**
     * Index of the charge being edited, as sent back by OtherMoneyActivity.
     */
    private int otherposition;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent changes nothing on this screen.
        if (data != null) {
            if (requestCode == REQUEST_ADD_OTHERMONEY) {
                OtherCashBean otherCashBean =(OtherCashBean)data.getSerializableExtra("OtherCashBean");
                otherposition =  data.getIntExtra("otherposition",-1);
                String editbeanStr=data.getStringExtra("editbeanStr");
                // In edit mode the element at the returned index is replaced in place. Otherwise a
                // non-null bean is appended to the end.
                if("edit".equals(editbeanStr)){
                    listother.remove(otherposition);
                    listother.add(otherposition,otherCashBean);
                }else {
                    if (otherCashBean != null) {
                        listother.add(otherCashBean);
                    }
                }

                Otheradapter.notifyDataSetChanged();
            }else if (requestCode == 1101) {
                // A missing userId extra reads as 0. The id is written into row 0 at once, while
                // the name and phone reach row 0 only when the user confirms.
                mOutManagerId = data.getIntExtra("userId", 0);
                mOutManagerName.setText(data.getStringExtra("userName"));
                mOutManagerPhone.setText(data.getStringExtra("userPhone"));
                mItemCostList.get(0).setOuthouseManagerId(mOutManagerId);
            } else if (requestCode == 1102) {
                mInManagerId = data.getIntExtra("userId", 0);
                mShouManagerName.setText(data.getStringExtra("userName"));
                mShouManagerPhone.setText(data.getStringExtra("userPhone"));

                mItemCostList.get(0).setGethouseManagerId(mInManagerId);
            }else if (requestCode == 1104) {
                mHouseManagerId = data.getIntExtra("userId", 0);
                mHouseManagerName.setText(data.getStringExtra("userName"));
                mHouseManagerPhone.setText(data.getStringExtra("userPhone"));
                mItemCostList.get(0).setDistributionHouseManagerId(mHouseManagerId);
            }
        }
    }

    private void initTimePicker() {
        // The picker opens on the current date. startDate.set(2010, 0, 1) is the earliest day that
        // can be picked. The latest is day 20 of month index 11, ten years past the current year;
        // Calendar months count from 0, so 11 is the twelfth month.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int currentDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (mItemCostList != null && mItemCostList.size() > 0) {
                    // A start pick (type 1) is stored with no check against the row's end date.
                    if (1 == mClickType) {
                        mItemCostList.get(mSelectPosition).setStartTime(stime);
                    } else if (2 == mClickType) {
                        // For an end pick, the stored start string is parsed back to milliseconds
                        // and must be strictly earlier than the picked moment. If it is not, a
                        // toast shows and the row keeps its old end date.
                        long startTime = TimeDateUtils.getCurentMill(mItemCostList.get(mSelectPosition).getStartTime());
                        if (startTime < currentTime) {
                            mItemCostList.get(mSelectPosition).setEndTime(stime);
                        } else {
                            Toast.makeText(FMHouseMoreInfoActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The refresh runs in every branch and redraws the rows from the stored date
                    // strings.
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. The finish button calls
                        // returnData and then dismisses the picker; the cancel button only
                        // dismisses it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through FMHouseMoreInfoActivity$$ViewBinder, and
        // it runs only after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }
}
