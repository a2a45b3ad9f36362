package unnamed;

public interface PieceVisitor {
    void visit(final Context context);
}
