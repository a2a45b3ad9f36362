/*
 * A raw ArrayList subclass with no members of its own.
 */
package unnamed;

public class RecipeList extends java.util.ArrayList {}
