/*
 * Friend-moments screen. initView marks the back text as an icon container, sets the title,
 * registers the add icon's click and places a fresh FriendFragment in fragment_container. Tapping
 * the add icon opens AddFriendActivity. The activity implements the interaction listener of both
 * FriendFragment and MeFragment through one onFragmentInteraction method.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.FriendFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.MeFragment;
import com.pelmetro.library.utils.FontUtil;

public class FriendMomentsActivity extends BaseActivity implements FriendFragment.OnFragmentInteractionListener, MeFragment.OnFragmentInteractionListener {


    FriendFragment friendFragment;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.addmoment_friend)
    ImageView addmoment_friend;
    @Bind(R.id.fragment_container)
    FrameLayout fragment_container;



    @Override
    protected void setContent() {
        setContentView(R.layout.friend_momentactivity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,FriendMomentsActivity.this);
        tittle.setText("朋友圈");
        addmoment_friend.setOnClickListener(this);
        friendFragment=new FriendFragment();
        // replace leaves only this fragment in the container. commit schedules the transaction
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,friendFragment).commit();
    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        // Only the add icon is registered with this listener here. Any other id falls through
        // without action.
        switch (v.getId()){
            case R.id.addmoment_friend:
                Intent intent=new Intent(FriendMomentsActivity.this,AddFriendActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
