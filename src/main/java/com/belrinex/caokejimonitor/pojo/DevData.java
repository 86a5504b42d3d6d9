/*
 * Mutable bean for a device reply, holding a token string and two int values, each set and read
 * directly without checks.
 */
package com.belrinex.caokejimonitor.pojo;

public class DevData {
	private String retmytoken;// 登陆令牌
	/**
	 * Counted in seconds; reads as 0 until set.
	 */
	private int retFreeTime;// 剩余时间  单位为秒
	private int retnumtest;//设备是否被拔出

	public String getRetmytoken() {
		return retmytoken;
	}

	public void setRetmytoken(String retmytoken) {
		this.retmytoken = retmytoken;
	}

	public int getRetFreeTime() {
		return retFreeTime;
	}

	public void setRetFreeTime(int retFreeTime) {
		this.retFreeTime = retFreeTime;
	}

	public int getRetnumtest() {
		return retnumtest;
	}

	public void setRetnumtest(int retnumtest) {
		this.retnumtest = retnumtest;
	}

	
}
