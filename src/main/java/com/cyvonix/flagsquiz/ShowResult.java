/*
 * Shows a level's closing message full-screen with no title bar, taking the text from the "result"
 * extra. When the "clap" extra is non-zero it plays that sound with PlayGame's shared completion
 * listener, then calls PlayGame.displayInterstitial. After any configuration change it asks for
 * portrait again.
 */
package com.cyvonix.flagsquiz;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ShowResult extends Activity {
	TextView result;
	MediaPlayer mp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android only accepts a window feature request before setContentView, so this must stay
		// above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.show_result);
		Bundle bundle = getIntent().getExtras();
		result = (TextView) findViewById(R.id.result);
		// The text comes straight from the caller, for example "Your Score is 65. Try Again."
		result.setText(bundle.getString("result"));
		// PlayGame passes 0 in place of the clap resource id when the level was failed.
		int clap = bundle.getInt("clap");
		if (clap != 0) {
			mp = MediaPlayer.create(this, clap);
			mp.setOnCompletionListener(PlayGame.releaseclip);
			mp.start();
		}
		PlayGame.displayInterstitial();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
