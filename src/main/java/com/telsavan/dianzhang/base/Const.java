/*
 * Static configuration shared across the app. It holds the share text, the API host with relative
 * endpoint paths for history, today and staff statistics, the chart palettes, and mutable globals
 * for rank filtering, staff tags and the version name. Each path starts with a slash and has no
 * host, so a full request address is BASE_URL followed by a path. Palettes come as parallel arrays
 * matched by index. For example, the project hair group has seven drawable IDs, seven Color ints
 * and seven R.color IDs. The static fields after the palettes are process-wide state that any
 * class can read or overwrite.
 */
package com.telsavan.dianzhang.base;

import android.graphics.Color;

import com.telsavan.dianzhang.R;
import com.telsavan.dianzhang.bean.Screen;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 系统常量
 */
public class Const {
    /*
     * 分享常量
     */
	public static final String shareSite = "店务助手";
	/**
	 * shareSite and shareTitle hold the same text. As public static final String constants, Java
	 * inlines them into every class that reads them, so changing the text requires recompiling
	 * those classes too.
	 */
	public static final String shareTitle = "店务助手";
	/**
	 * shareUrl is final. BASE_URL and the endpoint paths below are plain static fields, so code
	 * can reassign them at run time, and every later read sees the new value.
	 */
	public static final String shareUrl = "http://www.shop-app.example/";
    /*
     * API 常量
     */
	public static String BASE_URL = "http://api.shop-app.example";
	//获取app历史业绩接口
	public static String HISTORY_MAIN = "/dianzhang-history/index/index";	
	//获取app历史业绩总收入
	public static String HISTORY_ZSR = "/dianzhang-history/zongshouru/index";		
	//获取app历史业绩总客数
	public static String HISTORY_ZKS = "/dianzhang-history/zongkeshu/index";	
	//获取app历史业绩总消卡
	public static String HISTORY_ZXK = "/dianzhang-history/zongxiaoka/index";	
	//获取app历史业绩总优惠
	public static String HISTORY_ZYH = "/dianzhang-history/zongyouhui/index";		
	//获取店内套餐
	public static String HISTORY_TCYG = "/dianzhang-history/taocanyeji/index";		
	//获取店内卖品业绩
	public static String HISTORY_MPYG = "/dianzhang-history/maipinyeji/index";	
	//获取店内项目排行
	public static String HISTORY_XMYG = "/dianzhang-history/xiangmuyeji/index";	
	//获取店内项目排行-美发排行
	public static String HISTORY_XMYG_MF = "/dianzhang-history/xiangmuyeji/meifa";	
	//获取店内项目排行-美容排行
	public static String HISTORY_XMYG_MR = "/dianzhang-history/xiangmuyeji/meirong";	
	//获取店内项目排行-美甲排行
	public static String HISTORY_XMYG_MJ= "/dianzhang-history/xiangmuyeji/meijia";	
	//获取店内卖品美发排行
	public static String HISTORY_MPYG_MF = "/dianzhang-history/maipinyeji/meifa";	
	//获取店内卖品美容排行
	public static String HISTORY_MPYG_MR = "/dianzhang-history/maipinyeji/meirong";
	//获取店内卖品美甲排行
	public static String HISTORY_MPYG_MJ = "/dianzhang-history/maipinyeji/meijia";
	//获取店内方工排行
	public static String HISTORY_FG = "/dianzhang-history/fangong/index";
	//获取店内方工排行-美发排行
	public static String HISTORY_FG_MF = "/dianzhang-history/fangong/meifa";
	//获取店内方工排行-美容排行
	public static String HISTORY_FG_MR = "/dianzhang-history/fangong/meirong";
	//获取店内方工排行-美甲排行
	public static String HISTORY_FG_MJ = "/dianzhang-history/fangong/meijia";
	//获取app历史业绩退卡排行
	public static String HISTORY_TK = "/dianzhang-history/tuika/index";		
	//获取app历史业绩开冲卡排行	
	public static String HISTORY_KCK = "/dianzhang-history/kaichongka/index";				
	//获取当天总体业绩
	public static String TODAY_MAIN = "/dianzhang-today/index/index";
	//获取当天总收入
	public static String TODAY_ZSR = "/dianzhang-today/zongshouru/index";
	//获取当天消卡
	public static String TODAY_ZXK = "/dianzhang-today/zongxiaoka/index";
	//获取当天劳动力收入
	public static String TODAY_LDSR = "/dianzhang-today/laodongshouru/index";
	//获取当天开冲卡收入
	public static String TODAY_KCK = "/dianzhang-today/kaichongka/index";
	//获取当天卖品收入
	public static String TODAY_MPSR = "/dianzhang-today/maipinshouru/index";
	//方工/店长数据详情
	public static String STAFF_DETAIL= "/dianzhang-staff/statistics/index";
	//开冲卡详情数据
	public static String STAFF_KCK= "/dianzhang-staff/statistics/kaichongkashouru";
	//项目业绩详情数据
	public static String STAFF_XMYJ= "/dianzhang-staff/statistics/xiangmuyeji";
	
