// Stand-in for the game's AbstractTeam: only the members the sources use.
package unnamed;

public class AbstractTeam {
    public static class EnumVisible {
        public static AbstractTeam.EnumVisible getByName(String s) {
            return null;
        }

        public static String[] getNames() {
            return null;
        }
    }
}
