package com.telsavan.dianzhang;

/**
 * Each constant is a drawable resource identifier laid out as 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x02 for every entry in this class, and a 16-bit entry index. For example, 2130837504 is
 * 0x7f020000, which is entry 0. Because these are static final int constants, Java copies the
 * numbers into any class compiled against them. Changing a value here does not reach callers until
 * they are recompiled, and until then they still point at the old entry. Every number must also
 * match the resource table packaged with the app. Looking up a number that is not in that table
 * through Resources throws Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Indices run consecutively from 0, one per line. This first entry is index 0, and each later
     * line is the previous value plus 1.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
    public static final int abs__ab_bottom_solid_light_holo = 2130837506;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
    public static final int abs__ab_share_pack_holo_dark = 2130837509;
    public static final int abs__ab_share_pack_holo_light = 2130837510;
    public static final int abs__ab_solid_dark_holo = 2130837511;
    public static final int abs__ab_solid_light_holo = 2130837512;
    public static final int abs__ab_solid_shadow_holo = 2130837513;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
    public static final int abs__ab_stacked_solid_light_holo = 2130837515;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
    public static final int abs__ab_transparent_dark_holo = 2130837518;
    public static final int abs__ab_transparent_light_holo = 2130837519;
    public static final int abs__activated_background_holo_dark = 2130837520;
    public static final int abs__activated_background_holo_light = 2130837521;
    public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
    public static final int abs__btn_cab_done_default_holo_light = 2130837523;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
    public static final int abs__btn_cab_done_holo_dark = 2130837526;
    public static final int abs__btn_cab_done_holo_light = 2130837527;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
    public static final int abs__cab_background_bottom_holo_dark = 2130837530;
    public static final int abs__cab_background_bottom_holo_light = 2130837531;
    public static final int abs__cab_background_top_holo_dark = 2130837532;
    public static final int abs__cab_background_top_holo_light = 2130837533;
    public static final int abs__ic_ab_back_holo_dark = 2130837534;
    public static final int abs__ic_ab_back_holo_light = 2130837535;
    public static final int abs__ic_cab_done_holo_dark = 2130837536;
    public static final int abs__ic_cab_done_holo_light = 2130837537;
    public static final int abs__ic_clear = 2130837538;
    public static final int abs__ic_clear_disabled = 2130837539;
    public static final int abs__ic_clear_holo_light = 2130837540;
    public static final int abs__ic_clear_normal = 2130837541;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
    public static final int abs__ic_clear_search_api_holo_light = 2130837543;
    public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
    public static final int abs__ic_commit_search_api_holo_light = 2130837545;
    public static final int abs__ic_go = 2130837546;
    public static final int abs__ic_go_search_api_holo_light = 2130837547;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
    public static final int abs__ic_menu_share_holo_dark = 2130837552;
    public static final int abs__ic_menu_share_holo_light = 2130837553;
    public static final int abs__ic_search = 2130837554;
    public static final int abs__ic_search_api_holo_light = 2130837555;
    public static final int abs__ic_voice_search = 2130837556;
    public static final int abs__ic_voice_search_api_holo_light = 2130837557;
    public static final int abs__item_background_holo_dark = 2130837558;
    public static final int abs__item_background_holo_light = 2130837559;
    public static final int abs__list_activated_holo = 2130837560;
    public static final int abs__list_divider_holo_dark = 2130837561;
    public static final int abs__list_divider_holo_light = 2130837562;
    public static final int abs__list_focused_holo = 2130837563;
    public static final int abs__list_longpressed_holo = 2130837564;
    public static final int abs__list_pressed_holo_dark = 2130837565;
    public static final int abs__list_pressed_holo_light = 2130837566;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
    public static final int abs__list_selector_background_transition_holo_light = 2130837568;
    public static final int abs__list_selector_disabled_holo_dark = 2130837569;
    public static final int abs__list_selector_disabled_holo_light = 2130837570;
    public static final int abs__list_selector_holo_dark = 2130837571;
    public static final int abs__list_selector_holo_light = 2130837572;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
    public static final int abs__progress_bg_holo_dark = 2130837575;
    public static final int abs__progress_bg_holo_light = 2130837576;
    public static final int abs__progress_horizontal_holo_dark = 2130837577;
    public static final int abs__progress_horizontal_holo_light = 2130837578;
    public static final int abs__progress_medium_holo = 2130837579;
    public static final int abs__progress_primary_holo_dark = 2130837580;
    public static final int abs__progress_primary_holo_light = 2130837581;
    public static final int abs__progress_secondary_holo_dark = 2130837582;
    public static final int abs__progress_secondary_holo_light = 2130837583;
    public static final int abs__search_dropdown_dark = 2130837584;
    public static final int abs__search_dropdown_light = 2130837585;
    public static final int abs__spinner_48_inner_holo = 2130837586;
    public static final int abs__spinner_48_outer_holo = 2130837587;
    public static final int abs__spinner_ab_default_holo_dark = 2130837588;
    public static final int abs__spinner_ab_default_holo_light = 2130837589;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
    public static final int abs__spinner_ab_focused_holo_light = 2130837593;
    public static final int abs__spinner_ab_holo_dark = 2130837594;
    public static final int abs__spinner_ab_holo_light = 2130837595;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
    public static final int abs__tab_indicator_ab_holo = 2130837598;
    public static final int abs__tab_selected_focused_holo = 2130837599;
    public static final int abs__tab_selected_holo = 2130837600;
    public static final int abs__tab_selected_pressed_holo = 2130837601;
    public static final int abs__tab_unselected_pressed_holo = 2130837602;
    public static final int abs__textfield_search_default_holo_dark = 2130837603;
    public static final int abs__textfield_search_default_holo_light = 2130837604;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
    public static final int abs__textfield_search_right_default_holo_light = 2130837606;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
    public static final int abs__textfield_search_selected_holo_dark = 2130837609;
    public static final int abs__textfield_search_selected_holo_light = 2130837610;
    public static final int abs__textfield_searchview_holo_dark = 2130837611;
    public static final int abs__textfield_searchview_holo_light = 2130837612;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
    public static final int abs__textfield_searchview_right_holo_light = 2130837614;
    public static final int abs__toast_frame = 2130837615;
    /**
     * This is 2130837616, or 0x7f020070, index 112. The abs__ entries above it fill indices 0
     * through 111 (2130837504 to 2130837615).
     */
    public static final int arrow_d_g = 2130837616;
    public static final int arrow_g = 2130837617;
    public static final int arrow_w = 2130837618;
    public static final int card_item_chuzhi_icon = 2130837619;
    public static final int card_item_dazhe_icon = 2130837620;
    public static final int card_item_jici_icon = 2130837621;
    public static final int card_item_liaocheng_icon = 2130837622;
    public static final int chat_left_img = 2130837623;
    public static final int chat_right_img = 2130837624;
    /**
     * Each numbered suffix in this run and the ones below is its own entry with its own index.
     * Only the names link them, so code that selects one by suffix has to map the suffix to the
     * constant explicitly.
     */
    public static final int circle_color_history_mpyj_1 = 2130837625;
    public static final int circle_color_history_mpyj_2 = 2130837626;
    public static final int circle_color_history_mpyj_3 = 2130837627;
    public static final int circle_color_history_mpyj_mf_1 = 2130837628;
    public static final int circle_color_history_mpyj_mf_2 = 2130837629;
    public static final int circle_color_history_mpyj_mf_3 = 2130837630;
    public static final int circle_color_history_mpyj_mf_4 = 2130837631;
    public static final int circle_color_history_mpyj_mf_5 = 2130837632;
    public static final int circle_color_history_mpyj_mj_1 = 2130837633;
    public static final int circle_color_history_mpyj_mj_2 = 2130837634;
    public static final int circle_color_history_mpyj_mj_3 = 2130837635;
    public static final int circle_color_history_mpyj_mr_1 = 2130837636;
    public static final int circle_color_history_mpyj_mr_2 = 2130837637;
    public static final int circle_color_history_mpyj_mr_3 = 2130837638;
    public static final int circle_color_history_mpyj_mr_4 = 2130837639;
    public static final int circle_color_history_tcyj_1 = 2130837640;
    public static final int circle_color_history_tcyj_2 = 2130837641;
    public static final int circle_color_history_tcyj_3 = 2130837642;
    public static final int circle_color_history_tcyj_4 = 2130837643;
    public static final int circle_color_history_xmyj_1 = 2130837644;
    public static final int circle_color_history_xmyj_2 = 2130837645;
    public static final int circle_color_history_xmyj_3 = 2130837646;
    public static final int circle_color_history_xmyj_mf_1 = 2130837647;
    public static final int circle_color_history_xmyj_mf_2 = 2130837648;
    public static final int circle_color_history_xmyj_mf_3 = 2130837649;
    public static final int circle_color_history_xmyj_mf_4 = 2130837650;
    public static final int circle_color_history_xmyj_mf_5 = 2130837651;
    public static final int circle_color_history_xmyj_mf_6 = 2130837652;
    public static final int circle_color_history_xmyj_mf_7 = 2130837653;
    public static final int circle_color_history_xmyj_mj_1 = 2130837654;
    public static final int circle_color_history_xmyj_mj_2 = 2130837655;
    public static final int circle_color_history_xmyj_mj_3 = 2130837656;
    public static final int circle_color_history_xmyj_mj_4 = 2130837657;
    public static final int circle_color_history_xmyj_mj_5 = 2130837658;
    public static final int circle_color_history_xmyj_mr_1 = 2130837659;
    public static final int circle_color_history_xmyj_mr_2 = 2130837660;
    public static final int circle_color_history_xmyj_mr_3 = 2130837661;
    public static final int circle_color_history_xmyj_mr_4 = 2130837662;
    public static final int circle_color_history_xmyj_mr_5 = 2130837663;
    public static final int circle_color_history_xmyj_mr_6 = 2130837664;
    public static final int circle_color_history_xmyj_mr_7 = 2130837665;
    public static final int circle_color_history_zks_1 = 2130837666;
    public static final int circle_color_history_zks_2 = 2130837667;
    public static final int circle_color_history_zks_3 = 2130837668;
    public static final int circle_color_history_zks_4 = 2130837669;
    public static final int circle_color_history_zks_5 = 2130837670;
    public static final int circle_color_history_zks_6 = 2130837671;
    public static final int circle_color_history_zks_7 = 2130837672;
    public static final int circle_color_history_zks_8 = 2130837673;
    public static final int circle_color_history_zxk_1 = 2130837674;
    public static final int circle_color_history_zxk_2 = 2130837675;
    public static final int circle_color_history_zxk_3 = 2130837676;
    public static final int circle_color_history_zyh_1 = 2130837677;
    public static final int circle_color_history_zyh_2 = 2130837678;
    public static final int circle_color_history_zyh_3 = 2130837679;
    public static final int circle_color_history_zyh_4 = 2130837680;
    public static final int circle_color_history_zyh_5 = 2130837681;
    public static final int circle_color_history_zyh_6 = 2130837682;
    public static final int circle_color_history_zyh_7 = 2130837683;
    public static final int circle_color_staff_kck1 = 2130837684;
    public static final int circle_color_staff_kck2 = 2130837685;
    public static final int circle_color_staff_tcyj = 2130837686;
    public static final int common_popup_bg = 2130837687;
    public static final int common_right_qingse_icon = 2130837688;
    public static final int common_time_bg = 2130837689;
    public static final int common_top_back_icon = 2130837690;
    public static final int common_top_right_icon = 2130837691;
    public static final int common_top_right_no_icon = 2130837692;
    public static final int customer_left_circ_bg = 2130837693;
    public static final int customer_paixu = 2130837694;
    public static final int customer_resume_check = 2130837695;
    public static final int customer_search = 2130837696;
    public static final int customer_shaixuan = 2130837697;
    public static final int customer_tongji = 2130837698;
    public static final int danhao_bottom_fold = 2130837699;
    public static final int danhao_bottom_unfold = 2130837700;
    public static final int danhao_checkbox_check = 2130837701;
    public static final int danhao_checkbox_uncheck = 2130837702;
    public static final int danhao_middle_bg = 2130837703;
    public static final int danhao_middle_w_bg = 2130837704;
    public static final int danhao_top_bg = 2130837705;
    public static final int default_bg = 2130837706;
    public static final int default_head = 2130837707;
    public static final int default_head_fxs_man = 2130837708;
    public static final int default_head_fxs_w = 2130837709;
    public static final int default_head_guke_man = 2130837710;
    public static final int default_head_guke_w = 2130837711;
    public static final int default_ptr_flip = 2130837712;
    public static final int default_ptr_rotate = 2130837713;
    public static final int default_shop = 2130837714;
    public static final int dot_selector = 2130837715;
    public static final int down = 2130837716;
    public static final int driver_b = 2130837717;
    public static final int driver_b_ranking = 2130837718;
    public static final int driver_w = 2130837719;
    public static final int exit_text = 2130837720;
    public static final int frame_qingse = 2130837721;
    public static final int guide_1 = 2130837722;
    public static final int guide_2 = 2130837723;
    /**
     * Names here are ordered as text, not by number. So history_main_icon_1 is 2130837725,
     * history_main_icon_10 is 2130837726, and history_main_icon_2 is 2130837727. Adding n to
     * history_main_icon_1 does not give icon n+1: adding 1 lands on icon 10.
     */
    public static final int history_main_circle = 2130837724;
    public static final int history_main_icon_1 = 2130837725;
    public static final int history_main_icon_10 = 2130837726;
    public static final int history_main_icon_2 = 2130837727;
    public static final int history_main_icon_3 = 2130837728;
    public static final int history_main_icon_4 = 2130837729;
    public static final int history_main_icon_5 = 2130837730;
    public static final int history_main_icon_6 = 2130837731;
    public static final int history_main_icon_7 = 2130837732;
    public static final int history_main_icon_8 = 2130837733;
    public static final int history_main_icon_9 = 2130837734;
    public static final int history_zks_circle = 2130837735;
    public static final int history_zsr_hide_no = 2130837736;
    public static final int history_zsr_hide_yes = 2130837737;
    public static final int ic_filter_divider = 2130837738;
    public static final int ic_launcher = 2130837739;
    public static final int icon_about_telsavan = 2130837740;
    public static final int icon_all_ranking = 2130837741;
    public static final int icon_call = 2130837742;
    public static final int icon_chuzhika_default = 2130837743;
    public static final int icon_com_data = 2130837744;
    public static final int icon_com_data_g = 2130837745;
    public static final int icon_com_data_w = 2130837746;
    public static final int icon_customer_manage = 2130837747;
    public static final int icon_customer_manage_g = 2130837748;
    public static final int icon_customer_manage_w = 2130837749;
    public static final int icon_customer_resume = 2130837750;
    public static final int icon_dazhe_default = 2130837751;
    public static final int icon_defmaipin = 2130837752;
    public static final int icon_delete = 2130837753;
    public static final int icon_delete_white = 2130837754;
    public static final int icon_green_duihao = 2130837755;
    public static final int icon_history_datda = 2130837756;
    public static final int icon_history_datda_g = 2130837757;
    public static final int icon_history_datda_w = 2130837758;
    public static final int icon_jici_default = 2130837759;
    public static final int icon_liaocheng_default = 2130837760;
    public static final int icon_login_name = 2130837761;
    public static final int icon_login_pwd = 2130837762;
    public static final int icon_man = 2130837763;
    public static final int icon_meifa = 2130837764;
    public static final int icon_meijia = 2130837765;
    public static final int icon_meirong = 2130837766;
    public static final int icon_menu = 2130837767;
    public static final int icon_modify_delete = 2130837768;
    public static final int icon_more = 2130837769;
    public static final int icon_no_yuyue = 2130837770;
    public static final int icon_rank = 2130837771;
    public static final int icon_rank_g = 2130837772;
    public static final int icon_rank_w = 2130837773;
    public static final int icon_save = 2130837774;
    public static final int icon_setting = 2130837775;
    public static final int icon_tell = 2130837776;
    public static final int icon_today_data = 2130837777;
    public static final int icon_today_data_g = 2130837778;
    public static final int icon_today_data_w = 2130837779;
    public static final int icon_women = 2130837780;
    public static final int icon_zonghe = 2130837781;
    public static final int indicator_arrow = 2130837782;
    public static final int indicator_bg_bottom = 2130837783;
    public static final int indicator_bg_top = 2130837784;
    public static final int input_bg = 2130837785;
    /**
     * This entry is distinct from abs__item_background_holo_dark (2130837558) even though the two
     * names end the same way. The prefix is part of the name, so the two resolve to different
     * drawables.
     */
    public static final int item_background_holo_dark = 2130837786;
    public static final int item_background_holo_light = 2130837787;
    public static final int item_history_bg = 2130837788;
    /**
     * These list_* entries are likewise separate from the abs__list_* entries above, each with its
     * own index. For example, list_focused_holo is 2130837789, while abs__list_focused_holo is
     * 2130837563.
     */
    public static final int list_focused_holo = 2130837789;
    public static final int list_longpressed_holo = 2130837790;
    public static final int list_pressed_holo_dark = 2130837791;
    public static final int list_pressed_holo_light = 2130837792;
    public static final int list_selector_background_transition_holo_dark = 2130837793;
    public static final int list_selector_background_transition_holo_light = 2130837794;
    public static final int list_selector_disabled_holo_dark = 2130837795;
    public static final int list_selector_disabled_holo_light = 2130837796;
    public static final int login_text = 2130837797;
    public static final int me_setting_sugesstion_et_bg = 2130837798;
    public static final int me_setting_suggestion = 2130837799;
    public static final int menu_item_bg = 2130837800;
    public static final int new_guide_round = 2130837801;
    public static final int new_guide_round_selected = 2130837802;
    public static final int newver_bg = 2130837803;
    public static final int no_cus_bg = 2130837804;
    public static final int no_head_bg = 2130837805;
    public static final int no_log_img = 2130837806;
    public static final int no_pro_img = 2130837807;
    public static final int np_numberpicker_selection_divider = 2130837808;
    public static final int percentage_blue = 2130837809;
    public static final int percentage_red = 2130837810;
    public static final int percentage_shuke = 2130837811;
    public static final int percentage_violet = 2130837812;
    public static final int percentage_yellow = 2130837813;
    public static final int point_blue = 2130837814;
    public static final int point_gray = 2130837815;
    public static final int point_num = 2130837816;
    public static final int point_orange = 2130837817;
    public static final int point_qingse = 2130837818;
    public static final int point_red = 2130837819;
    public static final int point_resume_gray = 2130837820;
    public static final int point_shuke = 2130837821;
    public static final int point_violet = 2130837822;
    public static final int point_white = 2130837823;
    public static final int point_yellow = 2130837824;
    public static final int popu_customer_bg = 2130837825;
    public static final int rangk_employee_top_bg = 2130837826;
    public static final int rank_employee_kck = 2130837827;
    public static final int rank_employee_maipin = 2130837828;
    public static final int rank_employee_taocan = 2130837829;
    public static final int rank_employee_xiangmu = 2130837830;
    public static final int rank_employee_xiaoka = 2130837831;
    public static final int rank_employee_yuyue = 2130837832;
    public static final int rank_employee_zhidingke = 2130837833;
    public static final int rank_employee_zongshouru = 2130837834;
    public static final int rank_icon_meifa = 2130837835;
    public static final int rank_icon_meijia = 2130837836;
    public static final int rank_icon_meirong = 2130837837;
    public static final int rank_man_time_icon = 2130837838;
    public static final int rank_mian_chongka = 2130837839;
    public static final int rank_mian_kaika = 2130837840;
    public static final int rank_mian_maipin = 2130837841;
    public static final int rank_mian_taocan = 2130837842;
    public static final int rank_mian_xiangmu = 2130837843;
    public static final int rank_mian_yuangong = 2130837844;
    public static final int rank_time_year_bg = 2130837845;
    public static final int rank_title_year_month_bg = 2130837846;
    public static final int ranking_allincome_top_bg = 2130837847;
    public static final int red_circ_bg = 2130837848;
    public static final int renew_bg = 2130837849;
    public static final int save = 2130837850;
    public static final int selector_color_white_drak = 2130837851;
    public static final int sendcode_gray_text = 2130837852;
    public static final int sendcode_green_text = 2130837853;
    public static final int shadow = 2130837854;
    public static final int shape_circle_bg_rank_month = 2130837855;
    public static final int shape_corner_bg = 2130837856;
    public static final int shape_corner_gray_edit_nick_bg = 2130837857;
    public static final int share_friend = 2130837858;
    public static final int share_icon = 2130837859;
    public static final int share_qq = 2130837860;
    public static final int share_qqzone = 2130837861;
    public static final int share_sina = 2130837862;
    public static final int share_weixin = 2130837863;
    public static final int shop_check = 2130837864;
    public static final int shop_switch = 2130837865;
    public static final int shop_unbound = 2130837866;
    public static final int slide_down_in = 2130837867;
    public static final int start1 = 2130837868;
    public static final int start2 = 2130837869;
    public static final int start3 = 2130837870;
    public static final int start4 = 2130837871;
    public static final int start_img_1 = 2130837872;
    public static final int start_img_2 = 2130837873;
    public static final int system_new = 2130837874;
    public static final int today_green_bg = 2130837875;
    public static final int today_kaichongka_icon = 2130837876;
    public static final int today_kck_icon = 2130837877;
    public static final int today_laodongshouru_icon = 2130837878;
    public static final int today_ldsr_icon = 2130837879;
    public static final int today_maipinshouru_icon = 2130837880;
    public static final int today_mpsr_icon = 2130837881;
    public static final int today_totle_num_bg = 2130837882;
    public static final int today_zongxiaoka_icon = 2130837883;
    public static final int today_zsr_icon = 2130837884;
    public static final int today_zxk_icon = 2130837885;
    public static final int up = 2130837886;
    public static final int vip_item_chuzhi = 2130837887;
    public static final int vip_item_dazhe = 2130837888;
    public static final int vip_item_jici = 2130837889;
    public static final int vip_item_liaocheng = 2130837890;
    /**
     * This is 2130837891, or 0x7f020183, index 387, the last entry in name order.
     */
    public static final int welcome = 2130837891;

    /**
     * These two sit after welcome instead of in name order and take the next two indices: 388
     * (0x7f020184) for rb_w and 389 (0x7f020185) for rb_drak_bg. No value in this class may repeat
     * another, because two names sharing a number would resolve to the same drawable. The 16-bit
     * entry field caps this type at 65536 entries.
     */
    public static final int rb_w = 2130837892;
    public static final int rb_drak_bg = 2130837893;
}
