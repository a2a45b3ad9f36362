// Stand-in for the game's AttribPointers: only the members the sources use.
package unnamed;

public class AttribPointers {
    public static void pointerOn() {
    }

    public static void pointerOff() {
    }
}
