package com.mellero.apps.paposkyscraper.huawei;

public final class R {

    public static final class xml {

        public static final int bd_file_paths = 2131558400;

        public static final int file_paths = 2131558401;

        public static final int gdt_file_path = 2131558402;

        public static final int mtg_provider_paths = 2131558403;

        public static final int network_security_config = 2131558404;
    }

    public static final class styleable {

        public static final int[] HuaweiIdAuthButton = {2130837504, 2130837505, 2130837506};

        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;

        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;

        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
    }

    public static final class style {

        public static final int BaseUnityTheme = 2131427328;

        public static final int CustomDialog = 2131427329;

        public static final int DialogFullscreen = 2131427330;

        public static final int EditTextStyle = 2131427331;

        public static final int Theme_Dialog_TTDownload = 2131427332;

        public static final int Theme_Dialog_TTDownloadOld = 2131427333;

        public static final int UnityThemeSelector = 2131427334;

        public static final int UnityThemeSelector_Translucent = 2131427335;

        public static final int dialog = 2131427336;

        public static final int tt_Widget_ProgressBar_Horizontal = 2131427337;

        public static final int tt_appdownloader_style_detail_download_progress_bar = 2131427338;

        public static final int tt_appdownloader_style_notification_text = 2131427339;

        public static final int tt_appdownloader_style_notification_title = 2131427340;

        public static final int tt_appdownloader_style_progress_bar = 2131427341;

        public static final int tt_appdownloader_style_progress_bar_new = 2131427342;

        public static final int tt_back_view = 2131427343;

        public static final int tt_custom_dialog = 2131427344;

        public static final int tt_dislikeDialog = 2131427345;

        public static final int tt_dislikeDialogAnimation = 2131427346;

        public static final int tt_dislikeDialog_new = 2131427347;

        public static final int tt_full_screen = 2131427348;

        public static final int tt_ss_popup_toast_anim = 2131427349;

        public static final int tt_wg_insert_dialog = 2131427350;

        public static final int tt_widget_gifView = 2131427351;

        public static final int ttdownloader_translucent_dialog = 2131427352;

        public static final int upsdkDlDialog = 2131427353;
    }

    public static final class string {

        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131361792;

        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131361793;

        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131361794;

        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131361795;

        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131361796;

        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131361797;

        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131361798;

        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131361799;

        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131361800;

        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131361801;

        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131361802;

        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131361803;

        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131361804;

        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131361805;

        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131361806;

        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131361807;

        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131361808;

        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131361809;

        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131361810;

        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131361811;

        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131361812;

        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131361813;

        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131361814;

        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131361815;

        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131361816;

        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131361817;

        public static final int app_about = 2131361818;

        public static final int app_name = 2131361819;

        public static final int c_buoycircle_abort = 2131361820;

        public static final int c_buoycircle_abort_message = 2131361821;

        public static final int c_buoycircle_appmarket_name = 2131361822;

        public static final int c_buoycircle_auto_hide_notice = 2131361823;

        public static final int c_buoycircle_cancel = 2131361824;

        public static final int c_buoycircle_check_failure = 2131361825;

        public static final int c_buoycircle_checking = 2131361826;

        public static final int c_buoycircle_confirm = 2131361827;

        public static final int c_buoycircle_download_failure = 2131361828;

        public static final int c_buoycircle_download_no_space = 2131361829;

        public static final int c_buoycircle_download_retry = 2131361830;

        public static final int c_buoycircle_downloading_loading = 2131361831;

        public static final int c_buoycircle_floatwindow_click_fail_toast = 2131361832;

        public static final int c_buoycircle_hide_guide_btn_cancel = 2131361833;

        public static final int c_buoycircle_hide_guide_btn_confirm = 2131361834;

        public static final int c_buoycircle_hide_guide_content_nosensor = 2131361835;

        public static final int c_buoycircle_hide_guide_content_sensor = 2131361836;

        public static final int c_buoycircle_hide_guide_noremind = 2131361837;

        public static final int c_buoycircle_hide_guide_title = 2131361838;

        public static final int c_buoycircle_install = 2131361839;

        public static final int c_buoycircle_no = 2131361840;

        public static final int c_buoycircle_retry = 2131361841;

        public static final int c_buoycircle_update_message_new = 2131361842;

        public static final int game_view_content_description = 2131361843;

        public static final int hms_abort = 2131361844;

        public static final int hms_abort_message = 2131361845;

        public static final int hms_base_google = 2131361846;

        public static final int hms_base_vmall = 2131361847;

        public static final int hms_bindfaildlg_message = 2131361848;

        public static final int hms_bindfaildlg_title = 2131361849;

        public static final int hms_cancel = 2131361850;

        public static final int hms_check_failure = 2131361851;

        public static final int hms_check_no_update = 2131361852;

        public static final int hms_checking = 2131361853;

        public static final int hms_confirm = 2131361854;

        public static final int hms_download_failure = 2131361855;

        public static final int hms_download_no_space = 2131361856;

        public static final int hms_download_retry = 2131361857;

        public static final int hms_downloading = 2131361858;

        public static final int hms_downloading_loading = 2131361859;

        public static final int hms_downloading_new = 2131361860;

        public static final int hms_game_achievement_finish_notice = 2131361861;

        public static final int hms_game_check_update_failed_content = 2131361862;

        public static final int hms_game_check_update_success_content = 2131361863;

        public static final int hms_game_login_notice = 2131361864;

        public static final int hms_gamebox_name = 2131361865;

        public static final int hms_install = 2131361866;

        public static final int hms_install_message = 2131361867;

        public static final int hms_retry = 2131361868;

        public static final int hms_update = 2131361869;

        public static final int hms_update_continue = 2131361870;

        public static final int hms_update_message = 2131361871;

        public static final int hms_update_message_new = 2131361872;

        public static final int hms_update_nettype = 2131361873;

        public static final int hms_update_title = 2131361874;

        public static final int hwid_huawei_login_button_text = 2131361875;

        public static final int papo_ab_content = 2131361876;

        public static final int papo_ab_feedback = 2131361877;

        public static final int papo_ab_privacy = 2131361878;

        public static final int papo_ab_protocol = 2131361879;

        public static final int papo_ab_web = 2131361880;

        public static final int papo_copy = 2131361881;

        public static final int papo_copy_cp = 2131361882;

        public static final int privacy_name = 2131361883;

        public static final int privacyinfo_agree = 2131361884;

        public static final int privacyinfo_content = 2131361885;

        public static final int privacyinfo_disagree = 2131361886;

        public static final int privacyinfo_title = 2131361887;

        public static final int protocol_ok = 2131361888;

        public static final int restore_cancel = 2131361889;

        public static final int restore_code = 2131361890;

        public static final int restore_ok = 2131361891;

        public static final int restore_q = 2131361892;

        public static final int restore_title = 2131361893;

        public static final int scan_hint = 2131361894;

        public static final int scan_pay_discount = 2131361895;

        public static final int scan_pay_help1 = 2131361896;

        public static final int scan_pay_mch_name = 2131361897;

        public static final int scan_pay_mch_title = 2131361898;

        public static final int scan_pay_method = 2131361899;

