/*
 * Integer ids for bindable variables; binding classes compare an incoming id against these, e.g.
 * BR.bean (3) or BR.callback (2), to decide which setter setVariable calls.
 */
package com.example.base;

public class BR {
  public static final int _all = 0;

  public static final int ac = 11;

  /**
   * Not given a value here; the static block sets bean, callback and viewModel, and
   * DataBinderMapperImpl's name table covers exactly these three plus _all.
   */
  public static final int bean;

  public static final int callback;

  public static final int callbackAllBroadcast = 13;

  public static final int callbackContribute = 15;

  public static final int callbackLive = 16;

  public static final int callbackRecharge = 12;

  public static final int codeTextWatcher = 7;

  public static final int isCodeEnabled = 8;

  public static final int isSureEnabled = 6;

  public static final int markSrc = 4;

  public static final int MessageCenterViewModel = 17;

  public static final int model = 10;

  public static final int phoneTextWatcher = 5;

  public static final int stateVisibility = 9;

  public static final int viewModel;

  public static final int vipbean = 14;

  // Assigned here so these ids are not inlined as compile-time constants
  static {
    bean = 3;
    callback = 2;
    viewModel = 1;
  }
}
