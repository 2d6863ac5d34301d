/*
 * Binds each view of CheckHouseMuodleActivity's layout to its field and clears those fields again.
 * bind looks up every id with findRequiredView and then checks the view's class with castView. A
 * missing id or a view of a different class therefore fails during binding, not later as a null or
 * cast error. The quoted text passed with each call names the field in that failure message.
 * unbind sets the same fields back to null so the activity stops holding its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by the activity and the binder writes its fields directly, so every field assigned
 * here must stay non-private in that class or this binder no longer compiles.
 */
public class CheckHouseMuodleActivity$$ViewBinder<T extends CheckHouseMuodleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the cast on
        // the next line.
        View view;
        // The activity hides back in initView, but the id must still exist in the layout or
        // binding fails here.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
        view = (View) finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
        target.add_order = (TextView) finder.castView(view, R.id.add_order, "field 'add_order'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_feature, "field 'house_muodle_feature'");
        target.house_muodle_feature = (TextView) finder.castView(view, R.id.house_muodle_feature, "field 'house_muodle_feature'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_furniture, "field 'house_muodle_furniture'");
        target.house_muodle_furniture = (TextView) finder.castView(view, R.id.house_muodle_furniture, "field 'house_muodle_furniture'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_checkhouses, "field 'house_muodle_checkhouses'");
        target.house_muodle_checkhouses = (TextView) finder.castView(view, R.id.house_muodle_checkhouses, "field 'house_muodle_checkhouses'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_paystyle, "field 'house_muodle_paystyle'");
        target.house_muodle_paystyle = (TextView) finder.castView(view, R.id.house_muodle_paystyle, "field 'house_muodle_paystyle'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_security, "field 'house_muodle_security'");
        target.house_muodle_security = (TextView) finder.castView(view, R.id.house_muodle_security, "field 'house_muodle_security'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_rent, "field 'house_muodle_rent'");
        target.house_muodle_rent = (TextView) finder.castView(view, R.id.house_muodle_rent, "field 'house_muodle_rent'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_style, "field 'house_muodle_style'");
        target.house_muodle_style = (TextView) finder.castView(view, R.id.house_muodle_style, "field 'house_muodle_style'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_room, "field 'house_muodle_room'");
        target.house_muodle_room = (TextView) finder.castView(view, R.id.house_muodle_room, "field 'house_muodle_room'");
        view = (View) finder.findRequiredView(source, R.id.label_text, "field 'label_text'");
        target.label_text = (TextView) finder.castView(view, R.id.label_text, "field 'label_text'");
        // viewPager is required here even though the activity fills it only through
        // addImagePhonto; removing it from the layout breaks binding.
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
        target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
        view = (View) finder.findRequiredView(source, R.id.house_muodle_house_jieshao, "field 'house_muodle_house_jieshao'");
        target.house_muodle_house_jieshao = (TextView) finder.castView(view, R.id.house_muodle_house_jieshao, "field 'house_muodle_house_jieshao'");
        view = (View) finder.findRequiredView(source, R.id.back_rl, "field 'back_rl'");
        target.back_rl = (RelativeLayout) finder.castView(view, R.id.back_rl, "field 'back_rl'");
        view = (View) finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
        target.banner_layout = (FrameLayout) finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
        // From here on, ids and field names differ (ivBack goes to mIvBack, the xianyu ids go to
        // camel-case fields). Renaming either side means updating both the R.id reference and the
        // quoted field name.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'mIvBack'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'mIvBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_xianyu_title, "field 'tvXianyuTitle'");
        target.tvXianyuTitle = (TextView) finder.castView(view, R.id.tv_xianyu_title, "field 'tvXianyuTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_xianyu_title_info, "field 'tvXianyuTitleInfo'");
        target.tvXianyuTitleInfo = (TextView) finder.castView(view, R.id.tv_xianyu_title_info, "field 'tvXianyuTitleInfo'");
        view = (View) finder.findRequiredView(source, R.id.rl_xianyu_title, "field 'rlXianyuTitle'");
        target.rlXianyuTitle = (RelativeLayout) finder.castView(view, R.id.rl_xianyu_title, "field 'rlXianyuTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the 21 fields that bind sets, in the same order; a field added to bind
        // needs a matching line here.
        target.back = null;
        target.tittle = null;
        target.add_order = null;
        target.house_muodle_feature = null;
        target.house_muodle_furniture = null;
        target.house_muodle_checkhouses = null;
        target.house_muodle_paystyle = null;
        target.house_muodle_security = null;
        target.house_muodle_rent = null;
        target.house_muodle_style = null;
        target.house_muodle_room = null;
        target.label_text = null;
        target.viewPager = null;
        target.btn_next = null;
        target.house_muodle_house_jieshao = null;
        target.back_rl = null;
        target.banner_layout = null;
        target.mIvBack = null;
        target.tvXianyuTitle = null;
        target.tvXianyuTitleInfo = null;
        target.rlXianyuTitle = null;
    }
}
