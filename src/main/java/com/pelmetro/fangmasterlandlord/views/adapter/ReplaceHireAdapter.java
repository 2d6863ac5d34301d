/*
 * Binds a list of rental listings to reusable list rows and wires each row's avatar, send, share
 * and detail controls. A row view is inflated once and then reused through its ViewHolder tag.
 * Each bind copies one HouseListBean into the row and captures it for the click listeners. The
 * avatar starts ChatActivity with the listing's chat user name, and the detail area starts
 * HouseDetailActivity with its housing id. The send control passes the listing to sendHouse, which
 * messages every name in listEasemobName, and the share control builds an OnekeyShare panel in
 * showShare.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.fangmasterlandlord.views.activity.GenerentActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.view.RoundImageView;
import com.pelmetro.library.bean.fdbean.ReplaceHireBean;

import java.util.List;

public class ReplaceHireAdapter extends BaseAdapter {
    private List<ReplaceHireBean.HouseListBean> mList;
    private GenerentActivity mContext;
    /**
     * Chat user names that sendHouse sends to; one list serves every row, so a send from any row
     * goes to all of these names.
     */
    private List<String> listEasemobName;
    /**
     * Overwritten by every getView call, so it refers to the last bound row, not the clicked one;
     * the listeners use a per-row final copy instead.
     */
    private ReplaceHireBean.HouseListBean bean;

    //环信
    private EMMessage message;
    /**
     * Reassigned for each recipient inside sendHouse; after a send, this field and message hold
     * only the last recipient's objects.
     */
    private EMConversation conversation;

    /**
     * Keeps references to the given lists, so later changes the caller makes to them show up here
     * after notifyDataSetChanged.
     */
    public ReplaceHireAdapter(List<ReplaceHireBean.HouseListBean> list, GenerentActivity context, List<String> listEasemobName) {
        mList = list;
        mContext = context;
        this.listEasemobName = listEasemobName;
    }


    @Override
    public int getCount() {
        // mList must be non-null; an empty list shows no rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated row looks up its child views; a recycled row gets the same
        // holder back from its tag, which is why setTag follows the lookups.
        if (convertView == null) {
            // Inflating with a null parent means the layout_* attributes on the item's root are
            // not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_ls_item2, null);
            holder = new ViewHolder();
            holder.hiImg = (SimpleDraweeView) convertView.findViewById(R.id.hi_img);
            holder.ms_layout = (RelativeLayout) convertView.findViewById(R.id.ms_layout);
            holder.hi_loc = (TextView) convertView.findViewById(R.id.hi_loc);
            holder.hi_desc = (TextView) convertView.findViewById(R.id.hi_desc);
            holder.hi_detail = (TextView) convertView.findViewById(R.id.hi_detail);
            holder.hi_price = (TextView) convertView.findViewById(R.id.hi_price);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.hi_zz = (TextView) convertView.findViewById(R.id.hi_zz);
            holder.hi_time = (TextView) convertView.findViewById(R.id.hi_time);
            holder.plnumber = (TextView) convertView.findViewById(R.id.plnumber);  //发送
            holder.llnumber = (TextView) convertView.findViewById(R.id.llnumber);
            holder.iv_icon = (RoundImageView) convertView.findViewById(R.id.iv_icon);
            holder.comments = (RelativeLayout) convertView.findViewById(R.id.comments);
            holder.browse = (RelativeLayout) convertView.findViewById(R.id.browse);
            holder.rl2Detail = (RelativeLayout) convertView.findViewById(R.id.rl_to_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bean = mList.get(position);
        // 每一行的点击事件使用本行的房源
        final ReplaceHireBean.HouseListBean currentBean = bean;
        // The image falls back in order: the picture path, then the video path, then a bundled
        // default. Both paths are relative and get the image host prefixed, so a pic of /h/1.jpg
        // becomes the host followed by /h/1.jpg.
        if (bean.getPic() != null && bean.getPic().length() > 0) {
            holder.hiImg.setImageURI(Uri.parse("https://img.rental.example" + bean.getPic()));
        } else if (bean.getFb_video() != null && bean.getFb_video().length() > 0) {
            holder.hiImg.setImageURI(Uri.parse("https://img.rental.example" + bean.getFb_video()));
        } else {
            holder.hiImg.setImageResource(R.mipmap.default_msource);
        }
        holder.hi_loc.setText(bean.getSmallAddr());
        holder.hi_desc.setText(bean.getApart_shi());
        holder.hi_detail.setText(bean.getBigAddr());
        holder.hi_price.setText(bean.getBillAmount());
        holder.tv_name.setText(bean.getOwner_name());
        holder.hi_zz.setText(bean.getRentalWay());
        holder.hi_time.setText("发布时间： " + bean.getPubDate());

        //聊天
        holder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the listing owner's chat user name as the userId extra.
                mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("userId", currentBean.getEasemobUserName()));
            }
        });
        //发送房源
        holder.plnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's listing is sent to every recipient in listEasemobName, not to this
                // row's owner.
                long houseId = currentBean.getHousingId();
                String houseDesc = currentBean.getSmallAddr();
                String picUrl = currentBean.getPic();
                String stw = currentBean.getApart_shi();
                String rentType = currentBean.getRentalWay();
                String rentPrice = currentBean.getBillAmount();
                String title = "分享代租房源";
                // houseId is a long turned into a string and the title is a constant, so neither
                // is empty and sendHouse's empty check never skips this call.
                sendHouse(houseId + "", title, houseDesc, picUrl, stw, rentType, rentPrice);

            }
        });
        //分享
        holder.browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(currentBean);
            }
        });

        //房源详情
        holder.rl2Detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The housing id travels as a String extra, not a long.
                mContext.startActivity(new Intent(mContext, HouseDetailActivity.class).putExtra("housingId",
                        "" + currentBean.getHousingId()));
            }
        });
        return convertView;
    }

    /**
     * Caches the child views of one inflated row so that rebinding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder {
        public SimpleDraweeView hiImg;
        public TextView hi_loc, hi_desc, hi_detail, plnumber, llnumber, hi_price, tv_name, hi_zz, hi_time;
        public RoundImageView iv_icon;
        public RelativeLayout ms_layout, comments, browse, rl2Detail;
    }

    /**
     * 分享
     *
     * @param bean
     */
    private void showShare(ReplaceHireBean.HouseListBean bean) {
        // The title link, main url and site url all point to the share page for this housingId.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("安居宝房东版");
        // titleUrl跳转链接
        oks.setTitleUrl("https://share.rental.example/webPages/share?housingId=" + bean.getHousingId());
        // text是分享文本
        String share_text = "";
        // Each piece is appended in its own try block, so an exception from one getter does not
        // drop the others, and a null value appends the text null. For smallAddr A, apart_shi B,
        // area 80, billAmount 3000 and rentalWay C, the text is AB80  3000  C  .
        try {
            share_text += bean.getSmallAddr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += bean.getApart_shi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += bean.getArea() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += bean.getBillAmount() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += bean.getRentalWay() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Share", share_text);
        oks.setText(share_text);
        if (bean != null) {
            // Only the picture is attached as the share image; unlike the list row, the video path
            // is not used as a fallback.
            if (bean.getPic() != null && bean.getPic().length() > 0) {
                oks.setImageUrl("https://img.rental.example" + bean.getPic());
            }
        }
        oks.setUrl("https://share.rental.example/webPages/share?housingId=" + bean.getHousingId());
        // site是分享此内容的网站名称
        oks.setSite("安居宝房东版");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("https://share.rental.example/webPages/share?housingId=" + bean.getHousingId());

        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Sends one text message per name in listEasemobName, with tittle as the body and the listing
     * fields as extended attributes flagged by is_house_message. A failure for one recipient is
     * logged and the loop moves on to the next. A single toast at the end reports failure if any
     * send threw, otherwise success. An empty list, or an empty houseId or tittle, sends nothing
     * and still shows the success toast.
     */
    public void sendHouse(String houseId, String tittle, String houseDesc, String picUrl, String stw, String rentType, String rentPrice) {
        Log.e("sendHouse:", "发送房源");
        boolean failed = false;
        for (int i = 0; i < listEasemobName.size(); i++) {
            // 获取当前会话
            conversation = EMChatManager.getInstance().getConversationByType(listEasemobName.get(i), EMConversation.EMConversationType.Chat);
            if (TextUtils.isEmpty(houseId)
                    || TextUtils.isEmpty(tittle)) {

            } else {
                try {
                    // 创建一条文本消息
                    message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                    message.setAttribute("em_robot_message", true);// 设置为机器人的消息
                    TextMessageBody txtBody = new TextMessageBody(tittle);
                    message.addBody(txtBody);
                    Log.e("ChatActivity:", houseId + "   " + houseDesc + "   " + picUrl + "    " + stw + "    " + rentType + "     " + rentPrice + "     ");
                    // 房源消息的附加信息
                    message.setAttribute("is_house_message", true);
                    message.setAttribute("houseId", houseId);
                    message.setAttribute("houseDesc", houseDesc);
                    message.setAttribute("picUrl", picUrl);
                    message.setAttribute("stw", stw);
                    message.setAttribute("rentType", rentType);
                    message.setAttribute("rentPrice", rentPrice);
                    // A new message object is built on each pass, so attributes never carry over
                    // between recipients; setReceipt aims it at the current name.
                    message.setReceipt(listEasemobName.get(i));
                    conversation.addMessage(message);
                    // 发送消息
                    EMChatManager.getInstance().sendMessage(message);
                } catch (Exception e) {
                    // This only sets the flag, so the remaining recipients are still tried.
                    failed = true;
                    Log.e("sendHouse:", "发送房源失败: " + listEasemobName.get(i), e);
                }
            }
        }
        Toast.makeText(mContext,failed ? "发送失败" : "发送成功",Toast.LENGTH_SHORT).show();
    }
}
