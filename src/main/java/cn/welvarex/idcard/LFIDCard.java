/*
 * Holds the fields read from an identity card as strings, plus an int direction, and moves them
 * through an Android Parcel. Callers fill it through the setters. toString renders the values as
 * labelled lines. writeToParcel and the protected Parcel constructor must stay in the same field
 * order, and CREATOR ties the constructor to Parcelable unmarshalling.
 */
package cn.welvarex.idcard;

import android.os.Parcel;

import cn.welvarex.ocr.LFCard;

public class LFIDCard extends LFCard {
    private String name;
    private String gender;
    private String ethnicity;
    /**
     * The birth date is kept as three separate strings for year, month and day, and each one is
     * written and read as its own Parcel entry.
     */
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    private String address;
    private String idNumber;
    private String issueAuthority;
    private String validUntil;
    /**
     * Set only through setDirection and stored as an int, so it defaults to 0 until set; it is the
     * one non-string field and is parcelled last.
     */
    private int direction;

    public LFIDCard() {

    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }
    /**
     * Joins every field into newline-separated text with a Chinese label before each value. Unset
     * fields appear as the text "null" through string concatenation, and the int direction is
     * appended as its decimal value.
     */
    @Override
    public String toString() {
        return "姓名" + name +
                "\n性别:" + gender +
                "\n名族:" + ethnicity +
                "\n年:" + birthYear +
                "\n月:" + birthMonth +
                "\n日:" + birthDay +
                "\n地址:" + address +
                "\n身份证号:" + idNumber +
                "\n姓名:" + issueAuthority +
                "\n截止日期:" + validUntil +
                "\n方向:"+direction;
    }
    /**
     * Writes ten strings and then one int; the constructor below depends on this exact sequence,
     * so any new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.ethnicity);
        dest.writeString(this.birthYear);
        dest.writeString(this.birthMonth);
        dest.writeString(this.birthDay);
        dest.writeString(this.address);
        dest.writeString(this.idNumber);
        dest.writeString(this.issueAuthority);
        dest.writeString(this.validUntil);
        dest.writeInt(this.direction);
    }

    /**
     * Mirrors writeToParcel: ten readString calls followed by readInt. Reading direction earlier,
     * or with another type, would make every later value come from the wrong slot.
     */
    protected LFIDCard(Parcel in) {
        this.name = in.readString();
        this.gender = in.readString();
        this.ethnicity = in.readString();
        this.birthYear = in.readString();
        this.birthMonth = in.readString();
        this.birthDay = in.readString();
        this.address = in.readString();
        this.idNumber = in.readString();
        this.issueAuthority = in.readString();
        this.validUntil = in.readString();
        this.direction = in.readInt();
    }

    /**
     * Rebuilds LFIDCard objects from a Parcel through the protected constructor, and creates typed
     * arrays for Parcelable arrays.
     */
    public static final Creator<LFIDCard> CREATOR = new Creator<LFIDCard>() {
        @Override
        public LFIDCard createFromParcel(Parcel source) {
            return new LFIDCard(source);
        }

        @Override
        public LFIDCard[] newArray(int size) {
            return new LFIDCard[size];
        }
    };

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getIdNumber() {
        return idNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