        public static final int scan_pay_method_a = 2131361900;

        public static final int scan_pay_method_a_s = 2131361901;

        public static final int scan_pay_method_w = 2131361902;

        public static final int scan_pay_method_w_s = 2131361903;

        public static final int scan_pay_next = 2131361904;

        public static final int scan_pay_order = 2131361905;

        public static final int scan_pay_price = 2131361906;

        public static final int scan_pay_product_title = 2131361907;

        public static final int scan_pay_q = 2131361908;

        public static final int scan_pay_refresh = 2131361909;

        public static final int scan_pay_success = 2131361910;

        public static final int scan_pay_title = 2131361911;

        public static final int scan_pay_title_ali = 2131361912;

        public static final int scan_pay_total = 2131361913;

        public static final int scan_pay_try_later = 2131361914;

        public static final int scan_qr_err = 2131361915;

        public static final int scan_warning = 2131361916;

        public static final int scan_warning_ali = 2131361917;

        public static final int tt_00_00 = 2131361918;

        public static final int tt_ad = 2131361919;

        public static final int tt_ad_logo_txt = 2131361920;

        public static final int tt_app_name = 2131361921;

        public static final int tt_app_privacy_dialog_title = 2131361922;

        public static final int tt_appdownloader_button_cancel_download = 2131361923;

        public static final int tt_appdownloader_button_queue_for_wifi = 2131361924;

        public static final int tt_appdownloader_button_start_now = 2131361925;

        public static final int tt_appdownloader_download_percent = 2131361926;

        public static final int tt_appdownloader_download_remaining = 2131361927;

        public static final int tt_appdownloader_download_unknown_title = 2131361928;

        public static final int tt_appdownloader_duration_hours = 2131361929;

        public static final int tt_appdownloader_duration_minutes = 2131361930;

        public static final int tt_appdownloader_duration_seconds = 2131361931;

        public static final int tt_appdownloader_jump_unknown_source = 2131361932;

        public static final int tt_appdownloader_label_cancel = 2131361933;

        public static final int tt_appdownloader_label_cancel_directly = 2131361934;

        public static final int tt_appdownloader_label_ok = 2131361935;

        public static final int tt_appdownloader_label_reserve_wifi = 2131361936;

        public static final int tt_appdownloader_notification_download = 2131361937;

        public static final int tt_appdownloader_notification_download_complete_open = 2131361938;

        public static final int tt_appdownloader_notification_download_complete_with_install = 2131361939;

        public static final int tt_appdownloader_notification_download_complete_without_install = 2131361940;

        public static final int tt_appdownloader_notification_download_continue = 2131361941;

        public static final int tt_appdownloader_notification_download_delete = 2131361942;

        public static final int tt_appdownloader_notification_download_failed = 2131361943;

        public static final int tt_appdownloader_notification_download_install = 2131361944;

        public static final int tt_appdownloader_notification_download_open = 2131361945;

        public static final int tt_appdownloader_notification_download_pause = 2131361946;

        public static final int tt_appdownloader_notification_download_restart = 2131361947;

        public static final int tt_appdownloader_notification_download_resume = 2131361948;

        public static final int tt_appdownloader_notification_download_space_failed = 2131361949;

        public static final int tt_appdownloader_notification_download_waiting_net = 2131361950;

        public static final int tt_appdownloader_notification_download_waiting_wifi = 2131361951;

        public static final int tt_appdownloader_notification_downloading = 2131361952;

        public static final int tt_appdownloader_notification_install_finished_open = 2131361953;

        public static final int tt_appdownloader_notification_insufficient_space_error = 2131361954;

        public static final int tt_appdownloader_notification_need_wifi_for_size = 2131361955;

        public static final int tt_appdownloader_notification_no_internet_error = 2131361956;

        public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131361957;

        public static final int tt_appdownloader_notification_paused_in_background = 2131361958;

        public static final int tt_appdownloader_notification_pausing = 2131361959;

        public static final int tt_appdownloader_notification_prepare = 2131361960;

        public static final int tt_appdownloader_notification_request_btn_no = 2131361961;

        public static final int tt_appdownloader_notification_request_btn_yes = 2131361962;

        public static final int tt_appdownloader_notification_request_message = 2131361963;

        public static final int tt_appdownloader_notification_request_title = 2131361964;

        public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131361965;

        public static final int tt_appdownloader_resume_in_wifi = 2131361966;

        public static final int tt_appdownloader_tip = 2131361967;

        public static final int tt_appdownloader_wifi_recommended_body = 2131361968;

        public static final int tt_appdownloader_wifi_recommended_title = 2131361969;

        public static final int tt_appdownloader_wifi_required_body = 2131361970;

        public static final int tt_appdownloader_wifi_required_title = 2131361971;

        public static final int tt_auto_play_cancel_text = 2131361972;

        public static final int tt_cancel = 2131361973;

        public static final int tt_comment_num = 2131361974;

        public static final int tt_comment_num_backup = 2131361975;

        public static final int tt_comment_score = 2131361976;

        public static final int tt_common_download_app_detail = 2131361977;

        public static final int tt_common_download_app_privacy = 2131361978;

        public static final int tt_common_download_cancel = 2131361979;

        public static final int tt_confirm_download = 2131361980;

        public static final int tt_confirm_download_have_app_name = 2131361981;

        public static final int tt_dislike_header_tv_back = 2131361982;

        public static final int tt_dislike_header_tv_title = 2131361983;

        public static final int tt_full_screen_skip_tx = 2131361984;

        public static final int tt_label_cancel = 2131361985;

        public static final int tt_label_ok = 2131361986;

        public static final int tt_no_network = 2131361987;

        public static final int tt_open_app_detail_developer = 2131361988;

        public static final int tt_open_app_detail_privacy = 2131361989;

        public static final int tt_open_app_detail_privacy_list = 2131361990;

        public static final int tt_open_app_name = 2131361991;

        public static final int tt_open_app_version = 2131361992;

        public static final int tt_open_landing_page_app_name = 2131361993;

        public static final int tt_permission_denied = 2131361994;

        public static final int tt_playable_btn_play = 2131361995;

        public static final int tt_request_permission_descript_external_storage = 2131361996;

        public static final int tt_request_permission_descript_location = 2131361997;

        public static final int tt_request_permission_descript_read_phone_state = 2131361998;

        public static final int tt_reward_feedback = 2131361999;

        public static final int tt_reward_screen_skip_tx = 2131362000;

        public static final int tt_splash_skip_tv_text = 2131362001;

        public static final int tt_tip = 2131362002;

        public static final int tt_unlike = 2131362003;

        public static final int tt_video_bytesize = 2131362004;

        public static final int tt_video_bytesize_M = 2131362005;

        public static final int tt_video_bytesize_MB = 2131362006;

        public static final int tt_video_continue_play = 2131362007;

        public static final int tt_video_dial_phone = 2131362008;

        public static final int tt_video_dial_replay = 2131362009;

        public static final int tt_video_download_apk = 2131362010;

        public static final int tt_video_mobile_go_detail = 2131362011;

        public static final int tt_video_retry_des_txt = 2131362012;

        public static final int tt_video_without_wifi_tips = 2131362013;

