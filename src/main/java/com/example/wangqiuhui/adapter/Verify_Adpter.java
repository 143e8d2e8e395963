/*
 * Lists club join requests, one row each, showing the applicant's name, a sex icon, the club name
 * and an action button whose label depends on the request status. Tapping the button on a pending
 * row (status "0") starts a worker thread that sends the approval through
 * Class_Json.VerifyClubMember and then reloads the whole list with Class_Json.QueryVerifyInfoList.
 * On the UI thread the reloaded list replaces verifies, and the server reply goes to the handler,
 * which refreshes the rows on "succeed" or shows the reply in a dialog. The holder_student and
 * drawable fields are reused by every getView call.
 */
package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Verify;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class Verify_Adpter extends BaseAdapter{

	private Activity mcontext = null;
	private LayoutInflater inflater = null;
	private Holder_Student holder_student = null;
	private Drawable drawable =null;
	/**
	 * Message code that the handler switches on for the reply to an approval request.
	 */
	private static final int VERIFY_ADPTER = 1;
	private List<Verify> verifies;
	/**
	 * Passed to QueryVerifyInfoList whenever the list is reloaded after an approval.
	 */
	String user_type="";
	public Verify_Adpter(Activity context,List<Verify> list,String muser_type) {
		mcontext = context;
		verifies = list;
		inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		user_type=muser_type;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the adapter can be built before any data has been
		// loaded.
		return verifies == null ? 0 : verifies.size();
	}

	@Override
	public Object getItem(int position) {
		return verifies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the adapter, so
	 * handleMessage runs there. The dialogs and notifyDataSetChanged need that thread to be the UI
	 * thread.
	 */
	Handler handler =new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
				case VERIFY_ADPTER:
					if(msg.obj.toString()!=null) {
						// Only the exact reply "succeed" counts as success. Any other text is
						// shown as it is in an alert dialog.
						if (msg.obj.toString().equals("succeed")) {
							Log.i("naifbna",verifies.toString());
							notifyDataSetChanged();
						} else {
							ScreenUtils.createAlertDialog(mcontext, msg.obj.toString());
						}
					}else{
						ScreenUtils.createAlertDialog(mcontext, "网络异常");
					}
					break;
			}
		}

	} ;
	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		// Inflates the row only when there is no view to recycle and caches its child views in the
		// tag. Recycled rows reuse those cached views.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.studnet_list_item, null);
			holder_student=new Holder_Student();
			holder_student.headimg=(ImageView)convertView.findViewById(R.id.student_heading);
			holder_student.name=(TextView)convertView.findViewById(R.id.name);
			holder_student.content=(TextView)convertView.findViewById(R.id.content);
			holder_student.type=(Button)convertView.findViewById(R.id.type);
			convertView.setTag(holder_student);
		}else{
			holder_student=(Holder_Student)convertView.getTag();
		}
		// A club name equal to the literal text "null" counts as absent, and then only the prefix
		// label is shown.
		if(!verifies.get(position).club_name.equals("null")&&!verifies.get(position).equals("")){
			holder_student.content.setText("申请加入  "+verifies.get(position).club_name);
		}else{
			holder_student.content.setText("申请加入  ");
		}

		if(!verifies.get(position).user_name.equals("null")&&!verifies.get(position).user_name.equals("")){
			holder_student.name.setText(verifies.get(position).user_name);
		}else{
			holder_student.name.setText("");
		}
		// "null" clears the icon, while "0" and "1" load an icon drawn to the right of the name.
		// Any other value leaves the recycled view's earlier icon in place.
		if(verifies.get(position).sex.equals("null")){
			holder_student.name.setCompoundDrawables(null, null, null, null);
		}else if(verifies.get(position).sex.equals("0")) {
			drawable = mcontext.getResources().getDrawable(R.drawable.nan);
			// setCompoundDrawables draws with the bounds already set on the drawable, so they are
			// set here to its minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder_student.name.setCompoundDrawables(null, null, drawable, null);
		}else if(verifies.get(position).sex.equals("1")){
			drawable = mcontext.getResources().getDrawable(R.drawable.nv);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder_student.name.setCompoundDrawables(null, null, drawable, null);
		}
		// "0" (pending) shows the 同意 action, "1" shows 已同意, and every other status shows 拒绝 with
		// the same background as "1".
		if(verifies.get(position).status.equals("0")){
			holder_student.type.setBackgroundResource(R.drawable.tjxy_ty);
			holder_student.type.setText("同意");
		}else if(verifies.get(position).status.equals("1")){
			holder_student.type.setBackgroundResource(R.drawable.tjxy_jj);
			holder_student.type.setText("已同意");
		}else{
			holder_student.type.setBackgroundResource(R.drawable.tjxy_jj);
			holder_student.type.setText("拒绝");
		}
		// A new listener is attached on every bind, so a recycled button acts on the position it
		// was last bound to.
		holder_student.type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					// Only a pending request is sent to the server. Any other status shows a
					// notice that the request was already handled.
					if(verifies.get(position).status.equals("0")){
						new Thread(new Runnable() {
							@Override
							public void run() {
								// Approves with flag "0", then reloads the whole list on the
								// worker thread and replaces the adapter's list on the UI thread
								// before posting the result.
								final String result = Class_Json.VerifyClubMember(SPFUtil.getClub_Id(mcontext), SPFUtil.getUser_id(mcontext), verifies.get(position).verify_id,"0");
								final List<Verify> list=Class_Json.QueryVerifyInfoList(SPFUtil.getClub_Id(mcontext),user_type);
								mcontext.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										verifies=list;
										notifyDataSetChanged();
										// The reply string becomes the message object, and the
										// handler reads it with toString.
										handler.sendMessage(handler.obtainMessage(VERIFY_ADPTER, result));
									}
								});
							}
						}).start();
					}else{
						ScreenUtils.createAlertDialog(mcontext,"您已经处理该请求!");
					}
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	static class Holder_Student{
		ImageView headimg;
		TextView name;
		TextView content;
		Button type;

	}
}
