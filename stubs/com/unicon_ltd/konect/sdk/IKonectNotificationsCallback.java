// Stand-in for the KONECT push-notification SDK, which no registry serves: only what the app calls.
package com.unicon_ltd.konect.sdk;

import org.json.JSONObject;

public interface IKonectNotificationsCallback {
	void onLaunchFromNotification(String id, String alert, JSONObject extra);

	void onLaunchFromMessage(String id, String alert, JSONObject extra);
}
