package com.android.databinding.library;

public final class R {

    private R() {}

    public static final class attr {
        public static final int font = 0x7f04015f;
        public static final int fontProviderAuthority = 0x7f040161;
        public static final int fontProviderCerts = 0x7f040162;
        public static final int fontProviderFetchStrategy = 0x7f040163;
        public static final int fontProviderFetchTimeout = 0x7f040164;
        public static final int fontProviderPackage = 0x7f040165;
        public static final int fontProviderQuery = 0x7f040166;
        public static final int fontStyle = 0x7f040167;
        public static final int fontWeight = 0x7f040169;
        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f060125;
        public static final int notification_icon_bg_color = 0x7f060126;
        public static final int ripple_material_light = 0x7f060172;
        public static final int secondary_text_default_material_light = 0x7f060174;
        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070066;
        public static final int compat_button_inset_vertical_material = 0x7f070067;
        public static final int compat_button_padding_horizontal_material = 0x7f070068;
        public static final int compat_button_padding_vertical_material = 0x7f070069;
        public static final int compat_control_corner_material = 0x7f07006a;
        public static final int notification_action_icon_size = 0x7f070168;
        public static final int notification_action_text_size = 0x7f070169;
        public static final int notification_big_circle_margin = 0x7f07016a;
        public static final int notification_content_margin_start = 0x7f07016b;
        public static final int notification_large_icon_height = 0x7f07016c;
        public static final int notification_large_icon_width = 0x7f07016d;
        public static final int notification_main_column_padding_top = 0x7f07016e;
        public static final int notification_media_narrow_margin = 0x7f07016f;
        public static final int notification_right_icon_size = 0x7f070170;
        public static final int notification_right_side_padding_top = 0x7f070171;
        public static final int notification_small_icon_background_padding = 0x7f070172;
        public static final int notification_small_icon_size_as_large = 0x7f070173;
        public static final int notification_subtext_size = 0x7f070174;
        public static final int notification_top_pad = 0x7f070175;
        public static final int notification_top_pad_large_text = 0x7f070176;
        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f08031f;
        public static final int notification_bg = 0x7f080320;
        public static final int notification_bg_low = 0x7f080321;
        public static final int notification_bg_low_normal = 0x7f080322;
        public static final int notification_bg_low_pressed = 0x7f080323;
        public static final int notification_bg_normal = 0x7f080324;
        public static final int notification_bg_normal_pressed = 0x7f080325;
        public static final int notification_icon_background = 0x7f080326;
        public static final int notification_template_icon_bg = 0x7f080327;
        public static final int notification_template_icon_low_bg = 0x7f080328;
        public static final int notification_tile_bg = 0x7f080329;
        public static final int notify_panel_notification_icon_bg = 0x7f08032a;
        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 0x7f09001e;
        public static final int action_divider = 0x7f090020;
        public static final int action_image = 0x7f090021;
        public static final int action_text = 0x7f090027;
        public static final int actions = 0x7f090028;
        public static final int async = 0x7f09003b;
        public static final int blocking = 0x7f09004e;
        public static final int chronometer = 0x7f0900bb;
        public static final int dataBinding;
        public static final int forever = 0x7f09016b;
        public static final int icon = 0x7f09019e;
        public static final int icon_group = 0x7f0901a1;
        public static final int info = 0x7f0901e2;
        public static final int italic = 0x7f0901ec;
        public static final int line1 = 0x7f0902fb;
        public static final int line3 = 0x7f0902fc;
        public static final int normal = 0x7f09042a;
        public static final int notification_background = 0x7f09042b;
        public static final int notification_main_column = 0x7f09042c;
        public static final int notification_main_column_container = 0x7f09042d;
        public static final int right_icon = 0x7f0904a8;
        public static final int right_side = 0x7f0904ab;
        public static final int text = 0x7f0905bc;
        public static final int text2 = 0x7f0905bd;
        public static final int time = 0x7f0905d5;
        public static final int title = 0x7f0905db;

        static {
            dataBinding = 0x7f0900e4;
        }

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0012;
        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c024d;
        public static final int notification_action_tombstone = 0x7f0c024e;
        public static final int notification_template_custom_big = 0x7f0c0255;
        public static final int notification_template_icon_group = 0x7f0c0256;
        public static final int notification_template_part_chronometer = 0x7f0c025a;
        public static final int notification_template_part_time = 0x7f0c025b;
        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f1001fe;
        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f11019d;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f11019e;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1101a0;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1101a3;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1101a5;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f110255;
        public static final int Widget_Compat_NotificationActionText = 0x7f110256;
        private style() {}
    }

    public static final class styleable {
        public static final int[] FontFamily = {0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04015f, 0x7f040167, 0x7f040168, 0x7f040169, 0x7f04052d};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        private styleable() {}
    }
}
