package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceNotifyActivity;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Job 6: the service tab's letting-out balance, and the news tab's notices with their unread marks. */
public class NewsServiceTabTest extends MainScreenTest {

    @Test
    public void serviceTabShowsTheBalance() throws Exception {
        // the account's balance, and the one letting-out service it holds
        Map<String, Object> account = new HashMap<>();
        account.put("balance", "88.00");
        account.put("title", "一键发布");
        account.put("currentPrice", "20");
        account.put("operation", "已开通");
        seed("fangmaster/v5/tenant/outHouse/new/account/save", account);
        MainActivity main = startMain();
        main.findViewById(R.id.service_rl).performClick();
        View service = main.findViewById(R.id.main_vp);
        waitForText(service, R.id.tv_out_balance, "88.00");
        waitForText(service, R.id.outhou_title, "一键发布");
        assertEquals("已开通", text(service, R.id.tv_use_status));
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
