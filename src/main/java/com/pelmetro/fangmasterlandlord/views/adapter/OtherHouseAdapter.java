/*
 * Binds a list of InfoBean rows, one per extra room, to list items where the area is typed and the
 * room type, rental status and sex limit are picked from wheel dialogs. getView fills a row from
 * its bean and attaches an area TextWatcher plus three click listeners. Each click builds a wheel
 * view, which seeds the shared weel_tmp_* fields with a default and updates them on selection.
 * showWheelDialog then writes the pending value into the bean on confirm and calls
 * notifyDataSetChanged to rebind. The sex choices depend on the row's status, and confirming a
 * status also resets the sex, so status comes before sex.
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
import com.pelmetro.fangmasterlandlord.bean.InfoBean;
import com.pelmetro.fangmasterlandlord.utils.LetterUtils;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:(其他房间区域)
 */

public class OtherHouseAdapter extends BaseAdapter implements View.OnClickListener {
    LayoutInflater mInflater;

    /**
     * Backing rows, kept by reference, so the setRoom, setArea, setStatus and setSex calls here
     * change the caller's list.
     */
    private ArrayList<InfoBean> list;
    private Context context;
    /**
     * Init data whose Chz_list supplies the room-type options in getRoomView, so getData() must be
     * non-null before a room field is tapped.
     */
    private ResultBean<PubInitBean> publist;

    /**
     * Holder of whichever row was bound or recycled most recently; the confirm listener in
     * showWheelDialog writes to its views.
     */
    ViewHolde holde = null;

    /**
     * Pending room-type text from the wheel; it is null until a room wheel is first built, and
     * confirm applies it only when non-empty.
     */
    private String weel_tmp_ht;
    private String weel_tmp_ht_id;//存储房间属性ID

    //性别
    private String str_fb_sex_id = "0";
    /**
     * Pending sex text and ID, set by getSexView and its wheel and read when a sex choice is
     * confirmed.
     */
    private String weel_tmp_sex = "男女不限";
    private String weel_tmp_sexId = "0";

    //出租状态
    private String str_fb_rent_id = "0";
    /**
     * Pending status ID and text, set by getStatusView and its wheel and read when a status choice
     * is confirmed.
     */
    private String weel_tmp_statusId = "0";
    private String weel_tmp_status = "已出租";

    /**
     * Dialog opened most recently by showWheelDialog; each tap replaces it, and it is dismissed
     * from its own confirm listener.
     */
    protected SweetAlertDialog sweetdialog;

