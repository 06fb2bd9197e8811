package com.game.sdk.pay;

import android.app.Activity;
import android.content.Intent;

import com.game.sdk.domain.PayResultBean;

/**
 * Base for payment channels. The lifecycle hooks do nothing by default, so a subclass overrides
 * only what it needs and must implement startPay.
 */
public abstract class IHuoPay 
{

	protected void onResume()
	{
		
	}

	/**
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

	}

	/**
	 * 结束
	 */
	protected void onDestroy() 
	{

	}

	/**
	 * 启动支付
	 * @param activity 关联当前的activity
	 * @param callBacks 注册回调监听器
	 * @param amount 支付金额
	 * @param bean 
	 */
	protected abstract void startPay(Activity activity, IPayListener callBacks, float amount, PayResultBean bean);
}
