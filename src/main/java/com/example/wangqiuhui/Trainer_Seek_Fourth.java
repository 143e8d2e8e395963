/*
 * Last page of password recovery. Its only button starts Trainer_Login. Nothing here calls finish,
 * so the recovery activity stays below the login screen on the back stack.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnetix.koqeeC.R;

public class Trainer_Seek_Fourth extends Fragment implements View.OnClickListener {
	private Button mseekfourth_btbacklogin=null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trainer_seek_fourth, container,false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mseekfourth_btbacklogin=(Button) getView().findViewById(R.id.seekfourth_btbacklogin);
		mseekfourth_btbacklogin.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.seekfourth_btbacklogin:
			// Starts the login screen with a plain Intent that carries no extras or flags.
			startActivity(new Intent(getActivity(), Trainer_Login.class));
			break;

		}
		
	}

}
