package com.m3839.sdk.auxs;

public final class R {

    private R() {
    }

    public final static class xml {
        private xml() {
        }

        public final static int hykb_auxs_conf = 2131689474;

        public final static int network_security_config = 2131689481;

    }

    public final static class styleable {

        private styleable() {
        }

        public static final int[] HykbMaxHeightView = {2130903175};
        /**
         * <p>This symbol is the offset where the {@link com.m3839.sdk.auxs.R.attr#hykb_max_height}
         * attribute's value can be found in the {@link #HykbMaxHeightView} array.
         *
         * com.m3839.sdk.auxs:hykb_max_height
         */
        public static final int HykbMaxHeightView_hykb_max_height = 0;
    }

    public final static class style {
        private style() {
        }

        public final static int CommonDlgBottomTheme = 2131558562;

        public final static int CommonDlgTheme = 2131558563;
    }

    public final static class string {
        private string() {
        }

        public final static int hykb_common_anti_major = 2131492920;

        public final static int hykb_common_exit = 2131492921;

        public final static int hykb_common_login_exit_game = 2131492922;

        public final static int hykb_common_login_reset = 2131492923;

        public final static int hykb_common_login_switch = 2131492924;

        public final static int hykb_common_network_bad = 2131492925;

        public final static int hykb_common_network_bad_content = 2131492926;

        public final static int hykb_common_network_bad_tips = 2131492927;

        public final static int hykb_common_not_init = 2131492928;

        public final static int hykb_common_not_login = 2131492929;

        public final static int hykb_common_param_error = 2131492930;

        public final static int hykb_common_pay_dialog_close = 2131492931;

        public final static int hykb_common_pay_good = 2131492932;

        public final static int hykb_common_pay_good_long = 2131492933;

        public final static int hykb_common_pay_limit_dialog_close = 2131492934;

        public final static int hykb_common_pay_money = 2131492935;

        public final static int hykb_common_pay_money_long = 2131492936;

        public final static int hykb_common_pay_order_id = 2131492937;

        public final static int hykb_common_pay_order_id_long = 2131492938;

        public final static int hykb_common_pay_retry_dialog_close = 2131492939;

        public final static int hykb_common_server_exception = 2131492940;
    }

    public final static class layout {
        private layout() {
        }

        public final static int check_code_dialog;

        public final static int hykb_common_dialog_abstract_body = 2131361837;

        public final static int hykb_common_dialog_abstract_bottom = 2131361838;

        public final static int hykb_common_dialog_abstract_web = 2131361839;

        public final static int hykb_common_dialog_network_bad = 2131361840;

        public final static int hykb_common_dialog_tip = 2131361841;

        public final static int hykb_digit_keyboard = 2131361842;

        public final static int hykb_widget_float_pop = 2131361849;

        public final static int update_tip_dialog = 2131362103;

        static {
            check_code_dialog = 2131361820;
        }
    }

    public final static class id {
        private id() {
        }

        public final static int bettermovementmethod_highlight_background_span = 2131230755;

        public final static int bottom_layout = 2131230760;

        public final static int btn_paste = 2131230762;

        public final static int btn_send = 2131230763;

        public final static int cancel_txt = 2131230768;

        public final static int common_dialog_web_webView = 2131230785;

        public final static int confirm_txt = 2131230787;

        public final static int content_txt = 2131230790;

        public final static int dialog_all_layout = 2131230814;

        public final static int dialog_bottom_layout = 2131230815;

        public final static int dialog_content_layout = 2131230817;

        public final static int divider_view = 2131230819;

        public final static int edit_input = 2131230822;

        public final static int hykb_btn_submit;

        public final static int hykb_edit_code;

        public final static int hykb_iv_close;

        public final static int hykb_tv_link;

        public final static int hykb_tv_tip;

        public final static int hykb_tv_title;

        public final static int hykb_view_line = 2131230849;

        public final static int ll_input = 2131231292;

        public final static int tip_txt = 2131231684;

        public final static int title_txt = 2131231689;

        public final static int tv_public_policy = 2131231729;

        public final static int tv_tip_content = 2131231733;

        public final static int tv_warm_tip = 2131231738;

        public final static int view_point;

        static {
            hykb_btn_submit = 2131230843;
            hykb_edit_code = 2131230844;
            hykb_iv_close = 2131230845;
            hykb_tv_link = 2131230846;
            hykb_tv_tip = 2131230847;
            hykb_tv_title = 2131230848;
            view_point = 2131231747;
        }

    }

    public final static class drawable {
        private drawable() {
        }

        public final static int hkyb_keyboard_delete = 2131165311;

        public final static int hykb_bg_default_dialog = 2131165317;

        public final static int hykb_bg_default_dialog_left_btn = 2131165318;

        public final static int hykb_bg_default_dialog_right_btn = 2131165319;

        public final static int hykb_bg_default_dialog_single_btn = 2131165320;

        public final static int hykb_bg_disable_button = 2131165321;

        public final static int hykb_bg_edit = 2131165322;

        public final static int hykb_bg_enable_button = 2131165323;

        public final static int hykb_bg_network_bad = 2131165330;

        public final static int hykb_keyboard_delete = 2131165338;

        public final static int hykb_keyboard_delete_normal = 2131165339;

        public final static int hykb_keyboard_delete_pressed = 2131165340;

        public final static int hykb_popup_icon_close = 2131165341;

        public final static int hykb_submit_button_selector = 2131165342;

        public final static int hykb_test_icon_more = 2131165343;

        public final static int hykb_test_icon_tips = 2131165344;
    }

    public final static class attr {
        private attr() {
        }

        public final static int hykb_max_height = 2130903175;

    }
}
