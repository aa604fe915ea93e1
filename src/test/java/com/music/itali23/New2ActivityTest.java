/*
 * Runs the app's launcher activity under Robolectric and checks its fifteen-track player: the
 * titles, tapping a title, play and pause, previous and next with wraparound, the seek bar and its
 * m:s labels, moving on at a track's end, interstitial loading, the menu's policy link, back and
 * teardown, and the helper methods. setUp gives every media source one fixed length and starts the
 * activity fresh for each test. The tests read the activity's private fields mp, it and _timer by
 * reflection, so renaming those fields in the activity breaks these tests. Anything timed goes
 * through waitMs, because the screen's Timer runs on a real thread while the shadow player's
 * position follows Robolectric's clock.
 */
package com.music.itali23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class New2ActivityTest {
	
	// A length that isn't a whole second, as on a device, so that the "m:s" end check can match.
	private static final int LENGTH = 185500;
	
	/**
	 * Kept beside the activity so that a test can drive the later lifecycle steps, as
	 * backPausesAndFinishes does with pause, stop and destroy.
	 */
	private ActivityController<? extends Activity> controller;
	private Activity activity;
	// The raw resource of each track, under its number.
	private final Map<String, Integer> tracks = new HashMap<>();
	
	@Before
	public void setUp() throws Exception {
		// Robolectric's MediaPlayer decodes no audio: each bundled track gets a length.
		Context context = RuntimeEnvironment.getApplication();
		for (Field raw : R.raw.class.getFields()) {
			// Keys each raw field by the text from its fourth character to its first underscore,
			// so a name starting top1_heets gives "1". A raw name with no underscore makes indexOf
			// return -1, and substring then throws.
			tracks.put(raw.getName().substring(3, raw.getName().indexOf('_')), raw.getInt(null));
		}
		// MediaInfo takes the duration, here LENGTH ms, and a preparation delay of 0. It is set
		// before the activity is built so that even the first track, created during setup, gets
		// it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
		// Starts the app as its launcher does.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Looks up the launcher activity's class by the name in the launch intent. setup() then
		// takes it through create, start, resume and visible, so each test begins on a shown
		// screen.
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		activity = controller.get();
	}
	
	/** Lets the screen's timer and the player's clock run together for about ms milliseconds. */
	private void waitMs(long ms) throws InterruptedException {
		// Steps in 50 ms slices, so a wait that is not a multiple of 50 rounds up: waitMs(430)
		// runs 9 slices, or 450 ms.
		for (long waited = 0; waited < ms; waited += 50) {
			// The sleep gives the real Timer thread time to fire; idleFor then advances
			// Robolectric's clock, which the shadow player's position follows, and runs whatever
			// was posted to the main looper.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}
	
	private Object field(String name) throws Exception {
		// getDeclaredField sees only fields declared in the activity's own class, and it throws
		// NoSuchFieldException if the name is not there.
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}
	
	private MediaPlayer player() throws Exception {
		// Read anew on every call, because the activity replaces its player when the track
		// changes; tappingATitlePlaysItsTrack shows this when the old player reaches END.
		return (MediaPlayer) field("mp");
	}
	
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	private void click(String id) {
		// Looks the id up by its resource name, which lets the tests use names such as t3 or
		// alsaabi9. idle() then runs what the click posted, such as the stub's interstitial load
		// callback.
		activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private int playButtonImage() {
		// getCreatedFromResId gives the drawable resource the image was set from, which is how the
		// play and pause icons are told apart.
		return shadowOf(((ImageView) activity.findViewById(R.id.star_stop)).getDrawable()).getCreatedFromResId();
	}
	
	private void assertPlaying(String name) throws Exception {
		assertEquals(name, text(R.id.nam_song));
		assertTrue(player().isPlaying());
		// The number is cut from the title the same way as from the raw names: "Top3 - Danse"
		// gives "3", so the player's source must be track 3's raw file.
		assertEquals(tracks.get(name.substring(3, name.indexOf(' '))).intValue(), shadowOf(player()).getSourceResId());
	}
	
	private SeekBar seekBar() {
		return (SeekBar) activity.findViewById(R.id.seekbar1);
	}
	
	/** Drags the seek bar to position and lets go, as a finger does. */
	private void seekTo(int position) {
		seekBar().setProgress(position);
		// Calling setProgress from code starts no touch, so the stop callback is invoked by hand;
		// the tests expect the seek to happen when the drag ends.
		shadowOf(seekBar()).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar());
	}
	
	@Test
	public void opensWithTrackOneLoadedAndTheFifteenTitles() throws Exception {
		// Waits so that the timer has run before the screen's first state is read.
		waitMs(700);
		for (int n = 1; n <= 15; n++) {
			assertTrue(text(activity.getResources().getIdentifier("t" + n, "id", activity.getPackageName())).startsWith("Top" + n + " - "));
		}
		assertEquals("Top15 - MMH", text(R.id.t15));
		assertEquals("Top1 - Heets", text(R.id.nam_song));
		// The first track is loaded but not started, and the play icon shows.
		assertEquals(R.raw.top1_heets_2024_11_07_23_30_18_128, shadowOf(player()).getSourceResId());
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, playButtonImage());
		assertEquals(LENGTH, seekBar().getMax());
	}
	
	@Test
	public void tappingATitlePlaysItsTrack() throws Exception {
		MediaPlayer first = player();
		click("t3");
		assertPlaying("Top3 - Danse");
		// Tapping a title ends the previous player, so it reaches END rather than being reused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(R.drawable.ic_pause_circle_outline_black, playButtonImage());
		MediaPlayer third = player();
		click("t12");
		assertPlaying("Top12 - Quei ricordi là");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
	}
	
	@Test
	public void playPauseTogglesAndKeepsThePlaceWhilePaused() throws Exception {
		click("star_stop");
		assertPlaying("Top1 - Heets");
		assertEquals(R.drawable.ic_pause_circle_outline_black, playButtonImage());
		// Plays for 600 ms and pauses, then checks that the bar has moved and that it stays put
		// over the next 500 ms.
		waitMs(600);
		click("star_stop");
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.ic_play_circle_outline_black, playButtonImage());
		waitMs(200);
		int place = seekBar().getProgress();
		assertTrue(place > 0);
		waitMs(500);
		assertEquals(place, seekBar().getProgress());
	}
	
	@Test
	public void previousPlaysTheTrackBeforeAndWrapsFromOneToFifteen() throws Exception {
		click("alsaabi9");
		assertPlaying("Top15 - MMH");
		click("alsaabi9");
		assertPlaying("Top14 - Trafficant");
	}
	
	@Test
	public void nextPlaysTheTrackAfterAndWrapsFromFifteenToOne() throws Exception {
		click("altaali");
		assertPlaying("Top2 - Senza e Te");
		// Jumps to track 15 first so that next has to wrap.
		click("t15");
		click("altaali");
		assertPlaying("Top1 - Heets");
	}
	
	@Test
	public void seekBarFollowsThePlayerAndSeeksWhenLetGo() throws Exception {
		click("star_stop");
		waitMs(400);
		assertEquals(LENGTH, seekBar().getMax());
		// The 300 ms tolerance covers the time since the timer last updated the bar.
		assertEquals(player().getCurrentPosition(), seekBar().getProgress(), 300);
		// Labels show whole minutes and seconds without padding: 400 ms gives 0:0, and LENGTH,
		// 185500 ms, is 185 s, so 3:5.
		assertEquals("0:0", text(R.id.left0001));
		assertEquals("3:5", text(R.id.right0002));
		seekTo(65000);
		waitMs(300);
		// After the seek the player runs on for about 300 ms, hence 500 ms of tolerance; 65000 ms
		// is 65 s, shown as 1:5.
		assertEquals(65000, player().getCurrentPosition(), 500);
		assertEquals("1:5", text(R.id.left0001));
	}
	
	@Test
	public void theEndOfATrackStartsTheNextOnceAndFifteenIsFollowedByOne() throws Exception {
		click("star_stop");
		waitMs(400);
		// One second before the end, so the 2000 ms wait crosses it. The check 700 ms later, with
		// the position past 500 ms, shows that track 2 was started once and not restarted or
		// skipped.
		seekTo(LENGTH - 1000);
		waitMs(2000);
		assertPlaying("Top2 - Senza e Te");
		waitMs(700);
		assertPlaying("Top2 - Senza e Te");
		assertTrue(player().getCurrentPosition() > 500);
		
		click("t15");
		waitMs(400);
		seekTo(LENGTH - 1000);
		waitMs(2000);
		assertPlaying("Top1 - Heets");
		
		// A track whose last second is shorter than a tick of the bar, here none at all.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
		// The provider reaches only players created after it, so track 3, built by this tap, is
		// exactly 185000 ms long.
		click("t3");
		waitMs(400);
		// Seeks 400 ms before the end; the test still expects the move to track 4, although the
		// length has no fractional last second.
		seekTo(185000 - 400);
		waitMs(1500);
		assertPlaying("Top4 - Il Filo Rosso");
	}
	
	@Test
	public void onlyTheFirstFiveTitlesAndPlayPauseLoadAnInterstitial() throws Exception {
		// Title 6 leaves the field it null, play and pause loads an ad, and title 5 replaces it
		// with a new object; each load arrives through the stub's posted callback, which click's
		// idle() runs.
		click("t6");
		assertNull(field("it"));
		click("star_stop");
		Object first = field("it");
		assertNotNull(first);
		click("t5");
		assertNotNull(field("it"));
		assertNotSame(first, field("it"));
	}
	
	@Test
	public void privacyPolicyOpensThePolicyPage() {
		// The menu's one item, which has no id of its own, chosen through the window's menu.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, Menu.NONE, 0));
		// The item's action starts a VIEW intent whose data is the policy page's address.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse("https://privacy.example/policy"), opened.getData());
	}
	
	@Test
	public void backPausesAndFinishes() throws Exception {
		click("star_stop");
		activity.onBackPressed();
		assertFalse(player().isPlaying());
		assertTrue(activity.isFinishing());
		MediaPlayer last = player();
		// Fails as a device's player does once it is released.
		shadowOf(last).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		// Runs the lifecycle steps in the order a device runs them before destroy.
		controller.pause().stop();
		// The timer's updates already handed to the screen still arrive after it is destroyed.
		Thread.sleep(350);
		controller.destroy();
		assertTrue(activity.isDestroyed());
		// Destroy leaves the player released, which shows as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
		// They find the player released and leave it alone.
		waitMs(400);
		// The timer is stopped: it takes no more tasks.
		Timer timer = (Timer) field("_timer");
		// schedule throws IllegalStateException on a Timer that was cancelled or whose thread has
		// ended, and this is how the test checks that the timer is stopped.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}
	
	/**
	 * The qualifiers give 360 by 640 dp at xhdpi, which is density 2, so the screen is 720 by 1280
	 * px and getDip(16) is 32.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	@SuppressWarnings("deprecation")
	public void helperCalls() throws Exception {
		New2Activity screen = (New2Activity) activity;
		screen.showMessage("Hello");
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		// Fifty draws check that getRandom stays within the inclusive bounds 3 to 5; equal bounds
		// must give that value.
		for (int i = 0; i < 50; i++) {
			int random = screen.getRandom(3, 5);
			assertTrue(random >= 3 && random <= 5);
		}
		assertEquals(4, screen.getRandom(4, 4));
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Item 1 is checked and then unchecked, so only positions 0 and 2 remain, and they come
		// back as doubles.
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(1, false);
		list.setItemChecked(2, true);
		assertEquals(Arrays.asList(0.0, 2.0), screen.getCheckedItemPositionsToArray(list));
		assertEquals(32.0f, screen.getDip(16), 0.001f);
		assertEquals(720, screen.getDisplayWidthPixels());
		assertEquals(1280, screen.getDisplayHeightPixels());
		int[] location = new int[2];
		TextView song = (TextView) activity.findViewById(R.id.nam_song);
		song.getLocationInWindow(location);
		// Must agree with getLocationInWindow; a positive y shows that the title sits below the
		// window's top.
		assertEquals(location[0], screen.getLocationX(song));
		assertEquals(location[1], screen.getLocationY(song));
		assertTrue(screen.getLocationY(song) > 0);
	}
}
