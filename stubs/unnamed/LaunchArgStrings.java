// Stand-in for the hidden-string helper LaunchArgStrings: it decodes nothing and hands its argument back as it is.
package unnamed;

public class LaunchArgStrings {
    public static String decodeString(String encoded) {
        return encoded;
    }
}
