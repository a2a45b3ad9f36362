package unnamed;

public interface Visitor {
    void visit(Target target);
}
