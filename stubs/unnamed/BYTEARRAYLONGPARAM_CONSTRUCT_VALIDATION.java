// Stand-in for one of the game's hidden-string helpers: hands its argument back as it is.
package unnamed;

public class BYTEARRAYLONGPARAM_CONSTRUCT_VALIDATION {
    public static String decodeString(String p0) {
        return p0;
    }
}
