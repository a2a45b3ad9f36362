// Stand-in for the game's NewLog: only the members the sources use.
package unnamed;

public class NewLog {
    public static NewLog VARIANT;
}
