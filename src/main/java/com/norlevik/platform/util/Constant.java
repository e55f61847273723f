/*
 * Holds app-wide settings: the service endpoint and URLs derived from it, the integrator id, the
 * Alipay notification path, a map switch and a mutable init flag.
 */
package com.norlevik.platform.util;

public class  Constant {
	
	//设置是否初始化成功
	public static boolean isInitEnter = false;
	//集成商标识
	public static final String cli_id = "nmclw"; 
	//请求站点
	public final static String web_url="http://portal.example/android.php"; 
	//登录URL
	public static final String login_url=web_url + "#&/android.php/Index/login.html";
	//接口地址
	public static final String webservice_url=web_url;
	//支付宝服务器异步通知页面路径
	public static final String server_url ="https://msp.alipay.com/x.htm";
	// 地图功能开关
	public final static String do_map = "no";

}
