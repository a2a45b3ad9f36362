/*
 * Callback interface with one method for state nodes and one for property nodes.
 */
package unnamed;

public interface StateVisitor extends BaseVisitor {
  void visitState(StateNode state);
  
  void visitProperty(PropertyNode property);
}
