/*
 * Builds signed JSON requests for one remote service and turns its JSON replies into the app's
 * entity objects or short status strings. Most calls follow the same sequence. Mustmap or Mustmap2
 * adds the shared header fields, the call-specific fields are added, MD5.getSign signs the JSON
 * text, and the result is stored under "sign". HttpRequest.JsonPost then posts the object to the
 * service endpoint and returns the reply text. Most replies are judged by result_code, where "0"
 * means success. Several methods also write login and club state into SPFUtil, which later calls
 * read back, such as the stored user id used by the order queries. Exceptions are caught inside
 * each method and become null, empty or partly filled results rather than reaching the caller.
 */
package com.example.wangqiuhui.utils;

import android.content.Context;
import android.util.Log;

import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Advicesettlement;
import com.example.wangqiuhui.enity.ApproveOrder;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.enity.CarnivalMemberPersonal;
import com.example.wangqiuhui.enity.ClassInfo;
import com.example.wangqiuhui.enity.Club;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.CoachFind;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.enity.CourseComment;
import com.example.wangqiuhui.enity.Course_Detail;
import com.example.wangqiuhui.enity.Date_list;
import com.example.wangqiuhui.enity.Evaluate;
import com.example.wangqiuhui.enity.Mien_G;
import com.example.wangqiuhui.enity.News;
import com.example.wangqiuhui.enity.Order;
import com.example.wangqiuhui.enity.Pay;
import com.example.wangqiuhui.enity.Person_Data;
import com.example.wangqiuhui.enity.RankList;
import com.example.wangqiuhui.enity.ReserveOrder;
import com.example.wangqiuhui.enity.ReserveOrderInfo;
import com.example.wangqiuhui.enity.ReserveOrderList;
import com.example.wangqiuhui.enity.Student;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.enity.Sysllabus;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.enity.User;
import com.example.wangqiuhui.enity.Venues;
import com.example.wangqiuhui.enity.Verify;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对接服务器的类
 * 
 * */
