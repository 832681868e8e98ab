/*
 * Static helpers for saving images: they find the public Pictures directory, create directories,
 * and ask the media scanner to index a new file so the gallery shows it. setContext must be given
 * an Activity first; until then, updateGallery returns without doing anything.
 */
package com.branevan.majika.story.tsugumi;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

 public class FileUtil {
 	private static Activity mActivity = null;

 	public static void setContext(Activity context) {
 		mActivity = context;
 	}

 	public static String getExternalStorageDirectory() {
 		// 端末の写真ディレクトリパスを取得
 		File picturesDir = Environment
 				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
 		return picturesDir.getPath();
 	}

 	public static void mkdirs(String dirPath) {
 		// 書き込み用ディレクトリを準備
 		File appDir = new File(dirPath);
 		// The boolean result of mkdirs is not checked, so nothing is reported here if the
 		// directory cannot be created.
 		appDir.mkdirs();
 	}

 	public static void updateGallery(String filePath) {
 		if (mActivity == null)
 			return;
 		// 端末のギャラリーを更新(これをしないと、新しく生成された画像が表示されない)
 		String[] paths = { filePath };
 		// The MIME type is fixed, so the path passed in is always scanned as a PNG image.
 		String[] mimeTypes = { "image/png" };
 		// The scan runs asynchronously. Its callback only logs the scanned path and the content
 		// URI it produced.
 		MediaScannerConnection.scanFile(mActivity.getApplicationContext(),
 				paths, mimeTypes,
 				new MediaScannerConnection.OnScanCompletedListener() {
 					@Override
 					public void onScanCompleted(String path, Uri uri) {
 						Log.d("スキャンしたファイルのパス", "-> path=" + path);
 						Log.d("ContentProviderのURI", "-> uri=" + uri);
 					}
 				});
 	}
 }
