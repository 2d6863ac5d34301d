package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.OutHouseAccountActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Latent renters (求租信息) bought with 房金豆 from the home tab's renter-phone entry, then listed as bought; the 出房宝 balance pays. */
public class LatentRenterTest extends SignedInScreenTest {
    private LatentRenterActivity activity;

    /** Two renters for sale (at the 2 房金豆 each that the server's catalogue asks), the 出房宝 account holding the given balance; returns the sale page's list. */
    private RecyclerView openSalePage(double balance) throws Exception {
        Map<String, Object> account = new HashMap<>();
        account.put("balance", balance);
        seed("fangmaster/v5/tenant/outHouse/new/account/save", account);
        for (String name : new String[]{"王一", "李二"}) {
            Map<String, Object> renter = new HashMap<>();
            renter.put("userName", name);
            renter.put("userPhone", "13800000000");
            renter.put("demand", "近地铁");
            renter.put("rentalWay", 18);
            renter.put("minPrice", 1500);
            renter.put("maxPrice", 2500);
            renter.put("bedRooms", "2室");
            renter.put("payStatus", 0);
            seed("fangmaster/v5/tenant/outHouse/potential/add", renter);
        }
        return salePage();
    }

    /** Opens the sale page (待购买) and answers its list once both renters show. */
    private RecyclerView salePage() throws Exception {
        activity = Robolectric.setupActivity(LatentRenterActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        FinacilFragmentAdapter pages = (FinacilFragmentAdapter) pager.getAdapter();
        pager.setCurrentItem(1);
        return waitForRows(pages.getItem(1));
    }

    /** The page's list, once both renters show on it (已购买 is page 0, 待购买 page 1). */
    private RecyclerView waitForRows(final Fragment page) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.getView() != null
                        && ((BaseQuickAdapter) ((RecyclerView) page.getView().findViewById(R.id.mRv)).getAdapter()).getData().size() == 2;
            }
        });
        return (RecyclerView) page.getView().findViewById(R.id.mRv);
    }



    @Test
    public void chosenRentersAreBoughtAndNothingChosenIsRefused() throws Exception {
        RecyclerView stale = openSalePage(5);
        RecyclerView sale = salePage();
        View page = (View) sale.getParent().getParent();
        page.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择购买内容", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();

        Rows.of(sale, 0).performClick();
        Rows.of(sale, 1).performClick();
        assertEquals("已选2个", ((TextView) page.findViewById(R.id.tv_choose)).getText().toString());
        assertEquals("4.0房金豆", ((TextView) page.findViewById(R.id.pay_num)).getText().toString());
        page.findViewById(R.id.go_pay).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请前往【求租信息】已购买列表查看".equals(dialogContent());
            }
        });
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去查看");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatentRenterActivity.class.getName(), next.getComponent().getClassName());
        // the sale page reloads with nothing chosen, so paying again asks for a choice
        waitFor(() -> "已选0个".equals(((TextView) page.findViewById(R.id.tv_choose)).getText().toString()));
        page.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择购买内容", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();
        // 已购买 lists the renters bought.
        LatentRenterActivity bought = Robolectric.buildActivity(LatentRenterActivity.class, next).setup().get();
        waitForRows(((FinacilFragmentAdapter) ((ViewPager) bought.findViewById(R.id.view_pager)).getAdapter()).getItem(0));

        // The 4 房金豆 are taken from the 出房宝 account, which lists the spending; a page opened before still counts 5,
        // but the account holds 1, so paying again is refused.
        OutHouseAccountActivity account = Robolectric.setupActivity(OutHouseAccountActivity.class);
        final RecyclerView entries = (RecyclerView) account.findViewById(R.id.mRv);
        waitFor(() -> ((BaseQuickAdapter) entries.getAdapter()).getData().size() == 1);
        assertEquals("房金豆：4", text(Rows.of(entries, 0), R.id.outlist_money));
        // The entry is dated today, marked 支出, described and numbered.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(Rows.of(entries, 0), R.id.outhoulist_date).substring(0, 10));
        assertEquals("支出|购买求租信息", text(Rows.of(entries, 0), R.id.outhoulist_type) + "|" + text(Rows.of(entries, 0), R.id.outhoulist_detail));
        assertTrue(text(Rows.of(entries, 0), R.id.outhoulist_no).length() > 0);
        Rows.of(stale, 0).performClick();
        Rows.of(stale, 1).performClick();
        ((View) stale.getParent().getParent()).findViewById(R.id.go_pay).performClick();
        waitForToast("账户余额不足");
    }

    @Test
    public void aTotalAboveTheBalanceLeadsToTopUpInsteadOfPaying() throws Exception {
        RecyclerView sale = openSalePage(3);
        View page = (View) sale.getParent().getParent();
        Rows.of(sale, 0).performClick();
        Rows.of(sale, 1).performClick();
        page.findViewById(R.id.go_pay).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FMTuiGuangFullActivity.class.getName(), next.getComponent().getClassName());
    }
}
