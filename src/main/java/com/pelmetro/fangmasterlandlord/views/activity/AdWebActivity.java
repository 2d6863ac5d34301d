package com.pelmetro.fangmasterlandlord.views.activity;

/**
 * 广告页: shows the ad's h5 page ("linkUrl") under its title ("title").
 */
public class AdWebActivity extends LoadwebActivity {

    public AdWebActivity() {
        titleExtra = "title";
        urlExtra = "linkUrl";
    }
}