        public static final int tt_web_title_default = 2131362014;

        public static final int tt_will_play = 2131362015;

        public static final int upsdk_app_dl_installing = 2131362016;

        public static final int upsdk_app_download_info_new = 2131362017;

        public static final int upsdk_app_size = 2131362018;

        public static final int upsdk_app_version = 2131362019;

        public static final int upsdk_cancel = 2131362020;

        public static final int upsdk_checking_update_prompt = 2131362021;

        public static final int upsdk_choice_update = 2131362022;

        public static final int upsdk_connect_server_fail_prompt_toast = 2131362023;

        public static final int upsdk_detail = 2131362024;

        public static final int upsdk_getting_message_fail_prompt_toast = 2131362025;

        public static final int upsdk_install = 2131362026;

        public static final int upsdk_no_available_network_prompt_toast = 2131362027;

        public static final int upsdk_ota_app_name = 2131362028;

        public static final int upsdk_ota_cancel = 2131362029;

        public static final int upsdk_ota_force_cancel_new = 2131362030;

        public static final int upsdk_ota_notify_updatebtn = 2131362031;

        public static final int upsdk_ota_title = 2131362032;

        public static final int upsdk_storage_utils = 2131362033;

        public static final int upsdk_store_url = 2131362034;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131362035;

        public static final int upsdk_third_app_dl_install_failed = 2131362036;

        public static final int upsdk_third_app_dl_sure_cancel_download = 2131362037;

        public static final int upsdk_update_check_no_new_version = 2131362038;

        public static final int upsdk_updating = 2131362039;
    }

    public static final class mipmap {

        public static final int app_icon = 2131296256;

        public static final int app_icon_round = 2131296257;

        public static final int ic_launcher_background = 2131296258;

        public static final int ic_launcher_foreground = 2131296259;
    }

    public static final class layout {

        public static final int about_layout = 2131230720;

        public static final int activity_endisable_service = 2131230721;

        public static final int c_buoycircle_download_progress = 2131230722;

        public static final int c_buoycircle_hide_guide_dialog = 2131230723;

        public static final int c_buoycircle_hide_notice = 2131230724;

        public static final int c_buoycircle_window_small = 2131230725;

        public static final int hms_download_progress = 2131230726;

        public static final int hms_game_achievement_finish = 2131230727;

        public static final int hms_game_top_async_login = 2131230728;

        public static final int papoprivacy = 2131230729;

        public static final int pay_method_layout2 = 2131230730;

        public static final int privacy_detail = 2131230731;

        public static final int restore_layout = 2131230732;

        public static final int sp_order_layout = 2131230733;

        public static final int sp_order_layout_alipay = 2131230734;

        public static final int tt_activity_full_video = 2131230735;

        public static final int tt_activity_full_video_new_bar_3_style = 2131230736;

        public static final int tt_activity_full_video_newstyle = 2131230737;

        public static final int tt_activity_lite_web_layout = 2131230738;

        public static final int tt_activity_middle_page = 2131230739;

        public static final int tt_activity_reward_and_full_video_bar = 2131230740;

        public static final int tt_activity_reward_and_full_video_new_bar = 2131230741;

        public static final int tt_activity_reward_video_newstyle = 2131230742;

        public static final int tt_activity_rewardvideo = 2131230743;

        public static final int tt_activity_rewardvideo_new_bar_3_style = 2131230744;

        public static final int tt_activity_ttlandingpage = 2131230745;

        public static final int tt_activity_ttlandingpage_playable = 2131230746;

        public static final int tt_activity_video_scroll_landingpage = 2131230747;

        public static final int tt_activity_videolandingpage = 2131230748;

        public static final int tt_app_detail_dialog = 2131230749;

        public static final int tt_app_detail_full_dialog = 2131230750;

        public static final int tt_app_detail_full_dialog_list_head = 2131230751;

        public static final int tt_app_detail_listview_item = 2131230752;

        public static final int tt_app_privacy_dialog = 2131230753;

        public static final int tt_appdownloader_notification_layout = 2131230754;

        public static final int tt_backup_ad = 2131230755;

        public static final int tt_backup_ad1 = 2131230756;

        public static final int tt_backup_ad2 = 2131230757;

        public static final int tt_backup_banner_layout1 = 2131230758;

        public static final int tt_backup_banner_layout2 = 2131230759;

        public static final int tt_backup_banner_layout3 = 2131230760;

        public static final int tt_backup_draw = 2131230761;

        public static final int tt_backup_feed_horizontal = 2131230762;

        public static final int tt_backup_feed_img_group = 2131230763;

        public static final int tt_backup_feed_img_small = 2131230764;

        public static final int tt_backup_feed_vertical = 2131230765;

        public static final int tt_backup_feed_video = 2131230766;

        public static final int tt_backup_full_reward = 2131230767;

        public static final int tt_backup_insert_layout1 = 2131230768;

        public static final int tt_backup_insert_layout2 = 2131230769;

        public static final int tt_backup_insert_layout3 = 2131230770;

        public static final int tt_browser_download_layout = 2131230771;

        public static final int tt_browser_titlebar = 2131230772;

        public static final int tt_browser_titlebar_for_dark = 2131230773;

        public static final int tt_common_download_dialog = 2131230774;

        public static final int tt_custom_dailog_layout = 2131230775;

        public static final int tt_dialog_listview_item = 2131230776;

        public static final int tt_dislike_comment_layout = 2131230777;

        public static final int tt_dislike_dialog_layout = 2131230778;

        public static final int tt_dislike_dialog_layout1 = 2131230779;

        public static final int tt_dislike_dialog_layout2 = 2131230780;

        public static final int tt_dislike_flowlayout_tv = 2131230781;

        public static final int tt_insert_ad_layout = 2131230782;

        public static final int tt_install_dialog_layout = 2131230783;

        public static final int tt_native_video_ad_view = 2131230784;

        public static final int tt_native_video_img_cover_layout = 2131230785;

        public static final int tt_playable_loading_layout = 2131230786;

        public static final int tt_playable_view_layout = 2131230787;

        public static final int tt_splash_view = 2131230788;

        public static final int tt_top_full_1 = 2131230789;

        public static final int tt_top_reward_1 = 2131230790;

        public static final int tt_top_reward_dislike_2 = 2131230791;

        public static final int tt_video_ad_cover_layout = 2131230792;

        public static final int tt_video_detail_layout = 2131230793;

        public static final int tt_video_draw_btn_layout = 2131230794;

        public static final int tt_video_play_layout_for_live = 2131230795;

        public static final int tt_video_traffic_tip = 2131230796;

        public static final int tt_video_traffic_tips_layout = 2131230797;

        public static final int ttdownloader_activity_app_detail_info = 2131230798;

        public static final int ttdownloader_activity_app_privacy_policy = 2131230799;

        public static final int ttdownloader_dialog_appinfo = 2131230800;

        public static final int ttdownloader_dialog_select_operation = 2131230801;

        public static final int ttdownloader_item_permission = 2131230802;

        public static final int upsdk_app_dl_progress_dialog = 2131230803;

        public static final int upsdk_ota_update_view = 2131230804;
    }

