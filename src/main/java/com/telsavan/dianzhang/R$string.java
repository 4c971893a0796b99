package com.telsavan.dianzhang;

/**
 * Constants naming the string resources, with type byte 0x0a and entries 0x0000 to 0x0049. They
 * are ints, not text: the text is read through Resources.getString, and passing one where a
 * CharSequence is expected picks the int overload instead. Like the other resource classes, the
 * values are compile-time constants inlined into callers.
 */
public final class R$string {
    /**
     *  Description added as a workaround for ListView being unhappy with
     *         having no content description.
     */
    public static final int abs__action_bar_home_description = 0x7f0a0000;
    public static final int abs__action_bar_up_description = 0x7f0a0001;
    /**
     * Used by action bar to indicate a group of actions whose arrangement is set by the application.
     *         [CHAR LIMIT=NONE]
     */
    public static final int abs__action_menu_overflow_description = 0x7f0a0002;
    public static final int abs__action_mode_done = 0x7f0a0003;
    public static final int abs__activity_chooser_view_see_all = 0x7f0a0004;
    public static final int abs__activitychooserview_choose_application = 0x7f0a0005;
    public static final int abs__shareactionprovider_share_with = 0x7f0a0006;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0a0007;
    /**
     *  Accessibility ---------------------------------------------------------------------------
     *         Description added as a workaround for ListView being unhappy with having no content
     *         description.
     */
    public static final int abs__searchview_description_search = 0x7f0a0008;
    public static final int abs__searchview_description_query = 0x7f0a0009;
    public static final int abs__searchview_description_clear = 0x7f0a000a;
    public static final int abs__searchview_description_submit = 0x7f0a000b;
    public static final int abs__searchview_description_voice = 0x7f0a000c;
    /**
     *  Default strings used across multiple layouts ------------------------------------------------
     */
    public static final int pull_to_refresh_pull_label = 0x7f0a000d;
    /**
     * The refreshing label is entry 0x0f but is declared before the release label at 0x0e.
     * Declaration order is not ID order, so nothing may assume adjacent lines have consecutive IDs
     * or loop over a range expecting this order.
     */
    public static final int pull_to_refresh_refreshing_label = 0x7f0a000f;
    public static final int pull_to_refresh_release_label = 0x7f0a000e;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0a0010;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0a0011;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0a0012;
    public static final int app_name = 0x7f0a0013;
    public static final int weibo_oauth_regiseter = 0x7f0a0014;
    public static final int website = 0x7f0a0015;
    public static final int weibo_upload_content = 0x7f0a0016;
    public static final int wechat_client_inavailable = 0x7f0a0017;
    public static final int google_plus_client_inavailable = 0x7f0a0018;
    public static final int qq_client_inavailable = 0x7f0a0019;
    public static final int pinterest_client_inavailable = 0x7f0a001a;
    public static final int instagram_client_inavailable = 0x7f0a001b;
    public static final int yixin_client_inavailable = 0x7f0a001c;
    public static final int sinaweibo = 0x7f0a001d;
    public static final int tencentweibo = 0x7f0a001e;
    public static final int qzone = 0x7f0a001f;
    public static final int wechat = 0x7f0a0020;
    public static final int wechatmoments = 0x7f0a0021;
    public static final int wechatfavorite = 0x7f0a0022;
    public static final int facebook = 0x7f0a0023;
    public static final int twitter = 0x7f0a0024;
    public static final int renren = 0x7f0a0025;
    public static final int kaixin = 0x7f0a0026;
    public static final int email = 0x7f0a0027;
    public static final int shortmessage = 0x7f0a0028;
    public static final int sohumicroblog = 0x7f0a0029;
    public static final int sohusuishenkan = 0x7f0a002a;
    public static final int neteasemicroblog = 0x7f0a002b;
    public static final int douban = 0x7f0a002c;
    public static final int youdao = 0x7f0a002d;
    public static final int evernote = 0x7f0a002e;
    public static final int linkedin = 0x7f0a002f;
    public static final int googleplus = 0x7f0a0030;
    public static final int foursquare = 0x7f0a0031;
    public static final int qq = 0x7f0a0032;
    public static final int pinterest = 0x7f0a0033;
    public static final int flickr = 0x7f0a0034;
    public static final int tumblr = 0x7f0a0035;
    public static final int dropbox = 0x7f0a0036;
    public static final int vkontakte = 0x7f0a0037;
    public static final int instagram = 0x7f0a0038;
    public static final int yixin = 0x7f0a0039;
    public static final int yixinmoments = 0x7f0a003a;
    public static final int share_to_qzone = 0x7f0a003b;
    public static final int incentive_title = 0x7f0a003c;
    public static final int failed_to_start_incentive_page = 0x7f0a003d;
    public static final int download_faield = 0x7f0a003e;
    public static final int app_downloading = 0x7f0a003f;
    public static final int action_settings = 0x7f0a0040;
    public static final int hello_world = 0x7f0a0041;
    public static final int money = 0x7f0a0042;
    public static final int today_shop_name = 0x7f0a0043;
    public static final int today_shop_money = 0x7f0a0044;
    public static final int today_zxk = 0x7f0a0045;
    public static final int today_ldsr = 0x7f0a0046;
    public static final int today_kcksr = 0x7f0a0047;
    public static final int today_mpsr = 0x7f0a0048;
    public static final int sendcode_second = 0x7f0a0049;
}
