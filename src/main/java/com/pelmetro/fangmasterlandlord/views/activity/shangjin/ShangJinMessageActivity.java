/*
 * Lists the reward messages stored locally for the current phone number and lets the user mark
 * them read. Tapping a row marks that message read. The right-hand title action marks all of them
 * read after a confirm dialog. notifaList is the shared state: initView and updataAlread fill it
 * from ShangJinDao.quildPhone, and the row code reads it by position, so it is changed before
 * notifyDataSetChanged is called. Constants.SHANGJINCOUNT decides whether the mark-all dialog
 * opens and is set to zero after it runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.ormlitedb.ShangJinDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.ShangJinBean;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.swipdelete.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.swipdelete.ViewHolder;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShangJinMessageActivity extends BaseActivity  implements View.OnClickListener{
    private LinearLayout mBack;
    TextView mTittle;
    TextView mTextRight;
    ListView mListview;
    private CommonAdapter adapter;
    /**
     * This list object is created once and always refilled in place with clear and addAll; it is
     * never replaced.
     */
    List<ShangJinBean> notifaList = new ArrayList<>();
    RelativeLayout mNodataRl;
    private PublicTitleDialog mPubDialog;
    @Override
    protected void setContent() {
        setContentView(R.layout.system_nitifactivity);
    }

    @Override
    protected void initView() {
        mBack = (LinearLayout) findViewById(R.id.ll_back);
        mTittle = (TextView) findViewById(R.id.tv_message_tittle);
        mTextRight = (TextView) findViewById(R.id.text_right);
        mListview = (ListView) findViewById(R.id.listview);
        mNodataRl = (RelativeLayout) findViewById(R.id.nodata_rl);
        mTittle.setText("赏金消息");
        mTextRight.setOnClickListener(this);
        mBack.setOnClickListener(this);
        notifaList.clear();
        // Rows are read by the "str_phone" preference. A null or empty result leaves the list
        // empty, which selects the no-data layout below.
        List<ShangJinBean> shangJinDBeans = new ShangJinDao(this).quildPhone(PrefUtils.getString("str_phone"));
        if (null != shangJinDBeans && shangJinDBeans.size() > 0) {
            notifaList.addAll(shangJinDBeans);
            // Reversing puts the last row the DAO returned at the top of the list.
            Collections.reverse(notifaList);//集合反转
        }
        adapter = new CommonAdapter<ShangJinBean>(ShangJinMessageActivity.this, notifaList, R.layout.notifa_adpate_item) {
            @Override
            public void convert(ViewHolder holder, ShangJinBean notifaDBean, final int position, View convertView) {
                // Times are shown to the minute with this pattern. A new formatter is made for
                // every row drawn.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // isread 0 means unread and uses the title colour. Any other value uses the gray
                // colour. Both branches set the same three texts.
                if (notifaList.get(position).getIsread() == 0) {
                    holder.setText(R.id.noti_item_time, formatter.format(notifaDBean.getMd()));
                    holder.setText(R.id.noti_item_title, notifaDBean.getTitle());
                    holder.setText(R.id.noti_item_content, "消息摘要:" + notifaDBean.getContent());
                    holder.setTextColor(R.id.noti_item_time, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.noti_item_title, getResources().getColor(R.color.title_color));
                    holder.setTextColor(R.id.noti_item_content, getResources().getColor(R.color.title_color));

                } else {
                    holder.setText(R.id.noti_item_time, formatter.format(notifaDBean.getMd()));
                    holder.setText(R.id.noti_item_title, notifaDBean.getTitle());
                    holder.setText(R.id.noti_item_content, "消息摘要:" + notifaDBean.getContent());
                    holder.setTextColor(R.id.noti_item_time, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.noti_item_title, getResources().getColor(R.color.gray_examine));
                    holder.setTextColor(R.id.noti_item_content, getResources().getColor(R.color.gray_examine));
                }
                // The tap sets isread to 1 on the bean at the captured position, saves it with
                // update, and redraws so the row turns gray.
                holder.setOnClickListener(R.id.noti_item_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            notifaList.get(position).setIsread(1);
                            new ShangJinDao(ShangJinMessageActivity.this).update(notifaList.get(position));
                            adapter.notifyDataSetChanged();
                        }


                });
            }
        };
        mListview.setAdapter(adapter);
        // The choice between the list and the no-data layout depends on whether the initial load
        // found any rows.
        if (notifaList == null || notifaList.size() == 0) {
            mNodataRl.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        } else {
            mListview.setVisibility(View.VISIBLE);
            mNodataRl.setVisibility(View.GONE);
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
                    // When SHANGJINCOUNT is zero or less, no dialog opens and a toast says
                    // everything is already read.
                    if ( Constants.SHANGJINCOUNT.get()>0) {
                        showLoginDialog();
                    }else {
                        Toasty.normal(this,"赏金消息全部已读",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
    }
    public void showLoginDialog() {
        // The dialog is created the first time and then reused. Its texts and both listeners are
        // set again every time it is shown.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true)
                .setTitleText("温馨提示")
                .setContentText("是否标记全部已读")
                .showCancelButton(true)
                .setConfirmText("确定");
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // 更新通知为已读
                updataAlread();
                // The counter is set to zero only after updataAlread has returned, just before the
                // dialog closes.
                Constants.SHANGJINCOUNT.set(0);
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();

    }
    /**
     * When the visible list is empty the method returns at once and does not touch the database.
     * Otherwise it reloads every row for the phone, sets isread to 1 and saves each one, then
     * reloads the rows again into notifaList.
     */
    private void updataAlread() {
        if (notifaList == null || notifaList.size() == 0) {
            return;
        } else {
            List<ShangJinBean> notifaDBeans = new ShangJinDao(ShangJinMessageActivity.this).quildPhone(PrefUtils.getString("str_phone"));
            for (ShangJinBean notifaDBean : notifaDBeans) {
                notifaDBean.setIsread(1);
                new ShangJinDao(ShangJinMessageActivity.this).update(notifaDBean);
            }
            // The list is rebuilt from a fresh query so that it holds the updated beans.
            // notifyDataSetChanged runs only when that query returns rows, but the "成功" toast is
            // shown in either case.
            notifaList.clear();
            List<ShangJinBean> notifaDBeenlist = new ShangJinDao(ShangJinMessageActivity.this).quildPhone(PrefUtils.getString("str_phone"));
            if (null != notifaDBeenlist && notifaDBeenlist.size() > 0) {
                notifaList.addAll(notifaDBeenlist);
                Collections.reverse(notifaList);//集合反转
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(ShangJinMessageActivity.this, "成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest Intent instead of the one that
        // started the activity.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
