// Stand-in for the game's ItemConstants: only the members the sources use.
package unnamed;

public class ItemConstants {
    public static Items firstVariant;

    public static Items firstBase;

    public static Items secondVariant;

    public static Items secondBase;

    public static Items thirdVariant;

    public static Items thirdBase;

    public static Items fourthVariant;

    public static Items fourthBase;

    public static Items fifthVariant;

    public static Items fifthBase;

    public static Items sixthVariant;

    public static Items sixthBase;

    public static Items seventhVariant;

    public static Items seventhBase;

    public static Items eighthVariant;

    public static Items eighthBase;

    public static Items ninthVariant;

    public static Items ninthBase;

    public static Items tenthVariant;

    public static Items tenthBase;

    public static Items eleventhVariant;

    public static Items eleventhBase;

    public static Items twelfthVariant;

    public static Items twelfthBase;

    public static Items thirteenthVariant;

    public static Items thirteenthBase;

    public static Items fourteenthVariant;
}
