// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served): the compression settings.
package com.jph.takephoto.compress;

/**
 * Holds no settings, unlike TakePhoto's size and pixel limits.
 */
public class CompressConfig {
}
