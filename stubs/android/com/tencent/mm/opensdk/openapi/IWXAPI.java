// Stand-in for the WeChat Open SDK (a billing service that can't be reached here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the request to WeChat; true when WeChat took it. */
    boolean sendReq(PayReq req);
}
