/*
 * Shows all comments on one store to the landlord, who can reply to a comment, delete that reply,
 * or post a new comment. initAct binds the views and reads the "shopid" extra, then initAdapter
 * wires the list. initNet fills it. Every network callback edits the shared items list, which is
 * the same list the adapter displays, and then notifies the adapter. mPosition, set when a
 * comment's text is tapped, ties the input bar to answer_add, whose success handler reads it again
 * to attach the reply. Each request shows loadingDialog, enqueues a Retrofit call and dismisses
 * the dialog in onResponse; an API-level failure either logs out (isOnlyLogin) or toasts the
 * server message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.easemob.chatuidemo.utils.SoftKeyBoardListener;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.ReplyBean;
import com.pelmetro.library.bean.shop.ResultsBean;
import com.pelmetro.library.bean.shop.ShopCommentListBean;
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
 * 功能：房东的商户的全部评论
 */

public class FmHouseCommentActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout mBack;
    TextView mTvTittle;
    TextView mTvContent;
    RecyclerView mRv;
    TextView mBtnSend;
    EditText mEtComment;
    RelativeLayout mRlSend;
    /**
     * Created in initAdapter and handed to the adapter, so callbacks change the displayed rows by
     * editing this list in place and then notifying the adapter.
     */
    private List<ResultsBean> items = null;
    private FmHouseCommentAdapter adapter;
    /**
     * Store id from the "shopid" intent extra, 0 when the extra is absent. It is sent as storeId
     * when listing and when adding comments.
     */
    private int shopid;

    /**
     * Passed to the adapter to show delete buttons on replies, chooses the reply path in onClick,
     * and makes the input bar hide with the keyboard; nothing here changes it from true.
     */
    private boolean isSelf=true;

    private boolean isChildClick = false;

    private boolean isSoftShow = false;//判断软件盘是否弹出

    /**
     * Index into items of the comment being replied to. -1 means none has been chosen yet, so Send
     * posts a new store comment instead; it is never reset after a reply.
     */
    private int mPosition = -1;
    /**
     * The single delete confirmation dialog. It is kept so that opening a new one dismisses the
     * old one and so that a successful reply_delete can close it.
     */
    private SettingPwdDialog updialog;


    @Override
    protected void setContent() {
        setContentView(R.layout.fm_house_comment_ac);

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initAct() {
        mBack = (LinearLayout)findViewById(R.id.back);
        mTvTittle = (TextView)findViewById(R.id.tv_tittle);
        mTvContent = (TextView)findViewById(R.id.tv_content);
        mRv = (RecyclerView)findViewById(R.id.mRv);
        mBtnSend = (TextView)findViewById(R.id.btn_send);
        mEtComment = (EditText)findViewById(R.id.et_comment);
        mRlSend = (RelativeLayout)findViewById(R.id.rl_send);

        mBack.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
        mTvTittle.setText("全部评论");
        // A missing extra yields 0, which is then sent unchanged as storeId.
        shopid = getIntent().getIntExtra("shopid", 0);
        initAdapter();

    }




    private void initAdapter() {
        items = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FmHouseCommentAdapter(R.layout.fm_house_comment_item, items,isSelf);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The adapter wraps the same items list, so its position indexes items directly.
                final ResultsBean resultBean = items.get(position);
                if (id == R.id.land_delete) {
                    showDeleteDialog(position);


                } else if (id == R.id.user_comment) {
                    // A comment that already has a reply can't get another one; the landlord must
                    // delete the existing reply first.
                    List<ReplyBean> replyResults = resultBean.getReplyResults();
                    if (replyResults!=null&&replyResults.size()>0){
                        Toast.makeText(FmHouseCommentActivity.this, "请先删除回复", Toast.LENGTH_SHORT).show();

                    }else {
                        // Opens the input bar with a "回复" + nickname hint and remembers the row,
                        // so a later Send takes the reply path in onClick.
                        isChildClick = true;
                        mRlSend.setVisibility(View.VISIBLE);
                        final String nickName = resultBean.getNickName();
                        mEtComment.setHint("回复"+nickName);
                        mPosition = position;
                        mEtComment.setFocusable(true);
                        mEtComment.requestFocus();
                        mEtComment.setFocusableInTouchMode(true);
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        // toggleSoftInput flips the keyboard state, so it opens the keyboard when
                        // it is hidden, which is the usual case after tapping a row.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


                    }

                }


            }
        });

        // Tracks the keyboard; when it hides and isSelf is true, the input bar is hidden again, so
        // the bar stays visible only while typing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isSoftShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isSoftShow = false;
                if (isSelf){
                    mRlSend.setVisibility(View.GONE);

                }
            }
        });



    }


    @Override
    protected void initNet() {
        // Loads the store's comment list into items and sets the title count.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("storeId", shopid);

        Call<ResultBean<ShopCommentListBean>> call = RestClient.getClient().store_comment_list(params);
        call.enqueue(new Callback<ResultBean<ShopCommentListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShopCommentListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ShopCommentListBean data = response.body().getData();

                        // Cleared before refilling so a reload replaces the rows instead of
                        // appending. If data turns out null, the list stays empty, but the adapter
                        // is not refreshed on that path.
                        items.clear();
                        if (data != null) {
                            int countComment = data.getCountComment();
                            // The count is shown only when positive, e.g. 3 gives "全部评论 (3 )";
                            // with 0 the title keeps its plain text from initAct.
                            if (countComment > 0) {
                                mTvTittle.setText("全部评论 (" + countComment+" )");
                            }

                            List<ResultsBean> resultList = data.getResultList();
                            if (resultList != null && resultList.size() > 0) {
                                items.addAll(resultList);
                            }
                            // setNewData receives the same list object the adapter already holds,
                            // so this mainly triggers a refresh.
                            adapter.setNewData(items);
                            if (items.size()==0){
                                setEmity();
                            }

                        }

                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // An HTTP-level failure leaves items as they were and tries to show the empty
                    // view.
                    Log.e("info", "解析错了====");
                    setEmity();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
                // Like the HTTP-error path, this shows the empty view only if no rows were loaded
                // earlier.
                setEmity();
            }
        });


    }
    /**
     * Does nothing when items holds rows, so error paths after a successful load keep the old list
     * instead of showing "暂无评论".
     */
    public void setEmity(){
        if (items.size()==0){
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText("暂无评论");
            adapter.setEmptyView(view);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                // Trimmed first, so input made only of whitespace counts as empty and is rejected
                // below.
                String content = mEtComment.getText().toString().trim();
                // The reply path runs only after a comment's text was tapped (mPosition set).
                // Otherwise Send posts a new comment on the store.
                if (isSelf&&mPosition!=-1) {
                    ResultsBean resultBean = items.get(mPosition);
                    List<ReplyBean> replyResults = resultBean.getReplyResults();
                    // Rechecked at send time because a reply may have been added since the row was
                    // tapped; each comment allows one landlord reply.
                    if (replyResults!=null&&replyResults.size()>0){
                        Toast.makeText(this, "每条评论，房东只能回复一条", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The reply is keyed by the comment's server id, not by its list position.
                    answer_add(resultBean.getId(),content);


                }else {
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    comment_add(content);

                }


                break;

        }
    }

    /**
     * Posts a landlord reply under the comment with the given id. On success it attaches the reply
     * locally instead of reloading the list.
     */
    public void answer_add(int id, final String content) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("commentId", id);
        params.put("content", content);
        Call<ResultBean<String>> call = RestClient.getClient().answer_store_reply(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FmHouseCommentActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // mPosition is read when the response arrives, not when the request was
                        // sent. The local ReplyBean carries only the content, which is all the
                        // adapter displays.
                        ResultsBean resultBean = items.get(mPosition);
                        List<ReplyBean> replyResults = resultBean.getReplyResults();
                        // A comment with no replies may have a null list, so a new one is created
                        // and set back on the bean.
                        if (replyResults==null){
                            replyResults = new ArrayList<>();
                        }
                        ReplyBean bean = new ReplyBean();
                        bean.setContent(content);
                        replyResults.add(bean);
                        resultBean.setReplyResults(replyResults);
                        adapter.notifyDataSetChanged();
                        // The input is cleared, but mPosition stays, so the next Send replies to
                        // the same row again and is stopped by the one-reply check.
                        mEtComment.setText("");


                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.e("info", "解析错了====");

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });

    }

    /**
     * Posts a new comment on the store identified by shopid and appends the returned comment to
     * the list.
     */
    public void comment_add(final String content) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("storeId", shopid);
        params.put("content", content);
        Call<ResultBean<ResultsBean>> call = RestClient.getClient().store_comment_add(params);
        call.enqueue(new Callback<ResultBean<ResultsBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ResultsBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FmHouseCommentActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        ResultsBean data = response.body().getData();
                        // Only id, avatar, content, creation time and nickname are copied. Every other
                        // field, including the reply list, keeps its default, so the new row shows
                        // no landlord reply. It is added at the end of the list whatever order the
                        // server uses.
                        ResultsBean bean = new ResultsBean();
                        bean.setId(data.getId());
                        bean.setAvatar(data.getAvatar());
                        bean.setContent(data.getContent());
                        bean.setCreateTime(data.getCreateTime());
                        bean.setNickName(data.getNickName());
                        items.add(bean);
                        adapter.notifyDataSetChanged();





                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.e("info", "解析错了====");

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });

    }

    /**
     * Asks for confirmation before deleting the reply on the row at position. Only one dialog
     * exists at a time: any open one is dismissed and replaced.
     */
    private void showDeleteDialog(final int position) {
        if (updialog != null && updialog.isShowing()) {
            updialog.dismiss();
        }

        updialog = new SettingPwdDialog(this, R.style.update_dialog);
        Window window = updialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window is widened to full width with zero decor padding and centred.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        updialog.setTitleVisible(false);
        updialog.setDes("确定删除此回复吗？");
        updialog.setConfim("确定");
        updialog.setCanale("取消");

        updialog.show();
        // Confirming does not close the dialog itself; it stays open until reply_delete succeeds
        // and dismisses it, so on failure it remains on screen.
        updialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {

                // Sends the comment's own id, which reply_delete passes to the server as
                // commentId.
                reply_delete(position, items.get(position).getId());


            }
        });


        updialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                updialog.dismiss();
            }
        });

    }

    /**
     * Deletes the landlord reply under the comment with the given id, then clears that row's reply
     * locally.
     */
    public void reply_delete(final int position, int id) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("commentId", id);
        Call<ResultBean<String>> call = RestClient.getClient().store_reply_del(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        updialog.dismiss();
                        Toast.makeText(FmHouseCommentActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        ResultsBean resultBean = items.get(position);
                        // Setting the replies to null hides the reply block and delete button in
                        // the adapter. It also lets the row be replied to again, since the reply
                        // checks treat null as "no reply".
                        resultBean.setReplyResults(null);
                        adapter.notifyDataSetChanged();

                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmHouseCommentActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.e("info", "解析错了====");

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
