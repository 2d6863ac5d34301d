/*
 * Lets the user pick one listing of one of three rental kinds and returns it to the caller as a
 * CutProjectListBean. initView picks a default kind from a stored preference, and every tap then
 * arrives in onClick. There the tap either switches the kind through setChecboxType, opens
 * CutChooseListActivity to pick a project, community, house type or room, or validates the choices
 * and finishes. Picks come back through onActivityResult, which stores their names and ids in the
 * fields below and clears the picks that depend on them. An id field of 0 means "not chosen yet",
 * and both the navigation checks and the final confirm rely on that.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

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

/**
 * 选择房源页面
 */
public class CutChooseHouActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these through the generated ViewBinder; they are null
     * before binding and after unbind.
     */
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
     * Selection state: each id stays 0 until a pick returns, and setChecboxType or a new upstream
     * pick resets some of them to 0.
     */
    private int projectId;
    private String projectName;
    private int mCommunityId;
    private int rentalWay = 18;// 租房页面类型（18-自有，19-丰三，20-集中式，默认自有）
    /**
     * Set only in initView; it decides in onClick whether the centralised option can be chosen.
     */
    private boolean isApart = false;
    /**
     * One instance is reused and filled at confirm time; only the setters for the current kind are
     * called on it.
     */
    private CutProjectListBean cutList = new CutProjectListBean();
    private String mHouseType;
    private int mHouseTypeId;
    private String mRoomNo;
    private int mRoomId;
    private String mCommunity;
    private String mHouseNumber;
    private int mHouseId;
    private int housingId;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_cuthou_choose);
    }

    /**
     * This method uses the bound views, so ButterKnife binding must already have run.
     */
    @Override
    protected void initView() {
        // The same preference is read up to four times. The values "1" to "4" count as an
        // apartment user and default to the centralised kind (rentalWay 20); anything else,
        // including null, defaults to the own kind (18).
        if ("1".equals(PrefUtils.getString("")) ||
                "2".equals(PrefUtils.getString(""))
                || "3".equals(PrefUtils.getString(""))
                ||"4".equals(PrefUtils.getString(""))) {//公寓用户默认选中集中式
            isApart = true;
            setChecboxType(3);
        } else {
            setChecboxType(2);
        }
        mTvTittle.setText("选择房源");
        // The activity is the listener for all seven rows, so every tap lands in onClick below.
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
        // Only the branches that open the list screen set this; the confirm branch uses its own
        // intent1.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fensan_cbll://丰三
                setChecboxType(1);
                break;
            case R.id.zz_cbll://自有
                setChecboxType(2);
                break;
            // Non-apartment users get a toast, and the current kind stays as it is.
            case R.id.center_cbll://集中式
                if (isApart) {
                    setChecboxType(3);
                } else {
                    Toasty.normal(CutChooseHouActivity.this, "请到我的页面中升级公寓公司").show();
                }
                break;

            // Only rentalWay is sent. onActivityResult handles the answer by its result code, not
            // by this request code 1123.
            case R.id.apart_name_rl://1、点击项目名称
                intent = new Intent(CutChooseHouActivity.this, CutChooseListActivity.class);
                intent.putExtra("rentalWay",rentalWay);
                startActivityForResult(intent, 1123);
                break;
            case R.id.apart_nameroom_rl://点击房型名称
                // For kinds 19 and 18 this row picks a room in the chosen community; otherwise it
                // picks a house type of the chosen project. Both paths use request code 1124.
                if (rentalWay == 19 || rentalWay == 18) {//丰三和自有 点击小区房间名称
                    if (mCommunityId == 0) {
                        Toastutils.showToast(CutChooseHouActivity.this, "小区名称不能为空");
                    } else {
                        intent = new Intent(CutChooseHouActivity.this, CutChooseListActivity.class);
                        intent.putExtra("communityId", mCommunityId);
                        intent.putExtra("rentalWay",rentalWay);
                        startActivityForResult(intent, 1124);
                    }
                } else {//集中式选择项目的房型
                    if (projectId == 0) {
                        Toastutils.showToast(CutChooseHouActivity.this, "项目名称不能为空");
                    } else {
                        intent = new Intent(CutChooseHouActivity.this, CutChooseListActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("rentalWay",rentalWay);
                        startActivityForResult(intent, 1124);
                    }
                }
                break;
            case R.id.apart_addrees_rl://点击房间号码
                // A room lookup needs both a project and a house type, checked in that order, so
                // the first missing one is the one reported.
                if (projectId == 0) {
                    Toastutils.showToast(CutChooseHouActivity.this, "请先选择项目名称");
                } else if (mHouseTypeId == 0) {
                    Toastutils.showToast(CutChooseHouActivity.this, "请先选择房型名称");
                } else {
                    intent = new Intent(CutChooseHouActivity.this, CutChooseListActivity.class);
                    intent.setClass(CutChooseHouActivity.this, CutChooseListActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("houseTypeId", mHouseTypeId);
                    intent.putExtra("rentalWay",rentalWay);
                    startActivityForResult(intent, 1125);
                }
                break;
            // Each early break below leaves the screen open with a toast and no result set.
            case R.id.house_sure://点击确定
                Intent intent1 = new Intent();
                if (rentalWay == 19 || rentalWay == 18) {
                    //丰三和自有
                    if (mCommunityId == 0) {
                        Toasty.normal(CutChooseHouActivity.this, "请选择小区名称").show();
                        break;
                    } else if (mHouseId == 0) {
                        Toasty.normal(CutChooseHouActivity.this, "请选择房间名称").show();
                        break;
                    } else {
                        // Example: the own kind with community id 7 and house id 42 fills
                        // rentalWay 18, the community name and id 7, the house number and id 42;
                        // the project fields stay unset.
                        cutList.setRentalWay(rentalWay);
                        cutList.setCommunity(mCommunity);
                        cutList.setCommunityId(mCommunityId);
                        cutList.setHouseNumber(mHouseNumber);
                        cutList.setId(mHouseId);
                        intent1.putExtra("cutList", cutList);
                    }
                } else {//集中式
                    if (projectId == 0) {
                        Toasty.normal(CutChooseHouActivity.this, "请选择项目名称").show();
                        break;
                    } else if (mHouseTypeId == 0) {
                        Toasty.normal(CutChooseHouActivity.this, "请选择房型名称").show();
                        break;
                    } else if (mRoomId == 0) {
                        Toasty.normal(CutChooseHouActivity.this, "请选择房间名称").show();
                        break;
                    } else {
                        cutList.setRentalWay(rentalWay);
                        cutList.setProjectName(projectName);
                        cutList.setProjectId(projectId);
                        cutList.setHousingAliases(mHouseType);
                        cutList.setHouseTypeId(mHouseTypeId);
                        cutList.setRoomNo(mRoomNo);
                        cutList.setRoomId(mRoomId);
                        intent1.putExtra("cutList", cutList);
                    }
                }
                // Callers receive the filled bean under the key "cutList", with result code 1125.
                setResult(1125, intent1);
                finish();
                break;
        }

    }

    /**
     * Branches only on resultCode and ignores requestCode; a null data intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            //集中式
            //项目名称
            if (resultCode == 3211) {
                projectName = data.getStringExtra("projectName");
                projectId = data.getIntExtra("projectId", -1);
                mApartName.setText(projectName);
                // A new project invalidates the house type and room, so their ids go back to 0 and
                // confirm demands them again.
                mHouseNum.setText("");//只要重新选择项目，房型，房间
                mHouseTypeId = 0;
                mRoomId = 0;
            }
            //房型
            else if (resultCode == 3212) {
                mHouseType = data.getStringExtra("houseType");
                mHouseTypeId = data.getIntExtra("houseTypeId", -1);
                mHouseNum.setText(mHouseType);
                // A new house type invalidates only the room.
                mRoomId = 0;
            }
            //房间
            else if (resultCode == 3213) {
                mRoomNo = data.getStringExtra("roomNo");
                mRoomId = data.getIntExtra("roomId", -1);
                mAddreesDetail.setText(mRoomNo);
            }
            //丰三和自有
            //小区名称
            else if (resultCode == 3214){
                mCommunity = data.getStringExtra("community");
                mCommunityId = data.getIntExtra("communityId", -1);
                mApartName.setText(mCommunity);
                // A new community invalidates the room: with mHouseId at 0, confirm shows a toast
                // until a room returns with result code 3215.
                mHouseNum.setText("");//只要重新选择小区名称，房间
                mHouseId = 0;
            }
            //房间号码
            else if (resultCode == 3215){
                mHouseNumber = data.getStringExtra("houseNumber");
                mHouseId = data.getIntExtra("houseId", -1);
                mHouseNum.setText(mHouseNumber);
            }
        }
    }

    /**
     * 设置房源类型单选效果
     *
     * @param type 1-丰三，2-自有，其他-集中式
     */
    private void setChecboxType(int type) {
        //有数据被重新选择重置，数据清空
        mApartName.setText("");
        // Every kind change clears the community and house picks and their shown text. The
        // branches below also clear projectId for kinds 1 and 2.
        mCommunityId = 0;
        mHouseId = 0;
        mHouseNum.setText("");
        // Example: type 1 hides the room row, checks only the fensan box, darkens its label and
        // sets rentalWay to 19. Type 2 does the same for the zz row and sets 18.
        if (1 == type) {
            mApartAddreesRl.setVisibility(View.GONE);
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.font666875));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(true);
            mZzCbox.setChecked(false);
            projectId=0;
            mHousenumber.setText("门牌号");
            rentalWay= 19;
        } else if (2 == type) {
            mApartAddreesRl.setVisibility(View.GONE);
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.font666875));
            mCenterCbox.setChecked(false);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(true);
            projectId=0;
            mHousenumber.setText("门牌号");
            rentalWay= 18;
        } else {
            mApartAddreesRl.setVisibility(View.VISIBLE);
            mCenterCbox.setChecked(true);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(false);
            housingId = 0;
            mHousenumber.setText("房型");
            mCenterTx.setTextColor(getResources().getColor(R.color.font666875));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            rentalWay= 20;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
