package com.example.wangqiuhui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * The application: keeps the open screens so that they can be closed together, all of them on
 * exit and the payment flow's group once a payment has ended.
 */
public class SysApplication extends Application {
	private static SysApplication instance;
	private final List<Activity> activities = new LinkedList<Activity>();
	private final List<Activity> payActivities = new LinkedList<Activity>();

	public static ReserveOrderMineActivity reserveOrderlist;
	public static Trainer_Syllabus_SuccessCreated trainer_syllabus_successcreated;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// A screen that has ended is let go, so the lists hold only the open ones.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityResumed(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivityStopped(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
				payActivities.remove(activity);
			}
		});
	}

	public static SysApplication getInstance() {
		if (instance == null) {
			instance = new SysApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void addActivityPay(Activity activity) {
		payActivities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

	public void exitPay() {
		for (Activity activity : payActivities) {
			activity.finish();
		}
		payActivities.clear();
	}
}
