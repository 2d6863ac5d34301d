/*
 * Lists the stored system notifications for the signed-in phone number and keeps unread counters
 * in preferences. initView loads every record from NotifaDao, drops those whose phone differs from
 * the saved str_phone, toggles the empty view, reverses the order and builds the adapter. A row
 * can be swiped to delete it or tapped to mark it read and open a target chosen by its ma value;
 * the right-hand text marks all rows read. After each of these actions, the SYSTEMNum and
 * niti_News preferences are recomputed from the list held in memory.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.ormlitedb.NotifaDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.swipdelete.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.swipdelete.SwipeMenuLayout;
import com.pelmetro.fangmasterlandlord.views.swipdelete.ViewHolder;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息 系统通知界面
 */
public class System_NotifaAvitivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView text_right;
    private CommonAdapter adapter;
    /**
     * After filtering, this holds only the current account's records, in reversed DAO order. The
     * adapter renders this same list, so any removal here must be followed by
     * notifyDataSetChanged.
     */
    private List<NotifaDBean> notifaList = new ArrayList<>();
    private String phoneNum;
    private ListView mListView;
    private RelativeLayout nodata_rl;

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.system_nitifactivity);
        back = (LinearLayout) findViewById(R.id.ll_back);
        text_right = (TextView) findViewById(R.id.text_right);
        mListView = (ListView) findViewById(R.id.listview);
        nodata_rl = (RelativeLayout) findViewById(R.id.nodata_rl);
        back.setOnClickListener(this);
        text_right.setOnClickListener(this);

        notifaList.addAll(new NotifaDao(this).allData());

        // The literal text null is the fallback when no phone is saved, and the filtering below
        // compares each record against it.
        phoneNum = PrefUtils.getString("str_phone", "null");

        //显示当前账户的通知消息
        for (int i = 0; i < notifaList.size(); i++) {
            if (!phoneNum.equals(notifaList.get(i).getPhone())) {
                notifaList.remove(i);
                i--;
            }
        }
        // An empty result clears the niti_News flag here, and the empty view is shown instead of
        // the list.
        if (notifaList == null || notifaList.size() == 0) {
            PrefUtils.putInt("niti_News", 0);
            nodata_rl.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            nodata_rl.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
        // Reversal happens after the visibility check, so rows appear in the opposite order to the
        // DAO's allData.
        Collections.reverse(notifaList);
        initAdapater();
    }

    private void initAdapater() {
        // Each run creates a new adapter that replaces the previous one, including after every row
        // tap, and the closing getnewcunt call refreshes the counters.
        adapter = new CommonAdapter<NotifaDBean>(this, notifaList, R.layout.notifa_adpate_item) {
            @Override
            public void convert(final ViewHolder holder, final NotifaDBean notifaDBean, final int position, View convertView) {
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Rows differ only in color: unread records (isread 0) use title_color and any
                // other isread value uses gray_examine. Time, title and summary text are set the
                // same way in both branches.
                if (notifaList.get(position).getIsread() == 0) {//未读状态
                    holder.setText(R.id.noti_item_time, format.format(notifaList.get(position).getMd()));
                    holder.setText(R.id.noti_item_title, notifaList.get(position).getTitle());
                    holder.setText(R.id.noti_item_content, "消息摘要:" + notifaList.get(position).getContent());
                    holder.setTextColor(R.id.noti_item_time, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.noti_item_title, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.noti_item_content, getResources().getColor(R.color.title_color));
                } else {//已读状态
                    holder.setText(R.id.noti_item_time, format.format(notifaList.get(position).getMd()));
                    holder.setText(R.id.noti_item_title, notifaList.get(position).getTitle());
                    holder.setText(R.id.noti_item_content, "消息摘要:" + notifaList.get(position).getContent());
                    holder.setTextColor(R.id.noti_item_time, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.noti_item_title, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.noti_item_content, getResources().getColor(R.color.gray_examine));
                }
                holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeMenuLayout) holder.getConvertView()).quickClose();
                        // Deletes the database row, then the in-memory entry at the captured
                        // position, then refreshes the list. When the last record goes, both
                        // counters are zeroed directly, because getnewcunt returns early on an
                        // empty list.
                        new NotifaDao(System_NotifaAvitivity.this).delete(notifaDBean);
                        notifaList.remove(position);
                        notifyDataSetChanged();
                        if (notifaList.size() == 0) {
                            PrefUtils.putInt("SYSTEMNum", 0);
                            PrefUtils.putInt("niti_News", 0);
                        } else {
                            getnewcunt();
                        }
                    }
                });
                holder.setOnClickListener(R.id.noti_item_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent();
                        // ma chooses the target: 1 opens mp as a web page with title, content and
                        // image extras, 2 opens house details and 3 opens a project. Both 2 and 3
                        // parse mp with Integer.parseInt, which throws NumberFormatException for
                        // non-numeric text; any other value only marks the record read. Every
                        // branch marks the record read and saves it before navigating.
                        if (1 == notifaList.get(position).getMa()) {//加载网页
                            notifaDBean.setIsread(1);
                            new NotifaDao(System_NotifaAvitivity.this).update(notifaDBean);
                            notifyDataSetChanged();
                            //跳转到webgView界面
                            Intent it = new Intent(System_NotifaAvitivity.this, LoadwebActivity.class);
                            it.putExtra("isFrom", "isFzgKb");
                            it.putExtra("webUrl", notifaList.get(position).getMp());
                            it.putExtra("webtitle", notifaList.get(position).getTitle());
                            it.putExtra("webContent", notifaList.get(position).getContent());
                            it.putExtra("imgUrl", notifaList.get(position).getMi());
                            startActivityForResult(it, 101);
                        } else if (2 == notifaList.get(position).getMa()) {//跳转到房源详情
                            notifaDBean.setIsread(1);
                            new NotifaDao(System_NotifaAvitivity.this).update(notifaDBean);
                            notifyDataSetChanged();
                            intent.setClass(System_NotifaAvitivity.this, NormalHouseDetailActivity.class);
                            intent.putExtra("housingId", Integer.parseInt(notifaList.get(position).getMp()));
                            startActivityForResult(intent, 101);

                        } else if (3 == notifaList.get(position).getMa()) {//跳转到项目管理
                            notifaDBean.setIsread(1);
                            new NotifaDao(System_NotifaAvitivity.this).update(notifaDBean);
                            notifyDataSetChanged();
                            intent.setClass(System_NotifaAvitivity.this, FMProjectDescActivity.class);
                            intent.putExtra("project_id", Integer.parseInt(notifaList.get(position).getMp()));
                            startActivityForResult(intent, 101);

                        } else {
                            notifaDBean.setIsread(1);
                            new NotifaDao(System_NotifaAvitivity.this).update(notifaDBean);
                            notifyDataSetChanged();
                        }
                        // Rebuilding the adapter re-renders the read state and, through
                        // getnewcunt, updates SYSTEMNum and niti_News.
                        initAdapater();

                    }
                });
            }
        };
        mListView.setAdapter(adapter);

        getnewcunt();
    }

    /**
     * Counts records with isread 1 as read and everything else as unread. SYSTEMNum receives the
     * unread count, and niti_News is 1 while any record is unread; for example, three records with
     * one unread give SYSTEMNum 1 and niti_News 1. An empty list leaves both preferences
     * untouched.
     */
    private void getnewcunt() {
        int countNum = 0;
        int wdcountNum = 0;
        if (notifaList == null || notifaList.size() == 0) {
            return;
        } else {
            for (int i = 0; i < notifaList.size(); i++) {
                if (notifaList.get(i).getIsread() == 1) {
                    countNum++;
                } else {
                    wdcountNum++;
                }
            }
            PrefUtils.putInt("SYSTEMNum", wdcountNum);
            if (countNum == notifaList.size()) {
                PrefUtils.putInt("niti_News", 0);
            } else {
                PrefUtils.putInt("niti_News", 1);
            }
        }

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.text_right:
                updataAlread();
                break;
        }
    }

    private void adddata() {
        NotifaDBean notifaDBean = new NotifaDBean();
        notifaDBean.setTitle("示例公寓租房");
        notifaDBean.setContent("示例公寓租房活动 足以送一");
        notifaDBean.setMc("示例公寓租房活动 租房姐");
        notifaDBean.setMa(1);
        notifaDBean.setMt("1");
        notifaDBean.setMi("");
        notifaDBean.setMd(1482481388);
        notifaDBean.setIsread(0);
        notifaDBean.setMp("https://www.baidu.com/");
        new NotifaDao(System_NotifaAvitivity.this).addInfo(notifaDBean);
        Toast.makeText(this, "点击了项的删除", Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置已读
     */
    private void updataAlread() {
        // Marks each unread record read in memory and in the database, then refreshes the rows and
        // counters; with an empty list, nothing changes and no toast is shown.
        if (notifaList == null || notifaList.size() == 0) {
            return;
        } else {
            for (int i = 0; i < notifaList.size(); i++) {
                if (notifaList.get(i).getIsread() == 0) {
                    NotifaDBean notifaDBean = notifaList.get(i);
                    notifaDBean.setIsread(1);
                    new NotifaDao(System_NotifaAvitivity.this).update(notifaDBean);
                }

            }
            adapter.notifyDataSetChanged();
            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
            getnewcunt();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
