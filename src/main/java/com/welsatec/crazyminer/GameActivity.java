/*
 * Hosts the native game. onCreate loads the openal and goldminer libraries, places a GameView in a
 * RelativeLayout, reads MoreGameUrl from Umeng online config, and picks the SMS or the MM purchase
 * SDK based on the SIM operator code. The activity acts as the OnJniListener for JniProxy.
 * Purchase requests go to the SMS listener when it exists and to AlipayDelegate otherwise.
 * Analytics events are posted to the UI thread, and game requests either exit the app or open the
 * more-games URL. The static actInstance is set in onCreate and used by the posted Runnables.
 */
package com.welsatec.crazyminer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welsatec.alipay.AlipayDelegate;
import com.welsatec.isp.MMIAPHandler;
import com.welsatec.isp.MMIAPListener;
import com.welsatec.isp.SmsIAPHandler;
import com.welsatec.isp.SmsIAPListener;
import com.welsatec.util.GameHelper;
import com.welsatec.util.GameView;
import com.welsatec.util.JniProxy;
import com.welsatec.util.OnJniListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import mm.purchasesdk.Purchase;
import mm.sms.purchasesdk.SMSPurchase;

public class GameActivity extends Activity implements OnJniListener {
	private GameView mView;
	private RelativeLayout mLayout;
	/**
	 * This field is set in every onCreate and read by the Runnables posted to the UI thread. It
	 * stays null until the first onCreate runs.
	 */
	public static GameActivity actInstance;
	private static String TAG = "GameActivity";
	private JniProxy mJniProxy;
	/**
	 * This is the fallback value. onCreate replaces it only with a non-empty online config value.
	 */
	private String mMoreGameUrl = "http://moregames.example/games/";
	private ProgressDialog mProgressDialog = null;

	public static Purchase mmpurchase = null;
	private MMIAPListener mMMListener = null;
	private SmsIAPListener mSmsListener = null;
	public static SMSPurchase smspurchase = null;
	/**
	 * The UI-thread Runnable reads this field, not the name argument. A second request made before
	 * the Runnable runs overwrites the first one.
	 */
	private int mIapName;

	/**
	 * Storage counts as writable only when it is MEDIA_MOUNTED. The readable check below also
	 * accepts MEDIA_MOUNTED_READ_ONLY.
	 */
	public boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	public boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		actInstance = this;
		mJniProxy = new JniProxy(this, this);
		if (!isExternalStorageWritable())
			Log.d(TAG, "External Storage can't Write");

		if (!isExternalStorageReadable())
			Log.d(TAG, "External Storage can't read");

		// Makes sure the app's files directory on external storage exists. If it can't be created,
		// the failure is only logged.
		_dirChecker(Environment.getExternalStorageDirectory().getPath()
				+ "/Android/data/" + getPackageName() + "/files/");

		Display display = getWindowManager().getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();

		// Turn the screen on when the window is shown
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		display.getMetrics(metrics);

		int wid = metrics.widthPixels;
		int hei = metrics.heightPixels;

		// The rotation is stored in GameView's static field before the view is constructed.
		GameView.mRotation = display.getRotation();
		mView = new GameView(getApplication());
		mView.SetScreenSize(wid, hei);

		// If either library fails to load, the activity finishes and returns before the layout,
		// the online config and the purchase SDK are set up.
		try {
			System.loadLibrary("openal");
			System.loadLibrary("goldminer");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			finish();
			return;
		}

		MobclickAgent.updateOnlineConfig(this);
		String res = MobclickAgent.getConfigParams(this, "MoreGameUrl");
		if (res.length() > 0)
			mMoreGameUrl = res;

		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		mLayout = new RelativeLayout(this);
		mLayout.addView(mView);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(mLayout);

		// GetImsi returns TelephonyManager.getSimOperator, not the subscriber ID.
		String net = GetImsi();

