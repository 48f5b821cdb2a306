/*
 * Runs a multiple-choice quiz over questions loaded from DbHelper1, with a picture, a question
 * text and three radio options per question. The list is shuffled once in onCreate. Each Next
 * press grades the checked option, plays the correct or wrong sound, and loads the next question
 * until twenty have been answered. It then passes score, list size and the level "champion" to
 * ResultActivity. An interstitial ad is requested at start and shown once, after the twelfth
 * answer, if it has loaded.
 */
package com.velronex.triviality;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Collections;
import java.util.List;

public class QuizActivity extends Activity {

	int score = 0;
	/**
	 * Index of the next question; setQuestionView increments it after filling the views, so it
	 * equals the number of questions shown so far.
	 */
	int qid = 0;
	Question currentQ;
	List<Question> quesList;
	ImageView imgView;
	TextView txtQuestion;
	RadioButton rda, rdb, rdc;
	Button butNext;
	SoundPool sp;
	int wrong, correct;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz2);

		// Loading starts here so the ad has time to arrive before the twelfth answer, when
		// displayInterstitial is called.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		DbHelper1 db = new DbHelper1(this);

		sp = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
		correct = sp.load(this, R.raw.namedingsound, 1);
		wrong = sp.load(this, R.raw.namebuzzersound, 1);

		quesList = db.getAllQuestions();
		Collections.shuffle(quesList);

		// Takes the first shuffled question, which assumes getAllQuestions returned at least one;
		// the listener later reads indexes up to 19.
		currentQ = quesList.get(qid);

		txtQuestion = (TextView) findViewById(R.id.textResult2);
		imgView = (ImageView) findViewById(R.id.imageViewChampion);
		rda = (RadioButton) findViewById(R.id.radio0);
		rdb = (RadioButton) findViewById(R.id.radio1);
		rdc = (RadioButton) findViewById(R.id.radio2);
		butNext = (Button) findViewById(R.id.buttonNext);

		setQuestionView();

		butNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
				// getCheckedRadioButtonId returns -1 when no option is checked, and
				// findViewById(-1) returns null, so the check below leaves the question and qid
				// unchanged.
				RadioButton answer = (RadioButton) findViewById(grp
						.getCheckedRadioButtonId());
				// Nothing selected yet
				if (answer == null) {
					return;
				}
				Log.d("yourans", currentQ.getANSWER() + " " + answer.getText());
				// The stored answer must equal the option's displayed text exactly, so answers are
				// matched by text rather than by which button was checked.
				if (currentQ.getANSWER().equals(answer.getText())) {
					sp.play(correct, 1, 1, 0, 0, 1);
					score++;
					Log.d("score", "Your score" + score);
				} else {
					sp.play(wrong, 1, 1, 0, 0, 1);
				}
				// qid is 12 here only right after the twelfth question has been graded, so the ad
				// appears once, between questions twelve and thirteen.
				if (qid == 12) {
					displayInterstitial();
				}
				// Twenty questions are graded: the press with qid 19 loads index 19, and the next
				// press, with qid 20, goes to the results.
				if (qid < 20) {
					currentQ = quesList.get(qid);
					setQuestionView();
				} else {
					Intent intent = new Intent(QuizActivity.this,
							ResultActivity.class);
					Bundle b = new Bundle();
					Bundle c = new Bundle();
					Bundle d = new Bundle();
					b.putInt("score", score); // Your score
					// The list's full length is sent as "size", the denominator on the results
					// screen.
					c.putInt("size", quesList.size()); // Your question size
					d.putString("level", "champion"); // Your level
					intent.putExtras(b); // Put your score to your next Intent
					intent.putExtras(c); // Put your size to your next Intent
					intent.putExtras(d); // Put your level to your next Intent
					startActivity(intent);
					finish();
				}

			}
		});

	}

	/**
	 * If the ad has not finished loading, nothing is shown and no later retry is made.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		sp.release();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_quiz, menu);
		return true;
	}

	/**
	 * Fills the question text, the picture and all three option labels from currentQ, then
	 * advances qid for the next press.
	 */
	private void setQuestionView() {
		txtQuestion.setText(currentQ.getQUESTION());
		imgView.setImageResource(currentQ.getPICTURE());
		rda.setText(currentQ.getOPTA());
		rdb.setText(currentQ.getOPTB());
		rdc.setText(currentQ.getOPTC());

		qid++;
	}

}
