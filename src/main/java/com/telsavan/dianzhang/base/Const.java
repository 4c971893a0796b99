package com.telsavan.dianzhang.base;

import android.graphics.Color;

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
	public static final String shareTitle = "店务助手";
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
	public static int []  history_XMYG_MF_color = {2130837647,2130837648,2130837649,2130837650,2130837651,2130837652,2130837653};		
	//历史业绩--项目业绩--美发 内圈
	public static int []  history_XMYG_MF_colors = {Color.rgb(175, 201, 219),Color.rgb(137, 163, 177),Color.rgb(93, 123, 141),Color.rgb(83, 143, 173),Color.rgb(97, 193, 241),Color.rgb(7, 161, 255),Color.rgb(0, 225, 255)};
	//历史业绩--项目业绩--美发 外圈 排行
	public static int []  history_XMYG_MF_sort_color = {2131165231,2131165232,2131165233,2131165234,2131165235,2131165236,2131165237};	
	
	//历史业绩--项目业绩--美容 内圈
	public static int []  history_XMYG_MR_color = {2130837659,2130837660,2130837661,2130837662,2130837663,2130837664,2130837665};			
	//历史业绩--项目业绩--美容 内圈
	public static int []  history_XMYG_MR_colors = {Color.rgb(97, 193, 241), Color.rgb(49, 163, 197), Color.rgb(11, 115, 131), Color.rgb(7, 155, 133), Color.rgb(0, 195, 195), Color.rgb(141, 221, 219), Color.rgb(191, 227, 237)};
	//历史业绩--项目业绩--美容 外圈 排行
	public static int []  history_XMYG_MR_sort_color = {2131165238,2131165239,2131165240,2131165241,2131165242,2131165243,2131165244};	

	//历史业绩--项目业绩--美甲 内圈
	public static int []  history_XMYG_MJ_color = {2130837654,2130837655,2130837656,2130837657,2130837658};					
	//历史业绩--项目业绩--美甲 内圈
	public static int []  history_XMYG_MJ_colors = {Color.rgb(97, 239, 239), Color.rgb(65, 205, 201), Color.rgb(27, 157, 153), Color.rgb(45, 161, 187), Color.rgb(165, 245, 249)};
	//历史业绩--项目业绩--美甲 外圈 排行
	public static int []  history_XMYG_MJ_sort_color = {2131165245,2131165246,2131165247,2131165248,2131165249};			
	
	//历史业绩--卖品业绩--美发 内圈
	public static int []  history_MPYG_MF_color = {2130837628,2130837629,2130837630,2130837631,2130837632};										
	//历史业绩--卖品业绩--美发 内圈
	public static int []  history_MPYG_MF_colors = {Color.rgb(33, 169, 33), Color.rgb(135, 221, 0), Color.rgb(197, 219, 0), Color.rgb(135, 167, 19), Color.rgb(175, 205, 175)};
	//历史业绩--卖品业绩--美发 外圈 排行
	public static int []  history_MPYG_MF_sort_color = {2131165267,2131165268,2131165269,2131165270,2131165271};		

	//历史业绩--卖品业绩--美容 内圈
	public static int []  history_MPYG_MR_color = {2130837636,2130837637,2130837638,2130837639};											
	//历史业绩--卖品业绩--美容 内圈
	public static int []  history_MPYG_MR_colors = {Color.rgb(65, 213, 65), Color.rgb(9, 119, 9), Color.rgb(143, 173, 143), Color.rgb(207, 239, 207)};
	//历史业绩--卖品业绩--美容 外圈 排行
	public static int []  history_MPYG_MR_sort_color = {2131165272,2131165273,2131165274,2131165275};	

	//历史业绩--卖品业绩--美甲 内圈
	public static int []  history_MPYG_MJ_color = {2130837633,2130837634,2130837635};														
	//历史业绩--卖品业绩--美甲 内圈
	public static int []  history_MPYG_MJ_colors = {Color.rgb(141, 215, 45), Color.rgb(205, 245, 155), Color.rgb(219, 231, 199)};
	//历史业绩--卖品业绩--美甲 外圈 排行
	public static int []  history_MPYG_MJ_sort_color = {2131165276,2131165277,2131165278};	

	//历史业绩 -- 方工排行 
	public static int []  history_FG_colors = {Color.rgb(175, 201, 219),Color.rgb(141, 153, 159),Color.rgb(205, 239, 237),Color.rgb(119, 181, 181)};
	/**
	 * Holds 4 entries, the same number as history_FG_colors above. Keep the two arrays the same
	 * length, so a color added to one gets an entry in the other.
	 */
	public static int []  history_FG_sort_color = {2131165279,2131165280,2131165281,2131165282};			

	//历史业绩--方工排行--美甲 内圈
	public static int []  history_FG_MJ_colors = {Color.rgb(205, 239, 237), Color.rgb(191, 203, 203), Color.rgb(113, 163, 159), Color.rgb(227, 231, 231), Color.rgb(215, 233, 233), Color.rgb(145, 204, 200)};	
	/**
	 * Holds 6 entries, the same number as history_FG_MJ_colors above. Change both arrays together.
	 */
	public static int []  history_FG_MJ_sort_color = {2131165291,2131165292,2131165293,2131165294,2131165295,2131165296};			
	
	//历史业绩--方工排行--美发 内圈
	public static int []  history_FG_MF_colors = {Color.rgb(175, 201, 219), Color.rgb(153, 169, 177),Color.rgb(183, 183, 183), Color.rgb(211, 211, 211), Color.rgb(219, 231, 239), Color.rgb(233, 247, 255), Color.rgb(119, 177, 213), Color.rgb(111, 145, 167)};	
	/**
	 * Holds 8 entries, the same number as history_FG_MF_colors above. Change both arrays together.
	 */
	public static int []  history_FG_MF_sort_color = {2131165283,2131165284,2131165285,2131165286,2131165287,2131165288,2131165289,2131165290};					

	//历史业绩--方工排行--美容 内圈
	public static int []  history_FG_MR_colors = {Color.rgb(141, 153, 159), Color.rgb(163, 181, 187), Color.rgb(201, 227, 239), Color.rgb(223, 235, 241), Color.rgb(173, 227, 255), Color.rgb(115, 167, 193), Color.rgb(94, 165, 201), Color.rgb(107, 125, 135)};	
	/**
	 * Holds 8 entries, the same number as history_FG_MR_colors above. Change both arrays together.
	 */
	public static int []  history_FG_MR_sort_color = {2131165297,2131165298,2131165299,2131165300,2131165301,2131165302,2131165303,2131165304};					
	
	//历史业绩 -- 退卡排行 
	public static int []  history_TK_colors = {Color.rgb(201, 181, 187), Color.rgb(175, 165, 167), Color.rgb(147, 115, 127), Color.rgb(243, 225, 233)};	
	/**
	 * Holds 4 entries, the same number as history_TK_colors above. Change both arrays together.
	 */
	public static int []  history_TK_sort_color = {2131165305,2131165306,2131165307,2131165308};			
	
	//历史业绩 -- 开冲卡排行 
	public static int []  history_KCK_colors = {Color.rgb(175, 135, 183), Color.rgb(157, 75, 163), Color.rgb(207, 117, 213), Color.rgb(201, 175, 203)};	
	/**
	 * Holds 4 entries, the same number as history_KCK_colors above. Change both arrays together.
	 */
	public static int []  history_KCK_sort_color = {2131165309,2131165310,2131165311,2131165312};				
	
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