	//套餐业绩详情数据
	public static String STAFF_TCYJ= "/dianzhang-staff/statistics/taocanyeji";
	
	//卖品业绩详情数据
	public static String STAFF_MPYJ= "/dianzhang-staff/statistics/maipinyeji";
	
	//总客数详情数据
	public static String STAFF_ZKS= "/dianzhang-staff/statistics/zongkeshu";
	
	/*
    * 图表常量区域
    */
	//历史业绩--项目业绩--美发 内圈
	public static int []  history_XMYG_MF_color = {R.drawable.circle_color_history_xmyj_mf_1,R.drawable.circle_color_history_xmyj_mf_2,R.drawable.circle_color_history_xmyj_mf_3,R.drawable.circle_color_history_xmyj_mf_4,R.drawable.circle_color_history_xmyj_mf_5,R.drawable.circle_color_history_xmyj_mf_6,R.drawable.circle_color_history_xmyj_mf_7};		
	//历史业绩--项目业绩--美发 内圈
	public static int []  history_XMYG_MF_colors = {Color.rgb(175, 201, 219),Color.rgb(137, 163, 177),Color.rgb(93, 123, 141),Color.rgb(83, 143, 173),Color.rgb(97, 193, 241),Color.rgb(7, 161, 255),Color.rgb(0, 225, 255)};
	//历史业绩--项目业绩--美发 外圈 排行
	public static int []  history_XMYG_MF_sort_color = {R.color.history_xmyg_mf_1,R.color.history_xmyg_mf_2,R.color.history_xmyg_mf_3,R.color.history_xmyg_mf_4,R.color.history_xmyg_mf_5,R.color.history_xmyg_mf_6,R.color.history_xmyg_mf_7};	
	
	//历史业绩--项目业绩--美容 内圈
	public static int []  history_XMYG_MR_color = {R.drawable.circle_color_history_xmyj_mr_1,R.drawable.circle_color_history_xmyj_mr_2,R.drawable.circle_color_history_xmyj_mr_3,R.drawable.circle_color_history_xmyj_mr_4,R.drawable.circle_color_history_xmyj_mr_5,R.drawable.circle_color_history_xmyj_mr_6,R.drawable.circle_color_history_xmyj_mr_7};			
	//历史业绩--项目业绩--美容 内圈
	public static int []  history_XMYG_MR_colors = {Color.rgb(97, 193, 241), Color.rgb(49, 163, 197), Color.rgb(11, 115, 131), Color.rgb(7, 155, 133), Color.rgb(0, 195, 195), Color.rgb(141, 221, 219), Color.rgb(191, 227, 237)};
	//历史业绩--项目业绩--美容 外圈 排行
	public static int []  history_XMYG_MR_sort_color = {R.color.history_xmyg_mr_1,R.color.history_xmyg_mr_2,R.color.history_xmyg_mr_3,R.color.history_xmyg_mr_4,R.color.history_xmyg_mr_5,R.color.history_xmyg_mr_6,R.color.history_xmyg_mr_7};	

