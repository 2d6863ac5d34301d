/*
 * Shows a room-editing form whose visible rows, prefilled values and confirm checks are chosen by
 * a mode number from 0 to 9. The caller sets the mode and data through setters, then shows the
 * dialog. On first show, onCreate builds the form. Confirm validates the fields for that mode and
 * passes up to four strings to SwitchClickLiener.switchClick. A SweetAlertDialog wheel picks
 * either a move-in date or a house type. A type pick stores its name, id and bill rent in fields
 * that confirm reads later. getHouseType can first load the type list from the server and then
 * open that same wheel.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.HouseTypeBean;
import com.pelmetro.fangmasterlandlord.utils.TimeSelectView;
import com.pelmetro.library.bean.ApartHouseTypeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The caller stays responsible for dismissing after a confirm, because confirm never closes this
 * dialog itself.
 */
public class ConfigHouseRoomDialog extends Dialog {

	/**
	 * Root of the inflated layout; every view lookup in initView goes through it.
	 */
	private View view;
	/**
	 * Source of the house-type wheel; either set by the caller or rebuilt by getHouseType.
	 */
	private List<HouseTypeBean> typeList;
	/**
	 * Type name the wheel should start on; when it is empty or has no match, the wheel starts at
	 * the first entry.
	 */
	private String houseTYpes;
	/**
	 * Id of the picked house type, only assigned in getTypeView, so it stays 0 until the wheel has
	 * been built once.
	 */
	private int houseTypeId;
	private int rent;
	private String number;
	private TextView house_type;
	/**
	 * Mode number read once by initView and again on every confirm click; it must be set before
	 * the first show.
	 */
	private int types;
	public SwitchClickLiener switchClickLiener;
	private TextView rent_date;
	private String rentDate;
	private String roomNos;
	private RelativeLayout rl_housestates;
	private LinearLayout checkstate_ll;
	private TextView housestate_tx;
	private RelativeLayout rl_pubhouse_rent;
	private EditText editpubhouse_rent;
	/**
	 * 0 shows the rented label; any other value, including the default, shows the not-rented
	 * label.
	 */
	private int housetrentstate;
	/**
	 * Bill rent of the type picked on the wheel, which mode 9 copies into the editable rent field;
	 * unrelated to billRent below.
	 */
	private int billrent;
	private RelativeLayout rl_house_rent;
	/**
	 * Rent supplied by the caller and displayed in mode 4.
	 */
	private int billRent;
	private String cb_status;
	private int projectId;
	private List<ApartHouseTypeBean.TypeBean> projectHouses;
	public CancleClickLiener cancleClickLiener;
	/**
	 * Name of the picked house type; the caller can preset it, and each wheel pick overwrites it.
	 */
	private String housingAliases;

	public ConfigHouseRoomDialog(Context context, int theme) {
		super(context, theme);
		setCanceledOnTouchOutside(true);
		// Stored for the inflater, the toasts and the emoji filter, all of which run after
		// construction.
		this.context = context;
	}

	/**
	 * requestWindowFeature only takes effect before content is set, so this has to run before
	 * setContentView.
	 */
	private void setDialogTheme() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Inflation happens here rather than in the constructor, so setters called between
		// construction and show are already in place when initView reads them.
		view = LayoutInflater.from(context)
				.inflate(R.layout.apart_center_ac, null);
		setContentView(view);

