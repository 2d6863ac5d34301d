/*
 * Fills the fourteen view fields of the details activity from its layout. For each field, bind
 * finds the view with the given id in source and casts it to the field's type, and unbind sets the
 * same fields back to null. The quoted "field '…'" text only names the field in ButterKnife's
 * error messages. It does not affect which view is found.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Description: <HouseMFSDetailsActivity><br>
 */
public class HouseMFSDetailsActivity$$ViewBinder<T extends HouseMFSDetailsActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * Each required lookup fails at bind time if the layout has no view with that id, and each
     * castView fails if the view is not of the field's type. A layout change that drops or retypes
     * any of these ids therefore breaks the screen when it opens, not later.
     */
    @Override
    public void bind ( final ButterKnife.Finder finder , final T target , Object source )
    {

        // 返回
        View viewRlBack = ( View ) finder.findRequiredView( source , R.id.rl_back , "field 'rlBack'" );
        target.rlBack = ( RelativeLayout ) finder.castView( viewRlBack , R.id.rl_back , "field 'rlBack'" );

        // 标题
        View viewTvTitle = ( View ) finder.findRequiredView( source , R.id.tv_title , "field 'tvTitle'" );
        target.tvTitle = ( TextView ) finder.castView( viewTvTitle , R.id.tv_title , "field 'tvTitle'" );

        // 选项卡
        View viewMTabLayout = ( View ) finder.findRequiredView( source , R.id.tablayouts , "field 'mTabLayout'" );
        target.mTabLayout = ( TabLayout ) finder.castView( viewMTabLayout , R.id.tablayouts , "field 'mTabLayout'" );

        // 滑动视图
        View viewMViewPager = ( View ) finder.findRequiredView( source , R.id.vp_view , "field 'mViewPager'" );
        target.mViewPager = ( ViewPager ) finder.castView( viewMViewPager , R.id.vp_view , "field 'mViewPager'" );


        // 按钮-修改
        View btnXiugai = ( View ) finder.findRequiredView( source , R.id.btn_xiugai , "field 'btn_xiugai'" );
        target.btn_xiugai = ( Button ) finder.castView( btnXiugai , R.id.btn_xiugai , "field 'btn_xiugai'" );

        // 按钮-调价
        View btnTiaojai = ( View ) finder.findRequiredView( source , R.id.btn_tiaojai , "field 'btn_tiaojai'" );
        target.btn_tiaojai = ( Button ) finder.castView( btnTiaojai , R.id.btn_tiaojai , "field 'btn_tiaojai'" );

        // 按钮-上下架
        View btnUpDown = ( View ) finder.findRequiredView( source , R.id.btn_up_down , "field 'btn_up_down'" );
        target.btn_up_down = ( Button ) finder.castView( btnUpDown , R.id.btn_up_down , "field 'btn_up_down'" );

        // 按钮-删除
        View btnDelete = ( View ) finder.findRequiredView( source , R.id.btn_delete , "field 'btn_delete'" );
        target.btn_delete = ( Button ) finder.castView( btnDelete , R.id.btn_delete , "field 'btn_delete'" );

        // 标签
        View viewLabel = ( View ) finder.findRequiredView( source , R.id.label_text , "field 'label_text'" );
        target.label_text = ( TextView ) finder.castView( viewLabel , R.id.label_text , "field 'label_text'" );

        // 按钮-预上架
        View btnWill = ( View ) finder.findRequiredView( source , R.id.house_willepall_btn , "field 'house_willepall_btn'" );
        // The activity shows or hides the pre-sale button and the four-button row depending on the
        // contract. Both must still exist in the layout for binding to succeed.
        target.house_willepall_btn = ( Button ) finder.castView( btnWill , R.id.house_willepall_btn , "field 'house_willepall_btn'" );

        // 修改按钮的线性布局
        View btnEditbottom = ( View ) finder.findRequiredView( source , R.id.edit_bottomfour_ll , "field 'edit_bottomfour_ll'" );
        target.edit_bottomfour_ll = ( LinearLayout ) finder.castView( btnEditbottom , R.id.edit_bottomfour_ll , "field 'edit_bottomfour_ll'" );

        // 标签的线性布局
        View labelHouseLl = ( View ) finder.findRequiredView( source , R.id.label_house_ll , "field 'label_house_ll'" );
        target.label_house_ll = ( LinearLayout ) finder.castView( labelHouseLl , R.id.label_house_ll , "field 'label_house_ll'" );

        // 轮播图
        View viewMVp = ( View ) finder.findRequiredView( source , R.id.mVp , "field 'mVp'" );
        // mVp is a second ViewPager, separate from mViewPager above. The activity fills it with
        // photo and video pages, and vpFlag shows the current position within it.
        target.mVp = ( ViewPager ) finder.castView( viewMVp , R.id.mVp , "field 'mVp'" );

        // 轮播图标识
        View viewVpFlag = ( View ) finder.findRequiredView( source , R.id.vp_flag , "field 'vpFlag'" );
        target.vpFlag = ( TextView ) finder.castView( viewVpFlag , R.id.vp_flag , "field 'vpFlag'" );

    }

    /**
     * Releases the references bound above so the activity keeps no views after unbinding. Any
     * field added to bind needs a matching null here, and reading these fields after unbind gives
     * null.
     */
    @Override
    public void unbind ( T target )
    {
        target.rlBack = null;
        target.tvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.btn_xiugai = null;
        target.btn_tiaojai = null;
        target.btn_up_down = null;
        target.btn_delete = null;
        target.label_text = null;
        target.house_willepall_btn = null;
        target.edit_bottomfour_ll = null;
        target.label_house_ll = null;
        target.mVp = null;
        target.vpFlag = null;
    }
}
