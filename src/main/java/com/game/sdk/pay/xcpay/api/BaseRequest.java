/*
 * Sends one request to a payment endpoint and returns the raw response text. A subclass sets the
 * URL and supplies the JSON body through toJsonString. call() encrypts that body with the
 * merchant's RSA public key and posts it. merId picks both the key and the merchantId header, so
 * it must be set before call().
 */
package com.game.sdk.pay.xcpay.api;

import com.alibaba.fastjson.JSONObject;
import com.game.sdk.pay.xcpay.PayConfig;
import com.game.sdk.pay.xcpay.encrypt.RSAUtils;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public abstract class BaseRequest {
	private String apiUrl;
	private String merId;
	private String channelId;

	protected String getApiUrl() {
		return apiUrl;
	}

	protected void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}

	public String getMerId() {
		return merId;
	}

	public void setMerId(String merId) {
		this.merId = merId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * Each call creates and closes its own HTTP client, so nothing is shared between calls.
	 */
	public String call() {
		HttpPost httpReq = new HttpPost(getApiUrl());
		String data = toJsonString();
		System.out.println("+ getApiUrl() + " + data);
		CloseableHttpClient httpClient = HttpClients.createDefault();
		CloseableHttpResponse httpResponse = null;
		String respBody;
		try {
			System.out.println("merid = "+getMerId());
				
			// The whole JSON body is encrypted and sent as the single field params, as in
			// {"params":"<ciphertext>"}. The merchant id travels in plain text as a header.
			String rsaData = RSAUtils.encryptByPublicKey(PayConfig.getpublicKey(getMerId()),data);
			JSONObject params = new JSONObject();
			params.put("params", rsaData);
			httpReq.addHeader("merchantId", getMerId());
			httpReq.setEntity(new StringEntity(params.toJSONString(), ContentType.create("text/json", "utf-8")));
			httpResponse = httpClient.execute(httpReq);
			// The body is read without checking the HTTP status, so non-success replies are
			// returned as text too.
			respBody = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
		} catch (IOException e) {
			// throw 一个运行时异常，由调用者接着手
			throw new RuntimeException("NETWORK_ERROR", e);
		} catch (Exception e) {
			// Any other failure is wrapped as Runtime_ERROR. Callers see only RuntimeException and
			// tell the cases apart by message.
			throw new RuntimeException("Runtime_ERROR", e);
		} finally {
			// The entity is drained before closing so the connection is released. Both
			// closeQuietly calls tolerate null and swallow close errors.
			if (httpResponse != null) {
				EntityUtils.consumeQuietly(httpResponse.getEntity());
			}
			HttpClientUtils.closeQuietly(httpResponse);
			HttpClientUtils.closeQuietly(httpClient);
		}
		return respBody;
	}

	public abstract String toJsonString();
}