	//历史业绩--项目业绩--美甲 内圈
	public static int []  history_XMYG_MJ_color = {R.drawable.circle_color_history_xmyj_mj_1,R.drawable.circle_color_history_xmyj_mj_2,R.drawable.circle_color_history_xmyj_mj_3,R.drawable.circle_color_history_xmyj_mj_4,R.drawable.circle_color_history_xmyj_mj_5};					
	//历史业绩--项目业绩--美甲 内圈
	public static int []  history_XMYG_MJ_colors = {Color.rgb(97, 239, 239), Color.rgb(65, 205, 201), Color.rgb(27, 157, 153), Color.rgb(45, 161, 187), Color.rgb(165, 245, 249)};
	//历史业绩--项目业绩--美甲 外圈 排行
	public static int []  history_XMYG_MJ_sort_color = {R.color.history_xmyg_mj_1,R.color.history_xmyg_mj_2,R.color.history_xmyg_mj_3,R.color.history_xmyg_mj_4,R.color.history_xmyg_mj_5};			
	
	//历史业绩--卖品业绩--美发 内圈
	public static int []  history_MPYG_MF_color = {R.drawable.circle_color_history_mpyj_mf_1,R.drawable.circle_color_history_mpyj_mf_2,R.drawable.circle_color_history_mpyj_mf_3,R.drawable.circle_color_history_mpyj_mf_4,R.drawable.circle_color_history_mpyj_mf_5};										
	//历史业绩--卖品业绩--美发 内圈
	public static int []  history_MPYG_MF_colors = {Color.rgb(33, 169, 33), Color.rgb(135, 221, 0), Color.rgb(197, 219, 0), Color.rgb(135, 167, 19), Color.rgb(175, 205, 175)};
	//历史业绩--卖品业绩--美发 外圈 排行
	public static int []  history_MPYG_MF_sort_color = {R.color.history_mpyg_mf_1,R.color.history_mpyg_mf_2,R.color.history_mpyg_mf_3,R.color.history_mpyg_mf_4,R.color.history_mpyg_mf_5};		

	//历史业绩--卖品业绩--美容 内圈
	public static int []  history_MPYG_MR_color = {R.drawable.circle_color_history_mpyj_mr_1,R.drawable.circle_color_history_mpyj_mr_2,R.drawable.circle_color_history_mpyj_mr_3,R.drawable.circle_color_history_mpyj_mr_4};											
	//历史业绩--卖品业绩--美容 内圈
	public static int []  history_MPYG_MR_colors = {Color.rgb(65, 213, 65), Color.rgb(9, 119, 9), Color.rgb(143, 173, 143), Color.rgb(207, 239, 207)};
	//历史业绩--卖品业绩--美容 外圈 排行
	public static int []  history_MPYG_MR_sort_color = {R.color.history_mpyg_mr_1,R.color.history_mpyg_mr_2,R.color.history_mpyg_mr_3,R.color.history_mpyg_mr_4};	

	//历史业绩--卖品业绩--美甲 内圈
	public static int []  history_MPYG_MJ_color = {R.drawable.circle_color_history_mpyj_mj_1,R.drawable.circle_color_history_mpyj_mj_2,R.drawable.circle_color_history_mpyj_mj_3};														
	//历史业绩--卖品业绩--美甲 内圈
	public static int []  history_MPYG_MJ_colors = {Color.rgb(141, 215, 45), Color.rgb(205, 245, 155), Color.rgb(219, 231, 199)};
	//历史业绩--卖品业绩--美甲 外圈 排行
	public static int []  history_MPYG_MJ_sort_color = {R.color.history_mpyg_mj_1,R.color.history_mpyg_mj_2,R.color.history_mpyg_mj_3};	

	//历史业绩 -- 方工排行 
	public static int []  history_FG_colors = {Color.rgb(175, 201, 219),Color.rgb(141, 153, 159),Color.rgb(205, 239, 237),Color.rgb(119, 181, 181)};
	/**
	 * These entries are R.color resource IDs, not color values like the Color.rgb ints above. They
	 * must be resolved through Resources before they are used as a text color. Both the fan-work
	 * arrays have four entries, so index i here pairs with index i of history_FG_colors, and index
	 * 4 would throw ArrayIndexOutOfBoundsException. Unlike the project and product groups, the
	 * fan-work groups have no drawable array.
	 */
	public static int []  history_FG_sort_color = {R.color.history_fg_1,R.color.history_fg_2,R.color.history_fg_3,R.color.history_fg_4};			

