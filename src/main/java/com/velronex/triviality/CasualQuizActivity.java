/*
 * Runs one casual-level quiz round. It loads every question from the casual database, shuffles
 * them, and shows one at a time with a picture and three radio options. Each Next click scores the
 * checked option, plays a ding or buzzer and moves on. qid, shared by the click handler and
 * setQuestionView, counts the questions shown so far. After the tenth answer the activity sends
 * score, list size and level to ResultActivity and finishes.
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

public class CasualQuizActivity extends Activity {
	List<Question> quesList;
	int score = 0; 
	int qid = 0;
	/**
	 * Sounds load asynchronously, and correct and wrong hold the sample ids that play() needs;
	 * onDestroy releases the pool.
	 */
	SoundPool sp;
	int correct, wrong;

	Question currentQ;
	TextView txtQuestion;
	RadioButton rda, rdb, rdc; 
	ImageView imgView;
	Button butNext;
	InterstitialAd interstitial;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casual_quiz);
		
		
		//Ad-Admob,Interstitial Ad, Ad unit
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		DbHelperCasual db = new DbHelperCasual(this);
		
		// Sound Pool with 15 streams.
		sp = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

		// Loading a sounds from the raw folder of our application.
		correct = sp.load(this, R.raw.namedingsound, 1);
		wrong = sp.load(this, R.raw.namebuzzersound, 1);

		quesList = db.getAllQuestions();
		Collections.shuffle(quesList);
		// Nothing checks the size first, so an empty table makes this get(0) throw
		// IndexOutOfBoundsException.
		currentQ = quesList.get(qid);

		txtQuestion = (TextView) findViewById(R.id.textResult2);
		imgView = (ImageView)findViewById(R.id.imageView1);
		rda = (RadioButton) findViewById(R.id.radio0);
		rdb = (RadioButton) findViewById(R.id.radio1);
		rdc = (RadioButton) findViewById(R.id.radio2);

		butNext = (Button) findViewById(R.id.buttonNext);

		setQuestionView();

		butNext.setOnClickListener(new View.OnClickListener() {

			@Override    
			public void onClick(View v) {

				// When nothing is checked, getCheckedRadioButtonId gives -1 and findViewById
				// returns null, so the click is ignored and nothing is scored.
				RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
				RadioButton answer = (RadioButton) findViewById(grp
						.getCheckedRadioButtonId());
				// Nothing selected yet
				if (answer == null) {
					return;
				}

				Log.d("yourans", currentQ.getANSWER() + " " + answer.getText());
				// Scoring is by exact text: setQuestionView filled the labels from the options, so
				// the stored answer must match one option character for character.
				if (currentQ.getANSWER().equals(answer.getText())) {
					sp.play(correct, 1, 1, 0, 0, 1);
					score++;
					Log.d("score", "Your score" + score);
				} else {
					sp.play(wrong, 1, 1, 0, 0, 1);

				}
				// qid counts the questions shown, so 8 means the eighth was just answered; the ad
				// appears only if it has finished loading.
				if(qid == 8) {
					displayInterstitial();
				}

				// Example: after the tenth answer qid is 10, so the round ends; below 10, get(qid)
				// fetches the next unshown question and setQuestionView advances qid.
				if (qid < 10) {
					currentQ = quesList.get(qid);
					setQuestionView();
				}else { 
					Intent intent = new Intent(CasualQuizActivity.this,ResultActivity.class);
					Bundle b = new Bundle();
					Bundle c = new Bundle();
					Bundle d = new Bundle();


					b.putInt("score", score); //Your score
					c.putInt("size", quesList.size()); //Number of Questions
					d.putString("level", "casual");

					// Each putExtras merges into the intent's extras, so score, size and level
					// arrive together.
					intent.putExtras(b);
					intent.putExtras(c);
					intent.putExtras(d);


					startActivity(intent);
					CasualQuizActivity.this.finish();
				}
			}  
		});
	}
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
	private void setQuestionView() {
		txtQuestion.setText(currentQ.getQUESTION());
		imgView.setImageResource(currentQ.getPICTURE());
		rda.setText(currentQ.getOPTA());
		rdb.setText(currentQ.getOPTB());
		rdc.setText(currentQ.getOPTC());

		// Incrementing after display keeps qid at the next index; onCreate's first call moves it
		// from 0 to 1.
		qid++; 

	}
}
