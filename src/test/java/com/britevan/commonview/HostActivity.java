package com.britevan.commonview;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/** A screen to hold the dialogs under test, as the app's RxAppCompatActivity screens do. */
public class HostActivity extends RxAppCompatActivity {
}
