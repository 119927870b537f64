/*
 * Plain carrier: set through setters and read through getters with no checks, so unset ints read 0
 * and location reads null.
 */
package com.britevan.base.event;

/**
 * Posted when a video's like or comment count changed, so the list it was opened from
 * (location) updates the row at position. isZanComment 1 = like, 2 = comment.
 */
public class VideoZanEvent {
    /**
     * No field is checked against another; a reader uses isZanComment to decide which counts to
     * read.
     */
    private int isZanComment;
    /**
     * An index into the list named by location; nothing checks its range.
     */
    private int position;
    private String location;
    private int zanNumber;
    private int isLike;
    private int commentNumber;

    public int getIsZanComment() {
        return isZanComment;
    }

    public void setIsZanComment(int isZanComment) {
        this.isZanComment = isZanComment;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getZanNumber() {
        return zanNumber;
    }

    public void setZanNumber(int zanNumber) {
        this.zanNumber = zanNumber;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }
}
