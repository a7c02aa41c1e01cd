/*
 * Shows five level buttons and a learn button, enabling the level buttons according to a progress
 * string read from the app's private file "flagresult". onCreate wires the buttons and reads
 * progress once, and onResume reads it again so progress saved while another screen was open is
 * shown on return. A level click passes that level's label to PlayGame as the extra
 * "levelselected", and the learn button opens FlagList. Flurry analytics sessions open in onStart
 * and close in onStop.
 */
package com.cyvonix.flagsquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class SelectLevel extends Activity {
	Button level1;
	Button level2;
	Button level3;
	Button level4;
	Button level5;
	Button learn;
	/**
	 * Label of the most recently clicked level, sent as the extra to PlayGame.
	 */
	String levelselected="";
	/**
	 * Last progress string read from the file; it keeps its previous value if a read fails.
	 */
	String levelunlocked="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select_level);
		level1=(Button) findViewById(R.id.level1);
		level2=(Button) findViewById(R.id.level2);
		level3=(Button) findViewById(R.id.level3);
		level4=(Button) findViewById(R.id.level4);
		level5=(Button) findViewById(R.id.level5);
		learn=(Button) findViewById(R.id.learn);
		
		// Levels 2 to 5 start disabled here; level1 keeps whatever state its layout gives it until
		// readunlocker enables it.
		level5.setEnabled(false);
		level4.setEnabled(false);
		level3.setEnabled(false);
		level2.setEnabled(false);
		level1.setOnClickListener(listenlevels);
		level2.setOnClickListener(listenlevels);
		level3.setOnClickListener(listenlevels);
		level4.setOnClickListener(listenlevels);
		level5.setOnClickListener(listenlevels);
		learn.setOnClickListener(listenlearn);
		// onResume also calls readunlocker right after this, so on first launch the file is read
		// twice.
		readunlocker();
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	    FlurryAgent.logEvent("Select Level Activity launched");
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    // Pairs with onStartSession in onStart, so each stretch while the screen is visible is one
	    // session.
	    FlurryAgent.onEndSession(this);
	}
	
	OnClickListener listenlearn=new OnClickListener(){

		@Override
		public void onClick(View v) {
			FlurryAgent.logEvent("Learn Btn clicked");
			Intent myIntent = new Intent(SelectLevel.this, FlagList.class);
			startActivity(myIntent);
		}	
	};
	
	OnClickListener listenlevels=new OnClickListener(){

		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			// Branches on the clicked view's id; a view matching none would resend the previous
			// label, but only the five level buttons use this listener.
			if (v.getId() == R.id.level1)
			{
				FlurryAgent.logEvent("Level 1 Btn clicked");
				levelselected = "Level 1";
			}
			else if (v.getId() == R.id.level2)
			{
				FlurryAgent.logEvent("Level 2 Btn clicked");
				levelselected = "Level 2";
			}
			else if (v.getId() == R.id.level3)
			{
				FlurryAgent.logEvent("Level 3 Btn clicked");
				levelselected = "Level 3";
			}
			else if (v.getId() == R.id.level4)
			{
				FlurryAgent.logEvent("Level 4 Btn clicked");
				levelselected = "Level 4";
			}
			else if (v.getId() == R.id.level5)
			{
				FlurryAgent.logEvent("Level 5 Btn clicked");
				levelselected = "Level 5";
			}
			// For example, tapping level3 sends "Level 3" under the key "levelselected".
			bundle.putString("levelselected",levelselected);
			Intent myIntent = new Intent(SelectLevel.this, PlayGame.class);
			myIntent.putExtras(bundle);
			startActivity(myIntent);
		}
		
	};
	
	public void readunlocker(){
		try {
		    // Fourteen chars is exactly the length of "level1unlocked" through "level5unlocked".
		    // Shorter file content leaves trailing '\0' chars, so no equals check below matches.
		    // Longer content is cut to its first 14 chars.
		    char[] inputBuffer =new char[14];
		    FileInputStream readlevelfile = openFileInput("flagresult");
		    InputStreamReader isr = new InputStreamReader(readlevelfile);
		    isr.read(inputBuffer);
		    isr.close();
		    levelunlocked=new String(inputBuffer);
		} catch(FileNotFoundException e) {
		  Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
		  e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each state enables buttons 1 through N and gives them the unlock background, so
		// "level3unlocked" turns on buttons 1 to 3. No branch disables a button, so one already
		// enabled stays enabled on later calls.
		if(levelunlocked.equals("level1unlocked")){
			level1.setEnabled(true);
			level1.setBackgroundResource(R.drawable.unlockcolor);
		}
		else if(levelunlocked.equals("level2unlocked")){
			level1.setEnabled(true);
			level1.setBackgroundResource(R.drawable.unlockcolor);
			level2.setEnabled(true);
			level2.setBackgroundResource(R.drawable.unlockcolor);
		}
		else if(levelunlocked.equals("level3unlocked")){
			level1.setEnabled(true);
			level1.setBackgroundResource(R.drawable.unlockcolor);
			level2.setEnabled(true);
			level2.setBackgroundResource(R.drawable.unlockcolor);
			level3.setEnabled(true);
			level3.setBackgroundResource(R.drawable.unlockcolor);
		}
		else if(levelunlocked.equals("level4unlocked")){
			level1.setEnabled(true);
			level1.setBackgroundResource(R.drawable.unlockcolor);
			level2.setEnabled(true);
			level2.setBackgroundResource(R.drawable.unlockcolor);
			level3.setEnabled(true);
			level3.setBackgroundResource(R.drawable.unlockcolor);
			level4.setEnabled(true);
			level4.setBackgroundResource(R.drawable.unlockcolor);
		}
		else if(levelunlocked.equals("level5unlocked")){
			level1.setEnabled(true);
			level1.setBackgroundResource(R.drawable.unlockcolor);
			level2.setEnabled(true);
			level2.setBackgroundResource(R.drawable.unlockcolor);
			level3.setEnabled(true);
			level3.setBackgroundResource(R.drawable.unlockcolor);	
			level4.setEnabled(true);
			level4.setBackgroundResource(R.drawable.unlockcolor);
			level5.setEnabled(true);
			level5.setBackgroundResource(R.drawable.unlockcolor);	
		}
	}
	
	@Override	
	public void onResume()
	{
		super.onResume();
		// Re-reads progress each time this screen comes back to the front.
		readunlocker();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forces portrait whenever a configuration change is delivered to this activity.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
	}
	
}
