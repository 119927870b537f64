/*
 * Picks random entries by shuffling a copy of the list and cutting it.
 */
package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random picks from lists.
 */
public class RandomUtil {
    /**
     * Up to count distinct entries of list in random order; the list itself is not changed.
     */
    public static <T> List<T> createRandomList(List<T> list, int count) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        // A count above the size gives the whole shuffled copy; the result is a view of that
        // private copy, and a negative count makes subList throw.
        return copy.subList(0, Math.min(count, copy.size()));
    }
}
