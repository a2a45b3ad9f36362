package unnamed;

public interface Tickable {

	void tick();

	default boolean canBeAttacked() {
		return false;
	}
}
