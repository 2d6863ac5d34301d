/*
 * Supplies the two fixed header texts that the base holder shows, one while pulling and one while
 * refreshing, and adds nothing else.
 */
package com.pelmetro.fangmasterlandlord.views.view.refresh;

import android.content.Context;

/**
 * 只有文字的刷新头部
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    protected String pullText() {
        return "下拉刷新";
    }

    @Override
    protected String refreshingText() {
        return "正在刷新...";
    }
}
