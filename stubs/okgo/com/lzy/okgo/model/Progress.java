// Stand-in for OkGo 3.x: transfer progress, as handed to a callback (this stand-in reports none).
package com.lzy.okgo.model;

/**
 * Holds no fields, unlike OkGo's Progress with sizes and speed.
 */
public class Progress {
}
