/*
 * Negates both membership tests. A path outside globalKeys makes filterKeys return false, and the
 * display keys removed are those absent from the path's group set.
 */
package keyfilter;

import java.util.HashMap;
import java.util.HashSet;

public class BlacklistKeyFilter extends KeyFilter {

    public BlacklistKeyFilter(HashSet<String> globalKeys, HashMap<String, HashSet<String>> groupedKeys) {
        super(globalKeys, groupedKeys);
    }

    @Override
    public boolean matchesGroup(HashSet<String> keys, String key) {
        return !keys.contains(key);
    }

    @Override
    public boolean matchesGlobal(String path) {
        return !globalKeys.contains(path);
    }
}