    public static final class integer {

        public static final int tt_video_progress_max = 2131165184;
    }

    public static final class id {

        public static final int achievement_finish_text = 2131099648;

        public static final int achievemnet_notice_view = 2131099649;

        public static final int action = 2131099650;

        public static final int allsize_textview = 2131099651;

        public static final int appsize_textview = 2131099652;

        public static final int btnClose = 2131099653;

        public static final int btn_back = 2131099654;

        public static final int btn_refresh = 2131099655;

        public static final int cancel_bg = 2131099656;

        public static final int cancel_imageview = 2131099657;

        public static final int cancel_tv = 2131099658;

        public static final int close_icon = 2131099659;

        public static final int confirm_tv = 2131099660;

        public static final int content_layout = 2131099661;

        public static final int content_textview = 2131099662;

        public static final int copy_txt = 2131099663;

        public static final int dash_line = 2131099664;

        public static final int divider = 2131099665;

        public static final int divider3 = 2131099666;

        public static final int divider4 = 2131099667;

        public static final int divider5 = 2131099668;

        public static final int divider6 = 2131099669;

        public static final int download_info_progress = 2131099670;

        public static final int enable_service_text = 2131099671;

        public static final int game_id_buoy_hide_guide_checklayout = 2131099672;

        public static final int game_id_buoy_hide_guide_gif = 2131099673;

        public static final int game_id_buoy_hide_guide_remind = 2131099674;

        public static final int game_id_buoy_hide_guide_text = 2131099675;

        public static final int game_id_buoy_hide_notice_bg = 2131099676;

        public static final int game_id_buoy_hide_notice_view = 2131099677;

        public static final int half_hide_small_icon = 2131099678;

        public static final int hms_message_text = 2131099679;

        public static final int hms_progress_bar = 2131099680;

        public static final int hms_progress_text = 2131099681;

        public static final int hwid_button_theme_full_title = 2131099682;

        public static final int hwid_button_theme_no_title = 2131099683;

        public static final int hwid_color_policy_black = 2131099684;

        public static final int hwid_color_policy_blue = 2131099685;

        public static final int hwid_color_policy_gray = 2131099686;

        public static final int hwid_color_policy_red = 2131099687;

        public static final int hwid_color_policy_white = 2131099688;

        public static final int hwid_color_policy_white_with_border = 2131099689;

        public static final int hwid_corner_radius_large = 2131099690;

        public static final int hwid_corner_radius_medium = 2131099691;

        public static final int hwid_corner_radius_small = 2131099692;

        public static final int imageView = 2131099693;

        public static final int iv_app_icon = 2131099694;

        public static final int iv_detail_back = 2131099695;

        public static final int iv_privacy_back = 2131099696;

        public static final int line = 2131099697;

        public static final int ll_download = 2131099698;

        public static final int login_notice_view = 2131099699;

        public static final int message_text = 2131099700;

        public static final int message_tv = 2131099701;

        public static final int name_layout = 2131099702;

        public static final int name_textview = 2131099703;

        public static final int negtive = 2131099704;

        public static final int papo_pp_title = 2131099705;

        public static final int permission_list = 2131099706;

        public static final int positive = 2131099707;

        public static final int pp_privacy = 2131099708;

        public static final int pp_protocol = 2131099709;

        public static final int pp_web = 2131099710;

        public static final int price_txt = 2131099711;

        public static final int privacy_content = 2131099712;

        public static final int privacy_detail = 2131099713;

        public static final int privacy_disagree = 2131099714;

        public static final int privacy_ok = 2131099715;

        public static final int privacy_webview = 2131099716;

        public static final int product_txt = 2131099717;

        public static final int progressBar = 2131099718;

        public static final int progressBar2 = 2131099719;

        public static final int progress_bar = 2131099720;

        public static final int progress_text = 2131099721;

        public static final int qr = 2131099722;

        public static final int qr_err = 2131099723;

        public static final int qrbg = 2131099724;

        public static final int query_btn_wrap = 2131099725;

        public static final int query_loading = 2131099726;

        public static final int restore_code = 2131099727;

        public static final int rl_top_notice = 2131099728;

        public static final int scan_pay_method = 2131099729;

        public static final int scan_pay_next = 2131099730;

        public static final int scanpay_method1 = 2131099731;

        public static final int scanpay_method2 = 2131099732;

        public static final int scanpay_method3 = 2131099733;

        public static final int scanpay_method4 = 2131099734;

        public static final int scroll_layout = 2131099735;

        public static final int size_layout = 2131099736;

        public static final int small_icon = 2131099737;

        public static final int small_window_layout = 2131099738;

        public static final int sp_discount_info = 2131099739;

        public static final int sp_pre_close = 2131099740;

        public static final int sp_pre_product_discount = 2131099741;

        public static final int sp_pre_product_price = 2131099742;

        public static final int sp_pre_product_title = 2131099743;

        public static final int sp_pre_product_total = 2131099744;

        public static final int sprice_txt = 2131099745;

        public static final int sprice_txt2 = 2131099746;

        public static final int tag_ignore = 2131099747;

        public static final int tag_view_name = 2131099748;

        public static final int textView = 2131099749;

        public static final int textView10 = 2131099750;

        public static final int textView11 = 2131099751;

        public static final int textView14 = 2131099752;

        public static final int textView15 = 2131099753;

        public static final int textView16 = 2131099754;

        public static final int textView18 = 2131099755;

        public static final int textView2 = 2131099756;

        public static final int textView21 = 2131099757;

        public static final int textView3 = 2131099758;

        public static final int textView4 = 2131099759;

        public static final int textView6 = 2131099760;

        public static final int third_app_dl_progress_text = 2131099761;

        public static final int third_app_dl_progressbar = 2131099762;

        public static final int third_app_warn_text = 2131099763;

        public static final int title_bar = 2131099764;

        public static final int top_notice_bg = 2131099765;

        public static final int top_notice_text = 2131099766;

        public static final int tt_ad_container = 2131099767;

        public static final int tt_ad_content_layout = 2131099768;

        public static final int tt_ad_logo = 2131099769;

        public static final int tt_app_detail_back_tv = 2131099770;

        public static final int tt_app_developer_tv = 2131099771;

        public static final int tt_app_name_tv = 2131099772;

        public static final int tt_app_privacy_back_tv = 2131099773;

        public static final int tt_app_privacy_title = 2131099774;

        public static final int tt_app_privacy_tv = 2131099775;

        public static final int tt_app_privacy_url_tv = 2131099776;

        public static final int tt_app_version_tv = 2131099777;

        public static final int tt_appdownloader_action = 2131099778;

        public static final int tt_appdownloader_desc = 2131099779;

        public static final int tt_appdownloader_download_progress = 2131099780;

        public static final int tt_appdownloader_download_progress_new = 2131099781;

        public static final int tt_appdownloader_download_size = 2131099782;

        public static final int tt_appdownloader_download_status = 2131099783;

        public static final int tt_appdownloader_download_success = 2131099784;

        public static final int tt_appdownloader_download_success_size = 2131099785;

        public static final int tt_appdownloader_download_success_status = 2131099786;

        public static final int tt_appdownloader_download_text = 2131099787;

