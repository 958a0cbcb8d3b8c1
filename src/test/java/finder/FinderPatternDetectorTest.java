/*
 * Checks FinderPatternDetector's static helpers on hand-made run-length counts: matching counts to
 * a pattern by ratio, the finder ratio test, and nudging counts by their error. FinderCandidate's
 * point and equality are checked last.
 */
package finder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.NotFoundException;

import org.junit.Test;

public class FinderPatternDetectorTest {
    private static final int[][] PATTERNS = {{3, 8, 2, 1}, {1, 1, 1, 1}};

    @Test
    public void matchesFirstPatternWithinVarianceOrThrows() throws Exception {
        // {5,5,5,5} is five times {1,1,1,1}, and {6,16,4,2} is twice {3,8,2,1}, so each matches
        // the pattern of its own shape.
        assertEquals(1, FinderPatternDetector.matchPatternIndex(new int[]{5, 5, 5, 5}, PATTERNS));
        assertEquals(0, FinderPatternDetector.matchPatternIndex(new int[]{6, 16, 4, 2}, PATTERNS));
        try {
            // {1,9,1,9} fits neither shape, so NotFoundException is expected.
            FinderPatternDetector.matchPatternIndex(new int[]{1, 9, 1, 9}, PATTERNS);
            throw new AssertionError("expected NotFoundException");
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void ratioAndErrorAdjustments() {
        assertTrue(FinderPatternDetector.isFinderRatio(new int[]{4, 4, 1, 1}));
        assertFalse(FinderPatternDetector.isFinderRatio(new int[]{1, 1, 4, 4}));
        // Runs of zero width fail the ratio test.
        assertFalse(FinderPatternDetector.isFinderRatio(new int[]{9, 0, 1, 0}));
        int[] counts = {3, 3, 3};
        // The smallest error, -1 at index 1, lowers that count to 2. The largest error, 0.7 at
        // index 2, then raises that count to 4.
        FinderPatternDetector.decrementMinimum(counts, new float[]{0.5f, -1f, 0.2f});
        FinderPatternDetector.incrementMaximum(counts, new float[]{0.5f, -1f, 0.7f});
        assertArrayEquals(new int[]{3, 2, 4}, counts);
        FinderCandidate candidate = new FinderCandidate(7, counts, 2, 9, 4);
        assertEquals(9f, candidate.points[1].getX(), 0f);
        // Equality holds against a candidate that shares only the first argument, 7, so the counts
        // and the other values do not take part.
        assertEquals(new FinderCandidate(7, new int[0], 0, 0, 0), candidate);
    }
}
