/*
 * Collects server endpoint addresses as static strings in two groups. The first group is fixed
 * absolute addresses, mostly on one host, with the bank-card pair on a numeric IP. The second
 * group starts from base_url: uagood appends the api.php script and a "?", and each derived field
 * then appends a "c=...&act=..." query naming a controller and an action. The two payment callback
 * fields instead append script paths to base_url itself. Every derived field is final and is
 * computed once, when the class loads.
 */
package com.lorvenia.lbs.utils.http.api;

/**
 * Holds only constants and two mutable roots; nothing here opens a connection. Static initializers
 * run top to bottom at class load, so each derived field reads base_url and uagood as they stand
 * at that moment. Reassigning base_url later changes what base_url returns but leaves uagood,
 * uagood_img and every field built from them unchanged. A different server must therefore be
 * chosen through the system property before the class loads, and its value must end in "/" because
 * "api.php?" is joined on directly.
 */
public class BaseApi {
	/**
	 * Serves as the fixed root for the first group, independent of base_url; uagood_img is the
	 * second group's counterpart and follows the property instead.
	 */
	public static final String picture_url = "http://shop.example/";

	/**
	 * 首页
	 */
	public static final String mainDisplay_url = "http://shop.example/Api/Index/Index/";

	/**
	 * 分类
	 */
	public static final String classify_url = "http://shop.example/Api/GoodsList/Index/";
	/**
	 * 登录
	 */
	public static final String login_url = "http://shop.example/Api/Login/Login/";
	/**
	 * 注册
	 */
	public static final String register_url = "http://shop.example/Api/Register/Reg/";
	/**
	 * 登出
	 */
	public static final String logout_url = "http://shop.example/Api/Login/Logout/";

	/**
	 * 搜索
	 */
	public static final String search_url = "http://shop.example/Api/Search/Index/";
	/**
	 * 详情
	 */
	public static final String details_url = "http://shop.example/Api/Goods/Index/";
	/**
	 * 购物车
	 */
	public static final String shoppingcart_url = "http://shop.example/Api/Buy/Index/";
	/**
	 * 提交订单
	 */
	public static final String buyorder_url = "http://shop.example/Api/Buy/order/";
	/**
	 * 生成订单
	 */
	public static final String ordersubmit_url = "http://shop.example/Api/Buy/Buy/";
	/**
	 * 订单接口
	 */
	// 订单列表
	public static final String userOrder_url = "http://shop.example/Api/UserOrder/Lists/";
	// 订单详情
	public static final String orderdetails_url = "http://shop.example/Api/UserOrder/view/";
	// 取消订单
	public static final String deleteorder_url = "http://shop.example/Api/UserOrder/closedOrder/";
	// 确认收货
	public static final String receiveorder_url = "http://shop.example/Api/UserOrder/receive/";
	/**
	 * 获取我的个人信息
	 */
	public static final String getmyinformation_url = "http://shop.example/Api/User/profile/";
	/**
	 * 修改我的信息
	 */
	public static final String setmyinformation_url = "http://shop.example/Api/User/profileDo/";
	/**
	 * 获取银行卡信息
	 */
	public static final String getbankcard_url = "http://203.0.113.115/lhyt/Api/User/bank/";
	/**
	 * 修改银行卡信息
	 */
	public static final String setbankcard_url = "http://203.0.113.115/lhyt/Api/User/bankDo/";
	/**
	 * 添加地址
	 */
	public static final String addaddress_url = "http://shop.example/Api/User/profiles/";
	/**
	 * 获取地址
	 */
	public static final String address_url = "http://shop.example/Api/User/prolists/";
	/**
	 * 删除地址
	 */
	public static final String deleteaddress_url = "http://shop.example/Api/User/del/";
	/**
	 * 设置默认的地址
	 */
	public static final String setaddress_url = "http://shop.example/Api/User/set/";

	/**
	 * 准备支付的接口
	 */
	public static final String gettn_url = "http://www.shop.example/app/Pay/cuppay/upacp_sdk_php/demo/utf8/Form_6_2_AppConsume.php";

	// 接口地址：系统属性 lbs.api 可改指向（如本机的后台替身）
	public static String base_url = System.getProperty("lbs.api", "http://api.example/");

	/**
	 * Is public and non-final like base_url, yet no field in this class is built from it, so
	 * changing it reaches only code that reads it directly.
	 */
	public static String base_ip_url = "http://203.0.113.150/";

