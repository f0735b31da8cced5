/*
 * Holds the paths and addresses the app sends requests to, as String constants in an interface, so
 * each field is implicitly public, static and final. Most values are relative paths such as
 * "sms/send", with no scheme, host or leading slash; request classes name one in an annotation, as
 * CouponCenterExchangePost does with COUPON_CENTER_EXCHANGE in @HttpInlet. The rest are full
 * addresses, some built from HTTP or SERVICE and some written out whole. Values ending in "=", "?"
 * or "/" are prefixes that expect an id or query text after them.
 */
package com.lc.hotbuy.conn;

/**
 * 提交到服务器的路径结构体
 *
 */
public interface Conn {
    /**
     * Root address for SERVICE and for every constant built on either; each concatenation with it
     * is still a constant expression, so those values can also appear in annotation arguments.
     */
    String HTTP = "http://203.0.113.1/";
    /**
     * Versioned base: HTTP followed by "v2.0/". The trailing slash lets a path be added directly,
     * so SERVICE + "ali/notifyurl" gives the root, then "v2.0/ali/notifyurl".
     */
    String SERVICE = HTTP + "v2.0/";

    /**
     * Written as a literal rather than as HTTP. It equals HTTP now but keeps its value if HTTP is
     * edited.
     */
    String SHAREMOBILE = "http://203.0.113.1/";

    /**
     * Built on SERVICE, so this is a full address rather than a relative path like the constants
     * that follow.
     */
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";

    /**
     * Relative path with no leading slash, the form used by every plain path constant here.
     */
    String CITY_LIST = "area/index";

    /**
     * 获取短信验证码
     */
    String INLET_MEMBER_GET_CODE = "sms/send";
    /**
     * 校验验证码
     */
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    /**
     * 注册或忘记密码
     */
    String INLET_MEMBER_REGISTER = "register/tel";
    /**
     * 登陆页面
     */
    String INLET_MEMBER_LOGIN = "login/index";
    /**
     * 短信登陆
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";
    /**
     * 微信登陆
     */
    String WECHATE_LOGIN = "applet_my/app_login";
    /**
     * 客服电话
     */
    String KEFU_PHONE = "my/customer_phone";
    /**
     * 获得支付后的attachId
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";
    /**
     * 获取个人信息
     */
    String INLET_MEMBER_MY_LIST = "my/index";
    /**
     * 个人信息
     */
    String INLET_MEMBER_INFO = "my/info";
    /**
     * 修改头像
     */
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    /**
     * 修改昵称
     */
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    /**
     * Both paths share the "my/" prefix; My_VIP_START keeps its mixed-case name, and every
     * reference must spell it exactly that way.
     */
    String CREATE_STORE = "my/create_store";
    String My_VIP_START = "my/vip_start";

