// Stand-in for the game's Locator: only the members the sources use.
package unnamed;

public class Locator {
    public static Source POWERED;

    public String path;

    public Locator(String path, Source repository) {
    }

    public static Vec3 find(Context context, int p1, int p2, Vec3 p3) {
        return null;
    }

    public Source getFallback() {
        return null;
    }

    public Resource resolve(Catalog catalog) {
        return null;
    }

    public Source getDelegate() {
        return null;
    }
}
