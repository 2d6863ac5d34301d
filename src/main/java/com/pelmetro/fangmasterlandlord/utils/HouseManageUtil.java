/*
 * Renders one house tile's rental state into the caller's views. A string state code picks the
 * background drawable, two status lines, a one-character label with its colour and shape, and
 * whether the fire icon shows. Codes "1" to "11" each have a fixed combination, and any other code
 * falls to a default. Nothing is stored between calls.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Has no fields, and its one static method is called directly on the class.
 */
public class HouseManageUtil {
    /**
     * rentState must be non-null, because a Java switch on a String calls hashCode and throws
     * NullPointerException on null. limitDate is used only by codes "1" and "7", signName only by
     * "1", "2" and "11", and houseStatus only by "8".
     */
    public static void setStatus(String rentState, int limitDate, String signName, String houseStatus, RelativeLayout mrlBg,
                                 TextView tv_label, ImageView iv_fire, TextView tv_status1, TextView tv_status2) {
        // Hiding the fire icon first means only code "7" leaves it visible, since no other branch
        // touches it.
        iv_fire.setVisibility(View.GONE);
        switch (rentState) {
            case "1":
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                // TextUtils.isEmpty treats null and "" alike, so a missing signer name shows as a
                // blank line instead of the text "null".
                tv_status1.setText(TextUtils.isEmpty(signName) ? "" : signName);
                // The day count is concatenated as is, so limitDate 3 reads 逾期3天 in red; zero or
                // negative values print unchanged.
                tv_status2.setText("逾期" + limitDate + "天");
                tv_status2.setTextColor(Color.parseColor("#ff4444"));
                tv_label.setText("逾");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_fd6f6f_shape);
                break;
            // Code "2" keeps code "1"'s background and label but shows a fixed near-due note in
            // orange instead of a day count.
            case "2":
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText(TextUtils.isEmpty(signName) ? "" : signName);
                tv_status2.setText("将到期");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("逾");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_fd6f6f_shape);
                break;
            case "3":
                //已租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText("已出租");
                // The second line is cleared because the passed-in TextView may still hold text
                // from an earlier call. Its colour is not reset, which is unseen while the text is
                // empty.
                tv_status2.setText("");
                tv_label.setText("住");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_80c269_shape);
                break;
            // Codes "3" to "6" share the blue background and green 住 label and differ only in the
            // second line.
            case "4":
                //已租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText("已出租");
                tv_status2.setText("已到期-未退房");
                tv_status2.setTextColor(Color.parseColor("#ff4444"));
                tv_label.setText("住");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_80c269_shape);
                break;
            case "5":
                //已租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText("已出租");
                tv_status2.setText("将到期");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("住");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_80c269_shape);
                break;
            case "6":
                //已租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText("已出租");
                tv_status2.setText("待登记");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("住");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_80c269_shape);
                break;
            case "7":
                //火热招租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_orange);

                // Zero days gives a just-vacated message, and otherwise the count is embedded, so
                // limitDate 5 gives 空置5天.
                if (limitDate == 0) {
                    tv_status1.setText("刚刚空置");
                } else {
                    tv_status1.setText("空置" + limitDate + "天");
                }
                tv_status2.setText("");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("空");
                tv_label.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setBackgroundResource(R.drawable.soval_efefef_shape);
                // This is the only branch that shows the fire icon, undoing the reset at the top.
                iv_fire.setVisibility(View.VISIBLE);

                break;
            case "8":
                //待租
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_orange);
                // houseStatus goes straight to setText with no empty check, unlike signName.
                tv_status1.setText(houseStatus);
                tv_status2.setText("");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("空");
                tv_label.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setBackgroundResource(R.drawable.soval_efefef_shape);
                break;
            case "9":
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_orange);
                tv_status1.setText("已预定");
                tv_status2.setText("");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("预");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_4199c9_shape);
                break;
            // Code "10" is the only one that uses the gray background.
            case "10":
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_gray);
                tv_status1.setText("装修中");
                tv_status2.setText("");
                tv_status2.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setText("装");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_8f82bc_shape);
                break;
            // Code "11" has the same second line as code "4" but shows the signer's name and the
            // red overdue label.
            case "11":
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText(TextUtils.isEmpty(signName) ? "" : signName);
                tv_status2.setText("已到期-未退房");
                tv_status2.setTextColor(Color.parseColor("#ff4444"));
                tv_label.setText("逾");
                tv_label.setTextColor(Color.parseColor("#FFFFFF"));
                tv_label.setBackgroundResource(R.drawable.soval_fd6f6f_shape);
                break;
            // Any unlisted code, including an empty string, lands here. It gets blank status
            // lines, the blue background and the same 空 label styling as codes "7" and "8".
            default:
                mrlBg.setBackgroundResource(R.drawable.fm_bg_status_blue);
                tv_status1.setText("");
                tv_status2.setText("");
                tv_status2.setTextColor(Color.parseColor("#ff4444"));
                tv_label.setText("空");
                tv_label.setTextColor(Color.parseColor("#ff8740"));
                tv_label.setBackgroundResource(R.drawable.soval_efefef_shape);
                break;
        }
    }
}
