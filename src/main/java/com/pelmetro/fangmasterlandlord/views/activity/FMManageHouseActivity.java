/*
 * Hosts a house-management screen that swaps two list fragments inside ll_content and sends the
 * text of a search box to whichever one is showing. initAct adds the central fragment and records
 * it in currentFragment. Tab clicks go through addOrShowFragment, which hides the current fragment
 * and adds or shows the chosen one, so each fragment is added once and then kept. Tapping the
 * title-bar search button reveals the search row and installs a TextWatcher that forwards each
 * change to the fragment held in currentFragment. currentFragment is the shared state that ties
 * tab switching to search routing.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.CentralFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.DistrubutedFragment;
import com.pelmetro.library.utils.FontUtil;

public class FMManageHouseActivity extends
        BaseActivity {

    private TextView back;
    private TextView tittle;
    private TextView add;
    private ImageButton clearSearch;
    private TextView tvJz;
    private TextView tvFs;
    private LinearLayout llParent;
    private RelativeLayout rlRight;

    private InputMethodManager inputMethodManager;

    // 控制开启搜索
    private LinearLayout llSearch;
    // fragment集结地
    private LinearLayout llContent;
    private EditText query;
    private TextWatcher searchWatcher;

    private CentralFragment centralFragment;
    private DistrubutedFragment distrubutedFragment;

    /**
     * Fragment now visible in ll_content. It is compared by reference both to skip a switch to
     * itself and to choose which fragment receives search text.
     */
    private Fragment currentFragment;

    private onSearchListener onSearchListener;

    @Override
    protected void setContent() {
        setContentView(R.layout.fmmanager_activity_layout);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        tvJz = (TextView) findViewById(R.id.tv_jizhongshi);
        tvFs = (TextView) findViewById(R.id.tv_fensanshi);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        llParent = (LinearLayout) findViewById(R.id.ll_parent_distrubuted);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        add = (TextView) findViewById(R.id.add);
        rlRight = (RelativeLayout) findViewById(R.id.rel_common_title_right_view);
        query = (EditText) findViewById(R.id.query);
        clearSearch = (ImageButton) findViewById(R.id.search_clear);
        // Shows the title bar's right area and turns the "add" view into a search button by giving
        // it the search drawable.
        rlRight.setVisibility(View.VISIBLE);
        add.setBackgroundResource(R.drawable.search);
        add.setOnClickListener(this);
        llParent.setOnClickListener(this);
        tittle.setText("房源管理");
        FontUtil.markAsIconContainer(back, this);
        back.setOnClickListener(this);
        tvJz.setOnClickListener(this);
        tvFs.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        if (centralFragment == null) {
            centralFragment = new CentralFragment();
        }
        // Set before any tab click so that addOrShowFragment has a fragment to hide, and a first
        // tap on the central tab returns early instead of adding it a second time.
        currentFragment = centralFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content,
                centralFragment).commit();

    }

    @Override
    protected void initNet() {

    }

    /**
     * Puts both tabs back to the unselected look (blue text on white). Each tab handler then
     * inverts only its own tab, so exactly one tab looks selected.
     */
    private void resetColor() {
        tvJz.setTextColor(getResources().getColor(R.color.blue));
        tvJz.setBackgroundResource(R.color.white);
        tvFs.setTextColor(getResources().getColor(R.color.blue));
        tvFs.setBackgroundResource(R.color.white);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_parent_distrubuted:
                //隐藏搜索
                setSearchHide();
                break;

            case R.id.add:


                llSearch.setVisibility(View.VISIBLE);
                query.setHint("搜索");
                // Drops the watcher from the previous tap before building a new one. Without this,
                // each tap on the search button would stack another watcher, and every keystroke
                // would be forwarded once per tap.
                query.removeTextChangedListener(searchWatcher);
                searchWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        Log.i("search", "onTextChanged");


                        // Example: after a tap on tv_fensanshi, currentFragment is
                        // distrubutedFragment, so typing "a" calls
                        // distrubutedFragment.setOnSearchListener("a").
                        if (currentFragment == centralFragment) {

                            centralFragment.setOnSearchListener(s);
                        } else {

                            distrubutedFragment.setOnSearchListener(s);
                        }

                        // The clear button shows only while the field holds text, and is hidden
                        // (space kept) when it is empty.
                        if (s.length() > 0) {
                            clearSearch.setVisibility(View.VISIBLE);
                        } else {
                            clearSearch.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        Log.i("search", "beforeTextChanged");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log.i("search", "afterTextChanged");
                    }
                };
                query.addTextChangedListener(searchWatcher);

                clearSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clearing the text fires onTextChanged with an empty sequence, so the
                        // current fragment receives "" and the clear button hides itself.
                        query.getText().clear();
                        hideSoftKeyboard();
                    }
                });
                break;

            case R.id.tv_jizhongshi:

                resetColor();
                tvJz.setTextColor(getResources().getColor(R.color.white));
                tvJz.setBackgroundResource(R.color.blue);

                // Fragments are created lazily on their first tab click and reused afterwards, so
                // their state survives switching.
                if (centralFragment == null) {
                    centralFragment = new CentralFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), centralFragment);
                break;

            case R.id.tv_fensanshi:


                resetColor();
                tvFs.setTextColor(getResources().getColor(R.color.white));
                tvFs.setBackgroundResource(R.color.blue);

                if (distrubutedFragment == null) {
                    distrubutedFragment = new DistrubutedFragment();
                }

                addOrShowFragment(getSupportFragmentManager().beginTransaction(), distrubutedFragment);
                break;
        }
    }

    /**
     * Only hides the search row. The typed text and its watcher stay in place, so reopening the
     * row shows the previous query.
     */
    public void setSearchHide() {
        llSearch.setVisibility(View.GONE);
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideSoftKeyboard() {
        // Does nothing when the window's soft-input mode equals SOFT_INPUT_STATE_HIDDEN, or when
        // no view has focus, because a window token is needed to hide the keyboard.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Commits the given transaction in both branches, so each caller passes a fresh
     * beginTransaction(). It returns early, without committing, when the fragment is already
     * current. A fragment's first selection adds it, and later selections only show it.
     * currentFragment is updated last so that the hide call targets the previous fragment.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment)
            return;

        if (!fragment.isAdded()) { // 如果没有被添加
            transaction
                    .hide(currentFragment)
                    .add(R.id.ll_content, fragment)
                    .commit();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
        }
        currentFragment = fragment;

    }

    /**
     * Single-method contract that takes the current search text.
     */
    public interface onSearchListener {
        void setOnSearchListener(CharSequence s);
    }
}
