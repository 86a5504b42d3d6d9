/*
 * Holds one camera device's record as a mutable bean: an int sequence number, serial number,
 * checkcode and address, plus three numbered pairs of split account and rate values. Every
 * accessor reads or writes its field directly, with no validation, so null or empty strings are
 * stored as given.
 */
package com.belrinex.caokejimonitor.pojo;

public class CameraMsg {
	
	/**
	 * Stays 0 until setId is called.
	 */
	private int id;// 序号
	private String serialNumber;// 设备序列号
	private String checkcode;// 密码
	private String address;// 地址
	/**
	 * Each splitAccountNumN goes with the rateN of the same suffix; both are kept as text, so any
	 * numeric parsing is left to callers.
	 */
	private String splitAccountNum1;
	private String rate1;
	private String splitAccountNum2;
	private String rate2;
	private String splitAccountNum3;
	private String rate3;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getCheckcode() {
		return checkcode;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getSplitAccountNum1() {
		return splitAccountNum1;
	}

	public void setSplitAccountNum1(String splitAccountNum1) {
		this.splitAccountNum1 = splitAccountNum1;
	}

	public String getRate1() {
		return rate1;
	}

	public void setRate1(String rate1) {
		this.rate1 = rate1;
	}

	public String getSplitAccountNum2() {
		return splitAccountNum2;
	}

	public void setSplitAccountNum2(String splitAccountNum2) {
		this.splitAccountNum2 = splitAccountNum2;
	}

	public String getRate2() {
		return rate2;
	}

	public void setRate2(String rate2) {
		this.rate2 = rate2;
	}

	public String getSplitAccountNum3() {
		return splitAccountNum3;
	}

	public void setSplitAccountNum3(String splitAccountNum3) {
		this.splitAccountNum3 = splitAccountNum3;
	}

	public String getRate3() {
		return rate3;
	}

	public void setRate3(String rate3) {
		this.rate3 = rate3;
	}
	

}
