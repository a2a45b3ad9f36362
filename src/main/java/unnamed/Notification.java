package unnamed;

// A short message of the add-on layer to the player.
public class Notification {
    private final String message;
    private final NotificationType type;
    private final int duration;

    public Notification(String message, NotificationType type, int duration) {
        this.message = message;
        this.type = type;
        this.duration = duration;
    }

    public String getMessage() {
        return this.message;
    }

    public NotificationType getType() {
        return this.type;
    }

    public int getDuration() {
        return this.duration;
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
