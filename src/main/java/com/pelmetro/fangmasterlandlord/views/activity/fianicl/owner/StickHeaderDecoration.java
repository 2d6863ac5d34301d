/*
 * getItemOffsets reserves headerHeight of space above each row that starts a new group name.
 * onDrawOver paints the headers into that space, then paints the first visible row's group header
 * at the top over everything else. Both rely on groupName, which reads only from a
 * FinanceOwnerAdapter and yields null for any other adapter, so with another adapter no space is
 * reserved and no header is drawn.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Heads each contract segment of an owner bill list with its group name ("第2段(...)"): a header
 * above the first period of each segment, and the current segment's header pinned at the top.
 * The group names come from the list's FinanceOwnerAdapter.
 */
public class StickHeaderDecoration extends RecyclerView.ItemDecoration {
    private final int headerHeight;
    private final int padding;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickHeaderDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The header is 32 dp tall with a 16 dp text inset. The text size uses scaledDensity, so
        // it follows the user's font scale.
        headerHeight = (int) (32 * density);
        padding = (int) (16 * density);
        background.setColor(Color.parseColor("#F5F5F5"));
        text.setColor(Color.parseColor("#171422"));
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The group name at an adapter position, or null. */
    private String groupName(RecyclerView parent, int position) {
        // A view being removed reports NO_POSITION. Treating that as having no group means it gets
        // no header.
        if (!(parent.getAdapter() instanceof FinanceOwnerAdapter) || position == RecyclerView.NO_POSITION) {
            return null;
        }
        FinanceOwnerAdapter adapter = (FinanceOwnerAdapter) parent.getAdapter();
        return adapter.getItem(position) == null ? null : adapter.getItem(position).getGroupName();
    }

    private boolean isFirstInGroup(RecyclerView parent, int position) {
        String name = groupName(parent, position);
        // A row opens a group when its name is non-empty and it is either the first row or its
        // name differs from the row above. For example, names A, A, B give headers at positions 0
        // and 2.
        return !TextUtils.isEmpty(name) && (position == 0 || !name.equals(groupName(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = isFirstInGroup(parent, parent.getChildAdapterPosition(view)) ? headerHeight : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isFirstInGroup(parent, position)) {
                // The header is drawn in the gap getItemOffsets left above the child, so its top
                // sits one header height above the child's top.
                drawHeader(c, parent, groupName(parent, position), child.getTop() - headerHeight);
            }
        }
        if (parent.getChildCount() > 0) {
            View first = parent.getChildAt(0);
            int position = parent.getChildAdapterPosition(first);
            String name = groupName(parent, position);
            if (!TextUtils.isEmpty(name)) {
                // The pinned header is pushed up by the next segment's header as it arrives.
                int top = 0;
                // Suppose the second visible child starts a new group, its top is 50 and
                // headerHeight is 32. Then top = min(0, 50 - 64) = -14, so the pinned header
                // slides 14 px up and its bottom meets that child's header at 18. Once the child's
                // top is 64 or more, the pinned header stays at 0.
                if (parent.getChildCount() > 1 && isFirstInGroup(parent, position + 1)) {
                    top = Math.min(0, parent.getChildAt(1).getTop() - 2 * headerHeight);
                }
                drawHeader(c, parent, name, top);
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, String name, int top) {
        // The background spans the width inside the list's left and right padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, background);
        Paint.FontMetrics metrics = text.getFontMetrics();
        // Centres the text vertically. In font metrics top is negative and bottom is positive, so
        // subtracting both and halving puts the glyphs in the middle of the header height.
        float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(name, parent.getPaddingLeft() + padding, baseline, text);
    }
}
