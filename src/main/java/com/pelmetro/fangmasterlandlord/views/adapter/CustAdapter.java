/*
 * Lists OtherCashBean entries, each with a text, an optional amount and a delete icon, and removes
 * entries on delete. getView picks the text from the bean's start time, the adapter's type and the
 * pay type. The delete icon carries its row position as a tag, and the adapter itself is its click
 * listener. onClick either hands the view to an OtherDeletClick set through
 * setOnChildClickLitener, or, if none is set, removes that position from the list passed to the
 * constructor and refreshes.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.OtherCashBean;

import java.util.List;

public class CustAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<OtherCashBean> listother;
    /**
     * Chooses the label style in getView: 2 adds the refund or collection marker, and any other
     * value shows the plain cash type.
     */
    private int type;
    public OtherDeletClick onDeleteClickLitener;

    public CustAdapter(Context context, List<OtherCashBean> listother, int type) {
        this.context = context;
        this.listother = listother;
        this.type = type;
    }

    @Override
    public int getCount() {
        return listother.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the OtherCashBean at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoulder viewHoulder;
        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            // The row is inflated with a null parent, and recycled rows reuse the holder stored in
            // their tag instead of calling findViewById again.
            convertView = LayoutInflater.from(context).inflate(R.layout.custadpter_item, null);
            viewHoulder.showcontent_tx = (TextView) convertView.findViewById(R.id.showcontent_tx);
            viewHoulder.shownum_tx = (TextView) convertView.findViewById(R.id.shownum_tx);
            viewHoulder.check_detail_rl = (RelativeLayout) convertView.findViewById(R.id.check_detail_rl);
            viewHoulder.delete_iv = (ImageView) convertView.findViewById(R.id.delete_iv);
            convertView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // Items with a start time show the cash type and bill count joined in one text. shownum_tx
        // is left empty for them.
        viewHoulder.shownum_tx.setText("");
        if (!TextUtils.isEmpty(listother.get(position).getStarttime())) {
            viewHoulder.showcontent_tx.setText(listother.get(position).getCashtype() + listother.get(position).getBillCount());
        } else {
            // Without a start time, type 2 appends a refund or collection marker chosen by isTui,
            // and shows the bill count with the yuan suffix when it is not empty.
            if (2 == type) {
                if (listother.get(position).isTui()) {
                    viewHoulder.showcontent_tx.setText(listother.get(position).getCashtype() + "(退租)");
                } else {
                    viewHoulder.showcontent_tx.setText(listother.get(position).getCashtype() + "(收租)");
                }
                if (!TextUtils.isEmpty(listother.get(position).getBillCount()))
                    viewHoulder.shownum_tx.setText(listother.get(position).getBillCount() + "元");

            } else {
                // Other types show the cash type alone. The amount gets the yuan suffix unless the
                // pay type is the periodic meter-reading label, which shows the bare count.
                viewHoulder.showcontent_tx.setText(listother.get(position).getCashtype());
                if (!TextUtils.isEmpty(listother.get(position).getBillCount())) {
                    if ("定期抄表统计".equals(listother.get(position).getPaytypeStr()))
                        viewHoulder.shownum_tx.setText("" + listother.get(position).getBillCount());
                    else
                        viewHoulder.shownum_tx.setText(listother.get(position).getBillCount() + "元");
                }
            }
        }
        // The listener and tag are set again on every bind, so a recycled icon reports the
        // position of the row it currently shows.
        viewHoulder.delete_iv.setOnClickListener(this);
        viewHoulder.delete_iv.setTag(position);
        return convertView;
    }

    /**
     * 删除的监听类
     *
     * @param onDeleteClickLitener
     */
    public void setOnChildClickLitener(OtherDeletClick onDeleteClickLitener) {
        this.onDeleteClickLitener = onDeleteClickLitener;
    }


    /**
     * item中控件接口
     *
     * @param view
     */
    public void onClick(View view) {
        // A listener set from outside takes over completely and the list is left untouched. It
        // receives the icon view, whose tag holds the position as an Integer.
        if (onDeleteClickLitener != null) {
            onDeleteClickLitener.onItemClick(view);
        } else {
            // Unboxing to int makes remove delete by index. Passing the Integer object would call
            // remove(Object), which removes nothing from a list of beans.
            int position = (Integer) view.getTag();
            listother.remove(position);
            notifyDataSetChanged();
        }

    }

    /**
     * 删除按钮点击回调
     */
    public interface OtherDeletClick {
        void onItemClick(View v);
    }

    private static class ViewHoulder {
        TextView shownum_tx;
        TextView showcontent_tx;
        RelativeLayout check_detail_rl;
        ImageView delete_iv;
    }

}
