package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.garnetix.koqeeC.R;

public class Person_Myclub_Amend extends Activity{
	/**
	 * Holds the result of findViewById cast to Editable, so the view with this id has to implement
	 * Editable or the cast throws.
	 */
	private Editable mperson_introduce_content = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_myclub_amend);
		SysApplication.getInstance().addActivity(this);
		// This cast fails at runtime unless the view behind person_introduce_content implements
		// Editable.
		mperson_introduce_content = (Editable) findViewById(R.id.person_introduce_content);
	}
	public void AmendOk(View v) {
		
	}
}
