// Stand-in for the game's Random: only the members the sources use.
package unnamed;

public class Random extends java.util.Random {
}
