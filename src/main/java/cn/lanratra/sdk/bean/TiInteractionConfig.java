/*
 * Keeps the interactions in a public list that getInteractions returns as is, not as a copy, and
 * finds one by name by scanning the list in order.
 */
package cn.lanratra.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The beauty SDK's list of interactions.
 */
public class TiInteractionConfig {
    public List<TiInteraction> interactions = new ArrayList<>();

    public List<TiInteraction> getInteractions() {
        return interactions;
    }

    /**
     * The entry with this name, or null.
     */
    public TiInteraction findInteraction(String name) {
        for (TiInteraction interaction : interactions) {
            // The first match wins when names repeat, and a null name argument never matches.
            if (interaction.getName().equals(name)) {
                return interaction;
            }
        }
        return null;
    }
}
