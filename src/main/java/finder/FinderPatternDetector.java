package finder;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternDetector extends OneDReader {

    /**
     * Four state counts, one per run examined by isFinderRatio.
     */
    public final int[] stateCounts = new int[4];

    public final int[] runLengths = new int[8];

    public final float[] weights = new float[4];

    public final float[] scores = new float[4];

    /**
     * Each side gets half of runLengths, so 4 entries each.
     */
    public final int[] leftCounts = new int[runLengths.length / 2];

    public final int[] rightCounts = new int[runLengths.length / 2];

    /**
     * Returns the index of the first pattern whose variance against the counters is below 0.2.
     */
    public static int matchPatternIndex(int[] counters, int[][] patterns) throws NotFoundException {
        for (int index = 0; index < patterns.length; index++) {
            // Each element may differ by up to 0.45, but the total variance must be under 0.2. The
            // first pattern that matches wins, so pattern order matters.
            if (OneDReader.patternMatchVariance(counters, patterns[index], 0.45F) < 0.2F) {
                return index;
            }
        }
        // A shared exception instance is thrown, so it carries no stack trace for this call.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Subtracts 1 from <code>counts[i]</code> for i such that <code>errors[i]</code> &lt; <code>errors[j]</code> for
     * all j and i != j.
     *
     * @param counts 像素数组
     * @param errors 像素个数增减差
     */
    public static void decrementMinimum(int[] counts, float[] errors) {
        // Ties go to the lowest index. Loops over counts.length, so errors must be at least that
        // long, and a count of 0 drops to -1.
        int minIndex = 0;
        float minValue = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < minValue) {
                minValue = errors[i];
                minIndex = i;
            }
        }
        counts[minIndex]--;
    }

    /**
     * Add 1 to <code>counts[i]</code> for i such that <code>errors[i]</code> &gt; <code>errors[j]</code> for all j and
     * i != j.
     *
     * @param counts 像素数组
     * @param errors 像素个数增减差
     */
    public static void incrementMaximum(int[] counts, float[] errors) {
        // Ties go to the lowest index, and errors must be at least as long as counts.
        int maxIndex = 0;
        float maxValue = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > maxValue) {
                maxValue = errors[i];
                maxIndex = i;
            }
        }
        counts[maxIndex]++;
    }

    /**
     * Checks that the first two counts make up the expected share of the total
     * and that no count is ten times the smallest one or more.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        // Example: counts {4,4,1,1} give 8/10 = 0.8, inside the bounds, and 4 < 1*10, so the
        // result is true.
        int firstPairSize = stateCount[0] + stateCount[1];

        float minRatio = 0.7916667F;
        float maxRatio = 0.89285713F;

        // If every count is 0 this is 0/0 = NaN, which fails the range check below.
        float firstPairRatio = (float) firstPairSize / (stateCount[2] + firstPairSize + stateCount[3]);
        if (!(firstPairRatio >= minRatio && firstPairRatio <= maxRatio)) {
            return false;
        }

        int maxN = Integer.MIN_VALUE;
        int minN = Integer.MAX_VALUE;
        for (int count : stateCount) {
            maxN = count > maxN ? count : maxN;
            minN = count < minN ? count : minN;
        }

        // Any zero count makes the limit 0, so such input is always rejected.
        return maxN < minN * 10;
    }

}
