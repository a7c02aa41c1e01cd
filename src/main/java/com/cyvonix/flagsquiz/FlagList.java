/*
 * Shows every country name in flags as a labelled flag image in a full-screen grid and reports
 * visits to Flurry analytics. onCreate hides the title and status bars, inflates the grid layout
 * and attaches an adapter whose getView binds each position to a name and to a drawable looked up
 * by a name derived from that entry. The flags array alone sets both the number of cells and their
 * content, so a new country needs an entry here plus a drawable named to match. Flurry sessions
 * open in onStart and close in onStop, covering the activity's visible lifetime.
 */
package com.cyvonix.flagsquiz;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.Locale;

public class FlagList extends Activity {
	GridView grid_main;
    	/**
    	 * Array order is grid order; each entry, lowercased with spaces and hyphens removed, must
    	 * equal a drawable resource name, so case and stray spaces do not matter but any other
    	 * spelling does.
    	 */
    	static final String[] flags = new String[] {
		"China", "India", "United States", "Indonesia", "Brazil", "Pakistan",
		"Nigeria", "Russia", "Bangladesh", "Japan", "Mexico", "Philippines",
		"Vietnam", "Australia", "Germany", "Egypt", "Iran", "Turkey",
		"Thailand", "France", "United kingdom", "Italy", "South africa",
		"South korea", "greece", "Colombia", "Spain", "Ukraine", "Tanzania",
		"Argentina", "Kenya", "Poland", "Algeria", "Canada", "Sri lanka",
		"Denmark", "Morocco", "Afghanistan", "Iraq", "Sudan", "England",
		"Peru", "Venezuela", "Malaysia", "Saudi arabia", "Nepal", "Ghana",
		"North korea", "Yemen", "Taiwan", "Mozambique", "Ethiopia", "Romania",
		"Ivory coast", "Syria", "Uganda", "Angola", "Cameroon", "Madagascar",
		"Chile", "Netherlands", "Kazakhstan", "Burkina faso", "Niger",
		"Guatemala", "Mali", "Ecuador", "Cambodia", "Malawi", "Zambia",
		"Senegal ", "Zimbabwe", "Chad", "Cuba", "Belgium", "Myanmar",
		"Rwanda", "Tunisia", "Czech republic", "Portugal", "Bolivia",
		"Guinea", "Haiti", "Hungary", "Somalia", "Sweden", "Belarus",
		"Dominican republic", "Azerbaijan", "Burundi", "Austria",
		"United arab emirates", "South sudan", "Honduras", "Switzerland",
		"Israel", "Tajikistan", "Bulgaria", "Serbia", "Papua new guinea",
		"Libya", "Laos", "Hong kong", "Paraguay", "Jordan", "El salvador",
		"Sierra leone", "Nicaragua", "Togo", "Kyrgyzstan", "Slovakia",
		"Eritrea", "Finland", "Singapore", "Turkmenistan", "Norway",
		"Ireland", "Central african republic", "Georgia", "New zealand",
		"Costa rica", "Congo", "Croatia", "Lebanon", "Palestine",
		"Puerto rico", "Moldova", "Uzbekistan", "Liberia", "Panama",
		"Uruguay", "Mauritania", "Armenia ", "Lithuania", "Albania",
		"Kuwait", "Oman", "Mongolia", "Jamaica", "Namibia", "Latvia",
		"Lesotho", "Macedonia", "Slovenia", "Botswana", "Gambia", "Qatar",
		"Gabon", "Guinea-bissau", "Estonia", "Trinidad and tobago",
		"Mauritius", "Bahrain", "Swaziland", "Djibouti", "Fiji", "Cyprus",
		"Guyana", "Comoros", "Equatorial guinea", "Bhutan", "Montenegro",
		"Macau", "Solomon islands", "Suriname", "Luxembourg", "Cape verde",
		"Brunei", "Malta", "Guadeloupe", "Martinique", "Bahamas", "Iceland",
		"Maldives", "Belize", "Montserrat", "Barbados", "French polynesia",
		"Vanuatu", "Samoa", "Sao some and principe", "Saint lucia", "Guam",
		"Curacao", "Grenada", "Federated states of micronesia", "Tonga",
		"Aruba", "Kiribati", "Saint vincent and the grenadines", "Jersey",
		"Seychelles", "Antigua and barbadua", "Andorra", "Isle of man",
		"Dominica", "Bermuda", "Guernsey", "Greenland", "American samoa",
		"Cayman islands", "Marshall islands", "Northern mariana islands",
		"Saint kitts and nevis", "Faroe islands", "Turks and caicos",
		"Sint maarten", "Liechtenstein", "Monaco", "San marino", "Gibraltar",
		"British virgin islands", "Aland islands", "Palau", "Anguilla",
		"Cook islands", "Nauru", "Tuvalu", "Saint helena", "Falkland islands",
		"Norfolk island", "Tokelau", "Christmas island", "Niue",
		"Vatican city", "Cocos islands", "Pitcairn islands", "Benin"
    	};
    
	@Override
    	public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
        	// The no-title feature has to be requested before setContentView, otherwise the
        	// framework throws.
        	requestWindowFeature(Window.FEATURE_NO_TITLE);    
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	setContentView(R.layout.grid_view);
        	
        	grid_main = (GridView) findViewById(R.id.GridView01);
        	grid_main.setAdapter(new EfficientAdapter(this));
    	}
    
	/**
	 * Supplies grid cells from flags, reusing recycled cell views instead of inflating one per
	 * position.
	 */
	private class EfficientAdapter extends BaseAdapter {
        
		private LayoutInflater mInflater;
		
		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}
		
		/**
		 * One cell per flags entry, so the grid asks for positions 0 to length minus one.
		 */
		public int getCount() {
			return flags.length;
		}

		/**
		 * Returns the position itself, boxed as an Integer, not the country name; callers needing
		 * the name index flags with it.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		/**
		 * Written and read within a single getView call, so keeping it as a field carries no state
		 * between calls.
		 */
		int resid;

		public View getView(int position, View convertView, ViewGroup parent) {            
			ViewHolder holder;
			// A null convertView means no recycled cell is available, so a new one is inflated and
			// its child views are found once and kept in the tag; recycled cells reuse that holder
			// and skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.grid_item, null);
				holder = new ViewHolder();
				holder.img = (ImageView) convertView.findViewById(R.id.icon_image);
				holder.text = (TextView) convertView.findViewById(R.id.icon_text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Both views are rebound on every call, recycled or not, since a reused cell still
			// shows its previous country.
			holder.text.setText(flags[position]);
			// The drawable name is the country name in lower case without spaces or hyphens
			resid = getResources().getIdentifier(flags[position].toLowerCase(Locale.ENGLISH).replaceAll(" ", "").replaceAll("-", ""), "drawable", getPackageName());
			// For example, "Guinea-bissau" resolves via guineabissau and "Senegal " loses its
			// trailing space to become senegal.
			holder.img.setImageResource(resid);
			return convertView;
		}
	}

 	/**
 	 * Caches a cell's image and label views; stored in the cell's tag by getView.
 	 */
 	class ViewHolder {
		ImageView img;
		TextView text;
	}
	
 	@Override
	protected void onStart()
	{
		super.onStart();
		// The session is started before logEvent so that the event is recorded within it.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
  		FlurryAgent.logEvent("Flag List Activity launched");
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
   
		// Ends the session begun in onStart, so each visible period of the activity forms one
		// session.
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Every configuration change routed here requests portrait orientation, pinning the screen
		// upright after, for example, a rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
