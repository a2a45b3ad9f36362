// Stand-in for the game's Charges: only the members the sources use.
package unnamed;

public class Charges {
    public static Charge CHARGE_A;

    public static Charge CHARGE_B;
}
