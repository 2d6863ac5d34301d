/*
 * Fills tv_desc, tv_money, tv_type and tv_time for one account-detail row. convert first picks the
 * text by the page type passed to the constructor and, on the all-entries page, by the row's
 * operType string. It then picks the money colour from the same two values, and finally sets the
 * time for every row. Withdrawal rows describe the destination account and drawType, while income
 * and expense rows show detailDes and opetation.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmAssetDeatilBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMWithDardDetailAdapter extends BaseQuickAdapter<FmAssetDeatilBean.DetailListBean, BaseViewHolder> {
    private Context context;
    /**
     * Page filter fixed at construction; a value other than -1, 1, 2 or 3 matches no text branch,
     * so only the colour and the time are set.
     */
    private int type = -1;//-1表示全部

    public FMWithDardDetailAdapter(@LayoutRes int layoutResId, @Nullable List<FmAssetDeatilBean.DetailListBean> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAssetDeatilBean.DetailListBean item) {
        // Holds the account suffix shown in brackets for bank withdrawals, and starts empty for
        // every row.
        String cardTail = "";
        String operType = item.operType;  //1提现中 2支出，3收入，8提现成功，9提现失败
        String bankName = item.bankName;
        // On the all-entries page each row chooses its text from operType; values other than 1, 2,
        // 3, 8 and 9 set none of the three text views.
        if (type == -1) {
            if ("1".equals(operType)) {//不要写反了，会NullPoint
                // Without a bankName, the whole drawNumber is passed to StringUtil.hidePhoneNo
                // instead of being cut to a card tail.
                if (TextUtils.isEmpty(bankName)) {
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : StringUtil.hidePhoneNo(item.drawNumber));
                } else {//当是银行卡时，显示末尾4位数字
                    // Example: drawNumber "12345678" has length 8, so substring(4, 8) gives "5678"
                    // and tv_desc reads bankName + "(5678)"; a number of four characters or fewer
                    // is used whole, and a null number leaves tv_desc empty.
                    if (!TextUtils.isEmpty(item.drawNumber) && item.drawNumber.length() > 4) {
                        cardTail = item.drawNumber.substring(item.drawNumber.length() - 4, item.drawNumber.length());
                    } else {
                        cardTail = item.drawNumber;
                    }
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : (bankName + "(" + cardTail + ")"));
                }
                // Withdrawal amounts carry no sign; only the bracketed status differs between
                // operType 1, 8 and 9.
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现中)");
                helper.setText(R.id.tv_type, item.drawType == null ? "" : item.drawType);
            } else if ("2".equals(operType)) {
                helper.setText(R.id.tv_desc, item.detailDes == null ? "" : item.detailDes);
                // Expense rows get a leading minus before the formatted amount, and income rows
                // (operType 3) get a leading plus.
                helper.setText(R.id.tv_money, "-" + StringUtil.formatInt(item.detailAmount) + "元");
                helper.setText(R.id.tv_type, item.opetation == null ? "" : item.opetation);
            } else if ("3".equals(operType)) {
                helper.setText(R.id.tv_desc, item.detailDes == null ? "" : item.detailDes);
                helper.setText(R.id.tv_money, "+" + StringUtil.formatInt(item.detailAmount) + "元");
                helper.setText(R.id.tv_type, item.opetation == null ? "" : item.opetation);
            } else if ("8".equals(operType)) {
                if (TextUtils.isEmpty(bankName)) {
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : (StringUtil.hidePhoneNo(item.drawNumber)));
                } else {//当是银行卡时，显示末尾4位数字
                    if (!TextUtils.isEmpty(item.drawNumber) && item.drawNumber.length() > 4) {
                        cardTail = item.drawNumber.substring(item.drawNumber.length() - 4, item.drawNumber.length());
                    } else {
                        cardTail = item.drawNumber;
                    }
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : (bankName + "(" + cardTail + ")"));
                }
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现成功)");
                helper.setText(R.id.tv_type, item.drawType == null ? "" : item.drawType);
            } else if ("9".equals(operType)) {
                if (TextUtils.isEmpty(bankName)) {
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : StringUtil.hidePhoneNo(item.drawNumber));
                } else {//当是银行卡时，显示末尾4位数字
                    if (!TextUtils.isEmpty(item.drawNumber) && item.drawNumber.length() > 4) {
                        cardTail = item.drawNumber.substring(item.drawNumber.length() - 4, item.drawNumber.length());
                    } else {
                        cardTail = item.drawNumber;
                    }
                    helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : (bankName + "(" + cardTail + ")"));
                }
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现失败)");
                helper.setText(R.id.tv_type, item.drawType == null ? "" : item.drawType);
            }
        } else if (type == 3) {//提现
            // On the withdrawal page every row is treated as a withdrawal: the account text and
            // drawType are set whatever the operType, and tv_money is left untouched when operType
            // is not 1, 8 or 9.
            if (TextUtils.isEmpty(bankName)) {
                helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : StringUtil.hidePhoneNo(item.drawNumber));
            } else {//当是银行卡时，显示末尾4位数字
                if (!TextUtils.isEmpty(item.drawNumber) && item.drawNumber.length() > 4) {
                    cardTail = item.drawNumber.substring(item.drawNumber.length() - 4, item.drawNumber.length());
                } else {
                    cardTail = item.drawNumber;
                }
                helper.setText(R.id.tv_desc, item.drawNumber == null ? "" : (bankName + "(" + cardTail + ")"));
            }
            helper.setText(R.id.tv_type, item.drawType == null ? "" : item.drawType);
            if ("1".equals(operType)) {
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现中)");
            } else if ("8".equals(operType)) {
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现成功)");
            } else if ("9".equals(operType)) {
                helper.setText(R.id.tv_money, StringUtil.formatInt(item.detailAmount) + "元(提现失败)");
            }
        } else if (type == 2) {//支出
            // The expense and income pages ignore operType for their text, so the sign comes from
            // the page type alone.
            helper.setText(R.id.tv_desc, item.detailDes == null ? "" : item.detailDes);
            helper.setText(R.id.tv_money, "-" + StringUtil.formatInt(item.detailAmount) + "元");
            helper.setText(R.id.tv_type, item.opetation == null ? "" : item.opetation);
        } else if (type == 1) {//收入
            helper.setText(R.id.tv_desc, item.detailDes == null ? "" : item.detailDes);
            helper.setText(R.id.tv_money, "+" + StringUtil.formatInt(item.detailAmount) + "元");
            helper.setText(R.id.tv_type, item.opetation == null ? "" : item.opetation);
        }
        // Colour rules: the income page always uses ff873f. The withdrawal page uses 815beb for
        // pending (1), ff873f for success (8) and 171422 for other statuses. The "all" and
        // expense pages use 815beb for pending, ff873f for income and 171422 for everything else.
        if (type == 1) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_ff873f));
        } else if (type == 3) {
            // Colour is chosen apart from the text; for example, a type-3 row with operType 9 gets
            // the 提现失败 text and falls through to the else branch for its colour.
            if ("1".equals(operType)) {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_815beb));
            } else if ("8".equals(operType)) {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_ff873f));
            } else {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_171422));
            }
        } else {
            // This branch serves the all-entries page, the expense page and any unknown page type,
            // so on all of them the colour follows operType rather than the page.
            if ("1".equals(operType)) {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_815beb));
            } else if ("3".equals(operType)) {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_ff873f));
            } else {
                helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.color_171422));
            }
        }
        // Set for every row, whatever the page type or operType, by passing operationDate to
        // MyTimeUtils.fromatMills.
        helper.setText(R.id.tv_time, MyTimeUtils.fromatMills(item.operationDate));
    }
}
