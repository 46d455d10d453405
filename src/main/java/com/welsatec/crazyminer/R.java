package com.welsatec.crazyminer;

/**
 * Wrapper class for the resources.
 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int AppBackgroundColor=0x7f04000f;
        public static final int BgColor=0x7f040012;
        public static final int TextColorBlack=0x7f040000;
        public static final int TextColorBlue=0x7f040010;
        public static final int TextColorGray=0x7f040002;
        public static final int TextColorRed=0x7f040011;
        public static final int TextColorWhite=0x7f040001;
        public static final int ToastBgColor=0x7f040003;
        public static final int bgColor=0x7f040008;
        public static final int btnColor=0x7f040004;
        public static final int downLoadTextPressed=0x7f04000a;
        public static final int secondbtntextColor=0x7f040006;
        public static final int textColorforCheckBox=0x7f040007;
        public static final int textColorforItemTitle=0x7f040005;
        public static final int black=0x7f040013;
        public static final int blackground=0x7f040020;
        public static final int blue=0x7f04001a;
        public static final int cyan=0x7f04001c;
        public static final int green=0x7f040019;
        public static final int magenta=0x7f04001d;
        public static final int transparent=0x7f04001e;
        public static final int white=0x7f040017;
        public static final int yellow=0x7f04001b;
        public static final int downLoadTextNomal=0x7f040009;
        public static final int downLoadBackNomal=0x7f04000b;
        public static final int downLoadBackPressed=0x7f04000d;
        public static final int downLoadBackFocus=0x7f04000c;
        public static final int dialog_tiltle_blue=0x7f04000e;
        public static final int red=0x7f040018;
        public static final int orange=0x7f04001f;
        public static final int gray=0x7f040015;
        public static final int dkgray=0x7f040014;
        public static final int ltgray=0x7f040016;
    }
    public static final class drawable {
        public static final int corners_bg=0x7f020000;
        public static final int dialog_bg_click=0x7f020001;
        public static final int dialog_bg_normal=0x7f020002;
        public static final int dialog_button_colorlist=0x7f020003;
        public static final int dialog_button_submit=0x7f020004;
        public static final int dialog_cut_line=0x7f020005;
        public static final int dialog_split_h=0x7f020006;
        public static final int dialog_split_v=0x7f020007;
        public static final int ic_launcher=0x7f020010;
        public static final int pop_up_box_bg=0x7f020011;
        public static final int popup_bg=0x7f020012;
        public static final int refresh=0x7f020013;
        public static final int refresh_button=0x7f020014;
        public static final int refresh_push=0x7f020015;
        public static final int title=0x7f020016;
        public static final int title_background=0x7f020017;
		public static final int egame_close_button_normal=0x7f02000a;
		public static final int egame_close_button_press=0x7f02000b;
		public static final int egame_logo_icon=0x7f02000f;
		public static final int egame_icon_arrow=0x7f02000e;
		public static final int egame_blue_button_normal=0x7f020008;
		public static final int egame_blue_button_press=0x7f020009;
		public static final int egame_fee_btn_selector=0x7f02000d;
		public static final int egame_fee_btn_close_selector=0x7f02000c;
    }
    public static final class id {
        public static final int AlipayTitle=0x7f070002;
        public static final int btn_refresh=0x7f070003;
        public static final int close=0x7f070019;
        public static final int dialog_button_group=0x7f070008;
        public static final int dialog_content_view=0x7f070007;
        public static final int dialog_divider=0x7f070005;
        public static final int dialog_message=0x7f070006;
        public static final int dialog_split_v=0x7f07000a;
        public static final int dialog_title=0x7f070004;
        public static final int footer=0x7f070018;
        public static final int left_button=0x7f070009;
        public static final int line=0x7f070017;
        public static final int mainView=0x7f070000;
        public static final int one_btn=0x7f07001a;
        public static final int one_btn1=0x7f070012;
        public static final int one_btn2=0x7f070013;
        public static final int one_layout=0x7f07000d;
        public static final int one_text1=0x7f07000e;
        public static final int one_text2=0x7f07000f;
        public static final int one_text3=0x7f070010;
        public static final int one_text4=0x7f070011;
        public static final int right_button=0x7f07000b;
        public static final int three_btn=0x7f070021;
        public static final int three_layout=0x7f07001f;
        public static final int three_text=0x7f070020;
        public static final int tv_msg=0x7f070022;
        public static final int two_btn=0x7f070016;
        public static final int two_btn1=0x7f07001d;
        public static final int two_btn2=0x7f07001e;
        public static final int two_layout=0x7f070014;
        public static final int two_text=0x7f070015;
        public static final int two_text1=0x7f07001b;
        public static final int two_text2=0x7f07001c;
        public static final int webView=0x7f070001;
        public static final int title=0x7f07000c;
    }
    public static final class layout {
        public static final int alipay=0x7f030000;
        public static final int alipay_title=0x7f030001;
        public static final int dialog_alert=0x7f030002;
        public static final int loading_dialog=0x7f030005;
        public static final int main=0x7f030006;
        public static final int egame_fee_one_confirm_layout=0x7f030003;
        public static final int egame_fee_two_confirm_layout=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f05000d;
        public static final int confirm_title=0x7f050000;
        public static final int cancel=0x7f050002;
        public static final int content_description_icon=0x7f050003;
        public static final int ensure=0x7f050001;
        public static final int redo=0x7f05000a;
        public static final int cancel_install_alipay=0x7f050009;
        public static final int cancel_install_msp=0x7f050008;
        public static final int install_msp=0x7f05000b;
        public static final int install_alipay=0x7f05000c;
        public static final int dialog_ok=0x7f05000f;
        public static final int dialog_cancel=0x7f05000e;
        public static final int loading_title=0x7f050010;
        public static final int download_fail=0x7f050007;
        public static final int download=0x7f050006;
        public static final int refresh=0x7f050004;
        public static final int processing=0x7f050005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int AlertDialog=0x7f060002;
        public static final int Theme_UPPay=0x7f060003;
        public static final int MyDialogStyle=0x7f060004;
    }
}
