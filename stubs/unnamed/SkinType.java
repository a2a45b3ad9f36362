// Stand-in for the game's SkinType: only the members the sources use.
package unnamed;

public class SkinType {
    public static SkinType DEFAULT_SKIN;

    public static SkinType retries;

    public static SkinType EMPTY;

    public static SkinType title;

    public static SkinType ratio;

    public static SkinType elapsedTime;

    public static SkinType active;

    public static SkinType rules;

    public static SkinType mode;

    public static SkinType enabled;

    public static SkinType deadline;

    public static SkinType seed;

    public static SkinType timeline;

    public static SkinType FIXED;
}
