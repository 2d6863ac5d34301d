/*
 * Checks two tabs of MainActivity using the helpers of MainScreenTest. The service tab must show
 * the seeded letting-out balance, and a two-row service list whose titles and price come from the
 * backend. The news tab must show a red mark only for the notice kind flagged in preferences, and
 * each of its three rows must start its own activity.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceNotifyActivity;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The service tab's letting-out balance and services, and the news tab's notices with their unread marks. */
public class NewsServiceTabTest extends MainScreenTest {

    @Test
    public void serviceTabShowsTheBalanceAndTheServices() throws Exception {
        // the account's balance; the letting-out services with their prices are what the backend holds
        Map<String, Object> account = new HashMap<>();
        // The balance is seeded as a string, and the tab must show it as 88.00, with both
        // decimals.
        account.put("balance", "88.00");
        seed("fangmaster/v5/tenant/outHouse/new/account/save", account);
        MainActivity main = startMain();
        main.findViewById(R.id.service_rl).performClick();
        View service = main.findViewById(R.id.main_vp);
        waitForText(service, R.id.tv_out_balance, "88.00");
        RecyclerView services = (RecyclerView) service.findViewById(R.id.rv_out_service);
        // The adapter fills after startup, so the count is awaited before any row is read; exactly
        // two services are expected.
        waitFor(() -> services.getAdapter().getItemCount() == 2);
        assertEquals("一键推广", text(Rows.of(services, 0), R.id.outhou_title));
        assertEquals("租客电话", text(Rows.of(services, 1), R.id.outhou_title));
        // The price is checked as the text the row shows, a bare 2 with no unit.
        assertEquals("2", text(Rows.of(services, 1), R.id.outhou_price));
    }

    @Test
    public void newsTabMarksUnreadNoticesAndOpensThem() throws Exception {
        // a system notice came by push; no finance notice did
        PrefUtils.putInt("niti_News", 1);
        MainActivity main = startMain();
        main.findViewById(R.id.news_rl).performClick();
        View news = main.findViewById(R.id.main_vp);
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_system_red).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.tv_finance_red).getVisibility());

        news.findViewById(R.id.rl_system_notice).performClick();
        assertEquals(System_NotifaAvitivity.class.getName(), nextStarted(main));
        news.findViewById(R.id.rl_finance_notice).performClick();
        assertEquals(FinanceNotifyActivity.class.getName(), nextStarted(main));
        news.findViewById(R.id.rl_chat).performClick();
        assertEquals(ChatListActivity.class.getName(), nextStarted(main));
    }
}
