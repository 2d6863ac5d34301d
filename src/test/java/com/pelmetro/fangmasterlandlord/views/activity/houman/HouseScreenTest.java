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
