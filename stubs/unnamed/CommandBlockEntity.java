// Stand-in for the game's CommandBlockEntity: only the members the sources use.
package unnamed;

public class CommandBlockEntity extends BlockEntity {
    public CommandBlockLogic getCommandLogic() {
        return null;
    }
}
