package com.pelmetro.fangmasterlandlord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.utils.ViewPagerScroll;

public class MainActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_friendlink, "field 'vp_friend'");
        target.vp_friend = finder.castView(view, R.id.vp_friendlink, "field 'vp_friend'");
        view = finder.findRequiredView(source, R.id.vp_main, "field 'vp_main'");
        target.vp_main = finder.castView(view, R.id.vp_main, "field 'vp_main'");
        view = finder.findRequiredView(source, R.id.vp_me, "field 'vp_me'");
        target.vp_me = finder.castView(view, R.id.vp_me, "field 'vp_me'");
        view = finder.findRequiredView(source, R.id.pub_houseinfo, "field 'pub_houseinfo'");
        target.pub_houseinfo = finder.castView(view, R.id.pub_houseinfo, "field 'pub_houseinfo'");
        view = finder.findRequiredView(source, R.id.pub_house_text, "field 'pub_house_text'");
        target.pub_house_text = finder.castView(view, R.id.pub_house_text, "field 'pub_house_text'");
        view = finder.findRequiredView(source, R.id.pub_house_icon, "field 'pub_house_icon'");
        target.pub_house_icon = finder.castView(view, R.id.pub_house_icon, "field 'pub_house_icon'");
        view = finder.findRequiredView(source, R.id.service_rl, "field 'service_rl'");
        target.service_rl = finder.castView(view, R.id.service_rl, "field 'service_rl'");
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
        target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
        view = finder.findRequiredView(source, R.id.iv_service, "field 'iv_service'");
        target.iv_service = finder.castView(view, R.id.iv_service, "field 'iv_service'");
        view = finder.findRequiredView(source, R.id.newspage_red_out, "field 'newspage_red_out'");
        target.newspage_red_out = finder.castView(view, R.id.newspage_red_out, "field 'newspage_red_out'");
        view = finder.findRequiredView(source, R.id.news_rl, "field 'news_rl'");
        target.news_rl = finder.castView(view, R.id.news_rl, "field 'news_rl'");
        view = finder.findRequiredView(source, R.id.tv_news, "field 'tv_news'");
        target.tv_news = finder.castView(view, R.id.tv_news, "field 'tv_news'");
        view = finder.findRequiredView(source, R.id.iv_news, "field 'iv_news'");
        target.iv_news = finder.castView(view, R.id.iv_news, "field 'iv_news'");
        view = finder.findRequiredView(source, R.id.main_vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.main_vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
        target.add_order = finder.castView(view, R.id.add_order, "field 'add_order'");
        view = finder.findRequiredView(source, R.id.titletv_red_news, "field 'titletv_red_news'");
        target.titletv_red_news = finder.castView(view, R.id.titletv_red_news, "field 'titletv_red_news'");
        view = finder.findRequiredView(source, R.id.newspage_red_news, "field 'newspage_red_news'");
        target.newspage_red_news = finder.castView(view, R.id.newspage_red_news, "field 'newspage_red_news'");
        view = finder.findRequiredView(source, R.id.bootom_red_news, "field 'bootom_red_news'");
        target.bootom_red_news = finder.castView(view, R.id.bootom_red_news, "field 'bootom_red_news'");
        view = finder.findRequiredView(source, R.id.iv_main, "field 'ivMain'");
        target.ivMain = finder.castView(view, R.id.iv_main, "field 'ivMain'");
        view = finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'");
        target.tvMain = finder.castView(view, R.id.tv_main, "field 'tvMain'");
        view = finder.findRequiredView(source, R.id.iv_friend, "field 'ivFriend'");
        target.ivFriend = finder.castView(view, R.id.iv_friend, "field 'ivFriend'");
        view = finder.findRequiredView(source, R.id.tv_friend, "field 'tvFriend'");
        target.tvFriend = finder.castView(view, R.id.tv_friend, "field 'tvFriend'");
        view = finder.findRequiredView(source, R.id.iv_me, "field 'ivMe'");
        target.ivMe = finder.castView(view, R.id.iv_me, "field 'ivMe'");
        view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe'");
        target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
        view = finder.findRequiredView(source, R.id.tv_friendsCercle_infoNumId, "field 'countNum'");
        target.countNum = finder.castView(view, R.id.tv_friendsCercle_infoNumId, "field 'countNum'");
        view = finder.findRequiredView(source, R.id.project_title, "field 'project_title'");
        target.project_title = view;
        view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'rlAdd'");
        target.rlAdd = finder.castView(view, R.id.rel_common_title_right_view, "field 'rlAdd'");
        view = finder.findRequiredView(source, R.id.tv_friendCercle_topTitle_infoNumId, "field 'tvcount'");
        target.tvcount = finder.castView(view, R.id.tv_friendCercle_topTitle_infoNumId, "field 'tvcount'");
    }

    @Override
    public void unbind(T target) {
        target.vp_friend = null;
        target.vp_main = null;
        target.vp_me = null;
        target.pub_houseinfo = null;
        target.pub_house_text = null;
        target.pub_house_icon = null;
        target.service_rl = null;
        target.tv_service = null;
        target.iv_service = null;
        target.newspage_red_out = null;
        target.news_rl = null;
        target.tv_news = null;
        target.iv_news = null;
        target.vp = null;
        target.tittle = null;
        target.back = null;
        target.add_order = null;
        target.titletv_red_news = null;
        target.newspage_red_news = null;
        target.bootom_red_news = null;
        target.ivMain = null;
        target.tvMain = null;
        target.ivFriend = null;
        target.tvFriend = null;
        target.ivMe = null;
        target.tvMe = null;
        target.countNum = null;
        target.project_title = null;
        target.rlAdd = null;
        target.tvcount = null;
    }
}
