/*
 * Searches points of interest by keyword within the city passed as "c_names" and returns the
 * chosen one. Each edit of the search box starts a new asynchronous PoiSearch. Its callback,
 * onPoiSearched, refills pois and the adapter together. A tap picks the PoiItem at the same
 * position, and choose packs its fields into the result intent sent back with ZONE_RESPONSE.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelmetro.fangmasterlandlord.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索小区/地址：在城市 c_names 里按关键字查地点，选中后以 2223 返回名称、省市区、商圈、经纬度与 PoiId
 */
public class LocationSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    public static final int ZONE_RESPONSE = 2223;
    private EditText searchEt;
    private ArrayAdapter<String> adapter;
    /**
     * Parallel to the adapter's rows: row i displays pois[i], so both are cleared and filled
     * together.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    private String cityName;

    @Override
    protected void setContent() {
        setContentView(R.layout.location_search_activity);
    }

    @Override
    protected void initView() {
        cityName = getIntent().getStringExtra("c_names");
        searchEt = (EditText) findViewById(R.id.search_et);
        ListView list = (ListView) findViewById(R.id.search_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(pois.get(position));
            }
        });
    }

    @Override
    protected void initAct() {
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text starts no search and leaves the previous results
                // on screen.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // The keyword is trimmed, the type filter is left empty, and a null city
                    // becomes "" in the query.
                    PoiSearch.Query query = new PoiSearch.Query(s.toString().trim(), "", cityName == null ? "" : cityName);
                    PoiSearch search = new PoiSearch(LocationSearchActivity.this, query);
                    search.setOnPoiSearchListener(LocationSearchActivity.this);
                    // A search is issued on every non-blank edit, so typing several characters
                    // sends several requests, each answered through onPoiSearched.
                    search.searchPOIAsyn();
                }
            }
        });
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Results replace the previous list rather than adding to it.
        pois.clear();
        adapter.clear();
        // Only code 1000 with a non-null result and POI list fills the rows. Any other outcome
        // shows the network toast and leaves the list empty.
        if (code == 1000 && result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                pois.add(item);
                // Row text is the title and the snippet separated by two spaces.
                adapter.add(item.getTitle() + "  " + item.getSnippet());
            }
        } else {
            Toast.makeText(this, "搜索失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void choose(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("ZONE_NAME", item.getTitle());
        intent.putExtra("ProvinceName", item.getProvinceName());
        intent.putExtra("CityName", item.getCityName());
        intent.putExtra("CityCode", item.getCityCode());
        intent.putExtra("ADNAME", item.getAdName());
        intent.putExtra("Snippet", item.getSnippet());
        // Coordinates are returned as strings, e.g. latitude 31.23 becomes "31.23".
        intent.putExtra("LatLonPoint_LA", String.valueOf(item.getLatLonPoint().getLatitude()));
        intent.putExtra("LatLonPoint_LO", String.valueOf(item.getLatLonPoint().getLongitude()));
        intent.putExtra("PoiId", item.getPoiId());
        setResult(ZONE_RESPONSE, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
    }
}
