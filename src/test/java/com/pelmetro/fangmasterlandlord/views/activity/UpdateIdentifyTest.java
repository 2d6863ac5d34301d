/*
 * Submits the company verification form after each change and reads the latest toast. Each
 * assertion therefore checks which rule fires first with only the fields filled so far. The
 * activity is kept in one field that both submit and fill use.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The company verification form, as the me tab opens it. Each rule stops the submission
 * with its message, in form order; without the licence photo nothing is sent.
 */
public class UpdateIdentifyTest extends SignedInScreenTest {

    private FMUpdateIdentifyActivity a;

    /**
     * Reads only the latest toast, so each call relies on the click raising a new one. A rule that
     * passed silently would leave the previous message in place.
     */
    private String submit() {
        a.findViewById(R.id.btn_register).performClick();
        return ShadowToast.getTextOfLatestToast().toString();
    }

    private void fill(int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void formRulesStopTheSubmissionUntilTheLicencePhoto() {
        a = Robolectric.setupActivity(FMUpdateIdentifyActivity.class);
        assertEquals("请输入公司名称", submit());
        fill(R.id.et_com_name, "房总");
        // "房总" has two characters, below the lower bound named in the message.
        assertEquals("公司名称长度5-100个字符之间", submit());
        fill(R.id.et_com_name, "杭州安居房屋公司");
        assertEquals("请输入联系电话", submit());
        fill(R.id.et_tel, "057188886666");
        assertEquals("请输入省份", submit());
        // City, address and legal person are filled along with the province, since no step in
        // between checks a message for them.
        fill(R.id.et_province, "浙江省");
        fill(R.id.et_city, "杭州市");
        fill(R.id.et_com_loc, "西湖区文三路100号");
        fill(R.id.et_legal_person, "张三");
        fill(R.id.et_turnover, "0");
        // A turnover of 0 is refused as not positive, and "120.5.1" with two dots is refused as
        // malformed. 120.5 passes, so turnover allows decimals, while 3.5 is refused for the house
        // count.
        assertEquals("年营业额不能为0或负数", submit());
        fill(R.id.et_turnover, "120.5.1");
        assertEquals("请输入正确的年营业额", submit());
        fill(R.id.et_turnover, "120.5");
        fill(R.id.et_house_num, "0");
        assertEquals("经营房源数不能为0或负数", submit());
        fill(R.id.et_house_num, "3.5");
        assertEquals("请输入正确的经营房源数", submit());
        fill(R.id.et_house_num, "30");
        assertEquals("请输入营业执照号码", submit());
        fill(R.id.et_businessNo, "91330100MA27X");
        // With every text field valid, the photo rule still stops the form and the activity stays
        // open.
        assertEquals("请上传营业执照照片", submit());
        assertFalse(a.isFinishing());
    }
}