		initView();
	}

	private void initView() {
		// 房间号
		EditText house_number = (EditText) view.findViewById(R.id.house_number);
		// 房间号 和 名字
		LinearLayout ll_xinxi = (LinearLayout) view.findViewById(R.id.ll_xinxi);
		RelativeLayout rl_house_number = (RelativeLayout) view
				.findViewById(R.id.rl_house_number);
		RelativeLayout rl_house_type = (RelativeLayout) view
				.findViewById(R.id.rl_house_type);
		rl_house_rent = (RelativeLayout) view.findViewById(R.id.rl_house_rent);
		rl_housestates = (RelativeLayout) view
				.findViewById(R.id.rl_housestates);
		checkstate_ll = (LinearLayout) view.findViewById(R.id.checkstate_ll);
		rl_pubhouse_rent = (RelativeLayout) view
				.findViewById(R.id.rl_pubhouse_rent);
		editpubhouse_rent = (EditText) view.findViewById(R.id.editpubhouse_rent);
		housestate_tx = (TextView) view.findViewById(R.id.housestate_tx);
		house_type = (TextView) view.findViewById(R.id.house_type);
		// 原租金
		TextView rent = (TextView) view.findViewById(R.id.rent);
		// 删除
		TextView delete = (TextView) view.findViewById(R.id.delete);
		TextView cancle = (TextView) view.findViewById(R.id.cancle);
		// 确定
		TextView confim = (TextView) view.findViewById(R.id.confim);

		// 入住时间
		LinearLayout ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
		// 租客姓名
		EditText rent_name = (EditText) view.findViewById(R.id.rent_name);
		// 租客电话
		EditText rent_phone = (EditText) view.findViewById(R.id.rent_phone);
		// 预定金额
		EditText rent_price = (EditText) view.findViewById(R.id.rent_price);

		rent_date = (TextView) view.findViewById(R.id.rent_date);

		// 发行证
		LinearLayout ll_ren_issue = (LinearLayout) view
				.findViewById(R.id.ll_ren_issue);
		// 间数
		TextView houses_numbers = (TextView) view
				.findViewById(R.id.houses_numbers);

		CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
		// setFilters replaces the whole filter array, so any filters declared in the layout for
		// these fields no longer apply.
		house_number.setFilters(new InputFilter[] { emojiFilter });
		rent_name.setFilters(new InputFilter[] { emojiFilter });
		rent_phone.setFilters(new InputFilter[] { emojiFilter });
		rent_price.setFilters(new InputFilter[] { emojiFilter });
		rent_date.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A date pick is written into rent_date by showWheelDialog's confirm handler,
				// because its type argument is 1.
				showWheelDialog(1, TimeSelectView.getDateView("2", context));
			}
		});
		// Row visibility per mode: 0 only offers delete; 1 edits the room number; 2 edits the
		// rent; 3 collects a booking; 4 edits number, type and rent; 5 to 8 show the checkbox and
		// count; 9 edits number, type and rent state.
		if (types == 0) {
			delete.setVisibility(View.VISIBLE);
			ll_xinxi.setVisibility(View.GONE);
		} else if (types == 1) {
			house_number.setText("" + number);
			ll_xinxi.setVisibility(View.VISIBLE);
			rl_house_type.setVisibility(View.GONE);
			rl_house_rent.setVisibility(View.GONE);

		} else if (types == 2) {
			rent.setText("" + this.rent);
			ll_xinxi.setVisibility(View.VISIBLE);
			rl_house_number.setVisibility(View.GONE);
			rl_house_type.setVisibility(View.GONE);

		} else if (types == 3) {
			// setFlags overwrites every paint flag, anti-aliasing included, so the next line turns
			// anti-aliasing back on.
			rent_date.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
			rent_date.getPaint().setAntiAlias(true);//抗锯齿

			ll_date.setVisibility(View.VISIBLE);

		} else if (types == 4) {
			if (!TextUtils.isEmpty(roomNos)) {
				house_number.setText(roomNos);
			}
			if (!TextUtils.isEmpty(housingAliases)) {
				house_type.setText(housingAliases);
			}else {
				// Confirm in mode 4 reads this label as the type, so the placeholder itself is
				// sent if no type was picked.
				house_type.setText("请选择");
			}
			rent.setText(billRent+"");
			ll_xinxi.setVisibility(View.VISIBLE);

		} else if (types == 5 || types==6||types==7||types==8) {
			// The mode alone decides the initial check state: 5 and 7 start checked, 6 and 8 start
			// unchecked.
			if(types ==5||types==7){
				cb.setChecked(true);
			}else{
				cb.setChecked(false);
			}
			cb.setText(cb_status);
			houses_numbers.setText(roomNos);
			ll_ren_issue.setVisibility(View.VISIBLE);
		} else if (types == 9) {
			ll_xinxi.setVisibility(View.VISIBLE);
			rl_housestates.setVisibility(View.VISIBLE);
			rl_pubhouse_rent.setVisibility(View.GONE);
			rl_house_rent.setVisibility(View.GONE);
			house_number.setText(roomNos);
		}

		// Sets the starting label of the rent-state toggle; mode 9's confirm sends that label
		// text.
		if(housetrentstate == 1){
			housestate_tx.setText("未出租");
			housestate_tx.setBackgroundResource(R.drawable.bluec7c9_nochekbak);
		}else if(housetrentstate == 0){
			housestate_tx.setText("已出租");
			housestate_tx.setBackgroundResource(R.drawable.bluec7c9_textbak);
		}else {
			housestate_tx.setText("未出租");
			housestate_tx.setBackgroundResource(R.drawable.bluec7c9_nochekbak);
		}

		house_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The wheel is built from the current typeList without a network call, so typeList
				// must already hold entries.
				showWheelDialog(0, getTypeView());
			}
		});
		
		checkstate_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The state lives only in the label text; each tap flips between the two labels
				// and their backgrounds.
				if("已出租".equals(housestate_tx.getText().toString())){
					housestate_tx.setText("未出租");
					housestate_tx.setBackgroundResource(R.drawable.bluec7c9_nochekbak);
				}else{
					housestate_tx.setText("已出租");
					housestate_tx.setBackgroundResource(R.drawable.bluec7c9_textbak);
				}
			}
		});

		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The callback runs before dismiss, so the listener still sees the dialog as
				// showing.
				if (cancleClickLiener != null) {
					cancleClickLiener.canclechClick();
				}
				dismiss();
			}

		});
		confim.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (types == 0) {
					if (switchClickLiener != null) {
						// Mode 0 only signals the choice and sends four empty strings.
						switchClickLiener.switchClick("", "", "", "", types);
					}
				} else if (types == 1) {

					String numberStr = house_number.getText().toString().trim();
					if (TextUtils.isEmpty(numberStr)) {
						Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}else if(numberStr.matches("0+")){
						Toast.makeText(context, "房间号不能全为0", Toast.LENGTH_SHORT)
						.show();
						return;
					}

					if (switchClickLiener != null) {
						switchClickLiener.switchClick(numberStr, "", "", "",
								types);
					}

				} else if (types == 2) {
					String rentStr = rent.getText().toString().trim();
					if (TextUtils.isEmpty(rentStr)) {
						Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (switchClickLiener != null) {
						switchClickLiener.switchClick("", "", rentStr, "",
								types);
					}
				} else if (types == 3) {
					// The four booking fields are checked in order, and the first empty one stops
					// the confirm with its own toast.
					String ren_name = rent_name.getText().toString().trim();
					String ren_phone = rent_phone.getText().toString().trim();
					String ren_price = rent_price.getText().toString().trim();
					String ren_date = rent_date.getText().toString().trim();

					if (TextUtils.isEmpty(ren_name)) {
						Toast.makeText(context, "租客姓名不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (TextUtils.isEmpty(ren_phone)) {
						Toast.makeText(context, "租客电话不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (TextUtils.isEmpty(ren_price)) {
						Toast.makeText(context, "预定金额不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (TextUtils.isEmpty(ren_date)) {
						Toast.makeText(context, "入住时间不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (switchClickLiener != null) {
						switchClickLiener.switchClick(ren_name, ren_phone,
								ren_price, ren_date, types);
					}
				} else if (types == 5|| types==6||types==7||types==8) {
					// These checks form an if/else chain with no return; the listener runs only
					// when the count is present and parses above 0, so "0" or "-2" is rejected.
					String housesNumbers = houses_numbers.getText().toString().trim();
					if (TextUtils.isEmpty(housesNumbers)) {
						Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT).show();
					}else if(Integer.parseInt(housesNumbers) <= 0){
						Toast.makeText(context, "房间号不能全为0", Toast.LENGTH_SHORT)
						.show();
					} else {
						boolean checked = cb.isChecked();
						if (switchClickLiener != null) {
							// The second argument encodes the checkbox as "1" when checked and "0"
							// otherwise.
							switchClickLiener.switchClick(housesNumbers, checked?"1":"0", "", "", types);
						}
					}
					

				}else if(types ==4){
					String numberStr = house_number.getText().toString().trim();
					if (TextUtils.isEmpty(numberStr)) {
						Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}else if(numberStr.matches("0+")){
						Toast.makeText(context, "房间号不能全为0", Toast.LENGTH_SHORT)
						.show();
						return;
					}
					String rentStr = rent.getText().toString().trim();
					if (TextUtils.isEmpty(rentStr)) {
						Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					String trim = house_type.getText().toString().trim();
					if (switchClickLiener != null) {
						// Arguments are room number, type label, rent, and houseTypeId turned into
						// a string; for example, with type id 7 and rent 1500 the last two are
						// "1500" and "7".
						switchClickLiener.switchClick(numberStr, trim,
								rentStr, houseTypeId + "", types);
					}
				}else if(types ==9){
					String numberStr = house_number.getText().toString().trim();
					if (TextUtils.isEmpty(numberStr)) {
						Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					String rentStr = "";
					final String  trim = house_type.getText().toString().trim();
					// Rent is required only when a type label is present; otherwise an empty rent
					// string is sent.
					if(!TextUtils.isEmpty(trim)){
						
						rentStr = editpubhouse_rent.getText().toString().trim();
						if (TextUtils.isEmpty(rentStr)) {
							Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT)
									.show();
							return;
						}
					}
					// The toggle's label text itself goes out as the fourth argument.
					String housestate = housestate_tx.getText().toString().trim();
					
						if (switchClickLiener != null) {
							switchClickLiener.switchClick(numberStr, trim,
									rentStr, housestate, types);
						}
					
					
				}
			}
		});
	}

	public void setHouse_typeList(List<HouseTypeBean> typeList) {
		this.typeList = typeList;
	}

	/**
	 * Name matched against typeList entries to choose the wheel's starting row.
	 */
	public void setHouse_type(String houseTYpes) {
		this.houseTYpes = houseTYpes;
	}

	public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
		this.switchClickLiener = switchClickLiener;
	}
	
	public void setcanclechClickLiener(CancleClickLiener cancleClickLiener){
		this.cancleClickLiener = cancleClickLiener;
	}

	/**
	 * Read at onCreate time, so changing it after the first show does not change which rows are
	 * visible.
	 */
	public void setTYpe(int types) {
		this.types = types;
	}

	public void setRent(int rent) {
		this.rent = rent;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	private void showWheelDialog(int type, View wheelView) {

		// The same picker serves both wheels; the type argument only decides whether the date
		// branch runs on confirm.
		final SweetAlertDialog sweetdialog = new SweetAlertDialog(context, 5)
				.setCancelText("取消")
				.setConfirmText("完成")
				.showCancelButton(true)
				.setCustomView(wheelView);

		sweetdialog
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						// Modes 4 and 9 write the wheel's pick back into the form; mode 9 also
						// switches from the plain rent row to the editable rent field. The date
						// wheel writes its pick into the move-in date.
						if(type == 1){
							// The date is built from TimeSelectView's static current values, so it
							// reflects whatever the date wheel last held.
							rentDate = TimeSelectView.getCurrentYear() + "-" + TimeSelectView.getCurrentMonth() + "-" + TimeSelectView.getCurrentDay();
							rent_date.setText(rentDate);
						}
						if(types == 4){
							house_type.setText(housingAliases);
						}
						if(types == 9){
							house_type.setText(housingAliases);
							rl_house_rent.setVisibility(View.GONE);
							rl_pubhouse_rent.setVisibility(View.VISIBLE);
							// Prefills the editable rent with the bill rent of the last type
							// chosen on the wheel.
							editpubhouse_rent.setText(billrent+"");
						}
						// Closes only the picker; this dialog stays open for confirm.
						sweetdialog.dismiss();
					}

				});
		sweetdialog.show();
	}

	/**
	 * Builds parallel name and id lists from typeList and starts on the last entry whose name
	 * equals houseTYpes, or else on index 0. For example, entries A with id 3 and B with id 7,
	 * plus houseTYpes "B", give position 1 and houseTypeId 7.
	 */
	private View getTypeView() {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.single_select_wheel, null);
		MySelectView wheel = (MySelectView) contentView
				.findViewById(R.id.wheellist);
		List<String> fk_items = new ArrayList<>();
		final List<Integer> fk_ids = new ArrayList<>();
		int position = 0;
		for (int i = 0; i < typeList.size(); i++) {
			fk_items.add(typeList.get(i).getName());
			fk_ids.add(typeList.get(i).getId());
			if (!TextUtils.isEmpty(houseTYpes)) {
				if (TextUtils.equals(houseTYpes, typeList.get(i).getName())) {
					position = i;
				}
			}
		}
		// The shared fields are filled before any scroll, so pressing 完成 without moving the wheel
		// still records the starting entry.
		housingAliases = fk_items.get(position);
		houseTypeId=fk_ids.get(position);
		billrent = typeList.get(position).getBillrent();
		wheel.setData(fk_items);
		wheel.setSelected(position);
		// Each selection overwrites the name, id and bill rent, so the last entry shown before 完成
		// is the one kept.
		wheel.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text,int index) {
				if (!TextUtils.isEmpty(text)) {
					housingAliases = text;
					houseTypeId = fk_ids.get(index%fk_ids.size());
					billrent = typeList.get(index).getBillrent();
				}
			}

		});
		return contentView;
	}

	// 系统过滤表情的过滤器
	InputFilter emojiFilter = new InputFilter() {
		Pattern emoji = Pattern
				.compile(
						"[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
						Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			// The whole inserted text is scanned, so one emoji in a paste rejects the entire
			// paste.
			Matcher emojiMatcher = emoji.matcher(source);
			if (emojiMatcher.find()) {
				Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
				// Under the InputFilter contract, an empty result drops the insertion and null
				// keeps it unchanged.
				return "";
			}
			return null;

		}
	};
	private Context context;

	/**
	 * Meaning of the four strings depends on the mode; unused positions are sent as empty strings.
	 */
	public interface SwitchClickLiener {
		public void switchClick(String name, String name2, String name3,
				String name4, int types);
	}

	public interface CancleClickLiener{
		public void canclechClick();
	}
	/**
	 * Room number or count prefilled in modes 4, 5 to 8, and 9.
	 */
	public void setRoomNos(String nos) {
		this.roomNos = nos;
	}

	public void setRoomStetes(int status) {
		this.housetrentstate = status;
	}
	
	public void sethousing_Aliases(String housing_Aliases){
		this.housingAliases = housing_Aliases;
	}

	/**
	 * Shown as the rent in mode 4; the wheel's bill rent does not change it.
	 */
	public void setBill_rent(int bill_rent) {
		this.billRent = bill_rent;
	}

	/**
	 * Used as the checkbox label in modes 5 to 8.
	 */
	public void setcb_status(String cb_status){
		this.cb_status = cb_status;
	}

	public void setprojectId(int projectId){
		this.projectId = projectId;
	}

	/**
	 * Asynchronous: posts projectId and a tag read from preferences under "TAG", falling back to
	 * the built-in default. On success it rebuilds typeList and opens the type wheel. Each other
	 * outcome ends in a toast.
	 */
	public void getHouseType(){
		Map<String,Object> params = new HashMap<>();
		params.put("projectId",projectId);
		params.put("tag", PrefUtils.getString("TAG",
				"yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		Call<ResultBean<ApartHouseTypeBean>> call = RestClient.getClient().get_apartTye(params);
		call.enqueue(new Callback<ResultBean<ApartHouseTypeBean>>() {
			@Override
			public void onResponse(Response<ResultBean<ApartHouseTypeBean>> response, Retrofit retrofit) {
				// A non-2xx response or a network error shows a load-failure toast.
				if(response.isSuccess()){
					// Checks the HTTP status first and then the API result, whose message is shown
					// when the server reports failure.
					if(response.body().getApiResult().isSuccess()){
						ApartHouseTypeBean data = response.body().getData();
						if(data!=null){
							projectHouses = data.getProjectHouses();
							if(projectHouses!=null && projectHouses.size()>0){
								// The wheel is built from typeList, so the fetched types replace it.
								typeList = new ArrayList<>();
								for (int i = 0; i < projectHouses.size(); i++) {
									HouseTypeBean houseTypeBean = new HouseTypeBean();
									// Maps each project house to the id, name and bill rent that
									// getTypeView and the selection listener read.
									houseTypeBean.setId(projectHouses.get(i).getHouseId());
									houseTypeBean.setName(projectHouses.get(i).getHousingAliases());
									houseTypeBean.setBillrent(projectHouses.get(i).getBillRent());
									typeList.add(houseTypeBean);
								}
								// Opens the wheel directly after loading, with no extra tap on the
								// type row.
								showWheelDialog(0,getTypeView());
							}else{
								Toast.makeText(context,"暂无房型",Toast.LENGTH_SHORT).show();
							}
						}else{
							Toast.makeText(context,"暂无房型",Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(context,"房型加载失败",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Throwable t) {
				Toast.makeText(context,"房型加载失败",Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Parses a yyyy-MM-dd string in the default time zone and returns that day's midnight in
	 * milliseconds, or 0 when parsing throws ParseException.
	 */
	public  long getCurentMill(String str) {
		long time = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			time = sdf.parse(str).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

}
