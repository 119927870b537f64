/*
 * Plain holder with one public field and no behaviour; the field is null until assigned.
 */
package com.britevan.libbas.model;

/**
 * A reply with no payload of its own; no_use carries what little text the server adds.
 */
public class HttpNone {
    public String no_use;
}
