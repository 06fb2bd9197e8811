/*
 * Submits an order to the SDK billing endpoint and turns the decoded answer into a pay result for
 * the IPayListener. The bean is serialized to JSON and wrapped with an auth key, and the answer is
 * decoded with that same key.
 */
package com.game.sdk.pay;

import android.app.Activity;

import com.game.sdk.domain.PayResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * Pays an order that the SDK server opened through its billing; an order still unpaid there
 * fails.
 */
public class OrderPay extends IHuoPay {
    @Override
    public void startPay(Activity activity, final IPayListener callBacks, final float amount, final PayResultBean bean) {
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        RxVolley.post(SdkApi.getBilling(), build.getHttpParams(), new HttpCallbackDecode<PayResultBean>(activity, build.getAuthkey()) {
            @Override
            public void onDataSuccess(PayResultBean data) {
                // The order id comes from the server's answer and the money from the caller.
                callBacks.paySuccess(data.getOrder_id(), amount);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure there is no answer data, so this reports the id that was sent, with
                // the error code and message.
                callBacks.payFail(bean.getOrder_id(), amount, errorNo, strMsg);
            }
        });
    }
}
