// Stand-in for the game's Team: only the members the sources use.
package unnamed;

import java.util.Collection;

public class Team {
    public MembershipCollection getMembershipCollection() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    public String getSuffix() {
        return null;
    }

    public String getTeamName() {
        return null;
    }

    public int getColor() {
        return 0;
    }

    public Visibility getVisibility() {
        return null;
    }

    public FriendlyFlags getFriendlyFlags() {
        return null;
    }

    public Collection getPlayers() {
        return null;
    }

    public void setColor(ChatFormat color) {
    }

    public void setPrefix(String p0) {
    }

    public void setSeeFriendlyInvisibles(boolean p0) {
    }

    public void setNameTagVisibility(AbstractTeam.EnumVisible visibility) {
    }

    public void setDeathMessageVisibility(AbstractTeam.EnumVisible visibility2) {
    }

    public Collection getMembers() {
        return null;
    }

    public void setSuffix(String p0) {
    }

    public void setFriendlyFire(boolean p0) {
    }

    public boolean contains(String p0, int p1) {
        return false;
    }

    public ListTag getList(String p0, int p1) {
        return null;
    }

    public Object getName() {
        return null;
    }

    public boolean DEFAULT_SUFFIX;

    public Team EMPTY_LABEL;

    public Object getValue() {
        return null;
    }
}
