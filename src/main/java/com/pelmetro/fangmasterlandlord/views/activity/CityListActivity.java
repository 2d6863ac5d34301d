/*
 * City picker screen that shows a fixed hot-city list and a server-supplied city list sorted by
 * spelling, with a search box and a letter side bar. initView finds the views and creates the main
 * adapter and the shared cityItems list, which initAct and initNet both use, so it has to run
 * first. initNet fills cityItems from the server, giving each city a spelling, an upper-case
 * initial and a sort token, then sorts and pushes the list to the adapter. Typing a query swaps
 * the main list for a second list of matches. Picking a city in either list returns its name and
 * code with result code 54321, posts an EventBus event and closes the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.FMEvent;
import com.pelmetro.fangmasterlandlord.bean.FMEventBean;
import com.pelmetro.fangmasterlandlord.bean.SortModel;
import com.pelmetro.fangmasterlandlord.utils.CharacterParser;
import com.pelmetro.fangmasterlandlord.utils.ContractTool;
import com.pelmetro.fangmasterlandlord.utils.PinyinComparator;
import com.pelmetro.fangmasterlandlord.utils.SideBar;
import com.pelmetro.fangmasterlandlord.views.adapter.CityListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.NewAdapter;
import com.pelmetro.library.bean.CityBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CityListActivity extends BaseActivity {

    private ImageView ivClearText;
    private EditText etSearch;
    /**
     * mListView shows the full sorted list; lv_seach shows search matches. Only one of the two is
     * visible at a time.
     */
    private ListView mListView,lv_seach;
    private CityListAdapter adapter;
    private SideBar sideBar;
    private TextView dialog;
    private CharacterParser characterParser;
    /**
     * Full city list. The main adapter and the search both read it, and initNet appends to it.
     */
    private List<SortModel> cityItems;
    /**
     * Fixed hot cities from getHotCity, handed to the main adapter next to cityItems.
     */
    private List<SortModel> hotCity;
    private PinyinComparator pinyinComparator;
    private TextView tittle,back;
    /**
     * Result of the latest non-empty query; restData builds the search adapter from it.
     */
    private ArrayList<SortModel> fileterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        // The layout is inflated here, not in setContent, so it has to come before every
        // findViewById below.
        setContentView(R.layout.activity_city_list);
        lv_seach = (ListView) findViewById(R.id.lv_seach);
        tittle = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        tittle.setText("城市切换");
        FontUtil.markAsIconContainer(back,this);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        // The side bar is given the overlay TextView.
        sideBar.setTextView(dialog);
        ivClearText = (ImageView) findViewById(R.id.ivClearText);
        etSearch = (EditText) findViewById(R.id.et_search);
        mListView = (ListView) findViewById(R.id.lv_contacts);
        characterParser = CharacterParser.getInstance();
        cityItems = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        Collections.sort(cityItems, pinyinComparator);
        hotCity = getHotCity();
        // The adapter holds the same cityItems object that initNet later fills, and updateListView
        // refreshes it.
        adapter = new CityListAdapter(this,cityItems,hotCity,false);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            public void afterTextChanged(Editable e) {
                String content = etSearch.getText().toString();
                // The clear icon is shown only while the box holds text.
                if ("".equals(content)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                if (content.length() > 0) {
                    // Matches are searched for only within cityItems. The cast requires
                    // ContractTool.search to return an ArrayList.
                    fileterList = (ArrayList<SortModel>) ContractTool.search(content,cityItems);
                    // When nothing matches, the search list is shown empty.
                    if (fileterList.size() > 0) {
                        mListView.setVisibility(View.GONE);
                        lv_seach.setVisibility(View.VISIBLE);
                        restData();
                        // The search list scrolls back to its top only when there is at least one
                        // match.
                        lv_seach.setSelection(0);
                    } else {
                        mListView.setVisibility(View.GONE);
                        lv_seach.setVisibility(View.VISIBLE);
                        restData();
                    }
                } else {
                    // Clearing the query brings back the full list and hides the search list.
                    mListView.setVisibility(View.VISIBLE);
                    lv_seach.setVisibility(View.GONE);
                    adapter.updateListView(cityItems);
                }
                // The main list returns to its top after every edit, whichever list is showing.
                mListView.setSelection(0);
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // "#" jumps to the first row of the main list; any other letter jumps to its
                // section.
                if(s.equals("#")){
                    mListView.setSelection(0);
                }else{
                    // Only the first character of the touched label is used. A result of -1 means
                    // no section starts with that letter, so the list does not move.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if(position != -1){
                        mListView.setSelection(position);
                    }
                }
            }
        });
        adapter.setOnCityChooseListener(new CityListAdapter.OnCityChooseListener() {
            @Override
            public void onChoose(String name,String code) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("cityName",name);
                resultIntent.putExtra("cityCode",code);
                Log.e("Code","cityName="+name+" cityCode="+code);
                FMEventBean bean = new FMEventBean();
                bean.setCityName(name);
                bean.setCityCode(code);
                // An FMEvent is posted only if the caller passed "citys" set to true; a missing
                // extra or "citys" set to false posts the bare code string instead.
                boolean citys = getIntent().hasExtra("citys");
                boolean citys1 = getIntent().getBooleanExtra("citys", false);
                if(citys&&citys1){
                    EventBus.getDefault().post(new FMEvent(bean));
                }else{
                    EventBus.getDefault().post(code);
                }
                // The result always carries cityName and cityCode, with result code 54321.
                setResult(54321, resultIntent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled here; repeats from a held key go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            /* 表明按的是返回键，且第一次按下 */
            Intent resultIntent = new Intent();
            // Same result code as a real pick, but the intent has no cityName or cityCode, so the
            // caller has to check the extras.
            setResult(54321, resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds a new NewAdapter over fileterList on each call, so fileterList has to be set before
     * this runs.
     */
    private void restData() {
        NewAdapter seachAdapter = new NewAdapter(fileterList, this);
        lv_seach.setAdapter(seachAdapter);
        // The pick logic matches the main list's: result extras, an event chosen by the "citys"
        // extra, code 54321, then finish.
        seachAdapter.setOnCityChooseListener(new NewAdapter.OnCityChooseListener() {
            @Override
            public void onChoose(String name, String code) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("cityName",name);
                resultIntent.putExtra("cityCode",code);
                Log.e("Code","cityName="+name+" cityCode="+code);
                FMEventBean bean = new FMEventBean();
                bean.setCityName(name);
                bean.setCityCode(code);
                boolean citys = getIntent().hasExtra("citys");
                boolean citys1 = getIntent().getBooleanExtra("citys", false);
                if(citys&&citys1){
                    EventBus.getDefault().post(new FMEvent(bean));
                }else{
                    EventBus.getDefault().post(code);
                }
                setResult(54321, resultIntent);
                finish();
            }
        });
    }

    @Override
    protected void initNet() {
        // Every path through the callback below dismisses this dialog.
        loadingDialog.show();
        // params is the map held in DeviceBean.para itself, so the pageSize and tag entries are
        // written into that shared map.
        Map<String, Object> params = DeviceBean.para;
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CityBean>>> call = RestClient.getClient().getOrderChooseCity(params);
        call.enqueue(new Callback<ResultBean<List<CityBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityBean>>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Each returned city becomes a SortModel that is appended to cityItems.
                        // Nothing clears the list first, so a second successful load adds its
                        // cities after the existing ones.
                        for (int j = 0; j < response.body().getData().size(); j++) {
                            String cityName = response.body().getData().get(j).getCity_name();
                            String cityCode = response.body().getData().get(j).getCity_code();
                            Log.e("cityName:", cityName);
                            Log.e("cityCode:", cityCode);
                            String pinyin = characterParser.getSelling(cityName);
                            SortModel sortModel = new SortModel(cityName, cityCode, pinyin);
                            // The section letter is the upper-cased first character of the
                            // spelling, for example "B" for a spelling starting with "b". This
                            // needs a non-empty spelling, otherwise substring throws.
                            String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
                            sortModel.sortLetters = sortString;
                            sortModel.sortToken = ContractTool.parseSortKey(pinyin);
                            cityItems.add(sortModel);
                        }
                        // Sorting runs once, after every city has been added, and only then is the
                        // adapter refreshed.
                        Collections.sort(cityItems, pinyinComparator);
                        adapter.updateListView(cityItems);
                    } else {
                        // Only an API-level failure reaches this branch; a non-2xx HTTP response
                        // is handled by the outer else.
                        showNetErr();
                    }
                } else {
                    // Non-2xx HTTP response.
                    showNetErr();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // The request did not complete; the dialog is dismissed and the same network error
                // is shown.
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }
    /**
     * Builds a new list of nine fixed cities on each call. Each has a name and a code but an empty
     * spelling string.
     */
    public List<SortModel> getHotCity() {
        List<SortModel> hotCityList = new ArrayList<>();
        SortModel city = new SortModel("北京", "010", "");
        hotCityList.add(city);
        SortModel city1 = new SortModel("上海", "021", "");
        hotCityList.add(city1);
        SortModel city2 = new SortModel("广州", "020", "");
        hotCityList.add(city2);
        SortModel city3 = new SortModel("深圳", "0755", "");
        hotCityList.add(city3);
        SortModel city4 = new SortModel("武汉", "027", "");
        hotCityList.add(city4);
        SortModel city5 = new SortModel("天津", "022", "");
        hotCityList.add(city5);
        SortModel city6 = new SortModel("西安", "029", "");
        hotCityList.add(city6);
        SortModel city7 = new SortModel("南京", "025", "");
        hotCityList.add(city7);
        SortModel city8 = new SortModel("杭州", "0571", "");
        hotCityList.add(city8);
        return hotCityList;
    }
    /**
     * Only delegates to the superclass.
     */
    @Override
    public void finish() {
        super.finish();
    }
    @Override
    public void onClick(View v) {

    }
}
