// Stand-in for the game's LanguageInfo: only the members the sources use.
package unnamed;

public class LanguageInfo {
    public String countryCode;
}
