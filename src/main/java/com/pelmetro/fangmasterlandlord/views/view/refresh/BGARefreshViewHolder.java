/*
 * Owns the header TextView, which it creates centred with vertical padding, and switches its text
 * between the subclass's pull and refreshing strings when the layout calls changeToPull or
 * changeToRefreshing. The getters are package-private and serve the refresh layout in the same
 * package.
 */
package com.pelmetro.fangmasterlandlord.views.view.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下拉刷新的头部：按状态显示提示文字；isLoadingMoreEnabled 决定上拉是否加载更多
 */
public abstract class BGARefreshViewHolder {

    private final TextView header;
    private final boolean loadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        loadingMoreEnabled = isLoadingMoreEnabled;
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
    }

    protected abstract String pullText();

    protected abstract String refreshingText();

    TextView getHeader() {
        return header;
    }

    boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    void changeToPull() {
        header.setText(pullText());
    }

    void changeToRefreshing() {
        header.setText(refreshingText());
    }
}
