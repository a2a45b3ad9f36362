// Stand-in for the game's BodyModel: only the members the sources use.
package unnamed;

public class BodyModel {
    public ModelPart idleTicks;

    public static ModelPart LOGGER;

    public ModelPart entities;

    public ModelPart chunkSaver;

    public ModelPart chunkManager;

    public ModelPart maxCount;
}
