/*
 * Shows three entries, for system notices, finance notices and chat, each opening its own screen
 * on tap, with unread markers read from preferences. Views are looked up once in onCreateView and
 * refreshed on every onResume, so the markers update each time the page comes back into view. This
 * fragment only reads the unread flags and count and never clears them.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceNotifyActivity;
import com.pelmetro.library.utils.PrefUtils;

/**
 * 消息页：系统通知、财务通知、聊天消息，未读时显示红点
 */
public class NewsFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tvSystemRed;
    private TextView tvFinanceRed;
    private TextView tvChatCount;

    /**
     * Factory that stores both strings as fragment arguments, which Android keeps when it
     * recreates the fragment.
     */
    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        tvSystemRed = (TextView) view.findViewById(R.id.tv_system_red);
        tvFinanceRed = (TextView) view.findViewById(R.id.tv_finance_red);
        tvChatCount = (TextView) view.findViewById(R.id.tv_chat_count);
        view.findViewById(R.id.rl_system_notice).setOnClickListener(this);
        view.findViewById(R.id.rl_finance_notice).setOnClickListener(this);
        view.findViewById(R.id.rl_chat).setOnClickListener(this);
        return view;
    }

    /**
     * 未读标记由 MainActivity 写入："niti_News"、"finance_News" 为 1 时有未读，"resNum" 为聊天未读数
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the exact value 1 shows a red dot; any other stored value hides it.
        tvSystemRed.setVisibility(PrefUtils.getInt("niti_News") == 1 ? View.VISIBLE : View.GONE);
        tvFinanceRed.setVisibility(PrefUtils.getInt("finance_News") == 1 ? View.VISIBLE : View.GONE);
        int chatCount = PrefUtils.getInt("resNum");
        // Counts above 99 are capped to the text 99+, so 120 shows 99+ while 7 shows 7; zero or a
        // negative count hides the badge.
        tvChatCount.setText(chatCount > 99 ? "99+" : "" + chatCount);
        tvChatCount.setVisibility(chatCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each row opens its own screen; clicks from any other view fall through the switch with
        // no effect.
        switch (v.getId()) {
            case R.id.rl_system_notice:
                startActivity(new Intent(getActivity(), System_NotifaAvitivity.class));
                break;
            case R.id.rl_finance_notice:
                startActivity(new Intent(getActivity(), FinanceNotifyActivity.class));
                break;
            case R.id.rl_chat:
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;
        }
    }
}
