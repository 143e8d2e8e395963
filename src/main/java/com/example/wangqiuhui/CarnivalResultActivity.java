/*
 * Shows the outcome of a carnival entry as either a picture or a web page, chosen from the intent
 * extras. When the "Result_url" extra is missing, empty or the literal text "null", the activity
 * fetches the "Result_pic" path with Volley and stretches the image to the screen width. Otherwise
 * it loads the web page with the stored user id and the carnival id as query parameters. The back
 * button closes the activity.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

public class CarnivalResultActivity extends Activity implements View.OnClickListener {
	private ImageView iv_back, iv_detail_pic;
	private WebView web_result;
	private RelativeLayout rl_result_web, rl_detail_pic;
	private String webUrl, picUrl, carnival_id;

	private RequestQueue mQueue;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carnival_result);
		mQueue = Volley.newRequestQueue(this);

		picUrl = getIntent().getStringExtra("Result_pic");
		webUrl = getIntent().getStringExtra("Result_url");
		carnival_id = getIntent().getStringExtra("carnival_id");
		iv_detail_pic = (ImageView) findViewById(R.id.iv_detail_pic);

		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);

		rl_detail_pic = (RelativeLayout) findViewById(R.id.rl_detail_pic);
		rl_result_web = (RelativeLayout) findViewById(R.id.rl_result_web);
		web_result = (WebView) findViewById(R.id.web_result);

		// JavaScript is enabled before either branch runs, so it is already on when the web page
		// below is loaded.
		web_result.getSettings().setJavaScriptEnabled(true);

		// Exactly one of the two containers is made visible here; the other keeps whatever
		// visibility the layout gives it.
		if (webUrl == null || "".equals(webUrl) || "null".equals(webUrl)) {
			rl_detail_pic.setVisibility(View.VISIBLE);
			// 发送请求
			ImageRequest imageRequest = new ImageRequest(
					"http://203.0.113.1:18180/ImagesUpload/upload" + picUrl,
					new Response.Listener<Bitmap>() {
						@Override
						public void onResponse(Bitmap response) {
							ViewGroup.LayoutParams param = iv_detail_pic.getLayoutParams();
							int w = ScreenUtils
									.getScreenWidth(CarnivalResultActivity.this);
							param.width = w;
							// The height keeps the bitmap's aspect ratio. On a 1080-pixel-wide
							// screen an 800x600 bitmap gives 1080*600/800 = 810. Multiplying
							// before dividing keeps integer precision.
							param.height = w * response.getHeight()
									/ response.getWidth();
							iv_detail_pic.setLayoutParams(param);
							iv_detail_pic.setImageBitmap(response);
						}
					}, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
						}
					});
			mQueue.add(imageRequest);
		} else {
			rl_result_web.setVisibility(View.VISIBLE);
			// The parameters are joined with a literal "?", so webUrl is expected to have no query
			// part of its own.
			web_result.loadUrl(webUrl + "?user_id="
					+ SPFUtil.getUser_id(CarnivalResultActivity.this)
					+ "&carnival_id=" + carnival_id);

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:// 返回
			finish();
			break;
		default:
			break;
		}
	}

}
