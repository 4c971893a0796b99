package com.telsavan.dianzhang;

/**
 * Constants naming the layout resources. Each value packs package 0x7f, type byte 0x03 (layout)
 * and an entry index. For example, activity_guide = 0x7f030016 is layout entry 0x16 = 22. The
 * Android resource build assigns these values, so editing one here does not change which layout is
 * inflated. A value that does not match the packaged resource table makes inflation fail with
 * Resources.NotFoundException. As static final ints they are compile-time constants copied into
 * every class that reads them, so a changed value only reaches those classes when they are
 * recompiled.
 */
public final class R$layout {
    /**
     * Entry indices run without gaps from 0x0000 here to 0x0079 on wheelview, in the names' sort
     * order. Adding or removing a layout shifts the index of every later name. An ID therefore
     * holds only within one build and should not be stored to be read by another build.
     */
    public static final int aboutwel=0x7f030000;
    /** 
     *	Action Bar compatibility
     */
    public static final int abs__action_bar_home=0x7f030001;
    public static final int abs__action_bar_tab=0x7f030002;
    public static final int abs__action_bar_tab_bar_view=0x7f030003;
    public static final int abs__action_bar_title_item=0x7f030004;
    public static final int abs__action_menu_item_layout=0x7f030005;
    public static final int abs__action_menu_layout=0x7f030006;
    public static final int abs__action_mode_bar=0x7f030007;
    public static final int abs__action_mode_close_item=0x7f030008;
    public static final int abs__activity_chooser_view=0x7f030009;
    public static final int abs__activity_chooser_view_list_item=0x7f03000a;
    public static final int abs__list_menu_item_checkbox=0x7f03000b;
    public static final int abs__list_menu_item_icon=0x7f03000c;
    public static final int abs__list_menu_item_radio=0x7f03000d;
    public static final int abs__popup_menu_item_layout=0x7f03000e;
    public static final int abs__screen_action_bar=0x7f03000f;
    public static final int abs__screen_action_bar_overlay=0x7f030010;
    public static final int abs__screen_simple=0x7f030011;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030012;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030013;
    public static final int abs__search_view=0x7f030014;
    public static final int abs__simple_dropdown_hint=0x7f030015;
    /**
     * 引导页
     */
    public static final int activity_guide=0x7f030016;
    /**
     * 历史记录
     */
    public static final int activity_history_fg=0x7f030017;
    public static final int activity_history_kck=0x7f030018;
    public static final int activity_history_xmyj=0x7f030019;
    public static final int activity_history_zks=0x7f03001a;
    public static final int activity_history_zsr=0x7f03001b;
    public static final int activity_history_zxk=0x7f03001c;
    public static final int activity_main=0x7f03001d;
    /**
     * 员工详情
     */
    public static final int activity_staff_detail=0x7f03001e;
    public static final int activity_staff_kck=0x7f03001f;
    public static final int activity_staff_xmyj=0x7f030020;
    public static final int activity_staff_zks=0x7f030021;
    /**
     * 今日营收
     */
    public static final int activity_today_zsr=0x7f030022;
    public static final int ad=0x7f030023;
    /**
     * 公用
     */
    public static final int common_dialog_card=0x7f030024;
    public static final int common_dialog_mind=0x7f030025;
    public static final int common_top_default_top=0x7f030026;
    public static final int common_top_start_end_time=0x7f030027;
    /**
     * content            侧滑
     */
    public static final int content_frame=0x7f030028;
    public static final int customer_consume=0x7f030029;
    public static final int customer_consumehostory=0x7f03002a;
    public static final int customer_consumehostory_item=0x7f03002b;
    public static final int customer_consumehostory_orderlist_item=0x7f03002c;
    public static final int customer_consumehostory_orderlist_itemsub=0x7f03002d;
    public static final int customer_filtrate=0x7f03002e;
    public static final int customer_info=0x7f03002f;
    /**
     * 客户管理
     */
    public static final int customer_list=0x7f030030;
    public static final int customer_list_act=0x7f030031;
    public static final int customer_list_item=0x7f030032;
    public static final int customer_maipinconsume_item=0x7f030033;
    public static final int customer_popup=0x7f030034;
    public static final int customer_projectconsume_item=0x7f030035;
    public static final int customer_search=0x7f030036;
    public static final int customer_sort=0x7f030037;
    public static final int customer_statistics=0x7f030038;
    public static final int customer_taocanconsume_item=0x7f030039;
    public static final int customer_vipinfo=0x7f03003a;
    public static final int customer_vipinfo_item=0x7f03003b;
    /**
     * The same name exists in R$style as 0x7f0b0064. The two IDs differ in the type byte (0x03
     * against 0x0b), so passing this one where a style is expected resolves to nothing or to the
     * wrong resource.
     */
    public static final int dialog_again_login=0x7f03003c;
    public static final int dialog_md_fxq_update_apk=0x7f03003d;
    /**
     * 历史记录
     */
    public static final int frag_history=0x7f03003e;
    /**
     * 员工排行榜
     */
    public static final int frag_ranking=0x7f03003f;
    /**
     * 员工管理
     */
    public static final int frag_staff=0x7f030040;
    /**
     * 今日数据页
     */
    public static final int frag_today=0x7f030041;
    public static final int frag_today_nodate=0x7f030042;
    public static final int item_grid_color=0x7f030043;
    public static final int item_history=0x7f030044;
    public static final int item_history_kck=0x7f030045;
    public static final int item_history_tk=0x7f030046;
    public static final int item_history_xmyj=0x7f030047;
    public static final int item_history_zks=0x7f030048;
    public static final int item_history_zxk=0x7f030049;
    public static final int item_staff_main=0x7f03004a;
    public static final int item_staff_tcyj=0x7f03004b;
    public static final int item_today=0x7f03004c;
    public static final int layout_dot=0x7f03004d;
    public static final int layout_dot_item_guide=0x7f03004e;
    public static final int listview_scroller_delete_item=0x7f03004f;
    /**
     * 登录页
     */
    public static final int login=0x7f030050;
    public static final int login_forget_pwd=0x7f030051;
    public static final int me_personal_edit_nick_dialog=0x7f030052;
    public static final int me_personal_self_sign=0x7f030053;
    public static final int me_setting_user_xieyi=0x7f030054;
    /**
     * menu        侧滑
     */
    public static final int menu_frame=0x7f030055;
    public static final int menu_frame_two=0x7f030056;
    public static final int mytoast=0x7f030057;
    /**
     * 开店申请页
     */
    public static final int newuser_apply=0x7f030058;
    public static final int number_picker_with_selector_wheel=0x7f030059;
    public static final int pull_to_refresh_header_horizontal=0x7f03005a;
    public static final int pull_to_refresh_header_vertical=0x7f03005b;
    public static final int ranking_employee_allincome_lv_item=0x7f03005c;
    public static final int ranking_employee_allincome_main=0x7f03005d;
    public static final int ranking_employee_main=0x7f03005e;
    public static final int ranking_employee_project_main_lv_item=0x7f03005f;
    public static final int ranking_employee_project_selector_main=0x7f030060;
    public static final int ranking_main_lv_item=0x7f030061;
    public static final int ranking_popupwindow=0x7f030062;
    public static final int ranking_popupwindow_time=0x7f030063;
    public static final int ranking_project_lv_item=0x7f030064;
    public static final int ranking_project_main=0x7f030065;
    public static final int ranking_time_gv_item=0x7f030066;
    public static final int setting_aboutmidooo=0x7f030067;
    /**
     * 设置页
     */
    public static final int setting_main=0x7f030068;
    /**
     * 修改手机号码
     */
    public static final int setting_modifyphone=0x7f030069;
    /**
     * 修改密码第一步
     */
    public static final int setting_modifypwd1=0x7f03006a;
    /**
     * 修改密码第二步
     */
    public static final int setting_modifypwd2=0x7f03006b;
    /**
     * 修改密码第三步
     */
    public static final int setting_modifypwd3=0x7f03006c;
    public static final int setting_renew=0x7f03006d;
    /**
     * 意见反馈
     */
    public static final int setting_suggestion=0x7f03006e;
    public static final int setting_suggestion_list_item=0x7f03006f;
    public static final int sherlock_spinner_dropdown_item=0x7f030070;
    public static final int sherlock_spinner_item=0x7f030071;
    public static final int slidingmenumain=0x7f030072;
    public static final int system_department=0x7f030073;
    /**
     * 门店切换
     */
    public static final int system_shopswitch=0x7f030074;
    public static final int system_shopswitch_item=0x7f030075;
    public static final int title_bar=0x7f030076;
    public static final int update_apk_progress=0x7f030077;
    public static final int vertical_line_layout=0x7f030078;
    public static final int wheelview=0x7f030079;
}
