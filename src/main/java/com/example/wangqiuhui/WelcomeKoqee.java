/*
 * Shows a three-page welcome pager built from inflated layouts. The button on the last page moves
 * on to Trainer_Guide.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnetix.koqeeC.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeKoqee extends Activity {
    ViewPager page;
    private List<View> views;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_koqee);
        
        page=(ViewPager)findViewById(R.id.welcome_view);
        
        views = new ArrayList<View>();
        View view1 = LayoutInflater.from(this).inflate(R.layout.wtcf1, null);
	    views.add(view1);
        View view2 = LayoutInflater.from(this).inflate(R.layout.wtcf2, null);
	    views.add(view2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.wtcf3, null);
	    views.add(view3);
	    
	    view3.findViewById(R.id.welcome3_goin).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(WelcomeKoqee.this,Trainer_Guide.class));
				// Finishing removes the welcome pages from the back stack, so back from
				// Trainer_Guide does not return here.
				finish();
			}
		});
        
        
	    Myadapter myadapter=new Myadapter(views);
	    page.setAdapter(myadapter);
    }
    /**
     * Serves the fixed list of pre-inflated views. Each page's view is its own key object, so
     * instantiateItem adds and returns the view, and isViewFromObject is a plain identity test.
     */
    class Myadapter extends PagerAdapter{
    	
    	List<View> ppv;
    	
    	public Myadapter(List<View> ppv){
    		this.ppv=ppv;
    	}
    	
    	@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view. It stays in ppv and is added again when the page comes back
			// into range.
			container.removeView(ppv.get(position));
		}

    	@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(ppv.get(position));
			return ppv.get(position);
		}

		@Override
		public int getCount() {
			return ppv.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0==arg1;
		}
    }
}
