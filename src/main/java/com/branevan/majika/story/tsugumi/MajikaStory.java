/*
 * Logs each message id broadcast locally under the "onLaunchFromMessage" action, and hands this
 * activity to FileUtil so gallery scans can run. The receiver is registered in onCreate and
 * removed in onDestroy, so messages arrive only while the activity exists.
 */
package com.branevan.majika.story.tsugumi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

/**
 * Main screen: hands FileUtil its Activity and receives the message id that
 * NotificationsCallback broadcasts.
 */
public class MajikaStory extends Activity {
	private static final String TAG = "majika";

	// お知らせから起動したときのIDを受け取る
	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without an id extra logs "id=null".
			Log.i(TAG, "onLaunchFromMessage id=" + intent.getStringExtra("id"));
		}
	};

	// onCreate
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate()");

		// ギャラリー更新用にアクティビティを渡す
		FileUtil.setContext(this);
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
				new IntentFilter("onLaunchFromMessage"));
	}

	// onDestroy
	@Override
	protected void onDestroy() {
		Log.i(TAG, "onDestroy()");
		// The receiver is an inner class holding this activity, so the app-wide manager must drop
		// it here.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
		super.onDestroy();
	}
}
