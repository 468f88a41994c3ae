package com.lorrorel;

public final class R {
    public static final class array {
        public static final int operations = 0x7f050000;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        /** Optional array of supported ad sizes */
        public static final int adSizes = 0x7f010001;
        /** AdMob ad unit ID */
        public static final int adUnitId = 0x7f010002;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int imageAspectRatio = 0x7f010004;
        /** If set, crops the image to a circle. */
        public static final int circleCrop = 0x7f010005;
    }
    public static final class color {
        public static final int apptheme_color = 0x7f060000;
        public static final int background = 0x7f060001;
        public static final int common_action_bar_splitter = 0x7f060002;
        public static final int common_signin_btn_dark_text_default = 0x7f060003;
        public static final int common_signin_btn_dark_text_disabled = 0x7f060004;
        public static final int common_signin_btn_dark_text_focused = 0x7f060005;
        public static final int common_signin_btn_dark_text_pressed = 0x7f060006;
        public static final int common_signin_btn_default_background = 0x7f060007;
        public static final int common_signin_btn_light_text_default = 0x7f060008;
        public static final int common_signin_btn_light_text_disabled = 0x7f060009;
        public static final int common_signin_btn_light_text_focused = 0x7f06000a;
        public static final int common_signin_btn_light_text_pressed = 0x7f06000b;
        public static final int common_signin_btn_text_dark = 0x7f060015;
        public static final int common_signin_btn_text_light = 0x7f060016;
        public static final int facebook = 0x7f06000c;
        public static final int flickr = 0x7f06000d;
        public static final int google_plus = 0x7f06000e;
        public static final int instagram = 0x7f06000f;
        public static final int light_gray = 0x7f060010;
        public static final int linkedin = 0x7f060011;
        public static final int twitter = 0x7f060012;
        public static final int vimeo = 0x7f060013;
        public static final int youtube = 0x7f060014;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
        /** 1dp. */
        public static final int dp1 = 0x7f070002;
        /** 144dp. */
        public static final int dp144 = 0x7f070003;
        /** 2dp. */
        public static final int dp2 = 0x7f070004;
        /** 3dp. */
        public static final int dp3 = 0x7f070005;
        /** 32dp. */
        public static final int dp32 = 0x7f070006;
        /** 4dp. */
        public static final int dp4 = 0x7f070007;
        /** 48dp. */
        public static final int dp48 = 0x7f070008;
        /** 5dp. */
        public static final int dp5 = 0x7f070009;
        /** 6dp. */
        public static final int dp6 = 0x7f07000a;
        /** 60dp. */
        public static final int dp60 = 0x7f07000b;
        /** 7dp. */
        public static final int dp7 = 0x7f07000c;
        /** 72dp. */
        public static final int dp72 = 0x7f07000d;
        /** 8dp. */
        public static final int dp8 = 0x7f07000e;
        /** The width of the border surrounding a social network button. */
        public static final int social_column_border_width = 0x7f07000f;
        /** The height of the divider between the borders of the networks. */
        public static final int social_column_divider = 0x7f070010;
        /** The height & width of the social column views. */
        public static final int social_column_views_width_height = 0x7f070011;
        public static final int sp18 = 0x7f070012;
    }
    public static final class drawable {
        public static final int apptheme_activated_background_holo_light = 0x7f020000;
        public static final int apptheme_btn_default_disabled_focused_holo_light = 0x7f020001;
        public static final int apptheme_btn_default_disabled_holo_light = 0x7f020002;
        public static final int apptheme_btn_default_focused_holo_light = 0x7f020003;
        public static final int apptheme_btn_default_holo_light = 0x7f020004;
        public static final int apptheme_btn_default_normal_holo_light = 0x7f020005;
        public static final int apptheme_btn_default_pressed_holo_light = 0x7f020006;
        public static final int apptheme_btn_radio_holo_light = 0x7f020007;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 0x7f020008;
        public static final int apptheme_btn_radio_off_disabled_holo_light = 0x7f020009;
        public static final int apptheme_btn_radio_off_focused_holo_light = 0x7f02000a;
        public static final int apptheme_btn_radio_off_holo_light = 0x7f02000b;
        public static final int apptheme_btn_radio_off_pressed_holo_light = 0x7f02000c;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 0x7f02000d;
        public static final int apptheme_btn_radio_on_disabled_holo_light = 0x7f02000e;
        public static final int apptheme_btn_radio_on_focused_holo_light = 0x7f02000f;
        public static final int apptheme_btn_radio_on_holo_light = 0x7f020010;
        public static final int apptheme_btn_radio_on_pressed_holo_light = 0x7f020011;
        public static final int apptheme_edit_text_holo_light = 0x7f020012;
        public static final int apptheme_item_background_holo_light = 0x7f020013;
        public static final int apptheme_list_activated_holo = 0x7f020014;
        public static final int apptheme_list_focused_holo = 0x7f020015;
        public static final int apptheme_list_longpressed_holo = 0x7f020016;
        public static final int apptheme_list_pressed_holo_light = 0x7f020017;
        public static final int apptheme_list_selector_background_transition_holo_light = 0x7f020018;
        public static final int apptheme_list_selector_disabled_holo_light = 0x7f020019;
        public static final int apptheme_list_selector_holo_light = 0x7f02001a;
        public static final int apptheme_spinner_background_holo_light = 0x7f02001b;
        public static final int apptheme_spinner_default_holo_light = 0x7f02001c;
        public static final int apptheme_spinner_disabled_holo_light = 0x7f02001d;
        public static final int apptheme_spinner_focused_holo_light = 0x7f02001e;
        public static final int apptheme_spinner_pressed_holo_light = 0x7f02001f;
        public static final int apptheme_textfield_activated_holo_light = 0x7f020020;
        public static final int apptheme_textfield_default_holo_light = 0x7f020021;
        public static final int apptheme_textfield_disabled_focused_holo_light = 0x7f020022;
        public static final int apptheme_textfield_disabled_holo_light = 0x7f020023;
        public static final int apptheme_textfield_focused_holo_light = 0x7f020024;
        public static final int common_full_open_on_phone = 0x7f020025;
        public static final int common_ic_googleplayservices = 0x7f020026;
        public static final int common_signin_btn_icon_dark = 0x7f020027;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020028;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020029;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02002a;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02002b;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02002c;
        public static final int common_signin_btn_icon_focus_light = 0x7f02002d;
        public static final int common_signin_btn_icon_light = 0x7f02002e;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02002f;
        public static final int common_signin_btn_icon_normal_light = 0x7f020030;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020031;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020032;
        public static final int common_signin_btn_text_dark = 0x7f020033;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020034;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020035;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020036;
        public static final int common_signin_btn_text_disabled_light = 0x7f020037;
        public static final int common_signin_btn_text_focus_dark = 0x7f020038;
        public static final int common_signin_btn_text_focus_light = 0x7f020039;
        public static final int common_signin_btn_text_light = 0x7f02003a;
        public static final int common_signin_btn_text_normal_dark = 0x7f02003b;
        public static final int common_signin_btn_text_normal_light = 0x7f02003c;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02003d;
        public static final int common_signin_btn_text_pressed_light = 0x7f02003e;
        public static final int default_user_image = 0x7f02003f;
        public static final int error_timeline_image = 0x7f020040;
        public static final int facebook_border = 0x7f020041;
        public static final int facebook_button_selector = 0x7f020042;
        public static final int facebook_color_icon = 0x7f020043;
        public static final int facebook_square_black = 0x7f020044;
        public static final int flickr_border = 0x7f020045;
        public static final int flickr_in_button_selector = 0x7f020046;
        public static final int flickr_square = 0x7f020047;
        public static final int flickr_square_black = 0x7f020048;
        public static final int google_color_icon = 0x7f020049;
        public static final int google_plus_border = 0x7f02004a;
        public static final int google_plus_button_selector = 0x7f02004b;
        public static final int google_square_black = 0x7f02004c;
        public static final int gray_border = 0x7f02004d;
        public static final int ic_action_login_signup_icon = 0x7f02004e;
        public static final int ic_launcher = 0x7f02004f;
        public static final int ic_plusone_medium_off_client = 0x7f020050;
        public static final int ic_plusone_small_off_client = 0x7f020051;
        public static final int ic_plusone_standard_off_client = 0x7f020052;
        public static final int ic_plusone_tall_off_client = 0x7f020053;
        public static final int instagram_border = 0x7f020054;
        public static final int instagram_in_button_selector = 0x7f020055;
        public static final int instagram_square_black = 0x7f020056;
        public static final int instagram_square_color = 0x7f020057;
        public static final int linked_in_button_selector = 0x7f020058;
        public static final int linkedin_border = 0x7f020059;
        public static final int linkedin_color_icon = 0x7f02005a;
        public static final int linkedin_square_black = 0x7f02005b;
        public static final int loading_timeline_image = 0x7f02005c;
        public static final int operation_fragment_border = 0x7f02005d;
        public static final int send_button = 0x7f02005e;
        public static final int twitter_border = 0x7f02005f;
        public static final int twitter_button_selector = 0x7f020060;
        public static final int twitter_color_icon = 0x7f020061;
        public static final int twitter_square_black = 0x7f020062;
        public static final int viemo_border = 0x7f020063;
        public static final int viemo_in_button_selector = 0x7f020064;
        public static final int viemo_square = 0x7f020065;
        public static final int viemo_square_black = 0x7f020066;
        public static final int youtube_border = 0x7f020067;
        public static final int youtube_in_button_selector = 0x7f020068;
        public static final int youtube_square = 0x7f020069;
        public static final int youtube_square_black = 0x7f02006a;
    }
    public static final class id {
        public static final int LorroRelAuthActivity_web_view = 0x7f0c0003;
        public static final int FragmentMain_login_button = 0x7f0c0007;
        public static final int FragmentTimeLine_list_view = 0x7f0c0017;
        public static final int FragmentTimeLine_progress_bar = 0x7f0c0018;
        public static final int LoginSignUpFragmentDialog_email_edit_text = 0x7f0c0019;
        public static final int LoginSignUpFragmentDialog_login_button = 0x7f0c001c;
        public static final int LoginSignUpFragmentDialog_password_edit_text = 0x7f0c001a;
        public static final int LoginSignUpFragmentDialog_sign_up_button = 0x7f0c001b;
        public static final int MainMenu_login_signup = 0x7f0c002a;
        public static final int RowTimeline_from_text_view = 0x7f0c001e;
        public static final int RowTimeline_message_text_view = 0x7f0c001f;
        public static final int RowTimeline_picture_image_view = 0x7f0c0020;
        public static final int RowTimeline_user_profile_picture = 0x7f0c001d;
        public static final int RowTimeline_video_view = 0x7f0c0021;
        public static final int SendImageFragment_edit_text = 0x7f0c0009;
        public static final int SendImageFragment_image_view = 0x7f0c0008;
        public static final int SendImageFragment_send_button = 0x7f0c000a;
        public static final int SendPostFragment_email_edit_text = 0x7f0c000b;
        public static final int SendPostFragment_send_button = 0x7f0c000c;
        public static final int SocialColumn_main_container_linear_layout = 0x7f0c0022;
        public static final int SocialColumn_operation_selection_checkbox = 0x7f0c0025;
        public static final int SocialColumn_social_nework_icon_button = 0x7f0c0023;
        public static final int SocialColumn_user_image_imageview = 0x7f0c0024;
        public static final int SocialFragmentcontainer = 0x7f0c0004;
        public static final int SocialListFragment_facebook_include = 0x7f0c000d;
        public static final int SocialListFragment_flickr_include = 0x7f0c0012;
        public static final int SocialListFragment_google_plus_include = 0x7f0c000f;
        public static final int SocialListFragment_instagram_include = 0x7f0c0011;
        public static final int SocialListFragment_linkedIn_include = 0x7f0c0010;
        public static final int SocialListFragment_twitter_include = 0x7f0c000e;
        public static final int SocialListFragment_viemo_include = 0x7f0c0014;
        public static final int SocialListFragment_youtube_include = 0x7f0c0013;
        public static final int SocialOperationFragment_operation_fragment_container_frame_layout = 0x7f0c0016;
        public static final int SocialOperationFragment_operations_spinner = 0x7f0c0015;
        public static final int TimelineHeader_arrow_button = 0x7f0c0027;
        public static final int TimelineHeader_cross_button = 0x7f0c0028;
        public static final int TimelineHeader_network_image_view = 0x7f0c0026;
        public static final int TwitterAuthDialog_webview = 0x7f0c0029;
        public static final int adView = 0x7f0c0006;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int none = 0x7f0c0002;
        public static final int viewPager = 0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int activity_easy_social_auth = 0x7f030000;
        public static final int activity_main = 0x7f030001;
        public static final int fragment_main = 0x7f030002;
        public static final int fragment_send_image = 0x7f030003;
        public static final int fragment_send_post = 0x7f030004;
        public static final int fragment_social_list = 0x7f030005;
        public static final int fragment_social_operation = 0x7f030006;
        public static final int fragment_timeline = 0x7f030007;
        public static final int fragment_upload_video = 0x7f030008;
        public static final int login_signup_dialog = 0x7f030009;
        public static final int row_timeline = 0x7f03000a;
        public static final int social_column_include = 0x7f03000b;
        public static final int timeline_header = 0x7f03000c;
        public static final int twitter_oauth_dialog = 0x7f03000d;
    }
    public static final class menu {
        public static final int main = 0x7f0b0000;
    }
    public static final class raw {
        public static final int gtm_analytics = 0x7f040000;
    }
    public static final class string {
        public static final int accept = 0x7f090000;
        public static final int action_settings = 0x7f090001;
        public static final int app_name = 0x7f090002;
        public static final int app_short_url = 0x7f090003;
        public static final int append_app_link_text = 0x7f090004;
        public static final int choose_operation = 0x7f090005;
        public static final int coming_soon = 0x7f090006;
        public static final int common_android_wear_notification_needs_update_text = 0x7f090007;
        public static final int common_android_wear_update_text = 0x7f090008;
        public static final int common_android_wear_update_title = 0x7f090009;
        public static final int common_google_play_services_enable_button = 0x7f09000a;
        public static final int common_google_play_services_enable_text = 0x7f09000b;
        public static final int common_google_play_services_enable_title = 0x7f09000c;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f09000d;
        public static final int common_google_play_services_install_button = 0x7f09000e;
        public static final int common_google_play_services_install_text_phone = 0x7f09000f;
        public static final int common_google_play_services_install_text_tablet = 0x7f090010;
        public static final int common_google_play_services_install_title = 0x7f090011;
        public static final int common_google_play_services_invalid_account_text = 0x7f090012;
        public static final int common_google_play_services_invalid_account_title = 0x7f090013;
        public static final int common_google_play_services_needs_enabling_title = 0x7f090014;
        public static final int common_google_play_services_network_error_text = 0x7f090015;
        public static final int common_google_play_services_network_error_title = 0x7f090016;
        public static final int common_google_play_services_notification_needs_installation_title = 0x7f090017;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f090018;
        public static final int common_google_play_services_notification_ticker = 0x7f090019;
        public static final int common_google_play_services_unknown_issue = 0x7f09001a;
        public static final int common_google_play_services_unsupported_text = 0x7f09001b;
        public static final int common_google_play_services_unsupported_title = 0x7f09001c;
        public static final int common_google_play_services_update_button = 0x7f09001d;
        public static final int common_google_play_services_update_text = 0x7f09001e;
        public static final int common_google_play_services_update_title = 0x7f09001f;
        public static final int common_open_on_phone = 0x7f090020;
        public static final int common_signin_button_text = 0x7f090021;
        public static final int common_signin_button_text_long = 0x7f090022;
        public static final int create_calendar_message = 0x7f090023;
        public static final int create_calendar_title = 0x7f090024;
        public static final int currently_instagram_does_not_allow_uploading = 0x7f090025;
        public static final int decline = 0x7f090026;
        public static final int enter_email_address = 0x7f090027;
        public static final int enter_password = 0x7f090028;
        public static final int google_does_not_allow_text_streams_posts = 0x7f090029;
        public static final int google_plus_coming_soon = 0x7f09002a;
        public static final int hello_blank_fragment = 0x7f09002b;
        public static final int hello_world = 0x7f09002c;
        public static final int internet_not_available = 0x7f09002d;
        public static final int login = 0x7f09002e;
        public static final int message_is_not_allowed_in_instagram = 0x7f09002f;
        public static final int no_network_selected = 0x7f090030;
        public static final int not_sent = 0x7f090031;
        public static final int please_try_later = 0x7f090032;
        public static final int select_image = 0x7f090033;
        public static final int send = 0x7f090034;
        public static final int sent_successfully = 0x7f090035;
        public static final int sign_up = 0x7f090036;
        public static final int store_picture_message = 0x7f090037;
        public static final int store_picture_title = 0x7f090038;
        public static final int successfully_login = 0x7f090039;
        public static final int twitter_message_exceed_string = 0x7f09003a;
    }
    public static final class style {
        /** Application theme. */
        public static final int AppTheme = 0x7f0a0000;
        public static final int ButtonAppTheme = 0x7f0a0001;
        public static final int SpinnerAppTheme = 0x7f0a0002;
        public static final int Theme_IAPTheme = 0x7f0a0003;
    }
    public static final class styleable {
        /** Offset of the {@code adSize} attribute in {@link #AdsAttrs}. */
        public static final int AdsAttrs_adSize = 0;
        /** Offset of the {@code adSizes} attribute in {@link #AdsAttrs}. */
        public static final int AdsAttrs_adSizes = 1;
        /** Offset of the {@code adUnitId} attribute in {@link #AdsAttrs}. */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with an ad view.
         @see #AdsAttrs_adSize
         @see #AdsAttrs_adSizes
         @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /** Offset of the {@code imageAspectRatio} attribute in {@link #LoadingImageView}. */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /** Offset of the {@code imageAspectRatioAdjust} attribute in {@link #LoadingImageView}. */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Offset of the {@code circleCrop} attribute in {@link #LoadingImageView}. */
        public static final int LoadingImageView_circleCrop = 2;
        /** Attributes that can be used with a LoadingImageView.
         @see #LoadingImageView_circleCrop
         @see #LoadingImageView_imageAspectRatio
         @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
    }
}
