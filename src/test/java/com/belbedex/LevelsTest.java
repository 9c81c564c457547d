/*
 * Builds Levels for each of the twelve levels. For each it checks that every array's length
 * matches its count and holds no null, that there is at least one baddy, and that the background
 * is one of six texture names.
 */
package com.belbedex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The twelve levels' layouts. */
public class LevelsTest extends GameHarness {
	@Test
	public void eachLevelBuildsArraysOfItsCountsWithNoGaps() {
		for (int level = 1; level <= 12; level++) {
			Levels l = new Levels(level);
			String at = "level " + level;
			assertTrue(at, l.numb_of_baddys > 0);
			assertEquals(at, l.numb_of_baddys, l.baddy.length);
			assertEquals(at, l.numb_of_cars, l.car.length);
			assertEquals(at, l.numb_of_floors, l.floor.length);
			assertEquals(at, l.numb_of_pillars, l.pillar.length);
			for (Object[] a : asList(l.baddy, l.car, l.floor, l.pillar)) assertFalse(at, asList(a).contains(null));
			assertTrue(at, asList(14, 32, 33, 34, 85, 86).contains(Levels.bgimage));
		}
		// A level past 12 gives four empty arrays rather than failing.
		Levels none = new Levels(13);
		assertEquals(0, none.baddy.length + none.car.length + none.floor.length + none.pillar.length);
	}
}
