/*
 * Static helpers used across the app, grouped into decimal rounding and money formatting,
 * timestamp conversions, aggregation over lists of Item, and SharedPreferences wrappers. Most time
 * helpers take timestamps in seconds and multiply by 1000 before building a Date, and they use the
 * default time zone; stringtoLong is the exception and returns milliseconds. The list helpers are
 * meant to be chained: getMoneyTotle or getNumTotle produce a total, which getNumPercent or
 * getMoneyPercent then use to write a whole-number percent into each Item via floatToInt. getTotle
 * fills a per-item average with get1Float and returns a summary Item.
 */
package com.telsavan.dianzhang.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.telsavan.dianzhang.today.unit.Item;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tool {
	/**
	 * 字符串非空且不为"null"时返回true
	 * @param data
	 * @return
	 */
	public static boolean isNull(String data) {
		// The check is on exact text only, so a whitespace-only string such as " " still counts as
		// having a value.
		boolean is = false;
		if (data != null && !"".equals(data) && !"null".equals(data)) {
			is = true;
		}
		return is;
	}

	 

	/**
	 * WiFi是否开启
	 * @param context
	 * boolean 返回true表示开启
	 */
	public static boolean isWifiEnabled(Context context) {
		boolean is = false;
		WifiManager manager = (WifiManager) context
				.getSystemService(context.WIFI_SERVICE);
		is = manager.isWifiEnabled();
		return is;
	}

	/**
	 * 转换整数
	 * @param data 浮点数
	 * @return  整数 小于等于0时返回0
	 */
	public static int floatToInt(float data) {
		int d = 0;
		if (data > 0) {
			// Adding 0.5 and truncating rounds half up, e.g. 2.5 gives (25+5)/10 = 3 and 2.4 gives
			// 2.9, which truncates to 2. Any value in (0, 1], such as 0.3, is forced to 1.
			if (data > 1) {
				d = (int) ((10 * data + 5) / 10);
			} else {
				d = 1;
			}
		} else {
			d = 0;
		}
		return d;
	}

	/**
	 * 获取两位浮点数
	 * @param fs
	 * @return
	 */
	public static float getFloat(float fs) {
		// new BigDecimal(float) keeps the float's exact binary value, so rounding acts on that
		// value, e.g. 0.125f (exact in binary) becomes 0.13.
		BigDecimal b = new BigDecimal(fs);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 转换浮点数
	 * @param f
	 * @return
	 */
	public static float get0Float(float f) {
		BigDecimal b = new BigDecimal(f);
		return b.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/***
	 * 获取一位浮点数结果
	 * @param fs
	 * @return
	 */
	public static float get1Float(float fs) {
		BigDecimal b = new BigDecimal(fs);
		return b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 转化成万
	 * @param money
	 * @return
	 */
	public static String getMoney(float money) {
		// money is scaled down only when it rounds to at least 1000.0 after dividing by 10000,
		// i.e. from 9,999,500 up: 12,345,678 gives "1234.6万". Smaller amounts come back unscaled
		// and unrounded through Float.toString.
		BigDecimal big = new BigDecimal(Double.toString(money));
		float f = big.divide(new BigDecimal(Double.toString(10000)),1,BigDecimal.ROUND_HALF_UP).floatValue(); 
		if (f >= 1000) {
			return f + "万";
		} else {
			return Float.toString(money);
		}
	}
	
	public static String getStringMoney(String money) {
		// Unlike getMoney, this parses a decimal string (non-numeric text throws
		// NumberFormatException) and also rounds small amounts to one decimal, e.g. "123.45" gives
		// "123.5".
		BigDecimal big = new BigDecimal(money);
		double f = big.divide(new BigDecimal(Double.toString(10000)),1,BigDecimal.ROUND_HALF_UP).doubleValue(); 
		if (f >= 1000) {
			return f + "万";
		} else {
			return "" + big.setScale(1,BigDecimal.ROUND_HALF_UP);
		}
	}

	/**
	 * 求和运算
	 * @param s1
	 * @param s2
	 * @return
	 */
	public static String add(String s1, String s2) {
		// BigDecimal keeps the sum exact, so "0.1" plus "0.2" gives "0.3"; either argument being
		// non-numeric throws NumberFormatException.
		BigDecimal big1 = new BigDecimal(s1);
		BigDecimal big2 = new BigDecimal(s2);
		return big1.add(big2).toString();
	}

	/**
	 * 获取浮点数相加
	 * @param items
	 * @return
	 */
	public static Item getKCKTotle(List<Item> items) {
		// Sums five counters over all items into a new Item; an empty list gives all zeros, and a
		// null element would throw.
		Item t = new Item();
		float money = 0;
		float huakajin = 0;
		int kaikashu = 0;
		int chongkashu = 0;
		int huakashu = 0;
		for (int i = 0; i < items.size(); i++) {
			money += items.get(i).getMoney();
			huakajin += items.get(i).getHuakajin();
			kaikashu += items.get(i).getKaikashu();
			chongkashu += items.get(i).getChongkashu();
			huakashu += items.get(i).getHuakashu();
		}
		t.setMoney(money);
		t.setHuakajin(huakajin);
		t.setKaikashu(kaikashu);
		t.setChongkashu(chongkashu);
		t.setHuakashu(huakashu);
		return t;
	}

	/**
	 * 获取日期天数
	 * @param createtime
	 * @param current
	 * @return
	 */
	public static Long getDays(Long createtime, Long current) {
		if (current == 0)
			return (long) 0;
		// createtime is in seconds and is cut down to local midnight of its day; the result is
		// (that midnight minus current, in seconds) / 86400, truncated toward zero. So a current 2
		// days 3 hours after that midnight gives -183600 / 86400 = -2. A current of 0
		// short-circuits to 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = Date.valueOf(sdf.format(Long.valueOf(createtime * 1000)));
		Long days = (d1.getTime() / 1000 - current) / (60 * 60 * 24);
		return days;
	}

	/**
	 * 获取日期天数
	 * @param createtime
	 * @return
	 */
	public static Long getDates2Current(Long createtime) {
		// Whole days elapsed from createtime (seconds) to now, truncated; a future createtime
		// gives a negative or zero count.
		Long d = System.currentTimeMillis() / 1000 - createtime;
		Long days = d / (60 * 60 * 24);

		return days;
	}

	/**
	 * 字符串转时间戳
	 * @param dateTime
	 * @return
	 */
	public static Long stringtoLong(String dateTime) {
		// Accepts only "yyyy-MM-dd" (anything else throws IllegalArgumentException) and returns
		// milliseconds at local midnight, not seconds like the other helpers.
		return Date.valueOf(dateTime).getTime();
	}

	/**
	 * 时间戳转日期字符串
	 * @param timestamp
	 * @return
	 */
	public static String getStringDateShort(Long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The seconds timestamp is converted to milliseconds before formatting, in the default
		// time zone.
		java.util.Date currentTime = new java.util.Date(timestamp * 1000);
		String dateString = sdf.format(currentTime);
		return dateString;
	}
	/**
	 * 获取分钟数
	 * @param timestamp
	 * @return
	 */
	public static String getStringTimeShort(Long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		java.util.Date currentTime = new java.util.Date(timestamp * 1000);
		String dateString = sdf.format(currentTime);
		return dateString;
	}
	
	/**
	 * 时间串按自定义格式化
	 * @param timestamp
	 * @return
	 */
	public static String getStringAllTimeShort(Long timestamp) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
		java.util.Date currentTime = new java.util.Date(timestamp * 1000);
		String dateString = sdf.format(currentTime);
		return dateString;
	}

	/**
	 * 时间戳转Date
	 * @param timestamp
	 * @return
	 */
	public static java.util.Date toDate(Long timestamp) {
		// Same seconds-to-milliseconds conversion as the formatting helpers.
		java.util.Date currentTime = new java.util.Date(timestamp * 1000);
		return currentTime;
	}
	/**
	 * 匹配字符串
	 * @param text
	 * @return
	 */
	public static String replaceAll(String text) {
		// Puts an "s" before each run of digits directly followed by ".jpg", e.g. "img/123.jpg"
		// becomes "img/s123.jpg"; names without that pattern pass through unchanged.
		return text.replaceAll("(\\d+\\.jpg)", "s$1");
	}
	// ThreadLocal中放入一个simpledateformate实例
	public final static ThreadLocal<SimpleDateFormat> dateFormater = new DateFormatThreadLocal();
	
	/**
	 * 获取两个时间分秒差
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static String whatDay(long startTime, long endTime) {
		// Times are in seconds. A month counts as 30 days and a year as 12 such months, so 400
		// days gives month 13 and returns "1年前". Any gap up to 60 minutes, including a negative
		// one, takes the first branch; 61 to 119 minutes shows as 1 hour.
		long minute = (endTime - startTime)/60;
		long hour = minute / 60;
		long day = hour / 24;
		long month = day / 30;
		long year = month / 12;
		if(minute <= 60) 
			return "刚刚";
		if (hour < 24)
			return "" + hour + "小时前";
		if (day < 30)
			return "" + day + "天前";
		if (month < 12)
			return "" + month + "月前";
		else
			return "" + year + "年前";
	}
	
	/**
	 * 获取两个时间分秒差
	 * @param startTime
	 * @param endTime
	 */
	public static void whatDay(long startTime, long endTime,TextView numberText,TextView unitText) {
		// Uses the same buckets, with the number written to numberText and the unit to unitText. Gaps
		// of 0 to 60 minutes are shown in minutes.
		long minute = (endTime - startTime)/60;
		long hour = minute / 60;
		long day = hour / 24;
		long month = day / 30;
		long year = month / 12;
		// minute can be 0 or negative here when endTime is not after startTime, and it is shown as
		// is.
		if(minute <= 60) {
			numberText.setText(minute + "");
			unitText.setText("分钟前");
			return;
		}
		if (hour < 24){
			numberText.setText(hour + "");
			unitText.setText("小时前");
			return;
		}
		if (day < 30){
			numberText.setText(day + "");
			unitText.setText("天前");
			return;
		}
		if (month < 12){
			numberText.setText(month + "");
			unitText.setText("月前");
			return;
		}
		else{
			numberText.setText(year + "");
			unitText.setText("年前");
			return ;
		}
	}

	/**
	 * 
	 * @param context
	 * @param text
	 * 显示Toast消息提示
	 */
	public static void showToast(Context context, String text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * @param dpValue
	 * @param context
	 */
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 rounds positive results to the nearest pixel, e.g. 3dp at density 1.5 gives
		// 4.5 + 0.5 = 5px; negative values truncate toward zero instead.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * @param pxValue
	 * @param context
	 * @return
	 */
	public static int px2dip(Context context, float pxValue) {
		// The inverse rounding, e.g. 5px at density 1.5 gives 3.33 + 0.5, which truncates to 3dp.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 获取Bundle
	 * @param title
	 * @param typeName
	 * @param moneyName
	 * @param url
	 * @param color
	 * @param colors
	 * @return
	 */
	public static Bundle getBundle(String title, String typeName,
			String moneyName, String url, int[] color, int[] colors, int[] sort_color) {
		// The receiving screen must read back these exact keys; the three int arrays travel as
		// Serializable extras.
		Bundle b = new Bundle();
		b.putString("title", title);
		b.putString("typeName", typeName);
		b.putString("moneyName", moneyName);
		b.putString("url", url);
		b.putSerializable("color", color);
		b.putSerializable("colors", colors);
		b.putSerializable("sort_color", sort_color);
		return b;
	}
	public static String getHandSetInfo(Context context){
        // Gives "android:<model>;<release>;v<version>", and the string ends with a bare "v" when
        // no version name is found.
        String handSetInfo = "android:" +  
            Build.MODEL +  
            ";" + Build.VERSION.RELEASE +  
            ";v" + getAppVersionName(context);  
        return handSetInfo;  
	}
	public static String getAppVersionName(Context context) {  
        String versionName = "";  
        try {  
            // ---get the package info---  
            PackageManager pm = context.getPackageManager();  
            // Looks up the fixed package name given here rather than context's own package; a
            // failed lookup prints the trace and returns "".
            PackageInfo pi = pm.getPackageInfo("com.telsavan.boss", 0);  
            versionName = pi.versionName;  
            if (versionName == null || versionName.length() <= 0) {  
                return "";  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return versionName;  
    } 
	
	/**
	 * 消费笔数相加
	 * @param list
	 * @return
	 */
	public static float getMoneyTotle(List<Item> list){
		// Each num string is parsed as a float, so decimal counts are accepted; a non-numeric num
		// throws NumberFormatException.
		float totle = 0;
		for(int i = 0;i<list.size();i++){
			totle += Float.valueOf(list.get(i).getNum());
		}
		return totle;
	}	
	/**
	 * 消费笔数百分比
	 * 输入 总笔数，cate_name 消费笔数数据
	 * @param totle
	 * @param list
	 * @return
	 */
	public static List<Item> getNumPercent(List<Item> list,float totle){
		// percent is set only when totle is positive, so with a zero or negative total every item
		// gets 0. Otherwise e.g. 25 of 80 gives 31.25, which floatToInt turns into 31; rounding
		// each item separately means the percents need not add up to 100.
		int percent = 0;
		if(list.size()>0){
			for(int i = 0;i<list.size();i++){
				if(totle > 0){
					percent = Tool.floatToInt(Float.valueOf(list.get(i).getNum())
							*100/totle);
					if(Float.valueOf(list.get(i).getNum())>0&&percent==0){
						percent = 1;
					}
				}
				list.get(i).setPercent(percent);
			}
		}
		return list;
	}
	/**
	 * 消费笔数总合
	 * @param list
	 * @return
	 */
	public static int getNumTotle(List<Item> list){
		// Integer.valueOf rejects decimal text such as "2.5", unlike getMoneyTotle.
		int totle = 0;
		for(int i = 0;i<list.size();i++){
			totle += Integer.valueOf(list.get(i).getNum());
		}
		return totle;
	}
	/**
	 * 消费金额百分比
	 * 输入 总消费金额，cate_name 消费金额数据
	 * @param totle
	 * @param list
	 * @return
	 */
	public static List<Item> getMoneyPercent(List<Item> list,float totle){
		// There is no guard on totle here, unlike getNumPercent, so callers pass a positive total.
		int percent = 0;
		if(list.size()>0){
			for(int i = 0;i<list.size();i++){
				percent = Tool.floatToInt(list.get(i).getMoney()
						*100/totle);
				if(list.get(i).getMoney()>0&&percent==0){
					percent = 1;
				}
				list.get(i).setPercent(percent);
			}
		}
		return list;
	}
	
	/**
	 * 消费总和
	 * @param items
	 * @return
	 */
	public static Item getTotle(List<Item> items) {
		// Each item's average prse is money / num rounded to one decimal, e.g. 100 over 3 gives
		// 33.3. The summary uses the summed money over the summed count, and a count of 0 gives
		// prse 0.
		Item t = new Item();
		float money = 0;
		int num = 0;
		for (int i = 0; i < items.size(); i++) {
			money += items.get(i).getMoney();
			if(items.get(i)!=null){
				int v = Integer.parseInt(items.get(i).getNum());
				num +=v;
				if(v==0)
					items.get(i).setPrse(0);
				else
					items.get(i).setPrse(Tool.get1Float(items.get(i).getMoney() / v));
			}
		}
		t.setMoney(money);
		t.setNum(num+"");
		if(num==0)
			t.setPrse(0);
		else
			t.setPrse(Tool.get1Float(money / num));
		return t;
	}
	public static Item getTotle(List<Item> items, int v) {
		// Per-item averages are set as in getTotle, but the summary count comes from v instead of
		// the items, e.g. money 250 with v 4 gives prse 62.5.
		Item t = new Item();
		float money = 0;
		for (int i = 0; i < items.size(); i++) {
			money += items.get(i).getMoney();
			if(items.get(i)!=null){
				int num = Integer.parseInt(items.get(i).getNum());
				if(num==0)
					items.get(i).setPrse(0);
				else
					items.get(i).setPrse(Tool.get1Float(items.get(i).getMoney() / num));
			}
		}
		t.setMoney(money);
		t.setNum(v+"");
		if(v==0)
			t.setPrse(0);
		else
			t.setPrse(Tool.get1Float(money / v));
		return t;
	}
	/**
	 * 是否为手机号
	 * @param phone
	 * @return
	 */
	public static boolean phoneCheck(String phone){
		boolean isYes=false;
		if(phone.trim().length() == 0){
			return false;
		}
        // Exactly 11 digits, starting with 1 and then a digit from 3 to 9.
        String telRegex = "^[1][3-9][0-9]{9}$";
        Pattern regex = Pattern.compile(telRegex);
        // The emptiness check trims, but matching runs on the untrimmed text, so leading or
        // trailing spaces make the match fail.
        Matcher m = regex.matcher(phone);
        isYes = m.matches();
        return isYes;
	}
	
	/**
	 * 保存到SharedPreferences
	 * @param t  context
	 * @param file_name  file name
	 * @param key   key of value
	 */
	public static void putSharePre(Context t,String file_name,String key,int V){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		// commit writes synchronously on the calling thread, and its success flag is ignored; the
		// boolean and String overloads do the same.
		sp.edit().putInt(key, V).commit();
	}
	public static void putSharePre(Context t,String file_name,String key,boolean V){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		sp.edit().putBoolean(key, V).commit();
	}
	public static boolean getSharePreBoolean(Context t,String file_name,String key){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		// A missing key reads as false.
		return sp.getBoolean(key, false);
	}
	public static void putSharePre(Context t,String file_name,String key,String V){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		sp.edit().putString(key, V).commit();
	}
	public static String getSharePreStr(Context t,String file_name,String key){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		// A missing key yields a single space, not an empty string or null.
		return sp.getString(key, " ");
	}
	public static int getSharePreInt(Context t,String file_name,String key){
		SharedPreferences sp = t.getSharedPreferences(file_name,Activity.MODE_PRIVATE);
		// A missing key reads as 0.
		return sp.getInt(key, 0);
	}
}
