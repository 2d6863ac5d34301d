/*
 * Fills the FlowLayout from a TagAdapter. Each setAdapter call discards the existing children and
 * adds one view per item, in adapter order.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.pelmetro.fangmasterlandlord.views.adapter.TagAdapter;

/**
 * 标签流式布局：setAdapter 后按 TagAdapter 的每一项生成标签 View 排进 FlowLayout
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Views are added without explicit params, so FlowLayout's layout-params overrides
            // give them MarginLayoutParams.
            addView(tagView);
        }
    }

    /**
     * 标签的点击回调，与列表项点击同形
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
