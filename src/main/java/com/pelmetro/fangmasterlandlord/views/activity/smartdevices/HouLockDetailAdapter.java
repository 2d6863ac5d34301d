/*
 * Binds one lock password per row: a name, the password number, a status text, which of the four
 * action buttons show, and the visibility of view1, view2 and view3. convert sets the name and
 * number first. A status block then sets text and visibility for each known status. A second pass,
 * for password types other than 3, overrides part of that for statuses 1, 0 and 2. Last, it
 * registers the four action buttons for child clicks on every bind, whatever their visibility.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.annotation.Nullable;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.LockListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class HouLockDetailAdapter extends BaseQuickAdapter<LockListBean, BaseViewHolder> {
    public HouLockDetailAdapter(int layoutResId, @Nullable List<LockListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockListBean item) {
        View view1 = helper.getView(R.id.view1);
        View view2 = helper.getView(R.id.view2);
        View view3 = helper.getView(R.id.view3);
        // Type 1 always shows the fixed label 管理员 in place of the user name; every other type
        // shows getUserName.
        int passwordType = item.getPasswordType();
        if (1 == passwordType) {
            //管理员
            helper.setText(R.id.lock_name, "管理员");
        } else {
            helper.setText(R.id.lock_name, item.getUserName());
        }
        // Appending an empty string makes the number text, e.g. 3 becomes "3".
        helper.setText(R.id.lock_num, item.getPasswordNo() + "");
        int passwordStatus = item.getPasswordStatus();
        // Each known status sets every view explicitly because rows are recycled. A status outside
        // 1, 0, -1, -2 and 2 keeps whatever the previous row left.
        if (1 == passwordStatus) { //1 启 0禁 -1删除  -2已失效
            helper.setText(R.id.lock_status, "已启用");
            helper.setText(R.id.stop_use, "禁用");
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.lock_change, true);
            helper.setVisible(R.id.stop_use, true);
            helper.setVisible(R.id.lock_delete, true);
            helper.setVisible(R.id.lock_record, true);

        } else if (passwordStatus ==0) {
            helper.setText(R.id.lock_status, "已禁用");
            helper.setText(R.id.stop_use, "启用");
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.lock_change, true);
            helper.setVisible(R.id.stop_use, true);
            helper.setVisible(R.id.lock_delete, true);
            helper.setVisible(R.id.lock_record, true);

        } else if (-1 == passwordStatus) {

            // stop_use keeps its text from an earlier bind here, but it is hidden, so of the four
            // buttons only lock_record remains visible.
            helper.setText(R.id.lock_status, "已删除");
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            helper.setVisible(R.id.lock_change, false);
            helper.setVisible(R.id.stop_use, false);
            helper.setVisible(R.id.lock_delete, false);
            helper.setVisible(R.id.lock_record, true);

        } else if (-2 == passwordStatus) {
            helper.setText(R.id.lock_status, "已失效");
            helper.setText(R.id.stop_use, "启用");
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.lock_change, true);
            helper.setVisible(R.id.stop_use, true);
            helper.setVisible(R.id.lock_delete, true);
            helper.setVisible(R.id.lock_record, true);
        } else if (2 == passwordStatus) {
            // Status 2 has no text of its own, so the previous row's is cleared. stop_use offers 启用,
            // as its click enables every status but 1.
            helper.setText(R.id.lock_status, "");
            helper.setText(R.id.stop_use, "启用");
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.lock_change, true);
            helper.setVisible(R.id.stop_use, true);
            helper.setVisible(R.id.lock_delete, true);
            helper.setVisible(R.id.lock_record, true);
        }

        // This pass runs after the status block so that its settings win, for every type except 3.
        // A disabled password loses the change button and view1, and status 2 the stop button and view1.
        if (3 != passwordType) {
            // Example: type 2, status 0. The status block shows change, stop, delete, record and
            // view1. This pass hides lock_change and view1, leaving stop_use as 启用 with delete and
            // record. Statuses -1 and -2 are not touched here, so they keep the block's settings.
            if (1 == passwordStatus) {
                view1.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.lock_change, true);
                helper.setVisible(R.id.stop_use, true);
            } else if (passwordStatus ==0) {
                helper.setVisible(R.id.lock_change, false);
                helper.setVisible(R.id.stop_use, true);
                view1.setVisibility(View.GONE);
            } else if (2 == passwordStatus) {
                helper.setVisible(R.id.lock_change, true);
                helper.setVisible(R.id.stop_use, false);
                view1.setVisibility(View.GONE);
            }
        }


        // Registration happens on every bind, hidden buttons included, so the click handling must
        // still check the row's status.
        helper.addOnClickListener(R.id.lock_change);
        helper.addOnClickListener(R.id.stop_use);
        helper.addOnClickListener(R.id.lock_record);
        helper.addOnClickListener(R.id.lock_delete);

    }
}
