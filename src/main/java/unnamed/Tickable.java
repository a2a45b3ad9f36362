package unnamed;

public interface Tickable {

	void tick();
}
