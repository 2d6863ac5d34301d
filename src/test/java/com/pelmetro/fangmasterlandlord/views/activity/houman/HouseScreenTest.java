package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import java.util.concurrent.Callable;

/**
 * The house screens against the backend stand-in: what a view shows, and waiting for it.
 */
public abstract class HouseScreenTest extends SignedInScreenTest {

    /** The texts of the visible text views under root, joined by "|". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the list row (the child of a RecyclerView) that shows the text. */
    public static boolean clickRow(View root, String text) {
        View row = rowOf(root, text);
        return row != null && row.performClick();
    }

    /** The list row (the child of a RecyclerView) that shows the text, or null. */
    public static View rowOf(View root, String text) {
        View found = find(root, text);
        while (found != null && !(found.getParent() instanceof RecyclerView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, scrolling the lists under root on as a user would (back to the top at
     * their end), until a list row shows the text; a list lays out only the rows in its view.
     */
    protected View showRow(final View root, final String text) throws Exception {
        final View[] row = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                row[0] = rowOf(root, text);
                if (row[0] == null) {
                    scrollOn(root);
                }
                return row[0] != null;
            }
        });
        return row[0];
    }

    private static void scrollOn(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            } else {
                list.scrollToPosition(0);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollOn(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Runs the main looper until the view under root shows the text. */
    protected void waitForText(final View root, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(root).contains(text);
            }
        });
    }
}
