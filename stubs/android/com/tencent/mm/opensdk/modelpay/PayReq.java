// Stand-in for the WeChat Open SDK (a billing service that can't be reached here): the fields of
// a payment request that Pay fills.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
