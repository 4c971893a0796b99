/*
 * Plain data holder for one staff record, with a getter and setter per field and no checks. Any
 * String field may be null, and sex reads 0 until it is set.
 */
package com.telsavan.dianzhang.staff.unit;

/**
 * One employee of the staff list, as the server sends it. sex 1 is male; department is "1" 美发,
 * "2" 美容 or "3" 美甲.
 */
public class Staff {
	private String staffid;
	/**
	 * Only 1 has a stated meaning; any int is accepted, including the default 0.
	 */
	private int sex;
	private String photo;
	/**
	 * Kept as text ("1", "2" or "3"), unlike sex, so it is compared as a String.
	 */
	private String department;
	private String job;
	private String name;
	private String mtel;

	public String getDepartment() {
		return department;
	}

	public String getJob() {
		return job;
	}

	public String getMtel() {
		return mtel;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public int getSex() {
		return sex;
	}

	public String getStaffid() {
		return staffid;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setMtel(String mtel) {
		this.mtel = mtel;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setStaffid(String staffid) {
		this.staffid = staffid;
	}

}
