/*
 * Abstract Parcelable base for the card types; here setCardData does nothing and describeContents
 * returns 0.
 */
package cn.welvarex.ocr;

import android.os.Parcelable;

public abstract class LFCard implements Parcelable {

    public void setCardData(String json) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
