/*
 * Shows customers in a ListView, one row per entry of the shared list, with avatar, name, phone,
 * contract number and status. Rows are recycled through a ViewHolder kept in the view's tag, and
 * every field plus both listeners is set again on each bind. Tapping the new-message text opens
 * ChatActivity with the entry's EUserName as the "userId" extra. Tapping the view-contract text
 * only shows a toast.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.library.bean.fdbean.CustomerListBean;

import java.util.ArrayList;

public class LvCustomerAdapter extends BaseAdapter {

    private ArrayList<CustomerListBean.ResultBean.ResultListBean> list;
    private Context context;

    public LvCustomerAdapter(Context context, ArrayList<CustomerListBean.ResultBean.ResultListBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so layout params declared on the row's top-level element
            // are not resolved against the ListView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fm_customer_list_new, null);
            holder.tvRoomId = (TextView) convertView.findViewById(R.id.tv_room_id);
            holder.tvNewMsg = (TextView) convertView.findViewById(R.id.tv_new_msg);
            // The view is a SimpleDraweeView stored in a field typed ImageView; setImageURI below
            // is called through that field.
            holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvCallNow = (TextView) convertView.findViewById(R.id.tv_call_now);
            holder.tvContractNum = (TextView) convertView.findViewById(R.id.tv_contract_num);
            holder.tvStates = (TextView) convertView.findViewById(R.id.tv_states);
            holder.tvLook = (TextView) convertView.findViewById(R.id.tv_look);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The message count shown is the fixed text "0" followed by the label, not a value taken
        // from the entry.
        holder.tvNewMsg.setText("0" + "条新消息    ");
        // The entry's avatar string is concatenated straight onto a fixed base address with no
        // separator added, so the stored value supplies the rest of the path.
        holder.icon.setImageURI(Uri.parse("https://images.example" + list.get(position).getAvatar()));
        holder.tvName.setText("姓   名：" + list.get(position).getNickName());
        holder.tvPhone.setText("电  话：" + list.get(position).getPhone());
        holder.tvContractNum.setText("合同编号：" + list.get(position).getContractNo());
        holder.tvStates.setText("状  态：" + list.get(position).getStatus());
        // Listeners capture the position of this bind and are replaced on every call, so a
        // recycled row always acts on the entry it currently shows.
        holder.tvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", list.get(position).getEUserName());
                context.startActivity(intent);
            }
        });
        holder.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "查看合同", Toast.LENGTH_SHORT).show();
            }
        });
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.tv_room_id)
        TextView tvRoomId;
        @Bind(R.id.tv_new_msg)
        TextView tvNewMsg;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_call_now)
        TextView tvCallNow;
        @Bind(R.id.tv_contract_num)
        TextView tvContractNum;
        @Bind(R.id.tv_states)
        TextView tvStates;
        @Bind(R.id.tv_look)
        TextView tvLook;
    }
}
