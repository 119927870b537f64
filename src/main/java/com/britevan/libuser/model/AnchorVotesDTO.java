/*
 * Single-field holder for one earnings amount, stored as a double.
 */
package com.britevan.libuser.model;

/**
 * 主播收益
 */
public class AnchorVotesDTO {
    public double anchorVotes;//收益
}
