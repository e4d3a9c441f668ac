package com.velvetec.idcomplysdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int IDComplyBottomSheetDialogButtonOkStyle = 2130968576;
        public static final int IDComplyBottomSheetDialogCloseButtonStyle = 2130968577;
        public static final int IDComplyBottomSheetDialogContentLayoutStyle = 2130968578;
        public static final int IDComplyBottomSheetDialogDescriptionStyle = 2130968579;
        public static final int IDComplyBottomSheetDialogRootLayoutStyle = 2130968580;
        public static final int IDComplyBottomSheetDialogSubtitleStyle = 2130968581;
        public static final int IDComplyBottomSheetDialogTheme = 2130968582;
        public static final int IDComplyBottomSheetDialogTitleStyle = 2130968583;
        public static final int IDComplyCapturePhotoBottomBar = 2130968584;
        public static final int IDComplyCapturePhotoButtonStyle = 2130968585;
        public static final int IDComplyCapturePhotoHeaderBackButtonStyle = 2130968586;
        public static final int IDComplyCapturePhotoHeaderStyle = 2130968587;
        public static final int IDComplyCapturePhotoHeaderTitleStyle = 2130968588;
        public static final int IDComplyCapturePhotoLeftButtonStyle = 2130968589;
        public static final int IDComplyCapturePhotoRightButtonStyle = 2130968590;
        public static final int IDComplyCapturePhotoSubtitleStyle = 2130968591;
        public static final int IDComplyCapturePhotoTheme = 2130968592;

        private attr() {
        }
    }

    public static final class style {
        public static final int Theme_IDComply_BottomSheetDialog = 2132083437;
        public static final int Theme_IDComply_BottomSheetDialog_Modal = 2132083438;
        public static final int Theme_IDComply_CapturePhoto = 2132083439;
        public static final int Widget_IDComply_BottomSheetDialog_CloseButton = 2132083725;
        public static final int Widget_IDComply_BottomSheetDialog_ContentLayout = 2132083726;
        public static final int Widget_IDComply_BottomSheetDialog_Description = 2132083727;
        public static final int Widget_IDComply_BottomSheetDialog_OkButton = 2132083728;
        public static final int Widget_IDComply_BottomSheetDialog_RootLayout = 2132083729;
        public static final int Widget_IDComply_BottomSheetDialog_Subtitle = 2132083730;
        public static final int Widget_IDComply_BottomSheetDialog_Title = 2132083731;
        public static final int Widget_IDComply_Button = 2132083732;
        public static final int Widget_IDComply_CapturePhoto_BottomBar = 2132083733;
        public static final int Widget_IDComply_CapturePhoto_BottomBar_CapturePhotoButton = 2132083734;
        public static final int Widget_IDComply_CapturePhoto_BottomBar_LeftButton = 2132083735;
        public static final int Widget_IDComply_CapturePhoto_BottomBar_RightButton = 2132083736;
        public static final int Widget_IDComply_CapturePhoto_Header = 2132083737;
        public static final int Widget_IDComply_CapturePhoto_Header_BackButton = 2132083738;
        public static final int Widget_IDComply_CapturePhoto_Header_Title = 2132083739;
        public static final int Widget_IDComply_CapturePhoto_Subtitle = 2132083740;
        public static final int Widget_IDComply_TextButton = 2132083741;
        public static final int Widget_IDComply_TextView = 2132083742;

        private style() {
        }
    }

    public static final class id {
        public static final int btn_back = 2131362032;
        public static final int btn_capture = 2131362033;
        public static final int btn_close = 2131362034;
        public static final int btn_left = 2131362039;
        public static final int btn_ok = 2131362043;
        public static final int btn_right = 2131362046;
        public static final int constraint_layout_overlay = 2131362101;
        public static final int fl_header = 2131362250;
        public static final int graphicOverlay_finder = 2131362272;
        public static final int layout_camera = 2131362333;
        public static final int ll_loading = 2131362348;
        public static final int previewView_finder = 2131362500;
        public static final int rl_footer = 2131362516;
        public static final int scroll_view_description = 2131362534;
        public static final int tv_capture_instruction = 2131362664;
        public static final int tv_description = 2131362670;
        public static final int tv_subtitle = 2131362682;
        public static final int tv_title = 2131362683;
        public static final int tv_title_header = 2131362684;
        public static final int view_bounding_box = 2131362694;
        public static final int view_guideline = 2131362695;

        private id() {
        }
    }

    public static final class layout {
        public static final int idc_activity_take_photo = 2131558508;
        public static final int idc_bottom_sheet_dialog_info = 2131558509;
        public static final int idc_layout_camera = 2131558510;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int bg_idc_button = 2131230932;
        public static final int bg_idc_button_back = 2131230933;
        public static final int bg_idc_button_complete = 2131230934;
        public static final int idc_background_bottom_sheet = 2131231358;
        public static final int idc_camera_button_background = 2131231359;
        public static final int idc_ic_back = 2131231360;
        public static final int idc_ic_baseline_arrow_back_32 = 2131231361;
        public static final int idc_ic_close = 2131231362;
        public static final int idc_ic_info = 2131231363;
        public static final int idc_ripple_text_button = 2131231364;

        private drawable() {
        }
    }

    public static final class color {
        public static final int idc_blackColor = 2131099839;
        public static final int idc_button_text_color = 2131099840;
        public static final int idc_darkBlueColor = 2131099841;
        public static final int idc_darkGreyColor = 2131099842;
        public static final int idc_darkJungleGreenColor = 2131099843;
        public static final int idc_greyOneColor = 2131099845;
        public static final int idc_lightGreyColor = 2131099847;
        public static final int idc_neutralGreyColor = 2131099848;
        public static final int idc_primaryColor = 2131099850;
        public static final int idc_secondaryGreenColor = 2131099851;
        public static final int idc_secondaryRedColor = 2131099852;
        public static final int idc_secondaryYellowColor = 2131099853;
        public static final int idc_whiteColor = 2131099858;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_12dp = 2131165471;
        public static final int dimen_14dp = 2131165472;
        public static final int dimen_14sp = 2131165473;
        public static final int dimen_16dp = 2131165474;
        public static final int dimen_16sp = 2131165475;
        public static final int dimen_18sp = 2131165476;
        public static final int dimen_1dp = 2131165477;
        public static final int dimen_20dp = 2131165478;
        public static final int dimen_20sp = 2131165479;
        public static final int dimen_24dp = 2131165480;
        public static final int dimen_32dp = 2131165481;
        public static final int dimen_36dp = 2131165482;
        public static final int dimen_46dp = 2131165483;
        public static final int dimen_4dp = 2131165484;
        public static final int dimen_8dp = 2131165485;
        public static final int idc_headingLargeSize = 2131165563;
        public static final int idc_headingMediumSize = 2131165564;
        public static final int idc_headingSmallSize = 2131165565;
        public static final int idc_textExtraLargeSize = 2131165567;
        public static final int idc_textLargeSize = 2131165568;
        public static final int idc_textMediumSize = 2131165569;
        public static final int idc_textSmallSize = 2131165570;

        private dimen() {
        }
    }

    public static final class font {
        public static final int founders_grotesk_bold = 2131296258;
        public static final int founders_grotesk_medium = 2131296259;
        public static final int founders_grotesk_regular = 2131296260;

        private font() {
        }
    }

    public static final class string {
        public static final int idc_bottom_sheet_info_default_btn_ok = 2132017702;
        public static final int idc_bottom_sheet_info_not_allow_camera_btn = 2132017703;
        public static final int idc_bottom_sheet_info_not_allow_camera_des = 2132017704;
        public static final int idc_bottom_sheet_info_scan_id_back_side_title = 2132017705;
        public static final int idc_bottom_sheet_info_scan_id_dl_des = 2132017706;
        public static final int idc_bottom_sheet_info_scan_id_front_side_title = 2132017707;
        public static final int idc_bottom_sheet_info_scan_id_title_des = 2132017708;
        public static final int idc_bottom_sheet_info_scan_passport_description_2 = 2132017709;
        public static final int idc_bottom_sheet_info_scan_passport_title = 2132017710;
        public static final int idc_bottom_sheet_info_take_selfie_flow_info_des = 2132017711;
        public static final int idc_bottom_sheet_info_take_selfie_flow_info_sub_title = 2132017712;
        public static final int idc_bottom_sheet_info_take_selfie_flow_info_title = 2132017713;
        public static final int idc_bottom_sheet_info_take_selfie_flow_info_title_des = 2132017714;
        public static final int idc_capture_photo_back_side_header_title = 2132017715;
        public static final int idc_capture_photo_back_side_instruction = 2132017716;
        public static final int idc_capture_photo_back_side_left_button = 2132017717;
        public static final int idc_capture_photo_front_side_header_title = 2132017718;
        public static final int idc_capture_photo_front_side_instruction = 2132017719;
        public static final int idc_capture_photo_front_side_left_button = 2132017720;
        public static final int idc_capture_photo_front_side_right_button = 2132017721;
        public static final int idc_capture_photo_one_side_instruction = 2132017722;
        public static final int idc_capture_photo_selfie_detect_error_no_faces = 2132017723;
        public static final int idc_capture_photo_selfie_detect_error_out_of_box = 2132017724;
        public static final int idc_capture_photo_selfie_detect_error_small_face = 2132017725;
        public static final int idc_capture_photo_selfie_detect_success = 2132017726;
        public static final int idc_capture_photo_selfie_header_title = 2132017727;
        public static final int idc_capture_photo_selfie_instruction = 2132017728;
        public static final int idc_capture_photo_selfie_left_button = 2132017729;
        public static final int idc_capture_photo_selfie_right_button = 2132017730;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] IDComplyMaxHeightNestedScrollView = {16843040};
        public static final int IDComplyMaxHeightNestedScrollView_android_maxHeight = 0;

        private styleable() {
        }
    }
}
