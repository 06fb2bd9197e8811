package com.game.sdk;

import com.quicksdk.apiadapter.canlongxin.ActivityAdapter;

/**
 * 获取渠道资源id
 */
public final class R {
	private R() {}

	public static final class drawable {
		public static final int huo_sdk_ttw_delete = ActivityAdapter.getResId("huo_sdk_ttw_delete", "drawable");
		public static final int huo_sdk_ttw_loading = ActivityAdapter.getResId("huo_sdk_ttw_loading", "drawable");
	    public static final int huo_sdk_code_log = ActivityAdapter.getResId("huo_sdk_code_log", "drawable");
        public static final int huo_sdk_pwd_log = ActivityAdapter.getResId("huo_sdk_pwd_log", "drawable");
		public static final int huo_sdk_sdk_login_in = ActivityAdapter.getResId("huo_sdk_sdk_login_in", "drawable");
		public static final int huo_sdk_ttw_quilogin_bg = ActivityAdapter.getResId("huo_sdk_ttw_quilogin_bg", "drawable");
		public static final int huo_sdk_shape_circle_rect_white = ActivityAdapter.getResId("huo_sdk_shape_circle_rect_white", "drawable");
		public static final int huo_sdk_user_touxian_two = ActivityAdapter.getResId("huo_sdk_user_touxian_two", "drawable");
        public static final int huo_sdk_sdk_yanjing = ActivityAdapter.getResId("huo_sdk_sdk_yanjing", "drawable");
        public static final int huo_sdk_sdk_spalns_login = ActivityAdapter.getResId("huo_sdk_sdk_spalns_login", "drawable");
		public static final int huo_sdk_sdk_edit_three_bg = ActivityAdapter.getResId("huo_sdk_sdk_edit_three_bg", "drawable");
        public static final int huo_sdk_sdk_bg_edit_two = ActivityAdapter.getResId("huo_sdk_sdk_bg_edit_two", "drawable");
        public static final int huo_sdk_ic_login_arrows_down = ActivityAdapter.getResId("huo_sdk_ic_login_arrows_down", "drawable");
		public static final int huo_sdk_ic_logo = ActivityAdapter.getResId("huo_sdk_ic_logo", "drawable");
		public static final int huo_sdk_xs_loading = ActivityAdapter.getResId("huo_sdk_xs_loading", "drawable");
		public static final int huo_sdk_float_server_bg = ActivityAdapter.getResId("huo_sdk_float_server_bg", "drawable");
		public static final int huo_sdk_float_gift_bg = ActivityAdapter.getResId("huo_sdk_float_gift_bg", "drawable");
		public static final int huo_sdk_float_bbs_bg = ActivityAdapter.getResId("huo_sdk_float_bbs_bg", "drawable");
		public static final int huo_sdk_float_user_bg = ActivityAdapter.getResId("huo_sdk_float_user_bg", "drawable");
		public static final int huo_sdk_float_body_bg = ActivityAdapter.getResId("huo_sdk_float_body_bg", "drawable");
		public static final int huo_sdk_float_foot_bg = ActivityAdapter.getResId("huo_sdk_float_foot_bg", "drawable");
		public static final int huo_sdk_user_register_demo = ActivityAdapter.getResId("huo_sdk_user_register_demo", "drawable");
        public static final int huo_sdk_float_ic_action_cancel = ActivityAdapter.getResId("huo_sdk_float_ic_action_cancel", "drawable");
        public static final int huo_sdk_float_ic_back = ActivityAdapter.getResId("huo_sdk_float_ic_back", "drawable");
        public static final int huo_sdk_ic_login_mobile = ActivityAdapter.getResId("huo_sdk_ic_login_mobile", "drawable");
        public static final int huo_sdk_ic_login_lock = ActivityAdapter.getResId("huo_sdk_ic_login_lock", "drawable");
        public static final int huo_sdk_login_arrows_right = ActivityAdapter.getResId("huo_sdk_login_arrows_right", "drawable");
        public static final int huo_sdk_sdk_btn_stroke =ActivityAdapter.getResId("huo_sdk_sdk_btn_stroke","drawable");
        public static final int huo_sdk_floating_view_back_left = ActivityAdapter.getResId("huo_sdk_floating_view_back_left", "drawable");
        public static final int huo_sdk_fload = ActivityAdapter.getResId("huo_sdk_fload", "drawable");
        public static final int huo_sdk_pull_left = ActivityAdapter.getResId("huo_sdk_pull_left", "drawable");
        public static final int huo_sdk_pull_right = ActivityAdapter.getResId("huo_sdk_pull_right", "drawable");
		public static final int huo_sdk_ic_launcher =ActivityAdapter.getResId("huo_sdk_ic_launcher" ,"drawable");

