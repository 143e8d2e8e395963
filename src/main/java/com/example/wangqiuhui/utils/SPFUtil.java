package com.example.wangqiuhui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.wangqiuhui.enity.User;
import com.google.gson.Gson;

/**
 * Session store in SharedPreferences. The logged-in user's data lives in one file that
 * SharedClear empties on logout; app settings (first-run flag, push client id) live in a second
 * file that survives logout. Unset strings read as "".
 */
public class SPFUtil {
	/**
	 * Renaming a file or key loses what existing installs have stored.
	 */
	private static final String USER_FILE = "koqee_user";
	private static final String CONFIGURE_FILE = "koqee_configure";

	private static final String USER_ID = "user_id";
	private static final String CLUB_ID = "club_id";
	private static final String PHONE = "phone";
	private static final String PWD = "pwd";
	private static final String REAL_NAME = "real_name";
	private static final String SEX = "sex";
	private static final String AGE = "age";
	private static final String RANK = "rank";
	private static final String IS_PRESIDENT = "is_president";
	private static final String IS_AUTHENTICATION = "is_authentication";
	private static final String IS_ESTABLISH = "is_establish";
	private static final String IS_PERMISSION = "is_permission";
	private static final String CODE = "code";
	private static final String USER = "user";
	private static final String CID = "cid";

	/**
	 * Private to the app. Android hands back the same cached instance for a file name.
	 */
	private static SharedPreferences user(Context context) {
		return context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
	}

	private static SharedPreferences configure(Context context) {
		return context.getSharedPreferences(CONFIGURE_FILE, Context.MODE_PRIVATE);
	}

	private static String get(Context context, String key) {
		// Every string getter returns "" for a key never stored.
		return user(context).getString(key, "");
	}

	private static void set(Context context, String key, String value) {
		// apply writes to disk later, but reads in this process see the value at once. Storing
		// null removes the key, so it reads back as "".
		user(context).edit().putString(key, value).apply();
	}

	public static String getUser_id(Context context) {
		return get(context, USER_ID);
	}

	public static void setUser_id(Context context, String user_id) {
		set(context, USER_ID, user_id);
	}

	/** "DEFAULT" (stored after registration), "" or "null" mean the user has no club. */
	public static String getClub_Id(Context context) {
		return get(context, CLUB_ID);
	}

	public static void setClub_Id(Context context, String club_id) {
		set(context, CLUB_ID, club_id);
	}

	public static void clearClub_Id(Context context) {
		// Afterwards getClub_Id returns "".
		user(context).edit().remove(CLUB_ID).apply();
	}

	public static String getPhone(Context context) {
		return get(context, PHONE);
	}

	public static void setPhone(Context context, String phone) {
		set(context, PHONE, phone);
	}

	public static String getPwd(Context context) {
		return get(context, PWD);
	}

	public static void setPwd(Context context, String pwd) {
		set(context, PWD, pwd);
	}

	public static String getReal_name(Context context) {
		return get(context, REAL_NAME);
	}

	public static void setReal_name(Context context, String real_name) {
		set(context, REAL_NAME, real_name);
	}

	public static String getSex(Context context) {
		return get(context, SEX);
	}

	public static void setSex(Context context, String sex) {
		set(context, SEX, sex);
	}

	public static String getAge(Context context) {
		return get(context, AGE);
	}

	public static void setAge(Context context, String age) {
		set(context, AGE, age);
	}

	public static String getRank(Context context) {
		return get(context, RANK);
	}

	public static void setRank(Context context, String rank) {
		set(context, RANK, rank);
	}

	/** "0" means the user is the president of the club. */
	public static String getIs_president(Context context) {
		return get(context, IS_PRESIDENT);
	}

	public static void SetIs_president(Context context, String is_president) {
		set(context, IS_PRESIDENT, is_president);
	}

	/** "0" under review, "1" approved, "2" rejected. */
	public static String getIs_authentication(Context context) {
		return get(context, IS_AUTHENTICATION);
	}

	public static void setIs_authentication(Context context, String is_authentication) {
		set(context, IS_AUTHENTICATION, is_authentication);
	}

	/** Whether the user belongs to a club. */
	public static boolean getIs_Establish(Context context) {
		// This key holds a boolean. Reading it as a string, or writing a string to it, throws
		// ClassCastException.
		return user(context).getBoolean(IS_ESTABLISH, false);
	}

	public static void setIs_Establish(Context context, boolean is_establish) {
		user(context).edit().putBoolean(IS_ESTABLISH, is_establish).apply();
	}

	/** Whether the club screens may be edited (the user is looking at their own club). */
	public static boolean getIs_Permission(Context context) {
		return user(context).getBoolean(IS_PERMISSION, false);
	}

	public static void setIs_Permission(Context context, boolean is_permission) {
		user(context).edit().putBoolean(IS_PERMISSION, is_permission).apply();
	}

	/** The SMS code accepted while resetting the password. */
	public static void setCode(Context context, String code) {
		set(context, CODE, code);
	}

	/** The registration form (personal data page), sent later with the verification request. */
	public static User getUser(Context context) {
		String json = get(context, USER);
		// With no stored form, the caller gets an empty User, never null.
		if ("".equals(json)) {
			return new User();
		}
		// Stored by Gson under User's field names. Renaming a field drops that value from forms
		// already saved.
		return new Gson().fromJson(json, User.class);
	}

	public static void setUser(Context context, User user) {
		set(context, USER, new Gson().toJson(user));
	}

	/** The push client id; kept across logins because it belongs to the device. */
	public static String getCId(Context context) {
		// Read from the settings file, which SharedClear leaves in place.
		return configure(context).getString(CID, "");
	}

	public static void saveCId(Context context, String cid) {
		configure(context).edit().putString(CID, cid).apply();
	}

	/**
	 * Free keys in the settings file. They share it with "cid", so they must not use that name.
	 */
	public static String getConfigure(String key, Context context) {
		return configure(context).getString(key, "");
	}

	public static void setConfigure(String key, String value, Context context) {
		configure(context).edit().putString(key, value).apply();
	}

	/** Logs out: forgets everything about the user, keeps the app settings. */
	public static void SharedClear(Context context) {
		// Also removes the stored password, the SMS code and the registration form.
		user(context).edit().clear().apply();
	}
}
