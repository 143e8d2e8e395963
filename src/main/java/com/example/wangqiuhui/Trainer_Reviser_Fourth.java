/*
 * After the view is created, onActivityCreated loads the sex array, binds the fields and one Row
 * per validated field, and prefills the phone. Pickers and dialogs write their choices straight
 * into the text views, so Check and SaveUser read everything from the views. Confirm runs Check
 * over all rows; only when it passes does SaveUser store a User, after which the shared pager and
 * Bimp flags are set and the pager moves to index 4. The order matters: the user is stored before
 * the move, so the fifth page finds it.
 */
package com.example.wangqiuhui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.User;
import com.example.wangqiuhui.ui.Pop_Syllabus_Age;
import com.example.wangqiuhui.ui.Pop_Syllabus_Sex;
import com.example.wangqiuhui.ui.VerticalViewPager;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.Arrays;

/**
 * Fourth page of the registration pager: the coach's personal data. Name, ID number, age, sex and
 * phone are required, the e-mail is checked when given; the data is kept with SPFUtil.setUser for
 * the certification request of the fifth page.
 */
public class Trainer_Reviser_Fourth extends Fragment implements View.OnClickListener {
	private EditText mrevfourth_edname = null;
	private EditText mrevfourth_edcard = null;
	private EditText mrevfourth_edphone = null;
	private EditText mrevfourth_edmail = null;
	private EditText mrevfourth_edinvite = null;
	private EditText mrevfourth_edhonor = null;
	private TextView mrevfourth_tvage = null;
	private TextView mrevfourth_tvsex = null;
	private TextView mrevfourth_tvhabit = null;
	private TextView mrevfourth_tvstyle = null;
	/**
	 * Only the fields that Check validates have a Row; invite, honour, habit and style are
	 * optional and are never marked.
	 */
	private Row name_row = null;
	private Row card_row = null;
	private Row age_row = null;
	private Row sex_row = null;
	private Row phone_row = null;
	private Row email_row = null;
	private String[] sex = null;
	private VerticalViewPager pager = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_reviser_fourth, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loaded before InitView and kept, because the sex popup shows this array and SaveUser
		// maps the chosen text back to its index.
		sex = getResources().getStringArray(R.array.sex);
		InitView();
		ScreenUtils.FramentHide(getView(), getActivity());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Writes 4 to the pager's static is_num each time this page becomes visible, not only
			// the first time.
			VerticalViewPager.is_num = 4;
		}
	}

	private void InitView() {
		// The pager belongs to the host activity, and setCurrentItem on it is used to move to the
		// next page.
		pager = (VerticalViewPager) getActivity().findViewById(R.id.viewpager);
		mrevfourth_edname = (EditText) getView().findViewById(R.id.revfourth_edname);
		mrevfourth_edcard = (EditText) getView().findViewById(R.id.revfourth_edcard);
		mrevfourth_edphone = (EditText) getView().findViewById(R.id.revfourth_edphone);
		mrevfourth_edmail = (EditText) getView().findViewById(R.id.revfourth_edmail);
		mrevfourth_edinvite = (EditText) getView().findViewById(R.id.revfourth_edinvite);
		mrevfourth_edhonor = (EditText) getView().findViewById(R.id.revfourth_edhonor);
		mrevfourth_tvage = (TextView) getView().findViewById(R.id.revfourth_tvage);
		mrevfourth_tvsex = (TextView) getView().findViewById(R.id.revfourth_tvsex);
		mrevfourth_tvhabit = (TextView) getView().findViewById(R.id.revfourth_tvhabit);
		mrevfourth_tvstyle = (TextView) getView().findViewById(R.id.revfourth_tvstyle);
		// Row looks up its views through getView(), so the Rows can only be built after
		// onCreateView, which holds here in onActivityCreated.
		name_row = new Row(R.id.revfourth_nameimg, R.id.revfourth_nametanhao, R.id.revfourth_namex,
				R.id.revfourth_name_error, R.drawable.dl_zsxm, R.drawable.dl_zsxmerror);
		card_row = new Row(R.id.revfourth_cardimg, R.id.revfourth_cardtanhao, R.id.revfourth_cardx,
				R.id.revfourth_card_error, R.drawable.dl_sfz, R.drawable.dl_sfzerror);
		age_row = new Row(R.id.revfourth_ageimg, R.id.revfourth_agetanhao, R.id.revfourth_agex,
				R.id.revfourth_age_error, R.drawable.dl_nl, R.drawable.dl_nlerror);
		sex_row = new Row(R.id.revfourth_seximg, R.id.revfourth_sextanhao, R.id.revfourth_sexx,
				R.id.revfourth_sex_error, R.drawable.dl_xb, R.drawable.dl_xberror);
		phone_row = new Row(R.id.revfourth_phoneimg, R.id.revfourth_phonetanhao, R.id.revfourth_phonex,
				R.id.revfourth_phone_error, R.drawable.dl_sjh, R.drawable.dl_sjherror);
		email_row = new Row(R.id.revfourth_emailimg, R.id.revfourth_emailtanhao, R.id.revfourth_emailx,
				R.id.revfourth_email_error, R.drawable.dl_yx, R.drawable.dl_yxerror);
		// The registered number is the contact number unless the coach gives another one.
		mrevfourth_edphone.setText(SPFUtil.getPhone(getActivity()));
		mrevfourth_tvage.setOnClickListener(this);
		mrevfourth_tvsex.setOnClickListener(this);
		mrevfourth_tvhabit.setOnClickListener(this);
		mrevfourth_tvstyle.setOnClickListener(this);
		((Button) getView().findViewById(R.id.revfourth_btconfirm)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.revfourth_tvage:
			ScreenUtils.Hideimport(getActivity());
			// The popup writes the chosen age into mrevfourth_tvage, where Check later reads it.
			new Pop_Syllabus_Age(getActivity(), getView(), mrevfourth_tvage);
			break;
		case R.id.revfourth_tvsex:
			ScreenUtils.Hideimport(getActivity());
			new Pop_Syllabus_Sex(sex, getActivity(), getView(), mrevfourth_tvsex, "选择性别", 0, true);
			break;
		case R.id.revfourth_tvhabit:
			ChooseItem(R.array.like, "选择打球习惯", mrevfourth_tvhabit);
			break;
		case R.id.revfourth_tvstyle:
			ChooseItem(R.array.style, "选择打球风格", mrevfourth_tvstyle);
			break;
		case R.id.revfourth_btconfirm:
			// Nothing is stored and the page stays put unless every field passes.
			if (Check()) {
				SaveUser();
				VerticalViewPager.isCanScroll = true;
				Bimp.is_se = 5;
				// The fifth page submits the data, so its button is opened here.
				Bimp.is_fifth = true;
				// Index 4 is the fifth page, because pager indexes start at 0.
				pager.setCurrentItem(4);
			}
			break;
		}
	}

	/**
	 * Shows the items of an array in a list dialog; the one tapped goes into the text view.
	 */
	private void ChooseItem(int array, String title, final TextView textView) {
		ScreenUtils.Hideimport(getActivity());
		final String[] items = getResources().getStringArray(array);
		new AlertDialog.Builder(getActivity()).setTitle(title)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						textView.setText(items[which]);
					}
				}).show();
	}

	/**
	 * Marks every wrong field at once and tells whether all of them are right.
	 */
	private boolean Check() {
		boolean right = true;
		// right is only ever set to false, by Row.error, and never back to true. Every check still
		// runs, so all wrong rows are marked in one pass.
		if (TextUtils.isEmpty(text(mrevfourth_edname))) {
			right = name_row.error(getString(R.string.name_isNotEmpty));
		} else {
			name_row.normal();
		}
		if (TextUtils.isEmpty(text(mrevfourth_edcard))) {
			right = card_row.error(getString(R.string.card_isNotEmpty));
		} else if (!text(mrevfourth_edcard).matches("\\d{15}|\\d{17}[0-9Xx]")) {
			right = card_row.error(getString(R.string.card_isNotcorrect));
		} else {
			card_row.normal();
		}
		if (TextUtils.isEmpty(text(mrevfourth_tvage))) {
			right = age_row.error(getString(R.string.age_isNotEmpty));
		} else {
			age_row.normal();
		}
		if (TextUtils.isEmpty(text(mrevfourth_tvsex))) {
			right = sex_row.error(getString(R.string.sex_isNotEmpty));
		} else {
			sex_row.normal();
		}
		if (TextUtils.isEmpty(text(mrevfourth_edphone))) {
			right = phone_row.error(getString(R.string.phone_isNotEmpty));
		} else if (!ScreenUtils.isElevenPhoneNum(text(mrevfourth_edphone))) {
			right = phone_row.error(getString(R.string.phone_isNotcorrect));
		} else {
			phone_row.normal();
		}
		// An empty e-mail is allowed and resets the row; only a non-empty one must match
		// Patterns.EMAIL_ADDRESS.
		if (!TextUtils.isEmpty(text(mrevfourth_edmail))
				&& !Patterns.EMAIL_ADDRESS.matcher(text(mrevfourth_edmail)).matches()) {
			right = email_row.error(getString(R.string.email_isNotcorrect));
		} else {
			email_row.normal();
		}
		return right;
	}

	/**
	 * Keeps the form for Class_Json.Approve, which reads the habit from play_habir, the e-mail
	 * from mainl, the invitation code from instructor_code and sends description.
	 */
	private void SaveUser() {
		User user = new User();
		user.real_name = text(mrevfourth_edname);
		user.card_num = text(mrevfourth_edcard);
		user.age = text(mrevfourth_tvage);
		// sex is sent as its code: "0" male, "1" female, the order of R.array.sex.
		user.sex = String.valueOf(Arrays.asList(sex).indexOf(text(mrevfourth_tvsex)));
		user.phone = text(mrevfourth_edphone);
		user.mainl = text(mrevfourth_edmail);
		user.instructor_code = text(mrevfourth_edinvite);
		user.play_habit = text(mrevfourth_tvhabit);
		// The same habit is stored under both fields.
		user.play_habir = user.play_habit;
		user.play_style = text(mrevfourth_tvstyle);
		user.play_honor = text(mrevfourth_edhonor);
		// The honour is the only free text of the form, so it is also the description sent.
		user.description = user.play_honor;
		SPFUtil.setUser(getActivity(), user);
	}

	private static String text(TextView textView) {
		// Trimmed, so a field holding only spaces counts as empty in Check.
		return textView.getText().toString().trim();
	}

	/**
	 * One required field: its icon, warning mark, underline and error text.
	 */
	private class Row {
		private final ImageView img;
		private final ImageView tanhao;
		private final ImageView x;
		private final TextView error;
		private final int icon;
		private final int error_icon;

		/**
		 * Resolves the four views once, so that error and normal only change their state.
		 */
		Row(int img_id, int tanhao_id, int x_id, int error_id, int icon, int error_icon) {
			img = (ImageView) getView().findViewById(img_id);
			tanhao = (ImageView) getView().findViewById(tanhao_id);
			x = (ImageView) getView().findViewById(x_id);
			error = (TextView) getView().findViewById(error_id);
			this.icon = icon;
			this.error_icon = error_icon;
		}

		/** Shows the error; returns false so that Check can note the wrong field. */
		boolean error(String text) {
			error.setText(text);
			error.setVisibility(View.VISIBLE);
			tanhao.setVisibility(View.VISIBLE);
			img.setImageResource(error_icon);
			// The underline switches to its error drawable alongside the field icon.
			x.setImageResource(R.drawable.dl_xxerror);
			return false;
		}

		void normal() {
			// INVISIBLE rather than GONE keeps the space of the error text and mark, so the form
			// does not shift when errors come and go.
			error.setVisibility(View.INVISIBLE);
			tanhao.setVisibility(View.INVISIBLE);
			img.setImageResource(icon);
			x.setImageResource(R.drawable.dl_xx);
		}
	}
}