        public static final int tt_appdownloader_icon = 2131099788;

        public static final int tt_appdownloader_root = 2131099789;

        public static final int tt_backup_draw_bg = 2131099790;

        public static final int tt_battery_time_layout = 2131099791;

        public static final int tt_browser_download_btn = 2131099792;

        public static final int tt_browser_download_btn_stub = 2131099793;

        public static final int tt_browser_progress = 2131099794;

        public static final int tt_browser_titlebar_dark_view_stub = 2131099795;

        public static final int tt_browser_titlebar_view_stub = 2131099796;

        public static final int tt_browser_webview = 2131099797;

        public static final int tt_browser_webview_loading = 2131099798;

        public static final int tt_bu_close = 2131099799;

        public static final int tt_bu_desc = 2131099800;

        public static final int tt_bu_dislike = 2131099801;

        public static final int tt_bu_download = 2131099802;

        public static final int tt_bu_icon = 2131099803;

        public static final int tt_bu_img = 2131099804;

        public static final int tt_bu_img_1 = 2131099805;

        public static final int tt_bu_img_2 = 2131099806;

        public static final int tt_bu_img_3 = 2131099807;

        public static final int tt_bu_img_container = 2131099808;

        public static final int tt_bu_img_content = 2131099809;

        public static final int tt_bu_name = 2131099810;

        public static final int tt_bu_score = 2131099811;

        public static final int tt_bu_score_bar = 2131099812;

        public static final int tt_bu_title = 2131099813;

        public static final int tt_bu_video_container = 2131099814;

        public static final int tt_bu_video_container_inner = 2131099815;

        public static final int tt_bu_video_icon = 2131099816;

        public static final int tt_bu_video_name1 = 2131099817;

        public static final int tt_bu_video_name2 = 2131099818;

        public static final int tt_bu_video_score = 2131099819;

        public static final int tt_bu_video_score_bar = 2131099820;

        public static final int tt_click_lower_non_content_layout = 2131099821;

        public static final int tt_click_upper_non_content_layout = 2131099822;

        public static final int tt_column_line = 2131099823;

        public static final int tt_comment_backup = 2131099824;

        public static final int tt_comment_close = 2131099825;

        public static final int tt_comment_commit = 2131099826;

        public static final int tt_comment_content = 2131099827;

        public static final int tt_comment_number = 2131099828;

        public static final int tt_comment_vertical = 2131099829;

        public static final int tt_dislike_dialog_linearlayout = 2131099830;

        public static final int tt_dislike_header_back = 2131099831;

        public static final int tt_dislike_header_tv = 2131099832;

        public static final int tt_dislike_line1 = 2131099833;

        public static final int tt_dislike_title_content = 2131099834;

        public static final int tt_download_app_btn = 2131099835;

        public static final int tt_download_app_detail = 2131099836;

        public static final int tt_download_app_developer = 2131099837;

        public static final int tt_download_app_privacy = 2131099838;

        public static final int tt_download_app_version = 2131099839;

        public static final int tt_download_btn = 2131099840;

        public static final int tt_download_cancel = 2131099841;

        public static final int tt_download_icon = 2131099842;

        public static final int tt_download_layout = 2131099843;

        public static final int tt_download_title = 2131099844;

        public static final int tt_edit_suggestion = 2131099845;

        public static final int tt_filer_words_lv = 2131099846;

        public static final int tt_filer_words_lv_second = 2131099847;

        public static final int tt_image = 2131099848;

        public static final int tt_insert_ad_img = 2131099849;

        public static final int tt_insert_ad_logo = 2131099850;

        public static final int tt_insert_ad_text = 2131099851;

        public static final int tt_insert_dislike_icon_img = 2131099852;

        public static final int tt_insert_express_ad_fl = 2131099853;

        public static final int tt_install_btn_no = 2131099854;

        public static final int tt_install_btn_yes = 2131099855;

        public static final int tt_install_content = 2131099856;

        public static final int tt_install_title = 2131099857;

        public static final int tt_item_desc_tv = 2131099858;

        public static final int tt_item_select_img = 2131099859;

        public static final int tt_item_title_tv = 2131099860;

        public static final int tt_item_tv = 2131099861;

        public static final int tt_item_tv_son = 2131099862;

        public static final int tt_lite_web_back = 2131099863;

        public static final int tt_lite_web_title = 2131099864;

        public static final int tt_lite_web_view = 2131099865;

        public static final int tt_message = 2131099866;

        public static final int tt_middle_page_layout = 2131099867;

        public static final int tt_native_video_container = 2131099868;

        public static final int tt_native_video_frame = 2131099869;

        public static final int tt_native_video_img_cover = 2131099870;

        public static final int tt_native_video_img_cover_viewStub = 2131099871;

        public static final int tt_native_video_img_id = 2131099872;

        public static final int tt_native_video_layout = 2131099873;

        public static final int tt_native_video_play = 2131099874;

        public static final int tt_native_video_titlebar = 2131099875;

        public static final int tt_negtive = 2131099876;

        public static final int tt_open_app_detail_layout = 2131099877;

        public static final int tt_personalization_layout = 2131099878;

        public static final int tt_personalization_name = 2131099879;

        public static final int tt_playable_ad_close = 2131099880;

        public static final int tt_playable_ad_close_layout = 2131099881;

        public static final int tt_playable_ad_dislike = 2131099882;

        public static final int tt_playable_loading = 2131099883;

        public static final int tt_playable_pb_view = 2131099884;

        public static final int tt_playable_play = 2131099885;

        public static final int tt_playable_progress_tip = 2131099886;

        public static final int tt_positive = 2131099887;

        public static final int tt_privacy_layout = 2131099888;

        public static final int tt_privacy_list = 2131099889;

        public static final int tt_privacy_webview = 2131099890;

        public static final int tt_rb_score = 2131099891;

        public static final int tt_rb_score_backup = 2131099892;

        public static final int tt_reward_ad_appname = 2131099893;

        public static final int tt_reward_ad_appname_backup = 2131099894;

        public static final int tt_reward_ad_download = 2131099895;

        public static final int tt_reward_ad_download_backup = 2131099896;

        public static final int tt_reward_ad_download_layout = 2131099897;

        public static final int tt_reward_ad_icon = 2131099898;

        public static final int tt_reward_ad_icon_backup = 2131099899;

        public static final int tt_reward_browser_webview = 2131099900;

        public static final int tt_reward_full_endcard_backup = 2131099901;

        public static final int tt_reward_playable_loading = 2131099902;

        public static final int tt_reward_root = 2131099903;

        public static final int tt_rl_download = 2131099904;

        public static final int tt_root_view = 2131099905;

        public static final int tt_scroll_view = 2131099906;

        public static final int tt_splash_ad_gif = 2131099907;

        public static final int tt_splash_express_container = 2131099908;

        public static final int tt_splash_skip_btn = 2131099909;

        public static final int tt_splash_video_ad_mute = 2131099910;

        public static final int tt_splash_video_container = 2131099911;

        public static final int tt_title = 2131099912;

        public static final int tt_titlebar_app_detail = 2131099913;

        public static final int tt_titlebar_app_name = 2131099914;

