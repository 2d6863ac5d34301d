/*
 * Shows a single location. Before the parent's onCreate runs, it copies "lat", "lng" and "tittle"
 * into the "latitude", "longitude" and "address" extras, using -0.1 for a missing coordinate.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * 在地图上展示一个位置（lat、lng，标题 tittle）：即 LoactionMapActivity 的展示模式
 */
public class MapActivity extends LoactionMapActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("latitude", intent.getDoubleExtra("lat", -0.1d));
        intent.putExtra("longitude", intent.getDoubleExtra("lng", -0.1d));
        intent.putExtra("address", intent.getStringExtra("tittle"));
        super.onCreate(savedInstanceState);
    }
}
