package com.mellero.android.ppay;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int CustomDialog;

        static {
            CustomDialog = 2131427329;
        }

        private style() {
        }
    }

    public static final class string {
        public static final int scan_hint = 2131361894;
        public static final int restore_ok = 2131361891;
        public static final int scan_pay_title = 2131361911;
        public static final int scan_pay_try_later = 2131361914;
        public static final int scan_pay_discount = 2131361895;
        public static final int scan_pay_q = 2131361908;
        private string() {
        }

        public static final int restore_code = 2131361890;
        public static final int scan_pay_next = 2131361904;
        public static final int scan_pay_refresh = 2131361909;
        public static final int restore_title = 2131361893;
        public static final int scan_pay_product_title = 2131361907;
        public static final int scan_pay_method_a = 2131361900;
        public static final int scan_pay_mch_title = 2131361898;
        public static final int scan_pay_total = 2131361913;
        public static final int scan_pay_order = 2131361905;
        public static final int scan_pay_method_a_s = 2131361901;
        public static final int scan_pay_method_w_s = 2131361903;
        public static final int scan_pay_mch_name = 2131361897;
        public static final int restore_q = 2131361892;
        public static final int scan_pay_success = 2131361910;
        public static final int scan_pay_price = 2131361906;
        public static final int scan_qr_err = 2131361915;
        public static final int scan_pay_help1 = 2131361896;
        public static final int scan_warning_ali = 2131361917;
        public static final int scan_pay_title_ali = 2131361912;
        public static final int scan_pay_method = 2131361899;
        public static final int restore_cancel = 2131361889;
        public static final int scan_warning = 2131361916;
        public static final int scan_pay_method_w = 2131361902;
    }

    public static final class layout {
        public static final int sp_order_layout = 2131230733;
        public static final int pay_method_layout2;
        public static final int sp_order_layout_alipay = 2131230734;
        public static final int restore_layout = 2131230732;

        private layout() {
        }

        static {
            pay_method_layout2 = 2131230730;
        }
    }

    public static final class id {
        public static final int scanpay_method3 = 2131099733;
        public static final int positive = 2131099707;
        public static final int price_txt = 2131099711;
        public static final int scanpay_method1 = 2131099731;
        public static final int negtive = 2131099704;
        public static final int scanpay_method2 = 2131099732;
        public static final int product_txt = 2131099717;
        public static final int sp_pre_product_price = 2131099742;
        public static final int btn_refresh = 2131099655;
        public static final int query_btn_wrap = 2131099725;
        public static final int qr = 2131099722;
        public static final int sp_pre_close = 2131099740;
        public static final int sprice_txt = 2131099745;
        public static final int divider4 = 2131099667;
        public static final int scan_pay_method = 2131099729;
        public static final int sprice_txt2 = 2131099746;
        public static final int progressBar = 2131099718;
        public static final int sp_pre_product_title = 2131099743;
        public static final int textView3 = 2131099758;
        public static final int imageView = 2131099693;
        public static final int progressBar2 = 2131099719;
        public static final int textView10 = 2131099750;
        public static final int sp_pre_product_total = 2131099744;
        public static final int sp_pre_product_discount = 2131099741;
        public static final int btnClose = 2131099653;
        public static final int divider6 = 2131099669;
        public static final int textView = 2131099749;
        public static final int sp_discount_info = 2131099739;
        public static final int scanpay_method4 = 2131099734;
        public static final int textView14 = 2131099752;
        public static final int textView21 = 2131099757;
        public static final int textView15 = 2131099753;
        public static final int qrbg = 2131099724;
        public static final int scan_pay_next = 2131099730;
        public static final int textView16 = 2131099754;
        public static final int restore_code = 2131099727;
        public static final int divider5 = 2131099668;
        public static final int textView4 = 2131099759;
        public static final int qr_err = 2131099723;
        public static final int query_loading = 2131099726;
        public static final int textView18 = 2131099755;
        public static final int textView2 = 2131099756;
        public static final int textView6 = 2131099760;
        public static final int divider3 = 2131099666;
        public static final int textView11 = 2131099751;

        private id() {
        }
    }

    public static final class drawable {
        public static final int qrbg = 2131034161;
        public static final int wepay = 2131034300;
        public static final int alipay_mini_log = 2131034113;
        public static final int button_round_corner_shape = 2131034115;
        public static final int dialog_bg = 2131034124;
        public static final int loading = 2131034159;
        public static final int wx_mini_logo = 2131034301;
        public static final int btn_color = 2131034114;
        public static final int alipay = 2131034112;
        public static final int edit_background = 2131034126;

        private drawable() {
        }
    }
}