    public OtherHouseAdapter(Context textActivity, ArrayList<InfoBean> lists, ResultBean<PubInitBean> pubData) {
        mInflater = LayoutInflater.from(textActivity);
        this.list = lists;
        this.context = textActivity;
        this.publist = pubData;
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
        // A fresh row inflates the layout and caches its views in a ViewHolde tag, while a
        // recycled row reuses them, so every field below must be reset for the new position.
        if (convertView == null) {
            holde = new ViewHolde();
            convertView = mInflater.inflate(R.layout.other_house_item, parent, false);
            holde.house_id = (TextView) convertView.findViewById(R.id.house_id);
            holde.room = (TextView) convertView.findViewById(R.id.room);
            holde.status = (TextView) convertView.findViewById(R.id.status);
            holde.sex = (TextView) convertView.findViewById(R.id.sex);
            holde.et_area = (EditText) convertView.findViewById(R.id.et_area);
            convertView.setTag(holde);

        } else {
            holde = (ViewHolde) convertView.getTag();
        }

        holde.room.setText(list.get(position).getRoom());

        // The watcher from the row's previous position must come off before setText, or setting
        // this row's area would fire it and write the text into the other position's bean.
        if (holde.areaWatcher != null) {
            holde.et_area.removeTextChangedListener(holde.areaWatcher);
        }
        //EditText中显示面积时去掉平米符号
        String areas = list.get(position).getArea();
        // When the area is null or empty, the field is cleared.
        if(!TextUtils.isEmpty(areas)){
            // Stored areas carry the ㎡ unit, which is stripped for editing; for example "35㎡"
            // shows as "35".
            if (areas.contains("㎡")) {
                holde.et_area.setText(list.get(position).getArea().replace("㎡", ""));
            } else {
                holde.et_area.setText(list.get(position).getArea());
            }
        } else {
            holde.et_area.setText("");
        }

        holde.status.setText(list.get(position).getStatus());
        holde.sex.setText(list.get(position).getSex());
        // The label number comes from LetterUtils.numberProcess on the bean's id plus one, so an
        // id of 0 is passed as 1.
        holde.house_id.setText("其他房间(" + LetterUtils.numberProcess(list.get(position).getId() + 1) + ")");

        //保存面积时加上平米符号
        holde.areaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Appends ㎡ on every edit, so typing "36" stores "36㎡" and clearing the field
                // stores just "㎡".
                list.get(position).setArea(editable.toString() + "㎡");
            }
        };
        // Kept on the holder so that the next bind of this recycled view can remove it.
        holde.et_area.addTextChangedListener(holde.areaWatcher);

        holde.room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type codes for showWheelDialog are 0 for room, 1 for status and 2 for sex; the
                // wheel view is built first, so its defaults are set before the dialog opens.
                showWheelDialog(getRoomView(), 0, position);

            }
        });

        holde.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWheelDialog(getStatusView(), 1, position);
            }
        });
        holde.sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sex wheel needs the position because its options depend on that row's
                // current status.
                showWheelDialog(getSexView(position), 2, position);

            }
        });

        return convertView;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 弹框的方法
     */
    private void showWheelDialog(View view, int dialog_type, int position) {
        // A new dialog is built per tap, with the wheel view as custom content; only the confirm
        // listener writes to the bean, so cancelling leaves the row unchanged.
        sweetdialog = new SweetAlertDialog(context, 5);
        sweetdialog.setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // dialog_type selects which pending weel_tmp_* value is written; an unmatched type
                // writes nothing but still dismisses.
                switch (dialog_type) {
                    case 0:
                        // Room is applied only when a value is pending; weel_tmp_ht stays null if
                        // every room wheel so far had an empty option list.
                        if (!TextUtils.isEmpty(weel_tmp_ht)) {
                            holde.room.setText(weel_tmp_ht);
                            list.get(position).setRoom(weel_tmp_ht);
                        }
                        notifyDataSetChanged();
                        break;
                    case 1:
                        // The status ID is copied even when the status text is empty.
                        str_fb_rent_id = weel_tmp_statusId;
                        if (!TextUtils.isEmpty(weel_tmp_status)) {
                            holde.status.setText(weel_tmp_status);
                            list.get(position).setStatus(weel_tmp_status);

                            // A new status resets the sex to the first option the sex wheel offers
                            // for it: "男女不限" for 未出租, "男" otherwise. A sex picked under the old
                            // status is therefore replaced.
                            if (TextUtils.equals("未出租", weel_tmp_status)) {
                                list.get(position).setSex("男女不限");
                                holde.sex.setText("男女不限");
                            } else {
                                holde.sex.setText("男");
                                list.get(position).setSex("男");
                            }


                        }
                        // Rebinds every row from the updated beans.
                        notifyDataSetChanged();
                        break;
                    case 2:
                        str_fb_sex_id = weel_tmp_sexId;
                        if (!TextUtils.isEmpty(weel_tmp_sex)) {
                            holde.sex.setText(weel_tmp_sex);
                            list.get(position).setSex(weel_tmp_sex);
                        }
                        notifyDataSetChanged();
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    //选择性别的dialog
    private View getSexView(int position) {
        // Options and IDs are parallel lists, so a wheel index maps to the ID at the same index;
        // for example "限女" at index 2 gives ID "1".
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();
        String status = list.get(position).getStatus();
        if (TextUtils.equals("未出租", status)) {//未出租
            chx_items.add("男女不限");
            chx_items.add("限男");
            chx_items.add("限女");
            chx_ids.add("0");
            chx_ids.add("2");
            chx_ids.add("1");
        } else {//已出租
            chx_items.add("男");
            chx_items.add("女");
            chx_ids.add("2");
            chx_ids.add("1");
        }

        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_sex = text;
                weel_tmp_sexId = chx_ids.get(index);
            }

        });


        try {
            // Seeds the pending value with the middle entry (size / 2), so confirming without any
            // onSelect call applies index 1: "限男"/"2" for 未出租, or "女"/"1" otherwise.
            weel_tmp_sex = chx_items.get(chx_items.size() / 2);
            weel_tmp_sexId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }

    //是否出租
    private View getStatusView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();
        // Same parallel-list layout: 已出租 has ID "0" and 未出租 has "1".
        chx_items.add("已出租");
        chx_items.add("未出租");
        chx_ids.add("0");
        chx_ids.add("1");

        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_status = text;
                weel_tmp_statusId = chx_ids.get(index);
            }

        });


        try {
            // The middle default is size 2 / 2 = index 1, so confirming an untouched wheel applies
            // "未出租" with ID "1".
            weel_tmp_status = chx_items.get(chx_items.size() / 2);
            weel_tmp_statusId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }


    //房间户型选择器
    private View getRoomView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> fk_items = new ArrayList<>();
        final List<String> fk_ids = new ArrayList<>();
        // One option per Chz_list entry, using contendt as the text and id as the ID.
        for (int i = 0; i < publist.getData().getChz_list().size(); i++) {
            fk_items.add(publist.getData().getChz_list().get(i).contendt);
            fk_ids.add(publist.getData().getChz_list().get(i).id);
        }
        fk_ids.add("0");
        fk_ids.add("1");

        wheel.setData(fk_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_ht = text;
                weel_tmp_ht_id = fk_ids.get(index);
            }

        });
        try {
            // The default is the middle option, for example index 2 of 5. With an empty list
            // get(0) throws IndexOutOfBoundsException, the catch swallows it, and the previous
            // pending room values stay.
            weel_tmp_ht = fk_items.get(fk_items.size() / 2);
            weel_tmp_ht_id = fk_ids.get(fk_ids.size() / 2);

        } catch (Exception e) {

        }
        return contentView;
    }


    /**
     * Per-row view cache stored as the row's tag; areaWatcher tracks the listener currently
     * attached to et_area.
     */
    public class ViewHolde {
        TextView house_id;//属性名称
        TextView room;//户型
        EditText et_area;//面积
        TextWatcher areaWatcher;
        TextView status;//出租状态
        TextView sex;//性别限制
    }
}