        private drawable() {
            super();
        }

    }

    public static final class string {
        public static final int huo_sdk_btn_user = ActivityAdapter.getResId("huo_sdk_btn_user", "string");
        public static final int huo_sdk_btn_gift = ActivityAdapter.getResId("huo_sdk_btn_gift", "string");
        public static final int huo_sdk_btn_server = ActivityAdapter.getResId("huo_sdk_btn_server", "string");
        public static final int huo_sdk_btn_bbs = ActivityAdapter.getResId("huo_sdk_btn_bbs", "string");
        public static final int cl_minors_msg = ActivityAdapter.getResId("cl_minors_msg", "string");
        public static final int cl_agree_msg = ActivityAdapter.getResId("cl_agree_msg", "string");
        private string() { super(); }
    }

    public static final class id {
        public static final int huo_sdk_tv_charge_title = ActivityAdapter.getResId("huo_sdk_tv_charge_title", "id");
        public static final int huo_sdk_pay_webview = ActivityAdapter.getResId("huo_sdk_pay_webview", "id");
        public static final int huo_sdk_tv_uRegisterTitle = ActivityAdapter.getResId("huo_sdk_tv_uRegisterTitle", "id");
        public static final int huo_sdk_tv_back = ActivityAdapter.getResId("huo_sdk_tv_back", "id");
        public static final int huo_sdk_rl_uRegisterBackLogin = ActivityAdapter.getResId("huo_sdk_rl_uRegisterBackLogin", "id");
        public static final int huo_sdk_et_uRegisterAccount = ActivityAdapter.getResId("huo_sdk_et_uRegisterAccount", "id");
        public static final int huo_sdk_ll_uRegisterAccount = ActivityAdapter.getResId("huo_sdk_ll_uRegisterAccount", "id");
        public static final int huo_sdk_ll_uRegisterLogo = ActivityAdapter.getResId("huo_sdk_ll_uRegisterLogo", "id");
        public static final int huo_sdk_iv_uRegisterLogo = ActivityAdapter.getResId("huo_sdk_iv_uRegisterLogo", "id");
        public static final int huo_sdk_et_uRegisterPwd = ActivityAdapter.getResId("huo_sdk_et_uRegisterPwd", "id");
        public static final int huo_sdk_iv_uRegisterInput = ActivityAdapter.getResId("huo_sdk_iv_uRegisterInput", "id");
        public static final int huo_sdk_et_uInvitationCode = ActivityAdapter.getResId("huo_sdk_et_uInvitationCode", "id");
        public static final int huo_sdk_rl_uInvitationCode = ActivityAdapter.getResId("huo_sdk_rl_uInvitationCode", "id");
        public static final int huo_sdk_btn_uRegisterSubmit = ActivityAdapter.getResId("huo_sdk_btn_uRegisterSubmit", "id");
		public static final int check_read_consent = ActivityAdapter.getResId("check_read_consent", "id");
        public static final int huo_sdk_ll_mRegisterInput = ActivityAdapter.getResId("huo_sdk_ll_mRegisterInput", "id");
        public static final int huo_sdk_et_mRegisterAccount = ActivityAdapter.getResId("huo_sdk_et_mRegisterAccount", "id");
        public static final int huo_sdk_ll_pw = ActivityAdapter.getResId("huo_sdk_ll_pw", "id");
        public static final int huo_sdk_lv_pw = ActivityAdapter.getResId("huo_sdk_lv_pw", "id");
        public static final int huo_sdk_et_mRegisterPwd = ActivityAdapter.getResId("huo_sdk_et_mRegisterPwd", "id");
        public static final int huo_sdk_et_mRegisterCode = ActivityAdapter.getResId("huo_sdk_et_mRegisterCode", "id");
        public static final int huo_sdk_iv_code = ActivityAdapter.getResId("huo_sdk_iv_code", "id");
        public static final int huo_sdk_rl_mRegisterCode = ActivityAdapter.getResId("huo_sdk_rl_mRegisterCode", "id");
        public static final int huo_sdk_et_mName = ActivityAdapter.getResId("huo_sdk_et_mName", "id");
        public static final int huo_sdk_iv_circle = ActivityAdapter.getResId("huo_sdk_iv_circle", "id");
        public static final int huo_sdk_rl_mName = ActivityAdapter.getResId("huo_sdk_rl_mName", "id");
        public static final int huo_sdk_et_mIdCard = ActivityAdapter.getResId("huo_sdk_et_mIdCard", "id");
        public static final int huo_sdk_et_mInvitationCode = ActivityAdapter.getResId("huo_sdk_et_mInvitationCode", "id");
        public static final int huo_sdk_rl_mInvitationCode = ActivityAdapter.getResId("huo_sdk_rl_mInvitationCode", "id");
        public static final int huo_sdk_tv_msg = ActivityAdapter.getResId("huo_sdk_tv_msg", "id");
        public static final int huo_sdk_btn_mRegisterSendCode = ActivityAdapter.getResId("huo_sdk_btn_mRegisterSendCode", "id");
        public static final int huo_sdk_ll_mRegisterFastRegister = ActivityAdapter.getResId("huo_sdk_ll_mRegisterFastRegister", "id");
        public static final int huo_sdk_ll_mRegisterLogo = ActivityAdapter.getResId("huo_sdk_ll_mRegisterLogo", "id");
        public static final int huo_sdk_iv_mRegisterLogo = ActivityAdapter.getResId("huo_sdk_iv_mRegisterLogo", "id");
        public static final int huo_sdk_rl_mRegisterAccount = ActivityAdapter.getResId("huo_sdk_rl_mRegisterAccount", "id");
        public static final int huo_rl_mRegisterPwd = ActivityAdapter.getResId("huo_rl_mRegisterPwd", "id");
        public static final int huo_sdk_btn_mRegisterSubmit = ActivityAdapter.getResId("huo_sdk_btn_mRegisterSubmit", "id");
        public static final int huo_sdk_ll_mRegisterUserNameRegister = ActivityAdapter.getResId("huo_sdk_ll_mRegisterUserNameRegister", "id");
        public static final int huo_sdk_ll_mRegisterGotoLogin = ActivityAdapter.getResId("huo_sdk_ll_mRegisterGotoLogin", "id");
        public static final int huo_sdk_et_loginAccount = ActivityAdapter.getResId("huo_sdk_et_loginAccount", "id");
        public static final int huo_sdk_rl_login = ActivityAdapter.getResId("huo_sdk_rl_login", "id");
        public static final int huo_sdk_et_loginPwd = ActivityAdapter.getResId("huo_sdk_et_loginPwd", "id");
        public static final int huo_sdk_ll_loginRegister = ActivityAdapter.getResId("huo_sdk_ll_loginRegister", "id");
        public static final int huo_sdk_btn_loginSubmit = ActivityAdapter.getResId("huo_sdk_btn_loginSubmit", "id");
        public static final int huo_sdk_btn_loginSubmitForgetPwd = ActivityAdapter.getResId("huo_sdk_btn_loginSubmitForgetPwd", "id");
        public static final int huo_sdk_ll_loginLogo = ActivityAdapter.getResId("huo_sdk_ll_loginLogo", "id");
        public static final int huo_sdk_iv_logo = ActivityAdapter.getResId("huo_sdk_iv_logo", "id");
        public static final int huo_sdk_rl_loginAccount = ActivityAdapter.getResId("huo_sdk_rl_loginAccount", "id");
        public static final int huo_sdk_iv_loginUserSelect = ActivityAdapter.getResId("huo_sdk_iv_loginUserSelect", "id");
        public static final int huo_sdk_et_mLoginAccount = ActivityAdapter.getResId("huo_sdk_et_mLoginAccount", "id");
        public static final int huo_sdk_ll_loginInput = ActivityAdapter.getResId("huo_sdk_ll_loginInput", "id");
        public static final int huo_sdk_rl_identity = ActivityAdapter.getResId("huo_sdk_rl_identity", "id");
        public static final int huo_sdk_et_mLoginSmsCode = ActivityAdapter.getResId("huo_sdk_et_mLoginSmsCode", "id");
        public static final int huo_sdk_btn_mSendCode = ActivityAdapter.getResId("huo_sdk_btn_mSendCode", "id");
        public static final int huo_sdk_btn_mLoginSubmit = ActivityAdapter.getResId("huo_sdk_btn_mLoginSubmit", "id");
        public static final int huo_sdk_ll_loginMsgLogin = ActivityAdapter.getResId("huo_sdk_ll_loginMsgLogin", "id");
        public static final int huo_sdk_iv_loginMsgLogin = ActivityAdapter.getResId("huo_sdk_iv_loginMsgLogin", "id");
        public static final int huo_sdk_tv_loginMsgLogin = ActivityAdapter.getResId("huo_sdk_tv_loginMsgLogin", "id");
        public static final int huo_sdk_ll_IdentityInput = ActivityAdapter.getResId("huo_sdk_ll_IdentityInput", "id");
        public static final int huo_sdk_btn_mIdCardSubmit = ActivityAdapter.getResId("huo_sdk_btn_mIdCardSubmit", "id");
		public static final int huo_sdk_rl_top = ActivityAdapter.getResId("huo_sdk_rl_top", "id");
		public static final int huo_sdk_ll_fast_login = ActivityAdapter.getResId("huo_sdk_ll_fast_login", "id");
		public static final int huo_sdk_iv_fastLoading = ActivityAdapter.getResId("huo_sdk_iv_fastLoading", "id");
		public static final int huo_sdk_iv_float = ActivityAdapter.getResId("huo_sdk_iv_float", "id");
		public static final int huo_sdk_cancel_tv = ActivityAdapter.getResId("huo_sdk_cancel_tv", "id");
		public static final int huo_sdk_confirm_tv = ActivityAdapter.getResId("huo_sdk_confirm_tv", "id");
        public static final int huo_sdk_iv_pwd = ActivityAdapter.getResId("huo_sdk_iv_pwd", "id");
        public static final int huo_sdk_tv_fastChangeCount = ActivityAdapter.getResId("huo_sdk_tv_fastChangeCount", "id");
        public static final int huo_sdk_tv_fastUserName = ActivityAdapter.getResId("huo_sdk_tv_fastUserName", "id");
		public static final int huo_sdk_iv_invitationCode = ActivityAdapter.getResId("huo_sdk_iv_invitationCode", "id");
		public static final int huo_sdk_wv_content = ActivityAdapter.getResId("huo_sdk_wv_content", "id");
		public static final int huo_sdk_registerView = ActivityAdapter.getResId("huo_sdk_registerView", "id");
		public static final int huo_sdk_loginView = ActivityAdapter.getResId("huo_sdk_loginView", "id");
		public static final int huo_sdk_fastLoginView = ActivityAdapter.getResId("huo_sdk_fastLoginView", "id");
		public static final int huo_sdk_identityView = ActivityAdapter.getResId("huo_sdk_identityView", "id");
		public static final int huo_sdk_userNameRegisterView = ActivityAdapter.getResId("huo_sdk_userNameRegisterView", "id");
		public static final int minors_but_exist = ActivityAdapter.getResId("minors_but_exist", "id");
		public static final int la_user_agreement = ActivityAdapter.getResId("la_user_agreement", "id");
		public static final int la_privacy_agreement = ActivityAdapter.getResId("la_privacy_agreement", "id");
		public static final int mirors_text_view = ActivityAdapter.getResId("mirors_text_view", "id");
		public static final int huo_sdk_tv_divline = ActivityAdapter.getResId("huo_sdk_tv_divline", "id");
		public static final int huo_sdk_union_tv_line1 = ActivityAdapter.getResId("huo_sdk_union_tv_line1", "id");
		public static final int huo_sdk_tv_line2 = ActivityAdapter.getResId("huo_sdk_tv_line2", "id");
		public static final int huo_sdk_tv_line3 = ActivityAdapter.getResId("huo_sdk_tv_line3", "id");
		public static final int huo_sdk_tv_line4 = ActivityAdapter.getResId("huo_sdk_tv_line4", "id");
		public static final int huo_sdk_menu_item = ActivityAdapter.getResId("huo_sdk_menu_item", "id");
		public static final int huo_sdk_ll_mLoginGotoLogin = ActivityAdapter.getResId("huo_sdk_ll_mLoginGotoLogin", "id");
		public static final int huo_sdk_img_pwd_log = ActivityAdapter.getResId("huo_sdk_img_pwd_log", "id");
		public static final int huo_sdk_img_show_pwd = ActivityAdapter.getResId("huo_sdk_img_show_pwd", "id");
		public static final int huo_sdk_float_item_id = ActivityAdapter.getResId("huo_sdk_float_item_id", "id");
		public static final int huo_sdk_float_item_server_lay = ActivityAdapter.getResId("huo_sdk_float_item_server_lay", "id");
		public static final int huo_sdk_float_item_user_lay = ActivityAdapter.getResId("huo_sdk_float_item_user_lay", "id");
		public static final int huo_sdk_float_item_bbs_lay = ActivityAdapter.getResId("huo_sdk_float_item_bbs_lay", "id");
		public static final int huo_sdk_float_item_gift_lay = ActivityAdapter.getResId("huo_sdk_float_item_gift_lay", "id");
		public static final int huo_sdk_layout_dialog = ActivityAdapter.getResId("huo_sdk_layout_dialog", "id");
		public static final int huo_sdk_iv_cancel = ActivityAdapter.getResId("huo_sdk_iv_cancel", "id");
		public static final int huo_sdk_rl_mRegister = ActivityAdapter.getResId("huo_sdk_rl_mRegister", "id");
		public static final int huo_sdk_iv_delete = ActivityAdapter.getResId("huo_sdk_iv_delete", "id");
		public static final int huo_sdk_tv_username = ActivityAdapter.getResId("huo_sdk_tv_username", "id");
		public static final int huo_sdk_item_lay = ActivityAdapter.getResId("huo_sdk_item_lay", "id");
		public static final int huo_sdk_dialog_minors = ActivityAdapter.getResId("huo_sdk_dialog_minors", "id");
		public static final int cl_privacy_text_view = ActivityAdapter.getResId("cl_privacy_text_view", "id");
		public static final int cl_privacy_ui_but_refuse = ActivityAdapter.getResId("cl_privacy_ui_but_refuse", "id");
		public static final int cl_privacy_ui_but_agree = ActivityAdapter.getResId("cl_privacy_ui_but_agree", "id");
		public static final int cl_privacy_ui = ActivityAdapter.getResId("cl_privacy_ui", "id");
		public static final int cl_check_agree = ActivityAdapter.getResId("cl_check_agree", "id");
		public static final int huo_sdk_iv_return = ActivityAdapter.getResId("huo_sdk_iv_return", "id");
		public static final int huo_sdk_iv_mobile = ActivityAdapter.getResId("huo_sdk_iv_mobile", "id");
		public static final int huo_sdk_title_text = ActivityAdapter.getResId("huo_sdk_title_text", "id");
		public static final int huo_sdk_content_text = ActivityAdapter.getResId("huo_sdk_content_text", "id");
		public static final int huo_sdk_time_text = ActivityAdapter.getResId("huo_sdk_time_text", "id");

