/*
 * Shows a bottom dialog where the user picks an address in up to four levels (province, city,
 * area, street) on four wheel views, then reports the chosen codes, names and positions through a
 * callback. Provinces come from a list handed in beforehand. Selecting a province requests its
 * cities, with their nested areas and streets, through initData2, and the response fills dataAll.
 * The city and area listeners derive subList1 and subList2 from dataAll, and confirm reads all
 * four positions ls1 to ls4 from those lists. setProviceList, and optionally setLevel, must be
 * called before the dialog is first shown, because onCreate builds the province wheel from that
 * list.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Serves as the click listener for its own cancel and confirm text views, told apart by view id in
 * onClick.
 */
public class AdressBottomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    public SwitchClickLiener switchClickLiener;
    public CancleClickLiener cancleClickLiener;
    private View view;
    private MySelectView wheel_street;//街道
    private MySelectView wheel_area;//地区
    private MySelectView wheel_city;//市
    private List<ProvincesBean> proviceList;//省级
    private List<String> cityList;
    private List<String> areaList;
    private List<String> streetList;
    private int isPrupro;

    /**
     * Keep the indices passed to setLevel; the positions that selection actually changes and
     * confirm reads are ls1 to ls4.
     */
    private int leve1;
    private int leve2;
    private int leve3;
    private int leve4;
    /**
     * Each flag stays true until its level is first handled, so that first pass keeps the position
     * restored by setLevel instead of resetting it or taking the wheel's index.
     */
    private boolean f1 = true;//省
    private boolean f2 = true;
    private boolean f3 = true;
    private boolean f4 = true;
    private int ls1 = 0;//用来存储四个选择项的position
    private int ls2 = 0;
    private int ls3 = 0;
    private int ls4 = 0;
    private int isVisible = 0;//默认0 是 四级联动，1 隐藏街道。

    private List<ChildBeforeInfoBean.SubListBean> subList1 = new ArrayList<>();//二级地区包含三级地区集合
    private List<ChildBeforeInfoBean> dataAll = new ArrayList<>();//请求到的网路数据，存储一个list
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList2 = new ArrayList<>();//三级地区集合
    /**
     * onResponse compares its own call with this field, so only the most recent city request is
     * applied.
     */
    private Call<ResultBean<List<ChildBeforeInfoBean>>> pendingCall;//最近一次发起的请求

    /**
     * Arguments are code and name for province, city, area and street in that order, then the four
     * positions; a level with no loaded entry at its position gives empty strings.
     */
    public interface SwitchClickLiener {
        void switchClick(String code1, String name1, String code2, String name2, String code3, String name3, String code4, String name4,
                         int index1, int index2, int index3, int index4);
    }

    public interface CancleClickLiener {
        void canclechClick();
    }

    /**
     * Touching outside does not cancel the dialog, so it closes only through dismiss, which the
     * cancel button calls.
     */
    public AdressBottomDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.context = context;
    }

    /**
     * requestWindowFeature takes effect only before content is set, so this would have to run
     * before setContentView in onCreate.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.adress_bottom_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
        tv_cancle.setOnClickListener(this);
        tv_select.setOnClickListener(this);

        MySelectView wheel_province = (MySelectView) view.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) view.findViewById(R.id.wheel_city);
        wheel_area = (MySelectView) view.findViewById(R.id.wheel_area);
        wheel_street = (MySelectView) view.findViewById(R.id.wheel_street);

        // With isVisible set to 1, the street wheel is removed from the layout before any data
        // loads.
        if (1 == isVisible) {
            wheel_street.setVisibility(View.GONE);
        }

        final List<String> privList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        streetList = new ArrayList<>();
        // privList is built parallel to proviceList, so a wheel index maps back to the bean at the
        // same index.
        for (int i = 0; i < proviceList.size(); i++) {
            String name = proviceList.get(i).getName();
            privList.add(name);
        }
        wheel_province.setData(privList, ls1);
        // Cities for the restored province are requested only when ls1 is inside the list; with an
        // empty list no request is sent.
        if (proviceList.size() > ls1)
            initData2(proviceList.get(ls1).getCode());
        // 省份选择监听
        wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                // The reported index is reduced modulo the list size, e.g. index 35 with 34
                // provinces gives 1.
                ls1 = index % privList.size();
                f1 = false;//换了省份，不再沿用 setLevel 恢复的城市位置
                // Clearing here is required because onResponse appends with addAll; without it the
                // new province's cities would follow the old ones and ls2 would point into the
                // wrong province.
                if (dataAll != null)
                    dataAll.clear();
                if (subList1 != null)
                    subList1.clear();
                if (subList2 != null)
                    subList2.clear();
                if (proviceList != null && proviceList.size() > ls1) {
                    String code = proviceList.get(ls1).getCode();
                    initData2(code);
                }

            }
        });
        wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                // An index of -1 is ignored, so the lists and positions stay as they were.
                if (index != -1) {
                    // The first callback keeps ls2, ls3 and ls4 from setLevel; any later one means
                    // the user changed city, so area and street go back to position 0.
                    if (f2) {
                        f2 = false;
                    } else {
                        ls3 = 0;
                        ls4 = 0;
                        ls2 = index % cityList.size();
                    }
                    areaList.clear();
                    streetList.clear();
                    if (subList1 != null)
                        subList1.clear();
                    if (subList2 != null)
                        subList2.clear();
                    // Area names come from the nested list of the city at ls2; the guard skips
                    // this when the cities have not arrived yet.
                    if (dataAll != null && dataAll.size() > ls2) {
                        subList1.addAll(dataAll.get(ls2).getSubList());
                        if (subList1 != null && subList1.size() > 0) {
                            wheel_area.setVisibility(View.VISIBLE);
                            if (1 != isVisible)
                                wheel_street.setVisibility(View.VISIBLE);
                            for (int i = 0; i < subList1.size(); i++) {
                                areaList.add(subList1.get(i).getName());
                            }
                            // Streets are seeded from the first area; the area listener rebuilds
                            // them for whichever area is selected when it fires.
                            subList2.addAll(subList1.get(0).getSubList1());
                            if (subList2 != null && subList2.size() > 0) {
                                for (int i = 0; i < subList2.size(); i++) {
                                    streetList.add(subList2.get(i).getName());
                                }
                            }
                        } else {
                            // A city without areas hides both lower wheels, while confirm still
                            // reports the city.
                            wheel_area.setVisibility(View.INVISIBLE);
                            wheel_street.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Both wheels are given their lists even when empty, so entries from the
                    // previous city are replaced.
                    wheel_area.setData(areaList, ls3);
                    wheel_street.setData(streetList, ls4);
                }
            }
        });

        wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (index != -1) {
                    // Same first-pass rule as the city wheel: the first callback keeps ls3 and
                    // ls4, and later ones take the index and reset the street to 0.
                    if (f3) {
                        f3 = false;
                    } else {
                        ls4 = 0;
                        ls3 = index % areaList.size();
                    }
                    streetList.clear();
                    subList2.clear();
                    // Streets are read from the area at ls3; an empty result hides the street
                    // wheel.
                    if (subList1 != null && subList1.size() > ls3) {
                        subList2.addAll(subList1.get(ls3).getSubList1());
                        if (subList2 != null && subList2.size() > 0) {
                            if (1 != isVisible)
                                wheel_street.setVisibility(View.VISIBLE);
                            for (int i = 0; i < subList2.size(); i++) {
                                streetList.add(subList2.get(i).getName());
                            }
                        } else {
                            wheel_street.setVisibility(View.INVISIBLE);
                        }
                    }
                    wheel_street.setData(streetList, ls4);
                }
            }
        });

        wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (index != -1) {
                    // The first callback keeps the restored ls4; later ones store the wrapped
                    // index, which confirm then reads.
                    if (f4) {
                        f4 = false;
                    } else
                        ls4 = index % streetList.size();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                // Cancel dismisses first, then notifies the listener.
                dismiss();
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
                break;
            case R.id.tv_select:
                // Each code and name stays "" when its list is missing or shorter than the
                // position, e.g. with no streets loaded sCode and sName are empty while ls4 is
                // still passed.
                String pCode = "";
                String pName = "";
                String cCode = "";
                String cName = "";
                String aCode = "";
                String aName = "";
                String sCode = "";
                String sName = "";
                if (proviceList != null && proviceList.size() > ls1) {
                    pCode = proviceList.get(ls1).getCode();
                    pName = proviceList.get(ls1).getName();
                }
                if (dataAll != null && dataAll.size() > ls2) {
                    cCode = dataAll.get(ls2).getCode();
                    cName = dataAll.get(ls2).getName();
                }

                if (subList1 != null && subList1.size() > ls3) {
                    aCode = subList1.get(ls3).getCode();
                    aName = subList1.get(ls3).getName();
                }
                if (subList2 != null && subList2.size() > ls4) {
                    sCode = subList2.get(ls4).getCode();
                    sName = subList2.get(ls4).getName();
                }

                // Confirm does not dismiss the dialog here; only the cancel branch does.
                if (switchClickLiener != null) {
                    switchClickLiener.switchClick(pCode, pName, cCode, cName, aCode, aName, sCode, sName, ls1, ls2, ls3, ls4);
                }
                break;
            default:
                break;
        }
    }

    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }


    /**
     * Sets the working positions too, and must run before show, because initView reads ls1 and the
     * first city response keeps ls2 through f1.
     */
    public void setLevel(int leve1, int leve2, int leve3, int leve4) {
        this.leve1 = leve1;
        this.ls1 = leve1;
        this.leve2 = leve2;
        this.ls2 = leve2;
        this.leve3 = leve3;
        this.ls3 = leve3;
        this.leve4 = leve4;
        this.ls4 = leve4;
    }


    /**
     * A fourlevlVisible of 1 hides the street wheel; it is read in initView, so it must be set
     * before the first show.
     */
    public void setProviceList(List<ProvincesBean> proviceList, int fourlevlVisible) {
        this.proviceList = proviceList;
        this.isVisible = fourlevlVisible;
    }

    /**
     * Fetches the cities of one province, each carrying its areas and their streets, and on
     * success fills dataAll and cityList and hands them to the city wheel at ls2.
     */
    private void initData2(String code) {
        Map<String, Object> params = new HashMap<>();
        // The "tag" parameter is read from preferences under "TAG", with a built-in default when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("code", code);

        final Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
        pendingCall = call;
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                // A stale response is dropped: if province A then B is chosen quickly, A's late
                // reply no longer matches pendingCall and cannot append A's cities.
                if (call != pendingCall)
                    return;
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        cityList.clear();
                        // Only the first successful response keeps the ls2 restored by setLevel;
                        // later ones follow a province change, so the city resets to 0.
                        if (f1) {
                            f1 = false;
                        } else
                            ls2 = 0;
                        // Appends to dataAll, relying on the province listener having cleared it
                        // before this request.
                        List<ChildBeforeInfoBean> data = response.body().getData();
                        if (data != null)
                            dataAll.addAll(data);
                        if (dataAll != null && dataAll.size() > 0) {
                            wheel_city.setVisibility(View.VISIBLE);
                            wheel_area.setVisibility(View.VISIBLE);
                            if (1 != isVisible) {
                                wheel_street.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < dataAll.size(); i++) {
                                cityList.add(dataAll.get(i).getName());
                            }
                        } else {
                            // With no cities, the user sees a "no data" toast, the three lower
                            // wheels are hidden and the city wheel still gets the empty list.
                            Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
                            wheel_city.setVisibility(View.INVISIBLE);
                            wheel_area.setVisibility(View.INVISIBLE);
                            wheel_street.setVisibility(View.INVISIBLE);
                        }
                        wheel_city.setData(cityList, ls2);

                    } else {
                        // On an API-level failure the server's message is shown and the lists keep
                        // their current content.
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A response that is not a success is only logged; the wheels are left
                    // unchanged.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure is only logged, so the lower wheels keep what they showed
                // before.
                Log.e("info", "请求错了====");
            }
        });
    }
}
