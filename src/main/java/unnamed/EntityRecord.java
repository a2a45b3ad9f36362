package unnamed;

public interface EntityRecord
extends SpawnableRecord {


	EntityLocation getOrigin();

	EntityBounds getBounds();

	int getCount();

	EntityDirection getDirection();

	/**
	 * Redeclares the coordinate getters from SpawnableRecord without changing their contract.
	 */
	@Override double getX();

	@Override double getY();

	@Override double getZ();
}
