package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.MoreFuctionActivity;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * A shop created from its base info shows its name, intro and main area; from it the
 * main area is picked by district and street, a comment is answered, and the mini programme is
 * offered at its opening fee.
 */
public class ShopPreviewTest extends SignedInScreenTest {


    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void shopAreaCommentReplyAndProgramme() throws Exception {
        Map<String, Object> init = new HashMap<>();
        init.put("cityName", "北京市");
        init.put("streetName", "望京");
        init.put("realName", "张三");
        init.put("phone", phone);
        init.put("introduce", "近地铁");
        seed("fangmaster/v5/common/store/init/add", init);
        Map<String, Object> comment = new HashMap<>();
        comment.put("nickName", "租客甲");
        comment.put("content", "房子不错");
        seed("fangmaster/v5/common/store/comment/add", comment);

        // The shop is created from the base-info form its init fills; the saved shop opens in the preview.
        final ShopBaseInfoActivity create = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        waitFor(() -> "北京市".equals(text(create, R.id.shop_city)));
        create.findViewById(R.id.btn_create).performClick();
        waitFor(create::isFinishing);
        final FmPersonShopPreViewActivity preview = Robolectric.buildActivity(FmPersonShopPreViewActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        waitFor(() -> "张三".equals(text(preview, R.id.shop_name)));
        assertEquals("主营:望京", text(preview, R.id.main_area));
        assertEquals("近地铁", text(preview, R.id.zt_intrduce));

        // Base info: the main area is the street picked in a district of the shop's city.
        preview.findViewById(R.id.edit_shop).performClick();
        Intent toBase = shadowOf(preview).getNextStartedActivity();
        assertEquals(PrefUtils.getInt("storeId"), toBase.getIntExtra("storeId", -1));
        final ShopBaseInfoActivity base = Robolectric.buildActivity(ShopBaseInfoActivity.class, toBase).setup().get();
        waitFor(() -> "北京市".equals(text(base, R.id.shop_city)));
        base.findViewById(R.id.main_area).performClick();
        Intent toArea = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals("北京市", toArea.getStringExtra("cityname"));
        ShopMainAreaActivity area = Robolectric.buildActivity(ShopMainAreaActivity.class, toArea).setup().get();
        final RecyclerView streets = (RecyclerView) area.findViewById(R.id.recyc_busy);
        waitFor(() -> streets.getAdapter().getItemCount() == 2);
        // The first district is preselected: a street picked in it carries that district.
        Rows.of(streets, 1).findViewById(R.id.ll_item).performClick();
        assertEquals("110105", shadowOf(area).getResultIntent().getStringExtra("areaCode"));
        shadowOf(base).receiveResult(toArea, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("三里屯", text(base, R.id.main_area));
        // Saved, the shop opens its edit form again with what was saved.
        base.findViewById(R.id.btn_create).performClick();
        waitFor(base::isFinishing);
        preview.findViewById(R.id.edit_shop).performClick();
        final ShopBaseInfoActivity again = Robolectric.buildActivity(ShopBaseInfoActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        waitFor(() -> "三里屯".equals(text(again, R.id.main_area)));

        // Comments: the seeded comment is listed and answered; the answer shows under it.
        preview.findViewById(R.id.ll_comment).performClick();
        Intent toComments = shadowOf(preview).getNextStartedActivity();
        final FmHouseCommentActivity comments = Robolectric.buildActivity(FmHouseCommentActivity.class, toComments).setup().get();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.mRv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("房子不错", ((TextView) Rows.of(list, 0).findViewById(R.id.user_comment)).getText().toString());
        Rows.of(list, 0).findViewById(R.id.user_comment).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.rl_send).getVisibility());
        ((EditText) comments.findViewById(R.id.et_comment)).setText("谢谢好评");
        comments.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "谢谢好评".equals(((TextView) Rows.of(list, 0).findViewById(R.id.land_answer)).getText().toString()));
        assertEquals(View.VISIBLE, Rows.of(list, 0).findViewById(R.id.ll_landlord).getVisibility());

        // Programme: it opens at the opening fee the server holds, to be paid (ShopRulesTest follows the payment's checks).
        preview.findViewById(R.id.tv_content).performClick();
        Intent toProgram = shadowOf(preview).getNextStartedActivityForResult().intent;
        final ShopProgramActivity program = Robolectric.buildActivity(ShopProgramActivity.class, toProgram).setup().get();
        waitFor(() -> program.findViewById(R.id.apply_free_open).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, program.findViewById(R.id.ll_pay_bottom).getVisibility());

        // Share: the poster takes the shop's pictures, the cover empty where none was picked.
        preview.findViewById(R.id.share_shop).performClick();
        final ShopShareActivity share = Robolectric.buildActivity(ShopShareActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        waitFor(() -> ((SimpleDraweeView) share.findViewById(R.id.pic)).hasController());
        // The poster shows the shop and is shared as the picture of its own views.
        assertEquals("张三", text(share, R.id.tv_name));
        share.findViewById(R.id.share_wechat).performClick();

        // Signed in again, the home read keeps the shop: 我的店铺 opens its preview, not 创建门店.
        StartHarness.buyPlan();
        Robolectric.buildActivity(MainActivity.class, shadowOf(StartHarness.signIn(phone, "pass1234")).getNextStartedActivity()).setup();
        waitFor(() -> PrefUtils.getInt("vipGrade") == 2);
        MoreFuctionActivity more = Robolectric.setupActivity(MoreFuctionActivity.class);
        more.findViewById(R.id.ll_shop).performClick();
        Intent toShop = shadowOf(more).getNextStartedActivity();
        assertEquals(FmPersonShopPreViewActivity.class.getName(), toShop.getComponent().getClassName());
        final FmPersonShopPreViewActivity mine = Robolectric.buildActivity(FmPersonShopPreViewActivity.class, toShop).setup().get();
        waitFor(() -> "张三".equals(text(mine, R.id.shop_name)));
    }
}
