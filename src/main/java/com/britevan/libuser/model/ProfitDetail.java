/*
 * Plain data holder for one profit record: amounts and a percentage as doubles, a change type and
 * a count as ints, and several names and texts. Each field has a getter and a setter that store or
 * return the value unchanged. No field is checked or derived, so an unset number reads as 0 and an
 * unset text as null.
 */
package com.britevan.libuser.model;

public class ProfitDetail {

    private double anchorBaseDelta;
    private double anchorVotes;
    private double baseDelta;
    /**
     * Kept as a raw int; the code here gives its values no meaning, and 0 is also what an unset
     * record reads.
     */
    private int changeType;
    private String content;
    private int count;
    /**
     * Stored as a string and not parsed into a time here.
     */
    private String createTime;
    /**
     * Typed as Object, so it holds whatever value was set; callers must check its runtime type
     * before treating it as text.
     */
    private Object fromChangeName;
    private String fromUserName;
    private String giftname;
    private double perc;
    private String remarks;

    public double getAnchorBaseDelta() {
        return anchorBaseDelta;
    }

    public double getAnchorVotes() {
        return anchorVotes;
    }

    public double getBaseDelta() {
        return baseDelta;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getFromChangeName() {
        return fromChangeName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getGiftname() {
        return giftname;
    }

    public double getPerc() {
        return perc;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAnchorBaseDelta(double anchorBaseDelta) {
        this.anchorBaseDelta = anchorBaseDelta;
    }

    public void setAnchorVotes(double anchorVotes) {
        this.anchorVotes = anchorVotes;
    }

    public void setBaseDelta(double baseDelta) {
        this.baseDelta = baseDelta;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromChangeName(Object fromChangeName) {
        this.fromChangeName = fromChangeName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setPerc(double perc) {
        this.perc = perc;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
