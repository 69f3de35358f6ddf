/*
 * Keeps a row's checkbox in step with the activity's single selection, for one contact captured at
 * construction.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.CompoundButton;

import com.fenvatec.hyundai.digitalcarkey.storage.Contact;

public class ContactSearchAdapter$2 implements CompoundButton.OnCheckedChangeListener {
  public final ContactSearchAdapter this$0;

  public final Contact val$contact;

  public ContactSearchAdapter$2(ContactSearchAdapter adapter, Contact contact) {
    this.this$0 = adapter;
    this.val$contact = contact;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    // Checking picks this contact. Unchecking clears the selection only when this contact is the
    // one picked, because isSelected returns a negative value for one that is not.
    if (checked) {
      this$0.activity.setSelected(val$contact);
    } else if (this$0.activity.isSelected(val$contact) >= 0) {
      this$0.activity.setAllUnChecked();
    }
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
