package unnamed;

public interface Placeable {
    void place(final double p0, final double p1, final double p2, final float p3, final float p4);
}
