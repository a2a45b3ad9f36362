// Stand-in for the hidden-string helper LaunchStrings: it decodes nothing and hands its argument back as it is.
package unnamed;

public class LaunchStrings {
    public static String decodeString(String encoded) {
        return encoded;
    }
}
