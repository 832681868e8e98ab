/*
 * Runs the app under Robolectric and checks, through shadowed logs, started intents and
 * media-scanner records, that startup wires up notifications, that the launcher forwards to
 * MajikaStory and finishes, that message launches reach MajikaStory, and that FileUtil builds
 * folders and scans files as expected. Tests read state left by application startup, such as the
 * static callback in KonectNotificationsAPI.
 */
package com.branevan.majika.story.tsugumi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Keeps only the message texts so tests can compare them with plain strings.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void appStartInitializesAndSetsUpNotifications() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		assertTrue(KonectNotificationsAPI.callback instanceof NotificationsCallback);
		// setupNotifications writes the only log under this tag, so exactly one entry means
		// startup called it once.
		assertEquals(1, logs("KonectNotificationsAPI").size());
	}

	@Test
	public void launcherStartsMajikaStoryAndFinishes() {
		ConversionActivity conversion = Robolectric.setupActivity(ConversionActivity.class);
		Intent intent = shadowOf(conversion).getNextStartedActivity();
		assertEquals(MajikaStory.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED,
				intent.getFlags());
		assertTrue(conversion.isFinishing());
		// Starting MajikaStory from the forwarded intent checks that the intent can really launch
		// it.
		Robolectric.buildActivity(MajikaStory.class, intent).setup();
	}

	@Test
	public void launchFromMessageReachesMajikaStory() throws Exception {
		Robolectric.setupActivity(MajikaStory.class);
		KonectNotificationsAPI.callback.onLaunchFromMessage("7", "alert",
				new JSONObject("{\"k\":1}"));
		KonectNotificationsAPI.callback.onLaunchFromMessage("8", "alert", null);
		// Idling the main looper runs any broadcast delivery queued there before the receiver's
		// logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> received = logs("majika");
		assertTrue(received.contains("onLaunchFromMessage id=7"));
		assertTrue(received.contains("onLaunchFromMessage id=8"));
	}

	@Test
	public void launchFromNotificationLogsExtraWhenGiven() throws Exception {
		KonectNotificationsAPI.callback.onLaunchFromNotification("1", "alert",
				new JSONObject("{\"k\":1}"));
		KonectNotificationsAPI.callback.onLaunchFromNotification("2", "alert", null);
		List<String> logged = logs("KonectNotificationCallback");
		// Two launches give three lines because only the one with an extra adds an "extra = ..."
		// line, which comes second, right after the first launch's own line.
		assertEquals(3, logged.size());
		assertEquals("extra = {\"k\":1}", logged.get(1));
	}

	@Test
	public void mkdirsMakesFolderUnderPictures() {
		String pictures = FileUtil.getExternalStorageDirectory();
		assertEquals(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).getPath(), pictures);
		String dir = pictures + "/tsugumi";
		FileUtil.mkdirs(dir);
		// The second call checks that an existing folder causes no error.
		FileUtil.mkdirs(dir);
		assertTrue(new File(dir).isDirectory());
	}

	@Test
	public void galleryIsScannedOnlyOnceMajikaStoryIsOpen() {
		// The static context may still hold an activity from an earlier test, so it is cleared to
		// test the no-context case.
		FileUtil.setContext(null);
		FileUtil.updateGallery("/sdcard/Pictures/a.png");
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

		Robolectric.setupActivity(MajikaStory.class);
		FileUtil.updateGallery("/sdcard/Pictures/b.png");
		assertEquals(List.of("/sdcard/Pictures/b.png"),
				List.copyOf(ShadowMediaScannerConnection.getSavedPaths()));
		assertEquals(List.of("image/png"),
				List.copyOf(ShadowMediaScannerConnection.getSavedMimeTypes()));
	}
}