    /**
     * 红包说明
     */
    String PACKET_INSTRUCTIONS = "http://203.0.113.1/v2.0/member_packet/instructions";
    /**
     * "member_packet/" and "packet/" are different prefixes, so these two constants reach separate
     * routes.
     */
    String POCKET_LIST = "member_packet/index";
    String INVITATION_COURTESY = "packet/index";
    /**
     * 设置
     */
    String INLET_MEMBER_SETTING = "setting/index";
    String SECURITY = "setting/safety";
    /**
     * 修改密码
     */
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    /**
     * 忘记登陆密码
     */
    String FORGET_LOGIN_PSW = "setting/forget_password";
    /**
     * 修改绑定手机
     */
    String MODIFY_BIND_PHONE = "setting/update_phone";
    /**
     * 地址列表
     */
    String ADDRESS_LIST = "address/index";
    /**
     *修改地址
     */
    String UPDATA_ADDRESS = "address/update";
    /**
     * 获取地址详情
     */
    String GET_ADDRESS = "address/find";
    /**
     * 添加地址
     */
    String ADDRESS_ADD = "address/create";
    /**
     * 删除地址
     */
    String DELETE_ADDRESS = "address/destroy";
    /**
     * 获取省市区街道
     */
    String ADDRESS_CITY_AREA_street = "address/linkage";
    /**
     * 订单搜索
     */
    String ORDER_SEARCH = "order/orderList";
    /**
     * The "order/" paths use camelCase segments while most groups use snake_case, so new paths
     * must copy the server spelling exactly.
     */
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    /**
     * 删除订单
     */
    String DELETE_ORDER = "order/destroyOrder";
    /**
     * 退换货发起申请
     */
    String ORDER_RETURN_REFUND = "order/refundAndReturn";
    /**
     * 发起退款申请
     */
    String ORDER_REFUND_MONEY = "order/refundMoney";
    /**
     * 确认商家归还商品
     */
    String ORDER_RETURN = "order/returnConfirmed";
    /**
     * 售后订单
     */
    String AFTER_SLAES = "order/orderAfterSaleList";
    /**
     * 售后订单详情
     */
    String REFUND_DETAILS = "order/refundDetails";
    /**
     * 售后订单取消申请
     */
    String REVOKE_REFUND = "order/revokeApply";
    /**
     * 线下订单
     */
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    /**
     * 线下订单详情
     */
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";
    /**
     * 评论列表
     */
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    /**
     * 我的评价列表
     */
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    /**
     * 公共订单的数量
     */
    String COMMON_ORDER_NUMBER = "common_order/number";
    /**
     * 我的订单
     */
    String MY_ORDER_DETAILS = "order/orderDetails";
    /**
     * 是否有新消息
     */
    String MESSAGE_TYPE = "message/statistics";
    /**
     * 消息列表
     */
    String MESSAGE_LIST = "message/index";
    /**
     * 修改密码
     */
    String SETTING_SET_PASSWORD = "setting/set_password";
    /**
     * 客服热线
     */
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";
    /**
     * 设置页面反馈
     */
    String SETTING_FEEDBACK = "setting/feedback";
    /**
     * 帮助中心
     */
    String SETTING_HELP_CENTER = "setting/help_center";
    /**
     * 充值记录
     */
    String BALANCE_RECORD = "recharge/balance_record";
    /**
     * 取消订单
     */
    String NOPAY_CANCEL_ORDER = "order/cancel";
    /**
     * 确认收货
     */
    String CONFIRM_TAKE = "order/confirmCollect";
    /**
     * 余额支付
     */
    String BALANCE_PAYMENT = "balance/exec";
    /**
     * 我的钱包 我的收益
     */
    String MY_MYWALLET = "my/myWallet";
    /**
     * Cart actions come in pairs: a "cart/" path and a "login_cart/" path, with the login_cart one
     * named with a NOLOGIN or NOLIGIN suffix. Callers must pick the member of the pair that
     * matches their case.
     */
    String ADD_CAR = "cart/create";
    String ADD_CAR_NOLOGIN = "login_cart/create";
    /**
     * 购物车列表
     */
    String SHOPPING_CAR_LIST = "cart/index";
    /**
     * 购物车列表
     */
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";

    /**
     * Same pairing for adding one to a cart line: "cart/add_number" and "login_cart/add_number".
     */
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";

    /**
     * Same pairing for reducing a cart line.
     */
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";

    /**
     * Only the login_cart delete path sits here; its "cart/" counterpart, CAR_DELETE_NUMBER,
     * follows below.
     */
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    /**
     * 购物车删除
     */
    String CAR_DELETE_NUMBER = "cart/delete";
    /**
     * Attribute lookup and attribute update each have a login_cart twin on the next line.
     */
    String CAR_GOOD_ATTR = "cart/attr";
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    String CAR_COUPON_LIST = "cart/coupon_list";
    String CAR_MOVE_COLLECT = "cart/collect";
    /**
     * Three separate confirm paths: "cart/confirm_order" here, "order/confirm" and
     * "cart/common_confirm_order" next. Each goes to its own route, so they cannot be swapped.
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";
    String CONFIRM_ORDER = "order/confirm";
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    /**
     * Cart count, again paired with a login_cart version.
     */
    String LOGIN_CAR_NUMBER = "cart/number";
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    /**
     * Its own "merge_cart/" prefix, apart from both cart families.
     */
    String CAR_AND_COMBINE = "merge_cart/combine";
    String COLOR_MATCHING = "shop_style/get";
    /**
     * 图片上传
     */
    String UPLOAD_PIC = "image/app_upload";
    /**
     * 视频上传
     */
    String UPLOAD_VIDEO = "image/upload_video";
    /**
     * 充值记录
     */
    String RECHARGE_LIST = "recharge/index";
    /**
     * 充值
     */
    String RECHARGE_TYPE = "pay/recharge";
    /**
     * 忘记支付密码
     */
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    /**
     * 设置支付密码
     */
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    /**
     * 更新支付密码
     */
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    /**
     * 会员卡
     */
    String MY_MEMBER_WEB = "my/payment_code";
    String STORE_SEARCH = "store/search_list";
    /**
     * 我的收藏店铺
     */
    String COLLECT_SHOP = "store/collect_store";
    /**
     * 取消我的店铺
     */
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    /**
     * Store collection has two delete paths: "store/collect_store_delete" above and
     * "store/view_collect_store_delete" on the next line.
     */
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    /**
     * 我的商品收藏
     */
    String COLLECT_GOOD = "goods/collect_goods";
    /**
     * 取消商品收藏
     */
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    /**
     * List path for goods collection; its add and delete paths are the two above.
     */
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    /**
     * 我的收藏文章列表
     */
    String COLLECT_LIST = "home/article_list";
    String COLLECT_HOT = "home/collect_article";
    /**
     * Article collection also has two delete paths, "home/collect_article_delete" and
     * "home/view_collect_article_delete".
     */
    String COLLECT_DELETE = "home/collect_article_delete";
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    /**
     * 下单说明 : 购买须知
     */
    String FUND_EXPLAIN = "html/goods_view";
    /**
     * 热销排行
     */
    String HOME_GOOD_RANKING = "home/goods_ranking";
    String HOME_SHOP_RANKING = "home/store_ranking";

