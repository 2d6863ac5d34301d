/*
 * Shows a pick list as a full-width popup activity and returns the tapped row to the caller.
 * onCreate reads the "type" extra to decide which of seven bean lists the "list" extra holds, then
 * hands it to the matching set method. That method installs a CommonAdapter and an item listener
 * on the single ListView. Each row's text colour comes from comparing its index with the
 * "position" extra kept in positions. A row tap puts id, name and position into a RESULT_OK intent
 * and finishes; tapping any of four surrounding views finishes with no result, so the caller gets
 * RESULT_CANCELED.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FmLeaseInitParmBean;
import com.pelmetro.library.bean.OwnerManageInitBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.List;

public class FmLeasePopActivity extends Activity {

    private ListView mListview;
    /**
     * Index of the row drawn in the highlight colour, read once from the "position" extra; when
     * the extra is absent it is 0, so the first row is highlighted. Every adapter's convert
     * compares it with the row index. A row tap sends its own index back as "position", so the
     * caller can pass it in again to mark the last pick.
     */
    private int positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar while this panel is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView below; Android throws if it is
        // called after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //强制为系纵屏
        setContentView(R.layout.lease_pull_down);
        // Sizes the window itself: full width, and only as tall as the list layout needs, so the
        // activity shows as a panel over the caller rather than filling the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);   //设置弹窗的宽高
        View dimiss = findViewById(R.id.dissmis);
        View dissmis_list = findViewById(R.id.dissmis_list);
        LinearLayout ll_con = (LinearLayout) findViewById(R.id.ll_con);
        View dismiss_top = findViewById(R.id.dismiss_top);
        // Each of the four surrounding views closes the popup without calling setResult, so the
        // caller's onActivityResult receives RESULT_CANCELED and no data intent.
        dismiss_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dissmis_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListview = (ListView) findViewById(R.id.sort_list);
        // Values 1 to 7 decide how the "list" extra is cast. A missing "type" reads as 0, and 0 or
        // any value outside 1 to 7 matches no branch, so the ListView gets no adapter and stays
        // empty. The cast is unchecked: the caller must put a Serializable list whose elements are
        // the bean class of that branch, or a ClassCastException appears once a row is bound.
        int type = getIntent().getIntExtra("type", 0);
        positions = getIntent().getIntExtra("position", 0);
        if (type == 1) {
            List<FmLeaseInitParmBean.StatusesBean> statusesList = (List<FmLeaseInitParmBean.StatusesBean>) getIntent().getSerializableExtra("list");
            setStatusList(statusesList);
        } else if (type == 2) {
            List<FmLeaseInitParmBean.FmUserListBean> fmUserList = (List<FmLeaseInitParmBean.FmUserListBean>) getIntent().getSerializableExtra("list");
            setUserList(fmUserList);
        } else if (type == 3) {
            List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList = (List<FmLeaseInitParmBean.ExprTimeBean>) getIntent().getSerializableExtra("list");
            setTimeList(exprTimeList);
        } else if (type == 4) {
            List<OwnerManageInitBean.StatusesBean> fmUserList = (List<OwnerManageInitBean.StatusesBean>) getIntent().getSerializableExtra("list");
            setOwnerStatus(fmUserList);
        } else if (type == 5) {
            List<OwnerManageInitBean.HouseOrProjectBean> exprTimeList = (List<OwnerManageInitBean.HouseOrProjectBean>) getIntent().getSerializableExtra("list");
            setOwnerProject(exprTimeList);
        } else if (type == 6) {
            List<FmLeaseInitParmBean.FmPowerStoreListBean> exprTimeList = (List<FmLeaseInitParmBean.FmPowerStoreListBean>) getIntent().getSerializableExtra("list");
            setBranchProject(exprTimeList);
        } else if (type == 7) {
            List<OwnerManageInitBean.FmPowerStoreListBean> exprTimeList = (List<OwnerManageInitBean.FmPowerStoreListBean>) getIntent().getSerializableExtra("list");
            setBranchProjectOwner(exprTimeList);
        }
    }

    /**
     * Used for type 7. Binds each store's name and returns the tapped store's id and name; the
     * other set methods follow the same steps with a different bean class.
     */
    private void setBranchProjectOwner(final List<OwnerManageInitBean.FmPowerStoreListBean> exprTimeList) {
        CommonAdapter<OwnerManageInitBean.FmPowerStoreListBean> centerAdapter = new CommonAdapter<OwnerManageInitBean.FmPowerStoreListBean>(this, exprTimeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, OwnerManageInitBean.FmPowerStoreListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                // Both branches set a colour, so a row view reused for another index never keeps
                // the colour of the row it showed before.
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                // A null or empty name is shown as an empty row.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        // The adapter is installed before the listener. The listener closes over the final list
        // parameter, so the clicked position indexes that same list.
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in exprTimeList. For example, tapping the third row
                // returns position 2 together with that element's id and name.
                Intent itPro = new Intent();
                itPro.putExtra("id", exprTimeList.get(position).getId());
                itPro.putExtra("name", exprTimeList.get(position).getName());
                itPro.putExtra("position", position);
                // setResult comes before finish so that RESULT_OK and this intent are what the
                // caller receives.
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 6: the store list from the lease bean, shown and returned exactly as in the
     * type 7 method.
     */
    private void setBranchProject(final List<FmLeaseInitParmBean.FmPowerStoreListBean> exprTimeList) {
        CommonAdapter<FmLeaseInitParmBean.FmPowerStoreListBean> centerAdapter = new CommonAdapter<FmLeaseInitParmBean.FmPowerStoreListBean>(this, exprTimeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmLeaseInitParmBean.FmPowerStoreListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", exprTimeList.get(position).getId());
                itPro.putExtra("name", exprTimeList.get(position).getName());
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 5; returns the chosen house or project's id and name.
     */
    private void setOwnerProject(final List<OwnerManageInitBean.HouseOrProjectBean> exprTimeList) {
        CommonAdapter<OwnerManageInitBean.HouseOrProjectBean> centerAdapter = new CommonAdapter<OwnerManageInitBean.HouseOrProjectBean>(this, exprTimeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, OwnerManageInitBean.HouseOrProjectBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", exprTimeList.get(position).getId());
                itPro.putExtra("name", exprTimeList.get(position).getName());
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 4; returns the chosen owner status id and name.
     */
    private void setOwnerStatus(final List<OwnerManageInitBean.StatusesBean> ownerStatus) {
        CommonAdapter<OwnerManageInitBean.StatusesBean> centerAdapter = new CommonAdapter<OwnerManageInitBean.StatusesBean>(this, ownerStatus, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, OwnerManageInitBean.StatusesBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", ownerStatus.get(position).getId());
                itPro.putExtra("name", ownerStatus.get(position).getName());
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 1; returns the chosen lease status id and name.
     */
    private void setStatusList(final List<FmLeaseInitParmBean.StatusesBean> list1) {
        CommonAdapter<FmLeaseInitParmBean.StatusesBean> centerAdapter = new CommonAdapter<FmLeaseInitParmBean.StatusesBean>(this, list1, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmLeaseInitParmBean.StatusesBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list1.get(position).getId());
                itPro.putExtra("name", list1.get(position).getName());
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 2. Each row's label is the user's real name, falling back to the nick name.
     */
    private void setUserList(final List<FmLeaseInitParmBean.FmUserListBean> list2) {
        CommonAdapter<FmLeaseInitParmBean.FmUserListBean> centerAdapter = new CommonAdapter<FmLeaseInitParmBean.FmUserListBean>(this, list2, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmLeaseInitParmBean.FmUserListBean bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = bean.getRealName();
                String nickName = bean.getNickName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                // A non-empty real name wins. Otherwise the nick name is shown, with null turned
                // into "". For example, real name "" and nick name "x" shows "x"; both null shows
                // a blank row.
                if (!TextUtils.isEmpty(title)) {
                    te.setText(title);
                } else {
                    if (TextUtils.isEmpty(nickName)) {
                        nickName = "";
                    }
                    te.setText(nickName);
                }
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list2.get(position).getId());
                String realName = list2.get(position).getRealName();
                String nickName = list2.get(position).getNickName();
                // When the real name is empty the nick name is returned. A null nick name is
                // returned as "", the same text the row shows.
                if (!TextUtils.isEmpty(realName)) {
                    itPro.putExtra("name", realName);
                } else {
                    itPro.putExtra("name", nickName == null ? "" : nickName);
                }
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Used for type 3; returns the chosen time option's id and name.
     */
    private void setTimeList(final List<FmLeaseInitParmBean.ExprTimeBean> list2) {
        CommonAdapter<FmLeaseInitParmBean.ExprTimeBean> centerAdapter = new CommonAdapter<FmLeaseInitParmBean.ExprTimeBean>(this, list2, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmLeaseInitParmBean.ExprTimeBean bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = bean.getName();
                int position = helper.getPosition();
                if (positions == position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list2.get(position).getId());
                itPro.putExtra("name", list2.get(position).getName());
                itPro.putExtra("position", position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

}
