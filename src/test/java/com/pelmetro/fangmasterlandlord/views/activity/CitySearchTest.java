package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The city picker of a banner order: cities are found by name, by their whole pinyin or
 * by its initials, and the chosen one comes back with its code.
 */
public class CitySearchTest extends SignedInScreenTest {

    @Test
    public void cityIsFoundByNameOrPinyinAndComesBack() throws Exception {
        // the cities are those the backend holds from its start: 北京市, 上海市, 杭州市, 湖州市
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityListActivity.class);
        intent.putExtra("citys", true);
        final CityListActivity a = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
        final ListView contacts = (ListView) a.findViewById(R.id.lv_contacts);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return contacts.getAdapter().getCount() == 6;
            }
        });
        // the located and hot city rows come first, then every city: the first and the last too
        assertEquals("北京市", ((TextView) contacts.getAdapter().getView(2, null, contacts).findViewById(R.id.title)).getText().toString());
        assertEquals("上海市", ((TextView) contacts.getAdapter().getView(5, null, contacts).findViewById(R.id.title)).getText().toString());
        EditText search = (EditText) a.findViewById(R.id.et_search);
        final ListView found = (ListView) a.findViewById(R.id.lv_seach);

        search.setText("hz");
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(2, found.getAdapter().getCount());
        search.setText("hang");
        assertEquals(1, found.getAdapter().getCount());
        search.setText("北");
        assertEquals(1, found.getAdapter().getCount());
        // a name that no city has lists none, not the earlier result
        search.setText("广州");
        assertEquals(0, found.getAdapter().getCount());
        search.setText("");
        assertEquals(View.GONE, found.getVisibility());

        search.setText("huz");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getChildCount() == 1;
            }
        });
        found.getChildAt(0).performClick();
        assertEquals(54321, shadowOf(a).getResultCode());
        assertEquals("330500", shadowOf(a).getResultIntent().getStringExtra("cityCode"));
        assertEquals("湖州市", shadowOf(a).getResultIntent().getStringExtra("cityName"));
    }
}
