package com.mellero.android.privacy;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int dialog;

        static {
            dialog = 2131427336;
        }

        private style() {
        }
    }

    public static final class string {
        public static final int app_about = 2131361818;
        public static final int privacyinfo_content = 2131361885;
        public static final int papo_ab_web = 2131361880;
        public static final int protocol_ok = 2131361888;
        public static final int papo_copy_cp = 2131361882;
        public static final int privacyinfo_agree;
        private string() {
        }

        public static final int privacyinfo_disagree = 2131361886;
        public static final int papo_ab_privacy = 2131361878;
        public static final int papo_ab_feedback = 2131361877;
        public static final int privacy_name = 2131361883;
        public static final int papo_ab_protocol = 2131361879;
        public static final int papo_copy = 2131361881;
        public static final int papo_ab_content = 2131361876;
        public static final int privacyinfo_title = 2131361887;

        static {
            privacyinfo_agree = 2131361884;
        }
    }

    public static final class layout {
        public static final int about_layout = 2131230720;
        public static final int privacy_detail = 2131230731;
        public static final int papoprivacy = 2131230729;
        private layout() {
        }
    }

    public static final class id {
        public static final int btn_back = 2131099654;
        public static final int pp_protocol = 2131099709;
        public static final int textView4 = 2131099759;
        public static final int pp_web = 2131099710;
        public static final int pp_privacy = 2131099708;
        public static final int privacy_detail = 2131099713;
        public static final int close_icon = 2131099659;
        public static final int privacy_content = 2131099712;
        public static final int copy_txt = 2131099663;
        public static final int privacy_ok = 2131099715;
        public static final int privacy_disagree = 2131099714;
        public static final int papo_pp_title = 2131099705;

        private id() {
        }
    }

    public static final class drawable {
        public static final int btn_color = 2131034114;
        public static final int dialog_corner_bg = 2131034125;
        public static final int button_round_corner_shape = 2131034115;
        public static final int popup_full_bright_emui = 2131034160;

        private drawable() {
        }
    }

    public static final class color {
        public static final int dialog_title = 2130903040;

        private color() {
        }
    }
}
