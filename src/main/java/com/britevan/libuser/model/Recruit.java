package com.britevan.libuser.model;

/**
 * 招募
 */
public class Recruit {
}
