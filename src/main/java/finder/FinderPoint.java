/*
 * Immutable integer point with value equality on both coordinates, so it can serve as a hash key.
 */
package finder;

public class FinderPoint {

    public final int posX;

    public final int posY;

    public FinderPoint(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FinderPoint)) {
            return false;
        }

        FinderPoint other = (FinderPoint) o;
        return posX == other.posX && posY == other.posY;
    }

    @Override
    public final int hashCode() {
        // XOR mixes the coordinates cheaply; equal points always share a hash.
        return posX ^ posY;
    }

    @Override
    public final String toString() {
        // Prints as x(y), for example 3(7).
        return posX + "(" + posY + ')';
    }
}
