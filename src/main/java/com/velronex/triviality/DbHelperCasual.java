/*
 * Keeps the casual question bank in its own SQLite database, triviaQuizCasual, whose table and
 * columns mirror DbHelper1's with a Casual suffix, seeded with ten questions that
 * CasualQuizActivity reads. onCreate builds the table and inserts the seed rows through
 * addQuestion, which writes via the dbaseCasual field. getAllQuestions opens the database, seeding
 * it on first use, and maps each row back to a Question by column position. A version bump makes
 * onUpgrade drop the table and reseed it.
 */
package com.velronex.triviality;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelperCasual extends SQLiteOpenHelper {
	private static final String DATABASE_NAMECASUAL = "triviaQuizCasual";

	/**
	 * Each database file tracks its own version, so this number is independent of DbHelper1's;
	 * raising it reseeds only this table.
	 */
	private static final int DATABASE_VERSIONCASUAL = 21;

	private static final String TABLE_QUESTCASUAL = "questCasual";
	/**
	 * The column order here is what the indexes 0 to 6 in getAllQuestions assume.
	 */
	private static final String KEY_IDCASUAL = "idCasual";
	private static final String KEY_QUESCASUAL = "questionCasual";
	private static final String KEY_ANSWERCASUAL = "answerCasual";
	private static final String KEY_OPTACASUAL = "optaCasual";
	private static final String KEY_OPTBCASUAL = "optbCasual";
	private static final String KEY_OPTCCASUAL = "optcCasual";
	private static final String KEY_PICTURECASUAL = "pictureCasual";

	private SQLiteDatabase dbaseCasual;

	public DbHelperCasual(Context context) {
		super(context, DATABASE_NAMECASUAL, null, DATABASE_VERSIONCASUAL);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Kept so addQuestion can insert into the database being created without reopening it from
		// inside onCreate.
		dbaseCasual = db;
		String sqlCasual = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTCASUAL + " ( "
				+ KEY_IDCASUAL + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUESCASUAL
				+ " TEXT, " + KEY_ANSWERCASUAL + " TEXT, " + KEY_OPTACASUAL + " TEXT, "
				+ KEY_OPTBCASUAL + " TEXT, " + KEY_OPTCCASUAL + " TEXT, " + KEY_PICTURECASUAL + " INT)";
		db.execSQL(sqlCasual);
		System.out.println("Here");
		// Ten rows are seeded; CasualQuizActivity ends its round after ten answers, reading
		// shuffled indexes 0 through 9.
		addQuestions();

	}

	private void addQuestions() {

		// The fifth string in every entry repeats one of the three options exactly, as the quiz
		// compares the answer text to the option labels.
		Question q1 = new Question("Which fight is this?", "Adrien Broner Vs Marcos Maidana",
				"Floyd Mayweather Vs Canelo Alvarez", "Austin Trout Vs Canelo Alvarez", "Floyd Mayweather Vs Canelo Alvarez", R.drawable.namemayweathercanelocasual);
		this.addQuestion(q1);
		Question q2 = new Question("Which fight is this?", "Roy Jones, Jr. Vs Denis Lebedev",
				"Roy Jones, Jr. Vs Joe Calzaghe", "Oscar De La Hoya Vs Felix Trinidad", "Oscar De La Hoya Vs Felix Trinidad", R.drawable.nameoscartrinidad);
		this.addQuestion(q2);
		Question q3 = new Question("Which fight is this?", "Manny Pacquiao Vs Shane Mosley",
				"Shawn Porter Vs Julio Diaz", "Amir Khan Vs Breidis Prescott", "Manny Pacquiao Vs Shane Mosley", R.drawable.namepacquiaomosley);
		this.addQuestion(q3);
		Question q4 = new Question("Which fight is this?", "Audley Harrison Vs Michael Sprott",
				"Deontay Wilder Vs Kelvin Price", "Mike Tyson Vs Evander Holyfield", "Mike Tyson Vs Evander Holyfield", R.drawable.nametysonholyfield);
		this.addQuestion(q4);
		Question q5 = new Question("Which fight is this?", "Seth Mitchell Vs Johnathon Banks",
				"Evander Holyfield Vs George Foreman", "George Foreman Vs Michael Moorer", "Evander Holyfield Vs George Foreman", R.drawable.nameholyfieldforeman);
		this.addQuestion(q5);
		Question q6 = new Question("Which fight is this?", "Terence Crawford Vs Ricky Burns",
				"Edison Miranda Vs Kelly Pavlik", "Floyd Mayweather Vs Miguel Cotto", "Floyd Mayweather Vs Miguel Cotto", R.drawable.namemayweathercotto);
		this.addQuestion(q6);
		Question q7 = new Question("Which fight is this?", "Manny Pacquiao Vs Timothy Bradley",
				"Victor Ortiz Vs Andre Berto", "Alfredo Angulo Vs Erislandy Lara", "Manny Pacquiao Vs Timothy Bradley", R.drawable.namepacquiaobradley);
		this.addQuestion(q7);
		Question q8 = new Question("Which fight is this?", "Anthony Joshua Vs Paul Butlin",
				"Hasim Rahman Vs Lennox Lewis", "Shannon Briggs Vs Vitali Klitschko", "Hasim Rahman Vs Lennox Lewis", R.drawable.namerahmanlewis);
		this.addQuestion(q8);
		Question q9 = new Question("Which fight is this?", "David Haye Vs Monte Barrett",
				"Bernard Hopkkins Vs Felix Trinidad", "James Toney Vs Roy Jones Jr", "James Toney Vs Roy Jones Jr", R.drawable.nametoneyjones);
		this.addQuestion(q9);
		Question q10 = new Question("Which fight is this?", "Kell Brook Vs Carson Jones",
				"Amir Khan Vs Marcos Maidana", "Carl Froch Vs George Groves", "Amir Khan Vs Marcos Maidana", R.drawable.namekhanmaidana);
		this.addQuestion(q10);

	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTCASUAL);

		// Create tables again
		onCreate(db);

	}

	// Adding new question
	public void addQuestion(Question quest) {
		// Requires dbaseCasual set by onCreate or getAllQuestions first; id is left out so SQLite
		// assigns it.
		ContentValues values = new ContentValues();
		values.put(KEY_QUESCASUAL, quest.getQUESTION());
		values.put(KEY_ANSWERCASUAL, quest.getANSWER());
		values.put(KEY_OPTACASUAL, quest.getOPTA());
		values.put(KEY_OPTBCASUAL, quest.getOPTB());
		values.put(KEY_OPTCCASUAL, quest.getOPTC());
		values.put(KEY_PICTURECASUAL, quest.getPICTURE());

		// Inserting Row
		dbaseCasual.insert(TABLE_QUESTCASUAL, null, values);
		// 2nd argument is String containing nullColumnHack
	}

	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTCASUAL;

		// The first open runs onCreate, so the seed rows exist before the select runs.
		dbaseCasual = this.getReadableDatabase();
		Cursor cursor = dbaseCasual.rawQuery(selectQuery, null);

		// Looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// The loop visits each row once; an empty table returns an empty list.
			do {
				Question quest = new Question();
				// Indexes follow CREATE TABLE order: 0 id, 1 question, 2 answer, 3 to 5 options, 6
				// drawable id.
				quest.setID(cursor.getInt(0));
				quest.setQUESTION(cursor.getString(1));
				quest.setANSWER(cursor.getString(2));
				quest.setOPTA(cursor.getString(3));
				quest.setOPTB(cursor.getString(4));
				quest.setOPTC(cursor.getString(5));
				quest.setPICTURE(cursor.getInt(6));
				// Adding question to list
				quesList.add(quest);
			} while (cursor.moveToNext());
		}

		cursor.close();
		// return quest list
		return quesList;
	}

	public int rowcount() {
		int row = 0;
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTCASUAL;

		// Opening writable may first run onCreate or onUpgrade; the count comes from the cursor
		// over every row, 10 on a freshly seeded database.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		row = cursor.getCount();
		cursor.close();

		return row;
	}
}
