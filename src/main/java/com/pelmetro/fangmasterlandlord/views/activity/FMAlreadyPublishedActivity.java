/*
 * Shows the room types already published for one project and lets the landlord add new ones or
 * open existing ones. initView reads the project id, project name, edit flag and mangerAddromm
 * flag from the launching intent, wires the click listeners, and attaches an adapter over
 * mListBeenTwo. initNet fetches the project's room types and copies them into that shared list. It
 * runs again whenever a child screen started with ADDHOUSECODE returns data. Back handling depends
 * on the two flags: it returns result 1123 with a "sucees" extra, asks for confirmation when rows
 * exist, or simply closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.PubedHouseStyleAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.AlreadyPubedHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 已经发布房型activity
 */


public class FMAlreadyPublishedActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add_order)
    TextView mAddOrder;//添加房型
    @Bind(R.id.addhouse_bt)
    TextView addhouse_bt;//添加房型
    @Bind(R.id.pubed_listView)
    NoScrollListView mPubedListView;
    @Bind(R.id.rl_no_room)
    RelativeLayout mRlNoRoom;
    @Bind(R.id.hasdata_sl)
    ScrollView hasdata_sl;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.back_rl)
    RelativeLayout back_rl;
    /**
     * Raw list from the last response. Its contents are copied into mListBeenTwo rather than
     * handed to the adapter directly.
     */
    private List<AlreadyPubedHouseBean.ListBean> mListBeen;//已经发布的房型
    /**
     * Created once and never replaced, because the adapter keeps this same instance. Updates must
     * clear and refill it in place and then notify the adapter.
     */
    private List<AlreadyPubedHouseBean.ListBean> mListBeenTwo=new ArrayList<>();//已经发布的房型
    private PubedHouseStyleAdapter mHouseStyleAdapter;
    /**
     * Launch flag. The value 1 makes back exit at once with result 1123 instead of asking for
     * confirmation.
     */
    private  int mangerAddromm;
    /**
     * Static reference to the live instance. It is set in initView and cleared in onDestroy only
     * while it still points to this activity.
     */
    public static FMAlreadyPublishedActivity AlreadyPublishedActivity;
    private int mProjectId;
    private String mProjectName;
    /**
     * True when opening an existing project. The title then shows the project name and the next
     * button is hidden.
     */
    private boolean edit;
    private PublicTitleDialog mPubDialog;
    /**
     * Request code shared by the add screen and the detail screen. Any result that carries data
     * for it triggers a reload.
     */
    public static final int ADDHOUSECODE = 1111;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_already_pub);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initView() {
        AlreadyPublishedActivity = this;
        // The back text itself is hidden; the surrounding back_rl receives the back click instead.
        mBack.setVisibility(View.GONE);
        FontUtil.markAsIconContainer(mBack, this);
        mAddOrder.setText("添加房型");
        mAddOrder.setTextColor(getResources().getColor(R.color.back51C7C9));
        // Missing extras fall back to 0, 0, null and false respectively.
        mangerAddromm = getIntent().getIntExtra("mangerAddromm",0);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        mProjectName = getIntent().getStringExtra("projectName");
        edit = getIntent().getBooleanExtra("edit",false);

        if(edit){
            mTittle.setText(mProjectName);
            btn_next.setVisibility(View.GONE);
        }else{
            mTittle.setText("添加房型(2/3)");
            btn_next.setVisibility(View.VISIBLE);
        }

        addhouse_bt.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mAddOrder.setOnClickListener(this);
        back_rl.setOnClickListener(this);

        // The adapter receives the shared list reference, so later changes to mListBeenTwo appear
        // after notifyDataSetChanged.
        mHouseStyleAdapter = new PubedHouseStyleAdapter(FMAlreadyPublishedActivity.this, mListBeenTwo,mProjectId,edit);
        mPubedListView.setAdapter(mHouseStyleAdapter);

        mHouseStyleAdapter.setSwitchClickLiener(new PubedHouseStyleAdapter.SwitchClickLiener() {
            @Override
            public void switchClick(int positon, String isClick) {
                // Opens the detail screen for the tapped row, passing its house id and alias. Its
                // result comes back under ADDHOUSECODE and reloads the list.
                Intent mIntent = new Intent(FMAlreadyPublishedActivity.this, CheckHouseMuodleActivity.class);
                mIntent.putExtra("projectId",mProjectId);
                mIntent.putExtra("housemoudle_id",mListBeenTwo.get(positon).getHouseId());
                mIntent.putExtra("fangxing",mListBeenTwo.get(positon).getHousingAliases());
                startActivityForResult(mIntent,ADDHOUSECODE);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // A single fresh intent serves either as the result payload or as the launch intent,
        // depending on the branch taken.
        Intent mIntent = new Intent();
        switch (v.getId()) {
            case R.id.back_rl:
                // Edit mode and mangerAddromm==1 both return result 1123 with sucees=ok. Otherwise
                // a non-empty list asks before leaving and an empty one just finishes.
                if(edit){
                    mIntent.putExtra("sucees","ok");
                    setResult(1123,mIntent);
                    finish();
                }else{
                    if(mangerAddromm==1){
                        mIntent.putExtra("sucees","ok");
                        setResult(1123,mIntent);
                        finish();
                    }else{
                        if(mListBeenTwo!=null&&mListBeenTwo.size()!=0){
                            showBasePublicTitleDialog(1,"放弃对当前的编辑？");
                        }else{
                            finish();
                        }
                    }
                }
                break;
            case R.id.btn_next:
                // Moving to the next step needs at least one room type. The whole list is passed
                // as a Serializable extra.
                if(mListBeenTwo!=null && mListBeenTwo.size()!=0 ){
                    mIntent.setClass(FMAlreadyPublishedActivity.this, ConfigureHouseActivity.class);
                    mIntent.putExtra("projectId",mProjectId);
                    mIntent.putExtra("projectName",mProjectName);
                    mIntent.putExtra("mangerAddromm",mangerAddromm);
                    mIntent.putExtra("mListBeenTwo",(Serializable)mListBeenTwo);
                    startActivity(mIntent);
                }else{
                    Toastutils.showToast(FMAlreadyPublishedActivity.this,"请添加房型");
                }
                break;
            case R.id.addhouse_bt://点击按钮添加房型
                mIntent.setClass(FMAlreadyPublishedActivity.this, FMPublishHouseStyleActivity.class);
                mIntent.putExtra("projectName",mProjectName);
                mIntent.putExtra("projectId", mProjectId);
                mIntent.putExtra("isAddHouse","isAddHouse");
                startActivityForResult(mIntent,ADDHOUSECODE);
                break;
            case R.id.add_order://点击标题添加房型
                // Same target and extras as the add button, so both entry points behave
                // identically.
                mIntent.setClass(FMAlreadyPublishedActivity.this, FMPublishHouseStyleActivity.class);
                mIntent.putExtra("projectName",mProjectName);
                mIntent.putExtra("projectId", mProjectId);
                mIntent.putExtra("isAddHouse","isAddHouse");
                startActivityForResult(mIntent,ADDHOUSECODE);
                break;
            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a plain cancel, leaves the current list untouched.
        if (data != null) {
            switch (requestCode) {
                case ADDHOUSECODE:
                    initNet();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back_rl branches, except that the confirmation goes through
        // showPublicTitleDialog.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(edit){
                Intent mIntent = new Intent();
                mIntent.putExtra("sucees","ok");
                setResult(1123,mIntent);
                finish();
            }else{
                if(mangerAddromm==1){
                    Intent mIntent = new Intent();
                    mIntent.putExtra("sucees","ok");
                    setResult(1123,mIntent);
                    finish();
                }else{
                    if(mListBeenTwo!=null && mListBeenTwo.size()!=0){
                        showPublicTitleDialog("放弃对当前的编辑？");
                    }else{
                        finish();
                    }
                }
            }

        }
        // Consumes back; other keys get the default handling.
        return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Reuses one dialog instance across calls. Each call resets its texts and replaces the confirm
     * listener, which dismisses the dialog and then finishes the activity.
     */
    public void  showPublicTitleDialog(String text){
        if(mPubDialog==null){
            mPubDialog = new PublicTitleDialog(FMAlreadyPublishedActivity.this, R.style.update_dialog);
        }

        mPubDialog.showTitleText(true)
                .setTitleText("温馨提示")
                .setContentText(text)
                .showCancelButton(false)
                .setConfirmText("确定");

        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener(){
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mPubDialog.dismiss();
                finish();
            }
        });

        mPubDialog.show();

    }


    @Override
    protected void initNet() {
        // onResponse dismisses this loading dialog; onFailure calls showNetErr instead.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // The request carries the stored TAG preference, falling back to a built-in value, plus
        // the project id.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("projectId", mProjectId);
        Call<ResultBean<AlreadyPubedHouseBean>> call = RestClient.getClient().alreadpub_houses(params);
        call.enqueue(new Callback<ResultBean<AlreadyPubedHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AlreadyPubedHouseBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // isSuccess covers the HTTP status. The API-level result inside the body is
                // checked next, and its message is shown when it fails.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AlreadyPubedHouseBean mAlreadyPubedHouseBean = response.body().getData();
                        // A null data object leaves both the list and the visibility of the views
                        // unchanged.
                        if (mAlreadyPubedHouseBean != null) {
                            mListBeen=response.body().getData().getProjectHouses();
                            // Clearing before refilling makes a reload replace rows instead of
                            // appending them. For example, three rows followed by a reply with two
                            // leaves two.
                            if(mListBeenTwo!=null &&  mListBeenTwo.size()!=0){
                                mListBeenTwo.clear();
                            }
                            // A non-empty result shows the title's add link. An empty one shows
                            // the add button. In that case the adapter is still notified
                            // of the cleared list.
                            if(mListBeen!=null&& mListBeen.size()!=0){
                                mAddOrder.setVisibility(View.VISIBLE);
                                addhouse_bt.setVisibility(View.GONE);
                                mListBeenTwo.addAll(mListBeen);
                                mHouseStyleAdapter.notifyDataSetChanged();
                            }else{
                                mAddOrder.setVisibility(View.GONE);
                                addhouse_bt.setVisibility(View.VISIBLE);
                                mHouseStyleAdapter.notifyDataSetChanged();
                            }


                        }
                    }else{
                        Toastutils.showToast(FMAlreadyPublishedActivity.this, response.body().getApiResult().getMessage());
                    }
                } else {
                    // an unsuccessful HTTP response carries no parsed body
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toastutils.showToast(FMAlreadyPublishedActivity.this, response.body().getApiResult().getMessage());
                    }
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
        // Runs the generated ViewBinder, which fills the Bind-annotated fields from this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a newer
        // instance's static reference.
        if (AlreadyPublishedActivity == this) {
            AlreadyPublishedActivity = null;
        }
        super.onDestroy();
    }

}
