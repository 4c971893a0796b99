package com.telsavan.dianzhang;

/**
 * Resource IDs for dimension values, one per name in the app's dimen resources. Each constant is
 * an ID to pass to the Resources API, such as getDimensionPixelSize, and is never a size itself.
 * Because every field is static final int, javac copies the value into each class that reads it,
 * so a class built against older values keeps them until it is rebuilt too.
 */
public final class R$dimen {
    /**
     * Each ID packs three parts: the top byte 0x7f marks the app's own package, the next byte 0x08
     * is the dimen type in this table, and the low 16 bits are the entry index. For 0x7f080001
     * that is entry 1. The resource build assigns these numbers, and they can shift whenever dimen
     * resources are added or removed, so do not store them or send them outside the running build.
     */
    public static final int abs__action_bar_default_height = 0x7f080001;
    public static final int abs__action_bar_icon_vertical_padding = 0x7f080002;
    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f080006;
    public static final int abs__action_bar_subtitle_text_size = 0x7f080004;
    public static final int abs__action_bar_subtitle_top_margin = 0x7f080005;
    public static final int abs__action_bar_title_text_size = 0x7f080003;
    public static final int abs__action_button_min_width = 0x7f080007;
    public static final int abs__config_prefDialogWidth = 0x7f080000;
    public static final int abs__dialog_min_width_major = 0x7f08000d;
    public static final int abs__dialog_min_width_minor = 0x7f08000e;
    public static final int abs__dropdownitem_icon_width = 0x7f08000a;
    public static final int abs__dropdownitem_text_padding_left = 0x7f080008;
    public static final int abs__dropdownitem_text_padding_right = 0x7f080009;
    public static final int abs__search_view_preferred_width = 0x7f08000c;
    public static final int abs__search_view_text_min_width = 0x7f08000b;
    public static final int activity_horizontal_margin = 0x7f08007e;
    public static final int arrow_b_p = 0x7f080022;
    public static final int arrow_l_p = 0x7f080025;
    public static final int chat_list_item_h = 0x7f08007a;
    public static final int con_head_img_size = 0x7f080078;
    public static final int con_list_h = 0x7f080077;
    public static final int customer_statistics_left = 0x7f080075;
    public static final int customer_statistics_left_textsize = 0x7f080076;
    public static final int customer_top_right_item_h = 0x7f08007d;
    public static final int del_btn_size = 0x7f08007c;
    public static final int delete_text_size = 0x7f08003f;
    public static final int divider_p = 0x7f080032;
    public static final int dp_1 = 0x7f08004e;
    public static final int dp_10 = 0x7f080053;
    public static final int dp_100 = 0x7f080064;
    public static final int dp_116 = 0x7f080066;
    public static final int dp_12 = 0x7f080054;
    public static final int dp_120 = 0x7f080067;
    public static final int dp_128 = 0x7f080065;
    public static final int dp_130 = 0x7f080068;
    public static final int dp_135 = 0x7f080069;
    public static final int dp_140 = 0x7f08006a;
    public static final int dp_15 = 0x7f080055;
    public static final int dp_150 = 0x7f08006b;
    public static final int dp_155 = 0x7f08006c;
    public static final int dp_160 = 0x7f08006d;
    public static final int dp_170 = 0x7f08006e;
    public static final int dp_2 = 0x7f08004f;
    public static final int dp_20 = 0x7f080056;
    public static final int dp_200 = 0x7f08006f;
    public static final int dp_25 = 0x7f080057;
    public static final int dp_250 = 0x7f080070;
    public static final int dp_3 = 0x7f080050;
    public static final int dp_30 = 0x7f080058;
    public static final int dp_35 = 0x7f080059;
    public static final int dp_4 = 0x7f080051;
    public static final int dp_40 = 0x7f08005a;
    public static final int dp_45 = 0x7f08005b;
    public static final int dp_5 = 0x7f080052;
    public static final int dp_50 = 0x7f08005c;
    public static final int dp_55 = 0x7f08005d;
    public static final int dp_60 = 0x7f08005e;
    public static final int dp_65 = 0x7f08005f;
    public static final int dp_70 = 0x7f080060;
    public static final int dp_75 = 0x7f080061;
    /**
     * The number in a name is not the value: dp_8 holds 0x7f080017, entry 23, and says nothing
     * about its pixel size. The actual size comes from the resource lookup and can differ per
     * screen configuration.
     */
    public static final int dp_8 = 0x7f080017;
    public static final int dp_80 = 0x7f080062;
    public static final int dp_85 = 0x7f080063;
    public static final int dp_head_wh_40 = 0x7f080049;
    public static final int dp_head_wh_45 = 0x7f08004a;
    public static final int dp_head_wh_50 = 0x7f08004b;
    /**
     * Fields are listed by name, not by index, so neighbours need not be consecutive. Here
     * dp_head_wh_55 has entry 0x4d and dp_head_wh_60 has 0x4c.
     */
    public static final int dp_head_wh_55 = 0x7f08004d;
    public static final int dp_head_wh_60 = 0x7f08004c;
    public static final int dp_ranking_employee_item_h = 0x7f080072;
    public static final int dp_ranking_item_h = 0x7f080071;
    public static final int dp_ranking_item_h_2 = 0x7f080073;
    public static final int dp_ranking_time_h = 0x7f080074;
    public static final int head_img_size = 0x7f08007b;
    public static final int header_footer_left_right_padding = 0x7f080012;
    public static final int header_footer_top_bottom_padding = 0x7f080013;
    public static final int history_circle_w = 0x7f08002c;
    public static final int history_dount_w = 0x7f08002d;
    public static final int history_item_l = 0x7f08002e;
    public static final int history_item_line_l = 0x7f080030;
    public static final int history_item_line_ll = 0x7f080031;
    public static final int history_item_p = 0x7f08002f;
    public static final int history_shop_name_p = 0x7f080029;
    public static final int history_shop_name_size = 0x7f08002b;
    public static final int history_shop_name_title_size = 0x7f08002a;
    public static final int indicator_corner_radius = 0x7f080010;
    public static final int indicator_internal_padding = 0x7f080011;
    public static final int indicator_right_padding = 0x7f08000f;
    public static final int list_padding = 0x7f080015;
    public static final int price_b_p = 0x7f080023;
    public static final int price_size = 0x7f080024;
    public static final int production_start_end_time_h = 0x7f080018;
    public static final int shadow_width = 0x7f080016;
    public static final int slidingmenu_offset = 0x7f080014;
    public static final int staff_head_r_w = 0x7f080033;
    public static final int staff_head_w = 0x7f080034;
    public static final int staff_item_r = 0x7f080035;
    /**
     * The text_size_ names follow the same rule. The constant is only an ID, and the scaled size
     * is read at runtime.
     */
    public static final int text_size_10 = 0x7f080036;
    public static final int text_size_11 = 0x7f080037;
    public static final int text_size_12 = 0x7f080038;
    public static final int text_size_13 = 0x7f080039;
    public static final int text_size_14 = 0x7f08003a;
    public static final int text_size_15 = 0x7f08003b;
    public static final int text_size_16 = 0x7f08003c;
    public static final int text_size_17 = 0x7f08003d;
    public static final int text_size_18 = 0x7f08003e;
    public static final int text_size_19 = 0x7f080040;
    public static final int text_size_20 = 0x7f080041;
    public static final int text_size_22 = 0x7f080042;
    public static final int text_size_24 = 0x7f080043;
    public static final int text_size_26 = 0x7f080044;
    public static final int text_size_28 = 0x7f080045;
    public static final int text_size_30 = 0x7f080046;
    public static final int text_size_32 = 0x7f080047;
    public static final int text_size_40 = 0x7f080048;
    public static final int today_money_size = 0x7f080021;
    public static final int today_shop_money_p = 0x7f08001e;
    public static final int today_shop_money_size = 0x7f08001d;
    public static final int today_shop_money_title_size = 0x7f08001c;
    public static final int today_shop_name_l = 0x7f080019;
    public static final int today_shop_name_p = 0x7f08001a;
    public static final int today_shop_name_size = 0x7f08001b;
    public static final int today_shop_totle_name_size = 0x7f08001f;
    public static final int today_shop_totle_num_size = 0x7f080020;
    public static final int today_text_size = 0x7f080026;
    public static final int today_zsr_money_size = 0x7f080028;
    public static final int today_zsr_money_title_size = 0x7f080027;
    public static final int xf_item_left_w = 0x7f080079;
}
