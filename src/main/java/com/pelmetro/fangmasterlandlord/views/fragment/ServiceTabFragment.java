/*
 * Shows the out-house account balance and a list of services, fetched again each time the fragment
 * resumes. initNet sends the stored TAG and, on success, writes the balance to the text view and
 * hands the item list to the RecyclerView adapter. The balance is also kept in a field so that
 * tapping the account row can pass it to the account screen. A response flagged login-only logs
 * the user out, other API failures show the server message, and transport failures go to the base
 * class's network check.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.OutHouseAccountActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.MainOutHouseAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OuthouAccountBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 出房宝页：出房宝账户余额与可开通的出房服务
 */
public class ServiceTabFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tvBalance;
    private MainOutHouseAdapter adapter;
    /**
     * Last balance string from the server; stays null until a successful response, and onClick
     * passes it as is, so the account screen may receive null.
     */
    private String balance;

    /**
     * Factory that stores both strings as fragment arguments, which Android keeps when it
     * recreates the fragment.
     */
    public static ServiceTabFragment newInstance(String param1, String param2) {
        ServiceTabFragment fragment = new ServiceTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_tab, container, false);
        tvBalance = (TextView) view.findViewById(R.id.tv_out_balance);
        view.findViewById(R.id.rl_out_account).setOnClickListener(this);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_out_service);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the RecyclerView has an adapter before data arrives;
        // setNewData later swaps in the server's items.
        adapter = new MainOutHouseAdapter(R.layout.item_main_outhouse, new ArrayList<OuthouAccountBean.ItemListBean>(), getActivity());
        rv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the account screen refreshes the balance and
        // services.
        initNet();
    }

    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<OuthouAccountBean>> call = RestClient.getClient().outhouseaccount(params);
        call.enqueue(new Callback<ResultBean<OuthouAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OuthouAccountBean>> response, Retrofit retrofit) {
                // An HTTP failure or a detached fragment ends the callback silently, with no
                // message shown.
                if (!response.isSuccess() || getActivity() == null) {
                    return;
                }
                if (response.body().getApiResult().isSuccess()) {
                    OuthouAccountBean data = response.body().getData();
                    if (data != null) {
                        balance = data.getBalance();
                        // A null balance is shown as 0 on screen, while the field itself keeps
                        // null.
                        tvBalance.setText(balance == null ? "0" : balance);
                        // Replaces the adapter's items with this response's list.
                        adapter.setNewData(data.getItemList());
                    }
                } else if (response.body().getApiResult().isOnlyLogin()) {
                    logout_login();
                } else {
                    Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null) {
                    isNetworkAvailable(getActivity(), t);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_out_account) {
            // Hands the cached balance to the account screen under the extra key balance.
            startActivity(new Intent(getActivity(), OutHouseAccountActivity.class).putExtra("balance", balance));
        }
    }
}
