package unnamed;

import java.util.List;
import java.util.Map;

public interface NameIndex {
    int countMatches(CommandSender sender, String query);
    List queryList(CommandSender sender, String query, QueryOptions options);
    List listAll(CommandSender sender);
    Map getIndex();
}
