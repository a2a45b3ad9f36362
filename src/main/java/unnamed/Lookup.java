package unnamed;

public interface Lookup {
	String lookup(int rotation);

}
