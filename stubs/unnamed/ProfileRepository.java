// Stand-in for the game's ProfileRepository: only the members the sources use.
package unnamed;

import com.mojang.authlib.Agent;
import com.mojang.authlib.ProfileLookupCallback;

public class ProfileRepository {
    public void findProfilesByNames(String[] p0, Agent p1, ProfileLookupCallback profileLookupCallback) {
    }
}
