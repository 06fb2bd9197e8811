/*
 * Extension adapter for the channel that handles only function type 105, the real-name query.
 * getVerifiedInfo reports adultChannel and ageChannel, which start as false and -1 until the
 * setters change them. The values go as JSON to an optional callback, and, when a user is logged
 * in, they are copied onto that UserInfo, which is passed to Extend.callPlugin. All three call
 * entry points route 105 there and ignore every other type.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.app.Activity;
import android.icu.text.SimpleDateFormat;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.entity.UserInfo;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

    /**
     * Copied once from ActivityAdapter.tag when the singleton is created.
     */
    private final String tag = ActivityAdapter.tag;
    /**
     * Reported as realName by getVerifiedInfo; stays false until setAdultChannel is called.
     */
    private boolean adultChannel = false;
    /**
     * -1 means the age is unknown; any value below 18 is reported to the plugin as "0".
     */
    private int ageChannel = -1;

    public void setAdultChannel(boolean adultChannel) {
        this.adultChannel = adultChannel;
        Log.d(tag, "adultChannel=======" + adultChannel);
    }

    public void setAgeChannel(int ageChannel) {
        this.ageChannel = ageChannel;
        Log.d(tag, "ageChannel=======" + ageChannel);
    }

    @Override
    public String callFunction(final Activity activity, int funcType) {
        Log.d(tag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        // Returned empty for every type, including 105.
        String result = "";
        switch (funcType) {
            case 105: // 获取实名认证信息
                getVerifiedInfo(activity, null);
                break;

            default:
                break;
        }
        return result;
    }

    @Override
    public boolean isFunctionSupported(int funcType) {
        Log.d(tag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
        boolean isSupport = false;
        switch (funcType) {
            case 105: // 获取实名认证信息
                isSupport = true;
                break;

            default:
                break;
        }
        return isSupport;
    }

    public static ExtendAdapter getInstance() {
        return ExtendAdapter.AdapterHolder.adapter;
    }

    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

    private void getVerifiedInfo(final Activity activity, final BaseCallBack baseCallBack) {
        // realName reuses the adult flag, and resumeGame is always true.
        boolean realName = adultChannel;
        boolean resumeGame = true;
        int age = ageChannel;

        UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
        JSONObject jsonObj = new JSONObject();
        try {
            // Before login there is no user info: the uid is sent empty and nothing goes to the
            // plugin.
            jsonObj.put("uid", userInfo == null ? "" : userInfo.getUID());
            jsonObj.put("age", age);//-1表示未知    年龄》=18则是成年人
            jsonObj.put("realName", realName);//false表示未实名
            jsonObj.put("resumeGame", resumeGame);//true表示可以继续游戏
            jsonObj.put("other", "");

        } catch (JSONException e) {
        }

        Log.d(tag, jsonObj.toString());
        // The callback is supplied only through callFunctionWithParamsCallBack and receives the
        // JSON even before login.
        if (baseCallBack != null) {
            baseCallBack.onSuccess(jsonObj);
        }

        if (userInfo == null) {
            return;
        }
        // realName becomes "1" or "0". Age collapses to "18" for 18 and over and "0" otherwise, so
        // both the unknown -1 and 17 map to "0".
        userInfo.setRealName(realName ? "1" : "0");
        userInfo.setAge((age >= 18) ? "18" : "0");
        Extend.getInstance().callPlugin(activity, 10086, userInfo);

    }


    @Override
    public void callFunctionWithParams(Activity activity, int funcType, Object... params) {
        Log.d(tag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch (funcType) {
            case 105: // 获取实名认证信息
                getVerifiedInfo(activity, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack baseCallBack, Object... params) {
        Log.d(tag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + funcType);
        switch (funcType) {
            case 105: // 获取实名认证信息
                getVerifiedInfo(activity, baseCallBack);
                break;
            default:
                break;
        }
    }

    //根据身份证号计算年龄
    public int getAge(String num) {
        // Characters 6 to 13 must be the yyyyMMdd birth date; a shorter string throws
        // StringIndexOutOfBoundsException.
        String birthday = num.substring(6, 14);
        Log.d(tag, "birthday == " + birthday);
        int birth = 0;
        int today = 0;
        // Today is formatted as yyyyMMdd, so both dates become eight-digit integers that can be
        // subtracted.
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        String todayText = sd.format(date);
        try {
            birth = Integer.valueOf(birthday);
            today = Integer.valueOf(todayText);

            Log.d(tag, "birth ===============" + birth);
            Log.d(tag, "today ===============" + today);
        } catch (Exception e) {
            Log.d(tag, "实名信息获取失败");

        }

        // Integer division of the yyyyMMdd difference counts full years because month and day sit
        // in the low four digits. On the 18th birthday the difference is exactly 180000, giving
        // 18; one day earlier it is below 180000, giving 17.
        int age = (today - birth) / 10000;
        Log.d(tag, "age ===============" + age);
        return age;
    }
}