        public static final int tt_titlebar_app_privacy = 2131099915;

        public static final int tt_titlebar_back = 2131099916;

        public static final int tt_titlebar_close = 2131099917;

        public static final int tt_titlebar_detail_layout = 2131099918;

        public static final int tt_titlebar_developer = 2131099919;

        public static final int tt_titlebar_dislike = 2131099920;

        public static final int tt_titlebar_title = 2131099921;

        public static final int tt_top_countdown = 2131099922;

        public static final int tt_top_dislike = 2131099923;

        public static final int tt_top_layout_proxy = 2131099924;

        public static final int tt_top_mute = 2131099925;

        public static final int tt_top_skip = 2131099926;

        public static final int tt_video_ad_bottom_layout = 2131099927;

        public static final int tt_video_ad_button = 2131099928;

        public static final int tt_video_ad_button_draw = 2131099929;

        public static final int tt_video_ad_close = 2131099930;

        public static final int tt_video_ad_close_layout = 2131099931;

        public static final int tt_video_ad_cover = 2131099932;

        public static final int tt_video_ad_cover_center_layout = 2131099933;

        public static final int tt_video_ad_cover_center_layout_draw = 2131099934;

        public static final int tt_video_ad_covers = 2131099935;

        public static final int tt_video_ad_finish_cover_image = 2131099936;

        public static final int tt_video_ad_full_screen = 2131099937;

        public static final int tt_video_ad_logo_image = 2131099938;

        public static final int tt_video_ad_name = 2131099939;

        public static final int tt_video_ad_replay = 2131099940;

        public static final int tt_video_app_detail = 2131099941;

        public static final int tt_video_app_detail_layout = 2131099942;

        public static final int tt_video_app_name = 2131099943;

        public static final int tt_video_app_privacy = 2131099944;

        public static final int tt_video_back = 2131099945;

        public static final int tt_video_btn_ad_image_tv = 2131099946;

        public static final int tt_video_close = 2131099947;

        public static final int tt_video_current_time = 2131099948;

        public static final int tt_video_developer = 2131099949;

        public static final int tt_video_draw_layout_viewStub = 2131099950;

        public static final int tt_video_fullscreen_back = 2131099951;

        public static final int tt_video_loading_cover_image = 2131099952;

        public static final int tt_video_loading_progress = 2131099953;

        public static final int tt_video_loading_retry = 2131099954;

        public static final int tt_video_loading_retry_layout = 2131099955;

        public static final int tt_video_play = 2131099956;

        public static final int tt_video_progress = 2131099957;

        public static final int tt_video_retry = 2131099958;

        public static final int tt_video_retry_des = 2131099959;

        public static final int tt_video_reward_bar = 2131099960;

        public static final int tt_video_reward_container = 2131099961;

        public static final int tt_video_seekbar = 2131099962;

        public static final int tt_video_time_left_time = 2131099963;

        public static final int tt_video_time_play = 2131099964;

        public static final int tt_video_title = 2131099965;

        public static final int tt_video_top_layout = 2131099966;

        public static final int tt_video_top_title = 2131099967;

        public static final int tt_video_traffic_continue_play_btn = 2131099968;

        public static final int tt_video_traffic_continue_play_tv = 2131099969;

        public static final int tt_video_traffic_tip_layout = 2131099970;

        public static final int tt_video_traffic_tip_layout_viewStub = 2131099971;

        public static final int tt_video_traffic_tip_tv = 2131099972;

        public static final int tv_app_detail = 2131099973;

        public static final int tv_app_developer = 2131099974;

        public static final int tv_app_name = 2131099975;

        public static final int tv_app_privacy = 2131099976;

        public static final int tv_app_version = 2131099977;

        public static final int tv_empty = 2131099978;

        public static final int tv_give_up = 2131099979;

        public static final int tv_permission_description = 2131099980;

        public static final int tv_permission_title = 2131099981;

        public static final int unitySurfaceView = 2131099982;

        public static final int version_layout = 2131099983;

        public static final int version_textview = 2131099984;

        public static final int web_frame = 2131099985;
    }

    public static final class drawable {

        public static final int alipay = 2131034112;

        public static final int alipay_mini_log = 2131034113;

        public static final int btn_color = 2131034114;

        public static final int button_round_corner_shape = 2131034115;

        public static final int c_buoycircle_hide_float_eye_off_gray = 2131034116;

        public static final int c_buoycircle_hide_float_top = 2131034117;

        public static final int c_buoycircle_hide_guide = 2131034118;

        public static final int c_buoycircle_hide_shape = 2131034119;

        public static final int c_buoycircle_hide_shape_red = 2131034120;

        public static final int c_buoycircle_icon = 2131034121;

        public static final int c_buoycircle_icon_normal = 2131034122;

        public static final int c_buoycircle_red_dot = 2131034123;

        public static final int dialog_bg = 2131034124;

        public static final int dialog_corner_bg = 2131034125;

        public static final int edit_background = 2131034126;

        public static final int gdt_ic_back = 2131034127;

        public static final int gdt_ic_browse = 2131034128;

        public static final int gdt_ic_download = 2131034129;

        public static final int gdt_ic_enter_fullscreen = 2131034130;

        public static final int gdt_ic_exit_fullscreen = 2131034131;

        public static final int gdt_ic_express_back_to_port = 2131034132;

        public static final int gdt_ic_express_close = 2131034133;

        public static final int gdt_ic_express_enter_fullscreen = 2131034134;

        public static final int gdt_ic_express_pause = 2131034135;

        public static final int gdt_ic_express_play = 2131034136;

        public static final int gdt_ic_express_volume_off = 2131034137;

        public static final int gdt_ic_express_volume_on = 2131034138;

        public static final int gdt_ic_native_back = 2131034139;

        public static final int gdt_ic_native_download = 2131034140;

        public static final int gdt_ic_native_volume_off = 2131034141;

        public static final int gdt_ic_native_volume_on = 2131034142;

        public static final int gdt_ic_pause = 2131034143;

        public static final int gdt_ic_play = 2131034144;

        public static final int gdt_ic_progress_thumb_normal = 2131034145;

        public static final int gdt_ic_replay = 2131034146;

        public static final int gdt_ic_seekbar_background = 2131034147;

        public static final int gdt_ic_seekbar_progress = 2131034148;

        public static final int gdt_ic_volume_off = 2131034149;

        public static final int gdt_ic_volume_on = 2131034150;

        public static final int hms_game_achievement_bg_shape = 2131034151;

        public static final int hms_game_achievement_finish = 2131034152;

        public static final int hwid_auth_button_background = 2131034153;

        public static final int hwid_auth_button_normal = 2131034154;

        public static final int hwid_auth_button_round_black = 2131034155;

        public static final int hwid_auth_button_round_normal = 2131034156;

        public static final int hwid_auth_button_round_white = 2131034157;

        public static final int hwid_auth_button_white = 2131034158;

        public static final int loading = 2131034159;

        public static final int popup_full_bright_emui = 2131034160;

        public static final int qrbg = 2131034161;

        public static final int tt_ad_backup_bk = 2131034162;

        public static final int tt_ad_backup_bk2 = 2131034163;

