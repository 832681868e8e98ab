/*
 * Receives launch events from the push notification SDK. A launch from a push notification is only
 * logged. A launch from a message is logged and then rebroadcast inside the app as an
 * "onLaunchFromMessage" intent that carries the message id.
 */
package com.branevan.majika.story.tsugumi;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class NotificationsCallback implements IKonectNotificationsCallback {
	/**
	 * The context passed in by the application; it is used only to get the LocalBroadcastManager.
	 */
	private Context context;

	public NotificationsCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onLaunchFromNotification(String id, String alert,
			JSONObject extra) {
		Log.d("KonectNotificationCallback", "プッシュ通知から起動しました");

		if (extra != null) {
			Log.d("KonectNotificationCallback", "extra = " + extra.toString());
		}
	}

	@Override
	public void onLaunchFromMessage(String id, String alert, JSONObject extra) {
		Log.d("KonectNotificationCallback", "お知らせから起動しました");
		if (extra != null) {
			Log.d("KonectNotificationCallback", "extra = " + extra.toString());
		}

		// ブロードキャスターを投げる
		Intent intent = new Intent("onLaunchFromMessage");
		intent.putExtra("id", id);
		// Local broadcasts stay inside this app's process, and only receivers registered for the
		// "onLaunchFromMessage" action receive them. The alert text and extra are not forwarded.
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}
}
