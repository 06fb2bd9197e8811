/*
 * Exposes the merchant endpoint URLs and RSA public keys, all read from MerConfigProfile. The URL
 * constants are filled once, when this class is first initialised, which is also when the
 * properties file gets loaded. A key absent from the file leaves its constant null.
 */
package com.game.sdk.pay.xcpay;

public class PayConfig {

    /** 支付请求地址 */
    public final static String server_api_pay_url = MerConfigProfile.getInstance().getConfig("api_pay_url");
    /** 退款请求地址 */
    public final static String server_api_refund_url = MerConfigProfile.getInstance().getConfig("api_refund_url");
	/** 条码支付请求地址 */
    public final static String server_api_cpay_url = MerConfigProfile.getInstance().getConfig("api_cpay_url");	
    /** 查询请求地址 */
    public final static String server_api_query_url =MerConfigProfile.getInstance().getConfig("api_query_url");
    /** 退款查询请求地址 */
    public final static String server_api_refundquery_url =MerConfigProfile.getInstance().getConfig("api_refundquery_url");
    /** 批量请求地址 */
    public final static String server_api_batch_url =MerConfigProfile.getInstance().getConfig("api_batch_url");
    /** 批量查询请求地址 */
    public final static String server_api_batchquery_url =MerConfigProfile.getInstance().getConfig("api_batchquery_url");
    
    /** 公钥 */
    public static String getpublicKey(String merId) {
    	// 先取商户专属公钥，没有则取默认公钥
    	String pk = MerConfigProfile.getInstance().getConfig("server_publicKey_"+merId);
    	// A blank or missing merchant key falls back to the default. For merId "1001" it tries
    	// server_publicKey_1001, then server_publicKey_default. The result can still be null if
    	// neither exists.
    	if(pk ==null || pk.trim().length() == 0)
    		pk = MerConfigProfile.getInstance().getConfig("server_publicKey_default");
    	
		return pk;
	}
     
}
