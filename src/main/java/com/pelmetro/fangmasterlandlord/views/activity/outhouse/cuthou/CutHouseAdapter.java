/*
 * Adapter for the bargaining activity list. It draws every row with one of two layouts, chosen
 * once from the type passed to the constructor rather than per item. convert fills the shared name
 * and date fields for both layouts. It then adds either participant, share and view counts, or a
 * status text with an edit/delete row. Taps are reported through child view ids registered on each
 * row.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.outhouse.CuthouListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.util.MultiTypeDelegate;

/**
 * 砍价列表
 */
public class CutHouseAdapter extends BaseQuickAdapter<CuthouListBean, BaseViewHolder> {


    private static final int ING_END_TYPE = 1;//进行中和已经结束的
    private static final int NOBEGIN_TYPE = 2;//未开始的
    /**
     * Type 2 gives the not-started layout and any other value gives the in-progress/ended one; for
     * example, types 1 and 3 both use item_cut_house.
     */
    public CutHouseAdapter(final int type) {
        super(null);
        //按列表类型决定条目类型
        setMultiTypeDelegate(new MultiTypeDelegate<CuthouListBean>() {
            @Override
            protected int getItemType(CuthouListBean entity) {
                // getItemType ignores entity, so a single adapter never mixes the two layouts.
                return 2 != type ? ING_END_TYPE : NOBEGIN_TYPE;
            }
        });
        //注册条目布局
        getMultiTypeDelegate()
                .registerItemType(ING_END_TYPE, R.layout.item_cut_house)
                .registerItemType(NOBEGIN_TYPE, R.layout.item_cuth_nobegin);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuthouListBean item) {
        // The view type chosen by the delegate decides which ids exist in the row, so each case
        // reads only views from its own layout.
        switch (helper.getItemViewType()) {
            case ING_END_TYPE:
                TextView mCutHouName = helper.getView(R.id.cut_hou_name);
                TextView mCutDate = helper.getView(R.id.cut_date);
                TextView mCutStatus = helper.getView(R.id.cut_status);
                TextView mCutTakePartNum = helper.getView(R.id.cut_take_part_num);
                TextView mCutShareNum = helper.getView(R.id.cut_share_num);
                TextView mCutBrowseNum = helper.getView(R.id.cut_browse_num);
                mCutHouName.setText(item.getHouseName());
                // Long.valueOf parses the start and end values, so they must be numeric. For
                // example, a lease of 7 prints as 7天 followed by the two formatted dates in
                // parentheses.
                mCutDate.setText(
                        item.getLease() + "天(" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getStartDate())) + "-"
                                + MyTimeUtils.fromatTime_other(Long.valueOf(item.getEndDate())) + ")");
                mCutStatus.setText(item.getCutStatus());
                mCutTakePartNum.setText("参与量:" + item.getParticipateCount());
                mCutShareNum.setText("分享量:" + item.getShareCount());
                mCutBrowseNum.setText("浏览量:" + item.getBrowseCount());
                // Registering the child id lets the adapter's item-child click listener receive
                // taps on the detail area.
                helper.addOnClickListener(R.id.rlcut_houdetail);
                break;
            case NOBEGIN_TYPE:
                mCutHouName = helper.getView(R.id.cut_hou_name);
                mCutDate = helper.getView(R.id.cut_date);
                mCutStatus = helper.getView(R.id.cut_status);
                LinearLayout mLlUpdate = helper.getView(R.id.ll_update);
                mCutHouName.setText(item.getHouseName());
                mCutDate.setText(
                        item.getLease() + "天(" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getStartDate())) + "-"
                                + MyTimeUtils.fromatTime_other(Long.valueOf(item.getEndDate())) + ")");
                mCutStatus.setText(item.getActivityStatus());
                // Status 0 or 2 shows the edit/delete row and other statuses hide it. GONE is set
                // explicitly because a recycled holder may still show the row from an earlier
                // item.
                if (0 == item.getStatus() || 2 == item.getStatus()) {//未开始（需要编辑和删除按钮）
                    mLlUpdate.setVisibility(View.VISIBLE);
                } else {
                    mLlUpdate.setVisibility(View.GONE);
                }
                // The edit and delete ids are registered even when their row is hidden, and a
                // hidden view receives no taps.
                helper.addOnClickListener(R.id.update_cut);
                helper.addOnClickListener(R.id.delete_cut);
                helper.addOnClickListener(R.id.rlcut_houdetail);
            default:
                break;
        }
    }
}