    /**板块商城
     *
     */
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";

    String TAG_CLICK_LOG = "goods/tagClickLog";

    // 品牌商城
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    /**
     * 品牌商城
     */
    String HOME_BRAND_LIST = "home/brand_list";
    String STORE_ALL_GOOD = "store/goods_list";
    /**
     * 店铺招牌
     */
    String STORE_HEAD = "store/head";
    String STORE_NEW_PRODUCT = "store/new_product_list";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";

    String STORE_WEB_DETAILS = "store/web_article_view";

    /**
     * Prefix ending in "article_id=": the article id is added at the end, so adding "15" gives
     * SERVICE + "html/article_view?article_id=15".
     */
    String ARTICLE_VIEW_WEB = SERVICE + "html/article_view?article_id=";
    // 商品
    /**
     * 商品筛选
     */
    String GOOD_LIST_SEARCH = "goods/index";
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    /**
     * Ends in "?", so the caller adds the whole query text, parameter names included, not just an
     * id.
     */
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";
    /**
     * 分销
     */
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    /**
     * 查看升级条件
     */
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    /**
     *我的优惠券
     */
    String COUPON_LIST = "member_coupon/index";
    /**
     * Built from SERVICE, while PACKET_INSTRUCTIONS and INTEGRAL_INSTRUCTIONS write the same base
     * out in full and do not follow edits to HTTP.
     */
    String COUPON_INSTRUCTIONS = SERVICE + "member_coupon/instructions";
    /**
     * 优惠券可用商品
     */
    String GOOD_COUPON_LIST = "goods/coupon_list";
    String INTEGRAL_TASK = "integral/task";
    /**
     * 积分规则
     */
    String INTEGRAL_INSTRUCTIONS = "http://203.0.113.1/v2.0/integral/help";
    /**
     * 积分兑换记录
     */
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    /**
     * 删除积分兑换记录
     */
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    /**
     * 优惠券兑换
     */
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";
    /**
     * 优惠券中心
     */
    String COUPON_CENTER_GET = "coupon/get";
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    /**
     * 签到
     */
    String SIGN_SIGNIN = "integral/sign";
    /**
     * 获取积分信息
     */
    String INTEGRAL_HOME = "integral/index";
    /**
     * Sits under "invoice_explain/" even though it is placed among the integral paths.
     */
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";

    String GOODS_CLASS_INDEX = "goods/goodsclass_index";
    /**
     * 签到规则
     */
    String SIGN_CLASSFY = "integral/classify";
    String GOOD_DETAILS = "goods/view";
    /**
     * A third collection-delete path, "goods/view_collect_goods_delete", apart from
     * COLLECT_GOOD_DELETE.
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    // 兑换礼品
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    // 积分明细
    String INTEGRAL_DETAILS = "integral/detail";
    // 兑换列表
    String INTEGRAL_GOOD_LIST = "integral/goods";
    // 积分商品详情
    String INTEGRAL_GOOD_DETAILS = "integral/view";

    String INTEGRAL_PREORDER = "integral/preOrder";
    /**
     * Prefix ending in "integral_id="; the integral id is added at the end.
     */
    String INTEGRAL_WEB = SERVICE + "html/integral_view?integral_id=";
    /**
     * A literal full address outside the "v2.0/" base, ending in a slash.
     */
    String INTEGRALGAME = "http://203.0.113.1/LotteryDraw/";
    String ENHANCE_GROWTH_VALUE = "my/task";

