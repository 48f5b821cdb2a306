/*
 * Holds a question bank in an SQLite database named triviaQuiz, in one table whose rows carry
 * question text, answer, three options and a drawable id. The first open runs onCreate, which
 * builds the table and seeds twenty questions through addQuestion; a higher version makes
 * onUpgrade drop and rebuild it. addQuestion writes through the dbase field, so it works only
 * after onCreate or getAllQuestions has set that field. getAllQuestions reads every row back into
 * Question objects by column position, and rowcount reports how many rows exist.
 */
package com.velronex.triviality;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper1 extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "triviaQuiz";

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops the
	 * table and reseeds it with the questions from addQuestions.
	 */
	private static final int DATABASE_VERSION = 21;

	private static final String TABLE_QUEST = "quest";
	/**
	 * Columns are created in this order, and getAllQuestions relies on it when it reads by index 0
	 * to 6.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_PICTURE = "picture";

	/**
	 * Set by onCreate and by getAllQuestions; addQuestion inserts into whichever database was
	 * stored last.
	 */
	private SQLiteDatabase dbase;

	public DbHelper1(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Storing db lets addQuestion insert into the database still being created, since
		// SQLiteOpenHelper does not allow getWritableDatabase to be called from inside onCreate.
		dbase = db;
		// IF NOT EXISTS keeps the statement from failing when the table already exists; SQLite
		// fills the id column, so inserts leave it out.
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
				+ " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
				+ KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_PICTURE + " INT)";
		db.execSQL(sql);
		System.out.println("Here");
		// Seeding runs inside onCreate, so it happens once per fresh database, or again after
		// onUpgrade drops the table, within the transaction SQLiteOpenHelper opens around
		// onCreate.
		addQuestions();

	}

	private void addQuestions() {

		// In every entry the fifth string repeats one of the three before it exactly, which the
		// quiz's text comparison of answer against option labels depends on.
		Question q1 = new Question("Which fight is this?", "Adrien Broner Vs Gavin Rees",
				"Floyd Mayweather Vs Ricky Hatton", "Tim Bradley Vs Manny Pacquiao", "Floyd Mayweather Vs Ricky Hatton", R.drawable.namemayhat);
		this.addQuestion(q1);
		Question q2 = new Question("Which fight is this?", "Timothy Bradley Vs Ruslan Provodnikov",
				"Timothy Bradley Vs Juan Manuel Marquez", "Floyd Mayweather Vs Juan Manuel Marquez", "Timothy Bradley Vs Ruslan Provodnikov", R.drawable.namebradprov);
		this.addQuestion(q2);
		Question q3 = new Question("Which fight is this?", "David Haye Vs Audley Harrison",
				"Mike Tyson Vs Larry Holmes", "Lennox Lewis Vs Mike Tyson", "Lennox Lewis Vs Mike Tyson", R.drawable.nametysonlewis);
		this.addQuestion(q3);
		Question q4 = new Question("Which fight is this?", "Ricky Hatton Vs Paulie Malignaggi",
				"Arturo Gatti Vs Micky Ward", "Carl Froch Vs Mikkel Kessler", "Arturo Gatti Vs Micky Ward", R.drawable.namegattiward);
		this.addQuestion(q4);
		Question q5 = new Question("Which fight is this?", "Amir Khan Vs Zab Judah",
				"Lamont Peterson Vs Amir Khan", "Floyd Mayweather Vs Victor Ortiz", "Amir Khan Vs Zab Judah", R.drawable.namekhanjudah);
		this.addQuestion(q5);
		Question q6 = new Question("Which fight is this?", "Larry Holmes Vs Oliver McCall",
				"Muhammad Ali Vs George Foreman", "Buster Douglas Vs Trevor Berbick", "Muhammad Ali Vs George Foreman", R.drawable.namealiforeman);
		this.addQuestion(q6);
		Question q7 = new Question("Which fight is this?", "Antonio Margarito Vs Roberto Garc\u00eda",
				"Miguel Cotto Vs Yuri Foreman", "Miguel Cotto Vs Antonio Margarito", "Miguel Cotto Vs Antonio Margarito", R.drawable.namecottomargarito);
		this.addQuestion(q7);
		Question q8 = new Question("Which fight is this?", "Joe Calzaghe Vs. Roy Jones, Jr.",
				"Kell Brook Vs Matthew Hatton", "James DeGale Vs George Groves", "Joe Calzaghe Vs. Roy Jones, Jr.", R.drawable.namejonescalzaghe);
		this.addQuestion(q8);
		Question q9 = new Question("Which fight is this?", "Carl Froch Vs Lucian Bute",
				"Mikkel Kessler Vs  Brian Magee", "Mikkel Kessler Vs Joe Calzaghe", "Carl Froch Vs Lucian Bute", R.drawable.namefrochbute);
		this.addQuestion(q9);
		Question q10 = new Question("Which fight is this?", "Devon Alexander Vs Lee Purdy",
				"Floyd Mayweather Vs Juan Manuel Marquez", "Marcos Maidana Vs Adrien Broner", "Marcos Maidana Vs Adrien Broner", R.drawable.namemaidanabroner);
		this.addQuestion(q10);
		Question q11 = new Question("Which fight is this?", "Danny Garcia Vs Amir Khan",
				"Danny Garcia Vs Mauricio Herrara", "Danny Garcia Vs Lucas Matthysse", "Danny Garcia Vs Lucas Matthysse", R.drawable.namegarciamatthyse);
		this.addQuestion(q11);
		Question q12 = new Question("Which fight is this?", "David Haye Vs Dereck Chisora",
				"David Haye Vs Audley Harrison", "Dereck Chisora Vs Kevin Johnson", "David Haye Vs Dereck Chisora", R.drawable.namehayechisora);
		this.addQuestion(q12);
		Question q13 = new Question("Which fight is this?", "Wladimir Klitschko Vs Eddie Chambers",
				"Vitali Klitschko Vs Dereck Chisora", "Tyson Fury Vs Kevin Johnson", "Wladimir Klitschko Vs Eddie Chambers", R.drawable.nameklitschkochambers);
		this.addQuestion(q13);
		Question q14 = new Question("Which fight is this?", "Sugar Ray Leonard Vs Marvin Hagler",
				"Sugar Ray Leonard Vs Thomas Hearns", "Thomas Hearns Vs Marvin Hagler", "Sugar Ray Leonard Vs Thomas Hearns", R.drawable.namesugarhearns);
		this.addQuestion(q14);
		Question q15 = new Question("Which fight is this?", "Mike Tyson Vs Danny Williams",
				"Adonis Stevenson Vs Chad Dawson", "Bernard Hopkins Vs Jean Pascal", "Bernard Hopkins Vs Jean Pascal", R.drawable.namehopkinspascal);
		this.addQuestion(q15);
		Question q16 = new Question("Which fight is this?", "David Haye Vs Enzo Maccarinelli",
				"Tyson Fury Vs Steve Cunningham", "Chris Arreola Vs Bermane Stiverne", "Tyson Fury Vs Steve Cunningham", R.drawable.namefurycunningham);
		this.addQuestion(q16);
		Question q17 = new Question("Which fight is this?", "Manny Pacquiao Vs Joshua Clottey",
				"Floyd Mayweather Vs Jos\u00e9 Luis Castillo", "Ricky Burns Vs Terence Crawford", "Manny Pacquiao Vs Joshua Clottey", R.drawable.namepacquiaoclottey);
		this.addQuestion(q17);
		Question q18 = new Question("Which fight is this?", "Paulie Malignaggi Vs Zab Judah",
				"Floyd Mayweather Vs Jos\u00e9 Luis Castillo", "Danny Garcia Vs Kendall Holt", "Paulie Malignaggi Vs Zab Judah", R.drawable.namemallinaggijudah);
		this.addQuestion(q18);
		Question q19 = new Question("Which fight is this?", "Nikolai Valuev Vs Monte Barrett",
				"Nikolai Valuev Vs David Haye", "Nikolai Valuev Vs Evander Holyfield", "Nikolai Valuev Vs Evander Holyfield", R.drawable.namevaluevholyfield);
		this.addQuestion(q19);
		Question q20 = new Question("Which fight is this?", "Seth Mitchell Vs Timur Ibragimov",
				"Deontay Wilder Vs Nicolai Firtha", "James Toney Vs John Ruiz ", "Deontay Wilder Vs Nicolai Firtha", R.drawable.namewilderfirtha);
		this.addQuestion(q20);

	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

		// Create tables again
		onCreate(db);

	}

	// Adding new question
	public void addQuestion(Question quest) {
		// Values are keyed by column name and id is omitted so AUTOINCREMENT assigns it; dbase
		// must already be set by onCreate or getAllQuestions.
		ContentValues values = new ContentValues();
		values.put(KEY_QUES, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOPTA());
		values.put(KEY_OPTB, quest.getOPTB());
		values.put(KEY_OPTC, quest.getOPTC());
		values.put(KEY_PICTURE, quest.getPICTURE());

		// Inserting Row
		dbase.insert(TABLE_QUEST, null, values);
		// 2nd argument is String containing nullColumnHack
	}

	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

		// Opening here runs onCreate on first use, so the table is seeded before the select; the
		// opened database also replaces dbase.
		dbase = this.getReadableDatabase();
		Cursor cursor = dbase.rawQuery(selectQuery, null);

		// Looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// The do-while after moveToFirst visits each row once; an empty table skips the loop
			// and returns an empty list.
			do {
				Question quest = new Question(); 
				// SELECT * returns columns in CREATE TABLE order: 0 id, 1 question, 2 answer, 3 to
				// 5 options, 6 drawable id.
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

		// Only the cursor is closed; the database stays open for later calls.
		cursor.close();
		// return quest list
		return quesList;
	}

	public int rowcount() {
		int row = 0;
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

		// Counts by running the full select and taking the cursor's count; opening can run
		// onCreate first, so on a fresh database this reports 20.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		row = cursor.getCount();
		cursor.close();

		return row;
	}
}
