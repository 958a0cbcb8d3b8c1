package finder;

import com.google.zxing.ResultPoint;

/**
 * A candidate identified by its key, with its counts and two end points on the same row.
 */
public final class FinderCandidate {

  public final int key;

  /**
   * The caller's array is kept as-is, so later changes to it show here.
   */
  public final int[] counts;

  public final ResultPoint[] points;

  public FinderCandidate(int key, int[] counts, int startX, int endX, int y) {
    this.key = key;
    this.counts = counts;
    points = new ResultPoint[]{
        new ResultPoint(startX, y),
        new ResultPoint(endX, y)};
  }

      /**
       * Equality and hashing use only key, so candidates with different counts or points but the
       * same key are equal.
       */
      @Override
      public boolean equals(Object o) {
              if (!(o instanceof FinderCandidate)) {
                      return false;
                    }
              FinderCandidate that = (FinderCandidate) o;
              return key == that.key;
            }

      @Override
      public int hashCode() {
              return key;
            }

}
