/*
 * Robolectric check that Learn on the level menu opens FlagList with 228 grid cells. Each cell i
 * must be labelled FlagList.flags[i] and show the drawable named after that entry, lowercased with
 * spaces and hyphens removed. It runs under the Turkish locale so that a locale-sensitive
 * lowercase in the app would pick a missing drawable.
 */
package com.cyvonix.flagsquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FlagListTest {

	/** Turkish lowercases a capital I to a dotless i, which no drawable name holds. */
	@Test
	@Config(qualifiers = "tr")
	public void learnShowsEveryFlagWithItsOwnImageInATurkishLocaleToo() {
		SelectLevel menu = SelectLevelTest.launch().get();
		menu.learn.performClick();
		Intent learn = shadowOf(menu).getNextStartedActivity();
		FlagList list = Robolectric.buildActivity(FlagList.class, learn).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.GridView01);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(228, adapter.getCount());
		View cell = null;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Passing the previous cell back hands the adapter a view to recycle, as a scrolling
			// grid does, so a label or image left over from recycling fails the check.
			cell = adapter.getView(i, cell, grid);
			String name = FlagList.flags[i];
			assertEquals(name, ((TextView) cell.findViewById(R.id.icon_text)).getText().toString());
			ImageView image = (ImageView) cell.findViewById(R.id.icon_image);
			String drawable = list.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
			// Locale.ROOT keeps the expected name locale-free; for example "India" must map to the
			// drawable india.
			assertEquals(name.toLowerCase(Locale.ROOT).replaceAll("[ -]", ""), drawable);
		}
	}
}
