// Stand-in for the game's Transform: only the members the sources use.
package unnamed;

public class Transform {
}
