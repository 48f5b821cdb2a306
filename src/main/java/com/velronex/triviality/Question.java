/*
 * Plain mutable holder with no validation: fields are set through the six-argument constructor or
 * the setters and read back through the getters.
 */
package com.velronex.triviality;

/**
 * One multiple-choice question: the text, three options, the answer (which repeats one option
 * exactly) and a drawable resource ID. A row of DbHelper1 or DbHelperCasual.
 */
public class Question {
	/**
	 * Stays 0 unless setID is called, since the six-argument constructor leaves it unset.
	 */
	private int ID;
	private String QUESTION;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	/**
	 * The quiz tests pick options by exact string equality with this value, so it must match one
	 * of OPTA, OPTB or OPTC character for character.
	 */
	private String ANSWER;
	private int PICTURE;

	/**
	 * Leaves the strings null and the ints 0 until the setters fill them.
	 */
	public Question() {
	}

	public Question(String qUESTION, String oPTA, String oPTB, String oPTC,
			String aNSWER, int pICTURE) {

		QUESTION = qUESTION;
		OPTA = oPTA;
		OPTB = oPTB;
		OPTC = oPTC;
		ANSWER = aNSWER;
		PICTURE = pICTURE;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public String getOPTA() {
		return OPTA;
	}

	public void setOPTA(String oPTA) {
		OPTA = oPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public void setOPTB(String oPTB) {
		OPTB = oPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public void setOPTC(String oPTC) {
		OPTC = oPTC;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public int getPICTURE() {
		return PICTURE;
	}

	public void setPICTURE(int pICTURE) {
		PICTURE = pICTURE;
	}

}
