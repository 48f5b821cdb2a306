/*
 * Inflates the how-to-play layout and binds its three level buttons, each to a listener that
 * starts the matching quiz activity. This screen is not finished, so it stays beneath the quiz on
 * the back stack.
 */
package com.velronex.triviality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: says how to play and opens the chosen level. ResultActivity's Restart comes
 * back here.
 */
public class HowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how);

		openOnClick((Button) findViewById(R.id.buttonCasual), CasualQuizActivity.class);
		openOnClick((Button) findViewById(R.id.buttonChampion), QuizActivity.class);
		openOnClick((Button) findViewById(R.id.buttonGreatest), GreatestQuizActivity.class);
	}

	/**
	 * The Class is captured final so the anonymous listener can use it when the button is clicked.
	 */
	private void openOnClick(Button button, final Class<? extends Activity> level) {
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HowActivity.this, level));
			}
		});
	}

}