		private id() {
            super();
        }
    }

    public static final class color {
        public static final int huo_sdk_black2a = ActivityAdapter.getResId("huo_sdk_black2a", "color");
        public static final int huo_sdk_grayc3 = ActivityAdapter.getResId("huo_sdk_grayc3", "color");
        public static final int huo_sdk_gray7f = ActivityAdapter.getResId("huo_sdk_gray7f", "color");
        public static final int huo_sdk_gray_d8 = ActivityAdapter.getResId("huo_sdk_gray_d8", "color");
		public static final int huo_sdk_text_blacks = ActivityAdapter.getResId("huo_sdk_text_blacks", "color");
		public static final int huo_sdk_blues = ActivityAdapter.getResId("huo_sdk_blues", "color");
        public static final int huo_sdk_orange = ActivityAdapter.getResId("huo_sdk_orange", "color");
		public static final int huo_sdk_login_bg_translucence_black = ActivityAdapter.getResId("huo_sdk_login_bg_translucence_black", "color");

        private color() {
            super();
        }
    }

    public static final class layout {
        public static final int huo_sdk_activity_web_pay = ActivityAdapter.getResId("huo_sdk_activity_web_pay", "layout");
        public static final int huo_sdk_activity_huo_login = ActivityAdapter.getResId("huo_sdk_activity_huo_login", "layout");
        public static final int huo_sdk_include_login = ActivityAdapter.getResId("huo_sdk_include_login", "layout");
        public static final int huo_sdk_include_fast_login = ActivityAdapter.getResId("huo_sdk_include_fast_login", "layout");
        public static final int huo_sdk_include_user_register = ActivityAdapter.getResId("huo_sdk_include_user_register", "layout");
        public static final int huo_sdk_inlude_mobile_register = ActivityAdapter.getResId("huo_sdk_inlude_mobile_register", "layout");
        public static final int huo_sdk_include_identity_register = ActivityAdapter.getResId("huo_sdk_include_identity_register", "layout");
		public static final int huo_sdk_float_layout = ActivityAdapter.getResId("huo_sdk_float_layout", "layout");
		public static final int huo_sdk_include_mobile_login = ActivityAdapter.getResId("huo_sdk_include_mobile_login", "layout");
		public static final int huo_sdk_activity_float_web = ActivityAdapter.getResId("huo_sdk_activity_float_web", "layout");
		public static final int huo_sdk_dialog_open_float = ActivityAdapter.getResId("huo_sdk_dialog_open_float", "layout");
		public static final int cl_privacy_ui = ActivityAdapter.getResId("cl_privacy_ui", "layout");
		public static final int huo_sdk_dialog_minors = ActivityAdapter.getResId("huo_sdk_dialog_minors", "layout");
		public static final int huo_sdk_dialog_loading = ActivityAdapter.getResId("huo_sdk_dialog_loading", "layout");
		public static final int huo_sdk_dialog_notice = ActivityAdapter.getResId("huo_sdk_dialog_notice", "layout");
		public static final int huo_sdk_pop_record_account = ActivityAdapter.getResId("huo_sdk_pop_record_account", "layout");
		public static final int huo_sdk_pop_record_account_list_item = ActivityAdapter.getResId("huo_sdk_pop_record_account_list_item", "layout");
        private layout() {
            super();
        }
    }

