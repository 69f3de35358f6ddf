package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.storage.Contact;

/**
 * Click handler for one row. The contact is fixed when the listener is built.
 */
public class ContactSearchAdapter$1 implements View.OnClickListener {
  public final ContactSearchAdapter this$0;

  public final Contact val$contact;

  public ContactSearchAdapter$1(ContactSearchAdapter adapter, Contact contact) {
    this.this$0 = adapter;
    this.val$contact = contact;
  }

  @Override
  public void onClick(View view) {
    // A tap on the row picks the contact, or lets it go when it is the one picked.
    if (this$0.activity.isSelected(val$contact) >= 0) {
      this$0.activity.setAllUnChecked();
    } else {
      this$0.activity.setSelected(val$contact);
    }
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
