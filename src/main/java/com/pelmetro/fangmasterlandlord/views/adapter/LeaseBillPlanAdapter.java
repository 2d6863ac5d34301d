/*
 * Binds a list of strings to RecyclerView rows built from the lease_add_item layout, each row
 * holding six text fields. Each row shows the string at its position in all six fields. showDialog
 * asks for confirmation and, on confirm, removes that entry from the shared list and notifies the
 * removal so the row is taken out of the RecyclerView.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseBillPlanActivity;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.List;

public class LeaseBillPlanAdapter extends RecyclerView.Adapter<LeaseBillPlanAdapter.ItemHolder> {

	private Context context;
	private List<String> mData;
	private LayoutInflater mInflater;
	/**
	 * Kept as a field so the confirm listener can dismiss the very dialog it belongs to.
	 */
	private SweetAlertDialog sweetdialog;

	public LeaseBillPlanAdapter(LeaseBillPlanActivity leaseBillPlanActivity, List<String> data) {
		this.context = leaseBillPlanActivity;
		this.mData = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ItemHolder(mInflater.inflate(R.layout.lease_add_item, parent, false));
	}

	@Override
	public void onBindViewHolder(final ItemHolder holder, final int position) {
		holder.serial_number.setText(mData.get(position));
		holder.pay_money.setText(mData.get(position));
		holder.pay_type.setText(mData.get(position));
		holder.py_time.setText(mData.get(position));
		holder.tv_remark.setText(mData.get(position));
		holder.create_date.setText(mData.get(position));
	}

	//删除一条数据
	private void showDialog(final int posit) {
		sweetdialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
				.setTitleText("是否删除该条款")
				.setCancelText("取消")
				.setConfirmText("确定")
				.showCancelButton(true)
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						// The caller's list is changed first, then notifyItemRemoved, so
						// getItemCount already matches the data when the RecyclerView re-queries
						// it.
						mData.remove(posit);
						notifyItemRemoved(posit);
						sweetdialog.dismiss();
					}
				});
		sweetdialog.show();
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	/**
	 * Looks up the six text views once when the holder is created, so binding only has to set
	 * text.
	 */
	public class ItemHolder extends RecyclerView.ViewHolder {
		TextView serial_number, pay_money, pay_type, py_time, tv_remark, create_date;

		public ItemHolder(View itemView) {
			super(itemView);

			serial_number = (TextView) itemView.findViewById(R.id.tv_serial_number);
			pay_money = (TextView) itemView.findViewById(R.id.tv_pay_money);
			pay_type = (TextView) itemView.findViewById(R.id.tv_pay_type);
			py_time = (TextView) itemView.findViewById(R.id.tv_py_time);
			tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
			create_date = (TextView) itemView.findViewById(R.id.tv_create_date);
		}
	}
}
