/*
 * Bridges the game's payment request to HuosdkManager's payment screen and turns the screen's
 * callbacks into calls on the QuickSDK pay notifier. pay stores the order ID and OrderInfo in
 * fields, copies the role data through CheckGameRoleInfo into a RoleInfo, builds a CustomPayParam
 * and opens the payment UI. The listener later calls paySuccessed or payFailed, which read those
 * same fields. One shared instance is reached through getInstance, so a second pay before the
 * first callback replaces the stored order, and later callbacks report that newer order.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.listener.OnPaymentListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

/**
 * 
 * 该类是给支付使用
 */
public class PayAdapter implements IPayAdapter{

    private String tag =ActivityAdapter.tag;
    
    /**
     * Order ID passed to the last pay call that had an order; it is reported on success and
     * preferred by getOrderId when not empty.
     */
    private String orderID;
    
    /**
     * Order from the last pay call that got a non-null order; the callbacks and getOrderId read
     * it, and it stays null until the first such call.
     */
    private OrderInfo orderInfo;
    
    @Override
    public void charge(Activity activity, OrderInfo orderInfo,
            GameRoleInfo gameRoleInfo) {
        //do nothing
    }

    @Override
    public void pay(Activity activity,String orderID, String channelOrderNO, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d(tag, "pay");
        // This check runs before the fields are set, so payFailed(String) has to handle a null
        // orderInfo and reports an empty CP order ID.
        if(orderInfo==null){
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        this.orderID=orderID;
        
        this.orderInfo=orderInfo;
        
        try{
            // The role is stored first so that the following ID, level, name, VIP and server
            // values are read back from CheckGameRoleInfo rather than from gameRoleInfo.
            CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
            RoleInfo role = new RoleInfo();
            role.setRolelevel_ctime(gameRoleInfo.getRoleCreateTime());
            role.setRolelevel_mtime("");
            role.setParty_name(gameRoleInfo.getPartyName());
            // Float.valueOf throws on a non-numeric or null balance string; either exception lands
            // in the catch below and is reported as a failed payment.
            role.setRole_balence(Float.valueOf(gameRoleInfo.getGameBalance()));
            role.setRole_id(CheckGameRoleInfo.getGameRoleID());
            role.setRole_level(CheckGameRoleInfo.getGameRoleLevel());
            role.setRole_name(CheckGameRoleInfo.getGameRoleName());
            role.setRole_vip(CheckGameRoleInfo.getVipLevel());
            role.setServer_id(CheckGameRoleInfo.getServerID());
            role.setServer_name(CheckGameRoleInfo.getServerName());
            //1、选区登录  2、新建角色   3、角色上线 4、角色退出  5、角色升级
            role.setRole_type(5);
		    
		    CustomPayParam param = new CustomPayParam();
		    // Both the CP order ID and ext carry getOrderId: pay("A1", ...) sends "A1" in both,
		    // while an empty orderID sends the order's own CP order ID.
		    param.setCp_order_id(getOrderId());
		    param.setProduct_price((float)orderInfo.getAmount());
		    param.setProduct_count(orderInfo.getCount());
			param.setProduct_id(orderInfo.getGoodsID());
			param.setProduct_name(orderInfo.getGoodsName());
			param.setProduct_desc(orderInfo.getGoodsDesc());
			param.setExchange_rate(1);
			param.setCurrency_name("金币");
			param.setExt(getOrderId());
			param.setRoleinfo(role);

			Log.d(tag, "create time "+gameRoleInfo.getRoleCreateTime());
			Log.d(tag, "pay info "+Tool.toString(param));
			// The listener fires after pay has returned, so its callbacks depend on the orderID
			// and orderInfo fields still holding this order.
			HuosdkManager.getInstance().showPay(param, new OnPaymentListener() {
			    @Override
			    public void paymentSuccess(PaymentCallbackInfo info) {
			      paySuccessed();
			    }

			    @Override
			    public void paymentError(PaymentErrorMsg error) {
			        payFailed(error.msg);
			    }

			});
		
		}
		catch(Exception e){
			// Any exception from building the params or opening the screen, including one from a
			// null gameRoleInfo, goes to ExCollector and then to the game as a failed payment.
			ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
		}
	}

    @Override
    public String getPayParams() {
        return null;
    }

    /**
     * 获取商品描述
     * 如果数量为1，则只显示商品名称
     * 如果商品超过1，则显示数量xx商品名称
     * @return  商品描述
     */
    public String getGoodsDes(){
        // The count is prefixed only when it is not 1: count 1 with name "Gem" gives "Gem", and
        // count 3 gives "3Gem" with no separator.
        return (orderInfo.getCount()==1?"":orderInfo.getCount())+orderInfo.getGoodsName();
    }
    
    /**
     * 当透传参数为空时，返回CPPayOrderID
     */
    public String getOrderId(){
        // Needs orderInfo set by pay. If orderID is null or "", this returns the CP order ID from
        // orderInfo; "A1" returns "A1".
        return TextUtils.isEmpty(orderID) ? orderInfo.getCpOrderID() : orderID;
    }
    
    /**
     * Joins a fixed base address with the channel type and product code from AppConfig, separated
     * by a slash.
     */
    public String getCallbackURL(){
        StringBuilder sb=new StringBuilder();
        sb.append("http://callback.sdk.quicksdk.net/callback/");
        sb.append(AppConfig.getInstance().getChannelType());
        sb.append("/").append(AppConfig.getInstance().getProductCode());
        return sb.toString();
    }
    
	public void paySuccessed(){
		Log.d(tag, "pay success");
        if(QuickSDK.getInstance().getPayNotifier() != null){
            // Reports the stored orderID together with the CP order ID and extras of the stored
            // OrderInfo; nothing is sent when no notifier is registered.
            QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(),orderInfo.getExtrasParams());
        }
	}
	
	public void payFailed(Throwable t){
		Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(t);
        if(QuickSDK.getInstance().getPayNotifier() != null){
            // The throwable's message is sent as the failure text as is, so it may be null.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), t.getMessage(),"");
        }
	}
	
	public void payFailed(String content){
		Log.e(tag, "pay failed: "+content);
        if(QuickSDK.getInstance().getPayNotifier() != null){
            // no order may have been stored yet when pay() gets a null order
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), content==null?"":content,"");
        }
	}
	
	public void payCanceled(){
		Log.d(tag, "pay canceled");
        if(QuickSDK.getInstance().getPayNotifier() != null){
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
	}
    
    /**
     * The holder class creates the instance on the first call, and class initialization ensures
     * only one is made.
     */
    public static PayAdapter getInstance(){
        return AdapterHolder.adapter;
    }
    
    private static class AdapterHolder{
        private static PayAdapter adapter = new PayAdapter();
    }
}
