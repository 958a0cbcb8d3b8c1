package app.spec;

/**
 * The pixel size of the items a pool holds.
 */
public class ItemSpec {
    public final int width;
    public final int height;

    public ItemSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