	/*
	 * 接口
	 */
	public static final String uagood = base_url + "api.php?";

	/**
	 * 图片
	 */
	public static final String uagood_img = base_url;
	/**
	 * 首页分类
	 */
	public static final String uagood_getcate = uagood
			+ "c=Category&act=GetGoodCategory";
	/**
	 * 分类商品
	 */
	public static final String uagood_categood = uagood
			+ "c=Products&act=GetGoodInfoByCateId";
	/**
	 * 商品详情
	 */
	public static final String uagood_goodDetail = uagood
			+ "c=Products&act=GetGoodInfoById";
	/**
	 * 添加到购物车
	 */
	public static final String uagood_addtocart = uagood
			+ "c=Cart&act=AddToCart";
	/**
	 * 购物车调用
	 */
	public static final String uagood_shoppingcart = uagood
			+ "c=Cart&act=GetFromCart";
	/**
	 * 删除购物车单个商品
	 */
	public static final String uagood_delecart = uagood
			+ "c=cart&act=DelFromCart";
	/**
	 * 订单
	 */
	public static final String uagood_getorder = uagood
			+ "c=order&act=GetOrderInfoByUid";
	/**
	 * 搜索订单
	 */
	public static final String uagood_searchorder = uagood
			+ "c=order&act=SearchOrder";
	/**
	 * 提交新订单
	 */
	public static final String uagood_placeorder = uagood
			+ "c=order&act=SetOrderInfo";
	/**
	 * 根据ID删除订单
	 */
	public static final String uagood_deleteorder = uagood
			+ "c=order&act=DelOrderByOrderId";
	/**
	 * 新品上架
	 */
	public static final String uagood_newarrival = uagood
			+ "c=products&act=GetNewGoods";
	/**
	 * 热销商品
	 */
	public static final String uagood_hotgoods = uagood
			+ "c=products&act=GetHotGoods";
	/**
	 * 收藏商品
	 */
	public static final String uagood_savegoods = uagood
			+ "c=favorite&act=AddToFavorite";
	/**
	 * 取出收藏商品
	 */
	public static final String uagood_getsavegoods = uagood
			+ "c=favorite&act=GetFavorite";
	/**
	 * 删除收藏商品
	 */
	public static final String uagood_delegoods = uagood
			+ "c=favorite&act=DelFromFavorite";
	/**
	 * 取得收货地址本
	 */
	public static final String uagood_addressbook = uagood
			+ "c=address&act=GetAddressBook";
	/**
	 * 添加收货地址
	 */
	public static final String uagood_addaddress = uagood
			+ "c=address&act=AddAddress";
	/**
	 * 编辑地址
	 */
	public static final String uagood_editoraddress = uagood
			+ "c=address&act=EditAddressByAId";
	/**
	 * 删除地址
	 */
	public static final String uagood_deladdress = uagood
			+ "c=address&act=DelAddressByAId";
	/**
	 * 取得国家代码
	 */
	public static final String uagood_getCountry = uagood
			+ "c=country&act=GetCountry";
	/**
	 * 根据国家取得州
	 */
	public static final String uagood_getState = uagood
			+ "c=country&act=GetStatesByCountry";
	/**
	 * 取得广告
	 */
	public static final String uagood_getAD = uagood
			+ "c=ad&act=GetAdvertise";
	/**
	 * 取得评论
	 */
	public static final String uagood_getComment = uagood
			+ "c=review&act=GetOrderComment";
	/**
	 * 获取语言种类
	 */
	public static final String uagood_getLanguage = uagood
			+ "c=lang&act=GetLangInfo";
	/**
	 * 设置语言
	 */
	public static final String uagood_setLanguage = uagood
			+ "c=lang&act=update";
	/**
	 * 获取货币种类
	 */
	public static final String uagood_getCurrency = uagood
			+ "c=Currency&act=GetCurrency";
	/**
	 * 获取运送信息
	 */
	public static final String uagood_getCShipping = uagood
			+ "c=shipping&act=GetExpressInfo";
	/**
	 * 搜索商品
	 */
	public static final String uagood_searchgoods = uagood
			+ "c=search&act=search";
	/**
	 * 点赞
	 */
	public static final String uagood_praise = uagood
			+ "c=review&act=ThumbUp";
	/**
	 * 抢购
	 */
	public static final String uagood_flash = uagood
			+ "c=products&act=GetFlashDeals";
	/**
	 * 商品描述
	 */
	public static final String uagood_desc = uagood +"";
	/**
	 * 获取商品扩展属性
	 * */
	public static final String uagood_getextattr= uagood+"c=products&act=GetExtAttr";
	
