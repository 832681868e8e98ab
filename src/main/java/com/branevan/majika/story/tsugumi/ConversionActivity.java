/*
 * Acts as a pass-through launcher. When it is created, it starts MajikaStory as a launcher main
 * activity and then finishes at once, so this activity never stays on screen.
 */
package com.branevan.majika.story.tsugumi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ConversionActivity extends Activity {
	private static final String TAG = "conversion";

	// コンストラクター
	public ConversionActivity() {
		super();
	}

	// onCreate
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate()");

		// アクティビティ起動
		Intent intent = new Intent(this, MajikaStory.class);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		// NEW_TASK together with RESET_TASK_IF_NEEDED brings the game's task forward as a launcher
		// start would, rather than stacking the game on top of this activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

		// 終了
		finish();
	}

	// onDestroy
	@Override
	protected void onDestroy() {
		Log.i(TAG, "onDestroy()");
		super.onDestroy();
	}
}
