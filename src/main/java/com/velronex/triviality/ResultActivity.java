/*
 * Shows a rating for a finished quiz and offers a restart that opens HowActivity. onCreate reads
 * the "score", "size" and "level" extras sent by a quiz activity. It routes them to one of three
 * band tables, chosen by level, each of which writes "You scored: score/size" plus a rank phrase
 * into the result text view.
 */
package com.velronex.triviality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultActivity extends Activity {

	Button butRestart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		butRestart = (Button) findViewById(R.id.buttonNext);
		// Expects extras carrying a non-null "level" string; level.equals would throw if it were
		// absent, while a missing "score" or "size" reads as 0 through Bundle.getInt.
		Bundle b = getIntent().getExtras();
		int score = b.getInt("score"); // Retrieving your score from last
										// activity using key "score"
		int size = b.getInt("size");
		String level = b.getString("level");

		// A level other than the three handled leaves the result text view as the layout defines
		// it.
		if (level.equals("casual")) {
			scoreCasual(size, score);
		} else if (level.equals("champion")) {
			scoreChampion(size, score);
		} else if (level.equals("greatest")) {
			scoreGreatest(size, score);
		}

		// Restart opens HowActivity and finishes this screen, so Back does not return to the old
		// result.
		butRestart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResultActivity.this,
						HowActivity.class);
				startActivity(intent);
				finish();

			}
		});

	}

	/**
	 * Bands for a 0–10 score: 0–4, 5–6, 7–8, 9–10. A score outside 0–10 matches no case, so the
	 * text is not set.
	 */
	public void scoreCasual(int size, int score) {

		TextView t = (TextView) findViewById(R.id.textResult);
		switch (score) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			t.setText("You scored: " + score + "/" + size
					+ " you're a journey man");
			break;

		case 5:
		case 6:
			t.setText("You scored: " + score + "/" + size
					+ " you're a good prospect");
			break;
		case 7:
		case 8:
			t.setText("You scored: " + score + "/" + size
					+ " you're a true champion");
			break;

		case 9:
		case 10:
			t.setText("You scored: " + score + "/" + size
					+ " you're an all time great");
			break;
		}

	}

	/**
	 * Bands for a 0–20 score: 0–6, 7–10, 11–18 (two case groups with the same phrase) and 19–20.
	 * For example, a score of 15 shows "You scored: 15/20 you're a true champion" when size is 20.
	 */
	public void scoreChampion(int size, int score) {

		TextView t = (TextView) findViewById(R.id.textResult);
		switch (score) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			t.setText("You scored: " + score + "/" + size
					+ " you're a journey man");
			break;

		case 7:
		case 8:
		case 9:
		case 10:
			t.setText("You scored: " + score + "/" + size
					+ " you're a good prospect");
			break;
		case 11:
		case 12:
		case 13:
			t.setText("You scored: " + score + "/" + size
					+ " you're a true champion");
			break;
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			t.setText("You scored: " + score + "/" + size
					+ " you're a true champion");
			break;
		case 19:
		case 20:
			t.setText("You scored: " + score + "/" + size
					+ " you're an all time great");
			break;
		}

	}

	/**
	 * Six bands cover 0–40: 0–6, 7–13, 14–18, 19–26, 27–35 and 36–40. For example, 30 out of 40
	 * falls in 27–35 and reads "You scored: 30/40 you're a true champion".
	 */
	public void scoreGreatest(int size, int score) {

		TextView t = (TextView) findViewById(R.id.textResult);
		switch (score) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			t.setText("You scored: " + score + "/" + size
					+ " you're a journey man");
			break;

		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			t.setText("You scored: " + score + "/" + size
					+ " you're a good prospect");
			break;
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			t.setText("You scored: " + score + "/" + size
					+ " you're a great prospect");
			break;
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
			t.setText("You scored: " + score + "/" + size
					+ " you're a contender");
			break;
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
			t.setText("You scored: " + score + "/" + size
					+ " you're a true champion");
			break;
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
			t.setText("You scored: " + score + "/" + size
					+ " you're an all time great");
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_result, menu);
		return true;
	}

}
