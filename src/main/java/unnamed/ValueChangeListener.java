package unnamed;

public interface ValueChangeListener {
    public void onValueChanged(float value);
}
