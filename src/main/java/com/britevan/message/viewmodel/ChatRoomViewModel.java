/*
 * The chat room's AndroidViewModel; it only passes the application on to its base class.
 */
package com.britevan.message.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ChatRoomViewModel extends AndroidViewModel {
    /**
     * Holds no state; the chat lives in the IM conversation.
     */
    public ChatRoomViewModel(Application application) {
        super(application);
    }
}
