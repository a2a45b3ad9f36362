// Stand-in for the game's SpawnerBlockEntity: only the members the sources use.
package unnamed;

public class SpawnerBlockEntity extends BlockEntity {
    public SpawnerLogic getSpawnerLogic() {
        return null;
    }
}
