/*
 * Shows a fixed help text that explains how marketing activities and their discount rules work.
 * The screen closes when the user taps the cancel image. Its text is one constant HTML string, and
 * the only interaction it offers is that tap.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class MkXTSActivity extends Activity implements View.OnClickListener {
    ImageView mk_add_cancle;
    TextView textView;
    // 系统提示
    String content = "1，一个营销活动，可以包含多条优惠规则；<br />"
            + "2，一条优惠规则，可以对应整栋公寓，或某公寓下一种或多种房型：<br />"
            + "       &nbsp&nbsp&nbsp&nbsp①，选择整栋公寓，优惠规则作用于旗下所有房型；<br />"
            + "       &nbsp&nbsp&nbsp&nbsp②，选择公寓下的某种房型，若该房型已有进行中的优惠规则，则不能再对该房型添加优惠规则；<br />"
            + "3，规则说明：<br />"
            + "       &nbsp&nbsp&nbsp&nbsp(1)，入住减免：租客签约首次付款时，给予金额减免；<br />"
            + "       &nbsp&nbsp&nbsp&nbsp(2)，入住折扣：租客签约给予租金折扣，折扣可设定1-12个月；<br />"
            + "       &nbsp&nbsp&nbsp&nbsp(3)，一次性付清减免：租客一次性预付规定月数房租，在签约首次付款时，给予金额减免；";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mk_add_instruct);
        textView = (TextView) findViewById(R.id.mk_add_instrtext);
        // This image is the only view given a click listener, so onClick handles only its id.
        mk_add_cancle = (ImageView) findViewById(R.id.mk_add_cancle);
        mk_add_cancle.setOnClickListener(this);
        // The text is HTML: <br /> breaks lines and &nbsp entities indent sub-items. It must go
        // through Html.fromHtml, because plain setText would show the tags.
        textView.setText(Html.fromHtml(content));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mk_add_cancle:
                // finish closes this screen and returns to whichever screen opened it.
                finish();
                break;
        }
    }
}
