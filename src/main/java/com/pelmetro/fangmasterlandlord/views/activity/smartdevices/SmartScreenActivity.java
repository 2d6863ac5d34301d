/*
 * Shows a short filter list in a window that is full width and only as tall as its content, then
 * hands the picked option back to the caller as an activity result. The smartType extra (1, 2 or
 * 3) decides the three labels shown. On a tap it also decides which extras and result code are
 * sent before the activity finishes. Tapping either dismiss area finishes without setting a
 * result.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SmartScreenActivity extends Activity {

    ListView mListview;
    View mDismissTop, mDismissBottom;
    /**
     * Backs the list adapter. It is filled once in initAct and indexed by the tapped position when
     * the result is built.
     */
    private List<String> lists = new ArrayList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_smart_screen);
        // Width matches the parent and height wraps the content, so the window is only as tall as
        // the three rows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mListview = ((ListView) findViewById(R.id.listview));
        mDismissTop = findViewById(R.id.dismiss_top);
        mDismissBottom = findViewById(R.id.dissmis);
        initAct();

    }

    private void initAct() {
        // Any value other than 1, 2 or 3, including the default 0 when the extra is missing,
        // leaves the list empty, so nothing can be picked.
        final int smartType = getIntent().getIntExtra("smartType", 0);
        if (1 == smartType) {
            lists.clear();
            lists.add("合租");
            lists.add("整租");
            lists.add("集中");

        } else if (2 == smartType)/*智能电表，智能门锁*/ {
            lists.clear();
            lists.add("全部");
            lists.add("已装电表");
            lists.add("已装门锁");

        } else if (3 == smartType) {
            lists.clear();
            lists.add("全部设备");
            lists.add("已装设备");
            lists.add("未装设备");
        }
        CommonAdapter<String> stringAdapter = new CommonAdapter<String>(SmartScreenActivity.this, lists, R.layout.smart_device_screen) {
            @Override
            public void convert(ViewHolder helper, final String item) {
                TextView te = helper.getView(R.id.sp_text);
                te.setText(item);
            }
        };
        mListview.setAdapter(stringAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // Mode 1 returns "strType" and a String "rentway" with code 1122. Mode 2 returns
                // "strDevice" and a String "smartway" with code 1133. Mode 3 returns "strType" and
                // an int "smartway" with code 1144, so the caller must read "smartway" with the
                // type that matches the mode. Example: in mode 3, tapping 已装设备 (position 1) sends
                // the int 1.
                if (1 == smartType) {
                    intent.putExtra("strType", lists.get(position));
                    if (position == 0) {
                        intent.putExtra("rentway", "19");/*19 合租，18 整租，20 集中*/
                    } else if (position == 1) {
                        intent.putExtra("rentway", "18");
                    } else if (position == 2) {
                        intent.putExtra("rentway", "20");
                    }
                    setResult(1122, intent);
                } else if (2 == smartType) {
                    intent.putExtra("strDevice", lists.get(position));
                    if (position == 0) {
                        intent.putExtra("smartway", "-1");/*0：是未装 1：已装 12：已装电表， 11：已装门锁*/
                    } else if (position == 1) {
                        intent.putExtra("smartway", "12");
                    } else if (position == 2) {
                        intent.putExtra("smartway", "11");
                    }
                    setResult(1133, intent);
                } else if (3 == smartType) {
                    intent.putExtra("strType", lists.get(position));
                    if (position == 0) {
                        intent.putExtra("smartway", -1);
                    } else if (position == 1) {
                        intent.putExtra("smartway", 1);
                    } else if (position == 2) {
                        intent.putExtra("smartway", 0);
                    }
                    setResult(1144, intent);
                }
                finish();
            }
        });

        // Both dismiss areas close without calling setResult, so the caller gets the default
        // cancelled result and no extras.
        mDismissBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDismissTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
