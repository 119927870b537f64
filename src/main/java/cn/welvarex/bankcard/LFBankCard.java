/*
 * Holds the fields read from a bank card as strings and carries them across Android Parcel
 * boundaries. Callers fill it through the setters. writeToParcel writes the five strings in a
 * fixed order, and CREATOR rebuilds the object through the protected Parcel constructor.
 */
package cn.welvarex.bankcard;

import android.os.Parcel;

import cn.welvarex.ocr.LFCard;

public class LFBankCard extends LFCard {
    private String cardNumber;
    private String bankName;
    private String cardType;
    private String validDate;
    private String issuer;

    public LFBankCard() {

    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.cardType);
        dest.writeString(this.validDate);
        dest.writeString(this.issuer);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; swapping any two reads
     * on either side would shift values into the wrong fields without any error.
     */
    protected LFBankCard(Parcel in) {
        this.cardNumber = in.readString();
        this.bankName = in.readString();
        this.cardType = in.readString();
        this.validDate = in.readString();
        this.issuer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild LFBankCard instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<LFBankCard> CREATOR = new Creator<LFBankCard>() {
        @Override
        public LFBankCard createFromParcel(Parcel source) {
            return new LFBankCard(source);
        }

        @Override
        public LFBankCard[] newArray(int size) {
            return new LFBankCard[size];
        }
    };
}
