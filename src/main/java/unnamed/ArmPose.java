package unnamed;

// The add-on's outline pass: each frame it has its listener draw the chosen entities, with the
// outline settings that the module hands it.
public class ArmPose {
    private final ValueChangeListener listener;
    private int facing;
    private int labelCount;
    private boolean rightLeg;

    public ArmPose(int facing, int labelCount, boolean rightLeg, ValueChangeListener listener) {
        this.facing = facing;
        this.labelCount = labelCount;
        this.rightLeg = rightLeg;
        this.listener = listener;
    }

    public void setRightLeg(boolean rightLeg) {
        this.rightLeg = rightLeg;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void render(float partialTicks) {
        this.listener.render(partialTicks);
    }
}
