/*
 * Checks rules on four shop screens. The comment test sets the landlord's nickname on 我的空间 and
 * seeds three comments through seedJson, two on shop 7 and one on shop 8. It then replies,
 * reopens, deletes and sends again on FmHouseCommentActivity, rebuilding the screen each time to
 * read what was kept. The other tests check that the main-area picker needs a city, that a slogan
 * is held at fifteen characters, and that paying for the mini programme needs the agreement ticked
 * and then a payment method.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.MyZoneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The shop's rules: one reply a comment, the area rests on the city, the slogan's cap, the paid programme's checks. */
public class ShopRulesTest extends SignedInScreenTest {

    @Test
    public void aCommentTakesOneReplyUntilItIsDeleted() throws Exception {
        // The landlord's 昵称, set on 我的空间, names a comment the landlord sends.
        final MyZoneActivity zone = Robolectric.setupActivity(MyZoneActivity.class);
        // The nickname is typed only once rb1 is checked, so it goes into a form the screen has
        // already filled.
        waitFor(() -> ((RadioButton) zone.findViewById(R.id.rb1)).isChecked());
        ((EditText) zone.findViewById(R.id.nick_name)).setText("王房东");
        zone.findViewById(R.id.btn_lg).performClick();
        // Saving finishes the screen. Waiting for that ensures the nickname is stored before the
        // landlord's own comment later reads it.
        waitFor(zone::isFinishing);
        seedJson("fangmaster/v5/common/store/comment/add", "{\"storeId\":7,\"nickName\":\"租客乙\",\"content\":\"很干净\"}");
        seedJson("fangmaster/v5/common/store/comment/add", "{\"storeId\":7,\"nickName\":\"租客丙\",\"content\":\"交通方便\"}");
        // A comment on another shop is neither listed nor counted here.
        seedJson("fangmaster/v5/common/store/comment/add", "{\"storeId\":8,\"nickName\":\"租客丁\",\"content\":\"别家的店\"}");
        // The list is chosen by the shopid extra. Seven matches the storeId of the first two
        // seeded comments, so exactly two rows are expected.
        final FmHouseCommentActivity replying = Robolectric.buildActivity(FmHouseCommentActivity.class,
                new Intent().putExtra("shopid", 7)).setup().get();
        final RecyclerView first = (RecyclerView) replying.findViewById(R.id.mRv);
        waitFor(() -> first.getAdapter().getItemCount() == 2);
        // Reply i goes to row i, which lets the reopened screen check that each reply stayed with
        // its own comment.
        final String[] replies = {"谢谢您的好评", "欢迎再来"};
        for (int i = 0; i < 2; i++) {
            // The lambda below needs an effectively final copy of the loop index.
            final int row = i;
            // Clicking the comment text makes that comment the target of the next send.
            Rows.of(first, row).findViewById(R.id.user_comment).performClick();
            ((EditText) replying.findViewById(R.id.et_comment)).setText(replies[row]);
            replying.findViewById(R.id.btn_send).performClick();
            // The reply is sent asynchronously. The row's land_answer is polled until it shows the
            // text, before the next row is answered.
            waitFor(() -> replies[row].equals(((TextView) Rows.of(first, row).findViewById(R.id.land_answer)).getText().toString()));
        }

        // Reopened, each comment shows its own reply, and a replied comment takes no second one.
        final FmHouseCommentActivity comments = Robolectric.buildActivity(FmHouseCommentActivity.class,
                new Intent().putExtra("shopid", 7)).setup().get();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.mRv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The title counts the shop's two comments, not their replies nor another shop's comment.
        assertEquals("全部评论 (2 )", ShopPreviewTest.text(comments, R.id.tv_tittle));
        // isShown also requires the row and its parents to be visible, not just the text view
        // itself.
        for (int i = 0; i < 2; i++) {
            assertEquals(replies[i], ((TextView) Rows.of(list, i).findViewById(R.id.land_answer)).getText().toString());
            assertTrue(Rows.of(list, i).findViewById(R.id.land_answer).isShown());
        }
        // A comment that already holds a reply refuses a second one with 请先删除回复 instead of taking
        // the reply.
        Rows.of(list, 0).findViewById(R.id.user_comment).performClick();
        assertEquals("请先删除回复", ShadowToast.getTextOfLatestToast());

        // Deleted, the reply's text and delete leave the row, and a reopened screen no longer shows it.
        Rows.of(list, 0).findViewById(R.id.land_delete).performClick();
        // Delete asks for confirmation first; clicking quick_setting in that dialog carries it
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.quick_setting).performClick();
        // Once the delete is answered, the whole landlord block is hidden, which is why
        // land_answer is no longer shown.
        waitFor(() -> Rows.of(list, 0).findViewById(R.id.ll_landlord).getVisibility() == View.GONE);
        assertFalse(Rows.of(list, 0).findViewById(R.id.land_answer).isShown());
        // The comment can be targeted again, but sending with the box empty is refused with 请输入内容.
        Rows.of(list, 0).findViewById(R.id.user_comment).performClick();
        comments.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A fresh screen shows what was kept: row 0 has no reply and row 1 still has 欢迎再来, so only
        // one reply was removed.
        final FmHouseCommentActivity reopened = Robolectric.buildActivity(FmHouseCommentActivity.class,
                new Intent().putExtra("shopid", 7)).setup().get();
        final RecyclerView after = (RecyclerView) reopened.findViewById(R.id.mRv);
        waitFor(() -> after.getAdapter().getItemCount() == 2);
        assertFalse(Rows.of(after, 0).findViewById(R.id.land_answer).isShown());
        assertEquals("欢迎再来", ((TextView) Rows.of(after, 1).findViewById(R.id.land_answer)).getText().toString());

