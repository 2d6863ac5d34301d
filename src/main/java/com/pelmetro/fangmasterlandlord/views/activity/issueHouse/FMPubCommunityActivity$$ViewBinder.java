/*
 * Copies the views of a laid-out screen into the fields of a FMPubCommunityActivity and clears
 * them again. bind looks up eight ids in the given source and stores each view; unbind sets the
 * same eight fields back to null, so the two methods must list the same fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMPubCommunityActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when the id is not in the source, and the quoted text names the field
   * in that failure. castView converts the view to the field's declared type, such as LinearLayout
   * for mBack.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored right after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.search_rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.search_rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.pubcommunity, "field 'mPubcommunity'");
    target.mPubcommunity = finder.castView(view, R.id.pubcommunity, "field 'mPubcommunity'");
    view = finder.findRequiredView(source, R.id.iv_search_community, "field 'mIvSearchCommunity'");
    target.mIvSearchCommunity = finder.castView(view, R.id.iv_search_community, "field 'mIvSearchCommunity'");
  }

  /**
   * Once cleared, the fields must not be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mEditSearch = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mPubcommunity = null;
    target.mIvSearchCommunity = null;
  }
}
