/*
 * ListView adapter for the account picker. Each row shows the holder's name and account (types 0
 * and 1) or a bank name (type 2), an icon loaded from a fixed host prefix plus the row's URL, and
 * a check mark on the selected row. The list is held by reference, so the activity's changes
 * appear after notifyDataSetChanged. setPosition moves the check mark.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.SelectAccountBean;

import java.util.List;

public class FMBankSelectAdapter extends BaseAdapter{
    private Context  context;
    private List<SelectAccountBean> lists;
    /**
     * Index of the row that shows the check mark. It starts from the activity's selection and
     * changes only through setPosition.
     */
    private int p_type;
    /**
     * Account kind, fixed at construction: 0 Alipay, 1 bank card, 2 bank. It chooses which fields
     * are visible and how the account is formatted.
     */
    private int type;
    private LayoutInflater mInflater;              //导入布局管理器

    public FMBankSelectAdapter(Context context, List<SelectAccountBean> lists,int posi_tion,int type) {
        this.context = context;
        this.lists = lists;
        this.p_type = posi_tion;
        this.type = type;
        mInflater = LayoutInflater.from(context);     //初始化布局管理器

    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHoulder holder;
       // Row views are inflated once and cached in the tag. Every visibility below is set on each
       // bind, because a recycled row keeps the previous row's state.
       if(convertView==null){
           holder = new ViewHoulder();
           convertView = mInflater.inflate(R.layout.fm_bank_slect_item,null);
           holder.rl_item = convertView.findViewById(R.id.rl_item);
           holder.iv_select = convertView.findViewById(R.id.iv_select);
           holder.name = convertView.findViewById(R.id.name);
           holder.account = convertView.findViewById(R.id.account);
           holder.bank_name = convertView.findViewById(R.id.bank_name);
           holder.bank_icon = convertView.findViewById(R.id.bank_icon);
           convertView.setTag(holder);
       }else{
           holder = (ViewHoulder) convertView.getTag();
       }
       if (type == 2){
           holder.bank_name.setVisibility(View.VISIBLE);
           holder.name.setVisibility(View.GONE);
           holder.account.setVisibility(View.GONE);
       }else{
           holder.bank_name.setVisibility(View.GONE);
           holder.name.setVisibility(View.VISIBLE);
           holder.account.setVisibility(View.VISIBLE);
       }
        if (position == p_type ){
           holder.iv_select.setVisibility(View.VISIBLE);
       }else{
           holder.iv_select.setVisibility(View.GONE);
       }
       if (type == 0){
           holder.bank_icon.setVisibility(View.GONE);
       }else{
           holder.bank_icon.setVisibility(View.VISIBLE);
       }
       SelectAccountBean beans = lists.get(position);
        if (beans != null){
            String cardName = beans.getName();
            String cardNumber = beans.getAccount();
            if (type == 2){
                holder.bank_name.setText(TextUtils.isEmpty(cardName)?"":cardName);
            }else{
                holder.name.setText(TextUtils.isEmpty(cardName)?"":cardName);
                // Only bank-card numbers go through StringUtil.formatStrFour. Alipay accounts are
                // shown as stored, and null or empty values become "".
                if (type == 1){
                    String st = TextUtils.isEmpty(cardNumber)?"":cardNumber;
                    holder.account.setText(TextUtils.isEmpty(st)?"":StringUtil.formatStrFour(st));
                }else{
                holder.account.setText(TextUtils.isEmpty(cardNumber)?"":cardNumber);
                }
            }
            // The icon path is appended to a fixed host prefix. For type 0 the icon is hidden
            // above, so the missing URL on Alipay rows never shows.
            holder.bank_icon.setImageURI(Uri.parse("https://oss.images.example" + beans.getUrl()));

        }


       return convertView;
    }
    /**
     * Called on a tap just before the activity finishes. It redraws all rows so that only the new
     * index shows the check mark.
     */
    public void setPosition(int position){
        p_type = position;
        notifyDataSetChanged();
    }
    private static class ViewHoulder{
        RelativeLayout rl_item;
        ImageView iv_select;
        TextView name,account,bank_name;
        SimpleDraweeView bank_icon;
    }
}
