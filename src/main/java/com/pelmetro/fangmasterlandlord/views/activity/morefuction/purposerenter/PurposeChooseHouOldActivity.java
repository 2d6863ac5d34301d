/*
 * Lets the user pick a rental mode, then a project and a room or building under it, and returns
 * that choice to the caller. The three mode rows switch rentalWay among 19, 18 and 20 through
 * setChecboxType. The name rows open PurposeChooseListActivity for a result: first for a project,
 * then, once projectId is non-zero, for a room or building under it. onActivityResult stores what
 * the list sends back. The confirm button checks projectId and mHouseTypeId, then packs them with
 * rentalWay into a CutProjectListBean and finishes with result code 1125.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.utils.PrefUtils;

public class PurposeChooseHouOldActivity extends BaseActivity {

    
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.fensan_cbox)
    CheckBox mFensanCbox;
    @Bind(R.id.fensan_tx)
    TextView mFensanTx;
    @Bind(R.id.fensan_cbll)
    LinearLayout mFensanCbll;
    @Bind(R.id.zz_cbox)
    CheckBox mZzCbox;
    @Bind(R.id.zz_tx)
    TextView mZzTx;
    @Bind(R.id.zz_cbll)
    LinearLayout mZzCbll;
    @Bind(R.id.center_cbox)
    CheckBox mCenterCbox;
    @Bind(R.id.center_tx)
    TextView mCenterTx;
    @Bind(R.id.center_cbll)
    LinearLayout mCenterCbll;
    @Bind(R.id.housetype_ll)
    LinearLayout mHousetypeLl;
    @Bind(R.id.namefool)
    TextView mNamefool;
    @Bind(R.id.more_icon)
    ImageView mMoreIcon;
    @Bind(R.id.apart_name)
    TextView mApartName;
    @Bind(R.id.apart_name_rl)
    RelativeLayout mApartNameRl;
    @Bind(R.id.housenumber)
    TextView mHousenumber;
    @Bind(R.id.roommore_icon)
    ImageView mRoommoreIcon;
    @Bind(R.id.house_num)
    TextView mHouseNum;
    @Bind(R.id.apart_nameroom_rl)
    RelativeLayout mApartNameroomRl;
    @Bind(R.id.address_tx)
    TextView mAddressTx;
    @Bind(R.id.addrees_detail)
    TextView mAddreesDetail;
    @Bind(R.id.apart_addrees_rl)
    RelativeLayout mApartAddreesRl;
    @Bind(R.id.house_sure)
    TextView mHouseSure;

    /**
     * 租房类型
     */
    private int rentalWay = 18;
    //项目id
    private int projectId;
    //项目名称
    private String projectName;
    //楼栋id
    private int housingId;
    //房型
    private String mHouseType;
    //房型id
    private int mHouseTypeId;
    //是否是公寓
    private boolean isApart = false;
    /**
     * A single bean that only the confirm click fills, just before finish, so its fields are unset
     * at any earlier point.
     */
    private com.pelmetro.library.bean.outhouse.CutProjectListBean cutList = new CutProjectListBean();

    @Override
    protected void setContent() {
        // The layout must contain every id the binder requires, or binding throws.
        setContentView(R.layout.activity_cuthou_choose);
    }

    @Override
    protected void initView() {

        // The stored preference is read up to four times. "1" through "4" enable apartment mode
        // and make it the starting mode. Any other value, including null, starts in whole-rent
        // mode with apartment mode locked.
        if ("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString(""))||"4".equals(PrefUtils.getString(""))) {
            isApart = true;
            //公寓
            setChecboxType(3);
        } else {
            setChecboxType(2);       //默认整租
        }

        mTvTittle.setText("选择房源");
        // Every row routes to onClick below through this activity acting as the click listener.
        mCenterCbll.setOnClickListener(this);
        mFensanCbll.setOnClickListener(this);
        mZzCbll.setOnClickListener(this);
        mApartNameRl.setOnClickListener(this);
        mApartNameroomRl.setOnClickListener(this);
        mApartAddreesRl.setOnClickListener(this);
        mHouseSure.setOnClickListener(this);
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
            case R.id.fensan_cbll://分散
                setChecboxType(1);
                break;
            case R.id.zz_cbll://整租
                setChecboxType(2);
                break;
            case R.id.center_cbll://公寓
                // Without apartment rights the mode stays as it was, and a toast only points the
                // user to the My page.
                if (isApart)
                    setChecboxType(3);
                else
                    Toasty.normal(this, "请到我的页面中升级公寓公司").show();
                break;
            case R.id.apart_name_rl: //项目名称
                // onActivityResult keys on the result code 3211 from the list, not on this request
                // code 1123.
                Intent it = new Intent(this, PurposeChooseListActivity.class);
                it.putExtra("rentalWay",rentalWay);
                startActivityForResult(it, 1123);
                break;
            case R.id.apart_nameroom_rl:// 楼栋，整租小区名称
                // Both branches send the same extras and request code and differ only in the toast
                // wording. projectId 0 means nothing has been picked, since every mode switch
                // resets it. The variable it was declared in the earlier case, because the switch
                // body is one scope.
                if (rentalWay==18||rentalWay==19) {
                    if (projectId == 0) {
                        Toastutils.showToast(this, "小区名称不能为空");
                        return;
                    }
                    it = new Intent(this, PurposeChooseListActivity.class);
                    it.putExtra("projectId", projectId);
                    it.putExtra("rentalWay",rentalWay);
                    startActivityForResult(it, 1124);

                }else {
                    if (projectId == 0) {
                        Toastutils.showToast(this, "项目名称不能为空");
                        return;
                    }
                    it = new Intent(this, PurposeChooseListActivity.class);
                    it.putExtra("projectId", projectId);
                    it.putExtra("rentalWay",rentalWay);
                    startActivityForResult(it, 1124);

                }
                break;
            case R.id.apart_addrees_rl://地址
                break;
            case R.id.house_sure:
                Intent intent = new Intent();

                // Modes 18 and 19 ask for a community and a room, and mode 20 asks for a project
                // and a building. Both need non-zero ids. A reply that lacked an id extra stored
                // -1, which passes these checks.
                if(rentalWay==18||rentalWay==19){
                    if (projectId == 0) {
                        Toasty.normal(this, "请选择小区名称").show();
                        return;
                    }
                    if (mHouseTypeId == 0) {
                        Toasty.normal(this, "请选择房间名称").show();
                        return;
                    }
                }else {
                    if (projectId == 0) {
                        Toasty.normal(this, "请选择项目名称").show();
                        return;
                    }
                    if (mHouseTypeId == 0) {
                        Toasty.normal(this, "请选择楼栋").show();
                        return;
                    }
                }
                cutList.setRentalWay(rentalWay);
                cutList.setProjectName(projectName);
                cutList.setProjectId(projectId);
                // mHouseType is sent as the housing alias. housingId is not put in the bean.
                cutList.setHousingAliases(mHouseType);
                cutList.setHouseTypeId(mHouseTypeId);
                intent.putExtra("cutList",cutList);
                // The caller must match result code 1125 and read the "cutList" extra.
                setResult(1125,intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取各种筛选条件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so either list screen may answer with either code. A cancel
        // that sends no data changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 3211) {
                projectName=data.getStringExtra("projectName");
                // A missing extra gives -1 here rather than 0.
                projectId=data.getIntExtra("projectId",-1);
                mApartName.setText(projectName);
                // A new project clears the room text and mHouseTypeId, so the confirm button
                // demands a fresh room or building choice.
                mHouseNum.setText("");
                mHouseTypeId=0;
            }else if(resultCode==3212){
                mHouseType= data.getStringExtra("houseType");
                mHouseTypeId=data.getIntExtra("houseTypeId",-1);
                mHouseNum.setText(mHouseType);
            }
        }
    }

    /**
     * 设置出租类别
     */
    private void setChecboxType(int i) {
        // Every mode switch clears both displayed names and resets projectId. Only mode 3 also
        // clears housingId and mHouseTypeId. Any argument other than 1 or 2 selects mode 3, for
        // example 3 gives rentalWay 20.
        mApartName.setText("");
        mHouseNum.setText("");
        if (1 == i) {
            mApartAddreesRl.setVisibility(View.GONE);
            // The chosen mode's label gets font666875 and the other two get purplefont, and
            // exactly one checkbox ends up checked.
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.font666875));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(true);
            mZzCbox.setChecked(false);
            projectId=0;
            // The second row's label reads 门牌号 for modes 1 and 2 and 楼栋 for mode 3.
            mHousenumber.setText("门牌号");
            //分散
            rentalWay = 19;
        } else if (2 == i) {
            mApartAddreesRl.setVisibility(View.GONE);
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.font666875));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(true);
            projectId=0;
            mHousenumber.setText("门牌号");
            rentalWay = 18;
        } else {
            //集中式
            mApartAddreesRl.setVisibility(View.GONE);
            mCenterCbox.setChecked(true);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(false);
            housingId = 0;
            projectId=0;
            mHouseTypeId=0;
            mHousenumber.setText("楼栋");
            mCenterTx.setTextColor(getResources().getColor(R.color.font666875));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            rentalWay = 20;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder finds views in the content view, so setContentView must have run before this
        // line, and initView's use of the fields needs this binding first.
        ButterKnife.bind(this);
    }

}
