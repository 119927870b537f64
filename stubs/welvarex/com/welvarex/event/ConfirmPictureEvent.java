// Stand-in for the OCR SDK's event (com.welvarex, not served): the user chose to use the card
// picture shown by ConfirmPictureActivity.
package com.welvarex.event;

public class ConfirmPictureEvent {
}