		// these operator prefixes use SMS purchase, all others use MM purchase
		if (net.startsWith("46000") || net.startsWith("46002")
				|| net.startsWith("46007") || net.startsWith("898600")) {
			SmsIAPHandler iapHandler = new SmsIAPHandler(this);
			mSmsListener = new SmsIAPListener(this, iapHandler);
			GameActivity.smspurchase = SMSPurchase.getInstance();
			// Setup exceptions are printed and then ignored, so the activity keeps running even if
			// the SDK did not initialise.
			try {
				GameActivity.smspurchase.setAppInfo("YOUR_MM_APP_ID",
						"YOUR_MM_APP_KEY", 1);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				GameActivity.smspurchase.smsInit(this, mSmsListener);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			MMIAPHandler mmiapHandler = new MMIAPHandler(this);
			mMMListener = new MMIAPListener(this, mmiapHandler);
			GameActivity.mmpurchase = Purchase.getInstance();
			try {
				GameActivity.mmpurchase.setAppInfo("YOUR_MM_APP_ID",
						"YOUR_MM_APP_KEY");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				GameActivity.mmpurchase.init(this, mMMListener);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * mkdirs also creates any missing parent directories.
	 */
	private void _dirChecker(String dir) {
		File f = new File(dir);

		if (!f.isDirectory()) {
			// 目录不存在 则创建
			if (!f.mkdirs()) {
				Log.d(TAG, "create directory failed.");
			}

		}
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

		mView.onPause();

	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

		mView.onResume();

	}

	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The condition short-circuits, so handleEvent(27) is only called for a non-repeated back
		// press. super handles the key only when handleEvent returns false. Every other case
		// returns false without calling super.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)
				&& GameHelper.handleEvent(27) == false)
			return super.onKeyDown(keyCode, event);
		else
			return false;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The process is killed right after finish, so the normal teardown callbacks may not get to
	 * run.
	 */
	public void ExitGame() {
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void OpenURL(String url) {
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(it);
	}

	/**
	 * These are the action codes for onGameRequest. SE_RATE has no case, so it falls through to
	 * default and does nothing.
	 */
	private static final int SE_EXIT = 0;
	private static final int SE_MOREGAME = 1;
	private static final int SE_RATE = 2;

	/**
	 * The dialog is created on first use and then reused. show is skipped if the dialog is already
	 * showing.
	 */
	private void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("please waiting...");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void SnapShot() {
		mView.SnapShot();
	}

	public static void OnScreenShot(Bitmap bmp) {
	}

	void ShowToastText(final String text) {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(GameActivity.this, text, Toast.LENGTH_LONG)
						.show();
			}
		});
	}

	@Override
	public void onStartIap(int name) {
		mIapName = name;

		// GetImsi's result is discarded here. The choice of route depends only on whether onCreate
		// created mSmsListener.
		runOnUiThread(new Runnable() {
			public void run() {

				GetImsi();
				if (mSmsListener != null)
				{
					mSmsListener.StartIap(actInstance, mIapName);
				} else {
					// This branch is taken on the MM path, and also if onCreate returned early
					// after a library failed to load.
					AlipayDelegate.Pay(GameActivity.this, mIapName);
				}
			}
		});
	}

	@Override
	public boolean onGameRequest(int act) {
		switch (act) {
		case SE_EXIT: {
			ExitGame();
		}
			break;
		case SE_MOREGAME: {
			// When the URL is empty, nothing opens. The config is fetched again, so a later
			// request may open the URL.
			if (mMoreGameUrl.length() > 0)
				OpenURL(mMoreGameUrl);
			else {
				mMoreGameUrl = MobclickAgent.getConfigParams(this, "MoreGameUrl");
			}
		}
			break;
		default:
			break;
		}
		// Every action code returns true, including unknown ones.
		return true;
	}

	@Override
	public void onSubmitLeaderBoard(String id, int scores) {

	}

	@Override
	public void onSubmitAchievement(String id, float percent) {

	}

	@Override
	public void onEventRecord(String key) {
		// Analytics calls are posted to the UI thread and use actInstance as the context.
		runOnUiThread(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(actInstance, key);
			}
		});
	}

	@Override
	public void onEventRecord(String key, String value) {
		runOnUiThread(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(actInstance, key, value);
			}
		});

	}

	@Override
	public void onEventRecordBegin(String key) {
		runOnUiThread(new Runnable() {
			public void run() {
				MobclickAgent.onEventBegin(actInstance, key);
			}
		});
	}

	@Override
	public void onEventRecordEnd(String key) {
		runOnUiThread(new Runnable() {
			public void run() {
				MobclickAgent.onEventEnd(actInstance, key);
			}
		});
	}

	@Override
	public void onInterstitialAd() {

	}

	public String GetImsi() {
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getSimOperator();
	}
}
