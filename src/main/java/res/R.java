package res;

/** The layout and view ids that the bindings importing res.R read, pointing at the app's R. */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_change_phone_1 = com.belbera.scbz.R.layout.activity_change_phone_1;
        public static final int activity_change_phone_1_hk = com.belbera.scbz.R.layout.activity_change_phone_1_hk;
        public static final int activity_chinese_calendar = com.belbera.scbz.R.layout.activity_chinese_calendar;
        public static final int activity_chinese_calendar_hk = com.belbera.scbz.R.layout.activity_chinese_calendar_hk;
        public static final int activity_example = com.belbera.scbz.R.layout.activity_example;
        public static final int activity_example_hk = com.belbera.scbz.R.layout.activity_example_hk;
        public static final int activity_groupmaster = com.belbera.scbz.R.layout.activity_groupmaster;
        public static final int activity_groupmaster_hk = com.belbera.scbz.R.layout.activity_groupmaster_hk;
    }

    public static final class id {
        public static final int btn_close = com.belbera.scbz.R.id.btn_close;
        public static final int btn_save = com.belbera.scbz.R.id.btnSave;
        public static final int btn_share_wechat = com.belbera.scbz.R.id.btn_share_wechat;
        public static final int cardTxt = com.belbera.scbz.R.id.card_txt;
        public static final int etChangePhone1Phone = com.belbera.scbz.R.id.et_change_phone1_phone;
        public static final int ivChangePhone1Back = com.belbera.scbz.R.id.iv_change_phone1_back;
        public static final int iv_excel = com.belbera.scbz.R.id.iv_excel;
        public static final int iv_txt = com.belbera.scbz.R.id.iv_txt;
        public static final int llBottom = com.belbera.scbz.R.id.ll_bottom;
        public static final int llChangePhone1CurrentPhone = com.belbera.scbz.R.id.ll_change_phone1_current_phone;
        public static final int lnBack = com.belbera.scbz.R.id.ln_back;
        public static final int lnGroup = com.belbera.scbz.R.id.ln_group;
        public static final int lnMainTab = com.belbera.scbz.R.id.ln_main_tab;
        public static final int lnTitlePrint = com.belbera.scbz.R.id.ln_title_print;
        public static final int lnTitleSuccess = com.belbera.scbz.R.id.ln_title_success;
        public static final int mainTitle = com.belbera.scbz.R.id.main_title;
        public static final int rvGrouplist = com.belbera.scbz.R.id.rv_grouplist;
        public static final int tabLayout = com.belbera.scbz.R.id.tab_layout;
        public static final int tvChangePhone1CurrentPhone = com.belbera.scbz.R.id.tv_change_phone1_current_phone;
        public static final int tvChangePhone1Next = com.belbera.scbz.R.id.tv_change_phone1_next;
        public static final int tvChangePhone1Tips = com.belbera.scbz.R.id.tv_change_phone1_tips;
        public static final int tvChangePhone1Title = com.belbera.scbz.R.id.tv_change_phone1_title;
        public static final int txMainTab = com.belbera.scbz.R.id.tx_main_tab;
        public static final int txTitlePrint = com.belbera.scbz.R.id.tx_title_print;
    }
}
