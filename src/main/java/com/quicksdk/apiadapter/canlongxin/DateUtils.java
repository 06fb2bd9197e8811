/*
 * Computes an age in full years. getAgeByIdNumber cuts the birth date out of an ID number, and
 * getAgeByBirthday parses it through string2Date and compares it with the current clock, returning
 * -1 when no age can be computed.
 */
package com.quicksdk.apiadapter.canlongxin;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * Copied from ActivityAdapter.tag when the singleton is created, which happens on the first
	 * getInstance call.
	 */
	private String tag = ActivityAdapter.tag;
	/**
	 * 根据身份证号 获取用户年龄
	 *
	 * @param idNumber 身份证号
	 * @return 周岁
	 */
	public int getAgeByIdNumber(String idNumber) {
		// 身份证号 第 7位开始的8位代表出生日期
		String birthdayStr = idNumber.substring(6,10) + "-" + idNumber.substring(10,12) + "-" + idNumber.substring(12,14);
		// The substring calls above need at least 14 characters or they throw
		// StringIndexOutOfBoundsException; the digits yyyyMMdd starting at index 6 become
		// yyyy-MM-dd.
		Log.d(tag, "birthday:"+birthdayStr);
		return getAgeByBirthday(birthdayStr);
	}
	/**
	 * 根据出生日期 获取用户年龄
	 *
	 * @param birthday 出生日期,格式：yyyy-MM-dd
	 * @return 周岁
	 */

	public int getAgeByBirthday(String birthday) {
		// Stays -1 when the date cannot be parsed or lies after the current time.
		int age = -1;
		Calendar cal = Calendar.getInstance();

		Log.d(tag,birthday);

		Date birth = string2Date(birthday);
		Log.e(tag, "出生日期"+birth);

		if (birth != null && cal.getTime().before(birth)) { // 出生日期晚于当前时间，无法计算
			return age;
		}
		if (birth == null) {
			return age;
		}
		// 当前时间
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH);
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		// 出生时间
		cal.setTime(birth);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH);
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		// 计算周岁
		age = yearNow - yearBirth;
		// A year is subtracted when this year's birthday is still ahead. For someone born in month
		// 6 on day 15, checking on month 6 day 14 takes the same-month branch and decrements,
		// while on day 15 it does not; any earlier month always decrements.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--;
				}
			}else{
				age--;
			}
		}
		Log.d(tag,"age"+age);
		return age;
	}
	/**
	 * yyyy-MM-dd格式的字符串,转成Date
	 *
	 * @param time_yyyyMMdd 时间(yyyy-MM-dd)
	 * @return 解析得到的日期，为空或解析失败时返回null
	 */
	public Date string2Date(String time_yyyyMMdd) {
		if (TextUtils.isEmpty(time_yyyyMMdd))
			return null;
		try {
			// Empty input and a parse failure both give null, which getAgeByBirthday turns into
			// -1.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			return format.parse(time_yyyyMMdd);
		} catch (Exception e) {
			return null;
		}
	}

	public static DateUtils getInstance() {
		return DateUtils.DateUtilsHolder.instance;
	}
	private static class DateUtilsHolder {
		private static DateUtils instance = new DateUtils();
	}
}
