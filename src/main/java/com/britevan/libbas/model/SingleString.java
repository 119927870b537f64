package com.britevan.libbas.model;

/**
 * A reply whose payload is a single string the callers don't read.
 */
public class SingleString {
}
