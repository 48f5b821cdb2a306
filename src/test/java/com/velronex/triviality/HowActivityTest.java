/*
 * Resolves the launcher activity from the manifest rather than naming it, and drives it through
 * setup. It then dumps the visible text to standard output, clicks each level button and checks
 * which activity each click requested.
 */
package com.velronex.triviality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, prints what its first screen shows, and opens each level.
 * README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class HowActivityTest {

	@Test
	public void launcherShowsHowToPlayAndOpensEachLevel() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, which makes the next line
		// throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		printTexts(start.getWindow().getDecorView());

		assertOpens(start, R.id.buttonCasual, CasualQuizActivity.class);
		assertOpens(start, R.id.buttonChampion, QuizActivity.class);
		assertOpens(start, R.id.buttonGreatest, GreatestQuizActivity.class);
	}

	private static void printTexts(View view) {
		// isShown is false when the view or any ancestor is not visible, so hidden text is
		// skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void assertOpens(Activity start, int button, Class<?> level) {
		start.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only the intent
		// from its own click.
		assertEquals(level.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