	/**
	 * 获取注册接口
	 * 
	 * */
	public static final String LBS_register = uagood + "c=Register&act=reg";
	/**
	 * 获取登录接口
	 * 
	 * */
	public static final String LBS_login = uagood + "c=Login&act=login";
	/**
	 * 登出
	 */
	public static final String LBS_signout = uagood + "c=Login&act=logout";
	/**
	 * 修改个人信息 接口中无
	 * 
	 * */
	public static final String LBS_ModifyUserInfo = uagood + "";
	/**
	 * Appending an empty string adds nothing, so this field equals uagood exactly, as do
	 * uagood_desc and every other LBS_ field built with "". A request to any of them carries no c
	 * or act parameter unless the caller appends one. For comparison, LBS_login is base_url +
	 * "api.php?" + "c=Login&act=login". A base_url without a trailing slash would glue "api.php"
	 * onto its last path segment.
	 */
	public static final String LBS_ModifyServerInfo = uagood + "";
	/**
	 * 修改密码接口
	 */
	public static final String LBS_ModifyPasswordInfo = uagood
			+ "c=User&act=update_password";
	/**
	 * 添加支付方式接口 无
	 */
	public static final String LBS_AddPayType = uagood + "";
	/**
	 * 删除支付方式接口 无
	 */
	public static final String LBS_DeletePayType = uagood + "";
	/**
	 * 添加接单地址接口。无
	 */
	public static final String LBS_ServerReceiveType = uagood + "";
	/**
	 * 删除接单地址接口
	 */
	public static final String LBS_DeleteServerReceiveType = uagood + "";
	/**
	 * 查询余额接口 无
	 */
	public static final String LBS_CheckBalance = uagood + "";
	/**
	 * 认证接口
	 */
	public static final String LBS_VerifyID = uagood + "";
	/**
	 * 获取服务人员信息
	 * */
	public static final String LBS_getServerInfo = uagood
			+ "c=User&act=server_info";
	/**
	 * 获取用户信息
	 * */
	public static final String LBS_CheckUserInfo = uagood
			+ "c=User&act=user_info";
	/**
	 * 查询法律声明信息
	 */
	public static final String LBS_LawInfo = uagood + "c=Index&act=copyright";
	/**
	 * 修改手机号接口
	 * */
	public static final String LBS_ChangePhone = uagood
			+ "c=User&act=update_phone";
	/**
	 * 修改个人地址
	 * */
	public static final String LBS_ChangeAddress = uagood
			+ "c=User&act=update_address";
	/**
	 * 修改昵称
	 * */
	public static final String LBS_UpdateNickName = uagood
			+ "c=User&act=update_username";
	/**
	 * 修改头像
	 * */
	public static final String LBS_UpdateHeadImage = uagood
			+ "c=User&act=update_headimg";
	/**
	 * 获取支付方式列表
	 * */
	public static final String LBS_PayList = uagood + "c=Index&act=pay_list";
	/**
	 * 获取服务类型列表
	 * */
	public static final String LBS_ServerContextList = uagood
			+ "c=User&act=service_list";
	/**
	 * 获取我的收藏列表
	 * */
	public static final String LBS_CollectionList = uagood
			+ "c=User&act=collection_list";
	/**
	 * 新增到收藏列表
	 * */
	public static final String LBS_CollectionAdd = uagood
			+ "c=User&act=collection_add";
	/**
	 * 获取工作状态
	 * */
	public static final String LBS_WorkStatus = uagood
			+ "c=User&act=work_status";
	/**
	 * 获取订单列表
	 * */
	public static final String LBS_OrderList = uagood
			+ "c=UserOrder&act=order_list";
	/**
	 * 查看订单详情
	 * */
	public static final String LBS_OrderDetail = uagood
			+ "c=UserOrder&act=order_view";
	/**
	 * 订单确认接口
	 */
	public static final String LBS_Order_confirm = uagood
			+ "c=UserOrder&act=order_confirm";
	/**
	 * 订单支付
	 */
	public static final String LBS_OrderPay = uagood
			+ "c=UserOrder&act=order_pay";
	/**
	 * 查询资金流入返款记录
	 */
	public static final String LBS_PayRecord = uagood
			+ "c=User&act=account_record";
	/**
	 * 查询余额
	 */
	public static final String LBS_Balance = uagood + "c=User&act=balance";
	/**
	 * 查询消息列表
	 */
	public static final String LBS_MESSAGE_LIST = uagood
			+ "c=User&act=message_list";
	/**
	 * 标记消息为已读
	 */
	public static final String LBS_MESSAGE_READ = uagood
			+ "c=User&act=message_update";
	/**
	 * 删除消息
	 */
	public static final String LBS_MESSAGE_REMOVE = uagood
			+ "c=User&act=message_del";
	/**
	 * 服务认证
	 * */
	public static final String LBS_SERVERCERTIFICATION = uagood
			+ "c=User&act=upgrade";
	/**
	 * 提交服务添加或更新的信息
	 */
	public static final String LBS_SERVER_ADD = uagood
			+ "c=User&act=service_update";
	/**
	 * 更改服务状态
	 * */
	public static final String LBS_ChangeServerState = uagood
			+ "c=User&act=work_status_update";
	/**
	 * 服务接受订单
	 * **/
	public static final String LBS_AcceptServer = uagood
			+ "c=UserOrder&act=order_update";
	/**
	 * 服务人员身份改变
	 * **/
	public static final String LBS_UserChangeState = uagood
			+ "c=User&act=switch_status";
	/**
	 * 用户取消订单
	 * */
	public static final String LBS_OrderCancel = uagood
			+ "c=UserOrder&act=order_cancel";
	/**
	 * 上传地址信息
	 * */
	public static final String LBS_Update_Place = uagood
			+ "c=User&act=update_place";
	/**
	 * 服务人员终止服务或者拒绝接单
	 */
	public static final String LBS_ServerCancel = uagood
			+ "c=UserOrder&act=server_cancel";
	/**
	 * 终止服务完成
	 */
	public static final String LBS_OrderFinish = uagood
			+ "c=UserOrder&act=order_finish";
	/**
	 * 订单完成后评论
	 */
	public static final String LBS_OrderComment = uagood
			+ "c=UserOrder&act=order_comment";
	/**
	 * 查询服务人员评论
	 */
	public static final String LBS_ServerCommentList = uagood
			+ "c=User&act=server_comment";
	/**
	 * 完善资料
	 */
	public static final String LBS_QuestionUpdate = uagood
			+ "c=User&act=question_update";
	/**
	 * 忘记密码查询资料
	 * */
	public static final String LBS_QuestionList = uagood
			+ "c=User&act=question_list";
	/**
	 * 忘记密码查询资料
	 * */
	public static final String LBS_ForgetPasswordQuestion = uagood
			+ "c=User&act=forget_password";
	/**
	 * 忘记密码查询资料
	 * */
	public static final String LBS_ForgetPassword = uagood
			+ "c=User&act=check_forget_password";
	/**
	 * 微信支付回调地址
	 */
	public static final String LBS_WXPayCallBack = base_url
			+ "app/Pay/tenpay/notify_url.php";
	/**
	 * 支付宝回调地址
	 */
	public static final String LBS_AliPayCallBack = base_url
			+ "app/Pay/alipay/notify_url.php";
	/**
	 * 完善个人信息
	 */
	public static final String LBS_UserPerfectInfo = uagood
			+ "c=User&act=update_user_info";
	/**
	 * 完善商家信息
	 */
	public static final String LBS_ServerPerfectInfo = uagood
			+ "c=User&act=update_server_info";
	/**
	 * 检测认证信息
	 */
	public static final String LBS_CheckInfo = uagood
			+ "c=User&act=check_user_info";
	/**
	 * 更新年龄 
	 */
	public static final String LBS_UpdateAge=uagood+"c=User&act=update_userinfo";
	
	/**
	 * 更新工作经验 
	 */
	public static final String LBS_updateWorkTime=uagood+"c=User&act=update_experience";
	/**
	 * 删除收藏接口
	 */
	public static final String LBS_removeServerIncomeList=uagood+"c=User&act=collection_del";
	
	/**
	 * 获取消息数
	 */
	public static final String LBS_message_noread=uagood+"c=User&act=message_noread";
}
