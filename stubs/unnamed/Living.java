// Stand-in for the game's Living: only the members the sources use.
package unnamed;

public class Living implements Emitter {
    public Stack getStack() {
        return null;
    }

    public Stack getStackAt(int p0) {
        return null;
    }

    public Category getCategory() {
        return null;
    }

    public Random getRandom() {
        return null;
    }

    public void addEffect(PotionEffect p0) {
    }
}
