/*
 * Shows one of three drop-down panels, chosen by the "requestCode" extra, and hands the user's
 * choice back through setResult using that same number as the result code. Code 0 lists the
 * communities from a ReplaceHireBean extra and returns the picked name and index. Code 111 lists
 * three rent sort orders and returns the index plus a sort_id. Code 222 offers room-count check
 * boxes and a price range seek bar, and returns them when save is pressed. Each panel records its
 * container's visible rect after layout, and onTouchEvent uses that rect to close the panel on
 * touches outside it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.QuickRentBean;
import com.pelmetro.fangmasterlandlord.views.view.RangeSeekBar;
import com.pelmetro.library.bean.fdbean.ReplaceHireBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DropPopupWindow extends Activity implements View.OnClickListener {


    /**
     * Request code read in onCreate; it picks the panel and is reused as the result code.
     */
    private int REQUEST;

    private List<QuickRentBean.Item> sortItems = new ArrayList<>();
    private List<ReplaceHireBean.CommunityListBean> communityList = new ArrayList<>();
    private ListView sort_list;

    private LinearLayout layout;
    private Button save;
    private long sort_id;
    private CommonAdapter<QuickRentBean.Item> adapter;
    private CommonAdapter<ReplaceHireBean.CommunityListBean> communityAdapter;
    private CommonAdapter<String> stringAdapter;
    private List<String> sortStringList = new ArrayList<>();

    private ReplaceHireBean replaceBean;
    private RelativeLayout contain_layout;
    /**
     * Room counts currently ticked, each parsed from a check box label; the change listener keeps
     * it free of duplicates.
     */
    private ArrayList<Integer> hx_list = new ArrayList<>();
    private List<CheckBox> checkboxs = new ArrayList<>();
    /**
     * Stays -1 until initSelect loads the incoming or default prices.
     */
    private int price_min = -1;
    private int price_max = -1;
    private int price_min_flag;
    private int price_max_flag;
    /**
     * Filled by the runnable each init method posts, once the container has been laid out.
     */
    private Rect layout_position = new Rect();
    private boolean firsttime = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firsttime = getIntent().getBooleanExtra("firsttime", false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView, which each init method calls
        // afterwards, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        REQUEST = getIntent().getIntExtra("requestCode", 0);
        // Any other code sets no content view and shows nothing.
        switch (REQUEST) {
            case 0:
                initAllHouse();
                break;
            case 111:
                initSort();
                break;
            case 222:
                initSelect();
                break;
        }

    }

    private void initAllHouse() {
        setContentView(R.layout.pop_sort);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        findViewById(R.id.dissmis2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        contain_layout = (RelativeLayout) findViewById(R.id.contain_layout);
        // Posting defers getLocalVisibleRect until after layout, so the rect holds real bounds
        // instead of zeros.
        contain_layout.post(new Runnable() {
            @Override
            public void run() {
                contain_layout.getLocalVisibleRect(layout_position);
            }
        });
        // Expects the caller to put a ReplaceHireBean under "replaceBean".
        replaceBean = (ReplaceHireBean) getIntent().getSerializableExtra("replaceBean");
        int houseIndex = getIntent().getIntExtra("houseIndex", 0);
        sort_list = (ListView) findViewById(R.id.sort_list);


        // A null or empty community list leaves communityList empty, so the list shows no rows.
        if (replaceBean.getCommunityList() != null && replaceBean.getCommunityList().size() > 0) {
            communityList.clear();
            communityList.addAll(replaceBean.getCommunityList());
        }

        communityAdapter = new CommonAdapter<ReplaceHireBean.CommunityListBean>(this, communityList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, ReplaceHireBean.CommunityListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                // Marks the row the caller passed as "houseIndex" in blue and all others in black.
                if (helper.getPosition() == houseIndex) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));
                }
                // A community named A with count 3 is shown as "A(3)".
                te.setText(item.getOpName() + "(" + item.getOpCount() + ")");

            }
        };
        sort_list.setAdapter(communityAdapter);
        sort_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                communityAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("community", communityList.get(position).getOpName());
                intent.putExtra("houseIndex", position);
                // Result code 0 matches request code 0, so the caller can tell this answer apart
                // from the other panels.
                setResult(0, intent);
                finish();
            }
        });
    }


    public void initSort() {
        setContentView(R.layout.pop_sort);
        // Only as tall as its content, unlike the community panel, which fills the screen.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dissmis2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        contain_layout = (RelativeLayout) findViewById(R.id.contain_layout);
        contain_layout.post(new Runnable() {
            @Override
            public void run() {
                contain_layout.getLocalVisibleRect(layout_position);
            }
        });
        sort_list = (ListView) findViewById(R.id.sort_list);

        // The three labels read default order, rent high to low and rent low to high; their
        // positions drive the sort_id mapping below.
        sortStringList.add("默认排序");
        sortStringList.add("租金从高到低");
        sortStringList.add("租金从低到高");
        final int sortIndex = getIntent().getIntExtra("sortIndex", 0);

        stringAdapter = new CommonAdapter<String>(this, sortStringList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(item);
                if (helper.getPosition() == sortIndex) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        sort_list.setAdapter(stringAdapter);
        sort_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("sortIndex", position);
                // Position 1 sends 50, position 2 sends 49 and any other position sends 0, as a
                // long under "sort_id".
                if (position == 1) {
                    sort_id = 50;
                } else if (position == 2) {
                    sort_id = 49;
                } else {
                    sort_id = 0;
                }
                intent.putExtra("sort_id", sort_id);
                setResult(111, intent);
                finish();
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A touch above the pop_height offset or below the container's visible bottom closes the
        // panel; every touch is consumed.
        float y = getResources().getDimensionPixelOffset(R.dimen.pop_height);
        if (event.getY() < y || event.getY() > layout_position.bottom) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                Intent intent = new Intent();
                // With no room count ticked, a toast is shown and the panel stays open with no
                // result set.
                if (hx_list == null || hx_list.size() == 0) {
                    Toast.makeText(this, "请至少选择一种户型！", Toast.LENGTH_LONG).show();
                    break;
                }
                // Joins the counts with commas, so [1, 3, 5] becomes "1,3,5".
                String hx = "" + hx_list.get(0);
                for (int i = 1; i < hx_list.size(); i++) {
                    hx += "," + hx_list.get(i);
                }
                intent.putExtra("hx", hx);
                // Prices are multiples of 50 from the seek bar, or 10001 for the open top end.
                intent.putExtra("price_min", price_min);
                intent.putExtra("price_max", price_max);
                intent.putIntegerArrayListExtra("hx_list", hx_list);
                setResult(222, intent);
                finish();
                break;
        }
    }

    public void initSelect() {
        setContentView(R.layout.pop_select2);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        contain_layout = (RelativeLayout) findViewById(R.id.contain_layout);
        contain_layout.post(new Runnable() {
            @Override
            public void run() {
                contain_layout.getLocalVisibleRect(layout_position);
            }
        });
        findViewById(R.id.dismmis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The price range spans 0 to 10000; the default max of 10001 means "above 10000".
        price_min_flag = 0;
        price_max_flag = 10000;
        price_min = getIntent().getIntExtra("price_min", price_min_flag);
        price_max = getIntent().getIntExtra("price_max", price_max_flag + 1);
        // An incoming list replaces the field's list; otherwise one room is the default selection.
        if (getIntent().hasExtra("hx_list")) {
            hx_list = getIntent().getIntegerArrayListExtra("hx_list");
        } else {
            hx_list.add(1);
        }
        checkboxs.clear();
        CheckBox ck1 = (CheckBox) findViewById(R.id.ck1);
        CheckBox ck2 = (CheckBox) findViewById(R.id.ck2);
        CheckBox ck3 = (CheckBox) findViewById(R.id.ck3);
        CheckBox ck4 = (CheckBox) findViewById(R.id.ck4);
        CheckBox ck5 = (CheckBox) findViewById(R.id.ck5);
        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(this);
        CompoundButton.OnCheckedChangeListener chelist = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String te = buttonView.getText().toString();
                // The label "4+" is stored as 5 so Integer.valueOf can parse it; every other label
                // has to be a plain number.
                if (te.equals("4+")) {
                    te = "5";
                }
                int now = Integer.valueOf(te);
                if (isChecked) {//如果选中，
                    // The contains check stops duplicates, and it also keeps the loop near the end
                    // of initSelect from adding to the list it is iterating.
                    if (!hx_list.contains(now)) {
                        hx_list.add(now);
                    }
                    buttonView.setTextColor(getResources().getColor(R.color.blue));
                    buttonView.setChecked(true);
                } else {
                    if (hx_list.contains(now)) {
                        // Removes by position through indexOf, because remove with an int argument
                        // removes by index, not by value.
                        hx_list.remove(hx_list.indexOf(now));
                    }
                    buttonView.setTextColor(getResources().getColor(R.color.black3));
                    buttonView.setChecked(false);

                }
            }
        };
        ck1.setOnCheckedChangeListener(chelist);
        ck2.setOnCheckedChangeListener(chelist);
        ck3.setOnCheckedChangeListener(chelist);
        ck4.setOnCheckedChangeListener(chelist);
        ck5.setOnCheckedChangeListener(chelist);
        checkboxs.add(ck1);
        checkboxs.add(ck2);
        checkboxs.add(ck3);
        checkboxs.add(ck4);
        checkboxs.add(ck5);

        for (int i = 0; i < checkboxs.size(); i++) {
            if (checkboxs.get(i).getText().toString().equals("4+")) {
            }
        }

        final TextView min = (TextView) findViewById(R.id.minValue);
        final TextView max = (TextView) findViewById(R.id.maxValue);

        // With the flags above, number_min is 0 and number_max is 10001.
        final int number_min = price_min_flag;
        final int number_max = price_max_flag + 1;
        min.setText(number_min + "");
        // Shows "10000+" as the top label.
        max.setText((number_max - 1) + "+");
        Log.e("RangeSeekBar number_min", "" + number_min);
        Log.e("RangeSeekBar number_max", "" + number_max);
        // Setup the new range seek bar
        final RangeSeekBar<Integer> seekBar = new RangeSeekBar<>(number_min, number_max,100, this);

        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                Log.i("HAHA", "User selected new range values: MIN=" + minValue + ", MAX=" + maxValue);
                Log.e("RangeSeekBar minValue", "" + minValue);
                Log.e("RangeSeekBar maxValue", "" + maxValue);
                price_max = maxValue;
                // Rounds down to a multiple of 50, so 1234 becomes 1200.
                int mink = minValue / 50 * 50;
                min.setText(mink + "");
                price_min = mink;
                // At the top end, price_max stays 10001 and the label reads "10000+"; below it,
                // the max is rounded like the min.
                if (maxValue == number_max) {
                    max.setText((number_max - 1) + "+");
                } else {
                    int maxk = maxValue / 50 * 50;
                    max.setText(maxk + "");
                    price_max = maxk;
                }


            }
        });
        // The seek bar is created in code and only appears once it is added to this container.
        ViewGroup layout = (ViewGroup) findViewById(R.id.layout);
        layout.addView(seekBar);
        // Moves the thumbs to the incoming prices, and the labels below apply the same rounding as
        // the listener.
        seekBar.mySetNormalizedMaxValue(price_max);
        seekBar.mySetNormalizedMinValue(price_min);
        Log.e("RangeSeekBar price_max", "" + price_max);
        Log.e("RangeSeekBar price_min", "" + price_min);
        Log.e("RangeSeekBar AA", "" + number_max);
        min.setText(price_min / 50 * 50 + "");
        if (price_max == number_max) {
            max.setText((number_max - 1) + "+");
        } else {
            max.setText(price_max / 50 * 50 + "");
        }

        // Each stored count n ticks box n-1, so 5 ("4+") ticks the fifth box; firing the listener
        // here adds nothing new.
        if (getIntent().hasExtra("hx_list")) {
            for (int i : hx_list) {
                checkboxs.get(i - 1).setChecked(true);
            }
        } else {
            // Without an incoming list, only the first box is ticked, matching the default entry
            // of 1 already in hx_list.
            for (int c = 0; c < checkboxs.size(); c++) {
                checkboxs.get(c).setChecked(false);
            }
            checkboxs.get(0).setChecked(true);
        }
    }
}
