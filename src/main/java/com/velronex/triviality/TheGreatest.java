/*
 * Holds one picture round: two fighter names, compared as stored against lower-cased trimmed
 * input, plus the drawable resource ID of the picture.
 */
package com.velronex.triviality;

public class TheGreatest {
	private String FIGHTER1;
	private String FIGHTER2;
	private int PICTURE;

	public TheGreatest(String fIGHTER1, String fIGHTER2, int pICTURE) {

		FIGHTER1 = fIGHTER1;
		FIGHTER2 = fIGHTER2;
		PICTURE = pICTURE;
	}

	public String getFIGHTER1() {
		return FIGHTER1;
	}

	public String getFIGHTER2() {
		return FIGHTER2;
	}

	public int getPICTURE() {
		return PICTURE;
	}

}
