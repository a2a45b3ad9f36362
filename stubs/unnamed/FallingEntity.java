// Stand-in for the game's FallingEntity: only the members the sources use.
package unnamed;

public class FallingEntity extends GameEntity {
    public Block getFallingBlock() {
        return null;
    }

    public World getWorld() {
        return null;
    }
}