    // 拼团
    String GROUP_GOODS_LIST = "group/index";//正在拼单
    String MY_GROUP_LIST = "group/my_index";//我的拼单
    String PO_EARNINGS = "distribution_my/po_earnings";//获取我的团队是否可以开启

    String GROUP_CLASSFY = "group/class_index";//获取拼团的分类
    String COLLAGE_DETAILS = "group/view";
    /**
     * Spells out the versioned base instead of using SERVICE, so edits to HTTP do not reach it.
     */
    String COLLAGE_SHARE = "http://203.0.113.1/v2.0/group/view_web";
    /**
     * Outside the "v2.0/" base; the group id is added after "id=".
     */
    String COLLAGESHARE = "http://203.0.113.1/GroupDetail?id=";//拼团分享

//查看物流
    String EXPRESSLIST="express/expressList";
    String EXPRESS_DADAEXPRESS="express/dadaExpress";
    String EXPRESS_DETAILS="express/view";
    //发票
//   补充发票信息
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    //    商家提供发票说明类型
    String EXPLAIN_TYPE = "invoice_explain/type";
    String INVOICE_DETAIL = "invoice_explain/detail";
    //    上传发票信息
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    //    索要多张发票 商品列表+索要多张发
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    //    一次只能针对一个订单操作
    String EDIT_REOPENING_ORDER = "invoice/edit";
    /**
     * The reopening flow has two paths: "invoice/edit" above and "invoice_explain/reopening" here.
     */
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";

    String GET_ORDER_STATE = "order/getOrderState";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    //抽奖结果
    String LOTTERY_RESULT= "lottery_activity/draw";
    //设置领取地址
    String LOTTERY_SET_ADDRES= "lottery_activity/set_addres";
    //领取订单列表
    String LOTTERY_ORDER= "lottery_activity/order_list";
    //订单详情
    String LOTTERY_ORDER_INFO= "lottery_activity/order_info";
    //确认收货
    String LOTTERY_CONFIRM_TAKE= "lottery_activity/confirm_take";
    //分享
    String LOTTERY_SHARE= "lottery_activity/share_activity";
    //网页
    String LOTTERY_VIEW_WEB= "http://203.0.113.1/v2.0/html/draw_activity_view?activity_id=";

    // 积分商城
    String INTEGRAL_EXCHANGE = "integral/conversion";
    //兑换记录详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    // 砍价
    String BARGAIN_LIST = "bargain/index";
    String CUT_NOW = "bargain/immediately";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    String CUT_DETAILS = "bargain/my_cut_view";
    /**
     * CUT_SHARE and HELP_CUT share the path "bargain/view_web"; HELP_CUT adds "?cut_activity_id=",
     * ready for the id.
     */
    String CUT_SHARE = SERVICE + "bargain/view_web";
    String HELP_CUT = SERVICE + "bargain/view_web?cut_activity_id=";
    String MY_IS_VIP = "my/is_vip";
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    /**
     * Literal full address, while USER_WEBURL below is built from HTTP. Both sit under
     * "download/", but only USER_WEBURL follows edits to HTTP.
     */
    String USER_PRIVACY_WEBURL ="http://203.0.113.1/download/privacy_statement.html";
    String USER_WEBURL = HTTP+"download/user_agreement.html";
    String COUPON_GET_COUPON = "member_coupon/get";
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";

    /**
     * Built on SERVICE, like ALIPAY_NOTIFYURL.
     */
    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";

