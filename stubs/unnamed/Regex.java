// Stand-in for the game's Regex: only the members the sources use.
package unnamed;

public class Regex {
    public static java.util.regex.Pattern NAME_PATTERN;
}
