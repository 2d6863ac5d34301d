/*
 * Binds one row per AddFloorBean with two editable fields, floor number and room count, and writes
 * what the user types back into the beans through text watchers. Because ListView recycles rows,
 * getView first removes the watchers that a row's EditTexts carried for their earlier position,
 * which are kept in each EditText's tag. It then attaches fresh watchers for this position before
 * setting the text, so the setText calls also write the shown values into the bean. isEdit and the
 * shownFloors set decide what the room field shows, and the bean's isOld flag decides whether the
 * floor number can be edited.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.AddFloorBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddFloorAdapter extends BaseAdapter {

	/**
	 * Held by reference, so edits made through the watchers land in the caller's list.
	 */
	private List<AddFloorBean> listfloor;
	private Context context;

	private OnFloorFillListener onPriceFillListener;
	private boolean isEdit = false;
	/**
	 * Beans whose room field has already been shown once in edit mode.
	 */
	private Set<AddFloorBean> shownFloors = new HashSet<AddFloorBean>();

	public AddFloorAdapter(Context context, List<AddFloorBean> listfloor, boolean isedit) {
		super();
		this.context = context;
		this.listfloor = listfloor;
		isEdit =isedit;
	}

	@Override
	public int getCount() {
		return listfloor.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.addfloor_adapter, null);
			viewHolder.textinfo_tx = (TextView) convertView.findViewById(R.id.textinfo_tx);
			viewHolder.floortext = (TextView) convertView.findViewById(R.id.floortext);
			viewHolder.floordong = (TextView) convertView.findViewById(R.id.floordong);
			viewHolder.et_floor_num = (EditText) convertView.findViewById(R.id.et_floor_num);
			viewHolder.et_house_num = (EditText) convertView.findViewById(R.id.et_house_num);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}
		// Without this removal, a recycled EditText would keep the watcher for its old position,
		// and the setText calls below would overwrite that other floor's bean.
		if (viewHolder.et_floor_num.getTag() instanceof TextWatcher) {
			viewHolder.et_floor_num.removeTextChangedListener((TextWatcher)viewHolder.et_floor_num.getTag());
		}

		if (viewHolder.et_house_num.getTag() instanceof TextWatcher) {
			viewHolder.et_house_num.removeTextChangedListener((TextWatcher)viewHolder.et_house_num.getTag());
		}

		// Empty text is stored as an empty string; anything else is stored as typed.
		TextWatcher onefloorWatcher = new SimpeTextWather() {
			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s)) {
					listfloor.get(position).setFloorNum("");
				} else {
					listfloor.get(position).setFloorNum(s.toString());
				}
			}
		};
		TextWatcher twofloorWatcher = new SimpeTextWather() {
			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s)) {
					listfloor.get(position).setRoomNum("");
				} else {
					listfloor.get(position).setRoomNum(s.toString());
				}
			}
		};


		viewHolder.et_floor_num.addTextChangedListener(onefloorWatcher);
		// The watcher goes into the tag so the next bind of this view can find and remove it.
		viewHolder.et_floor_num.setTag(onefloorWatcher);
		// When the field is not focusable (isOld 0 below), requestFocus has no effect, so a tap
		// does not start editing.
		viewHolder.et_floor_num.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.et_floor_num.requestFocus();
			}
		});

		viewHolder.et_house_num.addTextChangedListener(twofloorWatcher);
		viewHolder.et_house_num.setTag(twofloorWatcher);
		viewHolder.et_house_num.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.et_house_num.requestFocus();
			}
		});

		// A nonempty building name is shown with a suffix; otherwise the label is cleared and
		// hidden.
		if (!TextUtils.isEmpty(listfloor.get(position).getBuildName())) {
			viewHolder.floordong.setVisibility(View.VISIBLE);
			viewHolder.floordong.setText(listfloor.get(position).getBuildName()+"栋");
		} else {
			viewHolder.floordong.setText("");
			viewHolder.floordong.setVisibility(View.GONE);
		}

		// The watcher is already attached, so this also writes the text back to floorNum.
		viewHolder.et_floor_num.setText(""+listfloor.get(position).getFloorNum());

		// In edit mode, a floor shown for the first time has its room field show how many rooms
		// already exist, not roomNum. Through the watcher, that count is then stored as roomNum, so
		// a later rebind shows roomNum, keeping what the user typed.
		if(isEdit && shownFloors.add(listfloor.get(position))){
			// shownFloors.add returns true only the first time a bean is added, and membership
			// depends on AddFloorBean's equals and hashCode. A null houseRooms shows an empty
			// field, which the watcher stores as roomNum "".
			if(listfloor.get(position).getHouseRooms()!=null){
				viewHolder.et_house_num.setText(""+listfloor.get(position).getHouseRooms().size());
			}else{
				viewHolder.et_house_num.setText("");
			}
		}else{
			viewHolder.et_house_num.setText(""+listfloor.get(position).getRoomNum());

		}

		// The summary needs both a nonempty maxRoomNo and a non-null houseRooms. For example, two
		// existing rooms with maxRoomNo 204 give a summary naming 2 rooms and 204 as the last.
		if(!TextUtils.isEmpty(listfloor.get(position).getMaxRoomNo())&&listfloor.get(position).getHouseRooms()!=null){
			viewHolder.textinfo_tx.setText("已有"+listfloor.get(position).getHouseRooms().size()+"间，最后一间为"+listfloor.get(position).getMaxRoomNo());
		}else{
			viewHolder.textinfo_tx.setText("");
		}

		// A floor with isOld 0 has its number locked and shows the existing-rooms summary. Other
		// rows stay editable.
		if(listfloor.get(position).getIsOld()==0){
			//批量编辑的逻辑：如果再次编辑楼层，不可改
			viewHolder.et_floor_num.setFocusable(false);
			viewHolder.et_floor_num.setFocusableInTouchMode(false);
			viewHolder.textinfo_tx.setVisibility(View.VISIBLE);
		}else{
			viewHolder.et_floor_num.setFocusable(true);
			viewHolder.et_floor_num.setFocusableInTouchMode(true);
			viewHolder.textinfo_tx.setVisibility(View.GONE);
		}


		return convertView;
	}

	/**
	 * Gives empty beforeTextChanged and onTextChanged, so the watchers above implement only
	 * afterTextChanged.
	 */
	public abstract class SimpeTextWather implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	public void setOnPriceFillListener(OnFloorFillListener onPriceFillListener) {
		this.onPriceFillListener = onPriceFillListener;
	}

	public interface OnFloorFillListener {
		public void onFloorFill(int position, String str);
	}

	static class ViewHolder {
		EditText et_floor_num; //楼层
		EditText et_house_num;//房间
		TextView floortext, floordong;
		TextView textinfo_tx;//已有 2 间 最后一间是 204

	}
}