        // A comment sent from 全部评论 reads the day it was sent and the account's 昵称, at once and reopened.
        ((EditText) reopened.findViewById(R.id.et_comment)).setText("房东留言");
        // On a fresh screen no comment has been clicked, so this send adds a new comment of the
        // shop rather than a reply, and the list grows to three.
        reopened.findViewById(R.id.btn_send).performClick();
        waitFor(() -> after.getAdapter().getItemCount() == 3);
        // The expected date uses the same yyyy-MM-dd pattern, taken from the current clock.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Row 2 is the new comment, after the two seeded ones. Its date and nickname are joined
        // with a space so one assertion covers both.
        assertEquals(today + " 王房东", text(Rows.of(after, 2), R.id.date) + " " + text(Rows.of(after, 2), R.id.nickname));
        // The new comment takes a reply at once, and reopened the reply stays with it.
        Rows.of(after, 2).findViewById(R.id.user_comment).performClick();
        ((EditText) reopened.findViewById(R.id.et_comment)).setText("已处理");
        // The landlord's own comment takes a reply like any other.
        reopened.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "已处理".equals(text(Rows.of(after, 2), R.id.land_answer)));
        // This third screen is built only to read the kept list, so only its RecyclerView is held.
        final RecyclerView sent = (RecyclerView) Robolectric.buildActivity(FmHouseCommentActivity.class,
                new Intent().putExtra("shopid", 7)).setup().get().findViewById(R.id.mRv);
        waitFor(() -> sent.getAdapter().getItemCount() == 3);
        assertEquals(today + " 王房东", text(Rows.of(sent, 2), R.id.date) + " " + text(Rows.of(sent, 2), R.id.nickname));
        assertEquals("已处理", text(Rows.of(sent, 2), R.id.land_answer));
    }

    @Test
    public void theAreaNeedsACityAndANewCityClearsIt() throws Exception {
        // The init has a street but no cityName, so the form shows a main area without a city.
        Map<String, Object> init = new HashMap<>();
        init.put("realName", "张三");
        init.put("phone", phone);
        init.put("streetName", "望京");
        init.put("introduce", "近地铁");
        seed("fangmaster/v5/common/store/init/add", init);
        final ShopBaseInfoActivity base = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        // Waiting for 望京 shows the init has loaded before the area row is clicked.
        waitFor(() -> "望京".equals(ShopPreviewTest.text(base, R.id.main_area)));
        base.findViewById(R.id.main_area).performClick();
        // With no city the area row refuses with a toast, and assertNull confirms that no picker
        // was started.
        assertEquals("请先选择门店城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(base).getNextStartedActivity());

        base.findViewById(R.id.shop_city).performClick();
        // The city picker itself is not built. Its result is handed straight to the base screen
        // with the cityName and cityCode extras the screen then shows.
        Intent toCity = shadowOf(base).getNextStartedActivityForResult().intent;
        shadowOf(base).receiveResult(toCity, 54321, new Intent().putExtra("cityName", "上海市").putExtra("cityCode", "021"));
        assertEquals("上海市", ShopPreviewTest.text(base, R.id.shop_city));
        // Picking a new city empties the main area.
        assertEquals("", ShopPreviewTest.text(base, R.id.main_area));
        // With the area empty, saving is refused with 请填写主营区域.
        base.findViewById(R.id.btn_create).performClick();
        assertEquals("请填写主营区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSloganIsCappedAtFifteen() {
        // With edittype 1 the screen edits the slogan, here opened with fifteen characters, the
        // full allowance.
        ShopIntroActivity intro = Robolectric.buildActivity(ShopIntroActivity.class,
                new Intent().putExtra("edittype", 1).putExtra("shopintro", "一二三四五六七八九十一二三四五")).setup().get();
        // The counter reads used over limit, so a fifteen-character start shows 15/15.
        assertEquals("15/15", ShopPreviewTest.text(intro, R.id.slogin_num));
        EditText slogan = (EditText) intro.findViewById(R.id.et_apart_slogin);
        slogan.setSelection(15);
        // A sixteenth character inserted at the end is refused with a toast, and the text stays at
        // its original fifteen characters.
        slogan.getText().insert(15, "多");
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        assertEquals("一二三四五六七八九十一二三四五", slogan.getText().toString());
    }

    @Test
    public void aPaidProgrammeShowsItsPriceAndNeedsTheAgreementAndAPayment() throws Exception {
        final ShopProgramActivity program = Robolectric.setupActivity(ShopProgramActivity.class);
        // The price label is filled from the server's answer, so the test waits for it before
        // checking the bottom bar.
        waitFor(() -> "活动价：¥99".equals(ShopPreviewTest.text(program, R.id.activity_price)));
        assertEquals(View.VISIBLE, program.findViewById(R.id.ll_pay_bottom).getVisibility());
        // For a paid programme, the free-opening button is hidden and the pay bar is shown.
        assertEquals(View.GONE, program.findViewById(R.id.apply_free_open).getVisibility());

        program.findViewById(R.id.to_snap_up).performClick();
        Intent toPay = shadowOf(program).getNextStartedActivity();
        // The amount travels as a double extra and is compared within 0.001.
        assertEquals(99.9, toPay.getDoubleExtra("mOpenAmount", 0), 0.001);
        ShopProgramPayActivity pay = Robolectric.buildActivity(ShopProgramPayActivity.class, toPay).setup().get();
        // Paying checks the agreement first; only once it is ticked does it go on to ask for a
        // payment method.
        pay.findViewById(R.id.btn_pay_program).performClick();
        assertEquals("请接受小程序开发协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) pay.findViewById(R.id.ck_agree)).setChecked(true);
        pay.findViewById(R.id.btn_pay_program).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }
}
