/*
 * An AndroidViewModel with no members of its own; it lives as long as its ViewModelStore owner.
 */
package com.britevan.money.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * 提现账户添加
 */
public class CashAccountAddViewModel extends AndroidViewModel {

    /**
     * Holds no state; the Application goes to AndroidViewModel for app context.
     */
    public CashAccountAddViewModel(Application application) {
        super(application);
    }
}
