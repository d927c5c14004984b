/*
 * Base activity that, when given the Unity player view, keeps it and a static reference to itself
 * and, unless AdSampleApplication.isStartSDK is set, registers a vivo account callback and starts
 * a vivo login.
 */
package com.unity3d.player;

import android.app.Activity;

import com.unity3d.player.protocol.Tools;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AdsActivity extends Activity {
	public static AdsActivity act ;
	protected UnityPlayer mUnityPlayer;

	public void setContentView(UnityPlayer player) {
		super.setContentView(player);
		mUnityPlayer = player;
		act = this;

		if (!AdSampleApplication.isStartSDK)
        {
            initVivoUnionSDK();
        }

	}

	public void initVivoUnionSDK()
	{
		VivoUnionSDK.registerAccountCallback(this, new VivoAccountListener(this));
		VivoLogin();
	}
	
	//用户注册
	public void VivoRegister() {
		Tools.printUnionSDK("Vivo Union SDK：用户注册");
		VivoUnionSDK.reset();
	}
	
	//用户登录
	public void VivoLogin() {
		Tools.printUnionSDK("Vivo Union SDK：用户登录");
		// Passes the static act set in setContentView, so the login runs on whichever instance
		// last installed its content.
		VivoUnionSDK.login(act);
	}



}
