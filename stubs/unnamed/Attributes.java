// Stand-in for the game's Attributes: only the members the sources use.
package unnamed;

public class Attributes {
    public static AttributeKey DEFAULT_SUFFIX;

    public static IAttribute MAX_HEALTH;

    public static IAttribute MOVEMENT_SPEED;

    public static IAttribute movementSpeed;

    public static IAttribute maxHealth;

    public Style copy() {
        return null;
    }

    public HoverEvent getHoverEvent() {
        return null;
    }

    public void setClickable(boolean p0) {
    }

    public ClickEvent getClickEvent() {
        return null;
    }

    public String getInsertion() {
        return null;
    }

    public void setParent(Attributes p0) {
    }

    public void setParent(Style setAttributes) {
    }

    public void setUnderlined(boolean p0) {
    }

    public static IAttribute ATTACK_DAMAGE;

    public static IAttribute attackDamage;

    public static IAttribute FOLLOW_RANGE;

    public static Attribute ALT_PREFIX;

    public static Object config;

    public static Attribute ARMOR;

    public static Attribute RANGE;

    public static Attribute MOVE_SPEED;

    public void setColor(TextColor p0) {
    }

    public void setClickEvent(ClickEvent p0) {
    }

    public Attributes put(ChatColor p0) {
        return null;
    }

    public void setVisible(boolean p0) {
    }

    public void addAttribute(MessageStyle p0) {
    }
}
