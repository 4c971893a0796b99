/*
 * Keeps the signed-in user's profile and current shop in the UILApplication key-value store and
 * rebuilds a User from it. Every key passes through creKey, which prefixes it with the value held
 * under the plain "userid" key, so that value must be in place before any of these static calls or
 * save() run. save() wipes the prefixed keys through clear() and then writes the instance back.
 * getUser() reads those keys again and parses the shop list from JSON. saveShop(), savePhone() and
 * savePwd() overwrite single entries in place, so a later getUser() sees them without a full save.
 */
package com.telsavan.dianzhang.bean;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.HttpUtil;
import com.telsavan.dianzhang.base.UILApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable{
	
	private String id;
	private String username;
	private String mtel;
	private String pwd;
	private String device;
	private String curshop;
	private String curshopname;
	private String curshoppic;
	private String curshopbrand;
	/**
	 * Neither max_staff_num nor lashop is written by save() or read by getUser(), so these values
	 * exist only on the instance they were set on.
	 */
	private String max_staff_num;
	private String lashop;
	private String days;
	private String daysleft;
	/**
	 * The full shop list; save() stores it as one JSON string under the "shops" key, and getUser()
	 * never leaves it null.
	 */
	private List<Shop> shops;

	
	/**
	 * Removes each key that save() writes, but only under the current prefix; keys stored under
	 * another userid value stay untouched.
	 */
	public static void clear() {
		UILApplication.getInstance().removeKey(creKey("userid"));
		UILApplication.getInstance().removeKey(creKey("username"));
		UILApplication.getInstance().removeKey(creKey("pwd"));
		UILApplication.getInstance().removeKey(creKey("mtel"));
		UILApplication.getInstance().removeKey(creKey("device"));
		UILApplication.getInstance().removeKey(creKey("shops"));
		UILApplication.getInstance().removeKey(creKey("curshop"));
		UILApplication.getInstance().removeKey(creKey("shoppic"));
		UILApplication.getInstance().removeKey(creKey("curshopname"));
		UILApplication.getInstance().removeKey(creKey("curshopbrand"));
		UILApplication.getInstance().removeKey(creKey("days"));
		UILApplication.getInstance().removeKey(creKey("daysleft"));

	}

	/**
	 * Drops only the phone entry; the rest of the record stays readable through getUser().
	 */
	public static void clearPhone() {
		UILApplication.getInstance().removeKey(creKey("mtel"));
	}
	
	/**
	 * Builds the stored key name: if the plain "userid" entry holds "42", creKey("pwd") yields
	 * "42_pwd".
	 */
	private static String creKey(String key){
		return UILApplication.getInstance().getStrValue("userid")+"_"+key;
	}
	
	/**
	 * Returns null when no prefixed userid entry exists, meaning nothing was saved under the
	 * current prefix; otherwise each field is read from its own key, with the picture coming from
	 * "shoppic".
	 */
	public static User getUser() {
		User user = null;
		if (UILApplication.getInstance().containsKey(creKey("userid"))) {
			user = new User();
			user.setId(UILApplication.getInstance().getStrValue(creKey("userid")));
			user.setUsername(UILApplication.getInstance().getStrValue(creKey("username")));
			user.setPwd(UILApplication.getInstance().getStrValue(creKey("pwd")));
			user.setMtel(UILApplication.getInstance().getStrValue(creKey("mtel")));
			user.setDevice(UILApplication.getInstance().getStrValue(creKey("device")));
			
			user.setCurshop(UILApplication.getInstance().getStrValue(creKey("curshop")));
			user.setCurshopname(UILApplication.getInstance().getStrValue(creKey("curshopname")));
			user.setCurshoppic(UILApplication.getInstance().getStrValue(creKey("shoppic")));
			user.setDays(UILApplication.getInstance().getStrValue(creKey("days")));
			user.setDaysleft(UILApplication.getInstance().getStrValue(creKey("daysleft")));
			user.setCurshopbrand(UILApplication.getInstance().getStrValue(creKey("curshopbrand")));
			String json = UILApplication.getInstance().getStrValue(creKey("shops"));
			List<Shop> shops = HttpUtil.parseArray(json,Shop.class);
			// When parseArray returns null, an empty list takes its place so callers can iterate
			// without a null check.
			if (shops==null) {
				shops = new ArrayList<Shop>();
			}
			user.setShops(shops);
		}
		return user;
	}

	public static void savePhone(String phone){		
		UILApplication.getInstance().saveValue(creKey("mtel"),phone);
	}

	public static void savePwd(String pwd){		
		UILApplication.getInstance().saveValue(creKey("pwd"),pwd);
	}
	
	/**
	 * Switches the current shop without touching the shop list; the picture goes under "shoppic",
	 * the same key that getUser() and save() use for it.
	 */
	public static void saveShop(Shop shop){		
		UILApplication.getInstance().saveValue(creKey("curshop"),shop.getShopid());
		UILApplication.getInstance().saveValue(creKey("curshopname"),shop.getShop());
		UILApplication.getInstance().saveValue(creKey("curshopbrand"),shop.getBrand());
		UILApplication.getInstance().saveValue(creKey("shoppic"),shop.getShoppic());
	}
	
	
	
	public String getCurshop() {
		return curshop;
	}

	public String getCurshopbrand() {
		return curshopbrand;
	}

	public String getCurshopname() {
		return curshopname;
	}

	
	public String getCurshoppic() {
		return curshoppic;
	}

	public String getDays() {
		return days;
	}

	public String getDaysleft() {
		return daysleft;
	}

	public String getDevice() {
		return device;
	}

	public String getId() {
		return id;
	}

	public String getLashop() {
		return lashop;
	}

	public String getMax_staff_num() {
		return max_staff_num;
	}

	public String getMtel() {
		return mtel;
	}

	public String getPwd() {
		return pwd;
	}

	public List<Shop> getShops() {
		return shops;
	}

	

	public String getUsername() {
		return username;
	}

	/**
	 * Writes this instance in full, replacing whatever the current prefix held before.
	 */
	public void save(){
		// Because clearing comes first, a key this call doesn't write is left absent rather than
		// holding an earlier shop's value; for example, curshopname is absent when no listed shop
		// matches curshop.
		clear();
		UILApplication.getInstance().saveValue(creKey("userid"),getId());
		UILApplication.getInstance().saveValue(creKey("username"),getUsername());
		UILApplication.getInstance().saveValue(creKey("pwd"),getPwd());
		UILApplication.getInstance().saveValue(creKey("mtel"),getMtel());
		UILApplication.getInstance().saveValue(creKey("days"),getDays());
		UILApplication.getInstance().saveValue(creKey("daysleft"),getDaysleft());
		UILApplication.getInstance().saveValue(creKey("device"),getDevice());
		// curshop is stored as given even when no shop matches; the loop below only adds name,
		// brand and picture when it finds a match.
		UILApplication.getInstance().saveValue(creKey("curshop"),getCurshop());
		if(getShops()!=null&&getShops().size()>0){
			for (Shop shop : getShops()) {
				// The first shop whose id equals curshop wins and the loop stops; each shop
				// checked needs a non-null id, since equals is called on it.
				if(shop.getShopid().equals(getCurshop())){
					UILApplication.getInstance().saveValue(creKey("curshop"),shop.getShopid());
					UILApplication.getInstance().saveValue(creKey("curshopname"),shop.getShop());
					UILApplication.getInstance().saveValue(creKey("curshopbrand"),shop.getBrand());
					UILApplication.getInstance().saveValue(creKey("shoppic"),shop.getShoppic());
					
					break;
				}
			}
		}
		
		// The list is written as fastjson text, which getUser() turns back into Shop objects.
		UILApplication.getInstance().saveValue(creKey("shops"),JSON.toJSONString(getShops()));
	}
	
	public void setCurshop(String curshop) {
		this.curshop = curshop;
	}

	public void setCurshopbrand(String curshopbrand) {
		this.curshopbrand = curshopbrand;
	}

	public void setCurshopname(String curshopname) {
		this.curshopname = curshopname;
	}

	

	public void setCurshoppic(String curshoppic) {
		this.curshoppic = curshoppic;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public void setDaysleft(String daysleft) {
		this.daysleft = daysleft;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLashop(String lashop) {
		this.lashop = lashop;
	}

	public void setMax_staff_num(String max_staff_num) {
		this.max_staff_num = max_staff_num;
	}

	public void setMtel(String mtel) {
		this.mtel = mtel;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setShops(List<Shop> shops) {
		this.shops = shops;
	}

	public void setUsername(String username) {
		this.username = username;
	}
	
	

}
