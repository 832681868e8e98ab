// Stand-in for the KONECT push-notification SDK, which no registry serves: only what the app calls.
// There is no push server here; a launch from a notification or a message is played by calling
// the kept callback.
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.util.Log;

public class KonectNotificationsAPI {
	private static final String TAG = "KonectNotificationsAPI";

	public static IKonectNotificationsCallback callback;

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		KonectNotificationsAPI.callback = callback;
	}

	public static void setupNotifications() {
		Log.i(TAG, "setupNotifications(): no push server to register with");
	}
}
