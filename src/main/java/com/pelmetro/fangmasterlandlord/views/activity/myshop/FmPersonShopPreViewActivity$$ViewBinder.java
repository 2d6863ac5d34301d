/*
 * Connects the preview activity's view fields to its inflated layout. bind looks up each resource
 * id in source, casts the view to the type of the matching field on target and stores it. unbind
 * sets the same fields back to null. ButterKnife's findRequiredView fails with an exception when
 * an id is absent, and the quoted field name in each description is what that error reports. bind
 * and unbind must cover the same fields, so that nothing bound is still held after unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.ZExpandTextView;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class FmPersonShopPreViewActivity$$ViewBinder<T extends FmPersonShopPreViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup for the target in the order written, so a layout missing several ids reports
   * only the first one it reaches.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every field; each find is immediately followed by the cast and
    // assignment for that same field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView takes its target type from the field being assigned. For example, mBack is a
    // LinearLayout, so the view with id back must be one, or the cast fails with the "field
    // 'mBack'" description.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.shop_name, "field 'mShopName'");
    view = finder.findRequiredView(source, R.id.shop_local, "field 'mShopLocal'");
    target.mShopLocal = finder.castView(view, R.id.shop_local, "field 'mShopLocal'");
    view = finder.findRequiredView(source, R.id.identity, "field 'mIdentity'");
    target.mIdentity = finder.castView(view, R.id.identity, "field 'mIdentity'");
    view = finder.findRequiredView(source, R.id.hi_head, "field 'mHiHead'");
    target.mHiHead = finder.castView(view, R.id.hi_head, "field 'mHiHead'");
    view = finder.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo'");
    target.mRlUserInfo = finder.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'");
    view = finder.findRequiredView(source, R.id.hi_img, "field 'mHiImg'");
    target.mHiImg = finder.castView(view, R.id.hi_img, "field 'mHiImg'");
    view = finder.findRequiredView(source, R.id.tv_salogn, "field 'mTvSalogn'");
    target.mTvSalogn = finder.castView(view, R.id.tv_salogn, "field 'mTvSalogn'");
    view = finder.findRequiredView(source, R.id.sc_num, "field 'mScNum'");
    target.mScNum = finder.castView(view, R.id.sc_num, "field 'mScNum'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'mCommentNum'");
    target.mCommentNum = finder.castView(view, R.id.comment_num, "field 'mCommentNum'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'");
    target.mLlComment = finder.castView(view, R.id.ll_comment, "field 'mLlComment'");
    view = finder.findRequiredView(source, R.id.rl_img, "field 'mRlImg'");
    target.mRlImg = finder.castView(view, R.id.rl_img, "field 'mRlImg'");
    view = finder.findRequiredView(source, R.id.zt_intrduce, "field 'mZtIntrduce'");
    target.mZtIntrduce = finder.castView(view, R.id.zt_intrduce, "field 'mZtIntrduce'");
    view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTablayout'");
    target.mTablayout = finder.castView(view, R.id.mTablayout, "field 'mTablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    // The ViewPager is only bound here; the activity's initTablayout attaches its adapter and tabs
    // later and expects this field to be non-null.
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.edit_shop, "field 'mEditShop'");
    target.mEditShop = finder.castView(view, R.id.edit_shop, "field 'mEditShop'");
    view = finder.findRequiredView(source, R.id.share_shop, "field 'mShareShop'");
    target.mShareShop = finder.castView(view, R.id.share_shop, "field 'mShareShop'");
    view = finder.findRequiredView(source, R.id.tv_horizontal, "field 'mTvHorizontal'");
    // Despite the id, tv_horizontal is assigned to a MyScrollRecyclerView field, so the layout
    // must declare that view class for the cast to succeed.
    target.mTvHorizontal = finder.castView(view, R.id.tv_horizontal, "field 'mTvHorizontal'");
    view = finder.findRequiredView(source, R.id.liulan_num, "field 'mLiulanNum'");
    target.mLiulanNum = finder.castView(view, R.id.liulan_num, "field 'mLiulanNum'");
    view = finder.findRequiredView(source, R.id.main_area, "field 'mMainArea'");
    target.mMainArea = finder.castView(view, R.id.main_area, "field 'mMainArea'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'mLlName'");
    target.mLlName = finder.castView(view, R.id.ll_name, "field 'mLlName'");
    view = finder.findRequiredView(source, R.id.shop_level, "field 'mShopLevel'");
    target.mShopLevel = finder.castView(view, R.id.shop_level, "field 'mShopLevel'");
    view = finder.findRequiredView(source, R.id.shop_level_detail, "field 'mShopLevelDetail'");
    target.mShopLevelDetail = finder.castView(view, R.id.shop_level_detail, "field 'mShopLevelDetail'");
    view = finder.findRequiredView(source, R.id.ll_container_grade, "field 'mLlContainerGrade'");
    target.mLlContainerGrade = finder.castView(view, R.id.ll_container_grade, "field 'mLlContainerGrade'");
    view = finder.findRequiredView(source, R.id.thread_shop, "field 'threadShop'");
    // threadShop, tvUnreadcount and houseResource follow the same required-view rule as the
    // m-prefixed fields; a layout without any of them fails binding.
    target.threadShop = finder.castView(view, R.id.thread_shop, "field 'threadShop'");
    view = finder.findRequiredView(source, R.id.tv_unreadcount, "field 'tvUnreadcount'");
    target.tvUnreadcount = finder.castView(view, R.id.tv_unreadcount, "field 'tvUnreadcount'");
    view = finder.findRequiredView(source, R.id.house_resource, "field 'houseResource'");
    target.houseResource = finder.castView(view, R.id.house_resource, "field 'houseResource'");
  }

  /**
   * Clears every reference that bind set, leaving the target's fields null as they were before
   * bind. Code that touches these fields after unbind will get a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mShopName = null;
    target.mShopLocal = null;
    target.mIdentity = null;
    target.mHiHead = null;
    target.mRlUserInfo = null;
    target.mHiImg = null;
    target.mTvSalogn = null;
    target.mScNum = null;
    target.mCommentNum = null;
    target.mLlComment = null;
    target.mRlImg = null;
    target.mZtIntrduce = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.mEditShop = null;
    target.mShareShop = null;
    target.mTvHorizontal = null;
    target.mLiulanNum = null;
    target.mMainArea = null;
    target.mLlName = null;
    target.mShopLevel = null;
    target.mShopLevelDetail = null;
    target.mLlContainerGrade = null;
    target.threadShop = null;
    target.tvUnreadcount = null;
    target.houseResource = null;
  }
}
