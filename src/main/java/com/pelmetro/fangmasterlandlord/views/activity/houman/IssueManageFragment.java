/*
 * Shows three issue lists in a swipeable pager under a row of three clickable headers, each with a
 * label, a count and an underline. The headers and the pager stay in step: a header click moves
 * the pager, and a page change recolours the headers and tells the matching child list its
 * position (1, 2 or 3). The child lists are built in onViewCreated after projectId is read from
 * the arguments, so each child gets the project and its issue type. The host pushes counts through
 * setData, and a "com.iuss" broadcast, handled while the view exists, asks a child list to
 * refresh.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.BaseFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.IssueFrament;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.TabScrolViewPager;
import com.pelmetro.library.bean.RoomStatusCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理
 */
public class IssueManageFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.xinxi)
    TextView xinxi;
    @Bind(R.id.tv_delaying)
    TextView tvDelaying;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.rl_delay)
    RelativeLayout rlDelay;
    @Bind(R.id.issuing)
    TextView issuing;
    @Bind(R.id.tv_issuing)
    TextView tvIssuing;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.rl_issing)
    RelativeLayout rlIssing;
    @Bind(R.id.goning)
    TextView goning;
    @Bind(R.id.tv_goning)
    TextView tvGoning;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.rl_goning)
    RelativeLayout rlGoning;
    @Bind(R.id.v_pager)
    TabScrolViewPager vPager;

    /**
     * Project id from the arguments, 0 when none are given. It is copied into each child's
     * arguments, so it must be read before initView runs.
     */
    private int projectId;
    /**
     * The three child pages in pager order: index 0 is issue type 1, index 1 is type 2 and index 2
     * is type 3. The list is rebuilt each time the view is created.
     */
    private List<Fragment> lists;
    /**
     * This field outlives the view, so a later initView reuses the adapter with a fresh list
     * instead of creating a new one.
     */
    private BaseFragmentAdapter fragmentAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.issue_man_fg, null);
        ButterKnife.bind(IssueManageFragment.this, view);

        // The receiver is registered on the activity here and unregistered in onDestroyView, so
        // broadcasts are handled only while the pager and lists exist.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.iuss");
        getActivity().registerReceiver(receiver, intentFilter);
        return view;
    }

    /**
     * Picks a child by the current page and calls toResh with a position. When the current page is
     * 0, neither branch matches, fragment_issue stays null and nothing is refreshed.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IssueFrament fragment_issue = null;
            int postion = 0;
            if (vPager.getCurrentItem() == 2) {
                 fragment_issue = (IssueFrament) lists.get(1);
                 postion = 2;
            } else if (vPager.getCurrentItem() == 1){
                 fragment_issue = (IssueFrament) lists.get(2);
                 postion = 3;
            }
            // isAdded keeps toResh from running on a child that the child fragment manager has not
            // attached.
            if (fragment_issue != null && fragment_issue.isAdded()) {
                fragment_issue.toResh(postion);
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlDelay.setOnClickListener(this);
        rlIssing.setOnClickListener(this);
        rlGoning.setOnClickListener(this);
        if(getArguments() != null){
            projectId = getArguments().getInt("projectId");
        }
        initView();
    }

    private void initView() {
        lists = new ArrayList<>();
        // i runs from 1 to 3, giving issue types 1, 2 and 3 for pages 0, 1 and 2.
        for (int i = 1; i < 4; i++) {
            lists.add(createListFragments(i));
        }
        if(fragmentAdapter == null){
            fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(),lists,null);
        }else{
            fragmentAdapter.setFragments(getChildFragmentManager(),lists,null);
        }
        vPager.setAdapter(fragmentAdapter);
        // A limit of 3 covers all three pages, so no child list is destroyed while swiping between
        // them.
        vPager.setOffscreenPageLimit(3);
        vPager.setCurrentItem(0);
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 and any other position map to the first, second and third header
                // style, and to setPostion 1, 2 and 3 on the page at the same index. For example,
                // selecting page 1 highlights the middle header and calls setPostion(2) on
                // lists.get(1).
                if (position == 0) {
                    setCurrent_first();
                    IssueFrament fragment = (IssueFrament) lists.get(0);
                    fragment.setPostion(1);
                } else if (position == 1) {
                    setCurrent_second();
                    IssueFrament fragment = (IssueFrament) lists.get(1);
                    fragment.setPostion(2);
                } else {
                    setCurrent_three();
                    IssueFrament fragment = (IssueFrament) lists.get(2);
                    fragment.setPostion(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is what makes setData's null checks skip updates
        // from this point on.
        ButterKnife.unbind(this);
        // Any exception from unregistering, such as for a receiver that is not registered, is
        // ignored so that teardown continues.
        try{
            if(receiver != null)
            {
                getActivity().unregisterReceiver(receiver);
            }
        }catch (Exception e){

        }
    }

    /**
     * Builds one child page; issueType 1 to 3 and the current projectId go into its arguments
     * under "issuetype" and "projectId".
     */
    private IssueFrament createListFragments(int issueType) {
        IssueFrament fragment = new IssueFrament();
        Bundle bund = new Bundle();
        bund.putInt("issuetype", issueType);
        bund.putInt("projectId",projectId);
        fragment.setArguments(bund);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Each header moves the pager only when it is not already on that page, then calls
        // setPostion on the matching child even if the page did not change. rl_delay maps to page
        // 0 and position 1, rl_issing to page 1 and 2, and rl_goning to page 2 and 3.
        int currentItem = vPager.getCurrentItem();
        switch (v.getId()) {
            case R.id.rl_delay:
                if (currentItem == 0) {
                } else {
                    vPager.setCurrentItem(0);
                }
                IssueFrament fragment = (IssueFrament) lists.get(0);
                fragment.setPostion(1);
                break;
            case R.id.rl_issing:
                if (currentItem == 1) {
                } else {
                    vPager.setCurrentItem(1);
                }
                 IssueFrament fragment1 = (IssueFrament) lists.get(1);
                fragment1.setPostion(2);
                break;
            case R.id.rl_goning:
                if (currentItem == 2) {
                } else {
                    vPager.setCurrentItem(2);
                }
                IssueFrament fragment2 = (IssueFrament) lists.get(2);
                fragment2.setPostion(3);
                break;
        }
    }

    /**
     * The selected header's label and count get color_494b54, and the other two headers get
     * color_656874. Only the selected header's underline is visible; the others are GONE. The
     * second and third variants apply the same rule to their own header.
     */
    public void setCurrent_first() {
        xinxi.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        tvDelaying.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        issuing.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvIssuing.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        goning.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvGoning.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);

    }

    public void setCurrent_second() {
        xinxi.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvDelaying.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        issuing.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        tvIssuing.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        goning.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvGoning.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.GONE);
    }

    public void setCurrent_three() {
        xinxi.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvDelaying.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvIssuing.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        issuing.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        goning.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        tvGoning.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.VISIBLE);
    }


    /**
     * Writes each count in parentheses; for example, an info count of 5 becomes "(5)" on the first
     * header, with the ground count on the second and the under count on the third. A null bean
     * changes nothing. Each view is checked because the host may call this before the view is
     * bound or after it is unbound.
     */
    public void setData(RoomStatusCountBean data){
        if(data !=null){
            if(tvDelaying!=null)
                tvDelaying.setText("("+data.getInfoCount()+")");
            if(tvIssuing!=null)
                tvIssuing.setText("("+data.getGroundCount()+")");
            if(tvGoning!=null)
                tvGoning.setText("("+data.getUnderCount()+")");
        }
    }
}
