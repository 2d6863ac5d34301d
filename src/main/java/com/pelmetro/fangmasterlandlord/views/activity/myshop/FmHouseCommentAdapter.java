/*
 * Binds each ResultsBean to a comment row: an avatar loaded from a fixed base address plus the
 * avatar path, the nickname, the text and the formatted time. When the comment has replies, the
 * first reply's text is shown, with a delete button visible only if isSelf. Clicks on the delete
 * button and on the comment text go to the activity's child-click listener with the row position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.shop.ReplyBean;
import com.pelmetro.library.bean.shop.ResultsBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FmHouseCommentAdapter extends BaseQuickAdapter<ResultsBean, BaseViewHolder> {
    private boolean isSelf;//是否显示删除回复按钮

    public FmHouseCommentAdapter(int layoutResId,
                                 @Nullable List<ResultsBean> data, boolean isSelf) {
        super(layoutResId, data);
        this.isSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultsBean item) {
        String avatar = item.getAvatar();
        String content = item.getContent();
        long createTime = item.getCreateTime();
        String nickName = item.getNickName();
        List<ReplyBean> replyResults = item.getReplyResults();
        SimpleDraweeView hi_head = (SimpleDraweeView) helper.getView(R.id.hi_head);
        hi_head.setImageURI(Uri.parse("https://oss.rental-app.example"+avatar));
        helper.setText(R.id.nickname,nickName);
        helper.setText(R.id.user_comment,content);

        String commnetTime  = MyTimeUtils.fromatTime(createTime);
        helper.setText(R.id.date,commnetTime);
        // Only the first reply is displayed. The delete button is first made visible, then set to
        // isSelf, so the later call decides.
        if (replyResults!=null&&replyResults.size()>0){
            String content1 = replyResults.get(0).getContent();
            helper.setVisible(R.id.ll_landlord,true);
            helper.setVisible(R.id.land_delete,true);
            helper.setText(R.id.land_answer,content1);
            helper.setVisible(R.id.land_delete,isSelf);

        }else {
            helper.setVisible(R.id.ll_landlord,false);
            helper.setVisible(R.id.land_delete,false);
            helper.setVisible(R.id.land_delete,false);

        }
        // Registered on every row, including rows where the delete button is hidden.
        helper.addOnClickListener(R.id.land_delete);
        helper.addOnClickListener(R.id.user_comment);





    }
}
