/*
 * Shows finance notifications stored in the local database that belong to the phone number saved
 * in preferences, in reverse of the order the database returns them. initNet loads and filters the
 * list, picks between the empty view and the list, builds the adapter and updates the unread
 * counters in preferences. Tapping a row marks its bean read, saves it, sets flag and opens the
 * detail screen; on returning, onResume rebuilds the adapter from the same in-memory list and
 * recounts, so the read state shows without a new query.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.ormlitedb.FinanceDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TodayDEtaileActivity;
import com.pelmetro.fangmasterlandlord.views.swipdelete.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.swipdelete.ViewHolder;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @类名 FinanceNotifyActivity
 */

public class FinanceNotifyActivity extends BaseActivity {

    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.havafata_ll)
    LinearLayout havafata_ll;//包含了ListView的父布局

    @Bind(R.id.centr_list)
    ListView centr_list;

    @Bind(R.id.ll_back)
    LinearLayout back;
    @Bind(R.id.tittle)
    TextView tittle;

    /**
     * Every row the database returned, before filtering by phone number.
     */
    private List<FinanceDBean> notifaListed = new ArrayList<>();
    /**
     * Rows for the current phone number; the adapter, the click handler and getnewcunt all read
     * this list.
     */
    private List<FinanceDBean> notifaList = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Becomes true after the first detail tap and is never reset, so every later onResume rebuilds
     * the adapter and recounts.
     */
    private boolean flag = false;


    @Override
    protected void setContent() {
        setContentView(R.layout.today_receiveactivity);
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        notifaListed.addAll(new FinanceDao(this).allData());//从数据库中查询到数据
        // Entries are kept only when their phone equals the stored "str_phone" value, which falls
        // back to the text "null" when unset.
        String phoneNum = PrefUtils.getString("str_phone", "null");
        for (int i = 0; i < notifaListed.size(); i++) {
            if (phoneNum.equals(notifaListed.get(i).getPhone())) {
                notifaList.add(notifaListed.get(i));
            }
        }
        if (notifaList == null || notifaList.size() == 0) {
            // getnewcunt skips an empty list, so the no-news flag is cleared here for that case.
            PrefUtils.putInt("finance_News", 0);
            noDataLayoutId.setVisibility(View.VISIBLE);
            havafata_ll.setVisibility(View.GONE);

        } else {
            noDataLayoutId.setVisibility(View.GONE);
            havafata_ll.setVisibility(View.VISIBLE);
        }
        // Reversal happens after the visibility check and before the adapter is built, so the
        // adapter sees the list in reversed order.
        Collections.reverse(notifaList);
        setAdapter();
        getnewcunt();
    }

    private void setAdapter() {
        adapter = new CommonAdapter<FinanceDBean>(this, notifaList, R.layout.today_item) {
            @Override
            public void convert(ViewHolder holder, final FinanceDBean notifaDBean, final int position, View convertView) {

                holder.setText(R.id.recivititle, notifaList.get(position).getUserName());//租客 姓名
                holder.setText(R.id.moneynum, notifaList.get(position).getBillAmount() + "");//租金
                holder.setText(R.id.houserental, notifaList.get(position).getSignTitle() + "");//签约 标题
                holder.setText(R.id.house_adress, notifaList.get(position).getHouseName() + "");//地址
                holder.setText(R.id.paytype, notifaList.get(position).getPayType() + "");//账单类型

                // Read state 0 draws all five texts in the title colour; any other value draws
                // them in grey.
                if (notifaList.get(position).getIsreadFiance() == 0) {//未读
                    holder.setTextColor(R.id.recivititle, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.moneynum, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.houserental, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.house_adress, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.paytype, getResources().getColor(R.color.title_color));
                } else {//已读
                    holder.setTextColor(R.id.recivititle, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.moneynum, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.houserental, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.house_adress, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.paytype, getResources().getColor(R.color.gray_examine));
                }

                holder.setOnClickListener(R.id.chek_detail_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(FinanceNotifyActivity.this, TodayDEtaileActivity.class);
                        intent.putExtra("billItemId", notifaList.get(position).getItemId());
                        // The bean object is changed in memory as well as in the database, which
                        // is what lets the rebuilt adapter in onResume show it as read.
                        notifaDBean.setIsreadFiance(1);
                        FinanceDao notifaDao = new FinanceDao(FinanceNotifyActivity.this);
                        notifaDao.update(notifaDBean);
                        flag = true;
                        startActivity(intent);
                    }
                });
            }
        };
        centr_list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag) {
            setAdapter();
            getnewcunt();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
        }

    }

    /**
     * 判断有没有未读消息
     */
    private void getnewcunt() {
        int countNum = 0;
        int wdcountNum = 0;
        if (notifaList != null && notifaList.size() != 0) {
            for (int i = 0; i < notifaList.size(); i++) {
                if (notifaList.get(i).getIsreadFiance() == 1) {
                    countNum++;
                } else {
                    wdcountNum = wdcountNum + 1;
                }
            }
            //未读数 存入 SP
            PrefUtils.putInt("FINACE_NUM", wdcountNum);
            if (countNum == notifaList.size()) {//都是1 即 全是 已读
                PrefUtils.putInt("finance_News", 0);
            } else {
                PrefUtils.putInt("finance_News", 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder, so those views are null until
        // this call has run.
        ButterKnife.bind(this);

    }
}
