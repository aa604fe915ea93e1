/*
 * Plays a fixed list of raw audio tracks. Tapping a track row, pressing the alsaabi9 or altaali
 * button, or reaching the end of a track swaps in a new player and updates the title label, while
 * star_stop pauses or resumes the current player. A single Timer runs all background work, and its
 * tasks post to the UI thread, where every view and player call in this code is made; onDestroy
 * cancels that Timer before releasing the player. The seek bar listener turns player positions
 * into the two time labels and stores the track length in fields. The end-of-track check compares
 * against those fields, so it relies on the progress updates that refresh them. Some taps also
 * request a full-screen interstitial ad that is shown as soon as it loads, and a banner ad is
 * loaded once at start.
 */
package com.music.itali23;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Player screen for 15 bundled tracks. One MediaPlayer is held in mp at a time, and nb numbers the
 * loaded track from 1 to 15. Two repeating timer tasks drive the seek bar and start the next track
 * when the track has stopped with the elapsed-time label matching the total-length label.
 */
public class New2Activity extends Activity {
	
	/**
	 * One Timer thread runs every periodic and delayed task on this screen. Cancelling it in
	 * onDestroy stops them all, and a cancelled Timer accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Every switching branch compares this with == against the whole numbers 1 to 15, so it must
	 * only hold those values. The starting 0 lasts only until initializeLogic sets it to 1.
	 */
	private double nb = 0;
	/**
	 * min and second hold the elapsed time as whole minutes plus leftover seconds, recomputed on
	 * every seek bar change.
	 */
	private double min = 0;
	/**
	 * min_All and second_All hold the track length split the same way. The end-of-track check
	 * reads them, so they reflect the player as of the last progress change.
	 */
	private double min_All = 0;
	private double second_All = 0;
	private double second = 0;
	
	/**
	 * Reused by _privacyClicked, which overwrites its action and data before each start.
	 */
	private Intent ine = new Intent();
	
	private LinearLayout linear97;
	private ScrollView vscroll3;
	private LinearLayout linear2;
	private AdView adview1;
	private LinearLayout linear69;
	private LinearLayout l1;
	private LinearLayout linear71;
	private LinearLayout l2;
	private LinearLayout linear73;
	private LinearLayout l3;
	private LinearLayout linear75;
	private LinearLayout l4;
	private LinearLayout linear77;
	private LinearLayout l5;
	private LinearLayout linear79;
	private LinearLayout l6;
	private LinearLayout linear81;
	private LinearLayout l7;
	private LinearLayout linear83;
	private LinearLayout l8;
	private LinearLayout linear85;
	private LinearLayout l9;
	private LinearLayout linear87;
	private LinearLayout l10;
	private LinearLayout linear89;
	private LinearLayout l11;
	private LinearLayout linear91;
	private LinearLayout l12;
	private LinearLayout linear93;
	private LinearLayout l13;
	private LinearLayout linear98;
	private LinearLayout l14;
	private LinearLayout linear100;
	private LinearLayout l15;
	private LinearLayout linear96;
	private ImageView imageview21;
	private TextView t1;
	private ImageView imageview22;
	private TextView t2;
	private ImageView imageview23;
	private TextView t3;
	private ImageView imageview4;
	private TextView t4;
	private ImageView imageview5;
	private TextView t5;
	private ImageView imageview6;
	private TextView t6;
	private ImageView imageview7;
	private TextView t7;
	private ImageView imageview8;
	private TextView t8;
	private ImageView imageview9;
	private TextView t9;
	private ImageView imageview10;
	private TextView t10;
	private ImageView imageview11;
	private TextView t11;
	private ImageView imageview12;
	private TextView t12;
	private ImageView imageview30;
	private TextView t13;
	private ImageView imageview31;
	private TextView t14;
	private ImageView imageview32;
	private TextView t15;
	private TextView nam_song;
	private LinearLayout linear3;
	private LinearLayout linear5;
	private SeekBar seekbar1;
	private LinearLayout linear6;
	private LinearLayout linear4;
	/**
	 * left0001 shows elapsed time and right0002 total time, both as "m:s". The end-of-track check
	 * compares their texts.
	 */
	private TextView left0001;
	private TextView right0002;
	private ImageView alsaabi9;
	private ImageView star_stop;
	private ImageView altaali;
	
