/*
 * Process-wide static values with no synchronization; every reader sees the last write, starting
 * from these defaults.
 */
package com.belrinex.caokejimonitor.pojo;

public class CommonData {
	public static Integer myID = 0;
	public static boolean MODE = false;//网络版or本地版
	public static CameraMsg CommoncameraMsg = new CameraMsg();
	public static boolean myroot = false;


	public static String fen_out_trade_no = "";//当前订单号
}
