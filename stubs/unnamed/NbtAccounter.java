// Stand-in for the game's NbtAccounter: only the members the sources use.
package unnamed;

public class NbtAccounter {
    public NbtAccounter(long p0) {
    }

    public void accountBits(long p0) {
    }

    public void accountBytes(long p0) {
    }

    public void accountBits(int p0) {
    }

    public void account(int p0) {
    }
}
