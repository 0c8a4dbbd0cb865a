/*
 * Uses plain membership. A path inside globalKeys makes filterKeys return false, and the display
 * keys removed are those listed in the path's group set.
 */
package keyfilter;

import java.util.HashMap;
import java.util.HashSet;

public class WhitelistKeyFilter extends KeyFilter {

    public WhitelistKeyFilter(HashSet<String> globalKeys, HashMap<String, HashSet<String>> groupedKeys) {
        super(globalKeys, groupedKeys);
    }

    @Override
    public boolean matchesGroup(HashSet<String> keys, String key) {
        return keys.contains(key);
    }

    @Override
    public boolean matchesGlobal(String path) {
        return globalKeys.contains(path);
    }
}
