/*
 * Checks both question banks against Robolectric's SQLite. Each bank seeds a fixed number of
 * well-formed questions, appends added questions after the seed rows, and returns to just the seed
 * after onUpgrade. A third test checks that reading the banks leaves no cursor open.
 */
package com.velronex.triviality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

	@Test
	public void champion_bankSeedsTwentyAddsAndReseedsOnUpgrade() {
		DbHelper1 db = new DbHelper1(RuntimeEnvironment.getApplication());
		assertBank(db.getAllQuestions(), 20);

		db.addQuestion(new Question("Added?", "a", "b", "c", "b", R.drawable.namemayhat));
		assertEquals(21, db.rowcount());
		// Index 20 is the 21st row, so the added question comes back after all the seed rows.
		assertEquals("Added?", db.getAllQuestions().get(20).getQUESTION());

		// Calling onUpgrade directly reseeds the bank, and the count of 20 shows that the added
		// row is dropped.
		db.onUpgrade(db.getWritableDatabase(), 21, 22);
		assertBank(db.getAllQuestions(), 20);
	}

	@Test
	public void casual_bankSeedsTenAddsAndReseedsOnUpgrade() {
		DbHelperCasual db = new DbHelperCasual(RuntimeEnvironment.getApplication());
		assertBank(db.getAllQuestions(), 10);

		db.addQuestion(new Question("Added?", "a", "b", "c", "c", R.drawable.nametoneyjones));
		assertEquals(11, db.rowcount());
		Question added = db.getAllQuestions().get(10);
		assertEquals("c", added.getANSWER());
		assertEquals(R.drawable.nametoneyjones, added.getPICTURE());

		db.onUpgrade(db.getWritableDatabase(), 21, 22);
		assertBank(db.getAllQuestions(), 10);
	}

	@Test
	public void bothBanks_closeTheirCursors() {
		DbHelper1 champion = new DbHelper1(RuntimeEnvironment.getApplication());
		DbHelperCasual casual = new DbHelperCasual(RuntimeEnvironment.getApplication());
		champion.getWritableDatabase();
		casual.getWritableDatabase();
		// The baseline is taken after the databases are opened, so only cursors left open by the
		// reads below can raise the count.
		int open = ShadowCloseGuard.getErrors().size();

		champion.getAllQuestions();
		champion.rowcount();
		casual.getAllQuestions();
		casual.rowcount();
		assertEquals(open, ShadowCloseGuard.getErrors().size());
	}

	private static void assertBank(List<Question> bank, int size) {
		assertEquals(size, bank.size());
		for (Question q : bank) {
			// The answer is the failure message, which names the question whose answer matches no
			// option.
			assertTrue(q.getANSWER(), Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC())
					.contains(q.getANSWER()));
			assertTrue(q.getPICTURE() != 0);
		}
	}
}
