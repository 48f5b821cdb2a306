/*
 * Runs a picture quiz in which the player names both boxers shown in a fight image, then passes
 * the result to ResultActivity. onCreate builds and shuffles a local list of TheGreatest entries,
 * shows the first picture through setQuestionView, and installs a Next listener. Each Next press
 * grades the two typed names against the current entry and plays the correct or wrong sound. It
 * then either shows the next entry or, after the fortieth, starts ResultActivity with the score,
 * the list size and the level "greatest". The counter qid is shared by the listener and
 * setQuestionView, which advances it after each picture is shown.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GreatestQuizActivity extends Activity {

	/**
	 * Counts answers where both fighters matched; it is reported as "score" and ranges from 0 to
	 * 40 here.
	 */
	int score = 0;
	/**
	 * Index of the next entry to load; it is already 1 while the first picture is on screen,
	 * because setQuestionView increments it after showing.
	 */
	int qid = 0;
	TheGreatest currentQ;
	List<TheGreatest> quesList;
	ImageView imgView;
	TextView txtQuestion;
	EditText fighter1, fighter2;
	Button butNext;
	SoundPool sp;
	/**
	 * Sound IDs returned by SoundPool.load; play takes these IDs, not the raw resource IDs.
	 */
	int wrong, correct;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greatest_quiz);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// This local shadows the field of the same name, and the click listener below captures and
		// reads this local list.
		List<TheGreatest> quesList = new ArrayList<TheGreatest>();

		// Allows up to 15 overlapping streams on the music stream; the last argument is the
		// sample-rate quality setting, left at 0.
		sp = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
		correct = sp.load(this, R.raw.namedingsound, 1);
		wrong = sp.load(this, R.raw.namebuzzersound, 1);

		// The names are stored in lower case because the typed answers are lower-cased and trimmed
		// before the exact equals comparison; forty entries are added, which matches the bound of
		// 40 the listener uses.
		quesList.add(new TheGreatest("oscar de la hoya", "bernard hopkins",
				R.drawable.nameoscarhopkins));
		quesList.add(new TheGreatest("gennady golovkin", "curtis stevens",
				R.drawable.namegolovkinstevens));
		quesList.add(new TheGreatest("erislandy lara", "alfredo angulo",
				R.drawable.namelaraangulo));
		quesList.add(new TheGreatest("anthony joshua", "dorian darch",
				R.drawable.namejoshuadarch));
		quesList.add(new TheGreatest("brandon rios", "mike alvarado",
				R.drawable.nameriosalvarado));
		quesList.add(new TheGreatest("lucas browne", "richard towers",
				R.drawable.namebrownetowers));
		quesList.add(new TheGreatest("shawn porter", "devon alexander",
				R.drawable.nameporteralexander));
		quesList.add(new TheGreatest("danny garcia", "zab judah",
				R.drawable.namegarciajudah));
		quesList.add(new TheGreatest("carl froch", "george groves",
				R.drawable.namefrochgroves));
		quesList.add(new TheGreatest("darren barker", "daniel geale",
				R.drawable.namebarkergeale));
		quesList.add(new TheGreatest("felix sturm", "martin murray",
				R.drawable.namesturmmurray));
		quesList.add(new TheGreatest("juan manuel marquez", "juan diaz",
				R.drawable.namemarquezdiaz));
		quesList.add(new TheGreatest("victor ortiz", "andre berto",
				R.drawable.nameortizberto));
		quesList.add(new TheGreatest("ricky hatton", "luis collazo",
				R.drawable.namehattoncollazo));
		quesList.add(new TheGreatest("miguel cotto", "paulie malignaggi",
				R.drawable.namecottomalignaggi));
		quesList.add(new TheGreatest("danny garcia", "erik morales",
				R.drawable.namegarciamorales));
		quesList.add(new TheGreatest("canelo alvarez", "austin trout",
				R.drawable.namecanelotrout));
		quesList.add(new TheGreatest("sakio bika", "anthony dirrell",
				R.drawable.namebikadirrell));
		quesList.add(new TheGreatest("floyd mayweather", "arturo gatti",
				R.drawable.namemayweathergatti));
		quesList.add(new TheGreatest("anthony mundine", "shane mosley",
				R.drawable.namemundinemosley));
		quesList.add(new TheGreatest("sergio martinez", "kelly pavlik",
				R.drawable.namemartinezpavlik));
		quesList.add(new TheGreatest("anthony mundine", "shane mosley",
				R.drawable.namemundinemosley));
		quesList.add(new TheGreatest("kell brook", "carson jones",
				R.drawable.namebrookjones));
		quesList.add(new TheGreatest("adonis stevenson", "chad dawson",
				R.drawable.namestevensondawson));
		quesList.add(new TheGreatest("sergey kovalev", "nathan cleverly",
				R.drawable.namekovalevcleverly));
		quesList.add(new TheGreatest("vitali klitschko", "shannon briggs",
				R.drawable.nameklitschkobriggs));
		quesList.add(new TheGreatest("chad dawson", "antonio tarver",
				R.drawable.namedawsontarver));
		quesList.add(new TheGreatest("andre ward", "edwin rodriguez",
				R.drawable.namewardrodriguez));
		quesList.add(new TheGreatest("alexander povetkin", "hasim rahman",
				R.drawable.namepovetkinrahman));
		quesList.add(new TheGreatest("adonis stevenson", "tony bellew",
				R.drawable.namestevensonbellew));
		quesList.add(new TheGreatest("carl froch", "jermain taylor",
				R.drawable.namefrochtaylor));
		quesList.add(new TheGreatest("andre ward", "chad dawson",
				R.drawable.namewarddawson));
		quesList.add(new TheGreatest("david price", "tony thompson",
				R.drawable.namepricethompson));
		quesList.add(new TheGreatest("firat arslan", "marco huck",
				R.drawable.namehuckarslan));
		quesList.add(new TheGreatest("mike tyson", "frank bruno",
				R.drawable.nametysonbruno));
		quesList.add(new TheGreatest("nigel benn", "chris eubank",
				R.drawable.namebenneubank));
		quesList.add(new TheGreatest("lamont peterson", "amir khan",
				R.drawable.namekhanpeterson));
		quesList.add(new TheGreatest("muhammad ali", "sonny liston",
				R.drawable.namealiliston));
		quesList.add(new TheGreatest("john ruiz", "david haye",
				R.drawable.namehayeruiz));
		quesList.add(new TheGreatest("tyson fury", "dereck chisora",
				R.drawable.namefurychisora));

		// The list is shuffled before the first get so that each run shows the pictures in a
		// different order.
		Collections.shuffle(quesList);

		currentQ = quesList.get(qid);

		txtQuestion = (TextView) findViewById(R.id.textResult2);
		imgView = (ImageView) findViewById(R.id.imageViewGreatest);
		fighter1 = (EditText) findViewById(R.id.editTextFighter1);
		fighter2 = (EditText) findViewById(R.id.editTextFighter2);
		butNext = (Button) findViewById(R.id.buttonNext);

		// Shows entry 0 and moves qid to 1, so the first Next press grades entry 0 and then loads
		// entry 1.
		setQuestionView();

		butNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Case and surrounding spaces are ignored, but inner spacing and spelling must
				// match exactly; an empty box never matches a stored name.
				String yourAnsFighter1 = fighter1.getText().toString()
						.toLowerCase().trim();
				String yourAnsFighter2 = fighter2.getText().toString()
						.toLowerCase().trim();
				// Both fighters must be named, in either order
				if ((currentQ.getFIGHTER1().equals(yourAnsFighter1) || currentQ
						.getFIGHTER1().equals(yourAnsFighter2))
						&& (currentQ.getFIGHTER2().equals(yourAnsFighter1) || currentQ
								.getFIGHTER2().equals(yourAnsFighter2))) {
					// For the stored pair "mike tyson"/"frank bruno", typing "Frank Bruno " and
					// "mike tyson" passes because the order is free. Typing "mike tyson" in both
					// boxes fails, because FIGHTER2 then equals neither answer.
					sp.play(correct, 1, 1, 0, 0, 1);
					score++;
					Log.d("score", "Your score" + score);
				} else {
					sp.play(wrong, 1, 1, 0, 0, 1);
				}

				// Trace: after the 40th picture is shown qid is 40, so that press grades it and
				// falls through to the results. With qid 39 the press loads index 39, the last
				// one.
				if (qid < 40) {
					currentQ = quesList.get(qid);
					setQuestionView();
				} else {
					Intent intent = new Intent(GreatestQuizActivity.this,
							ResultActivity.class);
					// The three bundles are merged into one set of extras; ResultActivity reads
					// the keys "score", "size" and "level", and "greatest" selects its 0–40 score
					// bands.
					Bundle b = new Bundle();
					Bundle c = new Bundle();
					Bundle d = new Bundle();
					b.putInt("score", score); // Your score
					c.putInt("size", quesList.size()); // Your question size
					d.putString("level", "greatest"); // Your level
					intent.putExtras(b); // Put your score to your next Intent
					intent.putExtras(c); // Put your size to your next Intent
					intent.putExtras(d); // Put your level to your next Intent
					startActivity(intent);
					// Finishing removes the quiz from the back stack, so Back on the results
					// screen does not return to a finished quiz.
					finish();
				}

			}
		});

	}

	@Override
	protected void onDestroy() {
		// Frees the loaded sounds and native resources of the pool before the activity goes away.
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
	 * Only the picture changes per entry; qid++ here is the single place where the index advances,
	 * so every display uses up one entry.
	 */
	private void setQuestionView() {
		imgView.setImageResource(currentQ.getPICTURE());
		qid++;
	}

}