	//历史业绩--方工排行--美甲 内圈
	public static int []  history_FG_MJ_colors = {Color.rgb(205, 239, 237), Color.rgb(191, 203, 203), Color.rgb(113, 163, 159), Color.rgb(227, 231, 231), Color.rgb(215, 233, 233), Color.rgb(145, 204, 200)};	
	/**
	 * Six rank color IDs, one per entry of history_FG_MJ_colors. The manicure breakdown supports
	 * at most six ranked slices before indexing runs past either array.
	 */
	public static int []  history_FG_MJ_sort_color = {R.color.history_fg_mj_1,R.color.history_fg_mj_2,R.color.history_fg_mj_3,R.color.history_fg_mj_4,R.color.history_fg_mj_5,R.color.history_fg_mj_6};			
	
	//历史业绩--方工排行--美发 内圈
	public static int []  history_FG_MF_colors = {Color.rgb(175, 201, 219), Color.rgb(153, 169, 177),Color.rgb(183, 183, 183), Color.rgb(211, 211, 211), Color.rgb(219, 231, 239), Color.rgb(233, 247, 255), Color.rgb(119, 177, 213), Color.rgb(111, 145, 167)};	
	/**
	 * Eight IDs matching the eight Color ints of history_FG_MF_colors. Adding a slice color to one
	 * array without the other breaks the index pairing between the chart and its rank list.
	 */
	public static int []  history_FG_MF_sort_color = {R.color.history_fg_mf_1,R.color.history_fg_mf_2,R.color.history_fg_mf_3,R.color.history_fg_mf_4,R.color.history_fg_mf_5,R.color.history_fg_mf_6,R.color.history_fg_mf_7,R.color.history_fg_mf_8};					

	//历史业绩--方工排行--美容 内圈
	public static int []  history_FG_MR_colors = {Color.rgb(141, 153, 159), Color.rgb(163, 181, 187), Color.rgb(201, 227, 239), Color.rgb(223, 235, 241), Color.rgb(173, 227, 255), Color.rgb(115, 167, 193), Color.rgb(94, 165, 201), Color.rgb(107, 125, 135)};	
	/**
	 * Eight IDs, paired by index with the eight Color ints in history_FG_MR_colors. Both arrays
	 * must keep the same length for every rank index to be valid in both.
	 */
	public static int []  history_FG_MR_sort_color = {R.color.history_fg_mr_1,R.color.history_fg_mr_2,R.color.history_fg_mr_3,R.color.history_fg_mr_4,R.color.history_fg_mr_5,R.color.history_fg_mr_6,R.color.history_fg_mr_7,R.color.history_fg_mr_8};					
	
	//历史业绩 -- 退卡排行 
	public static int []  history_TK_colors = {Color.rgb(201, 181, 187), Color.rgb(175, 165, 167), Color.rgb(147, 115, 127), Color.rgb(243, 225, 233)};	
	/**
	 * Four rank color IDs for card refunds, aligned by index with the four entries of
	 * history_TK_colors.
	 */
	public static int []  history_TK_sort_color = {R.color.history_tk_1,R.color.history_tk_2,R.color.history_tk_3,R.color.history_tk_4};			
	
	//历史业绩 -- 开冲卡排行 
	public static int []  history_KCK_colors = {Color.rgb(175, 135, 183), Color.rgb(157, 75, 163), Color.rgb(207, 117, 213), Color.rgb(201, 175, 203)};	
	/**
	 * Four IDs for opening and recharging cards, paired with history_KCK_colors. This is the last
	 * palette. The fields after it are not constants: rank_selector_time starts empty, and screen
	 * and employeeS are created once when the class loads and then shared by every user of Const.
	 */
	public static int []  history_KCK_sort_color = {R.color.history_kck_1,R.color.history_kck_2,R.color.history_kck_3,R.color.history_kck_4};				
	
	/*
	 * 排行筛选时间
	 */
	public static String rank_selector_time = "";
	
	/*
	 * 排行筛选器 筛选标签
	 */
	public static Screen screen = new Screen();
	
	/*
	 * 开冲卡 员工-标签 列表
	 */
	public static Map<String, String> employeeS = new HashMap<String, String>();
	
	/*
	 * 应用版本
	 */
	public static String versionName = "1.0.0";
}