        public static final int tt_ad_cover_btn_begin_bg = 2131034164;

        public static final int tt_ad_cover_btn_draw_begin_bg = 2131034165;

        public static final int tt_ad_download_progress_bar_horizontal = 2131034166;

        public static final int tt_ad_logo = 2131034167;

        public static final int tt_ad_logo_background = 2131034168;

        public static final int tt_ad_logo_reward_full = 2131034169;

        public static final int tt_ad_logo_small = 2131034170;

        public static final int tt_ad_logo_small_rectangle = 2131034171;

        public static final int tt_ad_skip_btn_bg = 2131034172;

        public static final int tt_app_detail_back_btn = 2131034173;

        public static final int tt_app_detail_bg = 2131034174;

        public static final int tt_app_detail_black = 2131034175;

        public static final int tt_app_detail_info = 2131034176;

        public static final int tt_appdownloader_action_bg = 2131034177;

        public static final int tt_appdownloader_action_new_bg = 2131034178;

        public static final int tt_appdownloader_ad_detail_download_progress = 2131034179;

        public static final int tt_appdownloader_detail_download_success_bg = 2131034180;

        public static final int tt_appdownloader_download_progress_bar_horizontal = 2131034181;

        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131034182;

        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131034183;

        public static final int tt_back_video = 2131034184;

        public static final int tt_backup_btn_1 = 2131034185;

        public static final int tt_backup_btn_2 = 2131034186;

        public static final int tt_browser_download_selector = 2131034187;

        public static final int tt_browser_progress_style = 2131034188;

        public static final int tt_circle_solid_mian = 2131034189;

        public static final int tt_close_move_detail = 2131034190;

        public static final int tt_close_move_details_normal = 2131034191;

        public static final int tt_close_move_details_pressed = 2131034192;

        public static final int tt_comment_tv = 2131034193;

        public static final int tt_common_download_bg = 2131034194;

        public static final int tt_common_download_btn_bg = 2131034195;

        public static final int tt_custom_dialog_bg = 2131034196;

        public static final int tt_detail_video_btn_bg = 2131034197;

        public static final int tt_dislike_bottom_seletor = 2131034198;

        public static final int tt_dislike_cancle_bg_selector = 2131034199;

        public static final int tt_dislike_dialog_bg = 2131034200;

        public static final int tt_dislike_flowlayout_tv_bg = 2131034201;

        public static final int tt_dislike_icon = 2131034202;

        public static final int tt_dislike_icon2 = 2131034203;

        public static final int tt_dislike_middle_seletor = 2131034204;

        public static final int tt_dislike_son_tag = 2131034205;

        public static final int tt_dislike_top_bg = 2131034206;

        public static final int tt_dislike_top_seletor = 2131034207;

        public static final int tt_download_btn_bg = 2131034208;

        public static final int tt_download_corner_bg = 2131034209;

        public static final int tt_download_dialog_btn_bg = 2131034210;

        public static final int tt_draw_back_bg = 2131034211;

        public static final int tt_enlarge_video = 2131034212;

        public static final int tt_forward_video = 2131034213;

        public static final int tt_install_bk = 2131034214;

        public static final int tt_install_btn_bk = 2131034215;

        public static final int tt_leftbackbutton_titlebar_photo_preview = 2131034216;

        public static final int tt_leftbackicon_selector = 2131034217;

        public static final int tt_leftbackicon_selector_for_dark = 2131034218;

        public static final int tt_lefterbackicon_titlebar = 2131034219;

        public static final int tt_lefterbackicon_titlebar_for_dark = 2131034220;

        public static final int tt_lefterbackicon_titlebar_press = 2131034221;

        public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131034222;

        public static final int tt_mute = 2131034223;

        public static final int tt_mute_btn_bg = 2131034224;

        public static final int tt_new_pause_video = 2131034225;

        public static final int tt_new_pause_video_press = 2131034226;

        public static final int tt_new_play_video = 2131034227;

        public static final int tt_normalscreen_loading = 2131034228;

        public static final int tt_open_app_detail_download_btn_bg = 2131034229;

        public static final int tt_open_app_detail_list_item = 2131034230;

        public static final int tt_play_movebar_textpage = 2131034231;

        public static final int tt_playable_btn_bk = 2131034232;

        public static final int tt_playable_l_logo = 2131034233;

        public static final int tt_playable_progress_style = 2131034234;

        public static final int tt_refreshing_video_textpage = 2131034235;

        public static final int tt_refreshing_video_textpage_normal = 2131034236;

        public static final int tt_refreshing_video_textpage_pressed = 2131034237;

        public static final int tt_reward_countdown_bg = 2131034238;

        public static final int tt_reward_dislike_icon = 2131034239;

        public static final int tt_reward_full_new_bar_bg = 2131034240;

        public static final int tt_reward_full_new_bar_btn_bg = 2131034241;

        public static final int tt_reward_full_video_backup_btn_bg = 2131034242;

        public static final int tt_reward_video_download_btn_bg = 2131034243;

        public static final int tt_right_arrow = 2131034244;

        public static final int tt_seek_progress = 2131034245;

        public static final int tt_seek_thumb = 2131034246;

        public static final int tt_seek_thumb_fullscreen = 2131034247;

        public static final int tt_seek_thumb_fullscreen_press = 2131034248;

        public static final int tt_seek_thumb_fullscreen_selector = 2131034249;

        public static final int tt_seek_thumb_normal = 2131034250;

        public static final int tt_seek_thumb_press = 2131034251;

        public static final int tt_shadow_btn_back = 2131034252;

        public static final int tt_shadow_btn_back_withoutnight = 2131034253;

        public static final int tt_shadow_fullscreen_top = 2131034254;

        public static final int tt_shadow_lefterback_titlebar = 2131034255;

        public static final int tt_shadow_lefterback_titlebar_press = 2131034256;

        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131034257;

        public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131034258;

        public static final int tt_shrink_fullscreen = 2131034259;

        public static final int tt_shrink_video = 2131034260;

        public static final int tt_skip_text_bg = 2131034261;

        public static final int tt_splash_ad_logo = 2131034262;

        public static final int tt_splash_mute = 2131034263;

        public static final int tt_splash_unmute = 2131034264;

        public static final int tt_star_empty_bg = 2131034265;

        public static final int tt_star_full_bg = 2131034266;

        public static final int tt_stop_movebar_textpage = 2131034267;

        public static final int tt_suggestion_logo = 2131034268;

        public static final int tt_titlebar_close_drawable = 2131034269;

        public static final int tt_titlebar_close_for_dark = 2131034270;

        public static final int tt_titlebar_close_press = 2131034271;

        public static final int tt_titlebar_close_press_for_dark = 2131034272;

        public static final int tt_titlebar_close_seletor = 2131034273;

        public static final int tt_titlebar_close_seletor_for_dark = 2131034274;

        public static final int tt_unmute = 2131034275;

        public static final int tt_video_black_desc_gradient = 2131034276;

        public static final int tt_video_close_drawable = 2131034277;

        public static final int tt_video_loading_progress_bar = 2131034278;

        public static final int tt_video_progress_drawable = 2131034279;

