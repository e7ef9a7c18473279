/*
 * WeChat pay settings kept as static constants: app ID, merchant ID and API key.
 */
package com.lorvenia.lbs.model.pay.wxpay;

/**
 * 微信常量
 */

public class Constants {
	 public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	 public static final String MCH_ID = "YOUR_MCH_ID";

	 public static final String API_KEY = "YOUR_API_KEY";
}
