// Stand-in for the game's MessageStyle: only the members the sources use.
package unnamed;

public class MessageStyle {
    public static MessageStyle ERROR;
}
