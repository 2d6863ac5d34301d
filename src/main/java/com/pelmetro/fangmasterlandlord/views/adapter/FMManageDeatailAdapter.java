/*
 * Lists income-detail records in two row layouts, chosen from each record's type: type 1 is drawn
 * as a project row and any other value as a house row. getViewTypeCount and getItemViewType tell
 * the ListView that there are two types. It therefore hands getView only a convertView of the same
 * type, which lets the tag be cast to that type's holder. Project rows show the name, house-type
 * amount and total money, and their icon opens that project's income detail. House rows show the
 * message, contract number, total and creation date.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ManageFinancialIncomeDetailActivity;
import com.pelmetro.library.bean.FMManageDetailBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class FMManageDeatailAdapter extends BaseAdapter {
    Context context;
    private List<FMManageDetailBean.ResultMapBean.ResultListBean> list;
    private int itemViewType;
    /**
     * Must equal the number of distinct values getItemViewType returns, here 0 and 1.
     */
    private static final int TYPE_COUNT = 2;
    private static final int TYPE_PROJECT = 1;
    private static final int TYPE_HOUSE = 0;

    public FMManageDeatailAdapter(List<FMManageDetailBean.ResultMapBean.ResultListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Type: House 0, Project 1
     */
    @Override
    public int getItemViewType(int position) {
        // Only a type of exactly 1 is a project. Any other value, e.g. 0 or 2, falls back to the
        // house layout.
        return (1 == list.get(position).getType() ? TYPE_PROJECT : TYPE_HOUSE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_PROJECT) {
            ProjectHolder holder;
            // The ListView recycles per view type, so convertView here is null or a view built by
            // this same branch, which is why the ProjectHolder cast below holds.
            if (convertView == null) {
                holder = new ProjectHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.fragment_income_detail, null);
                holder.name = (TextView) convertView.findViewById(R.id.item_name);
                holder.type = (TextView) convertView.findViewById(R.id.item_type);
                holder.money = (TextView) convertView.findViewById(R.id.item_money);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (ProjectHolder) convertView.getTag();
            }

            // Appending "" turns each value into text: numbers are not read as string-resource ids
            // by setText, and a null prints as the text null.
            holder.name.setText(list.get(position).getProjectName() + "");
            holder.type.setText(list.get(position).getHouseTypeAmount() + "");
            holder.money.setText(list.get(position).getSumMoney() + "");
            // The listener captures this bind's position and is replaced on every bind, so the
            // icon opens the project of the row now shown.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ManageFinancialIncomeDetailActivity.class);
                    intent.putExtra("projectId", list.get(position).getProjectId());
                    context.startActivity(intent);
                }
            });

        } else if (itemViewType == TYPE_HOUSE) {
            HouseHolder holder;
            // As in the project branch, a recycled view here always carries a HouseHolder tag.
            if (convertView == null) {
                holder = new HouseHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.fragment_income_detail_1, null);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.contact = (TextView) convertView.findViewById(R.id.contact);
                holder.rent = (TextView) convertView.findViewById(R.id.tv_rent);
                holder.date = (TextView) convertView.findViewById(R.id.date);
                convertView.setTag(holder);
            } else {
                holder = (HouseHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getShowMessage() + "");
            holder.contact.setText(list.get(position).getContractNo() + "");
            holder.rent.setText(list.get(position).getSumMoney() + "");
            // A new formatter on each bind; format accepts a Date or a Number of epoch
            // milliseconds and writes it as yyyy-MM-dd.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            holder.date.setText(format.format(list.get(position).getCreateDate()));

        }


        return convertView;
    }

    /**
     * Child views of a project row, cached in the row's tag.
     */
    class ProjectHolder {
        private TextView name, type, money;
        private ImageView iv;
    }

    /**
     * Child views of a house row, cached in the row's tag.
     */
    class HouseHolder {
        private TextView name, contact, rent, date;
    }
}
