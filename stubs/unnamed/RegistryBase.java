// Stand-in for the game's RegistryBase: only the members the sources use.
package unnamed;

public class RegistryBase {
    public boolean isRemoved() {
        return false;
    }

    public Spec getSpec() {
        return null;
    }

    public String getName() {
        return null;
    }

    public static Object distanceUnit;

    public static Object standardUnit;

    public static Object tenthsUnit;

    public RegistryBase(String p0, String p1, int p2, int p3, Category p4) {
    }
}
