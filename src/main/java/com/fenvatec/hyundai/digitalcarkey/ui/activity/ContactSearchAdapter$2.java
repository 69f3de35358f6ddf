package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.CompoundButton;

import com.fenvatec.hyundai.digitalcarkey.storage.Contact;

/**
 * Check-box handler tied to one contact. Android also calls it when setChecked changes the state
 * in code, not only on taps.
 */
public class ContactSearchAdapter$2 implements CompoundButton.OnCheckedChangeListener {
  public final ContactSearchAdapter this$0;

  public final Contact val$contact;

  public ContactSearchAdapter$2(ContactSearchAdapter adapter, Contact contact) {
    this.this$0 = adapter;
    this.val$contact = contact;
  }

  @Override
  public native void onCheckedChanged(CompoundButton compoundButton, boolean checked);
  static
  {
    System.loadLibrary("mfjava");
  }
}