public class Class_Json {
	/**
	 * Adds the header fields that the request methods put before their own fields: a signing-type
	 * tag, the current local time as 14 digits (year, month, day, hour, minute, second), a system
	 * id, version "1.0" and terminal "10". The same JSONObject is changed in place and returned,
	 * so map = Mustmap(map) and a bare Mustmap(map) have the same effect. These keys are present
	 * before MD5.getSign runs, so they are covered by the signature. A caller that later puts
	 * another value under one of these keys replaces it, as SubmitCid does with terminal.
	 */
	public static JSONObject Mustmap(JSONObject map) {
		SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String d = sim.format(date);
		try {
			map.put("sign_type", "MD5");
			map.put("timestamp", d);
			map.put("system_id", "1.0");
			map.put("version", "1.0");
			map.put("terminal", "10");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Same header as Mustmap except that version is "2.0". CompleteUserInfo, queryCoachInfo and
	 * the carnival calls use this one. Switching a method between the two changes the version the
	 * server receives for that request.
	 */
	public static JSONObject Mustmap2(JSONObject map) {
		SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String d = sim.format(date);
		try {
			map.put("sign_type", "MD5");
			map.put("timestamp", d);
			map.put("system_id", "1.0");
			map.put("version", "2.0");
			map.put("terminal", "10");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 上传cid
	 * 
	 * @param token
	 * @param user_id
	 */
	public void SubmitCid(String token, String user_id) {
		// Instance method, unlike the rest of the class, so callers need a Class_Json object.
		// Sends the push token for the given user with user_type "1". Nothing is returned and the
		// reply is only logged, so a failed upload is invisible to the caller.
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "getPushToken");
			map.put("token", token);
			map.put("user_id", user_id);
			map.put("user_type", "1");
			// Overwrites the terminal value "10" written by Mustmap, because JSONObject.put
			// replaces an existing key. This runs before signing, so the signature covers the
			// value "1".
			map.put("terminal", "1");
			// The signature is computed over the JSON text of every key added so far, so "sign"
			// has to be the last key put. This holds for every request in the class: any field put
			// after signing is sent but not covered by the signature.
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			// The reply is only logged; a network failure throws into the catch below and is
			// printed.
			String reault = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----提交cid结果", reault);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注册
	 * 
	 * @param login_name
	 * @param password
	 * @param repassword
	 */
	public static String Register(Context context, String login_name,
			String password, String repassword) {
		// Returns "succeed" when result_code is "0" and the server's result_code text for any
		// other code. Returns null when the request, the parsing or a missing key throws. On
		// success the user id and authentication flag from the reply are stored in SPFUtil, and
		// the stored club id is set to the fixed text "DEFAULT". Code that reads the stored club
		// id right after registration therefore sees that text, not a server club id.
		String reg = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("user_type", "1");
			map.put("login_name", login_name);
			map.put("password", password);
			map.put("repassword", repassword);
			map.put("service", "register");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			// getString throws JSONException when result_code is missing or the reply is not JSON.
			// The catch then leaves reg null, which callers must treat as a third outcome besides
			// "succeed" and an error code.
			String result_code = jsonobject.getString("result_code");

			Log.i(login_name + "===", result.toString());

			if (result_code.equals("0")) {
				String user_id = jsonobject.getString("user_id");
				String is_authentication = jsonobject
						.getString("is_authentication");

				// These three writes run only on result_code "0". A failed registration leaves any
				// values stored by an earlier session untouched.
				SPFUtil.setUser_id(context, user_id);
				SPFUtil.setIs_authentication(context, is_authentication);
				SPFUtil.setClub_Id(context, "DEFAULT");

				reg = "succeed";

			} else {
				reg = result_code;

			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reg;
	}

	/**
	 * 登录
	 * 
	 * @param context
	 * @param user_name
	 * @param password
	 * @return
	 */
	public static String Login(Context context, String user_name,
			String password) {
		// On success returns "succeed," followed by is_authentication, so a reply with
		// is_authentication "1" yields "succeed,1" and callers split on the comma to get the flag.
		// A failure code is returned as raw text, and an exception returns null.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("user_type", "1");
			map.put("login_name", user_name);
			map.put("password", password);
			map.put("service", "login");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);

			Log.i("login", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject jsonObject2 = jsonobject.getJSONObject("data");
				// analysis user data
				String is_authentication = jsonObject2
						.getString("is_authentication");
				// Copies the profile fields of data into SPFUtil. The return value is not used
				// here; the stored preferences are what later screens read.
				Analysis_LoginUser(context, jsonObject2);

				res = "succeed," + is_authentication;

			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Requests a verification code for the phone number with service_type "0".
	 * SendIdentifyCode_Seek sends the same request with service_type "1", and that value is the
	 * only difference between the two. Returns "succeed", the server's result_code, or null on
	 * exception.
	 */
	public static String SendIdentifyCode(String cellphone_num) {
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "sendIdentifyCode");
			map.put("cellphone_num", cellphone_num);
			map.put("service_type", "0");
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("SendIdentifyCode", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Twin of SendIdentifyCode that differs only in service_type "1". Changes to the shared fields
	 * must be made in both methods.
	 */
	public static String SendIdentifyCode_Seek(String cellphone_num) {
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "sendIdentifyCode");
			map.put("cellphone_num", cellphone_num);
			map.put("service_type", "1");
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("SendIdentifyCode", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;

			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 验证码校验
	 * 
	 * @param mobile_phone
	 * @param identify_code
	 * @return
	 */
	public static String CheckIdentifyCode(String mobile_phone,
			String identify_code) {
		// Checks a code against a phone number. Unlike the other user calls it sends no user_type.
		// The result follows the same rule: "succeed", the result_code text, or null when anything
		// throws.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "checkIdentifyCode");
			map.put("mobile_phone", mobile_phone);
			map.put("identify_code", identify_code);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("CheckIdentifyCode", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 忘记密码
	 * 
	 * @param login_name
	 * @param password
	 * @param repassword
	 * @return
	 */
	public static String ResetUserPassword(String login_name, String password,
			String repassword) {
		// Sends the new password twice, as password and repassword. No comparison of the two is
		// made here. Returns "succeed", the result_code, or null on exception.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "resetUserPassword");
			map.put("user_type", "1");
			map.put("login_name", login_name);
			map.put("password", password);
			map.put("repassword", repassword);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i(login_name + "===", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				res = "succeed";

			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Copies the login profile into SPFUtil: real name, president flag, user id, club id, sex, age
	 * and rank, then records whether the user has a club. Each field is read with getString, so a
	 * missing key throws and stops the copying part way. Fields written before that key stay
	 * stored, and later ones keep their old values. The returned User is never assigned in this
	 * method, so the value handed back is null.
	 */
	public static User Analysis_LoginUser(Context context, JSONObject jsonobject) {
		User user = null;
		try {
			String user_id = jsonobject.getString("user_id");
			String real_name = jsonobject.getString("real_name");
			String is_president = jsonobject.getString("is_president");
			String club_id = jsonobject.getString("club_id");

			SPFUtil.setReal_name(context, real_name);
			SPFUtil.SetIs_president(context, is_president);
			SPFUtil.setUser_id(context, user_id);
			SPFUtil.setClub_Id(context, club_id);
			SPFUtil.setSex(context, jsonobject.getString("sex"));
			SPFUtil.setAge(context, jsonobject.getString("age"));
			SPFUtil.setRank(context, jsonobject.getString("rank"));

			Log.i("main", club_id + "s");
			// The club id counts as absent when it is null, empty, or the text "null". That text
			// is what org.json's getString gives for a JSON null value. Only these three cases set
			// the establish flag false; any other text sets it true.
			if (club_id == null || club_id.equals("")
					|| club_id.equals("null")) {
				Log.i("main", "false");
				SPFUtil.setIs_Establish(context, false);
			} else {
				Log.i("main", "true");
				SPFUtil.setIs_Establish(context, true);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * Looks up the club for a user id through queryClubInfo, without a club_id field. The loop
	 * creates a new Club for every element of data, so when several come back only the last one is
	 * returned. An empty data array, a non-zero result_code or any exception returns null. Only
	 * club_id, real_name and president_id are filled.
	 */
	public static Club Query_Club_ByUserId(String id) {
		Club club = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("user_id", id);
			map.put("user_type", "1");
			map.put("service", "queryClubInfo");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			Log.i("-----是否存在我的俱乐部", "----"
					+ result);
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);

					club = new Club();
					club.club_id = jsonObject2.getString("club_id");
					club.real_name = jsonObject2.getString("real_name");
					club.president_id = jsonObject2.getString("president_id");
				}
				return club;
			} else {
				return club;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return club;
		} catch (Exception e) {
			e.printStackTrace();
			return club;
		}
	}

	/**
	 * 查询俱乐部
	 * 
	 * @param user_id
	 * @param club_id
	 * @return
	 */
	public static Club Query_Club(String user_id, String club_id) {
		// Same service as Query_Club_ByUserId but sends both club_id and user_id and reads the
		// full club profile. As there, the last element of data wins, and a failure or empty data
		// returns null. A field missing from an element throws, and the club returned is whatever
		// was assigned before that element.
		Club club = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("club_id", club_id);
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("service", "queryClubInfo");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			Log.i("-----我的俱乐部", "----"
					+ result);
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);

					club = new Club();
					club.logo = jsonObject2.getString("logo");
					club.sex = jsonObject2.getString("sex");
					club.mien_url = jsonObject2.getString("mien_url");
					club.head_portrait = jsonObject2.getString("head_portrait");
					club.club_desc = jsonObject2.getString("club_desc");
					club.create_date = jsonObject2.getString("create_date");
					club.age = jsonObject2.getString("age");
					club.real_name = jsonObject2.getString("real_name");
					club.club_name = jsonObject2.getString("club_name");
					club.total_count = jsonObject2.getString("total_count");
					club.president_id = jsonObject2.getString("president_id");
					club.integral = jsonObject2.getString("integral");
					club.description = jsonObject2.getString("description");
					club.growth_rank = jsonObject2.getString("growth_rank");
					String province_name = jsonObject2.getString("province_name");
					String city_name = jsonObject2.getString("city_name");
					String district_name = jsonObject2
							.getString("district_name");

					// Province, city and district names are joined with no separator, so "P", "C",
					// "D" gives "PCD". Unlike Query_ClubList, the city name is kept here even when
					// it repeats the province.
					club.address = province_name + city_name + district_name;
				}
				return club;
			} else {
				return club;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return club;
		} catch (Exception e) {
			e.printStackTrace();
			return club;
		}
	}

	/**
	 * 生成查询教练列表的请求参数
	 * 
	 * @param id
	 * @param page_size
	 * @param pageIndex
	 * @return
	 */
	public static JSONObject Query_CoachNew(String id, String page_size,
			int pageIndex) {
		// Builds and signs the queryCoachList request without sending it, for callers that post it
		// themselves; getCoachList parses the matching reply. pageIndex is turned into text, so 2
		// is sent as "2". Query_Train builds the same request and also sends it. If a put throws,
		// the partly built and possibly unsigned map is still returned.
		JSONObject map = new JSONObject();
		try {
			map = Mustmap(map);
			map.put("service", "queryCoachList");
			map.put("club_id", id);
			map.put("current_page", pageIndex + "");
			map.put("page_size", page_size);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Parses a queryCoachList reply that is already a JSONObject. Returns null when result_code is
	 * not "0" or is missing, and an empty list when coach_list is empty. If an entry lacks a
	 * field, getString throws and the coaches built so far (possibly none) are returned without
	 * the rest. Each coach becomes a Train of kind 0 with the selected flag false and one
	 * constructor slot passed as null.
	 */
	public static List<Train> getCoachList(JSONObject jsonobject) {
		String result = null;
		List<Train> list_train = null;
		try {
			result = jsonobject.getString("result_code");

			Log.i("----解析教练信息（新版本）", "----"
					+ jsonobject.toString());
			if (result.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("coach_list");

				// The list is created only after the success check. This is how callers tell a
				// non-zero code (null) from an empty page (empty list).
				list_train = new ArrayList<Train>();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);

					Train train = null;

					String province = jsonObject2.getString("province_name");
					String district = jsonObject2.getString("district_name");
					String city = jsonObject2.getString("city_name");
					// For the four listed province names the city part is left out. With province
					// "P", city "C" and district "D" the address is "PCD" normally and "PD" for a
					// listed province.
					String address = "";
					// 直辖市不拼接城市名
					if ("北京市".equals(province)
							|| "上海市".equals(province)
							|| "重庆市".equals(province)
							|| "天津市".equals(province)) {
						address = province + district;
					} else {
						address = province + city + district;
					}
					train = new Train(
							0,
							jsonObject2.getString("coach_id"),
							jsonObject2.getString("head_portrait"),
							jsonObject2.getString("real_name"),
							address,
							jsonObject2.getString("play_habit"),
							jsonObject2.getString("fees"),
							jsonObject2.getString("description"),
							jsonObject2.getString("teach_years"),
							jsonObject2.getString("sex"),
							false,
							jsonObject2.getString("rank"),
							jsonObject2.getString("is_authentication"),
							jsonObject2.getString("coach_fee"), null,
							jsonObject2.getString("constellation_url"));
					list_train.add(train);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("ld---list_train", String.valueOf(list_train));

		return list_train;
	}

	/**
	 * 查询教练列表
	 * 
	 * @param id
	 * @param page_size
	 * @param pageIndex
	 * @return
	 */
	public static List<Train> Query_Train(String id, String page_size,
			int pageIndex) {
		// Sends the same request that Query_CoachNew builds and parses the reply as getCoachList
		// does, but always returns a list. The list is empty on a non-zero result_code or when the
		// request throws, and partial if an entry fails part way.
		List<Train> list_train = new ArrayList<Train>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachList");
			map.put("club_id", id);
			map.put("current_page", pageIndex + "");
			map.put("page_size", page_size);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-------教练列表",
					"------"
							+ result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("coach_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);
					// The value is not kept, but getString still throws when nick_name is absent.
					// That ends the loop and returns the coaches collected before this entry; the
					// play_style read below behaves the same way.
					jsonObject2.getString("nick_name");
					String rank = jsonObject2.getString("rank");
					String sex = jsonObject2.getString("sex");
					String head_portrait = jsonObject2.getString("head_portrait");
					String description = jsonObject2.getString("description");
					String is_authentication = jsonObject2.getString("is_authentication");
					String real_name = jsonObject2.getString("real_name");
					String province = jsonObject2.getString("province_name");
					String fees = jsonObject2.getString("fees");
					String district = jsonObject2.getString("district_name");
					String teach_years = jsonObject2.getString("teach_years");
					String city = jsonObject2.getString("city_name");
					jsonObject2.getString("play_style");
					String coach_fee = jsonObject2.getString("coach_fee");
					String coach_id = jsonObject2.getString("coach_id");
					String play_habit = jsonObject2.getString("play_habit");

					String address = "";
					// Same municipality rule as getCoachList and Query_Student. The province list
					// is written out separately in each, so a change must be made in all three
					// places.
					if ("北京市".equals(province) || "上海市".equals(province)
							|| "重庆市".equals(province) || "天津市".equals(province)) {
						address = province + district;
					} else {
						address = province + city + district;
					}
					Train train = new Train(0, coach_id, head_portrait, real_name,
							address, play_habit, fees, description, teach_years,
							sex, false, rank, is_authentication, coach_fee, null,
							jsonObject2.getString("constellation_url"));

					list_train.add(train);
				}
				return list_train;
			} else {
				return list_train;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return list_train;
		} catch (Exception e) {
			e.printStackTrace();
			return list_train;
		}
	}

	/**
	 * 个人信息查询风采
	 * 
	 * @param id
	 * @param type
	 * @param president_id
	 * @return
	 */
	public static List<Mien_G> Query_Mien(String id, String type,
			String president_id) {
		// Fetches the first page of up to 21 mien entries for a club, show type and president.
		// Each entry carries its pictures as a list of two-element arrays. An entry missing a
		// field or its pic_list ends the loop, and the entries built before it are returned.
		List<Mien_G> list_train = new ArrayList<Mien_G>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("club_id", id);
			map.put("show_type", type);
			map.put("president_id", president_id);
			map.put("current_page", "1");
			map.put("page_size", "21");
			map.put("service", "queryMienList");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			// No result_code is checked. getJSONArray throws when mien_list is absent, for example
			// on an error reply, and the empty list made above is returned.
			JSONArray jsonArray = jsonobject.getJSONArray("mien_list");

			Log.i("------风采", "---" + result);
			for (int i = 0; i < jsonArray.length(); i++) {
				List<String[]> s = new ArrayList<String[]>();
				JSONObject jsonObject2 = jsonArray.getJSONObject(i);

				Mien_G train = null;
				String update_date = jsonObject2.getString("update_date");
				String user_id = jsonObject2.getString("user_id");
				String show_type = jsonObject2.getString("show_type");
				String mien_detail = jsonObject2.getString("mien_detail");
				String mien_title = jsonObject2.getString("mien_title");
				String mien_id = jsonObject2.getString("mien_id");

				JSONArray list_Array = jsonObject2.getJSONArray("pic_list");
				for (int j = 0; j < list_Array.length(); j++) {
					JSONObject json_list = list_Array.getJSONObject(j);

					String pic_url = json_list.getString("pic_url");
					String pic_id = json_list.getString("pic_id");

					// Readers of Mien_G depend on this order: element 0 is pic_url and element 1
					// is pic_id.
					String[] ss = { pic_url, pic_id };
					s.add(ss);
				}

				train = new Mien_G(update_date, user_id, show_type,
						mien_detail, mien_title, s, mien_id);

				list_train.add(train);

			}
			return list_train;
		} catch (JSONException e) {
			e.printStackTrace();
			return list_train;
		} catch (Exception e) {
			e.printStackTrace();
			return list_train;
		}
	}

	/**
	 * Lists the students available for a course of the given coach and club (first page, up to 21)
	 * and marks those already chosen in liststu. Returns null when result_code is not "0", when
	 * student_list is empty, or on an exception before the list is created. A failure after that
	 * returns the partial list. is_official is true only for the exact text "1".
	 */
	public static List<Club_Student> newQuery_Student(String id,
			String coach_id, List<Club_Student> liststu) {
		List<Club_Student> listStu = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("club_id", id);
			map.put("coach_id", coach_id);

			map.put("current_page", "1");
			map.put("page_size", "21");
			map.put("service", "queryStudentListForCourse");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----新——课程表查询学员", "----" + result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("student_list");

				// An empty array prints as "[]", so an empty roster leaves listStu null. Callers
				// receive null here, not an empty list.
				if (!"[]".equals(jsonArray.toString())) {
					listStu = new ArrayList<Club_Student>();
					int length = jsonArray.length();

					for (int i = 0; i < length; i++) {
						JSONObject jsonObject2 = jsonArray.getJSONObject(i);

						String student_id = jsonObject2.getString("student_id");
						boolean is_select = false;

						// 已选中的学员（不含末尾占位项）标记为选中
						if (liststu != null) {
							// Every element of liststu is checked for every student, so the work
							// grows with roster size times selection size. A null or empty liststu
							// selects nobody. Because the scan does not stop at the first match, a
							// duplicate student_id in liststu has no extra effect.
							int LengthStu = liststu.size();
							if (LengthStu > 0) {
								for (int j = 0; j < LengthStu; j++) {
									if (liststu.get(j).student_id
											.equals(student_id)
											&& !liststu.get(j).is_lastone) {
										is_select = true;
									}
								}
							}
						}

						boolean is_official = false;
						// Any value other than the text "1", including "0", empty or "null",
						// leaves the student non-official.
						if ("1".equals(jsonObject2.getString("is_official"))) {
							is_official = true;
						}
						
						listStu.add(new Club_Student(student_id, jsonObject2
								.getString("student_name"), jsonObject2
								.getString("sex"), jsonObject2
								.getString("rank"), jsonObject2
								.getString("play_years"), jsonObject2
								.getString("head_portrait"),
								jsonObject2.getString("class_hour"),
								is_official,is_select));
					}
				}
				return listStu;
			} else {
				return listStu;
			}
		} catch (JSONException e) {
			e.printStackTrace();

			return listStu;
		} catch (Exception e) {
			e.printStackTrace();

			return listStu;
		}
	}

	/**
	 * Older student query (service queryStudentList) that returns each student as a Train of kind
	 * 1. A student is selected when any element of tr has the same student_id; unlike
	 * newQuery_Student, there is no is_lastone exclusion. Returns an empty list on failure and a
	 * partial list when an entry is missing a field.
	 */
	public static List<Train> Query_Student(String id, String coach_id,
			List<Club_Student> tr) {
		List<Train> list_train = new ArrayList<Train>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("club_id", id);
			map.put("coach_id", coach_id);

			map.put("current_page", "1");
			map.put("page_size", "21");
			map.put("service", "queryStudentList");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----课程表查询学员", "----" + result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("student_list");
				Train train = null;

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i);
					String sex = jsonObject2.getString("sex");
					String city_name = jsonObject2.getString("city_name");
					String student_id = jsonObject2.getString("student_id");
					String nick_name = jsonObject2.getString("nick_name");
					String play_years = jsonObject2.getString("play_years");
					String head_portrait = jsonObject2
							.getString("head_portrait");
					// The value is discarded, but a missing club_id still throws and ends the loop
					// with the students read so far.
					jsonObject2.getString("club_id");
					String description = jsonObject2.getString("description");
					String real_name = jsonObject2.getString("real_name");
					String province_name = jsonObject2
							.getString("province_name");
					String district_name = jsonObject2
							.getString("district_name");
					String play_style = jsonObject2.getString("play_style");
					String rank = jsonObject2.getString("rank");

					boolean is_select = false;
					if (tr != null && tr.size() > 0) {
						for (int j = 0; j < tr.size(); j++) {
							if (tr.get(j).student_id.equals(student_id)) {
								is_select = true;
							}
						}
					}

					// Same rule as the coach lists: the four listed province names drop the city,
					// so "P", "C", "D" gives "PD" for them and "PCD" otherwise.
					String address = "";
					if ("北京市".equals(province_name)
							|| "天津市".equals(province_name)
							|| "上海市".equals(province_name)
							|| "重庆市".equals(province_name)) {
						address = province_name + district_name;
					} else {
						address = province_name + city_name + district_name;
					}

					train = new Train(1, student_id, head_portrait, real_name,
							address, rank, nick_name, play_style, play_years,
							sex, is_select, description,
							jsonObject2.getString("is_official"));
					list_train.add(train);
				}
				return list_train;
			} else {

				return list_train;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return list_train;
		} catch (Exception e) {
			e.printStackTrace();
			return list_train;
		}
	}

	/**
	 * 建立俱乐部
	 * 
	 * @param club_name
	 * @param persident_id
	 * @param logo
	 * @param address
	 * @param description
	 * @return
	 */
	public static String EstablishClub(String club_name, String persident_id,
			String logo, String address, String description) {
		// Creates a club with the given president, logo data and description. On success returns
		// "succeed," plus the new club id, e.g. "succeed,123" when the reply carries club_id 123.
		// Otherwise returns the result_code text, or null when the request or parsing throws.
		String res = null;
		// address is used before the try, so a null address throws a NullPointerException out of
		// this method to the caller instead of returning null.
		Log.i("main", address);
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("club_name", club_name);
			map.put("president_id", persident_id);
			map.put("logo_stream", logo);
			map.put("user_type", "1");
			// address is split on commas. "P,C,D" sends province P, city C and district D. "P,D"
			// sends province P, an empty city and district D. Any other number of parts sends no
			// province, city or district keys at all.
			if (address.split(",").length == 3) {
				map.put("province", address.split(",")[0]);
				map.put("city", address.split(",")[1]);
				map.put("district", address.split(",")[2]);
			} else if (address.split(",").length == 2) {
				map.put("province", address.split(",")[0]);
				map.put("city", "");
				map.put("district", address.split(",")[1]);
			}

			map.put("description", description);

			map.put("service", "setupClubInfo");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			Log.i("EstablishClub", result);
			if (result_code.equals("0")) {
				String club_id = jsonobject.getString("club_id");

				res = "succeed," + club_id;
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;

	}

	/**
	 * 上传我的风采
	 * 
	 * @return
	 */
	public static String Uploading_Mine(String mien_title, String mien_detail,
			String user_id, String club_id, String president_id,
			List<String> pic_list) {
		// Uploads a mien post with its title, text and picture list, then maps the reply code to a
		// message. Success gives "succeed". The two listed server codes and any other non-zero
		// code give fixed texts, so callers receive a message rather than the code. An exception
		// gives null.
		JSONObject map = new JSONObject();
		String s1 = null;
		try {
			map.put("mien_title", mien_title);
			map.put("mien_detail", mien_detail);
			map.put("user_id", user_id);
			map.put("club_id", club_id);
			map.put("president_id", president_id);
			map.put("pic_list", pic_list);
			map.put("service", "uploadMienPicture");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {

				s1 = "succeed";
			} else if (result_code.equals("ICS10101006")) {

				s1 = "用户信息不存在";
			} else if (result_code.equals("ICS10101001")) {

				s1 = "操作失败";
			} else {

				s1 = "操作失败";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s1;
	}

	/**
	 * 资料提交审核
	 * 
	 * @param context
	 * @param coach_id
	 * @param user
	 * @param card_pic
	 * @param certificate
	 * @return
	 */
	public static String Approve(Context context, String coach_id, User user,
			List<String> card_pic, List<String> certificate) {
		// Submits identification data for a coach: profile fields from user, the card and
		// certificate picture lists, and the phone stored in SPFUtil as contact. result_code "0"
		// returns "succeed" and stores the real name and the returned authentication flag. Any
		// code not handled by the two success branches is returned as text, and exceptions return
		// null.
		String s = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "identification");
			map.put("coach_id", coach_id);
			map.put("real_name", user.real_name);
			map.put("sex", user.sex);
			map.put("age", user.age);
			map.put("play_style", user.play_style);
			map.put("play_habit", user.play_habir);
			map.put("card_pic_list", card_pic);
			map.put("certificate_list", certificate);
			map.put("koqee_code", user.instructor_code);
			map.put("description", user.description);
			map.put("email", user.mainl);
			map.put("contact", SPFUtil.getPhone(context));
			map.put("card_num", user.card_num);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("ssssss", result.toString() + "aaaaaa");
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				s = "succeed";
				String is_authentication = jsonobject
						.getString("is_authentication");
				SPFUtil.setReal_name(context, user.real_name);
				SPFUtil.setIs_authentication(context, is_authentication);
			} else if (result_code.equals("10101014")) {
				// This code is also reported as "succeed". It stores the authentication flag "0"
				// instead of reading one from the reply, and leaves the stored real name
				// unchanged.
				s = "succeed";
				SPFUtil.setIs_authentication(context, "0");
			} else {
				s = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the try, so it logs whatever authentication flag SPFUtil holds, whether or
		// not this call changed it.
		Log.i("Is_authentication", SPFUtil.getIs_authentication(context));
		return s;
	}

	/**
	 * 查询俱乐部列表
	 * 
	 * @param province
	 * @param city
	 * @param district
	 * @param keyword
	 * @param user_id
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<Train> Query_ClubList(String province, String city,
			String district, String keyword, String user_id,
			String current_page, String page_size) {
		// Searches clubs by region and keyword for one page and returns each as a Train of kind 4.
		// Each Train carries the description, logo, name, address, member count, president,
		// creation date, club id, growth rank and is_apply. A single catch covers every failure
		// and returns the clubs built so far.
		List<Train> list = new ArrayList<Train>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			
			map.put("service", "queryClubList");
			map.put("province", province);
			map.put("city", city);
			map.put("district", district);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			map.put("keyword", keyword);
			map.put("user_type", "1");
			map.put("user_id", user_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------查询俱乐部", "---" + result);

			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("club_list");

				Train train = null;
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);

					String club_id = jsonobject2.getString("club_id");
					String club_name = jsonobject2.getString("club_name");
					String province_name = jsonobject2.getString("province_name");
					String district_name = jsonobject2.getString("district_name");
					String city_name = jsonobject2.getString("city_name");
					String address = "";
					String logo = jsonobject2.getString("logo");
					String create_date = jsonobject2.getString("create_date");
					String president_id = jsonobject2.getString("president_id");
					String president_name = jsonobject2.getString("president_name");
					// integral is read and dropped; a missing key still ends the loop here.
					jsonobject2.getString("integral");

					String description = jsonobject2.getString("description");
					String total_count = jsonobject2.getString("total_count");

					// Commas are used here. When the city equals the province or is empty, the
					// city is dropped: "P", "P", "D" gives "P,D" and "P", "C", "D" gives "P,C,D".
					// This is the same comma form that EstablishClub and CompleteUserInfo split.
					if (province_name.equals(city_name)) {
						address = province_name + "," + district_name;
					} else if ("".equals(city_name)) {
						address = province_name + "," + district_name;
					} else {
						address = province_name + "," + city_name + "," + district_name;
					}

					// Train's positional constructor is reused for clubs, so the argument order
					// here decides which Train field holds which club value. Kind 4 marks these
					// entries apart from the coach (0) and student (1) entries.
					train = new Train(
							4,
							description,
							logo,
							club_name, address, total_count, president_id,
							president_name, create_date, club_id, false,
							jsonobject2.getString("growth_rank"), "",
							jsonobject2.getString("is_apply"));
					list.add(train);
				}
				return list;
			} else {
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return list;
		}
	}

	/**
	 * 修改课程表（旧版本）
	 * 
	 * @param course_id
	 * @param coach_id
	 * @param course_title
	 * @param start_time
	 * @param end_time
	 * @param course_price
	 * @param is_paid
	 * @param site_name
	 * @param warn_time_coach
	 * @param is_repeat
	 * @param warn_time_stu
	 * @param end_date
	 * @param start_date
	 * @param content_list
	 * @param stu_list
	 */
	public static String UpdateCourseInfo(String course_id, String coach_id,
			String course_title, String start_time, String end_time,
			String course_price, String is_paid, String site_name,
			String warn_time_coach, String is_repeat, String warn_time_stu,
			String end_date, String start_date,
			List<JSONObject> content_list, List<JSONObject> stu_list) {
		// Older course update that passes the student and content lists to put as Java lists.
		// Returns "succeed", the result_code, or null when anything throws, including a null
		// course_price.
		String result_desc = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateCourseInfo");
			map.put("course_id", course_id);
			map.put("coach_id", coach_id);
			map.put("course_title", course_title);
			map.put("start_time", start_time);
			map.put("end_time", end_time);
			// Strips the currency character, so "120元" is sent as "120". A null price throws here
			// and the method returns null.
			map.put("course_price", course_price.replace("元", ""));
			map.put("site_name", site_name);
			map.put("warn_time_coach", warn_time_coach);
			map.put("is_repeat", is_repeat);
			map.put("is_paid", is_paid);
			map.put("warn_time_stu", warn_time_stu);
			map.put("start_date", start_date);

			// The repeat end date is sent, as both repeat_enddate and end_date, only while the
			// static flag Bimp.is_repr is true. The is_repeat argument does not control this, so
			// the flag must already be set before the call for end_date to reach the server.
			if (Bimp.is_repr) {
				map.put("repeat_enddate", end_date);
				map.put("end_date", end_date);
			}
			map.put("content_list", content_list);
			map.put("student_list", stu_list);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("UpdateCourseInfo====" + Bimp.is_repr, result + "s");
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				result_desc = "succeed";
			} else {
				result_desc = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_desc;
	}

	/**
	 * 查询月每日课程是否存在
	 * 
	 * @param user_id
	 * @return
	 */
	public static ClassInfo QueryCourseInfoList(String user_id) {
		// Fetches the days in the month that have courses, plus a price total. Always returns a
		// ClassInfo. The date list and course_price_count are set only when result_code is "0" and
		// parsing finishes; otherwise the fields stay as the constructor left them.
		ClassInfo classInfo = new ClassInfo();
		List<String> list_date = new ArrayList<String>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCourseInfoList");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("queryCourseInfoList", result + "s");
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("date_list");
				for (int i = 0; i < jsonArray.length(); i++) {
					// Each raw date string is passed with the pattern "yyyy-MM-dd" to
					// ScreenUtils.toDate, and the returned text is stored in reply order.
					list_date.add(ScreenUtils.toDate(jsonArray.getString(i),
							"yyyy-MM-dd"));
				}

				// Read after the date loop, so a missing course_price_count throws after the dates
				// are parsed. In that case neither value is stored on classInfo.
				String course_price_count = jsonobject
						.getString("course_price_count");
				classInfo.setList_date(list_date);
				classInfo.setCourse_price_count(course_price_count);
				return classInfo;
			} else {
				return classInfo;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return classInfo;
		} catch (Exception e) {
			e.printStackTrace();
			return classInfo;
		}
	}

	/**
	 * 查询课程表列表接口（新版本）
	 * 
	 * @param context
	 * @param user_id
	 * @param date
	 * @param listmap
	 * @param time
	 * @return
	 */
	public static Sysllabus QueryCourseListNew(Context context, String user_id,
			String date, List<HashMap<String, Integer>> listmap, String[] time) {
		// Builds a week timetable grid from queryCourseList for the week of date. time lists the
		// slot start times, and listmap gives, for slot k, a map from time[k] to its row. Both
		// must be long enough for any course that spans several slots. The grid has 16 rows of 7
		// columns stored row by row, so cell (row, day) is o[row * 7 + day]. Each filled cell
		// holds either a Course or an empty Course that only knows its date. Returns null on a
		// non-zero result_code, an empty course_list, or any exception.
		Log.i("---------查询课程列表接口（新版本）", "-------参数日期" + date);
		Sysllabus sysllabus = null;
		List<String> listDate = new ArrayList<String>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCourseList");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("start_date", date);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------查询课程列表接口（新版本）", "-------" + result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("course_list");

				Course course = null;
				// An empty course_list prints as "[]" and leaves sysllabus null. An empty week and
				// a failed call therefore look the same to the caller.
				if (!"[]".equals(jsonArray.toString())) {
					int datelistlen = jsonArray.length();
					// 16个时间段 × 7天的课程表格
					Object[] o = new Object[16 * 7];

					for (int i = 0; i < datelistlen; i++) {
						JSONObject objectDate = jsonArray.getJSONObject(i);

						// The column for this day comes from ScreenUtils.getWeekNum on the course
						// date and is added to row * 7. For row 3 and column 2, the index is 3 * 7
						// + 2 = 23.
						int addNum = ScreenUtils.getWeekNum(objectDate
								.getString("course_date"));

						// Walks the slots in order. k is also advanced inside the body when a
						// course covers several slots, so a slot can be skipped here.
						for (int k = 0; k < time.length; k++) {

							course = null;
							// A JSON null course_detail_list reads as the text "null". Such a day
							// takes the else branch and every slot of that day gets an empty
							// Course for the date.
							if (!"null".equals(objectDate.getString(
									"course_detail_list").toString())) {

								JSONArray arrayCour = objectDate
										.getJSONArray("course_detail_list");
								int courlistlen = arrayCour.length();
								// Scans every course of the day for one whose start_time equals
								// time[k] exactly. If more than one matches, the last one read
								// wins.
								for (int j = 0; j < courlistlen; j++) {
									JSONObject objectCour = arrayCour
											.getJSONObject(j);
									if (time[k].equals(objectCour
											.getString("start_time"))) {
										course = new Course(
												objectCour
														.getString("course_id"),
												objectCour
														.getString("course_title"),
												objectCour
														.getString("course_date"),
												objectCour
														.getString("site_id"),
												objectCour
														.getString("site_name"),
												objectCour
														.getString("start_time"),
												objectCour
														.getString("end_time"),
												objectCour
														.getString("is_comment"),objectCour
														.getString("is_attend"), "",
												"");
									}
								}

								// No course starts in this slot, so the slot gets a Course
								// carrying only the day's date, and kLen stays 1.
								if (course == null) {
									course = new Course(
											objectDate.getString("course_date"));
								}
								
								// 课程占用的小时数决定占据的格子数
								int kLen = 1;
								// Covers hours from the first two characters of each time. Start
								// "09:00" and end "11:00" give 11 - 9 = 2, so the course fills the
								// rows for slots k and k+1. Times must begin with two digits, or
								// Integer.valueOf throws and the whole method returns null.
								if (course.start_time!=null&&!"".equals(course.start_time)&&!"null".equals(course.start_time)) {
									kLen = Integer.valueOf(course.end_time
											.substring(0, 2))
											- Integer.valueOf(course.start_time
													.substring(0, 2));
								}
								// Slots k to k+kLen-1 must exist in both time and listmap. A
								// course running past the last slot raises an index exception, and
								// the method returns null.
								for (int m = 0; m < kLen; m++) {
									o[listmap.get(k + m).get(time[k + m]) * 7
											+ addNum] = course;
								}
								// Skips the slots just filled. Together with the loop's k++, the
								// next slot read is k + kLen, so a two-hour course in slot 3 makes
								// slot 5 the next one read.
								k = k + kLen - 1;
							} else {
								o[listmap.get(k).get(time[k]) * 7 + addNum] = new Course(
										objectDate.getString("course_date"));
							}
						}

						// Dates are collected in reply order and passed to Sysllabus with the grid
						// and the no_comment_count text.
						listDate.add(objectDate.getString("course_date"));
					}

					sysllabus = new Sysllabus(listDate, o,
							jsonobject.getString("no_comment_count"));

				}
				return sysllabus;
			} else {
				return sysllabus;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return sysllabus;
		} catch (Exception e) {
			e.printStackTrace();
			return sysllabus;
		}
	}

	/**
	 * 查询课程列表接口
	 * 
	 * @param user_id
	 * @param date
	 * @return
	 */
	public static Sysllabus QueryCourseListByDate(String user_id, String date) {
		// Lists the courses for compare_date as a flat list together with the price total. Returns
		// null on a non-zero result_code or any exception; a missing field in any entry discards
		// the whole list. Each Course is given the constant "30" in its fifth constructor slot
		// regardless of the reply.
		Sysllabus sysllabus = null;
		List<Course> list_courses = new ArrayList<Course>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCourseListByDate");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("compare_date", date);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("queryCourseListByDate", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("course_list");
				String course_price_count = jsonobject
						.getString("course_price_count");
				Course course = null;
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);
					String course_id = jsonobject2.getString("course_id");
					String course_title = jsonobject2
							.getString("course_title");
					String end_date = jsonobject2.getString("end_date");
					String start_date = jsonobject2.getString("start_date");
					String site_name = jsonobject2.getString("site_name");
					String start_time = jsonobject2.getString("start_time");
					String end_time = jsonobject2.getString("end_time");

					// The constructor is positional, so end_date goes in the third slot and
					// start_date in the fourth. Keep this order in step with the Course
					// constructor if either changes.
					course = new Course(course_id, course_title, end_date,
							start_date, "30", site_name, start_time, end_time);
					list_courses.add(course);
				}
				sysllabus = new Sysllabus(course_price_count, list_courses);
				return sysllabus;
			} else {
				return sysllabus;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return sysllabus;
		} catch (Exception e) {
			e.printStackTrace();
			return sysllabus;
		}
	}

	/**
	 * Loads one course with its students and training content. Only the first element of data is
	 * read. A missing or JSON-null first element, a non-zero code or any exception leaves the
	 * result null. The course id passed in is reused rather than read back from the reply.
	 */
	public static Course queryCourseInfoNew(String idCourse) {
		List<Club_Student> listStudent = new ArrayList<Club_Student>();
		List<Ability> listAbility = new ArrayList<Ability>();
		Course course = null;
		// Mustmap runs outside the try, but it catches its own exceptions, so nothing escapes from
		// this step.
		JSONObject map = new JSONObject();
		map = Mustmap(map);
		try {
			map.put("service", "queryCourseInfoNew");
			map.put("course_id", idCourse);
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------查询课程详情接口（新版本）", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("data");
				if (!"[]".equals(jsonArray.toString())) {
					if (!jsonArray.isNull(0)) {
						JSONObject courseObject = jsonArray.getJSONObject(0);

						JSONArray arrayStu = courseObject
								.getJSONArray("student_list");
						// An empty array prints as "[]", so the text check skips empty lists.
						// isNull(0) also skips a list whose first entry is JSON null, even if
						// later entries are valid.
						if (!"[]".equals(arrayStu.toString())) {
							if (!arrayStu.isNull(0)) {
								int stuLen = arrayStu.length();
								for (int i = 0; i < stuLen; i++) {
									JSONObject objectStu = arrayStu
											.getJSONObject(i);
									listStudent
											.add(new Club_Student(objectStu
													.getString("student_name"),
													objectStu
															.getString("student_id"),
													objectStu
															.getString("head_portrait"),
													true, objectStu.getString("is_pay")));
								}
							}
						}

						JSONArray arrayAbi = courseObject
								.getJSONArray("content_list");
						if (!"[]".equals(arrayAbi.toString())) {
							if (!arrayAbi.isNull(0)) {
								int abiLen = arrayAbi.length();

								for (int i = 0; i < abiLen; i++) {
									JSONObject objectAbi = arrayAbi
											.getJSONObject(i);
									listAbility.add(new Ability(objectAbi
											.getString("ability_id"), objectAbi
											.getString("ability_name"),
											objectAbi.getString("parent_id"),
											true, false));
								}
							}
						}

						// The student and ability lists are passed in after being filled. A
						// failure in either loop throws before this line, so the course stays
						// null; no partial Course is returned.
						course = new Course(idCourse,
								courseObject.getString("course_title"),
								courseObject.getString("course_date"),
								courseObject.getString("site_id"),
								courseObject.getString("site_name"),
								courseObject.getString("start_time"),
								courseObject.getString("end_time"),
								courseObject.getString("warn_time_coach"),
								courseObject.getString("warn_time_stu"),
								courseObject.getString("coach_id"),
								courseObject.getString("coach_name"),
								courseObject.getString("course_price"), courseObject.getString("is_paid"),
								courseObject.getString("is_attend"),
								courseObject.getString("pay_type"),
								listStudent, listAbility);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return course;
	}

	/**
	 * 查看课程详情
	 * 
	 * @param id
	 * @return
	 */
	public static Course_Detail QueryCourseInfo(String id) {
		// Older detail query. Students and skill groups from all elements of data are collected
		// into lists shared by every Course_Detail created. course_Detail is replaced for each
		// element, so with several elements the last one is returned, holding everyone's students
		// and skills. Returns null when the code is not "0", data is empty, or parsing fails
		// before the first detail is built.
		List<Club_Student> students = new ArrayList<Club_Student>();
		Course_Detail course_Detail = null;
		List<Syllabus_Kill> kills = new ArrayList<Syllabus_Kill>();
		JSONObject map = new JSONObject();
		map = Mustmap(map);
		try {
			map.put("service", "queryCourseInfo");
			map.put("course_id", id);
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("queryCourseInfo", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("data");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);
					String end_date = jsonobject2.getString("end_date");
					String create_date = jsonobject2.getString("create_date");
					String end_time = jsonobject2.getString("end_time");
					String course_title = jsonobject2
							.getString("course_title");
					String course_price = jsonobject2
							.getString("course_price");
					String site_id = jsonobject2.getString("site_id");
					String start_time = jsonobject2.getString("start_time");
					String course_id = jsonobject2.getString("course_id");
					String site_name = jsonobject2.getString("site_name");
					String start_date = jsonobject2.getString("start_date");
					String is_paid = jsonobject2.getString("is_paid");
					JSONArray jsonArray2 = jsonobject2
							.getJSONArray("stu_list");
					for (int j = 0; j < jsonArray2.length(); j++) {
						JSONObject jsonobject3 = jsonArray2.getJSONObject(j);
						String student_name = jsonobject3
								.getString("student_name");
						String student_id = jsonobject3
								.getString("student_id");
						String head_portrait = jsonobject3
								.getString("head_portrait");
						students.add(new Club_Student(student_name, student_id,
								head_portrait, true, null));
					}
					JSONArray jsonArray3 = jsonobject2
							.getJSONArray("content_list");
					for (int j = 0; j < jsonArray3.length(); j++) {
						// Each content item gets its own Syllabus_Kill holding that one ability.
						// parent_id is copied only for the five listed values. Any other value
						// leaves the group with no parent_id and no items, but it is still added
						// to kills.
						Syllabus_Kill kill = new Syllabus_Kill();
						Ability ability = new Ability();
						JSONObject jsonobject3 = jsonArray3.getJSONObject(j);
						ability.ability_name = jsonobject3
								.getString("ability_name");
						ability.ability_id = jsonobject3
								.getString("ability_id");
						String parent_id = jsonobject3.getString("parent_id");

						if (parent_id.equals("10001")) {
							kill.parent_id = parent_id;
							kill.items.add(ability);
						} else if (parent_id.equals("10002")) {
							kill.parent_id = parent_id;
							kill.items.add(ability);
						} else if (parent_id.equals("10003")) {
							kill.parent_id = parent_id;
							kill.items.add(ability);
						} else if (parent_id.equals("10004")) {
							kill.parent_id = parent_id;
							kill.items.add(ability);
						} else if (parent_id.equals("10005")) {
							kill.parent_id = parent_id;
							kill.items.add(ability);
						}
						kills.add(kill);
					}

					// Receives the shared students and kills lists. If stu_list or content_list of
					// a later element fails to parse, the detail from the earlier element is
					// returned, but the shared lists may already hold entries from the failed one.
					course_Detail = new Course_Detail(course_id, end_date,
							create_date, course_title, end_time, course_price,
							is_paid, site_id,
							site_name, start_time, start_date, students, kills);
					Log.i("course_Detail", course_Detail.toString());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return course_Detail;
	}

	/**
	 * 技巧表接口
	 * 
	 * @param ability_id
	 * @param zz
	 * @return
	 */
	public static List<Ability> QueryAbilityList(String ability_id,
			List<Ability> zz) {
		// Lists the abilities under parent id ability_id. isSelected is set on those whose
		// ability_id also appears in zz, and each ability is compared against every element of zz.
		// Returns an empty list on failure and the entries read so far if one is malformed.
		List<Ability> list_Items = new ArrayList<Ability>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryAbilityList");
			map.put("parent_id", ability_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("ability_list");
				for (int i = 0; i < jsonArray.length(); i++) {
					Ability imageItem = new Ability();
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);
					imageItem.ability_id = jsonobject2.getString("ability_id");
					imageItem.ability_name = jsonobject2
							.getString("ability_name");
					imageItem.parent_id = jsonobject2.getString("parent_id");
					// A null or empty zz leaves every ability unselected. A match in zz only sets
					// the flag, it never clears it.
					if (zz != null && zz.size() > 0) {
						for (int j = 0; j < zz.size(); j++) {
							if (imageItem.ability_id
									.equals(zz.get(j).ability_id)) {
								imageItem.isSelected = true;
							}
						}
					}
					list_Items.add(imageItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list_Items;
	}

	/**
	 * 修改课程表接口（新版本）
	 * 
	 * @param course_id
	 * @param coach_id
	 * @param course_title
	 * @param start_time
	 * @param end_time
	 * @param course_price
	 * @param site_name
	 * @param warn_time_coach
	 * @param warn_time_stu
	 * @param start_date
	 * @param stu_list
	 * @param content_list
	 * @param is_paid
	 * @param pay_type
	 */
	public static String UpdateCourseInfoNew(String course_id, String coach_id,
			String course_title, String start_time, String end_time,
			String course_price, String site_name, String warn_time_coach,
			String warn_time_stu, String start_date,
			List<Club_Student> stu_list, List<Ability> content_list,
			String is_paid, String pay_type) {
		// Newer course update. The student and content lists are turned into JSON array text and
		// sent as strings, not as nested arrays. The last element of stu_list is removed from the
		// caller's own list before that. Returns "succeed", the result_code, or null after an
		// exception.
		String s = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateCourseInfoNew");
			map.put("course_id", course_id);
			map.put("coach_id", coach_id);
			map.put("course_title", course_title);
			map.put("start_time", start_time);
			map.put("end_time", end_time);
			map.put("course_price", course_price);
			map.put("is_paid", is_paid);
			map.put("site_name", site_name);
			map.put("warn_time_coach", warn_time_coach);
			map.put("warn_time_stu", warn_time_stu);
			map.put("start_date", start_date);
			map.put("pay_type", pay_type);

			// 列表最后一项不是学员，提交前去掉
			if (stu_list != null && stu_list.size() > 1) {
				Log.i("----学员", stu_list.toString());
				// This changes the caller's list. Calling again with the same list drops one more
				// element each time. A list with a single element is not touched and "[]" is sent.
				stu_list.remove(stu_list.size() - 1);
				List<JSONObject> stuJson = new ArrayList<JSONObject>();
				JSONObject mapStu = null;
				int curlength = stu_list.size();
				for (int j = 0; j < curlength; j++) {
					mapStu = new JSONObject();
					try {
						mapStu.put("student_id", stu_list.get(j).student_id);
						mapStu.put("student_name",
								stu_list.get(j).student_name);
						stuJson.add(mapStu);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Sent as text such as [{"student_id":"7","student_name":"A"}] rather than as a
				// JSON array. The signature and the server therefore see a string value.
				map.put("student_list", stuJson.toString());
			} else {
				map.put("student_list", "[]");
			}

			if (content_list != null && content_list.size() > 0) {
				Log.i("----课程安排", stu_list.toString());

				List<JSONObject> listJson = new ArrayList<JSONObject>();
				JSONObject mapCur = null;

				int curlength = content_list.size();
				for (int j = 0; j < curlength; j++) {
					mapCur = new JSONObject();

					try {
						mapCur.put("ability_id", content_list.get(j).ability_id
								.toString());
						mapCur.put("ability_name",
								content_list.get(j).ability_name.toString());
						// training_time is always sent empty here; the newer InsertCourseInfo
						// leaves the key out.
						mapCur.put("training_time", "");
						listJson.add(mapCur);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				map.put("content_list", listJson.toString());
			} else {
				// An empty or null content list is sent as an empty string, while an empty student
				// list goes out as "[]".
				map.put("content_list", "");
			}

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("InsertCourseInfo", "coach_id=" + coach_id + ",course_title="
					+ course_title + ",start_time=" + start_time + ",end_time="
					+ end_time + ",course_price=" + course_price + ",site_name="
					+ site_name + ",warn_time_coach=" + warn_time_coach
					+ ",warn_time_stu=" + warn_time_stu + ",start_date="
					+ start_date + ",student_list=" + stu_list
					+ ",content_list=" + content_list.toString());

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------修改课程接口（新版本）", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				s = "succeed";
			} else {
				s = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 增加课程表接口（新版本）
	 * 
	 * @param coach_id
	 * @param course_title
	 * @param start_time
	 * @param end_time
	 * @param course_price
	 * @param site_name
	 * @param warn_time_coach
	 * @param warn_time_stu
	 * @param start_date
	 * @param stu_list
	 * @param content_list
	 * @param is_paid
	 * @param pay_type
	 */
	public static Course InsertCourseInfo(String coach_id,
			String course_title, String start_time, String end_time,
			String course_price, String site_name, String warn_time_coach,
			String warn_time_stu, String start_date,
			List<Club_Student> stu_list, List<Ability> content_list,
			String is_paid, String pay_type) {
		// Newer insert. Builds the same fields as UpdateCourseInfoNew except course_id and also
		// shortens the caller's stu_list. Returns a Course holding only the new course_id when
		// result_code is "0", and null otherwise.
		Course course = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "insertCourseInfoNew");
			map.put("coach_id", coach_id);
			map.put("course_title", course_title);
			map.put("start_time", start_time);
			map.put("end_time", end_time);
			map.put("course_price", course_price);
			map.put("is_paid", is_paid);
			map.put("site_name", site_name);
			map.put("warn_time_coach", warn_time_coach);
			map.put("warn_time_stu", warn_time_stu);
			map.put("start_date", start_date);
			map.put("pay_type", pay_type);

			// 列表最后一项不是学员，提交前去掉
			if (stu_list != null && stu_list.size() > 1) {
				// Same removal of the last element as in UpdateCourseInfoNew, applied to the
				// caller's list; a one-element list is kept and sent as "[]".
				stu_list.remove(stu_list.size() - 1);
				List<JSONObject> stuJson = new ArrayList<JSONObject>();
				JSONObject mapStu = null;
				int curlength = stu_list.size();
				for (int j = 0; j < curlength; j++) {
					mapStu = new JSONObject();
					try {
						mapStu.put("student_id", stu_list.get(j).student_id);
						// The name comes from real_name here, while UpdateCourseInfoNew sends
						// student_name. Both are fields of Club_Student, so the two methods can
						// send different names for the same student.
						mapStu.put("student_name", stu_list.get(j).real_name);
						stuJson.add(mapStu);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				map.put("student_list", stuJson.toString());
			} else {
				map.put("student_list", "[]");
			}

			if (content_list != null && content_list.size() > 0) {

				List<JSONObject> listJson = new ArrayList<JSONObject>();
				JSONObject mapCur = null;

				int curlength = content_list.size();
				for (int j = 0; j < curlength; j++) {
					mapCur = new JSONObject();

					try {
						mapCur.put("ability_id", content_list.get(j).ability_id
								.toString());
						mapCur.put("ability_name",
								content_list.get(j).ability_name.toString());
						listJson.add(mapCur);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				map.put("content_list", listJson.toString());
			} else {
				map.put("content_list", "");
			}

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i(
					"InsertCourseInfo",
					"coach_id=" + coach_id + ",course_title=" + course_title
							+ ",start_time=" + start_time + ",end_time="
							+ end_time + ",course_price=" + course_price
							+ ",site_name=" + site_name + ",warn_time_coach="
							+ warn_time_coach + ",warn_time_stu="
							+ warn_time_stu + ",start_date=" + start_date
							+ ",student_list=" + stu_list + ",content_list="
							+ content_list.toString());

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------添加课程表接口（新版本）", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			// Only course_id is read from the reply; every other field of the returned Course
			// stays at its default.
			if (result_code.equals("0")) {
				course = new Course();
				course.course_id = jsonobject.getString("course_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return course;

	}

	/**
	 * 插入课程接口
	 * 
	 * @param coach_id
	 * @param course_title
	 * @param start_time
	 * @param end_time
	 * @param course_price
	 * @param is_paid
	 * @param site_name
	 * @param warn_time_coach
	 * @param is_repeat
	 * @param warn_time_stu
	 * @param end_date
	 * @param start_date
	 * @param stu_list
	 * @param content_list
	 */
	public static String InsertCourseInfo(String coach_id,
			String course_title, String start_time, String end_time,
			String course_price, String is_paid, String site_name,
			String warn_time_coach, String is_repeat, String warn_time_stu,
			String end_date, String start_date, List<JSONObject> stu_list,
			List<JSONObject> content_list) {
		// Older insert, an overload of the newer one told apart by its List<JSONObject> parameters
		// and its extra is_repeat and end_date. Both lists are sent as their JSON text and must
		// not be null, because toString is called on them. Returns "succeed", the result_code, or
		// null.
		String s = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "insertCourseInfo");
			map.put("coach_id", coach_id);
			map.put("course_title", course_title);
			map.put("start_time", start_time);
			map.put("end_time", end_time);
			map.put("course_price", course_price);
			map.put("is_paid", is_paid);
			map.put("site_name", site_name);
			map.put("warn_time_coach", warn_time_coach);
			map.put("is_repeat", is_repeat);
			map.put("warn_time_stu", warn_time_stu);
			// As in UpdateCourseInfo, the repeat end date is sent only while Bimp.is_repr is true.
			// The log below prints end_date either way, so the log can show a date that was not
			// sent.
			if (Bimp.is_repr) {
				map.put("repeat_enddate", end_date);
				map.put("end_date", end_date);
			}
			map.put("start_date", start_date);
			map.put("student_list", stu_list.toString());
			map.put("content_list", content_list.toString());

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			Log.i("InsertCourseInfo", "coach_id=" + coach_id + ",course_title="
					+ course_title + ",start_time=" + start_time + ",end_time="
					+ end_time + ",course_price=" + course_price + ",site_name="
					+ site_name + ",warn_time_coach=" + warn_time_coach
					+ ",is_repeat=" + is_repeat + ",warn_time_stu="
					+ warn_time_stu + ",repeat_enddate=" + end_date
					+ ",start_date=" + start_date + ",student_list="
					+ stu_list.toString() + ",content_list="
					+ content_list.toString());

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("InsertCourseInfomain", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				s = "succeed";
			} else {
				s = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 个人中心
	 * 
	 * @param coach_id
	 * @return
	 */
	public static User QueryCoachDetails(String coach_id) {
		// Loads the coach profile with queryCoachInfo under the 1.0 header. queryCoachInfo further
		// down asks the same service under 2.0 and parses with Gson. Returns null unless
		// result_code is "0". A field missing after the User is created returns it partly filled.
		User user = null;

		try {
			Log.i("coach_id", coach_id);
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachInfo");
			map.put("coach_id", coach_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------个人中心", result.toString());

			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject jsonobject2 = jsonobject.getJSONObject("data");

				user = new User();

				String sex = jsonobject2.getString("sex");
				String head_portrait = jsonobject2.getString("head_portrait");
				user.sex = sex;
				user.head_portraint = head_portrait;
				user.club_id = jsonobject2.getString("club_id");
				user.description = jsonobject2.getString("description");
				user.real_name = jsonobject2.getString("real_name");
				user.growth_rank = jsonobject2.getString("growth_rank");
				user.club_name = jsonobject2.getString("club_name");
				user.play_years = jsonobject2.getString("play_years");
				user.coach_fee = jsonobject2.getString("coach_fee");
				user.instructor_code = jsonobject2.getString("instructor_code");

				// address packs names and codes as "names-codes". With province "P", city "P",
				// district "D" and codes 1, 2, 3, the result is "P,D-1,2,3". An empty district
				// gives "P,C-1,2,3", and any other case gives "P,C,D-1,2,3". The code part always
				// lists all three codes, so readers split on "-" first and then on commas. An
				// empty province name gives an empty address.
				String province_name = jsonobject2.getString("province_name");
				String city_name = jsonobject2.getString("city_name");
				String district_name = jsonobject2.getString("district_name");
				String province_no = jsonobject2.getString("province");
				String city_no = jsonobject2.getString("city");
				String district_no = jsonobject2.getString("district");

				// 地址格式：名称列表-编号列表
				if (!province_name.equals("")) {
					if (province_name.equals(city_name)) {
						user.address = province_name + "," + district_name
								+ "-" + province_no + "," + city_no + ","
								+ district_no;
					} else if ("".equals(district_name)) {
						user.address = province_name + "," + city_name + "-"
								+ province_no + "," + city_no + ","
								+ district_no;
					} else {
						user.address = province_name + "," + city_name + ","
								+ district_name + "-" + province_no + ","
								+ city_no + "," + district_no;
					}

				} else {
					user.address = "";
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * 查看教练信息
	 * 
	 * @param coach_id
	 * @return
	 */
	public static User queryCoachInfoForCenter(String coach_id) {
		// Same request shape and address rule as QueryCoachDetails, sent to
		// queryCoachInfoForCenter. It also fills age, play habit, constellation, blood type and
		// the free-text profile sections. Returns null unless result_code is "0", and a partly
		// filled User when a later key is missing.
		User user = null;
		try {
			Log.i("coach_id", coach_id);
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachInfoForCenter");
			map.put("coach_id", coach_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------个人中心", result.toString());

			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject jsonobject2 = jsonobject.getJSONObject("data");
				user = new User();
				user.sex = jsonobject2.getString("sex");
				user.head_portraint = jsonobject2.getString("head_portrait");
				user.club_id = jsonobject2.getString("club_id");
				user.description = jsonobject2.getString("description");
				user.real_name = jsonobject2.getString("real_name");
				user.growth_rank = jsonobject2.getString("growth_rank");
				user.club_name = jsonobject2.getString("club_name");
				user.play_years = jsonobject2.getString("play_years");
				user.coach_fee = jsonobject2.getString("coach_fee");
				user.instructor_code = jsonobject2.getString("instructor_code");

				String province_name = jsonobject2.getString("province_name");
				String city_name = jsonobject2.getString("city_name");
				String district_name = jsonobject2.getString("district_name");
				String province_no = jsonobject2.getString("province");
				String city_no = jsonobject2.getString("city");
				String district_no = jsonobject2.getString("district");

				// This address packing is a separate copy of the one in QueryCoachDetails; keep
				// the two identical when either changes.
				if (!province_name.equals("")) {
					if (province_name.equals(city_name)) {
						user.address = province_name + "," + district_name
								+ "-" + province_no + "," + city_no + ","
								+ district_no;
					} else if ("".equals(district_name)) {
						user.address = province_name + "," + city_name + "-"
								+ province_no + "," + city_no + ","
								+ district_no;
					} else {
						user.address = province_name + "," + city_name + ","
								+ district_name + "-" + province_no + ","
								+ city_no + "," + district_no;
					}

				} else {
					user.address = "";
				}

				// Read after the address is built, so a missing age or later key returns a User
				// whose address is already set but whose remaining sections are empty.
				user.age = jsonobject2.getString("age");
				user.play_habit = jsonobject2.getString("play_habit");

				user.constellation_id = jsonobject2
						.getString("constellation_id");
				user.constellation_name = jsonobject2
						.getString("constellation_name");
				user.blood_type_name = jsonobject2.getString("blood_type_name");
				user.coach_des = jsonobject2.getString("coach_des");
				user.qualifications = jsonobject2.getString("qualifications");

				user.honor = jsonobject2.getString("honor");
				user.course = jsonobject2.getString("course");
				user.content = jsonobject2.getString("content");
				user.speciality = jsonobject2.getString("speciality");
				user.territory = jsonobject2.getString("territory");
				user.experience = jsonobject2.getString("experience");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	/***
	 * 加入俱乐部
	 * 
	 * @param context
	 * @param user_id
	 * @param club_id
	 * @param instructor_code
	 * @param verify_message
	 * @return
	 */
	public static String JoinClub(Context context, String user_id,
			String club_id, String instructor_code, String verify_message) {
		// Requests membership of club_id with an instructor code and a message. On success the
		// club id from the reply is stored in SPFUtil, not the one passed in, and "succeed" is
		// returned. Otherwise returns the result_code text, or null on exception.
		String club_name = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "joinClub");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("club_id", club_id);
			map.put("instructor_code", instructor_code);
			map.put("verify_message", verify_message);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("JoinClub", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				String club = jsonobject.getString("club_id");
				SPFUtil.setClub_Id(context, club);
				club_name = "succeed";
			} else {
				club_name = jsonobject.getString("result_code");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return club_name;
	}

	/**
	 * 退出俱乐部
	 * 
	 * @param user_id
	 * @param club_id
	 * @return
	 */
	public static String QuitClub(String user_id, String club_id) {
		// Leaves a club and returns "succeed", the result_code, or null. No SPFUtil club state is
		// changed here, so the stored club id stays until something else updates it.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "quitClub");
			map.put("user_id", user_id);
			map.put("club_id", club_id);
			map.put("user_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("QuitClub", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 修改club描述
	 * 
	 * @param club_id
	 * @param description
	 * @return
	 */
	public static String UpdateClubInfo(String club_id, String description) {
		// Sends only description to updateClubInfo. UpdateClubLogon uses the same service with
		// logo_stream instead, so each call sends exactly one changeable field.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateClubInfo");
			map.put("club_id", club_id);
			map.put("description", description);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("UpdateClubInfo", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 修改club头像
	 * 
	 * @param club_id
	 * @param logo_stream
	 * @return
	 */
	public static String UpdateClubLogon(String club_id, String logo_stream) {
		// Sends the new logo data to the same updateClubInfo service as UpdateClubInfo. Returns
		// "succeed", the result_code, or null on exception.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateClubInfo");
			map.put("club_id", club_id);
			map.put("logo_stream", logo_stream);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------我的俱乐部头像", "----" + result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 修改教练信息
	 * 
	 * @param user_id
	 * @param head_portrait
	 * @param address
	 * @param description
	 * @param two_dimensional_code
	 * @param play_years
	 * @param coach_fee
	 * @param age
	 * @param constellation
	 * @param blood_type_id
	 * @param coach_des
	 * @param qualifications
	 * @param honor
	 * @param course
	 * @param content
	 * @param speciality
	 * @param territory
	 * @param experience
	 * @return
	 */
	public static String CompleteUserInfo(String user_id,
			String head_portrait, String address, String description,
			String two_dimensional_code, String play_years, String coach_fee,
			String age, String constellation, String blood_type_id,
			String coach_des, String qualifications, String honor,
			String course, String content, String speciality, String territory,
			String experience) {
		// Updates the coach profile under the 2.0 header. Returns "succeed", the result_code, or
		// null on exception. The log line after signing prints the whole request, including the
		// signature.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "completeUserInfo");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("head_portrait", head_portrait);
			map.put("play_years", play_years);
			// The coach_fee parameter is sent under the key fees.
			map.put("fees", coach_fee);
			map.put("age", age);
			map.put("constellation", constellation);
			map.put("blood_type_id", blood_type_id);
			map.put("coach_des", coach_des);
			map.put("qualifications", qualifications);
			map.put("honor", honor);
			map.put("course", course);
			map.put("content", content);
			map.put("speciality", speciality);
			map.put("territory", territory);
			map.put("experience", experience);

			// address is a comma list. Empty sends three empty location keys. Two parts, such as
			// "P,C", send province P, city C and an empty district. Any other count reads three
			// parts, so a one-part address raises an index exception and the method returns null.
			// A null address throws at the first split and also returns null.
			if ("".equals(address)) {
				map.put("province", "");
				map.put("city", "");
				map.put("district", "");
			} else if (address.split(",").length == 2) {
				map.put("province", address.split(",")[0]);
				map.put("city", address.split(",")[1]);
				map.put("district", "");
			} else {
				map.put("province", address.split(",")[0]);
				map.put("city", address.split(",")[1]);
				map.put("district", address.split(",")[2]);
			}
			map.put("description", description);
			map.put("two_dimensional_code", two_dimensional_code);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			Log.i("------修改教练个人信息map", map.toString());

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------修改教练个人信息", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 查询申请列表
	 * 
	 * @param club_id
	 * @param user_type
	 * @return
	 */
	public static List<Verify> QueryVerifyInfoList(String club_id,
			String user_type) {
		// Lists join requests for a club with the given user_type passed through unchanged. An
		// empty list comes back on a non-zero code or an early failure; a malformed entry ends
		// parsing and keeps the earlier entries.
		List<Verify> verifies = new ArrayList<Verify>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryVerifyInfoList");
			map.put("club_id", club_id);
			map.put("user_type", user_type);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("verify_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					Verify verify = new Verify();
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);
					verify.verify_id = jsonobject2.getString("verify_id");
					verify.user_name = jsonobject2.getString("user_name");
					verify.sex = jsonobject2.getString("sex");
					verify.head_portrait = jsonobject2
							.getString("head_portrait");
					verify.create_date = jsonobject2.getString("create_date");
					verify.user_id = jsonobject2.getString("user_id");
					verify.verify_message = jsonobject2
							.getString("verify_message");
					verify.club_name = jsonobject2.getString("club_name");
					verify.description = jsonobject2.getString("description");
					verify.user_type = jsonobject2.getString("user_type");
					verify.status = jsonobject2.getString("status");
					verifies.add(verify);
				}
			} else {
				return verifies;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return verifies;
	}

	/**
	 * 审核俱乐部成员
	 * 
	 * @param club_id
	 * @param president_id
	 * @param verify_id
	 * @param verify_result
	 * @return
	 */
	public static String VerifyClubMember(String club_id,
			String president_id, String verify_id, String verify_result) {
		// Sends the president's decision verify_result for request verify_id without interpreting
		// it. Returns "succeed", the result_code, or null.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "verifyClubMember");
			map.put("club_id", club_id);
			map.put("president_id", president_id);
			map.put("verify_id", verify_id);
			map.put("verify_result", verify_result);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-------审核俱乐部成员", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 删除课程接口
	 * 
	 * @param course_id
	 * @param coach_id
	 * @return
	 */
	public static String DeleteCourseInfo(String course_id, String coach_id) {
		// Deletes the course for the given coach. Returns "succeed", the result_code, or null when
		// the request or parsing throws.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "deleteCourseInfo");
			map.put("course_id", course_id);
			map.put("coach_id", coach_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----删除课程接口", "-----" + result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 查询排行榜
	 * 
	 * @param user_id
	 * @param query_type
	 * @return
	 */
	public static RankList QueryRankList(String user_id, String query_type) {
		// Reads one page of 21 ranking entries for query_type. Always returns a RankList. On a
		// non-zero code it is left empty; on a parse failure, fields already read stay set.
		List<Date_list> date_lists = new ArrayList<Date_list>();
		RankList list = new RankList();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryRankList");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("query_type", query_type);
			map.put("current_page", "1");
			map.put("page_size", "21");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);

			Log.i("----排行榜", query_type + "---" + result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {

				// The caller's own entry comes from the first element of my_data, and only when
				// the array prints as something other than "[]". Any further elements are ignored.
				JSONArray jsonArray = jsonobject.getJSONArray("my_data");
				if (!"[]".equals(jsonArray.toString())) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(0);
					list.related_id = jsonobject2.getString("related_id");
					list.related_name = jsonobject2.getString("related_name");
					list.related_url = jsonobject2.getString("related_url");
					list.related_rank = jsonobject2.getString("related_rank");
				}
				// data_list is assigned only after the whole array is read, so a malformed entry
				// leaves the list unset even though the related fields above were filled.
				JSONArray jsonArray2 = jsonobject.getJSONArray("data_list");
				for (int j = 0; j < jsonArray2.length(); j++) {
					Date_list date = new Date_list();
					JSONObject jsonobject3 = jsonArray2.getJSONObject(j);
					date.date_id = jsonobject3.getString("date_id");
					date.date_name = jsonobject3.getString("date_name");
					date.date_url = jsonobject3.getString("date_url");
					date.date_city = jsonobject3.getString("date_city");
					date.growth_value = jsonobject3.getString("growth_value");
					date_lists.add(date);
				}
				list.data_list = date_lists;
			} else {
				return list;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 风采删除图集
	 * 
	 * @param user_id
	 * @param mien_list
	 * @param club_id
	 * @return
	 */
	public static String DeleteMienList(String user_id, List<String> mien_list,
			String club_id) {
		// Deletes several mien entries by id. Returns the raw result_code, or an empty string when
		// the request or parsing fails, so callers compare the text with "0".
		String result_code = "";
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "batchDeleteMien");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("mien_list", mien_list);
			map.put("club_id", club_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			// The result_code is taken before the log line, so a logging failure cannot change the
			// value returned.
			result_code = new JSONObject(result).getString("result_code");
			Log.i("------俱乐部风采删除图集", result);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_code;
	}

	/**
	 * 风采删除图片
	 * 
	 * @param user_id
	 * @param pic_list
	 * @param club_id
	 * @param mien_id
	 * @return
	 */
	public static String DeleteMienImg(String user_id, List<String> pic_list,
			String club_id, String mien_id) {
		// This log line runs before the try and reads pic_list.get(0). pic_list must be non-null
		// and non-empty, or the exception reaches the caller.
		Log.i("------风采删除", "---" + pic_list.size() + "----" + pic_list.get(0));
		// Starts as an empty string, which is what the method returns when the request or parsing
		// fails.
		String result_code = "";
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "deleteMienPic");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("pic_list", pic_list);
			map.put("club_id", club_id);
			map.put("mien_id", mien_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			result_code = new JSONObject(result).getString("result_code");
			Log.i("------俱乐部风采删除图片", result);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_code;
	}

	/**
	 * 我的消息未读数量
	 * 
	 * @param user_id
	 * @param club_id
	 * @return
	 */
	public static String QueryUnreadMessageNum(String user_id, String club_id) {
		// Returns the unread_message_num text as sent; null on a non-zero code or on failure.
		String unread_message_num = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryUnreadMessageNum");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("club_id", club_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("QueryUnreadMessageNum", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				unread_message_num = jsonobject
						.getString("unread_message_num");
			} else {
				unread_message_num = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return unread_message_num;
	}

	/**
	 * 查询可用余额
	 * 
	 * @param coach_id
	 * @return
	 */
	public static String QueryCoachAccount(String coach_id) {
		// Returns the account_money text as sent, with no number conversion; null on a non-zero
		// code or on failure.
		String account_money = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachAccount");
			map.put("coach_id", coach_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("queryCoachAccount", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				account_money = jsonobject.getString("account_money");
			} else {
				account_money = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return account_money;
	}

	/**
	 * 查询我的消息
	 * 
	 * @param user_id
	 * @param club_id
	 * @param page_size
	 * @return
	 */
	public static List<News> QueryMyMessageList(String user_id, String club_id,
			String page_size) {
		// Fetches the first page of messages with the page size given. Returns an empty list on a
		// non-zero code, and the messages read so far when one entry is malformed.
		List<News> list = new ArrayList<News>();

		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryMyMessageList");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("club_id", club_id);
			map.put("current_page", "1");
			map.put("page_size", page_size);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----我的消息", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray jsonArray = jsonobject.getJSONArray("message_list");

				News news = null;
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);

					news = new News();
					news.user_id = jsonobject2.getString("user_id");
					news.user_name = jsonobject2.getString("user_name");
					news.nick_name = jsonobject2.getString("nick_name");
					news.sex = jsonobject2.getString("sex");
					news.head_portrait = jsonobject2.getString("head_portrait");
					news.message_title = jsonobject2.getString("message_title");
					news.message_content = jsonobject2.getString("message_content");
					news.mess_status = jsonobject2.getString("mess_status");
					news.update_date = jsonobject2.getString("update_date");
					news.mess_type = jsonobject2.getString("mess_type");
					news.verify_id = jsonobject2.getString("verify_id");
					list.add(news);
				}
			} else {
				return list;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取商品价格
	 * 
	 * @return
	 */
	public static List<Order> QueryApproveList() {
		// Fetches goods ids and prices. The list is created only on result_code "0" and returned
		// from inside that branch. Every other path returns null, including a reply whose
		// goods_list has an entry that fails to parse.
		List<Order> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryApproveList");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			Log.i("QueryApproveList", result);
			Order order = null;
			if (jsonobject.getString("result_code").equals("0")) {
				List<Order> listorder = new ArrayList<Order>();
				JSONArray jsonArray = jsonobject.getJSONArray("goods_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject2 = jsonArray.getJSONObject(i);
					order = new Order();
					order.goods_id = jsonobject2.getString("goods_id");
					order.goods_price = jsonobject2.getString("goods_price");
					listorder.add(order);
				}
				return listorder;
			}
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 查询学员信息
	 * 
	 * @param id
	 * @return
	 */
	public static Person_Data QueryStudentInfo(String id) {
		// Loads a student's rank, points, class hours and abilities. data is created before
		// parsing, so a failure part way returns a partly filled Person_Data rather than null.
		Person_Data data = null;
		List<Ability> abilities = new ArrayList<Ability>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryStudentInfo");
			map.put("student_id", id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			Log.i("queryStudentInfo", result.toString());
			if (result_code.equals("0")) {
				data = new Person_Data();
				JSONObject jsonobject2 = jsonobject.getJSONObject("data");

				data.rank = jsonobject2.getString("rank");
				data.sex = jsonobject2.getString("sex");
				data.head_portrait = jsonobject2.getString("head_portrait");
				data.next_rank = jsonobject2.getString("next_rank");
				data.current_point = jsonobject2.getString("current_point");
				data.student_name = jsonobject2.getString("student_name");
				data.student_id = jsonobject2.getString("student_id");
				// getInt accepts a number or numeric text such as "12" but throws for anything
				// else, such as an empty string. That throw stops parsing with the later fields
				// unset; weight below behaves the same with getDouble.
				data.class_hour = jsonobject2.getInt("class_hour");
				data.goup_point = jsonobject2.getString("goup_point");
				data.growth_rank = jsonobject2.getString("growth_rank");

				JSONArray jsonArray = jsonobject2.getJSONArray("ability_list");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject3 = jsonArray.getJSONObject(i);
					Ability ability = new Ability();

					ability.point = jsonobject3.getString("point");
					ability.ability_name = jsonobject3
							.getString("ability_name");
					ability.weight = jsonobject3.getDouble("weight");
					ability.ability_id = jsonobject3.getString("ability_id");
					abilities.add(ability);
				}
				// ability_list and is_official are set only after every ability has parsed.
				data.ability_list = abilities;
				data.is_official = jsonobject2.getString("is_official");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 增加认证订单
	 * 
	 * @param user_id
	 * @param goods_id
	 * @param approve_name
	 * @param approve_address
	 * @param contact_phone
	 * @param appointment_time
	 * @return
	 */
	public static Order AddApproveOrder(String user_id, String goods_id,
			String approve_name, String approve_address, String contact_phone,
			String appointment_time) {
		// Creates a certification order and returns an Order holding the goods, the payment notify
		// url and the appointment details echoed from the reply, or null. Paging fields are also
		// sent, fixed at page 1 of 21.
		Order order = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "addApproveOrder");
			map.put("user_type", "1");
			map.put("user_id", user_id);

			map.put("goods_id", goods_id);
			map.put("approve_name", approve_name);
			map.put("approve_address", approve_address);
			map.put("contact_phone", contact_phone);
			map.put("appointment_time", appointment_time);
			map.put("current_page", "1");
			map.put("page_size", "21");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("AddApproveOrder", result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				order = new Order();
				order.goods_brief = jsonobject.getString("goods_brief");
				order.goods_name = jsonobject.getString("goods_name");
				order.goods_price = jsonobject.getString("goods_price");
				order.notify_url = jsonobject.getString("notify_url");
				order.order_num = jsonobject.getString("order_num");
				order.approve_address = jsonobject.getString("approve_address");

				order.contact_phone = jsonobject.getString("contact_phone");
				order.approve_name = jsonobject.getString("approve_name");
				order.appointment_time = jsonobject
						.getString("appointment_time");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	/**
	 * 查询认证订单列表
	 * 
	 * @param context
	 * @return
	 */
	public static List<ApproveOrder> QueryApproveOrder(Context context) {
		// Lists up to 50 certification orders for the user id stored in SPFUtil. isNull(0) is true
		// both for an empty array and for a JSON-null first entry. In those cases the result stays
		// null rather than becoming an empty list.
		List<ApproveOrder> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryApproveOrderList");
			map.put("user_id", SPFUtil.getUser_id(context));
			map.put("user_type", "1");
			map.put("current_page", "1");
			map.put("page_size", "50");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------查询认证订单", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray arraVenues = jsonobject.getJSONArray("order_list");
				// Once past this check, one malformed order throws to the outer catch, and the
				// orders parsed before it are returned.
				if (!arraVenues.isNull(0)) {
					list = new ArrayList<ApproveOrder>();

					for (int i = 0; i < arraVenues.length(); i++) {
						JSONObject objectVenues = arraVenues.getJSONObject(i);
						ApproveOrder approveOrder = new ApproveOrder(
								objectVenues.getString("order_name"),
								objectVenues.getString("approve_address"),
								objectVenues.getString("appointment_time"),
								objectVenues.getString("approve_name"),
								objectVenues.getString("contact_phone"),
								objectVenues.getString("price"),
								objectVenues.getString("status"),
								objectVenues.getString("pay_time"), objectVenues
										.getString("order_num"),objectVenues.getString("order_desc"));
						list.add(approveOrder);
					}

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询教练订单列表
	 * 
	 * @param context
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<ApproveOrder> QueryCoachOrderList(Context context, String current_page, String page_size) {
		// Lists payment orders for the stored user. Returns null when the list is empty, the code
		// is not "0", or a failure happens before the list is created.
		List<ApproveOrder> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachOrderList");
			map.put("user_id", SPFUtil.getUser_id(context));
			map.put("user_type", "1");
			map.put("current_page", current_page);
			map.put("page_size", page_size);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------查询支付订单", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray arraVenues = jsonobject.getJSONArray("order_list");
				if (!arraVenues.isNull(0)) {
					list = new ArrayList<ApproveOrder>();

					for (int i = 0; i < arraVenues.length(); i++) {
						JSONObject objectVenues = arraVenues.getJSONObject(i);
						
						// Reply keys are renamed here: trade_no goes to order_num, create_date to
						// pay_time, order_total to price and notify_url to PayBakUrl.
						ApproveOrder approveOrder = new ApproveOrder();
						approveOrder.setOrder_num(objectVenues.getString("trade_no"));
						approveOrder.setOrder_id(objectVenues.getString("order_id"));
						approveOrder.setStatus(objectVenues.getString("status"));
						approveOrder.setOrder_name(objectVenues.getString("order_name"));
						approveOrder.setPay_time(objectVenues.getString("create_date"));
						approveOrder.setPrice(objectVenues.getString("order_total"));
						approveOrder.setPayBakUrl(objectVenues.getString("notify_url"));
						approveOrder.setStudent_id(objectVenues.getString("student_id"));
						approveOrder.setStudent_name(objectVenues.getString("student_name"));
						approveOrder.setCoach_id(objectVenues.getString("coach_id"));
						approveOrder.setOrder_date(objectVenues.getString("order_date"));
						approveOrder.setCoach_name(objectVenues.getString("coach_name"));
						approveOrder.setGoods_num(objectVenues.getString("goods_num"));
						approveOrder.setContact(objectVenues.getString("contact"));
						approveOrder.setGoods_price(objectVenues.getString("goods_price"));
						list.add(approveOrder);
					}

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Reports order_status for certification order order_num. Returns "succeed", the result_code,
	 * or null. checkPaymentStatusSallabus is the reservation counterpart, with a different service
	 * and key names.
	 */
	public static String checkPaymentStatus(String user_id, String order_num,String order_status) {
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "checkPaymentStatus");
			map.put("user_id", user_id);
			map.put("order_num", order_num);
			map.put("user_type", "1");
			map.put("order_status", order_status);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---认证订单同步通知", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 查询场馆信息接口
	 * 
	 * @return
	 */
	public static List<Venues> QueryVenuesList() {
		// Lists venue ids and names. Returns null when the code is not "0", the list is empty, or
		// the call fails before the list exists.
		List<Venues> listVenues = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryVenuesList");

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----查询场馆信息接口", "----" + result);
			JSONObject jsonobject = new JSONObject(result);

			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray arraVenues = jsonobject.getJSONArray("venues_list");

				// An empty array prints as "[]". Skipping it leaves listVenues null, so callers
				// cannot tell an empty venue list from a failed call.
				if (!"[]".equals(arraVenues.toString())) {
					listVenues = new ArrayList<Venues>();

					for (int i = 0; i < arraVenues.length(); i++) {
						JSONObject objectVenues = arraVenues.getJSONObject(i);

						listVenues.add(new Venues(objectVenues
								.getString("venues_id"), objectVenues
								.getString("venues_name")));

					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listVenues;
	}

	/**
	 * 添加学员评语接口
	 * 
	 * @param course_id
	 * @param coach_id
	 * @param comment_content
	 * @param student_id
	 * @return
	 */
	public static String AddStudentFeedback(String course_id, String coach_id,
			String comment_content, String student_id) {
		// Adds a coach comment for one student of one course. Returns "succeed", the result_code,
		// or null on exception.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "addStudentFeedback");
			map.put("course_id", course_id);
			map.put("coach_id", coach_id);
			map.put("comment_content", comment_content);
			map.put("student_id", student_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---添加学员评语", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 查询课程评论
	 * 
	 * @param user_id
	 * @param course_id
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<CourseComment> QueryCourseEvaluationList(
			String user_id, String course_id, String current_page,
			String page_size) {
		// Loads one page of courses with their student comments, content and student evaluations.
		// The outer list is created on result_code "0", so an empty reply gives an empty list,
		// while other codes and early failures give null. A single catch covers everything, so a
		// bad nested entry ends parsing and returns the courses completed before it.
		List<CourseComment> courseComments = null;

		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCourseEvaluationList");
			map.put("user_id", user_id);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			map.put("user_type", "1");
			map.put("course_id", course_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----查询课程评语", "----" + result);
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				courseComments = new ArrayList<CourseComment>();
				JSONArray jsonArray = jsonobject.getJSONArray("course_list");
				if (!"[]".equals(jsonArray.toString())) {

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonobject2 = jsonArray.getJSONObject(i);
						CourseComment courseComment = new CourseComment();
						courseComment.setCourse_id(jsonobject2
								.getString("course_id"));// （课程id）
						courseComment.setCourse_title(jsonobject2
								.getString("course_title"));// （课程主题）
						courseComment.setStart_date(jsonobject2
								.getString("start_date"));// （课程开始日期）
						courseComment.setSite_id(jsonobject2
								.getString("site_id"));// (场地id)
						courseComment.setSite_name(jsonobject2
								.getString("site_name"));// （场地名称）
						courseComment.setStart_time(jsonobject2
								.getString("start_time"));// （课程开始时间）
						courseComment.setEnd_time(jsonobject2
								.getString("end_time"));// （课程结束时间）
						courseComment
								.setIs_comment(jsonobject2.getString("is_comment"));// （是否已评价）

						// student_list
						List<Student> student_list = new ArrayList<Student>();
						// The student, content and evaluation arrays are read with getJSONArray,
						// so each key must be present in every course entry, or parsing stops at
						// that course.
						JSONArray jsonArrayStudent = jsonobject2.getJSONArray("student_list");

						if (!"[]".equals(jsonArrayStudent)) {
							for (int j = 0; j < jsonArrayStudent.length(); j++) {

								JSONObject objectStudent = jsonArrayStudent
										.getJSONObject(j);
								Student student = new Student();
								student.setStudent_name(objectStudent
										.getString("student_name"));
								student.setStudent_id(objectStudent
										.getString("student_id"));
								student.setHeadimg(objectStudent
										.getString("head_portrait"));
								student.setComment_id(objectStudent
										.getString("comment_id"));
								student.setComment_content(objectStudent
										.getString("comment_content"));
								student.setComment_time(objectStudent
										.getString("comment_time"));
								student_list.add(student);
							}
							// The student list is attached after its loop, so a course gets it
							// only when all of its students parsed. The ability and evaluation
							// lists below follow the same rule.
							courseComment.setStudent(student_list);
						}

						// content_list
						List<Ability> ability_list = new ArrayList<Ability>();
						JSONArray jsonArrayAbility = jsonobject2.getJSONArray("content_list");

						if (!"[]".equals(jsonArrayAbility)) {
							for (int j = 0; j < jsonArrayAbility.length(); j++) {

								JSONObject objectAbility = jsonArrayAbility.getJSONObject(j);
								Ability ability = new Ability();
								ability.setAbility_id(objectAbility.getString("ability_id"));
								ability.setAbility_name(objectAbility.getString("ability_name"));
								ability_list.add(ability);
							}
							courseComment.setAbility(ability_list);
						}

						// evaluate_list
						List<Evaluate> evaluate_list = new ArrayList<Evaluate>();
						JSONArray jsonArrayEvaluate = jsonobject2.getJSONArray("evaluate_list");

						if (!"[]".equals(jsonArrayEvaluate)) {
							for (int j = 0; j < jsonArrayEvaluate.length(); j++) {

								JSONObject objectEvaluate = jsonArrayEvaluate.getJSONObject(j);
								Evaluate evaluate = new Evaluate();
								evaluate.setStudent_id(objectEvaluate.getString("student_id"));
								evaluate.setStudent_name(objectEvaluate.getString("student_name"));
								evaluate.setEvaluate_id(objectEvaluate.getString("evaluate_id"));
								evaluate.setHead_portrait(objectEvaluate.getString("head_portrait"));
								evaluate.setEvaluate_content(objectEvaluate.getString("evaluate_content"));
								evaluate.setEvaluate_time(objectEvaluate.getString("evaluate_time"));
								evaluate.setCommunication(objectEvaluate.getString("communication"));
								evaluate.setSolve_problem(objectEvaluate.getString("solve_problem"));
								evaluate.setTeach_attitude(objectEvaluate.getString("teach_attitude"));
								evaluate.setTime_manage(objectEvaluate.getString("time_manage"));
								evaluate_list.add(evaluate);
							}
							courseComment.setEvaluate(evaluate_list);
						}
						courseComments.add(courseComment);
					}


				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return courseComments;
	}

	/**
	 * 查询结算单列表
	 * 
	 * @param user_id
	 * @param bill_status
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static Advicesettlement querySettlementList(String user_id,
			String bill_status, String current_page, String page_size) {
		// Maps the whole reply text onto Advicesettlement with Gson, so that class's field names
		// must match the reply keys. No result_code check is made here. null comes back only when
		// the request or the mapping throws.
		Advicesettlement advice = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "querySettlementList");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("bill_status", bill_status);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------查询结算单列表", result);
			Gson gson = new Gson();
			Type type = new TypeToken<Advicesettlement>() {
			}.getType();
			advice = gson.fromJson(result, type);

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return advice;
	}

	/**
	 * 用户结算单确认接口
	 * 
	 * @param user_id
	 * @param bill_id
	 * @return
	 */
	public static String updateSettlementStatus(String user_id, String bill_id) {
		// Confirms settlement bill_id. Returns the raw result_code, or an empty string on failure.
		String result_code = "";
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateSettlementStatus");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("bill_id", bill_id);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------用户结算单确认接口", result);
			JSONObject jsonobject = new JSONObject(result);
			result_code = jsonobject.getString("result_code");

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_code;
	}

	/**
	 * 查询教练信息
	 * 
	 * @param coach_id
	 * @return
	 */
	public static CoachFind queryCoachInfo(String coach_id) {
		// Uses the 2.0 header and Gson mapping into CoachFind. QueryCoachDetails sends the same
		// service name under 1.0 and parses by hand. Returns null only when the request or the
		// mapping throws.
		CoachFind coach = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryCoachInfo");
			map.put("coach_id", coach_id);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------查询教练详细信息接口", result);
			Gson gson = new Gson();
			Type type = new TypeToken<CoachFind>() {
			}.getType();
			coach = gson.fromJson(result, type);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return coach;
	}

	/**
	 * 查询嘉年华列表
	 * 
	 * @param status
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<Carnival> queryCarnivalList(String status,
			String current_page, String page_size) {
		// Lists carnivals by status for one page under the 2.0 header. Returns null when the code
		// is not "0" or the list is empty.
		List<Carnival> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryCarnivalList");
			Log.i("查询嘉年华列表接口status", status);
			map.put("status", status);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询嘉年华列表接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray arra = jsonobject.getJSONArray("carnival_list");
				if (!arra.isNull(0)) {
					list = new ArrayList<Carnival>();
					for (int i = 0; i < arra.length(); i++) {
						// Each entry is parsed in its own try. A malformed carnival is skipped and
						// the rest still load, unlike the list methods that stop at the first bad
						// entry.
						try {
							JSONObject object = arra.getJSONObject(i);

							Carnival carnival = new Carnival();
							carnival.setCarnival_id(object
									.getString("carnival_id"));
							carnival.setCarnival_name(object
									.getString("carnival_name"));
							carnival.setStart_date(object
									.getString("start_date"));
							carnival.setEnd_date(object.getString("end_date"));
							carnival.setFirst_pic(object.getString("first_pic"));
							carnival.setStatus(object.getString("status"));
							carnival.setIs_enroll(object.getString("is_enroll"));
							carnival.setDetail_type(object
									.getString("detail_type"));
							
							list.add(carnival);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询嘉年华详情
	 * 
	 * @param carnival_id
	 * @param user_id
	 * @return
	 */
	public static Carnival queryCarnivalInfo(String carnival_id, String user_id) {
		// Always returns a Carnival, left empty when the request fails or the code is not "0".
		// enroll_count is stored as the user count.
		Carnival carnival = new Carnival();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryCarnivalInfo");
			map.put("carnival_id", carnival_id);
			map.put("user_id", user_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询嘉年华详情接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject object = jsonobject.getJSONObject("data");
				if (object != null) {
					// The field copying has its own try, so a missing key stops it there, and the
					// fields set before it are kept on the returned object.
					try {
						carnival.setCarnival_id(object
								.getString("carnival_id"));
						carnival.setCarnival_name(object
								.getString("carnival_name"));
						carnival.setStart_date(object.getString("start_date"));
						carnival.setEnd_date(object.getString("end_date"));
						carnival.setFirst_pic(object.getString("first_pic"));
						carnival.setCarnival_type(object
								.getString("carnival_type"));
						carnival.setCarnival_form(object
								.getString("carnival_form"));

						carnival.setEnroll_start_date(object
								.getString("enroll_start_date"));
						carnival.setEnroll_end_date(object
								.getString("enroll_end_date"));
						carnival.setEnroll_form(object
								.getString("enroll_form"));
						carnival.setPerson_num(object
								.getString("person_num"));
						carnival.setDescription(object.getString("description"));
						carnival.setDetail_pic(object.getString("detail_pic"));
						carnival.setDetail_url(object.getString("detail_url"));

						carnival.setResult_pic(object.getString("result_pic"));
						carnival.setResult_url(object.getString("result_url"));
						carnival.setIs_enroll(object.getString("is_enroll"));
						carnival.setStatus(object.getString("status"));
						carnival.setUser_count(object.getString("enroll_count"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return carnival;
	}

	/**
	 * 查询我的嘉年华详情
	 * 
	 * @param carnival_id
	 * @param user_id
	 * @return
	 */
	public static Carnival queryMyCarnivalInfo(String carnival_id,
			String user_id) {
		// Same as queryCarnivalInfo but uses the queryMyCarnivalInfo service and does not read
		// detail_url, result_url or is_enroll, so those stay unset on the result.
		Carnival carnival = new Carnival();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryMyCarnivalInfo");
			map.put("carnival_id", carnival_id);
			map.put("user_id", user_id);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询我的嘉年华详情接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject object = jsonobject.getJSONObject("data");
				if (object != null) {
					try {
						carnival.setCarnival_id(object
								.getString("carnival_id"));
						carnival.setCarnival_name(object
								.getString("carnival_name"));
						carnival.setStart_date(object.getString("start_date"));
						carnival.setEnd_date(object.getString("end_date"));
						carnival.setFirst_pic(object.getString("first_pic"));
						carnival.setCarnival_type(object
								.getString("carnival_type"));
						carnival.setCarnival_form(object
								.getString("carnival_form"));

						carnival.setEnroll_start_date(object
								.getString("enroll_start_date"));
						carnival.setEnroll_end_date(object
								.getString("enroll_end_date"));
						carnival.setEnroll_form(object
								.getString("enroll_form"));
						carnival.setPerson_num(object.getString("person_num"));
						carnival.setDescription(object
								.getString("description"));
						carnival.setDetail_pic(object.getString("detail_pic"));

						carnival.setResult_pic(object.getString("result_pic"));
						carnival.setStatus(object.getString("status"));
						carnival.setUser_count(object.getString("enroll_count"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return carnival;
	}

	/**
	 * 嘉年华报名接口
	 * 
	 * @return
	 * */

	public static String enrollCarnival(String carnival_id, String enroll_form,
			String link_man, String contact, List<String> student_list,
			String club_id, String president_id, String proposer) {
		// Enrols in a carnival and returns the raw result_code, or an empty string on failure.
		String result_code = "";
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "enrollCarnival");
			map.put("carnival_id", carnival_id);
			map.put("enroll_form", enroll_form);
			map.put("link_man", link_man);
			map.put("user_type", "1");
			map.put("contact", contact);

			map.put("proposer", proposer);
			map.put("club_id", club_id);

			// Students are sent as a real JSON array of objects, unlike the course calls that send
			// text. ["5","8"] becomes [{"student_id":"5"},{"student_id":"8"}], and a null or empty
			// list sends an empty array.
			if (student_list != null && student_list.size() > 0) {
				JSONArray jsonarray = new JSONArray();
				JSONObject mapStu = null;
				int curlength = student_list.size();
				for (int j = 0; j < curlength; j++) {
					mapStu = new JSONObject();
					try {
						mapStu.put("student_id",student_list.get(j).toString());
						jsonarray.put(mapStu);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				map.put("student_list", jsonarray);
			} else {
				map.put("student_list", new JSONArray());
			}

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("----嘉年华报名接口map", map.toString());

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("----嘉年华报名接口", result);
			JSONObject jsonobject = new JSONObject(result);
			result_code = jsonobject.getString("result_code");
		} catch (JSONException e) {
			e.printStackTrace();
			return result_code;
		} catch (Exception e) {
			e.printStackTrace();
			return result_code;
		}
		return result_code;
	}

	/**
	 * 查询我的嘉年华列表
	 * 
	 * @param user_id
	 * @param coach_id
	 * @param enroll_type
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<Carnival> queryMyCarnivalList(String user_id,
			String coach_id, String enroll_type, String current_page,
			String page_size) {
		// Lists the user's carnivals by enroll_type under the 2.0 header. Each entry has its own
		// try, so bad entries are skipped. Returns null when the list is empty or the code is not
		// "0".
		List<Carnival> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryMyCarnivalList");
			map.put("enroll_type", enroll_type);
			map.put("user_id", user_id);
			map.put("coach_id", coach_id);
			map.put("current_page", current_page);
			map.put("page_size", page_size);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			Log.i("--------查询我的嘉年华列表接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询我的嘉年华列表接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONArray arra = jsonobject.getJSONArray("carnival_list");
				if (!arra.isNull(0)) {
					list = new ArrayList<Carnival>();
					for (int i = 0; i < arra.length(); i++) {
						try {
							JSONObject object = arra.getJSONObject(i);

							Carnival carnival = new Carnival();
							carnival.setCarnival_id(object
									.getString("carnival_id"));
							carnival.setCarnival_name(object
									.getString("carnival_name"));
							carnival.setStart_date(object
									.getString("start_date"));
							carnival.setEnd_date(object.getString("end_date"));
							carnival.setFirst_pic(object.getString("first_pic"));
							carnival.setStatus(object.getString("status"));
							carnival.setDetail_type(object
									.getString("detail_type"));
							list.add(carnival);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询我的嘉年华个人赛详情
	 * 
	 * @param carnival_id
	 * @param user_id
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<CarnivalMemberPersonal> queryCarnivalInfoForUser(
			String carnival_id, String user_id, String current_page,
			String page_size) {
		// Lists the entrants of an individual carnival from data.user_list. Each entrant is parsed
		// in its own try. Returns null when the list is empty, its first entry is JSON null, or
		// the code is not "0".
		List<CarnivalMemberPersonal> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryCarnivalInfoForUser");
			map.put("user_id", user_id);
			map.put("carnival_id", carnival_id);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			Log.i("--------查询我的嘉年华个人赛详情接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询我的嘉年华个人赛详情接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject objectJ = jsonobject.getJSONObject("data");
				// data must be an object holding user_list; otherwise the outer catch returns
				// null.
				JSONArray arra = objectJ.getJSONArray("user_list");
				if (!arra.isNull(0)) {
					list = new ArrayList<CarnivalMemberPersonal>();
					for (int i = 0; i < arra.length(); i++) {
						try {
							JSONObject object = arra.getJSONObject(i);

							CarnivalMemberPersonal carnival = new CarnivalMemberPersonal();
							carnival.setUser_id(object
									.getString("user_id"));
							carnival.setUser_type(object
									.getString("user_type"));
							carnival.setUser_name(object
									.getString("user_name"));
							carnival.setSignature(object
									.getString("signature"));
							carnival.setSex(object.getString("sex"));
							carnival.setHead_portrait(object.getString("head_portrait"));
							carnival.setRank(object.getString("rank"));

							list.add(carnival);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询我的嘉年华俱乐部赛详情
	 * 
	 * @param carnival_id
	 * @return
	 */
	public static List<Club> queryCarnivalInfoForCoach(
			String carnival_id) {
		// Lists the clubs in a club carnival, with each club's members as CarnivalMemberPersonal
		// entries holding only name and portrait. Always returns a list, empty on failure. A club
		// or member that fails to parse is skipped on its own.
		List<Club> list = new ArrayList<Club>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap2(map);
			map.put("service", "queryCarnivalInfoForCoach");
			map.put("carnival_id", carnival_id);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			Log.i("--------查询我的嘉年华俱乐部赛详情接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------查询我的嘉年华俱乐部赛详情接口", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");

			if (result_code.equals("0")) {
				JSONObject objectJ = jsonobject.getJSONObject("data");
				JSONArray arra = objectJ.getJSONArray("club_list");
				if (!arra.isNull(0)) {
					for (int i = 0; i < arra.length(); i++) {
						try {
							JSONObject object = arra.getJSONObject(i);

							Club club = new Club();
							club.setClub_id(object.getString("club_id"));
							club.setClub_name(object
									.getString("club_name"));
							club.setHead_portrait(object
									.getString("head_portrait"));
							JSONArray array = object.getJSONArray("user_list");
							// A club with no members is still added, with its user list left unset
							// rather than empty.
							if (!array.isNull(0)) {
								List<CarnivalMemberPersonal> user_list = new ArrayList<CarnivalMemberPersonal>();
								for (int j = 0; j < array.length(); j++) {
									try {
										JSONObject object2 = array.getJSONObject(j);
										CarnivalMemberPersonal carnival = new CarnivalMemberPersonal();
										carnival.setUser_name(object2.getString("user_name"));
										carnival.setHead_portrait(object2.getString("head_portrait"));
										user_list.add(carnival);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								club.setUser_list(user_list);
							}
							list.add(club);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 查询教练评语列表（新）
	 * 
	 * @param user_id
	 * @param coach_id
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<Evaluate> queryCoachEvaluationList(String user_id, String coach_id, String current_page, String page_size) {
		// Reads one page of evaluations of a coach. Returns an empty list on failure and the
		// entries read so far when one is malformed.
		List<Evaluate> evaluate_list = new ArrayList<Evaluate>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryCoachEvaluationList");
			map.put("user_id", user_id);
			map.put("coach_id", coach_id);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			// This request sends user_type "0", where the other calls in this class send "1".
			map.put("user_type", "0");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("--------2.86\t查询教练评语列表接口（新）map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------2.86\t查询教练评语列表接口（新）result", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray jsonArrayEvaluate = jsonobject.getJSONArray("evaluate_list");

				if (!"[]".equals(jsonArrayEvaluate)) {
					for (int j = 0; j < jsonArrayEvaluate.length(); j++) {

						JSONObject objectEvaluate = jsonArrayEvaluate.getJSONObject(j);
						Evaluate evaluate = new Evaluate();
						evaluate.setStudent_id(objectEvaluate.getString("student_id"));
						evaluate.setStudent_name(objectEvaluate.getString("student_name"));
						evaluate.setEvaluate_id(objectEvaluate.getString("evaluate_id"));
						evaluate.setHead_portrait(objectEvaluate.getString("head_portrait"));
						evaluate.setEvaluate_content(objectEvaluate.getString("evaluate_content"));
						evaluate.setEvaluate_time(objectEvaluate.getString("evaluate_time"));
						evaluate.setCommunication(objectEvaluate.getString("communication"));
						evaluate.setSolve_problem(objectEvaluate.getString("solve_problem"));
						evaluate.setTeach_attitude(objectEvaluate.getString("teach_attitude"));
						evaluate.setTime_manage(objectEvaluate.getString("time_manage"));
						evaluate_list.add(evaluate);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return evaluate_list;
	}
	
	/**
	 * 抢单接口
	 * 
	 * @param user_id
	 * @param order_id
	 * @return
	 */
	public static String[] robOrderInfo(String user_id, String order_id) {
		// Tries to take order order_id for the user. Returns null when the request or parsing of
		// the reply fails.
		String[] resultS = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "robOrderInfo");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("order_id", order_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("------2.92\t抢单接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------2.92\t抢单接口result", result);
			JSONObject json = new JSONObject(result);

			// The array is created before the two reads. A missing result_desc therefore returns
			// [code, null] instead of null; index 0 is result_code and index 1 is result_desc.
			resultS = new String[2];
			resultS[0] = json.getString("result_code").toString();
			resultS[1] = json.getString("result_desc").toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultS;
	}
	
	/**
	 * 上课以确认
	 * 
	 * @param trade_no
	 * @return
	 */
	public static String updateOrderStatus(String trade_no) {
		// Marks the order with trade_no as status "5". Returns the raw result_code, or an empty
		// string on failure.
		String res="";
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "updateOrderStatus");
			map.put("trade_no", trade_no);
			map.put("order_status", "5");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("-----上课以确认", trade_no + "---" + result);
			JSONObject jsonobject = new JSONObject(result);
			res = jsonobject.getString("result_code");
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 查询约单列表接口
	 * @param user_id
	 * @param order_type
	 * @param current_page
	 * @param page_size
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static ReserveOrderList queryReserveOrderList(String user_id, String order_type, String current_page, String page_size, String latitude, String longitude) {
		// Reads reservation orders near latitude and longitude, plus notices. Each order and each
		// notice is parsed in its own try, so a bad one is skipped.
		ReserveOrderList reserveOrderList = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryReserveOrderList");
			map.put("user_id", user_id);
			map.put("user_type", "1");
			map.put("order_type", order_type);
			map.put("current_page", current_page);
			map.put("page_size", page_size);
			map.put("latitude", latitude);
			map.put("longitude", longitude);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("--------2.89\t查询约单列表接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("--------2.89\t查询约单列表接口result", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray arra = jsonobject.getJSONArray("order_list");
				if (!arra.isNull(0)) {
					// The result object exists only when order_list has a non-null first entry.
					// The notices are stored on this same object, so both come back only when
					// order_list had entries; otherwise null is returned.
					reserveOrderList = new ReserveOrderList();
					List<ReserveOrder> reserveOrderList1 = new ArrayList<ReserveOrder>();
					for (int i = 0; i < arra.length(); i++) {
						try {
							JSONObject object = arra.getJSONObject(i);

							ReserveOrder reserveOrder = new ReserveOrder();
							reserveOrder.setOrder_type(object.getString("order_type"));
							reserveOrder.setOrder_total(object.getString("order_total"));
							reserveOrder.setReserve_date(object.getString("reserve_date"));
							reserveOrder.setAddress(object.getString("address"));
							reserveOrder.setIs_reserve(object.getString("is_reserve"));
							reserveOrder.setHead_portrait(object.getString("head_portrait"));
							reserveOrder.setUser_name(object.getString("user_name"));
							reserveOrder.setUser_sex(object.getString("user_sex"));
							reserveOrder.setUser_phone(object.getString("phone"));
							reserveOrder.setStart_time(object.getString("start_time"));
							reserveOrder.setEnd_time(object.getString("end_time"));
							reserveOrder.setSex(object.getString("sex"));
							reserveOrder.setStart_rank(object.getString("start_rank"));
							reserveOrder.setEnd_rank(object.getString("end_rank"));
							reserveOrder.setStart_age(object.getString("start_age"));
							reserveOrder.setEnd_age(object.getString("end_age"));
							reserveOrder.setAppraise(object.getString("appraise"));
							reserveOrder.setWeek(object.getString("week"));
							reserveOrder.setOrder_id(object.getString("order_id"));
							reserveOrder.setLatitude(object.getString("latitude"));
							reserveOrder.setLongitude(object.getString("longitude"));
							reserveOrder.setDistance(object.getString("distance"));
							reserveOrder.setCoordinate_name(object.getString("coordinate_name"));
							
							reserveOrderList1.add(reserveOrder);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					reserveOrderList.setReserveOrderList(reserveOrderList1);
				}
				
				// Notices are read only after the orders. A missing notice_list throws to the
				// outer catch, and the object with its orders is still returned.
				JSONArray arraNotice = jsonobject.getJSONArray("notice_list");
				if (!arraNotice.isNull(0)) {
					List<ReserveOrder> reserveOrderList1 = new ArrayList<ReserveOrder>();
					for (int i = 0; i < arraNotice.length(); i++) {
						try {
							JSONObject object = arraNotice.getJSONObject(i);

							ReserveOrder reserveOrder = new ReserveOrder();
							
							reserveOrder.setNotice_type(object.getString("notice_type"));
							// Notices of type "1" carry a full order and are filled like the
							// orders above, without latitude, longitude and distance but with
							// content. Any other type keeps only order_id and content.
							if ("1".equals(object.getString("notice_type"))) {
								reserveOrder.setOrder_type(object.getString("order_type"));
								reserveOrder.setOrder_total(object.getString("order_total"));
								reserveOrder.setReserve_date(object.getString("reserve_date"));
								reserveOrder.setAddress(object.getString("address"));
								reserveOrder.setIs_reserve(object.getString("is_reserve"));
								reserveOrder.setHead_portrait(object.getString("head_portrait"));
								reserveOrder.setUser_name(object.getString("user_name"));
								reserveOrder.setUser_sex(object.getString("user_sex"));
								reserveOrder.setUser_phone(object.getString("phone"));
								reserveOrder.setStart_time(object.getString("start_time"));
								reserveOrder.setEnd_time(object.getString("end_time"));
								reserveOrder.setSex(object.getString("sex"));
								reserveOrder.setStart_rank(object.getString("start_rank"));
								reserveOrder.setEnd_rank(object.getString("end_rank"));
								reserveOrder.setStart_age(object.getString("start_age"));
								reserveOrder.setEnd_age(object.getString("end_age"));
								reserveOrder.setAppraise(object.getString("appraise"));
								reserveOrder.setWeek(object.getString("week"));
								reserveOrder.setOrder_id(object.getString("order_id"));
								
								reserveOrder.setContent(object.getString("content"));
								reserveOrder.setCoordinate_name(object.getString("coordinate_name"));
							} else {
								reserveOrder.setOrder_id(object.getString("order_id"));
								reserveOrder.setContent(object.getString("content"));
							}
							
							reserveOrderList1.add(reserveOrder);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					reserveOrderList.setReserveNoticeList(reserveOrderList1);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reserveOrderList;
	}
	
	/**
	 * 发布约单信息
	 * @param user_id
	 * @param order_type
	 * @param order_name
	 * @param goods_num
	 * @param order_total
	 * @param reservation_phone
	 * @param reservation_addr
	 * @param reservation_date
	 * @param start_time
	 * @param end_time
	 * @param sex
	 * @param start_rank
	 * @param end_rank
	 * @param start_age
	 * @param end_age
	 * @param appraise
	 * @return
	 */
	public static Pay addReserveInfo(String user_id, String order_type, String order_name, String goods_num, String order_total, 
			String reservation_phone, String reservation_addr, String reservation_date, String start_time, 
			String end_time, String sex, String start_rank, String end_rank, String start_age, String end_age, 
			String appraise) {
		// Publishes a reservation order. Returns null when the code is not "0" or anything fails.
		Pay pay = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "addReserveInfo");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("order_type", order_type);
			map.put("order_name", order_name);
			map.put("goods_num", goods_num);
			map.put("order_total", order_total);
			map.put("reservation_phone", reservation_phone);
			map.put("reservation_addr", reservation_addr);
			map.put("reservation_date", reservation_date);
			map.put("start_time", start_time);
			map.put("end_time", end_time);
			map.put("sex", sex);
			map.put("start_rank", start_rank);
			map.put("end_rank", end_rank);
			map.put("start_age", start_age);
			map.put("end_age", end_age);
			map.put("appraise", appraise);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("------2.90\t发布约单信息接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------2.90\t发布约单信息接口result", result);
			JSONObject json = new JSONObject(result);
			
			// The Pay is built from data with trade_no, payBakUrl, order_total and order_id in
			// that constructor order.
			if ("0".equals(json.getString("result_code").toString())) {
				JSONObject jsonObject = json.getJSONObject("data");
				pay = new Pay(jsonObject.getString("trade_no"), jsonObject.getString("payBakUrl"), jsonObject.getString("order_total"), jsonObject.getString("order_id")); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pay;
	}
	
	/**
	 * 约单确认接口
	 * @param user_id
	 * @param order_num
	 * @param order_status
	 * @param order_type
	 * @return
	 */
	public static String checkPaymentStatusSallabus(String user_id, String order_num, String order_status, String order_type) {
		// Synchronises a reservation order's status. Returns "succeed", the result_code, or null.
		String res = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "synchronousOrderStatus");
			map.put("user_id", user_id);
			// The order number is sent under the key trade_no, unlike checkPaymentStatus, which
			// uses order_num.
			map.put("trade_no", order_num);
			map.put("user_type", "1");
			map.put("order_status", order_status);
			map.put("order_type", order_type);
			
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);
			

			Log.i("---认证订单同步通知发送", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---认证订单同步通知", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				res = "succeed";
			} else {
				res = result_code;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * 查询约单信息接口
	 * @param user_id
	 * @param order_type
	 * @param order_id
	 * @return
	 */
	public static ReserveOrderInfo queryReserveOrderInfo(String user_id, String order_type, String order_id) {
		// Always returns a ReserveOrderInfo. Its Pay and ReserveOrder are set only on result_code
		// "0" and only if parsing reaches them.
		ReserveOrderInfo reserveOrderInfo = new ReserveOrderInfo();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryReserveOrderInfo");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("order_type", order_type);
			map.put("order_id", order_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("------2.93\t查询约单信息接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------2.93\t查询约单信息接口result", result);
			JSONObject json = new JSONObject(result);
			
			if ("0".equals(json.getString("result_code").toString())) {
				JSONObject jsonObject = json.getJSONObject("order_info");
				Pay pay = new Pay(jsonObject.getString("trade_no"), jsonObject.getString("payBakUrl"), jsonObject.getString("order_total"), jsonObject.getString("order_id")); 
				// The Pay is set before the ReserveOrder is read. A later missing key leaves Pay
				// set and ReserveOrder unset.
				reserveOrderInfo.setPay(pay);
				
				ReserveOrder reserveOrder = new ReserveOrder();
				reserveOrder.setOrder_type(jsonObject.getString("order_type"));
				reserveOrder.setOrder_total(jsonObject.getString("order_total"));
				reserveOrder.setReservation_addr(jsonObject.getString("reservation_addr"));
				reserveOrder.setCoordinate_name(jsonObject.getString("coordinate_name"));
				reserveOrder.setReservation_date(jsonObject.getString("reservation_date"));
				reserveOrder.setOrder_id(jsonObject.getString("order_id"));
				reserveOrder.setStart_time(jsonObject.getString("start_time"));
				reserveOrder.setEnd_time(jsonObject.getString("end_time"));
				
				reserveOrder.setWeek(jsonObject.getString("week"));
				reserveOrder.setUser_phone(jsonObject.getString("phone"));
				reserveOrder.setSex(jsonObject.getString("sex"));
				reserveOrder.setStart_rank(jsonObject.getString("start_rank"));
				reserveOrder.setEnd_rank(jsonObject.getString("end_rank"));
				reserveOrder.setStart_age(jsonObject.getString("start_age"));
				reserveOrder.setEnd_age(jsonObject.getString("end_age"));
				reserveOrder.setAppraise(jsonObject.getString("appraise"));
				reserveOrder.setOrder_status(jsonObject.getString("order_status"));
				reserveOrder.setIs_appraise(jsonObject.getString("is_appraise"));
				
				JSONObject jsonObject2 = json.getJSONObject("user_info");
				// An empty user_info prints as "{}" and is skipped, so the user fields stay unset.
				// appraise_info below follows the same rule, but a missing key still throws before
				// the ReserveOrder is set.
				if (jsonObject2!= null && !"{}".equals(jsonObject2.toString())) {
					reserveOrder.setUser_name(jsonObject2.getString("user_name"));
					reserveOrder.setUser_id(jsonObject2.getString("user_id"));
					reserveOrder.setUser_sex(jsonObject2.getString("user_sex"));
					reserveOrder.setHead_portrait(jsonObject2.getString("head_portrait"));
				}
				
				JSONObject jsonObject3 = json.getJSONObject("appraise_info");
				if (jsonObject3!= null && !"{}".equals(jsonObject3.toString())) {
					reserveOrder.setAppraise_value(jsonObject3.getString("appraise_value"));
					reserveOrder.setContent(jsonObject3.getString("content"));
				}
				reserveOrderInfo.setReserveOrder(reserveOrder); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reserveOrderInfo;
	}
	
	/**
	 * 查询我的约单列表接口
	 * @param context
	 * @param order_type
	 * @param current_page
	 * @param page_size
	 * @return
	 */
	public static List<ApproveOrder> queryMyReserveOrderList(Context context, String order_type, String current_page, String page_size) {
		// Lists the stored user's own reservation orders as ApproveOrder items. Returns null when
		// the list is empty or the code is not "0". A bad entry is skipped alone.
		List<ApproveOrder> list = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryMyReserveOrderList");
			map.put("user_id", SPFUtil.getUser_id(context));
			map.put("user_type", "1");
			map.put("order_type", order_type);
			map.put("current_page", current_page);
			map.put("page_size", page_size);

			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("---------2.91\t查询我的约单列表接口result", result.toString());
			JSONObject jsonobject = new JSONObject(result);
			String result_code = jsonobject.getString("result_code");
			if (result_code.equals("0")) {
				JSONArray arraVenues = jsonobject.getJSONArray("order_list");
				if (!arraVenues.isNull(0)) {
					list = new ArrayList<ApproveOrder>();

					for (int i = 0; i < arraVenues.length(); i++) {
						try {
							JSONObject objectVenues = arraVenues.getJSONObject(i);
							ApproveOrder approveOrder = new ApproveOrder();
							approveOrder.setOrder_num(objectVenues.getString("trade_no"));
							approveOrder.setOrder_id(objectVenues.getString("order_id"));
							approveOrder.setStatus(objectVenues.getString("order_status"));
							approveOrder.setIs_appraise(objectVenues.getString("is_appraise"));
							approveOrder.setPay_time(objectVenues.getString("create_date"));
							approveOrder.setOrder_type(objectVenues.getString("order_type"));
							approveOrder.setPayBakUrl(objectVenues.getString("payBakUrl"));
							approveOrder.setPrice(objectVenues.getString("order_total"));
							approveOrder.setReservation_addr(objectVenues.getString("reservation_addr"));
							approveOrder.setReservation_date(objectVenues.getString("reservation_date"));
							approveOrder.setCoordinate_name(objectVenues.getString("coordinate_name"));
							
							JSONObject jsonObject2 = objectVenues.getJSONObject("user_info");
							Log.i("jsonObject2.toString()" , jsonObject2.toString());
							// Each item holds a ReserveOrder for the other party only when
							// user_info is non-empty, and setHaveReserveOrder records which case
							// applied. A missing user_info key throws and drops that order from
							// the list.
							if (jsonObject2!= null && !"{}".equals(jsonObject2.toString())) {
								ReserveOrder reserveOrder = new ReserveOrder();
								reserveOrder.setUser_name(jsonObject2.getString("user_name"));
								reserveOrder.setUser_type(jsonObject2.getString("user_type"));
								reserveOrder.setSex(jsonObject2.getString("user_sex"));
								reserveOrder.setHead_portrait(jsonObject2.getString("head_portrait"));
								reserveOrder.setUser_phone(jsonObject2.getString("user_phone"));
								// The counterpart's user_id is copied only when order_type is "1";
								// for other types it stays unset.
								if ("1".equals(order_type)) {
									reserveOrder.setUser_id(jsonObject2.getString("user_id"));
								}
								approveOrder.setReserveOrder(reserveOrder);
								approveOrder.setHaveReserveOrder(true);
							} else {
								approveOrder.setHaveReserveOrder(false);
							}
							
							list.add(approveOrder);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询退款理由类型列表接口
	 * @param user_id
	 * @return
	 */
	public static List<String[]> queryRefundReasonTypeList(String user_id) {
		// Returns pairs of [reason_type_id, type_name]. The list is empty on failure and partial
		// if an entry lacks a key.
		List<String[]> reason_type_list = new ArrayList<String[]>();
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "queryRefundReasonTypeList");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("------查询退款理由类型列表接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------查询退款理由类型列表接口result", result);
			JSONObject json = new JSONObject(result);
			
			if ("0".equals(json.getString("result_code").toString())) {
				JSONArray jsonArray = json.getJSONArray("reason_type_list");
				for (int i = 0; i < jsonArray.length(); i++) {
					// Index 0 is the id to send back as reason_type_id to refund, and index 1 is
					// the display name.
					String reason[] = { jsonArray.getJSONObject(i).getString("reason_type_id"),jsonArray.getJSONObject(i).getString("type_name")};
					reason_type_list.add(reason);
				}
				return reason_type_list;
				
			} else {
				return reason_type_list;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return reason_type_list;
		}
	}

	/**
	 * 申请退款接口
	 * @param user_id
	 * @param order_id
	 * @param alipay_account
	 * @param alipay_name
	 * @param telephone
	 * @param reason_type_id
	 * @param reason
	 * @return
	 */
	public static String refund(String user_id, String order_id, String alipay_account, String alipay_name, String telephone, String reason_type_id, String reason) {
		// Requests a refund of order_id to the given account, with a reason type and text and
		// alipay_type fixed at "1". Returns null when the request fails or the reply lacks
		// result_desc.
		String result_desc = null;
		try {
			JSONObject map = new JSONObject();
			map = Mustmap(map);
			map.put("service", "refund");
			map.put("user_type", "1");
			map.put("user_id", user_id);
			map.put("order_id", order_id);
			map.put("alipay_account", alipay_account);
			map.put("alipay_name", alipay_name);
			map.put("telephone", telephone);
			map.put("reason_type_id", reason_type_id);
			map.put("reason", reason);
			map.put("alipay_type", "1");
			String sign = MD5.getSign(map.toString(), "SIGN_KEY", "UTF-8");
			map.put("sign", sign);

			Log.i("------2.94\t申请退款接口map", map.toString());
			String result = HttpRequest.JsonPost("http://203.0.113.10:18180/interface/dateService.do?returntype=2", map);
			Log.i("------2.94\t申请退款接口result", result);
			JSONObject json = new JSONObject(result);
			
			// Success returns a fixed message. Any other code returns the server's result_desc
			// text, so callers cannot see the failure code itself.
			if ("0".equals(json.getString("result_code").toString())) {
				result_desc = "退款成功";
				
			} else {
				result_desc = json.getString("result_desc").toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_desc;
	}
}
