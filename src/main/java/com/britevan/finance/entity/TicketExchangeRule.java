/*
 * Holds one ticket exchange rule as four public fields and moves it across Android Parcels,
 * writing and reading the fields in one fixed order. cloneObj copies all four fields into an
 * instance that already exists rather than creating a new one.
 */
package com.britevan.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketExchangeRule implements Parcelable {
    public int coinNum;
    public int ticketNum;
    public int sortNum;
    public long id;

    public TicketExchangeRule() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, then one long.
     * Changing the order on only one side shifts every value that follows.
     */
    public TicketExchangeRule(Parcel in) {
        coinNum = in.readInt();
        ticketNum = in.readInt();
        sortNum = in.readInt();
        id = in.readLong();
    }

    public static final Creator<TicketExchangeRule> CREATOR = new Creator<TicketExchangeRule>() {
        @Override
        public TicketExchangeRule createFromParcel(Parcel in) {
            return new TicketExchangeRule(in);
        }

        @Override
        public TicketExchangeRule[] newArray(int size) {
            return new TicketExchangeRule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coinNum);
        dest.writeInt(ticketNum);
        dest.writeInt(sortNum);
        dest.writeLong(id);
    }

    /**
     * Overwrites dest in place; passing a null src or dest throws NullPointerException.
     */
    public static void cloneObj(TicketExchangeRule src, TicketExchangeRule dest) {
        dest.coinNum = src.coinNum;
        dest.ticketNum = src.ticketNum;
        dest.sortNum = src.sortNum;
        dest.id = src.id;
    }
}
