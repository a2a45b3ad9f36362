package unnamed;

public interface RecipeList extends Iterable {}
