/*
 * Keeps the portraits in a public list that getPortraits returns as is, and finds one by name by
 * scanning the list in order.
 */
package cn.lanratra.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty SDK's list of portraits.
 */
public class TiPortraitConfig {
    public List<TiPortrait> portraits = new ArrayList<>();

    public List<TiPortrait> getPortraits() {
        return portraits;
    }

    /**
     * The entry with this name, or null.
     */
    public TiPortrait findPortrait(String name) {
        for (TiPortrait portrait : portraits) {
            // Returns the first entry with an equal name, so a later entry with the same name is
            // never found.
            if (portrait.getName().equals(name)) {
                return portrait;
            }
        }
        return null;
    }
}
