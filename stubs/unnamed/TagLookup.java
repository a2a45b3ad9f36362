// Stand-in for the game's TagLookup: only the members the sources use.
package unnamed;

public class TagLookup {
    public static BaseSpec findByName(String property_name, BaseSpec[] version_support) {
        return null;
    }
}
