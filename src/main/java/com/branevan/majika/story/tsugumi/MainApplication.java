/*
 * Runs once at process start, before any activity. It builds a NotificationsCallback, passes it to
 * the push notification SDK's initialize, and then calls setupNotifications.
 */
package com.branevan.majika.story.tsugumi;

import android.app.Application;
import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		Log.w("------", "MainApplication::onCreate()");
		
		// KONECTが提供するプッシュ通知を受け取るコールバック設定
		IKonectNotificationsCallback callback = new NotificationsCallback(
				this);

		// プッシュ通知APIを初期化、セットアップ
		KonectNotificationsAPI.initialize(this, callback);
		KonectNotificationsAPI.setupNotifications();
	}
}
