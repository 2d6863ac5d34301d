/*
 * Shows a shop's level card: its name, level, number of deals, head image and a row of rank icons.
 * initView reads every value from intent extras, with 0 as the default for each number, and fills
 * the text views. It loads the image into the SimpleDraweeView from a fixed base address plus the
 * given path. setGrade then builds the icon row in code, adding ImageViews to mLlContainerGrade
 * group by group.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.DensityUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

public class ShopLevelDetailActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.shop_name)
    TextView mShopName;
    @Bind(R.id.shop_level)
    TextView mShopLevel;
    @Bind(R.id.ll_container_grade)
    LinearLayout mLlContainerGrade;
    @Bind(R.id.suc_num)
    TextView mSucNum;
    @Bind(R.id.hi_head)
    SimpleDraweeView mHiHead;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_leveldetail);
    }

    @Override
    protected void initView() {
        // "username" and "headImg" are null when absent. The numeric extras default to 0, which
        // shows Lv0 and adds no icons.
        String username = getIntent().getStringExtra("username");
        int contractnum = getIntent().getIntExtra("contractnum", 0);
        String headImg = getIntent().getStringExtra("headImg");
        int gradenum = getIntent().getIntExtra("gradenum", 0);
        int starnum = getIntent().getIntExtra("starnum", 0);
        int diamonnum = getIntent().getIntExtra("diamonnum", 0);
        int dcrownnum = getIntent().getIntExtra("dcrownnum", 0);
        int trophyNum = getIntent().getIntExtra("trophyNum", 0);
        mShopName.setText(username);
        // Level and deal count are built by string concatenation, so gradenum 3 shows "Lv3".
        mShopLevel.setText("Lv" + gradenum);
        mSucNum.setText("成交:" + contractnum + "笔");
        mHiHead.setImageURI(Uri.parse("https://oss.shop-images.example" + headImg));
        setGrade(starnum, diamonnum, dcrownnum, trophyNum);
    }

    /**
     * Adds one icon per star, diamond, crown and trophy, with a gap between the groups.
     */
    private void setGrade(int starNum, int diamondNum, int dcrownNum, int trophyNum) {
        // When every count is zero or negative, nothing is added and visibility stays as the
        // layout sets it.
        if (starNum > 0 || diamondNum > 0 || dcrownNum > 0 || trophyNum > 0) {
            mLlContainerGrade.setVisibility(View.VISIBLE);

            // Groups are added in a fixed order of stars, diamonds, crowns and trophies, so the
            // icon row reads in that order from left to right.
            if (starNum > 0) {
                for (int i = 0; i < starNum; i++) {
                    LinearLayout.LayoutParams starparams = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams
                                    .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ImageView starIv = new ImageView(this);
                    starIv.setImageResource(R.drawable.shop_level_star);
                    mLlContainerGrade.addView(starIv, starparams);
                }
            }

            if (diamondNum > 0) {
                for (int i = 0; i < diamondNum; i++) {
                    ImageView starIv = new ImageView(this);
                    LinearLayout.LayoutParams starparams = new LinearLayout.LayoutParams
                            (LinearLayout
                                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                                    .WRAP_CONTENT);
                    // Only the first icon of a group gets the 5dp left margin, and only if an
                    // earlier group has icons. For example, starNum 0 with diamondNum 2 gives no
                    // margin, while starNum 1 with diamondNum 2 puts a margin on the first diamond
                    // only.
                    if (i == 0 && starNum > 0) {
                        starparams.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    starIv.setImageResource(R.drawable.shop_level_masonry);
                    mLlContainerGrade.addView(starIv, starparams);
                }
            }

            if (dcrownNum > 0) {
                for (int i = 0; i < dcrownNum; i++) {
                    ImageView starIv = new ImageView(this);
                    LinearLayout.LayoutParams starparams = new LinearLayout.LayoutParams
                            (LinearLayout
                                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                                    .WRAP_CONTENT);
                    // Crowns check both earlier groups, so with no stars and no diamonds the first
                    // crown starts flush left.
                    if (i == 0 && (starNum > 0 || diamondNum > 0)) {
                        starparams.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    starIv.setImageResource(R.drawable.shop_level_crown);
                    mLlContainerGrade.addView(starIv, starparams);
                }
            }
            if (trophyNum > 0) {
                for (int i = 0; i < trophyNum; i++) {
                    ImageView starIv = new ImageView(this);
                    LinearLayout.LayoutParams starparams = new LinearLayout.LayoutParams
                            (LinearLayout
                                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                                    .WRAP_CONTENT);
                    // Trophies check all three earlier groups. For counts 0, 0, 1, 2 the margin
                    // falls on the first trophy, after the single crown.
                    if (i == 0 && (starNum > 0 || diamondNum > 0 || dcrownNum > 0)) {
                        starparams.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    starIv.setImageResource(R.drawable.shop_level_trophy);
                    // Icons are appended to whatever the container already holds, so calling
                    // setGrade again would add a second set.
                    mLlContainerGrade.addView(starIv, starparams);
                }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base class's onCreate, so the bound fields are null until this
        // line returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }
}
