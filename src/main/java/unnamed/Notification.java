package unnamed;

// A short message of the add-on layer to the player.
public class Notification {
    private final String message;
    private final NotificationType type;

    public Notification(String message, NotificationType type, int duration) {
        this.message = message;
        this.type = type;
    }

    public void show() {
        System.out.println(this.type + ": " + this.message);
    }

    public enum NotificationType {
        DEFAULT, NONE, SUCCESS, WARNING, ERROR
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeString(final String encoded) {
        return encoded;
    }
}
