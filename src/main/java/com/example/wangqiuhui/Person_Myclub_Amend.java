package com.example.wangqiuhui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.garnetix.koqeeC.R;

public class Person_Myclub_Amend extends Activity{
	/**
	 * The text of the introduction field.
	 */
	private Editable mperson_introduce_content = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_myclub_amend);
		SysApplication.getInstance().addActivity(this);
		// The view is an EditText; its text is the Editable (no view implements Editable).
		mperson_introduce_content = ((EditText) findViewById(R.id.person_introduce_content)).getText();
	}
	public void AmendOk(View v) {
		
	}
}
