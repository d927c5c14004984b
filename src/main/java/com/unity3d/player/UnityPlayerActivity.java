/*
 * Hosts the Unity player and bridges it to vivo ads and a few settings Unity asks about. onCreate
 * builds the player, installs it as content, which may start the vivo login, and requests a
 * banner. Unity-called methods such as ShowLevel or ShowPause all funnel into Yuansheng, which,
 * once a configured date is past and no native ad is pending, loads a 300 by 300 native ad and
 * requests a banner. ShowVideo loads a rewarded video whose listener pays out through Unity. The
 * rest forwards lifecycle, key and touch events to the player, with Back routed to the vivo exit
 * dialog.
 */
package com.unity3d.player;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenbevio.zo.p;
import com.unity3d.player.protocol.ProtocolActivity;
import com.unity3d.player.protocol.Tools;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UnityPlayerActivity extends AdsActivity
         implements IUnityPlayerLifecycleEvents
{
	/**
	 * Static switches read by SetEmail, SetPolicy and SetMoreGame; when one is off, Unity is sent
	 * "-1".
	 */
	public static boolean 	ShowEmail 		= true ;
	public static boolean 	ShowMoreGame 	= false;
	public static boolean 	ShowPolicy 	= true;
	/**
	 * Filled from the Company_Email string in onCreate and handed back to Unity by SetEmail.
	 */
	public static String EmailNum;
	/**
	 * Set to this in onCreate; the reward listener shows the video on it and the privacy screens
	 * are started from it.
	 */
	public UnityPlayerActivity mActiviyt;
	public String TAG = "zzzzzzzzzzzzzz";
	/**
	 * Hides the AdsActivity field of the same name; onCreate assigns this one and setContentView
	 * the inherited one, both to the same player.
	 */
	protected UnityPlayer mUnityPlayer;
    int BannerIndex = 2;
	boolean isBananer = false;
	/**
	 * Gate for native ads: Yuansheng clears it before requesting one, and the native listener sets
	 * it back on close or failure.
	 */
	boolean YuanshengShow = true;
	int GGIndex = 0;


	private FrameLayout container;
	private View vive1;
	private RelativeLayout view;
	RelativeLayout mRlBannerBottom;
	private UnifiedVivoBannerAd vivoBannerAd;
	UnifiedVivoRewardVideoAd vivoRewardVideoAd;
	/**
	 * Slot ids passed to AdParams.Builder for the native, banner and rewarded video requests.
	 */
	public static String positionId = "YOUR_NATIVE_POSITION_ID";
	public static String BannerPositionId = "YOUR_BANNER_POSITION_ID";
	public static String VideoPositionId = "YOUR_VIDEO_POSITION_ID";
	private AdParams BanneradParams;
	private VivoNativeExpressView nativeExpressView;

	// Setup activity layout
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		// Window features have to be requested before any content is set, so this precedes
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		p.r(this);
		super.onCreate(savedInstanceState);
		mActiviyt = this;
		EmailNum = getString(R.string.Company_Email);
		// The "unity" extra goes through updateUnityCommandLineArguments and is written back so
		// the player reads the result.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		// The activity serves as both context and lifecycle-event listener for the player.
		mUnityPlayer = new UnityPlayer(this, this);
		// Resolves to AdsActivity.setContentView(UnityPlayer), which also stores the static act
		// and may start the vivo login.
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// First banner request; unlike the one Yuansheng makes, it has no date check.
		showBanner();
	}

	/**
	 * Hook that returns the command line unchanged; a null extra stays null.
	 */
	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}

	/**
	 * Unity names the object and method to reply to; the reply is the stored email, or "-1" when
	 * ShowEmail is off. Value is ignored.
	 */
	public void SetEmail(String GameObj, String FunName, String Value) {
		Log.e(TAG, "配置客服邮箱"  );
		if(ShowEmail)
			UnityPlayer.UnitySendMessage(GameObj, FunName, EmailNum);
		else
			UnityPlayer.UnitySendMessage(GameObj, FunName, "-1");

	}

	/**
	 * Replies only when the policy entry is off, with "-1"; while ShowPolicy is on Unity gets no
	 * message.
	 */
	public void SetPolicy(String GameObj, String FunName, String Value) {
		Log.e(TAG, "配置隐私政策"  );
		if(!ShowPolicy)
			UnityPlayer.UnitySendMessage(GameObj, FunName, "-1");
	}

	/**
	 * Same pattern keyed on ShowMoreGame, which starts false, so by default Unity is sent "-1".
	 */
	public void SetMoreGame(String GameObj, String FunName, String Value) {
		Log.e(TAG, "配置更多精彩"  );
		if(!ShowMoreGame)
			UnityPlayer.UnitySendMessage(GameObj, FunName, "-1");
	}

	/**
	 * Sets the static ShowProtocol flag before launching ProtocolActivity; YinSi does exactly the
	 * same.
	 */
	public void Policy() {
		Log.e(TAG, "打开隐私政策"  );

		ProtocolActivity.ShowProtocol = true;
		mActiviyt.startActivity(new Intent(mActiviyt, ProtocolActivity.class));
	}

	/**
	 * Today's date in the default time zone as four-digit year, month and day joined by hyphens.
	 */
	public String GetTime()
	{
		SimpleDateFormat   sdf =   new SimpleDateFormat( "yyyy-MM-dd");
		return sdf.format(new Date());
	}

	public void YinSi() {
		Log.e(TAG, "打开隐私政策"  );

		ProtocolActivity.ShowProtocol = true;
		mActiviyt.startActivity(new Intent(mActiviyt, ProtocolActivity.class));
	}

	/**
	 * Short toast with the Company_Email string followed by a fixed mail domain suffix.
	 */
	public void KeFu() {
		Toast.makeText(mActiviyt, "联系客服: "+getString(R.string.Company_Email)+"@qq.com", Toast.LENGTH_SHORT).show();  
	}

	private Calendar calendar;
	/**
	 * True while local time is earlier than the year, month, day and hour held in integer
	 * resources, compared field by field from year down to hour. Calendar months start at 0, hence
	 * the +1. The configured hour itself counts as reached. Example: configured month 5, day 10,
	 * hour 12 in the current year; now month 5, day 10, hour 11 gives true, while hour 12 or later
	 * gives false.
	 */
	private boolean BeforTheDate() {  
		calendar = Calendar.getInstance();

		int NowYear = calendar.get(Calendar.YEAR);
		int NowMonth = calendar.get(Calendar.MONTH )+1;
		int NowDay = calendar.get(Calendar.DAY_OF_MONTH );
		int NowHour = calendar.get(Calendar.HOUR_OF_DAY );
		//配置好的时间和现在的时间进行比较、
		int AppYear = getResources().getInteger(R.integer.year);
		int AppMonth = getResources().getInteger(R.integer.month);
		int AppDay= getResources().getInteger(R.integer.day);
		int AppHour= getResources().getInteger(R.integer.hour);

		if(NowYear<AppYear)
			return true;
		else if(NowYear>AppYear)//现在时间大于设置的时间
			return false;

		if(NowMonth<AppMonth)
			return true;
		else if(NowMonth>AppMonth)//现在时间大于设置的时间
			return false;

		if(NowDay<AppDay)
			return true;
		else if(NowDay>AppDay)//现在时间大于设置的时间
			return false;

		if(NowHour<AppHour)
			return true;
		else if(NowHour>AppHour)//现在时间大于设置的时间
			return false;
		else
			return false;

	}  


	/**
	 * runOnUiThread hands the work to ShowViveoTask on the UI thread, whatever thread calls this.
	 */
	public void ShowVideo()
	{
		runOnUiThread(new ShowViveoTask(this));
	}
	/**
	 * Lower-case entry point; it only posts ShowBannerTask, which calls ShowBanner on the UI
	 * thread.
	 */
	public void showBanner() {
		runOnUiThread(new ShowBannerTask(this));
	}

	public void ShowBanner() {
		// One banner at a time: the listener keeps isBananer set while a banner shows.
		if(isBananer)
			return;
		// A new banner ad object is built per request, replacing the previous vivoBannerAd
		// reference.
		BanneradParams = new AdParams.Builder(BannerPositionId).build();
		vivoBannerAd = new UnifiedVivoBannerAd(this, BanneradParams, new BannerAdListener(this));
		vivoBannerAd.loadAd();
	}
	/**
	 * ShowLevel, ShowPause, ShowWinLose, Restart, ShowMenu and ShowStart differ only in their log
	 * line; each asks Yuansheng for a native ad.
	 */
	public void ShowLevel() {

		Log.e(TAG, "ShowLevel----->>>"  );
		Yuansheng();
	}

	public void ShowPause() {        
		Log.e(TAG, "ShowPause----->>>"  );
		Yuansheng();
	}

	public void ShowWinLose() {        
		Log.e(TAG, "ShowWinLose----->>>" );
		Yuansheng();
	}

	public void Restart() {

		Log.e(TAG, "Restart----->>>"  );
		Yuansheng();
	}
	public void ShowMenu() {
		Log.e(TAG, "ShowMenu----->>>" );
		Yuansheng();
	}

	public void ShowStart(){
		Log.e(TAG, "ShowStart----->>>" );
		Yuansheng();
	}

	/**
	 * Does nothing before the configured date or while a native ad is pending. Otherwise it clears
	 * YuanshengShow at once on the calling thread, so a second call before the UI work runs is
	 * turned away, then loads a native ad and requests a banner on the UI thread, where ShowBanner
	 * still skips if a banner is already up.
	 */
	public void Yuansheng() {
		if(!BeforTheDate() && YuanshengShow)
		{
			YuanshengShow = false;
			mActiviyt.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					InitNative();
					showBanner();
				}
			});
		}

	}

	private UnifiedVivoNativeExpressAd nativeExpressAd;
	private int videoPolicy = 0;

	public void InitNative(){
		// Requested at 300 by 300 with video policy 0; these values go straight into the SDK
		// builder.
		AdParams.Builder builder = new AdParams.Builder(positionId);
		builder.setVideoPolicy(videoPolicy);
		int width = 300;
		int height = 300;

		builder.setNativeExpressWidth(width);
		builder.setNativeExpressHegiht(height);

		// Uses the listener field, which is initialised at construction, well before any call
		// here.
		nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), uifiedVivoNativeExpressAdListener);
		nativeExpressAd.loadAd();

	}

	/**
	 * Shared by every native request. A ready view is wrapped in the activity_native_express
	 * layout and laid centred over the game; closing removes it and reopens Yuansheng, and a
	 * failed load reopens it too.
	 */
	private UnifiedVivoNativeExpressAdListener uifiedVivoNativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdReady(VivoNativeExpressView adView) {

			Log.e(TAG,"原生广告加载成功: " + adView);
			// With a null view nothing is shown and YuanshengShow stays false, so Yuansheng
			// requests no further native ad.
			if (adView != null) {
				Log.e(TAG,"11111111111: ");
				nativeExpressView = adView;
				nativeExpressView.setMediaListener(new MediaListener() {
					@Override
					public void onVideoStart() {
						Log.e(TAG, "onVideoStart: " );
					}

					@Override
					public void onVideoPause() {

					}

					@Override
					public void onVideoPlay() {

					}

					@Override
					public void onVideoError(VivoAdError vivoAdError) {
						Log.e(TAG, "onVideoError: " + vivoAdError);
					}

					@Override
					public void onVideoCompletion() {

					}

					@Override
					public void onVideoCached() {

					}
				});

				//容器中添加广告view展示
				vive1 = LayoutInflater.from(mActiviyt).inflate(R.layout.activity_native_express,null);

				container = vive1.findViewById(R.id.fl_container);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER;

				// The ad goes into the fl_container child, then the inflated root is added over
				// the content, centred and wrapped to size.
				container.addView(adView);
				mActiviyt.addContentView(vive1, lp);
			}
		}

		@Override
		public void onAdClick(VivoNativeExpressView adView) {
		}

		@Override
		public void onAdShow(VivoNativeExpressView adView) {
		}

		@Override
		public void onAdClose(VivoNativeExpressView nativeExpressView) {
			// container and vive1 were set in onAdReady before the ad could show, so they are not null here.
			container.removeAllViews();
			((ViewGroup) vive1.getParent()).removeView(vive1);
			// Set only after both views are removed, letting Yuansheng start the next native ad.
			YuanshengShow = true;
		}

		@Override
		public void onAdFailed(VivoAdError adError) {
			Log.e(TAG, "原生广告加载失败: " + adError);
			YuanshengShow = true;
		}
	};

	/**
	 * Creates a fresh rewarded ad on each call. vivoRewardVideoAd is assigned before loadAd so
	 * RewardVideoAdListener finds this instance when it shows the ad; VideoMediaListener only logs
	 * playback.
	 */
	public void ShowViveo()
	{
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, new AdParams.Builder(VideoPositionId).build(), new RewardVideoAdListener(this));
		vivoRewardVideoAd.setMediaListener(new VideoMediaListener(this));
		vivoRewardVideoAd.loadAd();
	}
	
	
	@Override
	public void onUnityPlayerUnloaded() {
		// When Unity unloads, the task moves to the background instead of finishing.
		moveTaskToBack(true);
	}

	@Override
	public void onUnityPlayerQuitted() {
	}

	/**
	 * setIntent keeps getIntent current for later reads before the player receives the intent.
	 */
	@Override protected void onNewIntent(Intent intent)
	{
		setIntent(intent);
		mUnityPlayer.newIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		// The player is destroyed before the activity's own teardown.
		mUnityPlayer.destroy();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onStop()
	{
		super.onStop();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onStart()
	{
		super.onStart();
		mUnityPlayer.resume();
	}

	/**
	 * Pause and resume run in both the stop/start and pause/resume pairs, so the player pauses
	 * whenever the activity leaves the foreground.
	 */
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the critical running level is passed on as low memory; other trim levels are
		// ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE key events are injected here; other key events take the normal
		// path, where onKeyUp forwards them.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens the vivo exit dialog; every key down, Back included, returns false, so none
		// is consumed here.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			VivoUnionSDK.exit(act, new VivoExitCallback()
			{
				public void onExitCancel()
				{
					Tools.printUnionSDK("Vivo Union SDK：用户取消退出");
				}

				public void onExitConfirm()
				{
					Tools.printUnionSDK("Vivo Union SDK：用户确认退出");
					// Confirming sends the user to the home screen, then ends the process with
					// System.exit(0).
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);  
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
					startActivity(intent);  
					System.exit(0);
				}

			});
		}   

		return false;
	}

	/**
	 * Touch and generic motion events go straight to the player, whose result says whether they
	 * were handled.
	 */
	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
}
