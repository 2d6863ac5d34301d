package com.pelmetro.library.views.activity;

/**
 * 地图展示位置（lat、lng、tittle），与 app 包里的 MapActivity 相同
 */
public class MapActivity extends com.pelmetro.fangmasterlandlord.views.activity.MapActivity {
}
