/*
 * Robolectric tests of the level menu, plus helpers that PlayGameTest shares. launch starts
 * SelectLevel from the package's launcher intent, which shows it is the entry screen. save writes
 * the private flagresult file as text such as level3unlocked. assertOpen checks that exactly the
 * first openLevels buttons are enabled. The tests cover a missing file, rereading the file on
 * resume and the screens started by each button.
 */
package com.cyvonix.flagsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelTest {

	static ActivityController<SelectLevel> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SelectLevel.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(SelectLevel.class, launcher).setup();
	}

	static void save(String unlocked) throws Exception {
		FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput("flagresult", Context.MODE_PRIVATE);
		// The level names are plain ASCII, so the platform charset of getBytes does not change the
		// bytes written.
		fos.write(unlocked.getBytes());
		fos.close();
	}

	static void assertOpen(SelectLevel menu, int openLevels) {
		Button[] levels = { menu.level1, menu.level2, menu.level3, menu.level4, menu.level5 };
		for (int i = 0; i < levels.length; i++) {
			// For example, openLevels 3 expects Levels 1 to 3 enabled and 4 and 5 disabled; the
			// level name labels any failure.
			assertEquals("Level " + (i + 1), i < openLevels, levels[i].isEnabled());
		}
	}

	@Test
	public void launchOpensOnlyLevel1AndNamesTheMissingProgressFile() {
		SelectLevel menu = launch().get();
		assertOpen(menu, 1);
		// With no saved file only Level 1 is open, and the menu shows a toast naming flagresult.
		assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("flagresult"));
	}

	@Test
	public void savedUnlockOpensLevelsUpToItAndResumeReadsTheFileAgain() throws Exception {
		save("level3unlocked");
		ActivityController<SelectLevel> controller = launch();
		assertOpen(controller.get(), 3);
		save("level5unlocked");
		// The file is read again on resume, so pausing and resuming picks up the new
		// level5unlocked save.
		controller.pause().resume();
		assertOpen(controller.get(), 5);
	}

	@Test
	public void levelButtonStartsThatLevelAndLearnStartsTheFlagList() throws Exception {
		save("level4unlocked");
		SelectLevel menu = launch().get();
		menu.level4.performClick();
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(PlayGame.class.getName(), game.getComponent().getClassName());
		assertEquals("Level 4", game.getStringExtra("levelselected"));
		menu.learn.performClick();
		assertEquals(FlagList.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
