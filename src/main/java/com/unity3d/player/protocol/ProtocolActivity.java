package com.unity3d.player.protocol;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.R;

/**
 * Shows the privacy policy text; the back key closes it.
 */
public class ProtocolActivity extends Activity {
	public static boolean ShowProtocol = false;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_protocol);
	}
}