	/**
	 * Replaced on every track switch after the old instance is released. It is first created in
	 * initializeLogic and released for the last time in onDestroy.
	 */
	private MediaPlayer mp;
	/**
	 * Holds the most recently built periodic task. Reassigning it does not unschedule the earlier
	 * task, which the Timer keeps running.
	 */
	private TimerTask t;
	/**
	 * Built anew each time the end-of-track check fires, then run once after 100 ms.
	 */
	private TimerTask nextTrackTask;
	
	private Intent inte = new Intent();
	/**
	 * The last interstitial handed to the load callback; each successful load overwrites it.
	 */
	private InterstitialAd it;
	/**
	 * Read by every interstitial request and assigned in onCreate, before any tap can reach a
	 * handler.
	 */
	private String _ad_unit_id;
	/**
	 * Both callbacks are built at the end of initialize. The click handlers read these fields when
	 * tapped, and by then onCreate has assigned them.
	 */
	private InterstitialAdLoadCallback _it_interstitial_ad_load_callback;
	private FullScreenContentCallback _it_full_screen_content_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views with findViewById, which would
		// otherwise return null.
		setContentView(R.layout.new2);
		initialize(_savedInstanceState);
		// The ad SDK is started before initializeLogic loads the banner.
		MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		// initializeLogic runs last because its timer tasks touch the views and listeners wired up
		// in initialize.
		initializeLogic();
	}
	
	@SuppressWarnings("deprecation")
	private void initialize(Bundle _savedInstanceState) {
		
		linear97 = (LinearLayout) findViewById(R.id.linear97);
		vscroll3 = (ScrollView) findViewById(R.id.vscroll3);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear69 = (LinearLayout) findViewById(R.id.linear69);
		l1 = (LinearLayout) findViewById(R.id.l1);
		linear71 = (LinearLayout) findViewById(R.id.linear71);
		l2 = (LinearLayout) findViewById(R.id.l2);
		linear73 = (LinearLayout) findViewById(R.id.linear73);
		l3 = (LinearLayout) findViewById(R.id.l3);
		linear75 = (LinearLayout) findViewById(R.id.linear75);
		l4 = (LinearLayout) findViewById(R.id.l4);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		l5 = (LinearLayout) findViewById(R.id.l5);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		l6 = (LinearLayout) findViewById(R.id.l6);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		l7 = (LinearLayout) findViewById(R.id.l7);
		linear83 = (LinearLayout) findViewById(R.id.linear83);
		l8 = (LinearLayout) findViewById(R.id.l8);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		l9 = (LinearLayout) findViewById(R.id.l9);
		linear87 = (LinearLayout) findViewById(R.id.linear87);
		l10 = (LinearLayout) findViewById(R.id.l10);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		l11 = (LinearLayout) findViewById(R.id.l11);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		l12 = (LinearLayout) findViewById(R.id.l12);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		l13 = (LinearLayout) findViewById(R.id.l13);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		l14 = (LinearLayout) findViewById(R.id.l14);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		l15 = (LinearLayout) findViewById(R.id.l15);
		linear96 = (LinearLayout) findViewById(R.id.linear96);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		t1 = (TextView) findViewById(R.id.t1);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		t2 = (TextView) findViewById(R.id.t2);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		t3 = (TextView) findViewById(R.id.t3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		t4 = (TextView) findViewById(R.id.t4);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		t5 = (TextView) findViewById(R.id.t5);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		t6 = (TextView) findViewById(R.id.t6);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		t7 = (TextView) findViewById(R.id.t7);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		t8 = (TextView) findViewById(R.id.t8);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		t9 = (TextView) findViewById(R.id.t9);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		t10 = (TextView) findViewById(R.id.t10);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		t11 = (TextView) findViewById(R.id.t11);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		t12 = (TextView) findViewById(R.id.t12);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		t13 = (TextView) findViewById(R.id.t13);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		t14 = (TextView) findViewById(R.id.t14);
		imageview32 = (ImageView) findViewById(R.id.imageview32);
		t15 = (TextView) findViewById(R.id.t15);
		nam_song = (TextView) findViewById(R.id.nam_song);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		left0001 = (TextView) findViewById(R.id.left0001);
		right0002 = (TextView) findViewById(R.id.right0002);
		alsaabi9 = (ImageView) findViewById(R.id.alsaabi9);
		star_stop = (ImageView) findViewById(R.id.star_stop);
		altaali = (ImageView) findViewById(R.id.altaali);
		
		// Each row handler takes the same steps: free the current player, load the row's track,
		// start it, show its title and the pause icon, and record its number in nb. Recording nb
		// lets previous, next and auto-advance continue from this row.
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A playing player is reset, and the old player is released whether playing or
				// not, before mp is replaced by a fresh player for this track.
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_heets_2024_11_07_23_30_18_128);
				mp.start();
				nam_song.setText("Top1 - Heets");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 1;
				
				// Requests a fresh interstitial on every tap. The load callback shows it as soon
				// as it arrives, so an ad can appear over playback shortly after the tap.
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				// Scales the tapped view from 90% to full size over 300 ms, around a point at half
				// its width and 70% of its height. setFillAfter keeps the final full-size state
				// after the animation ends.
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t1.startAnimation(animation);
			}
		});
		
		// Same steps as the first row, for track 2 with nb set to 2.
		t2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_senza_e_te_2024_11_07_23_32_50_558);
				mp.start();
				nam_song.setText("Top2 - Senza e Te");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 2;
				
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t2.startAnimation(animation);
			}
		});
		
		t3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_danse_2024_11_07_23_35_23_720);
				mp.start();
				nam_song.setText("Top3 - Danse");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 3;
				
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t3.startAnimation(animation);
			}
		});
		
		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_il_filo_rosso_2024_11_07_23_37_08_210);
				mp.start();
				nam_song.setText("Top4 - Il Filo Rosso");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 4;
				
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t4.startAnimation(animation);
			}
		});
		
		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_buttalo_via_2024_11_07_23_38_50_946);
				mp.start();
				nam_song.setText("Top5 - Buttalo Via");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 5;
				
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t5.startAnimation(animation);
			}
		});
		
		// Rows t6 to t15 switch tracks the same way but, unlike t1 to t5, request no interstitial.
		t6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_dissing_gemitaiz_2024_11_07_23_40_35_468);
				mp.start();
				nam_song.setText("Top6 - Dissing Gemitaiz");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 6;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t6.startAnimation(animation);
			}
		});
		
		t7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_mi_piacciono_le_armi_2024_11_07_23_44_01_694);
				mp.start();
				nam_song.setText("Top7 - Mi Piacciono Le Armi");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 7;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t7.startAnimation(animation);
			}
		});
		
		t8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_scarabocchi_2024_11_07_23_45_37_879);
				mp.start();
				nam_song.setText("Top8 - Scarabocchi");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 8;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t8.startAnimation(animation);
			}
		});
		
		t9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_diablo_2024_11_07_23_47_32_819);
				mp.start();
				nam_song.setText("Top9 - Diablo");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 9;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t9.startAnimation(animation);
			}
		});
		
		t10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_donna_2024_11_07_23_49_38_921);
				mp.start();
				nam_song.setText("Top10 - Donna");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 10;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t10.startAnimation(animation);
			}
		});
		
		t11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_ghetto_2024_11_07_23_52_01_740);
				mp.start();
				nam_song.setText("Top11 - Ghetto");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 11;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t11.startAnimation(animation);
			}
		});
		
		t12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_quei_ricordi_la_2024_11_07_23_54_46_120);
				mp.start();
				nam_song.setText("Top12 - Quei ricordi là");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 12;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t12.startAnimation(animation);
			}
		});
		
		t13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_e_mo_te_cerco_2024_11_07_23_58_28_690);
				mp.start();
				nam_song.setText("Top13 - E Mò Te Cerco");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 13;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t13.startAnimation(animation);
			}
		});
		
		t14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_trafficant_2024_11_08_00_03_04_041);
				mp.start();
				nam_song.setText("Top14 - Trafficant");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 14;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t14.startAnimation(animation);
			}
		});
		
		// Last row. From track 15, both altaali and auto-advance wrap to track 1.
		t15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_mmh_2024_11_08_00_07_02_750);
				mp.start();
				nam_song.setText("Top15 - MMH");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 15;
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				t15.startAnimation(animation);
			}
		});
		
		// The listener reads the player directly and ignores _progress, so the labels follow the
		// real position whether the change came from the timer or from a drag.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
				// Integer millisecond maths truncates before storing. A length of 185400 ms gives
				// 185400/1000 = 185, so 185/60 = 3 minutes and 185 % 60 = 5 seconds.
				min_All=(mp.getDuration())/1000/60;
				second_All=(mp.getDuration())/1000%60;
				min=(mp.getCurrentPosition())/1000/60;
				second=(mp.getCurrentPosition())/1000%60;
				// Seconds are not zero-padded, so 3 min 5 s reads "3:5". The end-of-track check
				// builds its expected text the same unpadded way, so both formats must change
				// together.
				left0001.setText((String.valueOf((long)(min)).concat((":".concat(String.valueOf((long)(second))))))); 
				right0002.setText((String.valueOf((long)(min_All)).concat((":".concat(String.valueOf((long)(second_All))))))); 
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				// Progress is in milliseconds because the timer sets the bar's maximum to
				// getDuration, so it can go straight to seekTo. Touch start seeks to where the
				// thumb already sits, and release seeks to where it was let go.
				mp.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				mp.seekTo(seekbar1.getProgress());
			}
		});
		
		// Steps back one track: nb n loads track n-1, and nb 1 wraps to track 15. It leaves the
		// play/pause icon unchanged and requests no ad.
		alsaabi9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The nested branches form an if/else chain on nb. Each branch swaps the player
				// the same way a row tap does, then writes the new number into nb.
				if (nb == 1) {
					if(mp.isPlaying()){
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_mmh_2024_11_08_00_07_02_750);
					mp.start();
					nam_song.setText("Top15 - MMH");
					nb = 15;
				}
				else {
					if (nb == 2) {
						if(mp.isPlaying()){
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_heets_2024_11_07_23_30_18_128);
						mp.start();
						nam_song.setText("Top1 - Heets");
						nb = 1;
					}
					else {
						if (nb == 3) {
							if(mp.isPlaying()){
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_senza_e_te_2024_11_07_23_32_50_558);
							mp.start();
							nam_song.setText("Top2 - Senza e Te");
							nb = 2;
						}
						else {
							if (nb == 4) {
								if(mp.isPlaying()){
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_danse_2024_11_07_23_35_23_720);
								mp.start();
								nam_song.setText("Top3 - Danse");
								nb = 3;
							}
							else {
								if (nb == 5) {
									if(mp.isPlaying()){
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_il_filo_rosso_2024_11_07_23_37_08_210);
									mp.start();
									nam_song.setText("Top4 - Il Filo Rosso");
									nb = 4;
								}
								else {
									if (nb == 6) {
										if(mp.isPlaying()){
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_buttalo_via_2024_11_07_23_38_50_946);
										mp.start();
										nam_song.setText("Top5 - Buttalo Via");
										nb = 5;
									}
									else {
										if (nb == 7) {
											if(mp.isPlaying()){
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_dissing_gemitaiz_2024_11_07_23_40_35_468);
											mp.start();
											nam_song.setText("Top6 - Dissing Gemitaiz");
											nb = 6;
										}
										else {
											if (nb == 8) {
												if(mp.isPlaying()){
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_mi_piacciono_le_armi_2024_11_07_23_44_01_694);
												mp.start();
												nam_song.setText("Top7 - Mi Piacciono Le Armi");
												nb = 7;
											}
											else {
												if (nb == 9) {
													if(mp.isPlaying()){
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_scarabocchi_2024_11_07_23_45_37_879);
													mp.start();
													nam_song.setText("Top8 - Scarabocchi");
													nb = 8;
												}
												else {
													if (nb == 10) {
														if(mp.isPlaying()){
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_diablo_2024_11_07_23_47_32_819);
														mp.start();
														nam_song.setText("Top9 - Diablo");
														nb = 9;
													}
													else {
														if (nb == 11) {
															if(mp.isPlaying()){
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_donna_2024_11_07_23_49_38_921);
															mp.start();
															nam_song.setText("Top10 - Donna");
															nb = 10;
														}
														else {
															if (nb == 12) {
																if(mp.isPlaying()){
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_ghetto_2024_11_07_23_52_01_740);
																mp.start();
																nam_song.setText("Top11 - Ghetto");
																nb = 11;
															}
															else {
																if (nb == 13) {
																	if(mp.isPlaying()){
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_quei_ricordi_la_2024_11_07_23_54_46_120);
																	mp.start();
																	nam_song.setText("Top12 - Quei ricordi là");
																	nb = 12;
																}
																else {
																	if (nb == 14) {
																		if(mp.isPlaying()){
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_e_mo_te_cerco_2024_11_07_23_58_28_690);
																		mp.start();
																		nam_song.setText("Top13 - E Mò Te Cerco");
																		nb = 13;
																	}
																	else {
																		if (nb == 15) {
																			if(mp.isPlaying()){
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_trafficant_2024_11_08_00_03_04_041);
																			mp.start();
																			nam_song.setText("Top14 - Trafficant");
																			nb = 14;
																		}
																		else {
																			// If nb is outside 1 to 15, it is reset to 1 and the
																			// player is left untouched.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				alsaabi9.startAnimation(animation);
			}
		});
		
		// Toggles on mp.isPlaying(). A playing track pauses and shows the play icon; in any other
		// state mp is started and the pause icon shown. Calling start after a track has completed
		// plays it again from the beginning.
		star_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(mp.isPlaying()){
					star_stop.setImageResource(R.drawable.ic_play_circle_outline_black);
					mp.pause();
				}
				else {
					star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
					mp.start();
				}
				
				// Every toggle, pause or resume, requests another interstitial.
				AdRequest adRequest = new AdRequest.Builder().build();                                  
				InterstitialAd.load(New2Activity.this, _ad_unit_id, adRequest,                           
				_it_interstitial_ad_load_callback);  
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				star_stop.startAnimation(animation);
			}
		});
		
		// Steps forward: nb n loads track n+1, and nb 15 wraps to track 1. Like alsaabi9, it
		// leaves the icon unchanged and requests no ad.
		altaali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (nb == 1) {
					if(mp.isPlaying()){
						mp.reset();
					}
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_senza_e_te_2024_11_07_23_32_50_558);
					mp.start();
					nam_song.setText("Top2 - Senza e Te");
					nb = 2;
				}
				else {
					if (nb == 2) {
						if(mp.isPlaying()){
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_danse_2024_11_07_23_35_23_720);
						mp.start();
						nam_song.setText("Top3 - Danse");
						nb = 3;
					}
					else {
						if (nb == 3) {
							if(mp.isPlaying()){
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_il_filo_rosso_2024_11_07_23_37_08_210);
							mp.start();
							nam_song.setText("Top4 - Il Filo Rosso");
							nb = 4;
						}
						else {
							if (nb == 4) {
								if(mp.isPlaying()){
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_buttalo_via_2024_11_07_23_38_50_946);
								mp.start();
								nam_song.setText("Top5 - Buttalo Via");
								nb = 5;
							}
							else {
								if (nb == 5) {
									if(mp.isPlaying()){
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_dissing_gemitaiz_2024_11_07_23_40_35_468);
									mp.start();
									nam_song.setText("Top6 - Dissing Gemitaiz");
									nb = 6;
								}
								else {
									if (nb == 6) {
										if(mp.isPlaying()){
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_mi_piacciono_le_armi_2024_11_07_23_44_01_694);
										mp.start();
										nam_song.setText("Top7 - Mi Piacciono Le Armi");
										nb = 7;
									}
									else {
										if (nb == 7) {
											if(mp.isPlaying()){
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_scarabocchi_2024_11_07_23_45_37_879);
											mp.start();
											nam_song.setText("Top8 - Scarabocchi");
											nb = 8;
										}
										else {
											if (nb == 8) {
												if(mp.isPlaying()){
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_diablo_2024_11_07_23_47_32_819);
												mp.start();
												nam_song.setText("Top9 - Diablo");
												nb = 9;
											}
											else {
												if (nb == 9) {
													if(mp.isPlaying()){
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_donna_2024_11_07_23_49_38_921);
													mp.start();
													nam_song.setText("Top10 - Donna");
													nb = 10;
												}
												else {
													if (nb == 10) {
														if(mp.isPlaying()){
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_ghetto_2024_11_07_23_52_01_740);
														mp.start();
														nam_song.setText("Top11 - Ghetto");
														nb = 11;
													}
													else {
														if (nb == 11) {
															if(mp.isPlaying()){
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_quei_ricordi_la_2024_11_07_23_54_46_120);
															mp.start();
															nam_song.setText("Top12 - Quei ricordi là");
															nb = 12;
														}
														else {
															if (nb == 12) {
																if(mp.isPlaying()){
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_e_mo_te_cerco_2024_11_07_23_58_28_690);
																mp.start();
																nam_song.setText("Top13 - E Mò Te Cerco");
																nb = 13;
															}
															else {
																if (nb == 13) {
																	if(mp.isPlaying()){
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_trafficant_2024_11_08_00_03_04_041);
																	mp.start();
																	nam_song.setText("Top14 - Trafficant");
																	nb = 14;
																}
																else {
																	if (nb == 14) {
																		if(mp.isPlaying()){
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_mmh_2024_11_08_00_07_02_750);
																		mp.start();
																		nam_song.setText("Top15 - MMH");
																		nb = 15;
																	}
																	else {
																		if (nb == 15) {
																			if(mp.isPlaying()){
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_heets_2024_11_07_23_30_18_128);
																			mp.start();
																			nam_song.setText("Top1 - Heets");
																			nb = 1;
																		}
																		else {
																			// Here too, an nb outside 1 to 15 falls back to 1
																			// and the player is left unchanged.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				altaali.startAnimation(animation);
			}
		});
		
		// onAdLoaded stores the delivered ad in it and shows it at once over this screen.
		_it_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd _interstitialAd) {
				it = _interstitialAd;
				// The else branches only pass an error text to SketchwareUtil.showMessage; nothing
				// retries the load.
				if (it != null) { 
					it.show(New2Activity.this);
				}
				else { 
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
				if (it != null) { 
					// The content callback is attached after show has been called. Its three
					// methods have empty bodies, so no state changes on show, dismissal or
					// failure.
					it.setFullScreenContentCallback(_it_full_screen_content_callback); 
				}
				else { 
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError _loadAdError) {
				// Load failures are dropped. Playback is unaffected, and the next
				// tap requests another ad.
			}
		};
		
		_it_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
			}
			@Override
			public void onAdFailedToShowFullScreenContent(AdError _adError) {
			}
			@Override
			public void onAdDismissedFullScreenContent() {
			}
		};
	}
	
	private void initializeLogic() {
		// The screen starts on track 1 with the player prepared but not started; the first tap on
		// star_stop starts it.
		nb = 1;
		mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_heets_2024_11_07_23_30_18_128);
		// The first periodic task keeps the seek bar in step with the player.
		t = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer thread, so each view and player access is
				// posted to the UI thread instead.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Runs handed over before onDestroy cancelled the timer are dropped, as the
						// player is released by then.
						if (isDestroyed()) {
							return;
						}
						seekbar1.setMax(mp.getDuration());
						if (mp.isPlaying() || !seekbar1.isPressed()) {
							// setProgress triggers onProgressChanged only when the value changes.
							// That listener refreshes the time labels and the length fields, so
							// while the position is frozen they keep their last values.
							seekbar1.setProgress(mp.getCurrentPosition());
						}
					}
				});
			}
		};
		// Runs every 100 ms after a 300 ms start delay. The maximum is reset on every tick because
		// track rows, previous, next and auto-advance all replace mp with a track of another
		// length. Progress follows the player unless the bar is held while not playing, so a
		// paused track keeps its place and a finished track shows its full length.
		_timer.scheduleAtFixedRate(t, 300, 100);
		// Reassigning t leaves the seek bar task scheduled. This second task checks whether a
		// track has ended.
		t = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (isDestroyed()) {
							return;
						}
						// When the track has stopped with the elapsed time at its length, advance nb and play that track shortly after
						if (!mp.isPlaying() && (left0001.getText().toString().equals(right0002.getText().toString()) || left0001.getText().toString().equals(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All + 1))))))) {
							// Example: a 185400 ms track shows "3:5" on the right. At the end the
							// left label also reads "3:5", or "3:6" once the reported position
							// passes the length by a second, and either text matches. The task
							// reads nb when it runs, after the increment below, so it plays the
							// next track, not the finished one.
							nextTrackTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (isDestroyed()) {
												return;
											}
											// Each branch loads the track numbered nb and writes
											// back the same nb. Unlike the buttons, this chain has
											// no fallback branch, so an nb outside 1 to 15 leaves
											// the stopped player as it is.
											if (nb == 1) {
												if(mp.isPlaying()){
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_heets_2024_11_07_23_30_18_128);
												mp.start();
												nam_song.setText("Top1 - Heets");
												nb = 1;
											}
											else {
												if (nb == 2) {
													if(mp.isPlaying()){
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_senza_e_te_2024_11_07_23_32_50_558);
													mp.start();
													nam_song.setText("Top2 - Senza e Te");
													nb = 2;
												}
												else {
													if (nb == 3) {
														if(mp.isPlaying()){
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_danse_2024_11_07_23_35_23_720);
														mp.start();
														nam_song.setText("Top3 - Danse");
														nb = 3;
													}
													else {
														if (nb == 4) {
															if(mp.isPlaying()){
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_il_filo_rosso_2024_11_07_23_37_08_210);
															mp.start();
															nam_song.setText("Top4 - Il Filo Rosso");
															nb = 4;
														}
														else {
															if (nb == 5) {
																if(mp.isPlaying()){
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_buttalo_via_2024_11_07_23_38_50_946);
																mp.start();
																nam_song.setText("Top5 - Buttalo Via");
																nb = 5;
															}
															else {
																if (nb == 6) {
																	if(mp.isPlaying()){
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_dissing_gemitaiz_2024_11_07_23_40_35_468);
																	mp.start();
																	nam_song.setText("Top6 - Dissing Gemitaiz");
																	nb = 6;
																}
																else {
																	if (nb == 7) {
																		if(mp.isPlaying()){
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_mi_piacciono_le_armi_2024_11_07_23_44_01_694);
																		mp.start();
																		nam_song.setText("Top7 - Mi Piacciono Le Armi");
																		nb = 7;
																	}
																	else {
																		if (nb == 8) {
																			if(mp.isPlaying()){
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_scarabocchi_2024_11_07_23_45_37_879);
																			mp.start();
																			nam_song.setText("Top8 - Scarabocchi");
																			nb = 8;
																		}
																		else {
																			if (nb == 9) {
																				if(mp.isPlaying()){
																					mp.reset();
																				}
																				mp.release();
																				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_diablo_2024_11_07_23_47_32_819);
																				mp.start();
																				nam_song.setText("Top9 - Diablo");
																				nb = 9;
																			}
																			else {
																				if (nb == 10) {
																					if(mp.isPlaying()){
																						mp.reset();
																					}
																					mp.release();
																					mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_donna_2024_11_07_23_49_38_921);
																					mp.start();
																					nam_song.setText("Top10 - Donna");
																					nb = 10;
																				}
																				else {
																					if (nb == 11) {
																						if(mp.isPlaying()){
																							mp.reset();
																						}
																						mp.release();
																						mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_ghetto_2024_11_07_23_52_01_740);
																						mp.start();
																						nam_song.setText("Top11 - Ghetto");
																						nb = 11;
																					}
																					else {
																						if (nb == 12) {
																							if(mp.isPlaying()){
																								mp.reset();
																							}
																							mp.release();
																							mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_quei_ricordi_la_2024_11_07_23_54_46_120);
																							mp.start();
																							nam_song.setText("Top12 - Quei ricordi là");
																							nb = 12;
																						}
																						else {
																							if (nb == 13) {
																								if(mp.isPlaying()){
																									mp.reset();
																								}
																								mp.release();
																								mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_e_mo_te_cerco_2024_11_07_23_58_28_690);
																								mp.start();
																								nam_song.setText("Top13 - E Mò Te Cerco");
																								nb = 13;
																							}
																							else {
																								if (nb == 14) {
																									if(mp.isPlaying()){
																										mp.reset();
																									}
																									mp.release();
																									mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_trafficant_2024_11_08_00_03_04_041);
																									mp.start();
																									nam_song.setText("Top14 - Trafficant");
																									nb = 14;
																								}
																								else {
																									if (nb == 15) {
																										if(mp.isPlaying()){
																											mp.reset();
																										}
																										mp.release();
																										mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_mmh_2024_11_08_00_07_02_750);
																										mp.start();
																										nam_song.setText("Top15 - MMH");
																										nb = 15;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									});
								}
							};
							// The 100 ms delay is shorter than this check's 300 ms period. The new
							// track has therefore normally started before the next check could see
							// a stopped player.
							_timer.schedule(nextTrackTask, 100);
							// Advances with wraparound: 14 becomes 15, and 15 becomes 1, so the
							// list loops.
							if (nb == 15) {
								nb = 1;
							}
							else {
								nb = nb + 1;
							}
						}
					}
				});
			}
		};
		// Checks every 300 ms, after the same 300 ms start delay as the seek bar task.
		_timer.scheduleAtFixedRate(t, 300, 300);
		
		// The banner loads once per screen creation. onPause, onResume and onDestroy pass the
		// lifecycle on to it.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Adds one item that only appears in the overflow menu; returning true lets the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// Add items to options menu
		_menu.add("Privacy Policy").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		// Items are matched by title text, so the string added in onCreateOptionsMenu and this
		// case label must stay identical.
		switch (_item.getTitle().toString()) {
			case "Privacy Policy": _privacyClicked();
			return true;
			default: return super.onOptionsItemSelected(_item);
		}
	}
	
	/**
	 * Pausing before finish silences the track at once. The player itself is released later, in
	 * onDestroy.
	 */
	@Override
	public void onBackPressed() {
			if(mp.isPlaying()){
					mp.pause();
				}
			
			finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adview1 != null) {
			adview1.destroy();
		}
		// The timer and the player live no longer than the screen.
		_timer.cancel();
		// Released after the timer is cancelled, so no new tick can be queued against the freed
		// player.
		mp.release();
	}
	
	/**
	 * Only the banner is paused. The player keeps its state, so a playing track continues while
	 * the screen is paused.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	/**
	 * Resumes only the banner; playback state is not touched.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	/**
	 * Opens the privacy policy address in whichever app handles ACTION_VIEW for it.
	 */
	public void _privacyClicked() {
		ine.setAction(Intent.ACTION_VIEW);
		ine.setData(Uri.parse("https://privacy.example/policy"));
		startActivity(ine);
	}
	
	
	/**
	 * Shows _s in a short toast, using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-element array with the view's position relative to its
	 * window; index 0 is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, reading index 1 for y.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive. For 3 and 5, nextInt(3) yields 0 to 2, shifted to 3 to 5. _max
	 * must be at least _min, because nextInt rejects a bound of 0 or less.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can keep entries with a false value for unchecked positions, so only true
	 * entries are copied. Positions come back as doubles in the array's ascending key order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the display density; for example, 16 dp at density 2.0 gives
	 * 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display metrics, in pixels.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the current display metrics, in pixels.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
