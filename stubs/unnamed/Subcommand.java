// Stand-in for the game's Subcommand: only the members the sources use.
package unnamed;

public class Subcommand {
    public static Subcommand[] values() {
        return null;
    }

    public boolean hasArguments() {
        return false;
    }

    public String getName() {
        return null;
    }

    public int getArgumentCount() {
        return 0;
    }

    public static String[] getNames() {
        return null;
    }
}
