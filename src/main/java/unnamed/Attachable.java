package unnamed;

public interface Attachable extends Inventory, Interactable {
    void attach(AttachmentSource source);

    boolean isValid();

    AttachmentSource getSource();
}
