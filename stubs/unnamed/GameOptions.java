// Stand-in for the game's GameOptions: only the members the sources use.
package unnamed;

public class GameOptions {
    public KeyForward keyForward;

    public KeyBack keyBack;

    public KeyLeft keyLeft;

    public KeyRight keyRight;

    public KeyJump keyJump;

    public KeySneak keySneak;
}
