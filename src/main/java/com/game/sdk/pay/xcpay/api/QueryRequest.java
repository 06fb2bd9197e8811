/*
 * Builds an order query that BaseRequest.call() posts to the query URL taken from PayConfig.
 */
package com.game.sdk.pay.xcpay.api;

import com.alibaba.fastjson.JSONObject;
import com.game.sdk.pay.xcpay.PayConfig;

public class QueryRequest extends BaseRequest {
	private String outTradeNo;

	public QueryRequest() {
		setApiUrl(PayConfig.server_api_query_url);
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	@Override
	public String toJsonString() {
		// An unset field is put as null, and fastjson omits null entries by default, so it is
		// absent from the body.
		JSONObject data = new JSONObject();
		data.put("outTradeNo", getOutTradeNo());
		data.put("merId", getMerId());
		data.put("channelId", getChannelId());
		return data.toJSONString();
	}
}
