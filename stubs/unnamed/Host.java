// Stand-in for the game's Host: only the members the sources use.
package unnamed;

public class Host {
    public Item getKey() {
        return null;
    }

    public Registry lookup(Item item) {
        return null;
    }

    public void update(ItemStack p0) {
    }

    public Config getConfig() {
        return null;
    }

    public Session getSession() {
        return null;
    }
}
