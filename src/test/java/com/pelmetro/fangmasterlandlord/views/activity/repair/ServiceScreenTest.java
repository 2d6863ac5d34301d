package com.pelmetro.fangmasterlandlord.views.activity.repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import java.util.concurrent.Callable;

/** The service screens (repairs, cleaning, reservations, holding a house, contracts) on the signed-in stand-in. */
public abstract class ServiceScreenTest extends SignedInScreenTest {

    /** The row view at a position, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Whether a text view under the root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until some row of the list shows the text. */
    protected void waitForRow(final RecyclerView rv, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    View item = row(rv, i);
                    if (item != null && shows(item, text)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    protected void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Submit buttons ignore a second tap within three seconds, across screens; each test starts fresh. */
    protected static void forgetLastTap() {
        SystemUtil.lastClickTime = 0;
    }
}
