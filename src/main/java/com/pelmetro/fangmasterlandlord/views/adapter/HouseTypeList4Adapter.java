/*
 * Lists a project's house types by alias in a ListView, each row with an edit button and a delete
 * button. The edit button opens FMHouseDetailCentrActivity with the row's house id, its alias and
 * the id given to the constructor. The delete button opens a confirmation dialog. Confirming sends
 * an asynchronous delete request carrying a stored tag and the house id. Only when both the HTTP
 * call and the API result succeed does it dismiss the dialog, remove the row and refresh. The list
 * is held by reference, so that removal also changes the caller's list.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMHouseDetailCentrActivity;
import com.pelmetro.library.bean.DeteHouseBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class HouseTypeList4Adapter extends BaseAdapter {
	private List<ProjectDetailBean1.HousingListBean> list;
	private Context context;
	/**
	 * Not used for display; it is passed through unchanged as the "id" extra when the edit button
	 * opens the detail screen.
	 */
	int id;
	public HouseTypeList4Adapter(List<ProjectDetailBean1.HousingListBean> list,Context context,int id) {
		this.list = list;
		this.context = context;
		this.id = id;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Viewholder holder = null;
		// Rows are recycled: a new layout and holder are made only when convertView is null,
		// otherwise the holder stored in the view's tag is reused, so the listeners and text below
		// must be set again on every call.
		if (convertView == null) {
			holder = new Viewholder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_list, null);
			holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
			holder.ib_xm_bj = (ImageButton) convertView.findViewById(R.id.ib_xm_bj);
			holder.ib_xm_dl = (ImageButton) convertView.findViewById(R.id.ib_xm_dl);

			convertView.setTag(holder);
		} else {
			holder = (Viewholder) convertView.getTag();
		}

		// Listeners are replaced on each bind, so a recycled row acts on the position it shows now
		// rather than the one it was first created for.
		holder.ib_xm_bj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, FMHouseDetailCentrActivity.class);
				intent.putExtra("houseId",list.get(position).getId());
				intent.putExtra("fangxing",list.get(position).getHousing_aliases());
				intent.putExtra("id",id);
				context.startActivity(intent);
			}

		});
		// The delete button is hidden when the stored value read here equals "4"; otherwise this
		// code leaves its visibility as it is.
		String pType = PrefUtils.getString("");
		if ("4".equals(pType)){
			holder.ib_xm_dl.setVisibility(View.GONE);
		}
		holder.ib_xm_dl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog(position);
			}
		});

		holder.house_name.setText(list.get(position).getHousing_aliases());

		return convertView;
	}

	/**
	 * Confirm passes the still-open dialog to deleteHouse, which dismisses it only after the
	 * server reports success; cancel just dismisses it.
	 */
	protected void dialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("您确定删除该房型吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				deleteHouse(dialog,position);

			}

		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	private void deleteHouse(final DialogInterface dialog,final int position){
		Map<String, Object> params = new HashMap<>();
		params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		params.put("id",list.get(position).getId());
		// The request runs asynchronously and its outcome arrives in the callback below; position
		// is the value captured when the dialog was opened.
		Call<ResultBean<DeteHouseBean>> call = RestClient.getClient().deletehouse1(params);
		call.enqueue(new Callback<ResultBean<DeteHouseBean>>() {
			@Override
			public void onResponse(Response<ResultBean<DeteHouseBean>> response, Retrofit retrofit) {

				// isSuccess() is checked first so body() is only read for a successful HTTP
				// response; on any other outcome, including onFailure, the dialog stays open and
				// the list is unchanged.
				if (response.isSuccess()&& response.body().getApiResult().isSuccess()) {
					dialog.dismiss();
					list.remove(position);
					notifyDataSetChanged();
				}

			}

			@Override
			public void onFailure(Throwable t) {

			}
		});
	}


	/**
	 * Caches the three row views so findViewById runs once per inflated row rather than on every
	 * bind.
	 */
	public class Viewholder {
		TextView house_name;
		ImageButton ib_xm_bj,ib_xm_dl;
	}
}