        public static final int tt_video_traffic_continue_play_bg = 2131034280;

        public static final int tt_white_lefterbackicon_titlebar = 2131034281;

        public static final int tt_white_lefterbackicon_titlebar_press = 2131034282;

        public static final int ttdownloader_bg_appinfo_btn = 2131034283;

        public static final int ttdownloader_bg_appinfo_dialog = 2131034284;

        public static final int ttdownloader_bg_button_blue_corner = 2131034285;

        public static final int ttdownloader_bg_kllk_btn1 = 2131034286;

        public static final int ttdownloader_bg_kllk_btn2 = 2131034287;

        public static final int ttdownloader_bg_transparent = 2131034288;

        public static final int ttdownloader_bg_white_corner = 2131034289;

        public static final int ttdownloader_dash_line = 2131034290;

        public static final int ttdownloader_icon_back_arrow = 2131034291;

        public static final int ttdownloader_icon_download = 2131034292;

        public static final int ttdownloader_icon_yes = 2131034293;

        public static final int upsdk_btn_emphasis_normal_layer = 2131034294;

        public static final int upsdk_cancel_bg = 2131034295;

        public static final int upsdk_cancel_normal = 2131034296;

        public static final int upsdk_cancel_pressed_bg = 2131034297;

        public static final int upsdk_third_download_bg = 2131034298;

        public static final int upsdk_update_all_button = 2131034299;

        public static final int wepay = 2131034300;

        public static final int wx_mini_logo = 2131034301;
    }

    public static final class dimen {

        public static final int emui_master_body_2 = 2130968576;

        public static final int emui_master_subtitle = 2130968577;

        public static final int margin_l = 2130968578;

        public static final int margin_m = 2130968579;

        public static final int margin_xs = 2130968580;

        public static final int tt_video_container_maxheight = 2130968581;

        public static final int tt_video_container_minheight = 2130968582;

        public static final int tt_video_cover_padding_horizon = 2130968583;

        public static final int tt_video_cover_padding_vertical = 2130968584;
    }

    public static final class color {

        public static final int dialog_title = 2130903040;

        public static final int emui_color_gray_1 = 2130903041;

        public static final int emui_color_gray_10 = 2130903042;

        public static final int emui_color_gray_7 = 2130903043;

        public static final int hwid_auth_button_color_black = 2130903044;

        public static final int hwid_auth_button_color_blue = 2130903045;

        public static final int hwid_auth_button_color_border = 2130903046;

        public static final int hwid_auth_button_color_gray = 2130903047;

        public static final int hwid_auth_button_color_red = 2130903048;

        public static final int hwid_auth_button_color_text_black = 2130903049;

        public static final int hwid_auth_button_color_text_white = 2130903050;

        public static final int hwid_auth_button_color_white = 2130903051;

        public static final int tt_app_detail_bg = 2130903052;

        public static final int tt_app_detail_line_bg = 2130903053;

        public static final int tt_app_detail_privacy_text_bg = 2130903054;

        public static final int tt_app_detail_stroke_bg = 2130903055;

        public static final int tt_appdownloader_notification_material_background_color = 2130903056;

        public static final int tt_appdownloader_notification_title_color = 2130903057;

        public static final int tt_appdownloader_s1 = 2130903058;

        public static final int tt_appdownloader_s13 = 2130903059;

        public static final int tt_appdownloader_s18 = 2130903060;

        public static final int tt_appdownloader_s4 = 2130903061;

        public static final int tt_appdownloader_s8 = 2130903062;

        public static final int tt_cancle_bg = 2130903063;

        public static final int tt_common_download_bg = 2130903064;

        public static final int tt_common_download_btn_bg = 2130903065;

        public static final int tt_dislike_dialog_background = 2130903066;

        public static final int tt_dislike_transparent = 2130903067;

        public static final int tt_divider = 2130903068;

        public static final int tt_download_app_name = 2130903069;

        public static final int tt_download_bar_background = 2130903070;

        public static final int tt_download_bar_background_new = 2130903071;

        public static final int tt_download_text_background = 2130903072;

        public static final int tt_draw_btn_back = 2130903073;

        public static final int tt_full_screen_skip_bg = 2130903074;

        public static final int tt_header_font = 2130903075;

        public static final int tt_heise3 = 2130903076;

        public static final int tt_listview = 2130903077;

        public static final int tt_listview_press = 2130903078;

        public static final int tt_rating_comment = 2130903079;

        public static final int tt_rating_comment_vertical = 2130903080;

        public static final int tt_rating_star = 2130903081;

        public static final int tt_skip_red = 2130903082;

        public static final int tt_ssxinbaise4 = 2130903083;

        public static final int tt_ssxinbaise4_press = 2130903084;

        public static final int tt_ssxinheihui3 = 2130903085;

        public static final int tt_ssxinhongse1 = 2130903086;

        public static final int tt_ssxinmian1 = 2130903087;

        public static final int tt_ssxinmian11 = 2130903088;

        public static final int tt_ssxinmian15 = 2130903089;

        public static final int tt_ssxinmian6 = 2130903090;

        public static final int tt_ssxinmian7 = 2130903091;

        public static final int tt_ssxinmian8 = 2130903092;

        public static final int tt_ssxinxian11 = 2130903093;

        public static final int tt_ssxinxian11_selected = 2130903094;

        public static final int tt_ssxinxian3 = 2130903095;

        public static final int tt_ssxinxian3_press = 2130903096;

        public static final int tt_ssxinzi12 = 2130903097;

        public static final int tt_ssxinzi15 = 2130903098;

        public static final int tt_ssxinzi4 = 2130903099;

        public static final int tt_ssxinzi9 = 2130903100;

        public static final int tt_text_font = 2130903101;

        public static final int tt_titlebar_background_dark = 2130903102;

        public static final int tt_titlebar_background_ffffff = 2130903103;

        public static final int tt_titlebar_background_light = 2130903104;

        public static final int tt_trans_black = 2130903105;

        public static final int tt_trans_half_black = 2130903106;

        public static final int tt_transparent = 2130903107;

        public static final int tt_video_player_text = 2130903108;

        public static final int tt_video_player_text_withoutnight = 2130903109;

        public static final int tt_video_playerbg_color = 2130903110;

        public static final int tt_video_shadow_color = 2130903111;

        public static final int tt_video_shaoow_color_fullscreen = 2130903112;

        public static final int tt_video_time_color = 2130903113;

        public static final int tt_video_traffic_tip_background_color = 2130903114;

        public static final int tt_video_transparent = 2130903115;

        public static final int tt_white = 2130903116;

        public static final int ttdownloader_transparent = 2130903117;

        public static final int upsdk_blue_text_007dff = 2130903118;

        public static final int upsdk_category_button_select_pressed = 2130903119;

        public static final int upsdk_white = 2130903120;
    }

    public static final class attr {

        public static final int hwid_button_theme = 2130837504;

        public static final int hwid_color_policy = 2130837505;

        public static final int hwid_corner_radius = 2130837506;
    }

    public static final class anim {

        public static final int tt_dislike_animation_dismiss = 2130771968;

        public static final int tt_dislike_animation_show = 2130771969;
    }
}
