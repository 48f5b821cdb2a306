/*
 * Drives each level through its own widgets, reading the activity's currentQ field to decide which
 * choice or names to enter. It then checks the ResultActivity intent that the last Next sends and
 * that the quiz is finishing. A last test reads each activity's SoundPool field by reflection to
 * confirm it is released on destroy.
 */
package com.velronex.triviality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays each level from its first question to the result screen, as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizRoundsTest {

	@Test
	public void casual_tenAnswersReachResultAndNextWaitsForAChoice() {
		CasualQuizActivity quiz = Robolectric.buildActivity(CasualQuizActivity.class).setup().get();
		Question first = quiz.currentQ;
		// No option is checked yet, so Next must leave the question unchanged and start nothing.
		quiz.findViewById(R.id.buttonNext).performClick();
		assertSame(first, quiz.currentQ);
		assertNull(shadowOf(quiz).getNextStartedActivity());

		// Ten questions with the even ones right gives i = 0, 2, 4, 6 and 8, a score of 5.
		int right = playChoices(quiz, 10, () -> quiz.currentQ);
		assertResult(quiz, right, 10, "casual");
	}

	@Test
	public void champion_twentyAnswersReachResultAndNextWaitsForAChoice() {
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
		Question first = quiz.currentQ;
		quiz.findViewById(R.id.buttonNext).performClick();
		assertSame(first, quiz.currentQ);

		int right = playChoices(quiz, 20, () -> quiz.currentQ);
		assertResult(quiz, right, 20, "champion");
	}

	@Test
	public void greatest_bothNamesInAnyCaseAndOrderScore() {
		GreatestQuizActivity quiz = Robolectric.buildActivity(GreatestQuizActivity.class).setup().get();
		EditText fighter1 = (EditText) quiz.findViewById(R.id.editTextFighter1);
		EditText fighter2 = (EditText) quiz.findViewById(R.id.editTextFighter2);
		// Of 40 fights, rounds with i % 3 == 0 (14 of them) enter both names swapped, uppercased
		// and padded. Rounds with i % 3 == 1 (13) enter the names exactly, and rounds with i % 3
		// == 2 (13) enter a wrong second name, so the score is 14 + 13 = 27.
		for (int i = 0; i < 40; i++) {
			TheGreatest fight = quiz.currentQ;
			if (i % 3 == 0) {
				fighter1.setText("  " + fight.getFIGHTER2().toUpperCase() + " ");
				fighter2.setText(" " + fight.getFIGHTER1());
			} else {
				fighter1.setText(fight.getFIGHTER1());
				fighter2.setText(i % 3 == 1 ? fight.getFIGHTER2() : "nobody");
			}
			quiz.findViewById(R.id.buttonNext).performClick();
		}
		assertResult(quiz, 27, 40, "greatest");
	}

	@Test
	public void everyLevel_releasesItsSoundsWhenDestroyed() {
		for (Class<? extends Activity> level : Arrays.asList(CasualQuizActivity.class,
				QuizActivity.class, GreatestQuizActivity.class)) {
			ActivityController<? extends Activity> quiz = Robolectric.buildActivity(level).setup();
			// ReflectionHelpers fails if the activity has no field with this name.
			SoundPool sounds = ReflectionHelpers.getField(quiz.get(), "sp");
			quiz.destroy();
			// PlayerBase's state 0 is PLAYER_STATE_RELEASED.
			assertEquals(level.getSimpleName(), 0, (int) ReflectionHelpers.getField(sounds, "mState"));
		}
	}

	/**
	 * Answers every question, the even ones right and the odd ones wrong, and returns how many were
	 * right.
	 */
	private static int playChoices(Activity quiz, int questions, Supplier<Question> current) {
		RadioGroup group = (RadioGroup) quiz.findViewById(R.id.radioGroup1);
		int right = 0;
		for (int i = 0; i < questions; i++) {
			for (int r = 0; r < group.getChildCount(); r++) {
				RadioButton option = (RadioButton) group.getChildAt(r);
				// Even rounds check the option whose text equals the answer, and odd rounds check
				// the first option that does not. If no option equals the answer, even rounds
				// check nothing.
				if (option.getText().toString().equals(current.get().getANSWER()) == (i % 2 == 0)) {
					group.check(option.getId());
					break;
				}
			}
			// Counts the intended right answers from the round index, so the score in the intent
			// is checked against a tally kept outside the activity.
			right += i % 2 == 0 ? 1 : 0;
			quiz.findViewById(R.id.buttonNext).performClick();
		}
		return right;
	}

	private static void assertResult(Activity quiz, int score, int size, String level) {
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(score, result.getIntExtra("score", -1));
		assertEquals(size, result.getIntExtra("size", -1));
		assertEquals(level, result.getStringExtra("level"));
		assertTrue(quiz.isFinishing());
	}
}