    public static final class dimen{

        public static final int huo_sdk_activity_horizontal_margin = ActivityAdapter.getResId("huo_sdk_activity_horizontal_margin", "dimen");

        public static final int huo_sdk_float_btn_height = ActivityAdapter.getResId("huo_sdk_float_btn_height", "dimen");
        public static final int huo_sdk_float_btn_up_padding = ActivityAdapter.getResId("huo_sdk_float_btn_up_padding", "dimen");
        public static final int huo_sdk_float_list_line_height = ActivityAdapter.getResId("huo_sdk_float_list_line_height", "dimen");
        public static final int huo_sdk_float_marin_padding = ActivityAdapter.getResId("huo_sdk_float_marin_padding", "dimen");
        public static final int huo_sdk_float_max_font = ActivityAdapter.getResId("huo_sdk_float_max_font", "dimen");
        public static final int huo_sdk_float_min_font = ActivityAdapter.getResId("huo_sdk_float_min_font", "dimen");
        public static final int huo_sdk_float_normal_font = ActivityAdapter.getResId("huo_sdk_float_normal_font", "dimen");
        public static final int huo_sdk_float_normal_two_font = ActivityAdapter.getResId("huo_sdk_float_normal_two_font", "dimen");
        public static final int huo_sdk_float_version_padding_top_bottom = ActivityAdapter.getResId("huo_sdk_float_version_padding_top_bottom", "dimen");

        public static final int huo_sdk_float_view_height = ActivityAdapter.getResId("huo_sdk_float_view_height", "dimen");
        public static final int huo_sdk_text_list_font = ActivityAdapter.getResId("huo_sdk_text_list_font", "dimen");
        public static final int huo_sdk_text_list_control_font = ActivityAdapter.getResId("huo_sdk_text_list_control_font", "dimen");

        private dimen() {}
    }

    public static final class style {
        public static final int AppBaseTheme = ActivityAdapter.getResId("AppBaseTheme", "style");
        public static final int AppTheme = ActivityAdapter.getResId("AppTheme", "style");
        public static final int huo_sdk_FullscreenTheme = ActivityAdapter.getResId("huo_sdk_FullscreenTheme", "style");
        public static final int huo_sdk_AppTheme = ActivityAdapter.getResId("huo_sdk_AppTheme", "style");
        public static final int huo_sdk_customDialog = ActivityAdapter.getResId("huo_sdk_customDialog", "style");
		public static final int huo_sdk_dialog_bg_style = ActivityAdapter.getResId("huo_sdk_dialog_bg_style", "style");


        private style() {}
    }

}
