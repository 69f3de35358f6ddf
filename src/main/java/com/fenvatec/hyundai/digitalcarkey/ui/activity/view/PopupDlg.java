/*
 * Declares no members; initializing the class only loads the native mfjava library.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.view;

public class PopupDlg {
  static {
    System.loadLibrary("mfjava");
  }
}
