/*
 * Fixed int ids for binding variables, which setVariable implementations compare against;
 * ItemInvitationIncomeBindingImpl, for example, acts only on bean (3) and rejects every other id.
 */
package com.britevan.invitation;

/**
 * Variable ids for setVariable. Only ids 0, 1 and 3 have names in DataBinderMapperImpl, so
 * convertBrIdToString returns null for the rest.
 */
public class BR {
  /**
   * Id 0 stands for every property at once when listeners are notified, not for a single variable.
   */
  public static final int _all = 0;

  public static final int bean = 3;

  public static final int callback = 2;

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

  public static final int viewModel = 1;

  public static final int vipbean = 14;

  public static final int ac = 11;
}
