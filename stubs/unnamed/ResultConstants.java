// Stand-in for the game's ResultConstants: only the members the sources use.
package unnamed;

public class ResultConstants {
    public static ResultConstants FIRST_RESULT;

    public static ResultConstants SECOND_RESULT;
}
