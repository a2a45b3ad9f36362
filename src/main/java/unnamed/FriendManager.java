package unnamed;

import java.util.ArrayList;
import java.util.List;

// The friend list.
public class FriendManager {
    private final List<Friend> friends = new ArrayList<>();

    public List<Friend> getFriends() {
        return this.friends;
    }

    public void add(Friend friend) {
        this.friends.add(friend);
    }

    public Friend getFriend(String name) {
        for (Friend friend : this.friends) {
            if (friend.getName().equalsIgnoreCase(name)) {
                return friend;
            }
        }
        return null;
    }

    public boolean isFriend(String name) {
        return getFriend(name) != null;
    }

    public void remove(String name) {
        this.friends.remove(getFriend(name));
    }
}
