/*
 * Drives a multi-purpose room-editing dialog. The caller picks a mode with setTYpe and calls the
 * matching data setters before the dialog is first shown; onCreate then inflates one shared layout
 * and reveals only that mode's section. Confirm checks the visible fields and passes the results
 * to SwitchClickLiener.switchClick, whose four string slots carry different values in each mode.
 * The house-type chooser fetches room types over the network, caches them in projectHouses and
 * opens a wheel picker; the current choice lives in housingAliases and houseTypeId. All text
 * inputs share one emoji-rejecting filter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.CompoundButton;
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
import com.pelmetro.library.utils.RegularUtil;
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

public class ApartCenterDialog extends Dialog {

    private Context context;
    /**
     * Values 5 to 8 show the listing or rental checkbox, and 9 shows the room-number editor with a
     * rented-state toggle. The value is read once in initView and again inside every click
     * handler.
     */
    private int types;//0,是删除房间，1：是编辑房间 2 :编辑租金，3：是租客信息，4：更改房源
    private View view;
    /**
     * Written into the rent text in mode 2 by string concatenation, so a value of 1500 displays as
     * "1500.0".
     */
    private double rents;
    private String number;
    public SwitchClickLiener switchClickLiener;
    private RelativeLayout rl_house_rent;
    private List<HouseTypeBean> typeList;
    /**
     * Filled by getHouseType and kept for the dialog's life. While it is null or empty, tapping
     * the house type sends a new request instead of opening the picker.
     */
    private List<ApartHouseTypeBean.TypeBean> projectHouses;
    private String roomNos;
    /**
     * Holds the same value as billrent, since both are written by setBill_rent; this one fills the
     * rent text in mode 4.
     */
    private int billRent;
    private LinearLayout checkstate_ll;
    private TextView housestate_tx;
    private RelativeLayout rl_housestates, rl_pubhouse_rent;
    /**
     * In mode 3, true makes the tenant fields read-only, and confirm then just closes the dialog
     * once validation passes.
     */
    private boolean isLook;
    private String rentNames;
    private String rentPhone;
    private String rentMoney;
    /**
     * Check-in date prefilled in the read-only tenant view.
     */
    private String rentDatess;
    /**
     * Date last accepted from the date picker, in year-month-day form.
     */
    private String rentDate;
    private TextView rent_date;
    private int projectId;
    private String cb_status;
    private EditText editpubhouse_rent;
    private TextView house_type;
    /**
     * Id of the picked room type. Mode 4 sends it as a string in the fourth switchClick slot, and
     * it stays 0 until getTypeView runs.
     */
    private int houseTypeId;
    /**
     * Current room-type name. It is seeded by sethousing_Aliases, preselects the wheel, changes
     * while the wheel scrolls, and is copied into house_type on confirm.
     */
    private String housingAliases;
    /**
     * Prefills the public-rent field once a house type is picked in mode 9.
     */
    private int billrent;
    private String houseTYpes;
    /**
     * In modes 6 and 7, any non-zero value disables the checkbox.
     */
    private int isUpdate;
    public CancleClickLiener cancleClickLiener;

    /**
     * Touching outside closes the dialog without calling cancleClickLiener; only the cancel button
     * invokes that listener.
     */
    public ApartCenterDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    /**
     * Removes the title bar, dims the screen behind and makes the window background transparent.
     * requestWindowFeature only takes effect if it runs before setContentView.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setter has to be called before this runs, because initView copies field values
        // into the views once. Setters called after the first show do not change what is
        // displayed.
        view = LayoutInflater.from(context).inflate(R.layout.apart_center_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        EditText house_number = (EditText) view.findViewById(R.id.house_number);
        LinearLayout ll_xinxi = (LinearLayout) view.findViewById(R.id.ll_xinxi);
        RelativeLayout rl_house_number = (RelativeLayout) view.findViewById(R.id.rl_house_number);
        RelativeLayout rl_house_type = (RelativeLayout) view.findViewById(R.id.rl_house_type);
        rl_house_rent = (RelativeLayout) view.findViewById(R.id.rl_house_rent);
        rl_housestates = (RelativeLayout) view.findViewById(R.id.rl_housestates);
        checkstate_ll = (LinearLayout) view.findViewById(R.id.checkstate_ll);
        rl_pubhouse_rent = (RelativeLayout) view.findViewById(R.id.rl_pubhouse_rent);
        editpubhouse_rent = (EditText) view.findViewById(R.id.editpubhouse_rent);
        housestate_tx = (TextView) view.findViewById(R.id.housestate_tx);
        house_type = (TextView) view.findViewById(R.id.house_type);
        TextView rent = (TextView) view.findViewById(R.id.rent);
        TextView delete = (TextView) view.findViewById(R.id.delete);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView confim = (TextView) view.findViewById(R.id.confim);
        LinearLayout ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
        EditText rent_name = (EditText) view.findViewById(R.id.rent_name);
        EditText rent_phone = (EditText) view.findViewById(R.id.rent_phone);
        EditText rent_price = (EditText) view.findViewById(R.id.rent_price);
        rent_date = (TextView) view.findViewById(R.id.rent_date);
        LinearLayout ll_ren_issue = (LinearLayout) view.findViewById(R.id.ll_ren_issue);
        TextView houses_numbers = (TextView) view.findViewById(R.id.houses_numbers);
        final CheckBox cb = (CheckBox) view.findViewById(R.id.cb);

        //禁止输入表情
        house_number.setFilters(new InputFilter[]{emojiFilter});
        // setFilters replaces each field's whole filter array, so this emoji filter becomes the
        // only input filter on these fields.
        rent_name.setFilters(new InputFilter[]{emojiFilter});
        rent_phone.setFilters(new InputFilter[]{emojiFilter});
        rent_price.setFilters(new InputFilter[]{emojiFilter});
        rent_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date wheel; the confirm logic for it is the type 1 branch of
                // showWheelDialog.
                showWheelDialog(1, TimeSelectView.getDateView("2", context));
            }
        });
        // Each branch reveals only its mode's section. For views a branch does not touch, the
        // layout's default visibility applies.
        if (types == 0) {
            delete.setVisibility(View.VISIBLE);
            ll_xinxi.setVisibility(View.GONE);
        } else if (types == 1) {
            house_number.setText("" + number);
            ll_xinxi.setVisibility(View.VISIBLE);
            rl_house_type.setVisibility(View.GONE);
            rl_house_rent.setVisibility(View.GONE);
        } else if (types == 2) {
            // For example, a rent set as 1500 appears here as "1500.0".
            rent.setText("" + rents);
            ll_xinxi.setVisibility(View.VISIBLE);
            rl_house_number.setVisibility(View.GONE);
            rl_house_type.setVisibility(View.GONE);
        } else if (types == 3) {
            if (isLook) {
                if (!TextUtils.isEmpty(rentNames)) {
                    rent_name.setText(rentNames);
                }
                if (!TextUtils.isEmpty(rentPhone)) {
                    rent_phone.setText(rentPhone);
                }
                if (!TextUtils.isEmpty(rentMoney)) {
                    rent_price.setText(rentMoney);
                }
                if (!TextUtils.isEmpty(rentDatess)) {
                    rent_date.setText(rentDatess);
                }
                // Disabling the date view and clearing the key listeners keeps the prefilled
                // values visible while blocking any edits.
                rent_date.setEnabled(false);
                rent_name.setKeyListener(null);
                rent_phone.setKeyListener(null);
                rent_price.setKeyListener(null);
            }
            ll_date.setVisibility(View.VISIBLE);
        } else if (types == 4) {
            if (!TextUtils.isEmpty(roomNos)) {
                house_number.setText(roomNos);
            }
            if (!TextUtils.isEmpty(housingAliases)) {
                house_type.setText(housingAliases);
            } else {
                house_type.setText("请选择");
            }
            rent.setText("" + billRent);
            ll_xinxi.setVisibility(View.VISIBLE);
        } else if (types == 5 || types == 6 || types == 7 || types == 8) {
            // Modes 6 and 7 unlock the checkbox only when isUpdate is 0. Modes 5 and 8 keep
            // whatever enabled state the layout gives it.
            if (types == 7) {
                if (isUpdate == 0) {
                    cb.setEnabled(true);
                } else {
                    cb.setEnabled(false);
                }
            } else if (types == 6) {
                if (isUpdate == 0) {
                    cb.setEnabled(true);
                } else {
                    cb.setEnabled(false);
                }
            }
            // Modes 5 and 7 open checked, while 6 and 8 open unchecked. This runs before the
            // listener below is attached, so the starting label comes only from cb_status.
            if (types == 5 || types == 7) {
                cb.setChecked(true);
            } else {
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
        // Puts the cursor after any prefilled text so typing appends rather than inserts at the
        // start.
        house_number.setSelection(house_number.getText().toString().length()); // 设置光标到最后
        rent_name.setSelection(rent_name.getText().toString().length()); // 设置光标到最后
        rent_phone.setSelection(rent_phone.getText().toString().length()); // 设置光标到最后
        rent_price.setSelection(rent_price.getText().toString().length()); // 设置光标到最后

        // Modes 5 and 6 switch between the 上架 and 下架 labels, and modes 7 and 8 switch between 已出租
        // and 未出租. No other mode shows the checkbox.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (types == 5) {
                        cb.setText("上架");
                    } else if (types == 6) {
                        cb.setText("上架");

                    } else if (types == 7) {
                        cb.setText("已出租");

                    } else if (types == 8) {
                        cb.setText("已出租");
                    }

                } else {
                    if (types == 5) {
                        cb.setText("下架");
                    } else if (types == 6) {
                        cb.setText("下架");
                    } else if (types == 7) {
                        cb.setText("未出租");

                    } else if (types == 8) {
                        cb.setText("未出租");
                    }

                }
            }
        });

        house_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cached list skips the request; getHouseType opens the same picker itself once
                // its response arrives.
                if (projectHouses == null || projectHouses.size() <= 0) {
                    getHouseType();
                } else {
                    showWheelDialog(0, getTypeView());
                }

            }
        });
        checkstate_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself is the state. Mode 9 sends it unchanged as the fourth
                // switchClick argument.
                if ("已出租".equals(housestate_tx.getText().toString())) {
                    housestate_tx.setText("未出租");
                    housestate_tx.setBackgroundResource(R.drawable.bluec7c9_nochekbak);
                } else {
                    housestate_tx.setText("已出租");
                    housestate_tx.setBackgroundResource(R.drawable.bluec7c9_textbak);
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss, while the dialog is still showing.
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
                ApartCenterDialog.this.dismiss();
            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apart from the read-only tenant case, confirm leaves the dialog open, so closing
                // it after a submit is left to the switchClick listener.
                String number, rent_prices, update_rent, update_name, update_phone, update_date, housesnumber;
                boolean is_check;
                if (types == 0) {//确认删除房间
                    if (switchClickLiener != null) {
                        // Deleting needs no input, so only the mode reaches the listener.
                        switchClickLiener.switchClick("", "", "", "", types);
                    }
                } else if (types == 1) {//编辑房间名
                    number = house_number.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (switchClickLiener != null) {
                            switchClickLiener.switchClick(number, "", "", "", types);
                        }
                    }
                } else if (types == 2) {//编辑租金
                    rent_prices = rent.getText().toString().trim();
                    if (TextUtils.isEmpty(rent_prices)) {
                        Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (switchClickLiener != null) {
                            switchClickLiener.switchClick("", "", rent_prices, "", types);
                        }
                    }

                } else if (types == 3) {//编辑租客信息
                    update_name = rent_name.getText().toString().trim();
                    update_phone = rent_phone.getText().toString().trim();
                    update_rent = rent_price.getText().toString().trim();
                    update_date = rent_date.getText().toString().trim();
                    if (TextUtils.isEmpty(update_name)) {
                        Toast.makeText(context, "租客姓名不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(update_phone)) {
                        Toast.makeText(context, "租客电话不能为空", Toast.LENGTH_SHORT).show();
                    } else if (RegularUtil.checkphone(context, update_phone, "", "")) {
                        if (TextUtils.isEmpty(update_rent)) {
                            Toast.makeText(context, "预定金额不能为空", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(update_date)) {
                            Toast.makeText(context, "入住时间不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // In read-only mode nothing is submitted, and the checks above only
                            // confirm that the prefilled values were present.
                            if (isLook) {
                                dismiss();
                            } else {
                                if (switchClickLiener != null) {
                                    switchClickLiener.switchClick(update_name, update_phone, update_rent, update_date, types);
                                }
                            }
                        }
                    }
                } else if (types == 5 || types == 6 || types == 7 || types == 8) {
                    housesnumber = houses_numbers.getText().toString().trim();
                    if (TextUtils.isEmpty(housesnumber)) {
                        Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        is_check = cb.isChecked();
                        if (switchClickLiener != null) {
                            // The second slot carries the checkbox state, "1" for checked and "0"
                            // for unchecked.
                            switchClickLiener.switchClick(housesnumber, is_check ? "1" : "0", "", "", types);
                        }
                    }
                } else if (types == 4) {//更改房源
                    number = house_number.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        rent_prices = rent.getText().toString().trim();
                        if (TextUtils.isEmpty(rent_prices)) {
                            Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            String housing_type = house_type.getText().toString().trim();
                            if (switchClickLiener != null) {
                                // The slots are room number, the type text exactly as shown (which
                                // may be the 请选择 placeholder), the rent text, and houseTypeId.
                                // That id is still 0 if the picker never ran.
                                switchClickLiener.switchClick(number, housing_type, rent_prices, houseTypeId + "", types);
                            }
                        }
                    }
                } else if (types == 9) {
                    number = house_number.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(context, "房间号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        String housing_type = house_type.getText().toString().trim();
                        String rental = "";
                        // Rent is required only when the house-type text is non-empty. With an
                        // empty type, an empty rental string is sent.
                        if (!TextUtils.isEmpty(housing_type)) {
                            rental = editpubhouse_rent.getText().toString().trim();
                            if (TextUtils.isEmpty(rental)) {
                                Toast.makeText(context, "租金不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // Text toggled by checkstate_ll, sent as the mode 9 status.
                        String housestate = housestate_tx.getText().toString().trim();
                        if (switchClickLiener != null) {
                            switchClickLiener.switchClick(number, housing_type, rental, housestate, types);
                        }

                    }
                }
            }
        });
    }

    public void setIsLook(boolean isLook) {
        this.isLook = isLook;
    }

    public void setRentNames(String rentNames) {
        this.rentNames = rentNames;
    }

    public void setRentPhone(String rentPhone) {
        this.rentPhone = rentPhone;
    }

    public void setRentMoney(String rentmoney) {
        this.rentMoney = rentmoney;
    }

    public void setRentDatess(String rentDatess) {
        this.rentDatess = rentDatess;
    }

    public void setHouse_typeList(List<HouseTypeBean> typeLists) {
        this.typeList = typeLists;
    }

    public void setHouse_type(String houseTYpes) {
        this.houseTYpes = houseTYpes;
    }

    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    /**
     * Single callback shared by every mode. Its four string slots are positional, and what each
     * holds depends on type, as set out in the confirm handler.
     */
    public interface SwitchClickLiener {
        void switchClick(String title, String house_type, String price, String is_airIssue, int type);
    }

    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }

    /**
     * Called only from the cancel button, before the dialog dismisses itself.
     */
    public interface  CancleClickLiener{
        void canclechClick();
    }

    /**
     * Must be called before the first show, because initView reads the mode only once.
     */
    public void setTYpe(int types) {
        this.types = types;
    }

    public void setRent(double rents) {
        this.rents = rents;
    }

    /**
     * Prefills the room number, used only in mode 1.
     */
    public void setNumber(String number) {
        this.number = number;
    }


    /**
     * A type of 0 means the room-type picker and 1 means the check-in date picker. The confirm
     * handler branches on both this and the dialog mode, and an early return on a rejected date
     * leaves the picker open.
     */
    private void showWheelDialog(final int type, View view) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(context, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // In mode 9 a room-type pick skips this branch and reaches the last one, which
                // also swaps the rent row for the public-rent field prefilled from billrent.
                if (type == 0 && types != 9) {
                    house_type.setText(housingAliases);
                } else if (type == 1) {
                    String currentYear = TimeSelectView.getCurrentYear();
                    String currentMonth = TimeSelectView.getCurrentMonth();
                    String currentDay = TimeSelectView.getCurrentDay();
                    String currDate = currentYear + "-" + currentMonth + "-" + currentDay;
                    // Takes the date from TimeSelectView's year, month and day getters and
                    // compares it with the current time. If parsing fails, getCurentMill returns
                    // 0, and 0 minus the current time is negative, so the check-in message
                    // appears.
                    long curentMill = getCurentMill(currDate + " " + "24-59-58");
                    if ((curentMill - System.currentTimeMillis()) < 0) {
                        Toast.makeText(context, "入住时间应大于当前时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Accepted dates are kept in rentDate and shown in rent_date, which
                        // confirm later reads as the check-in date.
                        rentDate = currDate;
                        rent_date.setText(rentDate);
                    }
                } else if (types == 9) {
                    house_type.setText(housingAliases);
                    rl_house_rent.setVisibility(View.GONE);
                    rl_pubhouse_rent.setVisibility(View.VISIBLE);
                    editpubhouse_rent.setText(billrent + "");
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    /**
     * Builds the room-type wheel from projectHouses and reads position 0 unconditionally, so both
     * callers make sure the list is non-empty first.
     */
    private View getTypeView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> fk_items = new ArrayList<>();
        final List<Integer> fk_ids = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < projectHouses.size(); i++) {
            fk_items.add(projectHouses.get(i).getHousingAliases());
            fk_ids.add(projectHouses.get(i).getHouseId());
            // Preselects the entry whose alias equals housingAliases. With duplicates the last
            // match wins, and with no match the first entry is used; for example, aliases A, B, B
            // with a current value of B select index 2.
            if (!TextUtils.isEmpty(housingAliases) && TextUtils.equals(housingAliases, projectHouses.get(i).getHousingAliases())) {
                position = i;
            }
        }
        // Seeding the choice here means that confirming without scrolling still gives a valid name
        // and id.
        housingAliases = fk_items.get(position);
        houseTypeId = fk_ids.get(position);
        wheel.setData(fk_items);
        wheel.setSelected(position);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    housingAliases = text;
                    // An index at or past the list size wraps around, so index 5 with 3 ids picks
                    // the id at index 2.
                    houseTypeId = fk_ids.get(index % fk_ids.size());
                }
            }
        });

        return contentView;
    }

    /**
     * Prefills the room number in modes 4 and 9, and supplies the fixed room label in modes 5 to
     * 8.
     */
    public void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public void sethousing_Aliases(String housing_Aliases) {
        this.housingAliases = housing_Aliases;
    }

    /**
     * Sets both rent fields: billRent for the mode 4 rent text and billrent for the mode 9
     * public-rent prefill.
     */
    public void setBill_rent(int billrent) {
        this.billRent = billrent;
        this.billrent = billrent;
    }


    /**
     * Starting checkbox label for modes 5 to 8. The check listener replaces it only after the
     * state changes.
     */
    public void setcb_status(String cb_status) {
        this.cb_status = cb_status;
    }

    /**
     * Sent as the projectId parameter of the room-type request.
     */
    public void setprojectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Asks for the room types of projectId. On success it caches projectHouses and opens the
     * picker, or shows a no-types notice when the list is missing or empty; an API-level failure
     * shows the server's message. A non-2xx HTTP response shows nothing.
     */
    public void getHouseType() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // The tag comes from preferences under "TAG", falling back to the embedded default when
        // absent.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApartHouseTypeBean>> call = RestClient.getClient().get_apartTye(params);
        call.enqueue(new Callback<ResultBean<ApartHouseTypeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartHouseTypeBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ApartHouseTypeBean data = response.body().getData();
                        if (data != null) {
                            projectHouses = data.getProjectHouses();
                            if (projectHouses != null && projectHouses.size() > 0) {
                                // The picker opens straight from the response, so a single tap
                                // both loads the list and shows the choices.
                                showWheelDialog(0, getTypeView());
                            } else {
                                Toast.makeText(context, "暂无房型", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "暂无房型", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // A transport failure shows a message and leaves projectHouses as it was, so the next
            // tap retries the request.
            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //过滤输入的表情
    InputFilter emojiFilter = new InputFilter() {
        // A match anywhere in the inserted text rejects that text.
        Pattern emojiPattern = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emojiPattern.matcher(source);
            // Returning "" drops the whole inserted chunk, not just the emoji, so a paste
            // containing one emoji inserts nothing. Returning null keeps the input as typed.
            if (emojiMatcher.find()) {
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * Parses a "yyyy-MM-dd hh-mm-ss" string in the default time zone into epoch milliseconds, and
     * returns 0 when parsing fails.
     */
    public long getCurentMill(String date) {
        long currentTime = 0;
        SimpleDateFormat formatStringy = new SimpleDateFormat("yyyy-MM-dd hh-mm-ss");
        try {
            currentTime = formatStringy.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTime;
    }

    /**
     * Sets isUpdate, which decides whether the checkbox is enabled in modes 6 and 7.
     */
    public void setIsUodate(int isUpdate) {
        this.isUpdate = isUpdate;
    }
}
