/*
 * Loads a list of projects, filtered by city, district or area code, and returns the user's choice
 * with result code 222. For roles "2" and "3", tapping rows toggles checkboxes and "完成" returns
 * every checked id and name. For other roles, one tap returns that project at once. iniData is
 * called before list1 and adapter are created, and its enqueued callback fills list1 and refreshes
 * the adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.views.adapter.ProjectListAdapter;
import com.pelmetro.library.bean.CityProjectBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ResponsibleProjectActivity extends
        BaseActivity {
    private List<CityProjectBean> data;
    @Bind(R.id.project_list)
    ListView projectList;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView addOrder;

    /**
     * Holds the rows shown by the adapter. The click handlers use a row's position as an index
     * into this list.
     */
    private List<CityProjectBean> list1;
    private ProjectListAdapter adapter;
    public int checkNum;
    private AreaBean areaBean;
    /**
     * Of these three codes, iniData sends only the first non-empty one, checked in the order city,
     * district, area.
     */
    private String cityCode;
    private String disCode;
    private String areaCode;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_responsible_project);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("负责项目");
        addOrder.setVisibility(View.VISIBLE);
        addOrder.setText("完成");
        cityCode = getIntent().getStringExtra("cityCode");
        disCode = getIntent().getStringExtra("disCode");
        areaCode = getIntent().getStringExtra("areaCode");

        // Because these are sets, the same project checked twice is stored once. Two projects with
        // the same name add only one entry to listName, so listId and listName can differ in size
        // and cannot be paired by index.
        final HashSet<Integer> listId = new HashSet<Integer>();
        final HashSet<String> listName = new HashSet<String>();

        iniData();

        list1 = new ArrayList<>();

        adapter = new ProjectListAdapter(list1, this);
        projectList.setSelection(0);
        projectList.setAdapter(adapter);
        // Roles "2" and "3" select multi-select handling, and any other role, including a missing
        // one, selects single selection.
        projectList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        String roleid = getIntent().getStringExtra("role");
        if (("2".equals(roleid)) || ("3".equals(roleid))) {
            // 多选
            projectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row's tag must be the adapter's ViewHolder1. The checkbox is toggled by
                    // hand and its state is stored in the adapter's getIsSelected map under the
                    // row position, which keeps the checkbox state for that row.
                    ProjectListAdapter.ViewHolder1 holder = (ProjectListAdapter.ViewHolder1) view.getTag();
                    holder.cb.toggle();
                    ProjectListAdapter.getIsSelected().put(position, holder.cb.isChecked());
                    if (holder.cb.isChecked()) {
                        listId.add(list1.get(position).getId());
                        listName.add(list1.get(position).getProject_name());
                    } else {
                        listId.remove(list1.get(position).getId());
                        listName.remove(list1.get(position).getProject_name());
                    }
                }
            });
            addOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The sets are copied into ArrayLists, the type the Intent extra methods take.
                    // Their order follows HashSet iteration, not the order in which rows were
                    // checked.
                    ArrayList<Integer> list = new ArrayList<Integer>();
                    ArrayList<String> listName1 = new ArrayList<String>();
                    list.clear();
                    listName1.clear();
                    list.addAll(listId);
                    listName1.addAll(listName);
                    intent.putIntegerArrayListExtra("listId", list);
                    intent.putStringArrayListExtra("listName", listName1);
                    // Both modes return code 222. The caller tells them apart by the keys:
                    // "listId" and "listName" here, "id" and "name" in single mode.
                    setResult(222, intent);
                    finish();
                }
            });
        } else {
            // Single mode has no done button because a row tap returns immediately.
            addOrder.setVisibility(View.GONE);
            // 单选
            projectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("id", list1.get(position).getId());
                    intent.putExtra("name", list1.get(position).getProject_name());
                    setResult(222, intent);
                    finish();
                }
            });
        }

    }

    /**
     * The "tag" value is read from PrefUtils under "TAG", with a built-in default when nothing is
     * stored. For example, with an empty cityCode and disCode "X", only districtCode "X" is sent.
     * With no codes at all, only the tag is sent.
     */
    private void iniData() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        } else if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        } else if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        Call<ResultBean<List<CityProjectBean>>> call = RestClient.getClient().getCityProject(params);
        call.enqueue(new Callback<ResultBean<List<CityProjectBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityProjectBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Gson gson = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        // The list is replaced only when data is non-empty. Null or empty data
                        // keeps the previous rows, but the adapter is still notified.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            if (list1 != null && list1.size() > 0) {
                                list1.clear();
                            }
                            list1.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An API-level failure shows the server's message. A non-successful HTTP
                        // response and a transport failure both call showNetErr and log instead.
                        Toast.makeText(ResponsibleProjectActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    /**
     * Left empty because the rows and the done button use their own listeners, set in initView.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Binds the annotated views once super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
