// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served): the result of taking a photo.
package com.jph.takephoto.model;

/**
 * Holds no images, unlike TakePhoto's result.
 */
public class TResult {
}
