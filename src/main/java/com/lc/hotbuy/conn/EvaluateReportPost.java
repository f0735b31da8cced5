package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商城订单评价: the ratings of the goods of the received order of order_number, as the points
 * shop's rating sends them.
 */
@HttpInlet(Conn.EVALUATE_REPORT)
public class EvaluateReportPost extends PostReportIntegralOrder {

    public String order_number;

    public EvaluateReportPost(AsyCallBack back) {
        super(back);
    }
}
