/*
 * Shows the confirmation screen reached after a successful fixture registration. It binds its back
 * button and title and sets the title text, with no actions or network calls of its own.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

public class Activity_fixture_RegiSucess extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fixture_sucessful);
    }

    @Override
    protected void initView() {
        // Lets the back view render its text from the icon font, matching the other screens.
        FontUtil.markAsIconContainer(back,this);
        tittle.setText("登记成功");
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

    }
}
