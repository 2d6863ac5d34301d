/*
 * Shows two pages of rental lists in a pager, one child fragment built with renttype 4 and one
 * with 5, under two headers that show counts from a RoomStatusCountBean. onCreateView inflates and
 * binds the views and registers a receiver for the "com.rent" action. onViewCreated reads
 * projectId and the counts from the arguments before initView builds the children, so each child
 * gets the right projectId. Header taps and swipes both end in onPageSelected, which recolours the
 * headers. When the broadcast arrives, the receiver refreshes the page that is not showing.
 * onDestroyView undoes the binding and the registration.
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
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.RentFrament;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.TabScrolViewPager;
import com.pelmetro.library.bean.RoomStatusCountBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseManageFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.finish_rent)
    TextView finishRent;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.rl_finish)
    RelativeLayout rlFinish;
    @Bind(R.id.none_rent)
    TextView noneRent;
    @Bind(R.id.tv_none)
    TextView tvNone;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.rl_none)
    RelativeLayout rlNone;
    @Bind(R.id.v_pager)
    TabScrolViewPager vPager;
    /**
     * Copied into each child's arguments, so it must be set before initView. It stays 0 when the
     * fragment has no arguments.
     */
    private int projectId;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Index 0 holds the renttype 4 fragment and index 1 the renttype 5 one. The receiver, onClick
     * and the page listener all rely on this order.
     */
    private List<Fragment> lists;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lease_man_fg, null);
        ButterKnife.bind(this,view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rent");
        // Unregistered in onDestroyView, so the receiver is active only while the view exists.
        getActivity().registerReceiver(receiver,intentFilter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlFinish.setOnClickListener(this);
        rlNone.setOnClickListener(this);
        if(getArguments()!=null){
            projectId = getArguments().getInt("projectId");
            // Views are already bound here, so setData can write the counts.
            RoomStatusCountBean dataebean = (RoomStatusCountBean) getArguments().getSerializable("data");
            setData(dataebean);
        }
        initView();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RentFrament fg;
            int position;
            // Refreshes the page that is not visible. On page 0 the second fragment gets
            // toResh(5); on page 1 the first gets toResh(4).
            if(vPager.getCurrentItem()==0){
                fg = (RentFrament) lists.get(1);
                position = 5;
            }else{
                fg = (RentFrament) lists.get(0);
                position = 4;
            }
            // A child that is not attached yet is skipped.
            if(fg.isAdded()){
                fg.toResh(position);
            }
        }
    };

    private void initView() {
        lists = new ArrayList<Fragment>();
        // i runs 4 then 5, which gives two fragments whose renttype equals their index plus 4.
        for(int i=4;i<6;i++){
            lists.add(createListFragments(i));
        }
        // On a later view creation the adapter is kept, and it receives the new list and the child
        // fragment manager.
        if(fragmentAdapter == null){
            fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(),lists,null);
        }else{
            fragmentAdapter.setFragments(getChildFragmentManager(),lists,null);
        }
        vPager.setAdapter(fragmentAdapter);
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the first header and sets position 4 on the first child. Page
                // 1 does the same for the second header with position 5.
                if(position==0){
                    setCurrent_first();
                    ((RentFrament)lists.get(0)).setPostion(4);
                }else if(position ==1){
                    setCurrent_second();
                    ((RentFrament)lists.get(1)).setPostion(5);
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
        // Fields are null from here on, and the receiver reads vPager and lists, so it is
        // unregistered straight after.
        ButterKnife.unbind(this);
        // unregisterReceiver throws if the receiver is not registered. Any exception is swallowed
        // here.
        try{
            if(receiver!=null)
                getActivity().unregisterReceiver(receiver);
        }catch (Exception e){

        }

    }

    private RentFrament createListFragments(int i) {
        RentFrament fg = new RentFrament();
        Bundle b = new Bundle();
        b.putInt("renttype",i);
        b.putInt("projectId",projectId);
        fg.setArguments(b);
        return fg;
    }

    @Override
    public void onClick(View v) {
        // Read first so that setCurrentItem runs only when the page actually changes. setPostion
        // is called either way.
        int currentItem = vPager.getCurrentItem();
        switch (v.getId()){
            case R.id.rl_finish:
                if(currentItem!=0){
                    vPager.setCurrentItem(0);
                }
                ((RentFrament)lists.get(0)).setPostion(4);
                break;
            case R.id.rl_none:
                if(currentItem!=1){
                    vPager.setCurrentItem(1);
                }
                ((RentFrament)lists.get(1)).setPostion(5);
                break;
        }
    }

    /**
     * The selected header takes color_494b54 and the other takes color_656874. Only the selected
     * side's marker view is visible.
     */
    public void setCurrent_first(){
        finishRent.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        tvFinish.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        noneRent.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvNone.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.GONE);
    }
    public void setCurrent_second(){
        finishRent.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        tvFinish.setTextColor(getActivity().getResources().getColor(R.color.color_656874));
        noneRent.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        tvNone.setTextColor(getActivity().getResources().getColor(R.color.color_494b54));
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.VISIBLE);
    }

    /**
     * Null data is ignored. The view null checks let this run before binding or after unbinding
     * without effect. For example, a rent count of 12 shows "(12)" in tvFinish.
     */
    public void setData(RoomStatusCountBean data) {
        if(data!=null){
            if(tvNone!=null)
                tvNone.setText("("+data.getNoRentCount()+")");
            if(tvFinish!=null)
                tvFinish.setText("("+data.getRentCount()+")");
        }
    }
}
