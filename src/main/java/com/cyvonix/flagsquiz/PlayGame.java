/*
 * Runs one round of a flag quiz. onCreate picks the chosen level's name list and unlock key,
 * generatearray copies 10 consecutive names into the shared playingflagarray, and getflag shows
 * the flag at position ques with the right name on one of three buttons. A tap on any button
 * scores the answer, then chains three sound clips through completion listeners; once the last
 * clip starts, a 2000 ms post calls getflag for the next flag or, after the tenth, callresult.
 * callresult grades the score, may record the next level's unlock key in a private file, and hands
 * a message to ShowResult, while banner and interstitial ads and an analytics session follow the
 * activity lifecycle.
 */
package com.cyvonix.flagsquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class PlayGame extends Activity {

	TextView curscore,leveltext,flagno,totalflag;
	ImageView flag;
	Button a,b,c;
	/**
	 * ans holds the correct name for the flag on screen; the click check and both resource lookups
	 * use it. unlocklevel stays unset for Level 5, whose result path never reads it.
	 */
	String ans,unlocklevel;
	/**
	 * resid is the drawable id of the shown flag; resid1 is reused, first for the spoken-name clip
	 * and then for the clap clip id sent to ShowResult.
	 */
	int resid,resid1;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	public AdView adView;
	private static final String AD_UNIT_ID_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Static so displayInterstitial can reach it; it stays null until onCreate has run, so
	 * displayInterstitial must not be called before that.
	 */
	private static InterstitialAd interstitial;
	/**
	 * The three clips of one answer sequence: the verdict clip, the shared thisistheflagof clip,
	 * and the clip named after the answer.
	 */
	MediaPlayer mp,mp1,mp2;
	
	/**
	 * Shared across instances. generatearray refills all 10 slots on each game, and totalflags is
	 * taken from this length.
	 */
	static String[] playingflagarray = new String[10];

	static final String[] level1flagname = { "China", "India",
			"United States", "Indonesia", "Brazil", "Pakistan", "Nigeria",
			"Russia", "Bangladesh", "Japan", "Mexico", "Philippines",
			"Vietnam", "Australia", "Germany", "Egypt", "Iran", "Turkey",
			"Thailand", "France", "United kingdom", "Italy",
			"South africa", "South korea", "Greece", "Colombia", "Spain",
			"Ukraine", "Tanzania", "Argentina", "Kenya", "Poland", "Algeria",
			"Canada", "Sri lanka", "Denmark", "Morocco", "Afghanistan",
			"Iraq", "Sudan", "England", "Peru", "Venezuela", "Malaysia",
			"Saudi Arabia" };

	static final String[] level2flagname = { "Nepal", "Ghana",
			"North korea", "Yemen", "Taiwan", "Mozambique", "Ethiopia",
			"Romania", "Ivory coast", "Syria", "Uganda", "Angola",
			"Cameroon", "Madagascar", "Chile", "Netherlands", "Kazakhstan",
			"Burkina faso", "Niger", "Guatemala", "Mali", "Ecuador",
			"Cambodia", "Malawi", "Zambia", "Senegal ", "Zimbabwe", "Chad",
			"Cuba", "Belgium", "Myanmar", "Rwanda", "Tunisia",
			"Czech republic", "Portugal", "Bolivia", "Guinea", "Haiti",
			"Hungary", "Somalia", "Sweden", "Belarus", "Dominican republic",
			"Azerbaijan" };
	
	static final String[] level3flagname = { "Burundi", "Austria",
		"United arab emirates", "South sudan", "Honduras",
		"Switzerland", "Israel", "Tajikistan", "Bulgaria", "Serbia",
		"Papua new guinea", "Libya", "Laos","Hong kong", "Paraguay",
		"Jordan", "El salvador", "Sierra leone", "Nicaragua", "Togo",
		"Kyrgyzstan", "Slovakia", "Eritrea", "Finland", "Singapore",
		"Turkmenistan", "Norway", "Ireland", "Georgia",
		"New zealand", "Costa rica", "Congo", "Croatia", "Lebanon",
		"Puerto rico", "Moldova", "Uzbekistan", "Liberia",
		"Panama", "Uruguay", "Mauritania", "Armenia" };
	
	static final String[] level4flagname = { "Lithuania", "Albania",
		"Kuwait", "Oman", "Mongolia", "Jamaica", "Namibia",
		"Latvia", "Lesotho", "Macedonia", "Slovenia", "Botswana",
		"Gambia","Qatar", "Gabon", "Guinea-bissau",
		"Estonia", "Mauritius", "Bahrain", "Swaziland", "Djibouti",
		"Fiji", "Cyprus", "Guyana", "Comoros",
		"Equatorial guinea", "Bhutan", "Montenegro", "Macau",
		"Solomon islands", "Suriname", "Luxembourg", "Cape verde",
		"Brunei", "Malta", "Guadeloupe",
		"Martinique", "Bahamas", "Iceland", "Maldives",
		"Belize", "Montserrat", "Barbados", "French polynesia", "Vanuatu" };
	
	static final String[] level5flagname = { "Samoa", "Saint lucia",
		"Guam", "Curacao", "Grenada", "Federated states of micronesia",
		"Tonga", "Aruba", "Kiribati", "Jersey",
		"Seychelles", "Antigua and barbadua", "Andorra","Isle of man", "Dominica",
		"Bermuda", "Guernsey", "Greenland",
		"American samoa", "Cayman islands", "Marshall islands", "Faroe islands",
		"Sint maarten", "Liechtenstein", "Monaco",
		"San marino", "Gibraltar", "Aland islands",
		"Palau", "Anguilla", "Cook islands",
		"Nauru", "Tuvalu", "Saint helena", "Falkland islands",
		"Norfolk island", "Tokelau", "Christmas island",
		"Niue", "Vatican city", "Cocos islands",
		"Pitcairn islands", "Benin" };
	
	/**
	 * answers maps buttons a, b and c to slots 0, 1 and 2, and getflag rewrites every slot for
	 * each question. levelarray points at one of the five name lists, chosen in onCreate.
	 */
	static String[] answers= {"","",""},levelarray;
	
	String[] files= {"youareright","youarewrong",""};
	String level="";
/**
 * ques counts flags already shown. getflag increments it after drawing, so it is 1 while the first
 * flag is up and 10 during the last, when callresult takes over. totalflags is set once from
 * playingflagarray's length.
 */
int ques=0,score=0,totalflags=0;
static Random ran;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.main);
		
		curscore = (TextView) findViewById(R.id.curscore);
		curscore.bringToFront();
		leveltext = (TextView) findViewById(R.id.level);
		flagno = (TextView) findViewById(R.id.flagno);
		totalflag = (TextView) findViewById(R.id.totalflag);
		flag = (ImageView) findViewById(R.id.flagimage);
		a = (Button) findViewById(R.id.a);
		b = (Button) findViewById(R.id.b);
		c = (Button) findViewById(R.id.c);
		
		// The lighting filter multiplies each pixel by yellow, which drops blue, then adds green,
		// tinting the default button background.
		a.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFF00, 0xFF008000));
		b.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFF00, 0xFF008000));
		c.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFF00, 0xFF008000));
		a.setOnClickListener(listenanswer);
		b.setOnClickListener(listenanswer);
		c.setOnClickListener(listenanswer);
		// The launching Intent must supply the level under "levelselected" as exactly "Level 1" to
		// "Level 5", since that string picks both the name list here and the branch in
		// generatearray.
		Bundle bundle = getIntent().getExtras();
		 level = bundle.getString("levelselected");
		 leveltext.setText(level);
		 ran= new Random();
		 if (level.equals("Level 1")) {
			levelarray= level1flagname;
			// unlocklevel names the level that opens next; callresult stores it only on a passing
			// score.
			unlocklevel="level2unlocked";
		}
		else if(level.equals("Level 2")) {
			levelarray= level2flagname;
			unlocklevel="level3unlocked";
		}
		else if(level.equals("Level 3")) {
			levelarray= level3flagname;
			unlocklevel="level4unlocked";
		}
		else if(level.equals("Level 4")) {
			levelarray= level4flagname;
			unlocklevel="level5unlocked";
		}
		else if(level.equals("Level 5")) {
			levelarray= level5flagname;
		}
		// generatearray must run before totalflags is read and before getflag, which indexes
		// playingflagarray by ques.
		generatearray();
		
		totalflags = playingflagarray.length;
		totalflag.setText(""+totalflags);
		flagno.setText("0");
		//Get flag
		getflag(); 
		
		// Create the adView.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.layoutadd);
	    layout.addView(adView);
	    layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    //create interstital
	    interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID_INTER);
		loadAdMob();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(adView!=null)
		adView.resume();
	}
	
	@Override
	public void onPause() {
		// The banner is paused and resumed with the activity so it does not refresh while the
		// screen is hidden.
		if(adView!=null)
		adView.pause();
		// Requests a new interstitial on each pause, so one can be ready when displayInterstitial
		// is next called.
		loadAdMob();
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if(adView!=null)
		adView.destroy();
		super.onDestroy();
	}
	
	public void loadAdMob() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	/**
	 * Shows the interstitial only when a load has finished and does nothing otherwise, so callers
	 * need no check of their own.
	 */
	public static void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}

	
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("Play Game Activity launched");

	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	
	/**
	 * Shows flag number ques+1. It puts the name in a random button slot, fills the other two with
	 * distinct names from the level list, and loads the drawable named after it. Then it advances
	 * ques and re-enables the buttons that the click handler disabled.
	 */
	public void getflag() {
		//set answer at random positioin
		int index1 = ran.nextInt(3);
		//random generated array for different flagnames
		ans= playingflagarray[ques];
		
		//assign the flagname to answer array at index index1
		answers[index1]=ans;
		//add other flags to array
		for (int x = 0; x < 3; x++){
			// nextInt(42) gives 0 to 41. Draws above 38 shift down by x and the rest up by x+1, so
			// index runs from 1 to 41; for example, draw 40 with x=1 gives 39, and draw 5 with x=2
			// gives 8. Every level list has at least 42 names, so the index stays in bounds.
			int index=ran.nextInt(42);
			if(index>38){
				index=index-x;
			}
			else{
				index=index+x+1;
			}
			// The answer slot was filled before the loop, and skipping it keeps the right name
			// from being overwritten.
			if(x==index1){continue;}
			
			// A draw that matches the answer or an earlier button retries the same slot through x--.
			// Distractors come from the whole level list, not only the 10 flags in play.
			if(levelarray[index].equals(ans) || Arrays.asList(answers).subList(0, x).contains(levelarray[index])){
				x--;}
			else
				answers[x]=levelarray[index];
		}
		
		//get flag from drawable
		resid = getResources().getIdentifier(ans.toLowerCase(Locale.ENGLISH).replaceAll(" ", "").replaceAll("-", ""), "drawable", getPackageName());
		// The drawable name is the answer lowercased with spaces and hyphens removed, so
		// "Guinea-bissau" becomes guineabissau. The same key finds the raw name clip in the click
		// handler.
		flag.setImageResource(resid);
		a.setText(answers[0]);
		b.setText(answers[1]);
		c.setText(answers[2]);
		flagno.setText(""+(ques+1));
		// ques advances only after the display. The click handler compares it with totalflags to
		// choose between getflag and callresult.
		ques++;
		enablebutton();
	}
	
	/**
	 * Only getflag re-enables the buttons, so a second tap cannot score the same flag again.
	 */
	public void enablebutton(){
		a.setEnabled(true);
		b.setEnabled(true);
		c.setEnabled(true);
	}
	public void disablebutton(){
		a.setEnabled(false);
		b.setEnabled(false);
		c.setEnabled(false);
	}
	
	/** Releases a clip once it has played out; the clips chained below and the result's clap use it. */
	static final OnCompletionListener releaseclip = new OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	};
	
	/**
	 * Handles a tap on any of the three buttons. It disables all three first, so taps made while
	 * the clips play cannot score the flag twice. A right answer adds 10 and a wrong one takes off
	 * 5, working from the number currently shown in curscore.
	 */
	OnClickListener listenanswer = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			disablebutton();
			Button answ = (Button) v;
			
			if (ans.equals(answ.getText())) {
				score = Integer.parseInt( curscore.getText().toString());
				score = score + 10;
				curscore.setText(score + "");
				 // Each clip starts the next from its completion listener after releasing itself:
				 // the verdict clip, then thisistheflagof, then the clip named after the answer.
				 mp = MediaPlayer.create(PlayGame.this, R.raw.youareright);
				mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mp.setOnPreparedListener(new OnPreparedListener() {
					
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				mp.setOnCompletionListener(new OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						 mp1 = MediaPlayer.create(PlayGame.this, R.raw.thisistheflagof);
						mp1.setAudioStreamType(AudioManager.STREAM_MUSIC);
						mp1.setOnPreparedListener(new OnPreparedListener() {
							
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp1.start();
							}
						});	
						mp1.setOnCompletionListener(new OnCompletionListener() {
							
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
								// resid1 uses the same lowercase key, with no spaces or hyphens,
								// as the flag drawable, but looks it up among raw resources.
								resid1 = getResources().getIdentifier(ans.toLowerCase(Locale.ENGLISH).replaceAll(" ", "").replaceAll("-", ""), "raw", getPackageName());
								mp2 = MediaPlayer.create(PlayGame.this, resid1);
								
								mp2.setAudioStreamType(AudioManager.STREAM_MUSIC);
								mp2.setOnCompletionListener(releaseclip);
								mp2.setOnPreparedListener(new OnPreparedListener() {
									
									@Override
									public void onPrepared(MediaPlayer mp) {
										mp2.start();
									
								
								// The 2000 ms pause runs right after the name clip starts, before
								// the buttons change, without holding up the UI thread.
								if (ques<totalflags) {
									flag.postDelayed(new Runnable() {
										@Override
										public void run() {
											getflag();
										}
									}, 2000);
								}else{
									// Reached when ques equals totalflags, right after the tenth
									// flag's clips, and callresult then grades the game.
									flag.postDelayed(new Runnable() {
										@Override
										public void run() {
											callresult();
										}
									}, 2000);
								}
									}
								});	
							}
						});		
					}
				});	
			}
			else{
				// The wrong-answer branch matches the right one except for the minus 5 and the
				// verdict clip, so any change to the clip chain or the next-flag timing must be
				// made in both.
				score = Integer.parseInt( curscore.getText().toString());
				score = score - 5;
				curscore.setText(score + "");
				 mp =MediaPlayer.create(PlayGame.this, R.raw.youarewrong);
				mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mp.setOnPreparedListener(new OnPreparedListener() {
					
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
					}
				});
				mp.setOnCompletionListener(new OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						 mp1 = MediaPlayer.create(PlayGame.this, R.raw.thisistheflagof);
						mp1.setAudioStreamType(AudioManager.STREAM_MUSIC);
						mp1.setOnPreparedListener(new OnPreparedListener() {
							
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp1.start();
							}
						});	
						mp1.setOnCompletionListener(new OnCompletionListener() {
							
							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
								resid1 = getResources().getIdentifier(ans.toLowerCase(Locale.ENGLISH).replaceAll(" ", "").replaceAll("-", ""), "raw", getPackageName());
								mp2 = MediaPlayer.create(PlayGame.this, resid1);
								
								mp2.setAudioStreamType(AudioManager.STREAM_MUSIC);
								mp2.setOnCompletionListener(releaseclip);
								mp2.setOnPreparedListener(new OnPreparedListener() {
									
									@Override
									public void onPrepared(MediaPlayer mp) {
										mp2.start();
									
								
								if (ques<totalflags) {
									flag.postDelayed(new Runnable() {
										@Override
										public void run() {
											getflag();
										}
									}, 2000);
								}else{
									flag.postDelayed(new Runnable() {
										@Override
										public void run() {
											callresult();
										}
									}, 2000);
								}
									}
								});	
							}
						});		
					}
				});
			}
		}
	};
	
	/**
	 * The guard repeats the check made before posting, so it acts only once all totalflags flags
	 * are shown. A pass needs 70: from a starting score of 0, 8 right and 2 wrong give exactly 70,
	 * while 7 right and 3 wrong give 55.
	 */
	public void callresult() {
		if (ques>=totalflags) {
			if (score >= 70) {
				// Level 5 has no next level, so it skips the unlock file and unlocklevel.
				if (level.equals("Level 5")) {
					
					String Resulttext="Your Score is "+score+". You Completed All the levels Congratulations.";
		  			Intent myIntent = new Intent(PlayGame.this,ShowResult.class);
		  			
		  			// The clap clip's raw id goes to ShowResult; the failing path passes 0 in its
		  			// place.
		  			resid1 = getResources().getIdentifier("clap", "raw", getPackageName());
		  			Bundle bundle=new Bundle();
		  			bundle.putString("result", Resulttext);
		  			
		  			bundle.putInt("clap", resid1);
		  			
		  			myIntent.putExtras(bundle);
		  			startActivityForResult(myIntent,0);
		  			finish();
				}else{
				//store the unlocked level in internal storage
				char[] savedlevel = new char[14];
				try {
					InputStreamReader isr = new InputStreamReader(openFileInput("flagresult"));
					isr.read(savedlevel);
					isr.close();
				} catch (IOException e) {
					// No level saved yet, so the key below is written.
				}
				// compareTo is lexicographic, and the keys differ only at the digit. With
				// "level4unlocked" stored, a Level 2 pass compares "level3unlocked", finds '4'
				// above '3', and writes nothing.
				try {
					// MODE_PRIVATE replaces the file, so it holds only the last unlock key
					// written, such as "level3unlocked". A replayed lower level keeps the higher key.
					if (new String(savedlevel).compareTo(unlocklevel) < 0) {
						FileOutputStream fos = openFileOutput("flagresult", Context.MODE_PRIVATE);
						fos.write(unlocklevel.getBytes());
						fos.close();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				String Resulttext="Congratulations you have completed "+level+" successfully. Your Score is "+score+". Proceed to next level." ;
				resid1 = getResources().getIdentifier("clap", "raw", getPackageName());
	  			Intent myIntent = new Intent(PlayGame.this,ShowResult.class);
	  			Bundle bundle=new Bundle();
	  			bundle.putString("result", Resulttext);
	  			bundle.putInt("clap", resid1);
	  			
	  			myIntent.putExtras(bundle);
	  			startActivityForResult(myIntent,0);
	  			// finish removes the quiz from the back stack, so leaving ShowResult does not
	  			// return to a finished game.
	  			finish();
			}}
			else{
				// Below 70 the player gets a retry message, with clap set to 0 instead of a
				// resource id.
				String Resulttext="Your Score is "+score+". Try Again.";
		  			Intent myIntent = new Intent(PlayGame.this,ShowResult.class);
		  			Bundle bundle=new Bundle();
		  			bundle.putString("result", Resulttext);
		  			bundle.putInt("clap", 0);
		  			myIntent.putExtras(bundle);
		  			startActivityForResult(myIntent,0);
		  			finish();
			}
		}
			
	
	}
	//pick 10 consecutive flags of the level, starting at a random index.
	 public void generatearray(){
		 // Each bound equals that list's length, and each threshold is the length minus 10. A
		 // start at or above the threshold walks backward and one below it walks forward, so all
		 // 10 indices stay in range and distinct. In Level 1, start 40 takes indices 40 down to
		 // 31, and start 10 takes 10 to 19.
		 if (level.equals("Level 1")) {
			 int newindex= ran.nextInt(45);
				for (int i = 0; i < 10; i++) {
					if (newindex>=35) {
						playingflagarray[i]=level1flagname[newindex-i];}
					else{
						playingflagarray[i]=level1flagname[newindex+i];
					}
				}
			}
			else if(level.equals("Level 2")) {
				 int newindex= ran.nextInt(44);
					for (int i = 0; i < 10; i++) {
						if (newindex>=34) {
							playingflagarray[i]=level2flagname[newindex-i];}
						else{
							playingflagarray[i]=level2flagname[newindex+i];
						}
					}
			}
			else if(level.equals("Level 3")) {
				 int newindex= ran.nextInt(42);
					for (int i = 0; i < 10; i++) {
						if (newindex>=32) {
							playingflagarray[i]=level3flagname[newindex-i];}
						else{
							playingflagarray[i]=level3flagname[newindex+i];
						}
					}
			}
			else if(level.equals("Level 4")) {
				 int newindex= ran.nextInt(45);
					for (int i = 0; i < 10; i++) {
						if (newindex>=35) {
							playingflagarray[i]=level4flagname[newindex-i];}
						else{
							playingflagarray[i]=level4flagname[newindex+i];
						}
					}
			}
			else {
				 // Any level string other than Levels 1 to 4 lands here and plays the Level 5
				 // list.
				 int newindex= ran.nextInt(43);
					for (int i = 0; i < 10; i++) {
						if (newindex>=33) {
							playingflagarray[i]=level5flagname[newindex-i];}
						else{
							playingflagarray[i]=level5flagname[newindex+i];
						}
					}
			}
			
			
	 }
	 /**
	  * When this callback runs for a configuration change, the activity asks again for portrait
	  * orientation.
	  */
	 @Override
		public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
}
