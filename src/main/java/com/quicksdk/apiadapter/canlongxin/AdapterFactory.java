/*
 * Supplies this channel's adapter implementations through IAdapterFactory. Each method returns the
 * getInstance singleton of the matching class in this package, so repeated calls yield the same
 * object.
 */
package com.quicksdk.apiadapter.canlongxin;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

public class AdapterFactory implements IAdapterFactory
{
	@Override
	public IActivityAdapter adtActivity() {
		return ActivityAdapter.getInstance();
	}
	
	@Override
	public IPayAdapter adtPay() {
		return PayAdapter.getInstance();
	}
	
	@Override
	public IUserAdapter adtUser() {
		return UserAdapter.getInstance();
	}
	
	@Override
	public ISdkAdapter adtSdk() {
		return SdkAdapter.getInstance();
	}
	
	@Override
	public IExtendAdapter adtExtend() {
		return ExtendAdapter.getInstance();
	}
}
