package com.google.android.gms.appindexing;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int imageAspectRatioAdjust/*     */ = 2130772287;
        public static final int imageAspectRatio/*            */ = 2130772288;
        public static final int circleCrop/*                  */ = 2130772289;

        private attr() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter/*           */ = 2131689705;
        public static final int common_signin_btn_text_dark/*          */ = 2131689931;
        public static final int common_signin_btn_text_light/*         */ = 2131689932;
        public static final int common_signin_btn_light_text_disabled/**/ = 2131689716;
        public static final int common_signin_btn_default_background/* */ = 2131689714;
        public static final int common_signin_btn_dark_text_default/*  */ = 2131689710;
        public static final int common_signin_btn_dark_text_focused/*  */ = 2131689712;
        public static final int common_signin_btn_light_text_pressed/* */ = 2131689718;
        public static final int common_signin_btn_light_text_focused/* */ = 2131689717;
        public static final int common_signin_btn_light_text_default/* */ = 2131689715;
        public static final int common_signin_btn_dark_text_pressed/*  */ = 2131689713;
        public static final int common_signin_btn_dark_text_disabled/* */ = 2131689711;

        private color() {
        }
    }

    public static final class drawable {
        public static final int common_ic_googleplayservices/**/ = 2130837943;
        public static final int common_full_open_on_phone/*    */ = 2130837942;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adjust_width/*     */ = 2131755095;
        public static final int wrap_content/*     */ = 2131755062;
        public static final int adjust_height/*    */ = 2131755094;
        public static final int normal/*           */ = 2131755042;
        public static final int none/*             */ = 2131755046;
        public static final int match_parent/*     */ = 2131755063;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version/**/ = 2131623947;

        private integer() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_notification_needs_update_title/**/ = 2131361828;
        public static final int common_android_wear_update_text/*                              */ = 2131361812;
        public static final int common_android_wear_update_title/*                             */ = 2131361813;
        public static final int common_android_wear_notification_needs_update_text/*           */ = 2131361811;
        public static final int auth_google_play_services_client_google_display_name/*         */ = 2131362373;
        public static final int common_google_play_services_api_unavailable_text/*             */ = 2131361814;
        public static final int common_google_play_services_enable_button/*                    */ = 2131361815;
        public static final int common_google_play_services_enable_text/*                      */ = 2131361816;
        public static final int common_google_play_services_enable_title/*                     */ = 2131361817;
        public static final int common_google_play_services_error_notification_requested_by_msg/**/ = 2131361818;
        public static final int common_google_play_services_install_button/*                   */ = 2131361819;
        public static final int common_google_play_services_install_text_phone/*               */ = 2131361820;
        public static final int common_google_play_services_install_text_tablet/*              */ = 2131361821;
        public static final int common_google_play_services_install_title/*                    */ = 2131361822;
        public static final int common_google_play_services_invalid_account_text/*             */ = 2131361823;
        public static final int common_google_play_services_invalid_account_title/*            */ = 2131361824;
        public static final int common_google_play_services_needs_enabling_title/*             */ = 2131361825;
        public static final int common_google_play_services_network_error_text/*               */ = 2131361826;
        public static final int common_google_play_services_network_error_title/*              */ = 2131361827;
        public static final int common_google_play_services_notification_ticker/*              */ = 2131361829;
        public static final int common_google_play_services_sign_in_failed_text/*              */ = 2131361830;
        public static final int common_google_play_services_sign_in_failed_title/*             */ = 2131361831;
        public static final int common_google_play_services_unknown_issue/*                    */ = 2131361832;
        public static final int common_google_play_services_unsupported_text/*                 */ = 2131361833;
        public static final int common_google_play_services_unsupported_title/*                */ = 2131361834;
        public static final int common_google_play_services_update_button/*                    */ = 2131361835;
        public static final int common_google_play_services_update_text/*                      */ = 2131361836;
        public static final int common_google_play_services_update_title/*                     */ = 2131361837;
        public static final int common_google_play_services_updating_text/*                    */ = 2131361838;
        public static final int common_google_play_services_updating_title/*                   */ = 2131361839;
        public static final int common_open_on_phone/*                                         */ = 2131361840;
        public static final int auth_google_play_services_client_facebook_display_name/*       */ = 2131362372;

        private string() {
        }
    }

    public static final class styleable {
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] LoadingImageView = {2130772287, 2130772288, 2130772289};

        private styleable() {
        }
    }
}
