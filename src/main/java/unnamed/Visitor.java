/*
 * Double-dispatch callback with one visit overload for a Target and one for a BytePositionPacket;
 * the argument's static type picks the overload.
 */
package unnamed;

public interface Visitor {
    void visit(Target target);

    void visit(BytePositionPacket packet);
}