    /**
     * Both constants hold "integral/redemption_money", so either name reaches the same route.
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";
    //商品分享
    String GOOD_SHARE = "http://203.0.113.1/GoodDetail?goods_id=";
    //砍价分享
    String CUTSHARE = "http://203.0.113.1/BargainDetail?id=";
    //邀请好友
    String INVITATION_NEWPEOPLE = SERVICE + "register/invite?token=";

    //热点详情分享
    String HOTSHARE = "http://203.0.113.1/HotView/";

    String HOME_HOT_LIST = "home/hot_list";
    String HOME_INDEX = "index/index";
    String INDEX_CLOSE = "index/setGiftClose";
    String INDEX_SUPPORT_INDEX = "index_support/index";
    String HOT_SEARCH = "search/hot";
    String HOME_HOT_DETAILS = "home/hot_view";

    String STORE_INFO = "store/info";
    String STORE_INDEX_HOME = "store/index";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    String STORE_CLSSFY = "store/classify_list";
    String STORE_ARTICLE_LIST = "store/article_list";
    String STORE_ARTICLE_DETAILS = "store/article_view";

    // 积分兑换
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    String POST_INTEGRAL_EVALUATE_LIST = "integral/evaluate_list";
    String POST_REPORT_INTEGRAL_ORDER = "evaluate/report_integral_order";

    // 版本
    String VERSION_NUMBER = "share/version_number";
    String WEB_LOGO = "share/brand_image";
    //到店支付
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    String GET_SPECIAL_GIFT = "index/get_coupon";
    String SPECIAL_GIFT = "index/coupon_list";
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    String SUBSIDY_DAY = "distribution_my/subsidy_day";
    String SUBSIDY_MONTH = "distribution_my/subsidy_month";
    String TEAM_EARNINGS = "distribution_my/team_earnings";
    String CORPORATE_DIVIDEND = "distribution_my/corporate_dividend";
    String MY_FANS = "distribution_my/fans";// 获取当前分销商的粉丝列表
    /**
     * Same path as MY_FANS above.
     */
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    /**
     * Same path as DISTRIBUTION_FANSEARNINGS_VIEW above.
     */
    String EARNINGS_VIEW = "distribution_my/earnings_view";
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    /**
     * Already carries the query "type=dist", so any further parameter must start with "&", not
     * "?".
     */
    String DISTRIBUTION_SHARE = SERVICE + "distribution_share/to_invite_web?type=dist";
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";

    String MEMBERSHIP_GRADE = "rank/index";//会员等级
    String MEMBER_CARD = "rank/card";//会员卡
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    String DISTRIBUTION_RECORD= "distribution_withdrawal/record";  //体现记录
    String BANK_CARD_INDEX= "card/index";
    String BANK_CARD_CREATE= "card/create";
    String BANK_CARD_DESTROY= "card/destroy";
    String WITHDRAWAL_BALANCE = "distribution_my/withdrawal_balance";

    String TEST_TEXT = "share/test";
    String SHARE_NOTIFY = "share/notify";
    // 积分商店广告点击量
    String AD_BROWSE_INC = "index/adBrowseInc";
    // 营业执照
    String BUSINESS_LICENSE = "share/license";

    String LOTTERY_HOME = "lottery_activity/activity_goods_list";

    String INVOICE_ANEW = "invoice/anew";

    String BROWSE_RECORDS = "record_goods/index";

    String BROWSE_RECORDS_DELETE = "record_goods/delete";

    /**
     * Same path as INVITE_DISTRIBUTION_SHARE.
     */
    String TO_INVITE = "distribution_share/to_invite";


    String INCOME_STATEMENT = SERVICE + "distribution_my/explain";
    /**
     * Differs from POST_REPORT_INTEGRAL_ORDER ("evaluate/report_integral_order"), the report path
     * for integral orders.
     */
    String EVALUATE_REPORT = "evaluate/report";

    String RANK_PREMIUM_PRICE = "rank/premium_price";
    /**
     * Same path as RANK_PREMIUM_PRICE, made into a full address with SERVICE.
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";
    String MY_GET_STATE = "my/getInState";

    /**
     * Same path as GOO_TAKE_STORE_LIST further down.
     */
    String SELF_LIFTING_LIST = "goods/take_list";

    /**
     * Literal full address ending in "parameter="; the value is added at the end.
     */
    String MY_INDEX_WEB = "http://203.0.113.1/v2.0/my/index_web?parameter=";



    /**
     * The "applet_my/" paths, including WECHATE_LOGIN above, are kept apart from the "my/" group.
     */
    String BINDING_WECHAT = "applet_my/binding_wechat";

    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";

    String APPLET_MY_INFO = "applet_my/info";

    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";


    String FIND_GOOD_STORE = "store/good_list";

    String NEARBY_STORE = "store/nearby_list";

    /**
     * Same path as SELF_LIFTING_LIST.
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list";

    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    String DEPRECIATE_GOODS = "goods/depreciate_goods";

    String POST_SUBSIDY = "distribution_subsidy/subsidy";

    String RUSH_GOODS = "time_limit/index";

    String RUSH_CLASSFY = "time_limit/classify";

    String GROUPMSGLIST="order/groupMsgList";

    String GET_GOODS_VIDEO = "goods/get_goods_tv";

}
