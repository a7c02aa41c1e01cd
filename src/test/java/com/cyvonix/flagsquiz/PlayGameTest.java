/*
 * Robolectric tests that drive the quiz from the level menu through its questions to the result
 * screen. start clicks a menu button and builds PlayGame from the intent that click starts. answer
 * taps a button and then runs the main looper until the clips end. The tests read and set
 * PlayGame's fields and its static playingflagarray directly, and use SelectLevelTest's helpers to
 * check which levels are saved as unlocked.
 */
package com.cyvonix.flagsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {

	@Before
	public void knowEveryClip() {
		// Gives every data source a 100 ms clip with no preparation delay, so the shadow player
		// can play any clip and each one finishes within a short looper advance.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static PlayGame start(String level) {
		SelectLevel menu = SelectLevelTest.launch().get();
		(level.equals("Level 1") ? menu.level1 : menu.level5).performClick();
		Intent game = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(PlayGame.class, game).setup().get();
	}

	/** Taps the right or a wrong button, lets the verdict and name clips play out and be released. */
	static void answer(PlayGame game, boolean right) {
		for (Button button : new Button[] { game.a, game.b, game.c }) {
			// Comparing with right picks the matching button for a right answer and the first
			// non-matching one for a wrong answer; if no button qualifies, nothing is tapped.
			if (game.ans.equals(button.getText().toString()) == right) {
				button.performClick();
				// All three buttons must be disabled straight after the tap, before any clip has
				// played.
				assertFalse(game.a.isEnabled() || game.b.isEnabled() || game.c.isEnabled());
				// Three seconds of looper time is enough for both 100 ms clips and any tasks the
				// game posts in that window.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
				for (MediaPlayer player : new MediaPlayer[] { game.mp, game.mp1, game.mp2 }) {
					// END is the shadow state after release(), so each of the three players must
					// have been freed.
					assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
				}
				return;
			}
		}
	}

	@Test
	@Config(qualifiers = "tr")
	public void aLevelShowsTenFlagsAndScoresEachAnswerInATurkishLocaleToo() {
		PlayGame game = start("Level 1");
		assertEquals("Level 1", game.leveltext.getText().toString());
		assertEquals("10", game.totalflag.getText().toString());
		assertEquals("1", game.flagno.getText().toString());
		String first = game.ans;
		// The answer's lowercased name with spaces and hyphens removed must equal the drawable's
		// entry name, so "New Zealand" maps to newzealand.
		assertEquals(first.toLowerCase(Locale.ROOT).replaceAll("[ -]", ""), game.getResources().getResourceEntryName(
				shadowOf(game.flag.getDrawable()).getCreatedFromResId()));
		int shown = 0;
		for (Button button : new Button[] { game.a, game.b, game.c }) {
			shown += first.equals(button.getText().toString()) ? 1 : 0;
		}
		assertEquals(1, shown);
		// Turkish lowercases the capital I to a dotless i, which no drawable or clip name holds.
		PlayGame.playingflagarray[1] = "India";
		answer(game, true);
		assertEquals("10", game.curscore.getText().toString());
		assertEquals("2", game.flagno.getText().toString());
		assertEquals("india", game.getResources().getResourceEntryName(shadowOf(game.flag.getDrawable()).getCreatedFromResId()));
		assertTrue(game.a.isEnabled());
		answer(game, false);
		// A right answer gives 10 and the wrong one then leaves 5, so a wrong answer takes off 5.
		assertEquals("5", game.curscore.getText().toString());
		assertEquals("3", game.flagno.getText().toString());
	}

	@Test
	public void tenRightAnswersUnlockTheNextLevelAndShowTheResult() {
		PlayGame game = start("Level 1");
		for (int i = 0; i < 10; i++) {
			answer(game, true);
		}
		Intent result = shadowOf(game).getNextStartedActivity();
		assertEquals(ShowResult.class.getName(), result.getComponent().getClassName());
		// A passing result carries the clap clip's resource id.
		assertEquals(R.raw.clap, result.getIntExtra("clap", 0));
		ShowResult shown = Robolectric.buildActivity(ShowResult.class, result).setup().get();
		assertEquals("Congratulations you have completed Level 1 successfully. Your Score is 100. Proceed to next level.",
				shown.result.getText().toString());
		assertTrue(shown.mp.isPlaying());
		// The 100 ms clap finishes within one second and is then released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(shown.mp).getState());
		SelectLevelTest.assertOpen(SelectLevelTest.launch().get(), 2);
	}

	@Test
	public void failingPassingTheLastLevelOrReplayingAnEarlierOneLowersNoUnlock() throws Exception {
		PlayGame game = start("Level 1");
		// Setting ques to totalflags and fixing the score reaches the end of the level without
		// answering; 65 fails, while 70 passes below.
		game.ques = game.totalflags;
		game.score = 65;
		game.callresult();
		Intent result = shadowOf(game).getNextStartedActivity();
		assertEquals("Your Score is 65. Try Again.", result.getStringExtra("result"));
		assertEquals(0, result.getIntExtra("clap", -1));
		game = start("Level 5");
		game.ques = game.totalflags;
		game.score = 70;
		game.callresult();
		result = shadowOf(game).getNextStartedActivity();
		assertEquals("Your Score is 70. You Completed All the levels Congratulations.", result.getStringExtra("result"));
		assertEquals(R.raw.clap, result.getIntExtra("clap", 0));
		// Passing the last level writes no unlock file.
		assertFalse(new File(game.getFilesDir(), "flagresult").exists());
		SelectLevelTest.save("level4unlocked");
		game = start("Level 1");
		game.ques = game.totalflags;
		game.score = 70;
		game.callresult();
		// Passing level 1 after level 4 is saved must still leave level 4 open.
		SelectLevelTest.assertOpen(SelectLevelTest.launch().get(), 4);
	}

	@Test
	public void everyLevelPlaysTenDifferentFlagsOfItsOwnList() {
		String[][] lists = { PlayGame.level1flagname, PlayGame.level2flagname, PlayGame.level3flagname,
				PlayGame.level4flagname, PlayGame.level5flagname };
		for (int level = 1; level <= 5; level++) {
			Intent intent = new Intent().putExtra("levelselected", "Level " + level);
			PlayGame game = Robolectric.buildActivity(PlayGame.class, intent).setup().get();
			List<String> list = Arrays.asList(lists[level - 1]);
			// The shown flags must include 10 different names from that level's own list.
			assertEquals(10, Arrays.stream(PlayGame.playingflagarray).distinct().filter(list::contains).count());
			for (Button button : new Button[] { game.a, game.b, game.c }) {
				assertTrue(list.contains(button.getText().toString()));
			}
		}
	}

	@Test
	public void everyScreenAsksForPortraitAgainAfterAConfigurationChange() {
		Configuration landscape = new Configuration();
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		Intent game = new Intent().putExtra("levelselected", "Level 1");
		Intent result = new Intent().putExtra("result", "Your Score is 0. Try Again.");
		List<ActivityController<?>> screens = Arrays.asList(Robolectric.buildActivity(SelectLevel.class),
				Robolectric.buildActivity(FlagList.class), Robolectric.buildActivity(PlayGame.class, game),
				Robolectric.buildActivity(ShowResult.class, result));
		for (ActivityController<?> screen : screens) {
			// Each screen is first asked for landscape, so a portrait request afterwards can only
			// come from the configuration change.
			screen.setup().get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			screen.configurationChange(landscape);
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.get().getRequestedOrientation());
		}
	}
}
