/*
 * Plain public statics that other classes read and assign directly, with no locking or accessors;
 * enabled starts false and the four prefixes start empty.
 */
package com.zenrelix.live.cloud;

/**
 * Debug logging of the beauty SDK's network calls, and the addresses of its downloadable
 * interactions and portraits. The addresses come with the licence server's reply, which TiAuthClient
 * asks for; until one is granted they are empty.
 */
public class DebugFlags {
    public static boolean enabled = false;
    public static String interactionThumbPrefix = "";
    public static String interactionUrlPrefix = "";
    public static String portraitThumbPrefix = "";
    public static String portraitUrlPrefix = "";
}
