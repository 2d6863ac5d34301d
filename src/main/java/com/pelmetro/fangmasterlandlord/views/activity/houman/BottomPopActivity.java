/*
 * Full-screen, title-less screen that lists option labels for apartment editing, chosen by the
 * boolean "type" extra; tapping the dismiss view closes it. The class also holds helpers for
 * dialogs: an InputFilter that rejects emoji, a date-wheel view, a payment-type wheel view, and
 * SweetAlertDialog wrappers that host such views. getPayTypeView and showOtherDialog share
 * currPayTYpe, so the payment view must be built before its dialog confirms.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公寓编辑的弹出选项
 */
public class BottomPopActivity extends Activity {

	/**
	 * Chooses between the four apartment-editing labels and the three promotion labels.
	 */
	private boolean isPrupro = false;
	private ListView mListview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fullscreen flag and the match-parent window layout together make the window cover
		// the whole screen.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.apart_bottom_ac);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		ListView listview = (ListView) findViewById(R.id.listview);
		View dimiss = findViewById(R.id.dissmis);
		dimiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BottomPopActivity.this.finish();
			}
		});

		// A missing extra defaults to false, which gives the promotion list.
		isPrupro = getIntent().getBooleanExtra("type", false);
		List<String> lists = new ArrayList<String>();
		//公寓
		if (isPrupro) {
			lists.add("编辑公寓信息");
			lists.add("编辑房型信息");
			lists.add("添加房间/房型");
			lists.add("房源批量管理");
		} else {
			lists.add("推广房源");
			lists.add("推广记录");
			lists.add("推广效果");
		}

		// ArrayAdapter puts each label into the TextView inflated from bottom_pop_ac, so that
		// layout's root must be a TextView.
		listview.setAdapter(new ArrayAdapter<String>(BottomPopActivity.this,
				R.layout.bottom_pop_ac, lists));

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (isPrupro) {
					
				}
				
			}
		});
	}

	/**
	 * 阻断emoji键盘
	 */
	InputFilter emojiFilter = new InputFilter() {
		// Matches code points U+1F000–U+1F3FF and U+1F400–U+1F7FF, written as surrogate pairs,
		// plus the BMP symbol range U+2600–U+27FF.
		Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE |
				Pattern.CASE_INSENSITIVE);
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {

			// Scans the whole inserted source, not just start..end. Returning "" drops the entire
			// insertion, and returning null keeps it unchanged.
			Matcher emojiMatcher = emoji.matcher(source);
			if (emojiMatcher.find()) {
				Toast.makeText(BottomPopActivity.this, "不支持输入表情", Toast.LENGTH_SHORT)
						.show();
				return "";
			}
			return null;
		}
	};

	private EditText et_remark;

	private EditText et_money;

	private TextView tv_date;
	private int contractId;
	private TextView tv_type;
	private int id;
	private Toast toast;
	private int amountReceivable;

	/**
	 * 日期选择框
	 */
	private void showWheelDialog(final View view) {
		// Confirm only dismisses, so whatever the custom view selected is not read here.
		final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
				.setCancelText("取消").setConfirmText("完成")
				.showCancelButton(true).setCustomView(view);

		sweetdialog
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						sweetdialog.dismiss();
					}
				});
		sweetdialog.show();
	}

	/**
	 * 日期选择框
	 * 
	 * @return
	 */
	private View getDateView() {

		// Inflated with no parent, so setCustomView can attach it.
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.wheel_date_main, null, false);
		final MySelectView wheel_year = (MySelectView) contentView
				.findViewById(R.id.wheel_year);
		final MySelectView wheel_month = (MySelectView) contentView
				.findViewById(R.id.wheel_month);
		final MySelectView wheel_day = (MySelectView) contentView
				.findViewById(R.id.wheel_day);

		final List<String> show_year = new ArrayList<String>();
		final List<String> show_month = new ArrayList<String>();
		final List<String> show_day = new ArrayList<String>();
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTime(new Date());

		return contentView;
	}

	/**
	 * 其他选项选择框
	 */
	private void showOtherDialog(final View view,
			final int dialog_type) {
		final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
				.setCancelText("取消").setConfirmText("完成")
				.showCancelButton(true).setCustomView(view);
		sweetdialog
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						// Type 1 copies the current payment label into tv_type, and only when it
						// is non-empty; every other type just dismisses.
						switch (dialog_type) {
						case 1:
							if (!TextUtils.isEmpty(currPayTYpe)) {
								tv_type.setText(currPayTYpe);
							}
							break;
						}
						sweetdialog.dismiss();
					}
				});
		sweetdialog.show();
	}

	/**
	 * 支付方式选择框
	 * 
	 */
	private View getPayTypeView() {

		View contentView = LayoutInflater.from(this).inflate(
				R.layout.single_select_wheel, null);
		final MySelectView wheel = (MySelectView) contentView
				.findViewById(R.id.wheellist);
		// Parallel lists: fk_ids at index i is the id for fk_items at index i.
		final List<String> fk_items = new ArrayList<String>();
		final List<Integer> fk_ids = new ArrayList<Integer>();
		fk_items.add("支付宝");
		fk_items.add("微信");
		fk_items.add("银行转账");
		fk_items.add("面对面收款");
		fk_items.add("其他");

		fk_ids.add(1);
		fk_ids.add(2);
		fk_ids.add(3);
		fk_ids.add(4);
		fk_ids.add(5);

		wheel.setData(fk_items);
		// Preselects index 1 ("微信", id 2) and stores it now, so confirming without scrolling still
		// yields a value.
		wheel.setSelected(1);
		currPayTYpe = fk_items.get(1);
		currPayTYpeId = 2;

		wheel.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int position) {

				if (!TextUtils.isEmpty(text)) {
					currPayTYpe = text;
					// The wheel position indexes fk_ids, so position 2 gives "银行转账" with id 3;
					// empty text keeps the previous choice.
					currPayTYpeId = fk_ids.get(position);
				}
			}
		});

		return contentView;
	}

	/**
	 * Shared between getPayTypeView, which writes it, and showOtherDialog, which reads it.
	 */
	private String currPayTYpe = "";

	private int currPayTYpeId = 0;
}
