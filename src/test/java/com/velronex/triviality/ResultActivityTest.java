/*
 * Starts ResultActivity with the score, size and level extras that the quizzes send. It checks the
 * text shown for each level and that the button returns to HowActivity.
 */
package com.velronex.triviality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	@Test
	public void eachLevelShowsItsRank() {
		// Each pair pins one rank to one score. For example, casual gives journey man at 4/10 and
		// all time great at 9/10, so the same level yields different ranks by score.
		assertEquals("You scored: 4/10 you're a journey man", shown(4, 10, "casual"));
		assertEquals("You scored: 9/10 you're an all time great", shown(9, 10, "casual"));
		assertEquals("You scored: 12/20 you're a true champion", shown(12, 20, "champion"));
		assertEquals("You scored: 7/20 you're a good prospect", shown(7, 20, "champion"));
		assertEquals("You scored: 30/40 you're a true champion", shown(30, 40, "greatest"));
		assertEquals("You scored: 18/40 you're a great prospect", shown(18, 40, "greatest"));
		assertEquals("You scored: 26/40 you're a contender", shown(26, 40, "greatest"));
	}

	@Test
	public void restart_opensHowActivityAndClosesResult() {
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent(3, 10, "casual"))
				.setup().get();
		// The Restart button uses the buttonNext ID.
		result.findViewById(R.id.buttonNext).performClick();
		assertEquals(HowActivity.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
	}

	private static String shown(int score, int size, String level) {
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent(score, size, level))
				.setup().get();
		// The text is read right after setup, so it must be set during creation, not on a later
		// event.
		return ((TextView) result.findViewById(R.id.textResult)).getText().toString();
	}

	private static Intent intent(int score, int size, String level) {
		// These keys match the ones QuizRoundsTest reads from the quiz intents.
		return new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
				.putExtra("score", score).putExtra("size", size).putExtra("level", level);
	}
}
